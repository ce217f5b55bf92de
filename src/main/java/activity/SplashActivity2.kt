/*
 * Runs the splash screen: while a progress indicator shows, it starts consent, billing,
 * messaging-token and database setup, fetches remote ad flags and loads whichever ads those flags
 * enable. onCreate hands off to setInitialViews, which runs these steps in a fixed order. The
 * get-started button appears only when setDelay's timer fires, and its click routes the user by
 * the stored first-run, permission and notification flags, usually behind a splash open-app or
 * interstitial ad. splashAppOpenLoadedStatus is written by the open-ad load callback and read by
 * the click to choose which ad to show. The companion flags are shared across instances and
 * updated by onPause and the back handler.
 */
package activity

import ads.InlineAdaptiveBannerAd
import ads.InterstitialAdUpdated
import ads.NativeAdsManager
import ads.OpenApp
import ads.OpenAppSplash
import ads.nativeAdColor
import ads.setSafeOnClickListener
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import androidx.core.content.edit
import application.GlobalClass
import billing.BillingClientConnectionListener
import billing.DataWrappers
import billing.IapConnector
import billing.PurchaseServiceListener
import billing.SubscriptionServiceListener
import calendarmodule.database.DBManagerCities
import com.LorneTro.SurahRehman.R
import com.LorneTro.SurahRehman.databinding.ActivitySplashBinding
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.messaging.FirebaseMessaging
import helper.BillingConstants
import calendarmodule.Constants
import helper.SurahDownloadDBManager
import helper.SurahDownloadServiceClass
import helper.SurahDwonloadFileUtils
import helper.activityBackPress
import helper.checkAndRequestPermissionsPermission
import helper.checkPermission
import helper.isAlreadyPurchased
import helper.isAndroidTIRAMISU
import helper.isNetworkConnected
import helper.isShowConsentButton
import helper.loadUMPConsent
import helper.showLog
import java.io.IOException
import kotlin.system.exitProcess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import preference.SharedPreference
import remote_config.RemoteClient

class SplashActivity2 : BaseClass() {
    private lateinit var binding: ActivitySplashBinding

    /**
     * Becomes true only through the splash open-app ad's load callback in getRemoteValues, which
     * writes whatever status that load reports. The click handler then shows that ad instead of
     * the splash interstitial. It stays false when offline, when purchased, or when the remote
     * flag is off.
     */
    var splashAppOpenLoadedStatus = false

    protected lateinit var preff: SharedPreferences

    private lateinit var billingServiceConnector: IapConnector
    val mSharedPreference by lazy { SharedPreference(this@SplashActivity2) }
    /**
     * Wait in milliseconds before the get-started button replaces the progress indicator. setDelay
     * overwrites this value with 0 or 8000 before posting it.
     */
    private var delaySplash: Long = 8000

    private lateinit var consentInformation: ConsentInformation

    /**
     * These flags live on the class, so they keep their values across splash instances and can be
     * read wherever this class is visible.
     */
    companion object {
        var isShowingAd: Boolean = true
        /**
         * Set true when the splash is paused without navigating, or just before the back handler
         * exits; set false in onPause after a get-started click.
         */
        var onSplashScreen = false
        var isAdLoaded = false
        /**
         * Raised by the get-started click before an ad is shown, so the next onPause treats the
         * pause as navigation; onPause clears it again.
         */
        var isGoingToMain: Boolean = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires window features to be requested before setContentView, so this call
        // must stay ahead of the binding being attached.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setInitialViews()
    }

    private fun setInitialViews() {
        checkNotificationData()
        checkConsentForm()
        initBilling()
        getFirebaseToken()
        setBackPress()
        setClickListeners()

        // Database work is launched on an IO coroutine and not awaited, so the remaining setup and
        // the splash timer start without waiting for it.
        initializeDatabases()

        getRemoteValues()

        setDelay()
    }

    /**
     * Only logs the stored notification fields; it neither changes them nor acts on them.
     */
    private fun checkNotificationData() {
        showLog("notification***", "isNotificationOn " + mSharedPreference.notificationOn)
        showLog("notification***", "notificationTitle " + mSharedPreference.notificationTitle)
        showLog("notification***", "notificationBody " + mSharedPreference.notificationBody)
        showLog("notification***", "notificationImage " + mSharedPreference.notificationImage)
    }

    /**
     * Skipped entirely for purchased users. Once loadUMPConsent calls back, the consent-button
     * flag is raised only when the UMP SDK reports privacy options as required; it is never
     * cleared here.
     */
    private fun checkConsentForm() {
        if (!this.isAlreadyPurchased()) {
            loadUMPConsent {
                val consentInformation = UserMessagingPlatform.getConsentInformation(this)
                if (consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
                    isShowConsentButton = true
                }
            }
        }
    }

    private fun setClickListeners() {
        // Routing: a first run goes to LanguageSelection; a pending first permission request goes
        // to UserPermissionsRequestActivity. Otherwise the target is FirebaseNotificationActivity
        // when a notification is stored, else HomeActivity. Most branches start the next screen
        // and finish only inside the ad's dismissal callback.
        binding.getStarted.setSafeOnClickListener(1500L) {
            // Set before any ad opens, so the pause caused by the ad or the next screen is handled
            // as navigation in onPause.
            isGoingToMain = true
            OpenApp.isShowingAd = true
            // Example: isFirstTime true with the open ad loaded shows the open ad, then starts
            // LanguageSelection and finishes; with the ad not loaded, the splash interstitial is
            // used instead.
            if (mSharedPreference.isFirstTime!!) {
                if (splashAppOpenLoadedStatus) {
                    OpenAppSplash.getInstance().showOpenAd(this) {
                        startActivity(Intent(this, LanguageSelection::class.java))
                        finish()
                    }
                } else {
                    InterstitialAdUpdated.getInstance().showSplashInterstitialAd(this) {
                        startActivity(Intent(this, LanguageSelection::class.java))
                        finish()
                    }
                }
            } else {
                if (mSharedPreference.isFirstTimePermission!!) {
                    if (splashAppOpenLoadedStatus) {
                        OpenAppSplash.getInstance().showOpenAd(this) {
                            startActivity(Intent(this, UserPermissionsRequestActivity::class.java))
                            finish()
                        }
                    } else {
                        InterstitialAdUpdated.getInstance().showSplashInterstitialAd(this) {
                            startActivity(Intent(this, UserPermissionsRequestActivity::class.java))
                            finish()
                        }
                    }
                } else {
                    if (splashAppOpenLoadedStatus) {
                        // On Android 13+ with a stored notification, POST_NOTIFICATIONS must
                        // already be granted before the ad and notification screen; if it isn't,
                        // the permission is requested and the user stays on the splash to tap
                        // again. Without a stored notification, HomeActivity opens immediately
                        // with no ad.
                        if (isAndroidTIRAMISU()){
                            if (mSharedPreference.notificationOn) {
                                if (checkPermission(android.Manifest.permission.POST_NOTIFICATIONS)) {
                                    OpenAppSplash.getInstance().showOpenAd(this) {
                                        startActivity(Intent(this, FirebaseNotificationActivity::class.java).apply {
                                            putExtra(Constants.KEY_FROM, Constants.KEY_THROUGH_SPLASH_ACTIVITY)
                                        })
                                        finish()
                                    }
                                }else {
                                    checkAndRequestPermissionsPermission(arrayListOf(android.Manifest.permission.POST_NOTIFICATIONS))
                                }
                            } else {
                                startActivity(Intent(this, HomeActivity::class.java))
                                finish()
                            }
                        }else{
                            // Below Android 13 there is no runtime notification permission, so the
                            // ad is always shown and the target screen is chosen inside its
                            // callback.
                            OpenAppSplash.getInstance().showOpenAd(this) {
                                if (mSharedPreference.notificationOn) {
                                    startActivity(Intent(this, FirebaseNotificationActivity::class.java).apply {
                                        putExtra(Constants.KEY_FROM, Constants.KEY_THROUGH_SPLASH_ACTIVITY)
                                    })
                                } else {
                                    startActivity(Intent(this, HomeActivity::class.java))
                                }
                                finish()
                            }
                        }
                    } else {
                        // Same routing as the open-ad branch above, with the splash interstitial
                        // taking the open ad's place.
                        if (isAndroidTIRAMISU()) {
                            if (mSharedPreference.notificationOn) {
                                if (checkPermission(android.Manifest.permission.POST_NOTIFICATIONS)) {
                                    InterstitialAdUpdated.getInstance().showSplashInterstitialAd(this@SplashActivity2) {
                                        startActivity(Intent(this, FirebaseNotificationActivity::class.java).apply {
                                            putExtra(Constants.KEY_FROM, Constants.KEY_THROUGH_SPLASH_ACTIVITY)
                                        })
                                        finish()
                                    }
                                }else {
                                    checkAndRequestPermissionsPermission(arrayListOf(android.Manifest.permission.POST_NOTIFICATIONS))
                                }
                            } else {
                                startActivity(Intent(this, HomeActivity::class.java))
                                finish()
                            }
                        }else{
                            InterstitialAdUpdated.getInstance().showSplashInterstitialAd(this@SplashActivity2) {
                                if (mSharedPreference.notificationOn) {
                                    startActivity(Intent(this, FirebaseNotificationActivity::class.java).apply {
                                        putExtra(Constants.KEY_FROM, Constants.KEY_THROUGH_SPLASH_ACTIVITY)
                                    })
                                } else {
                                    startActivity(Intent(this, HomeActivity::class.java))
                                }
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initializeDatabases() {
        // The three steps run in sequence on one coroutine, so chkDownloadStatus runs only after
        // initializeDB has tried to create the download database.
        CoroutineScope(Dispatchers.IO).launch {
            initializeDB()
            initializeDBRamzan()
            chkDownloadStatus()
        }
    }

    /**
     * Ads are requested only when online and not purchased. Inside the config callback, each
     * format's remote flag is checked, and purchase status is checked again before each load.
     */
    private fun getRemoteValues() {
        // Load the ad configuration from remote config when online and not purchased
        if (this@SplashActivity2.isNetworkConnected()) {
            if (!this@SplashActivity2.isAlreadyPurchased()) {
                RemoteClient.getSplashRemoteConfig(this@SplashActivity2) {
                    nativeAdColor = it.nativeColor.color
                    if (it.main_interstitial.value) {
                        if (!this@SplashActivity2.isAlreadyPurchased()) {
                            InterstitialAdUpdated.getInstance().loadInterstitialAd(this)
                        }
                    }

                    if (it.splash_interstitial.value) {
                        if (!this@SplashActivity2.isAlreadyPurchased()) {
                            InterstitialAdUpdated.getInstance().loadSplashInterstitialAd(this)
                        }
                    }

                    if (it.splash_app_open.value) {
                        if (!this@SplashActivity2.isAlreadyPurchased()) {
                            // The callback's boolean is stored so the click handler knows whether
                            // the splash open ad is ready.
                            OpenAppSplash.getInstance()
                                .loadOpenAd(this@SplashActivity2) { splashAppOpenLoadedStatus = it }
                        }
                    }

                    // OpenApp is constructed in both branches; the boolean passed is true only
                    // when the main open-app flag is on and the user hasn't purchased.
                    if (it.main_app_open.value && !this@SplashActivity2.isAlreadyPurchased()) {
                        OpenApp(this.applicationContext as GlobalClass, true, this@SplashActivity2)
                    } else {
                        OpenApp(this.applicationContext as GlobalClass, false, this@SplashActivity2)
                    }

                    // Native takes priority over banner, and with neither enabled the ad container
                    // is hidden. Example: native false and banner true hides the native container
                    // and loads the adaptive banner into bannerLayout.
                    if (it.native_ad_splash.value && !this@SplashActivity2.isAlreadyPurchased()) {
                        showNative()
                    } else if (it.banner_ad_splash.value && !this@SplashActivity2.isAlreadyPurchased()) {
                        binding.adLayout.root.visibility = View.GONE
                        binding.bannerLayout.visibility = View.VISIBLE
                        InlineAdaptiveBannerAd.loadBanner(this@SplashActivity2, getString(R.string.banner_ad_splash), binding.bannerLayout)
                    } else {
                        binding.adLayout.root.visibility = View.GONE
                    }
                }
            }
        }

        // Offline: keep the ad placeholder shimmering
        if (!this@SplashActivity2.isAlreadyPurchased()) {
            // Without a network the container stays visible with its shimmer running, since the
            // remote-config branch above never runs to replace it.
            if (!this@SplashActivity2.isNetworkConnected()) {
                binding.adLayout.root.visibility = View.VISIBLE
                binding.adLayout.shimmerContainerSmall.visibility = View.VISIBLE
                binding.adLayout.shimmerContainerSmall.startShimmer()
            }
        }
    }


    private fun setBackPress() {
        // Back on the splash exits the whole app: onSplashScreen is marked, finishAffinity closes
        // this task's activities, and exitProcess(0) ends the process.
        activityBackPress(onBackPressedDispatcher){
            onSplashScreen = true
            finishAffinity()
            exitProcess(0)
        }
    }

    private fun getFirebaseToken() {
        // Only requests the messaging token and logs success; the token value is not stored or
        // sent here.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.e("TokenTokenTokenToken", "Token received")
            }
        }
    }

    private fun setDelay() {
        // Example: online and not purchased gives 8000 ms for ads to load; purchased or offline
        // gives 0, so the button shows on the next main-loop pass.
        delaySplash = if (this.isAlreadyPurchased() || !this.isNetworkConnected()){
            0
        }else{
            8000
        }
        // Posted to the main looper because the runnable changes view visibility.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.progress.visibility = View.GONE
            binding.getStarted.visibility = View.VISIBLE
        }, delaySplash)
    }

    /**
     * Shows the container and its shimmer, then hands the container, ad unit string, small native
     * layout and frame to NativeAdsManager; the load callback does nothing.
     */
    private fun showNative() {
        binding.adLayout.root.visibility = View.VISIBLE
        binding.adLayout.shimmerContainerSmall.visibility = View.VISIBLE
        NativeAdsManager.loadAndShowNativeAd(
            this,
            binding.adLayout.shimmerContainerSmall,
            resources.getString(R.string.native_ad_splash),
            R.layout.native_small,
            binding.adLayout.nativeAdFrame,
            adLoadCallback = {

            })
    }

    /**
     * Initializing in app purchase helper
     */
    private fun initBilling() {
        // The lifetime key is registered as a consumable and the weekly, monthly and yearly keys
        // as subscriptions. The three listeners are attached right after construction.
        billingServiceConnector = IapConnector(
            context = this,
            consumableKeys = listOf(BillingConstants.SUB_LIFETIME),
            subscriptionKeys = listOf(
                BillingConstants.SUB_WEEKLY, BillingConstants.SUB_MONTHLY, BillingConstants.SUB_YEARLY
            ),
            base64encodedPublicKey = BillingConstants.BASE_64_ENCODED_PUBLIC_KEY
        )

        billingServiceConnector.addBillingClientConnectionListener(object :
            BillingClientConnectionListener {
            override fun onConnected(status: Boolean, billingResponseCode: Int) {
                Log.e("billing","onConnected: ")
            }
        })
        billingServiceConnector.addSubscriptionListener(object : SubscriptionServiceListener {
            override fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {
                Log.e("purchase", "onSubscriptionPurchased: ")
            }

            // An empty subscription list resets the subscription flag in pref to false; a restored
            // subscription sets it true. New purchases only log.
            override fun onEmptyPurchasedList() {
                Log.e("billing", "onEmptyPurchasedList")
                // The KTX edit block applies asynchronously by default, so the value may reach
                // disk after this callback returns.
                pref.edit {
                    putBoolean(BillingConstants.billingPrefKey, false)
                }
            }

            override fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>) {
                Log.e("billing","onPricesUpdated: $iapKeyPrices")
            }

            override fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo) {
                pref.edit {
                    putBoolean(BillingConstants.billingPrefKey, true)
                }
            }

        })
        billingServiceConnector.addPurchaseListener(object : PurchaseServiceListener {
            override fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>) {
                Log.e("purchase", "onPricesUpdated: ")

            }

            override fun onProductPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {
                Log.e("purchase", "onProductPurchased: ")

            }

            override fun onProductRestored(purchaseInfo: DataWrappers.PurchaseInfo) {
                Log.e("purchase", "onProductRestored: ")
                // A restored one-time product sets its own flag, billingPrefKeyInApp, kept
                // separate from the subscription flag.
                pref.edit {
                    putBoolean(BillingConstants.billingPrefKeyInApp, true)
                }
            }
        })
    }

    /**
     * Creates the cities database through DBManagerCities and closes it at once. An IOException is
     * only printed, and setup continues.
     */
    fun initializeDBRamzan() {
        val myDatabaseCities = DBManagerCities(applicationContext)
        try {
            myDatabaseCities.createDataBase()
            myDatabaseCities.close()
        } catch (ioe: IOException) {
            ioe.printStackTrace()
        }
    }


    fun initializeDb() {
        val myDatabase = DBManagerCities(this)
        try {
            myDatabase.createDataBase()
            myDatabase.close()
        } catch (ioe: IOException) {
            ioe.printStackTrace()
        }
    }

    /**
     * The same create-and-close pattern for the surah download database, which chkDownloadStatus
     * then opens.
     */
    fun initializeDB() {
        val myDatabase = SurahDownloadDBManager(this)
        try {
            myDatabase.createDataBase()
            myDatabase.close()
        } catch (ioe: IOException) {
            ioe.printStackTrace()
        }
    }

    /**
     * Acts only when the download database exists. It first checks the audio files for the reciter
     * stored under reciter_new. It then restarts the download service if there is at least one
     * download row and the application's isServiceRunning flag is set. Any exception, including a
     * missing or non-numeric reciter setting, ends the check silently.
     */
    private fun chkDownloadStatus() {
        try {
            val dbManager = SurahDownloadDBManager(this)
            if (dbManager.checkDataBase()) {
                val reciter =
                    mSharedPreference.fontSettings["reciter_new"]!!.toInt()
                SurahDwonloadFileUtils.checkCompleteAudioFile(this, reciter)
                dbManager.open()
                val c: Cursor = dbManager.allDownloads
                // moveToFirst returns false on an empty cursor, so with no stored downloads the
                // service is not started.
                if (c.moveToFirst()) {
                    // Resume pending downloads if the download service should be running
                    if ((this.applicationContext as GlobalClass).isServiceRunning) {
                        startService(
                            Intent(
                                this,
                                SurahDownloadServiceClass::class.java
                            )
                        )
                    }
                }
                // The cursor and database are closed only on the normal path; an exception thrown
                // earlier skips these calls.
                c.close()
                dbManager.close()
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Separates navigation pauses from other pauses. After a get-started click, onSplashScreen
     * becomes false and isGoingToMain is reset. Any other pause marks the splash as still on
     * screen.
     */
    override fun onPause() {
        super.onPause()
        if (isGoingToMain) {
            onSplashScreen = false
            isGoingToMain = false
        } else {
            onSplashScreen = true
        }
    }


    fun String.extractCountryCode(): String? {
        val phoneNumberRegex = "^\\+?\\d+".toRegex()
        val matchResult = phoneNumberRegex.find(this)

        return matchResult?.value?.removePrefix("+")
    }

    private fun showConsentForm(){
        val params = ConsentRequestParameters
            .Builder()
            .build()
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation.requestConsentInfoUpdate(this, params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) {
                    it?.let { error -> Log.d("ConsentInformation", error.message.toString()) }

                    if (consentInformation.canRequestAds()) {
                        Log.d("ConsentInformation", "Granted")
                    }else{
                        Log.d("ConsentInformation", "Not Granted")
                    }
                }
            },
            {
                Log.d("ConsentInformation", it.message.toString())
            })
        isShowConsentButton = (consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED)
        Log.d("ConsentInformation", isShowConsentButton.toString())
    }
}
