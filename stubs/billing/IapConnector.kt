// Stand-in for the app's billing layer over Google Play Billing (IapConnector), which is not
// served here: always unpaid. It connects (onConnected(true, 0), posted on the main looper so
// the caller's listeners are added first), reports that no subscription is owned
// (onEmptyPurchasedList) and knows no prices; subscribe and purchase log that billing is
// unavailable and report nothing. Only test code gives it prices (testPrices); nothing here can
// report a purchase.
package billing

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.annotation.VisibleForTesting

class IapConnector(
    context: Activity,
    nonConsumableKeys: List<String> = emptyList(),
    consumableKeys: List<String> = emptyList(),
    subscriptionKeys: List<String> = emptyList(),
    key: String? = null,
    base64encodedPublicKey: String? = null
) {
    private val inAppKeys: List<String> = nonConsumableKeys + consumableKeys
    private val subscriptionKeys: List<String> = subscriptionKeys.toList()
    private val connectionListeners = mutableListOf<BillingClientConnectionListener>()
    private val subscriptionListeners = mutableListOf<SubscriptionServiceListener>()
    private val purchaseListeners = mutableListOf<PurchaseServiceListener>()
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        mainHandler.post { connect() }
    }

    fun addBillingClientConnectionListener(listener: BillingClientConnectionListener) {
        connectionListeners.add(listener)
    }

    fun addSubscriptionListener(listener: SubscriptionServiceListener) {
        subscriptionListeners.add(listener)
    }

    fun addPurchaseListener(listener: PurchaseServiceListener) {
        purchaseListeners.add(listener)
    }

    fun subscribe(activity: Activity, sku: String) {
        Log.w(TAG, "subscribe($sku): billing is unavailable")
    }

    fun purchase(activity: Activity, sku: String) {
        Log.w(TAG, "purchase($sku): billing is unavailable")
    }

    private fun connect() {
        connectionListeners.toList().forEach { it.onConnected(true, BILLING_RESPONSE_OK) }

        // Like the billing library, both listener kinds get the prices of every known product.
        val prices = pricesOf(inAppKeys + subscriptionKeys, testPrices)
        if (prices.isNotEmpty()) {
            purchaseListeners.toList().forEach { it.onPricesUpdated(prices) }
            subscriptionListeners.toList().forEach { it.onPricesUpdated(prices) }
        }
        subscriptionListeners.toList().forEach { it.onEmptyPurchasedList() }
    }

    private fun pricesOf(keys: List<String>, prices: Map<String, String>): Map<String, List<DataWrappers.ProductDetails>> =
        keys.filter { it in prices }.associateWith { listOf(DataWrappers.ProductDetails(prices[it])) }

    companion object {
        private const val TAG = "IapConnector"
        private const val BILLING_RESPONSE_OK = 0

        /** Test only: product id -> price text, reported through onPricesUpdated after connecting. */
        @VisibleForTesting
        @JvmStatic
        var testPrices: Map<String, String> = emptyMap()
    }
}
