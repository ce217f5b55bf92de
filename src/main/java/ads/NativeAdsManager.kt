/*
 * Loads a Google Mobile Ads native ad for an activity, fills a NativeAdView layout with the ad's
 * assets and places it in a caller's FrameLayout. A shimmer placeholder runs from the start of the
 * request until the loader reports success. On failure the container is hidden and the caller's
 * failure callback runs. Control flows from loadAndShowNativeAd to loadNative, then on delivery to
 * showNativeAd and populateNativeAd, with setBackgroundColor tinting two views. The object keeps
 * no state between calls.
 */
package ads

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.LorneTro.SurahRehman.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import kotlin.jvm.JvmStatic

object NativeAdsManager {

    /**
     * Callable from Java as a static method. adLoadCallback runs before the view is built, so the
     * caller gets the ad before it is shown; nativeFailed takes Unit only to fit its function
     * type.
     */
    @JvmStatic
    fun loadAndShowNativeAd(
        context: Activity,
        shimmerLayout: ShimmerFrameLayout,
        adId: String,
        nativeLayout: Int,
        frameLayout: FrameLayout,
        adLoadCallback: ((NativeAd) -> Unit)? = null,
        nativeFailed: ((Unit) -> Unit)? = null
    ) {
        shimmerLayout.startShimmer()
        loadNative(context, shimmerLayout, adId, frameLayout, { nativeAd ->
            adLoadCallback?.invoke(nativeAd)
            showNativeAd(context, nativeAd, nativeLayout, frameLayout)
        }, {
            nativeFailed?.invoke(Unit)
        })
    }

    private fun loadNative(
        context: Activity,
        shimmerLayout: ShimmerFrameLayout,
        adId: String,
        frameLayout: FrameLayout,
        nativeLoaded: (NativeAd) -> Unit,
        nativeFailed: () -> Unit
    ) {
        val builder = AdLoader.Builder(context, adId)
        val adLoader = builder.forNativeAd { ad ->
            // The activity may be gone by the time the ad arrives
            if (context.isDestroyed) {
                // Destroying the ad releases it because nothing will show it; nativeLoaded is
                // skipped, so neither adLoadCallback nor showNativeAd runs.
                ad.destroy()
                return@forNativeAd
            }
            nativeLoaded(ad)
        }.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(p0: LoadAdError) {
                // Collapses the reserved ad slot when nothing loaded.
                frameLayout.visibility = View.GONE
                Log.e("TAG", "onAdFailedToLoad native: $p0")
                nativeFailed()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                // Hiding the shimmer happens here and not in the forNativeAd block, so it also
                // happens when the ad is dropped for a destroyed activity.
                shimmerLayout.stopShimmer()
                shimmerLayout.visibility = View.GONE
            }
        }).withNativeAdOptions(NativeAdOptions.Builder().build()).build()
        // Each call builds a new loader and sends one default request.
        adLoader.loadAd(AdRequest.Builder().build())
    }

    private fun showNativeAd(
        activity: Activity,
        nativeAd: NativeAd,
        nativeLayout: Int,
        frameLayout: FrameLayout
    ) {
        // The root of nativeLayout must be a NativeAdView for this cast to succeed; inflating with
        // a null parent defers layout params until addView.
        val adView = activity.layoutInflater.inflate(
           nativeLayout, null
        ) as NativeAdView
        populateNativeAd(nativeAd, adView)
        frameLayout.visibility = View.VISIBLE
        // Clearing old children first makes a repeated call replace the previous ad rather than
        // stack a second one.
        frameLayout.removeAllViews()
        frameLayout.addView(adView)
    }

    private fun populateNativeAd(nativeAd: NativeAd, adView: NativeAdView) {
        // Registering child views with the NativeAdView lets the SDK attribute clicks and
        // impressions to them; a missing id leaves the property null and later safe calls skip it.
        adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)

        adView.starRatingView = adView.findViewById(R.id.ratingbar)
        adView.mediaView?.mediaContent = nativeAd.mediaContent

        adView.callToActionView?.let { it1 -> setBackgroundColor(it1) }

        val attribution = adView.findViewById<TextView>(R.id.ad_attribution)
        setBackgroundColor(attribution!!)


        // A missing body or call to action uses INVISIBLE so its space stays, while a missing
        // headline, icon or rating uses GONE and collapses. isSelected = true lets a marquee text
        // view scroll.
        if ( nativeAd.body == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).isSelected = true
            (adView.bodyView as TextView).text = nativeAd.body
        }
        if (nativeAd.headline == null) {
            adView.headlineView?.visibility = View.GONE
        } else {
            adView.headlineView?.visibility = View.VISIBLE
            (adView.headlineView as TextView).isSelected = true
            (adView.headlineView as TextView).text = nativeAd.headline
        }
        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }
        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
            adView.iconView?.visibility = View.VISIBLE
        }

        if (nativeAd.starRating == null) {
            adView.starRatingView?.visibility = View.GONE
        } else {
            adView.starRatingView?.visibility = View.VISIBLE
            // The rating is set only on a RatingBar; a 4.5 rating becomes 4.5f.
            if (adView.starRatingView is RatingBar) {
                (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            }
        }

        // Taps on the media are forwarded to the call-to-action view, so they count as its click.
        adView.mediaView?.setOnClickListener {
            adView.callToActionView?.performClick()
        }
        // Bound last, after every asset view is registered and filled.
        adView.setNativeAd(nativeAd)
    }


    /**
     * Recolors the existing background in place, choosing the setter by drawable type; any other
     * background type is left unchanged. Color.parseColor reads nativeAdColor anew on each call.
     */
    private fun setBackgroundColor(view: View) {
        val background: Drawable = view.background
        if (background is ShapeDrawable) {
            background.paint.color = Color.parseColor(nativeAdColor)
        } else if (background is GradientDrawable) {
            val shape = background
            shape.setColor(Color.parseColor(nativeAdColor))
        } else if (background is ColorDrawable) {
            val colorDrawable = background
            colorDrawable.color = Color.parseColor(nativeAdColor)
        }
    }
}
