// Stand-in for the app's billing layer over Google Play Billing, which is not served here:
// told when the (stand-in) billing client has connected.
package billing

interface BillingClientConnectionListener {
    fun onConnected(status: Boolean, billingResponseCode: Int)
}
