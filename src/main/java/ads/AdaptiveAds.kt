package ads

import android.content.Context
import com.google.android.gms.ads.AdSize

/** Anchored adaptive banner size for the full screen width. */
class AdaptiveAds(private val context: Context) {
    val adSize: AdSize
        get() {
            val metrics = context.resources.displayMetrics
            val adWidth = (metrics.widthPixels / metrics.density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
        }
}
