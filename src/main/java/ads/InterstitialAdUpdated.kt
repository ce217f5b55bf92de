package ads

import android.app.Activity
import android.util.Log
import com.LorneTro.SurahRehman.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import helper.isAlreadyPurchased

/**
 * Process-wide singleton from getInstance(). It holds at most one loaded main interstitial and one
 * splash interstitial. Every show runs the caller's continuation, after the ad is dismissed or
 * failed, or at once when no ad is loaded.
 */
class InterstitialAdUpdated {

    private val TAG = "InterstitialAdUpdated"
    private var mainAd: InterstitialAd? = null
    private var splashAd: InterstitialAd? = null
    private var isLoading = false
    // A show asked for while no activity was in front; the next resume shows it (showAdMain).
    private var pendingShow = false

    fun loadInterstitialAd(activity: Activity) {
        if (mainAd != null || isLoading || activity.isAlreadyPurchased()) return
        isLoading = true
        load(activity, activity.getString(R.string.interstitial_ad)) { mainAd = it; isLoading = false }
    }

    fun loadSplashInterstitialAd(activity: Activity) {
        if (splashAd != null || activity.isAlreadyPurchased()) return
        load(activity, activity.getString(R.string.splash_interstitial_ad)) { splashAd = it }
    }

    private fun load(activity: Activity, adUnitId: String, onResult: (InterstitialAd?) -> Unit) {
        InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    onResult(ad)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.d(TAG, "onAdFailedToLoad: " + error.message)
                    onResult(null)
                }
            })
    }

    fun showInterstitialAdNew(activity: Activity, callback: () -> Unit) {
        if (mainAd != null && !isActivityRunning) {
            // Kept for the next resume; the caller goes on now.
            pendingShow = true
            callback()
            return
        }
        val ad = mainAd
        mainAd = null
        show(activity, ad, callback) { loadInterstitialAd(activity) }
    }

    fun showSplashInterstitialAd(activity: Activity, callback: () -> Unit) {
        val ad = splashAd
        splashAd = null
        show(activity, ad, callback) {}
    }

    /** Called on every activity resume: shows a main interstitial whose show was put off. */
    fun showAdMain(activity: Activity, callback: (() -> Unit)?) {
        if (pendingShow && mainAd != null) {
            pendingShow = false
            showInterstitialAdNew(activity) { callback?.invoke() }
        } else {
            callback?.invoke()
        }
    }

    private fun show(activity: Activity, ad: InterstitialAd?, callback: () -> Unit, afterAd: () -> Unit) {
        if (ad == null || activity.isAlreadyPurchased()) {
            callback()
            return
        }
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                callback()
                afterAd()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                Log.d(TAG, "onAdFailedToShowFullScreenContent: " + error.message)
                callback()
                afterAd()
            }
        })
        ad.show(activity)
    }

    companion object {
        @Volatile
        private var instance: InterstitialAdUpdated? = null

        /** True while an activity is resumed (set by OpenApp). */
        var isActivityRunning = false

        fun getInstance(): InterstitialAdUpdated =
            instance ?: synchronized(this) { instance ?: InterstitialAdUpdated().also { instance = it } }
    }
}
