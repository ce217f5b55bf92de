/*
 * Gathers app-wide Android helpers as top-level and extension functions: consent gathering,
 * back-press handling, one-at-a-time toasts, connectivity checks, debounced clicks, permission
 * requests, ad display and delayed main-thread work. Most functions are independent, but the
 * interstitial helpers all read RemoteClient.remoteAdSettings and pick odd or even counters, and
 * the toast helpers share the single toast variable. The JvmName annotation fixes the Java class
 * name as ExtKt, so Java callers reach these functions as static methods of ExtKt.
 */
@file:JvmName("ExtKt")

package helper

import ads.AdaptiveAds
import ads.InterstitialAdUpdated

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.LorneTro.SurahRehman.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope

import remote_config.RemoteClient

/**
 * Takes a callback rather than returning, because consent status is only known after the
 * asynchronous update and any consent form have finished.
 */
fun Activity.loadUMPConsent(callback: (ConsentInformation) -> Unit) {
    val consentInformation = UserMessagingPlatform.getConsentInformation(this)
    val params = ConsentRequestParameters
        .Builder()
        .build()
    consentInformation.requestConsentInfoUpdate(
        this,
        params,
        {
            // The callback runs once the form is dismissed or not needed, and also when loading or
            // showing fails, because loadAndShowError is not checked. If the info update itself
            // fails, the error lambda below runs the callback.
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                this
            ) { loadAndShowError ->
                callback.invoke(consentInformation)
            }
        },
        {
            // On a consent update error the callback still runs so the caller can continue.
            callback.invoke(consentInformation)
        }
    )
}

var isShowConsentButton = false

/**
 * The callback is registered against this lifecycle owner, so it only receives back presses while
 * the owner is at least started and is removed when the owner is destroyed; it is created enabled,
 * so it takes over back presses from the default handling.
 */
fun LifecycleOwner.activityBackPress(
    onBackPressedDispatcher: OnBackPressedDispatcher,
    backPressListener: () -> Unit
) {
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPressListener.invoke()
        }
    })
}

fun showLog(tag: String, msg: String) {
    Log.d(
        tag,
        msg
    )
}

var toast: Toast? = null
/**
 * Cancels any toast still showing before creating a new one, so rapid calls replace each other
 * rather than queue up; the shared toast variable holds the latest toast for cancelToast.
 */
fun Context.showToast(msg: String?) {
    toast?.cancel()
    toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT)
    toast?.setGravity(Gravity.CENTER, 0, 0)
    toast?.show()
}

fun cancelToast() {
    toast?.cancel()
}


/**
 * Returns true only when the active network reports Wi-Fi or cellular transport; for example, an
 * Ethernet-only or VPN-only network gives false. A missing active network or missing capabilities
 * also gives false.
 */
fun Context.isNetworkConnected(): Boolean {
    val connectivityManager =
        this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network =
        connectivityManager.activeNetwork ?: return false
    val activeNetwork =
        connectivityManager.getNetworkCapabilities(network)
            ?: return false
    return when {
        activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        else -> false
    }
}

/**
 * The listener runs only while Extensions.isButtonClicked is false, and
 * Extensions.enableSave(delay) is called first, before the listener runs. Because the flag is read
 * from Extensions rather than from the view, every view using this helper checks the same flag.
 */
fun View.safeClickListener(delay: Long = 800L, listener: () -> Unit) {
    this.setOnClickListener {
        if (!Extensions.isButtonClicked) {
            Extensions.enableSave(delay)
            listener()
        }
    }
}


/**
 * JvmOverloads generates Java overloads for the defaulted parameters. onPermissionStatus runs only
 * when every permission is granted; on any denial nothing is called back.
 */
@JvmOverloads
fun FragmentActivity.checkAndRequestPermissionsPermissionX(
    permissionList: List<String>,
    message: String = getString(R.string.allow_necessary_permissions_in_settings),
    onPermissionStatus: (() -> Unit)? = null
) {
    PermissionX.init(this)
        .permissions(permissionList)
        .onExplainRequestReason { scope: ExplainScope, deniedList: MutableList<String> ->
            val message =
                getString(R.string.please_allow_permissions)
            val positiveText = getString(R.string.ok)
            val negativeText = getString(R.string.cancel)
            // The message here is the local please_allow_permissions text, which shadows the
            // message parameter; only the settings dialog below uses the parameter.
            scope.showRequestReasonDialog(deniedList, message, positiveText, negativeText)
        }
        .onForwardToSettings { scope: ForwardScope, deniedList: MutableList<String> ->
            val positiveText = getString(R.string.ok)
            val negativeText = getString(R.string.cancel)
            scope.showForwardToSettingsDialog(deniedList, message, positiveText, negativeText)
        }
        .request { allGranted: Boolean, _: MutableList<String>, _: MutableList<String> ->
            if (allGranted) {
                onPermissionStatus?.invoke()
            }
        }
}

/**
 * Unlike the function above, this one can report denial: with restrictPermission false the
 * callback gets true or false, and with restrictPermission true it is called only with true, so a
 * denial produces no callback.
 */
@JvmOverloads
fun FragmentActivity.checkAndRequestPermissionsPermission(
    permissionList: List<String>,
    message: String = getString(R.string.allow_necessary_permissions_in_settings),
    restrictPermission: Boolean = false,
    onPermissionStatus: ((isAllPermissionGranted: Boolean) -> Unit)? = null
) {
    PermissionX.init(this)
        .permissions(permissionList)
        .onExplainRequestReason { scope: ExplainScope, deniedList: MutableList<String> ->
            val message =
                getString(R.string.please_allow_permissions)
            val positiveText = getString(R.string.ok)
            val negativeText = getString(R.string.cancel)
            scope.showRequestReasonDialog(deniedList, message, positiveText, negativeText)
        }
        .onForwardToSettings { scope: ForwardScope, deniedList: MutableList<String> ->
            val positiveText = getString(R.string.ok)
            val negativeText = getString(R.string.cancel)
            scope.showForwardToSettingsDialog(deniedList, message, positiveText, negativeText)
        }
        .request { allGranted: Boolean, _: MutableList<String>, _: MutableList<String> ->
            if (restrictPermission) {
                if (allGranted) {
                    onPermissionStatus?.invoke(true)
                }
            } else {
                if (allGranted) {
                    onPermissionStatus?.invoke(true)
                } else {
                    onPermissionStatus?.invoke(false)
                }
            }
        }
}

/**
 * Only checks the current grant state and never prompts the user.
 */
fun Activity.checkPermission(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        permission
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Shows the interstitial only when remote settings exist, main_interstitial is on and counter is
 * odd; in every other case onAction runs at once. For example, counter 3 passes it to the ad call
 * as its completion lambda, while counter 4 runs it directly. Negative odd counters also count,
 * since -3 % 2 is -1.
 */
fun Activity.showInterstitial(counter: Int, onAction: () -> Unit) {
    RemoteClient.remoteAdSettings?.let {
        if (it.main_interstitial.value) {
            if (counter % 2 != 0) {
                InterstitialAdUpdated.getInstance()
                    .showInterstitialAdNew(this) {
                        onAction.invoke()
                    }
            } else {
                onAction.invoke()
            }
        } else {
            onAction.invoke()
        }
    } ?: kotlin.run {
        onAction.invoke()
    }
}

/**
 * Same flow as showInterstitial but on even counters, so 0, 2 and 4 pass onAction to the ad call,
 * while odd counters run onAction at once.
 */
fun Activity.displayEvenInterstitial(adCounter: Int, onAction: () -> Unit) {
    RemoteClient.remoteAdSettings?.let {
        if (it.main_interstitial.value) {
            if (adCounter.isEven()) {
                InterstitialAdUpdated.getInstance()
                    .showInterstitialAdNew(this) {
                        onAction.invoke()
                    }
            } else {
                onAction.invoke()
            }
        } else {
            onAction.invoke()
        }
    } ?: kotlin.run {
        onAction.invoke()
    }
}

/**
 * Same conditions as showInterstitial, written with isOdd.
 */
fun Activity.showOddInterstitial(counter: Int, onAction: () -> Unit) {
    RemoteClient.remoteAdSettings?.let {
        if (it.main_interstitial.value) {
            if (counter.isOdd()) {
                InterstitialAdUpdated.getInstance()
                    .showInterstitialAdNew(this) {
                        onAction.invoke()
                    }
            } else {
                onAction.invoke()
            }
        } else {
            onAction.invoke()
        }
    } ?: kotlin.run {
        onAction.invoke()
    }
}

/**
 * TIRAMISU is API level 33, so this is true on Android 13 and later.
 */
fun isAndroidTIRAMISU(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}

/**
 * Oreo is API level 26, so this is true on Android 8.0 and later.
 */
fun isAndroidOreo(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}

fun Int.isEven(): Boolean {
    val value = this
    return value % 2 == 0
}

fun Int.isOdd(): Boolean {
    val value = this
    return value % 2 != 0
}

/**
 * The new AdView goes into bannerLayout, while adLayout is touched only when isAlreadyPurchased is
 * true, when it is hidden with isVisible set to false, which makes it GONE.
 */
fun Context.showBanner(bannerLayout: FrameLayout, adLayout: FrameLayout, adId: String) {
    if (!isAlreadyPurchased()) {

        val sizeAdaptiveBanner = AdaptiveAds(this)
        val bannerView = AdView(this)
        bannerView.adUnitId = adId

        bannerLayout.addView(bannerView)

        val testDevices: MutableList<String> = ArrayList()
        // Test device ids are passed through setTestDeviceIds in the request configuration below.
        testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB")


        val requestConfiguration = RequestConfiguration.Builder()
            .setTestDeviceIds(testDevices)
            .build()
        // The request configuration is global to MobileAds, so it also applies to every later ad
        // request in the process, not only this banner.
        MobileAds.setRequestConfiguration(requestConfiguration)

        // The ad size is set before loadAd because an AdView needs its size before it loads.
        bannerView.setAdSize(sizeAdaptiveBanner.adSize)
        val adRequest = AdRequest.Builder().build()
        bannerView.loadAd(adRequest)

    } else {
        adLayout.isVisible = false
    }
}

/**
 * Posts to the main looper, so action runs on the UI thread even when this is called from another
 * thread. Each call creates its own Handler and returns nothing, so a posted action cannot be
 * cancelled through this helper.
 */
fun afterDelay(delayMillis: Long = 500L, action: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(
        {
            action.invoke()
        }, delayMillis
    )
}
