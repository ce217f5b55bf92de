package helper

/** Product ids of the subscription screen and the purchase flags (prefs "Surah_Rehman_Englih"). */
object BillingConstants {
    const val SUB_WEEKLY = "surah_rehman_weekly"
    const val SUB_MONTHLY = "surah_rehman_monthly"
    const val SUB_YEARLY = "surah_rehman_yearly"
    const val SUB_LIFETIME = "surah_rehman_lifetime"
    // The store's licence key is not part of this source.
    const val BASE_64_ENCODED_PUBLIC_KEY = ""
    const val billingPrefKey = "is_subscribed"
    const val billingPrefKeyInApp = "is_purchased_in_app"
}
