/*
 * Loads an inline adaptive AdMob banner sized to the screen width and up to 35% of the screen
 * height. It places the banner into the given FrameLayout only once it has loaded, replacing
 * whatever that frame held.
 */
package ads

import android.content.Context
import android.util.Log
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

object InlineAdaptiveBannerAd {
    private fun getAdSize(context: Context): AdSize {
        val display = context.resources.displayMetrics
        val adWidthPixels = display.widthPixels.toFloat()
        val density = display.density
        // Pixels are divided by density because the ad size takes dp. For example, 1080 px at
        // density 3.0 gives 360 dp.
        val adWidth = (adWidthPixels / density).toInt()
        val adHeight = (display.heightPixels/density).toInt()
        // Maximum height: a 2400 px tall screen at density 3.0 is 800 dp, so the banner may be up
        // to 280 dp.
        val heightPerc = (0.35*adHeight).toInt()
        return AdSize.getInlineAdaptiveBannerAdSize(adWidth, heightPerc)
    }
    var TAG = "InlineAdaptiveBannerAd"
    fun loadBanner(context: Context, id: String, frameView: FrameLayout) {
        val adView = AdView(context)
        adView.adUnitId = id
        val adRequest = AdRequest.Builder().build()
        adView.setAdSize(getAdSize(context))
        adView.loadAd(adRequest)
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError : LoadAdError) {
                super.onAdFailedToLoad(adError)
                Log.e(TAG, "onAdFailedToLoad: " + adError.message)
            }
            override fun onAdLoaded() {
                super.onAdLoaded()
                // The frame is emptied and filled only on success. On failure it keeps its earlier
                // content, and the error is only logged.
                frameView.removeAllViews()
                frameView.addView(adView)
                Log.e(TAG, "onAdLoaded: ", )
            }
        }
    }
}
