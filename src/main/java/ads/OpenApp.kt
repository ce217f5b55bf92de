package ads

import activity.NewSubscriptionActivity
import activity.SplashActivity2
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import application.GlobalClass
import com.LorneTro.SurahRehman.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
import helper.isAlreadyPurchased

/**
 * The constructor registers for activity callbacks and the process lifecycle, so creating an
 * instance wires it up. Each further instance registers again.
 */
class OpenApp(
    globalClass: GlobalClass,
    showAd: Boolean,
    splashActivity: Activity
) : Application.ActivityLifecycleCallbacks, LifecycleObserver {

    private var appOpenAd: AppOpenAd? = null
    private lateinit var loadCallback: AppOpenAdLoadCallback
    private var currentActivity: Activity? = null
    private var myApplication: GlobalClass
    private var appOpenLoading: AppOpenLoading? = null
    private var splashActivity: Activity
    private var showAd: Boolean?
    companion object {
        // Shared by every instance. It is cleared when a show starts and set back to true when the
        // ad is dismissed.
        var isShowingAd = true
        private lateinit var AD_UNIT_ID: String
        private const val LOG_TAG = "AppOpenManager"
        var isInterstitialShown = false
    }

    init {
        myApplication = globalClass
        AD_UNIT_ID = myApplication.getString(R.string.main_app_open)
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        this.splashActivity = splashActivity
        this.showAd = showAd
        // No ad is fetched for purchasers or when showAd is false. Later fetches happen only after
        // a dismissal.
        if (!splashActivity.isAlreadyPurchased() && showAd) {
            Log.d(LOG_TAG, "Fetch Ad")
            fetchAd()
        } else Log.d(LOG_TAG, "Do Not Fetch Ad")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // The check runs 300 ms after the process comes to the foreground instead of at the event
        // itself.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                showAdIfAvailable()
                Log.d(LOG_TAG, "onStart")
            }, 300
        )
    }

    private fun showAdIfAvailable() {
        var showAdActivity = true
        if (!isShowingAd || !isAdAvailable()) {
            Log.d(LOG_TAG, "Can not show ad.")
            return
        }
        // The splash and subscription screens never get the app-open ad.
        when (true) {
            (this.currentActivity is SplashActivity2) -> showAdActivity = false
            (this.currentActivity is NewSubscriptionActivity) -> {
                showAdActivity = false
            }
            else -> {}
        }
        // The ad is also skipped while an interstitial is flagged as shown, when no activity is
        // current, or for purchasers.
        if (!showAdActivity || isInterstitialShown || (currentActivity == null) || currentActivity!!.isAlreadyPurchased()
        ) {
            Log.d(LOG_TAG, "Can not show ad.")
            return
        } else Log.d(LOG_TAG, "Will show ad.")

        val fullScreenContentCallback: FullScreenContentCallback = object :
            FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // A shown ad is single-use, so it is dropped and a replacement is requested.
                appOpenAd = null
                isShowingAd = true
                fetchAd()
                appOpenLoading?.dismiss()
                Log.e(LOG_TAG, "onAdDismissedFullScreenContent: ")
            }

            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                appOpenLoading?.dismiss()
                super.onAdFailedToShowFullScreenContent(p0)
                Log.e(LOG_TAG, "onAdFailedToShowFullScreenContent: " + p0.message)
            }

            override fun onAdShowedFullScreenContent() {
                isShowingAd = false
                Log.e(LOG_TAG, "onAdShowedFullScreenContent: ")
            }
        }
        appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
        currentActivity?.let {
            // The loading dialog goes up before show and is dismissed on dismissal or show
            // failure.
            showLoading()
            // The flag is cleared before show, so another foreground start cannot show the same ad
            // twice.
            if (isShowingAd) {
                isShowingAd = false
                appOpenAd?.show(it)
            }
        }
    }

    private fun showLoading() {
        if (currentActivity != null && !currentActivity!!.isFinishing) {
            appOpenLoading = AppOpenLoading(currentActivity!!)
            appOpenLoading!!.show()
        }
    }


    fun fetchAd() {
        // An ad already held is kept, and no second request is made.
        if (isAdAvailable()) return
        loadCallback = object : AppOpenAdLoadCallback() {
            override fun onAdLoaded(p0: AppOpenAd) {
                appOpenAd = p0
                Log.e(LOG_TAG, "onAdLoaded: ")
            }

            override fun onAdFailedToLoad(p0: LoadAdError) {
                appOpenLoading?.dismiss()
                super.onAdFailedToLoad(p0)
                Log.e(LOG_TAG, "onAdFailedToLoad: ")
            }
        }
        AppOpenAd.load(
            myApplication, AD_UNIT_ID, getAdRequest(),
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback
        )
    }

    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }


    private fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        // Each resume marks an activity as running and passes it to
        // InterstitialAdUpdated.showAdMain. A pause clears the flag.
        InterstitialAdUpdated.isActivityRunning = true
        currentActivity = activity
        if (currentActivity != null) {
            InterstitialAdUpdated.getInstance().showAdMain(currentActivity!!, null)
        }
    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {
        InterstitialAdUpdated.isActivityRunning = false
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        // Any destroyed activity clears currentActivity, even if a different one is current.
        // showAdIfAvailable then does nothing until the next start.
        currentActivity = null
    }
}
