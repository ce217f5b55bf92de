// Stand-in for the app's billing layer over Google Play Billing, which is not served here:
// in-app product events (prices, purchase, restore).
package billing

interface PurchaseServiceListener {
    fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>)
    fun onProductPurchased(purchaseInfo: DataWrappers.PurchaseInfo)
    fun onProductRestored(purchaseInfo: DataWrappers.PurchaseInfo)
}
