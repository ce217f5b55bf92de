// Stand-in for the app's billing layer over Google Play Billing, which is not served here:
// subscription events (prices, purchase, restore, no subscription owned).
package billing

interface SubscriptionServiceListener {
    fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>)
    fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo)
    fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo)
    fun onEmptyPurchasedList()
}
