// Stand-in for the app's billing layer over Google Play Billing, which is not served here:
// what the listeners receive.
package billing

object DataWrappers {
    /** A purchase of the product or subscription `sku`. */
    data class PurchaseInfo(val sku: String)

    /** A product's price as shown to the user (e.g. "$1.99"). */
    data class ProductDetails(val price: String?)
}
