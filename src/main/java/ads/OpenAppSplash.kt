/*
 * Loads one app-open ad and shows it later, reporting each outcome through a caller's callback.
 * loadOpenAd keeps a loaded ad in appOpenAdVar and answers true; on failure it sets the shared
 * splashAppOpenDismissed flag and answers false. showOpenAd then shows the kept ad and calls back
 * when the ad is dismissed or fails to show. Callers reach one shared object through getInstance,
 * so the kept ad is shared between them. If showOpenAd runs for a buyer, or before a load has
 * succeeded, it calls back at once.
 */
package ads

import android.app.Activity
import android.util.Log
import com.LorneTro.SurahRehman.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import helper.isAlreadyPurchased

 class OpenAppSplash {

          var TAG = "AppOpenSplash"

         /**
          * Null until a load succeeds; showOpenAd shows this ad but does not clear it.
          */
         var appOpenAdVar : AppOpenAd?=null


        fun loadOpenAd(context: Activity,onAction: (Boolean) -> Unit){
            val request = AdRequest.Builder().build()
            AppOpenAd.load(context,context.getString(R.string.splash_app_open),request,
                object : com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback(){
                    override fun onAdLoaded(appOpenAd: com.google.android.gms.ads.appopen.AppOpenAd) {
                        Log.e(TAG, "onAdLoaded: ")
                        appOpenAdVar=appOpenAd
                        onAction(true)
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.e(TAG, "onAdFailedToLoad: ${loadAdError.message}")
                        // A load failure sets this flag exactly as a dismissal does in showOpenAd.
                        splashAppOpenDismissed = true
                        super.onAdFailedToLoad(loadAdError)
                        onAction(false)
                    }
            })

        }

        fun showOpenAd(activity: Activity, onAdFailedOrShowed: () -> Unit) {
             // Purchase status is checked first, so a buyer skips the ad even when one is loaded.
             if(activity.isAlreadyPurchased()) {
                 onAdFailedOrShowed()
                 return
             }

            if (appOpenAdVar != null) {
                appOpenAdVar!!.show(activity)
                appOpenAdVar!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.e(TAG, "onAdFailedToShowFullScreenContent: ")
                        splashAppOpenDismissed = true
                        super.onAdFailedToShowFullScreenContent(adError)
                        onAdFailedOrShowed()

                    }

                    override fun onAdDismissedFullScreenContent() {
                        Log.e(TAG, "onAdDismissedFullScreenContent: ")
                        splashAppOpenDismissed = true
                        super.onAdDismissedFullScreenContent()
                        onAdFailedOrShowed()
                    }
                }
            } else {
                onAdFailedOrShowed()
            }
        }
    companion object{
        @Volatile
        private var instance: OpenAppSplash? = null
        var splashAppOpenDismissed = false
        fun getInstance(): OpenAppSplash {
            // The first check avoids the lock once the object exists; the second, inside the lock,
            // stops two racing threads from each creating one.
            return instance ?: synchronized(this) {
                instance ?: OpenAppSplash().also { instance = it }
            }
        }
    }
}
