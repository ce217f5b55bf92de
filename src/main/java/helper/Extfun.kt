/*
 * Keeps shared helpers for purchase status, native ad loading and runtime permission requests. The
 * purchase check reads two boolean billing keys from one private preferences file. Both ad loaders
 * consult that check first, and whenever no ad is loaded they hide the root layout and stop the
 * shimmer. The permission helpers hand the whole request flow to PermissionX, with a rationale
 * dialog and a settings dialog, and then report back through optional callbacks.
 */
package helper

import ads.NativeAdsManager
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.LorneTro.SurahRehman.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import remote_config.RemoteClient

/**
 * Returns true when either the subscription key or the in-app key is stored as true; a missing key
 * reads as false, so a fresh install counts as not purchased.
 */
fun Context.isAlreadyPurchased(): Boolean {
    return getMyPreferences(this).getBoolean(
        BillingConstants.billingPrefKey,
        false
    ) || getMyPreferences(
        this
    ).getBoolean(BillingConstants.billingPrefKeyInApp, false)
}

/**
 * Code that writes the billing keys must use this same file name, or isAlreadyPurchased will not
 * see the values it writes.
 */
fun getMyPreferences(context: Context): SharedPreferences {
    return context.getSharedPreferences("Surah_Rehman_Englih", Context.MODE_PRIVATE)
}

/**
 * Opens an editor, runs the block with the editor as receiver, then calls apply, which writes
 * asynchronously; for example prefs.editPrefs { putBoolean(key, true) }.
 */
inline fun SharedPreferences.editPrefs(
    editor: SharedPreferences.Editor.() -> Unit,
) = with(edit()) {
    editor()
    apply()
}


/**
 * For a purchased user the ad area is hidden and the shimmer stopped; otherwise NativeAdsManager
 * gets the shimmer, container and layout, with null for the two trailing arguments.
 */
fun Activity.loadNativeAd(
    rootLayout: ConstraintLayout,
    shimmerFrameLayout: ShimmerFrameLayout,
    nativeAdContainer: FrameLayout,
    layout: Int,
    adId: String
) {
    if (!isAlreadyPurchased()
    ) {
        NativeAdsManager.loadAndShowNativeAd(
            this,
            shimmerFrameLayout,
            adId,
            layout,
            nativeAdContainer,
            null,
            null
        )
    } else {
        rootLayout.visibility = View.GONE
        shimmerFrameLayout.stopShimmer()
    }
}

/**
 * Works like loadNativeAd with one more gate: an ad loads only if the user has not purchased and
 * the remote setting native_ad_splash is exactly true.
 */
fun Activity.splashLoadNativeAd(
    rootLayout: ConstraintLayout,
    shimmerFrameLayout: ShimmerFrameLayout,
    nativeAdContainer: FrameLayout,
    layout: Int,
    adId: String
) {
    if (!isAlreadyPurchased()
    ) {
        // With the ?. chain, a missing settings object, entry or value never equals true, so the
        // splash ad stays off until remote config supplies true.
        if (RemoteClient.remoteAdSettings?.native_ad_splash?.value == true) {
            NativeAdsManager.loadAndShowNativeAd(
                this,
                shimmerFrameLayout,
                adId,
                layout,
                nativeAdContainer,
                null,
                null
            )
        } else {
            rootLayout.visibility = View.GONE
            shimmerFrameLayout.stopShimmer()
        }
    } else {
        rootLayout.visibility = View.GONE
        shimmerFrameLayout.stopShimmer()
    }
}

/**
 * True only if the named permission is granted right now; nothing is requested.
 */
fun Context.stringPermission(text: String) =
    ContextCompat.checkSelfPermission(this, text) == PackageManager.PERMISSION_GRANTED

/**
 * PermissionX asks for the whole list, shows a rationale dialog for permissions it flags as
 * needing explanation and a settings dialog with message for those sent to settings; the callback
 * runs when the request ends, whatever the outcome.
 */
@JvmOverloads
fun FragmentActivity.checkAndRequestPermissions(
    permissionList: ArrayList<String>,
    message: String = "You need to allow necessary permissions in Settings manually",
    onPermissionStatus: (() -> Unit)? = null
) {


    PermissionX.init(this)
        .permissions(permissionList)
        .onExplainRequestReason { scope: ExplainScope, forwardList: MutableList<String> ->
            scope.showRequestReasonDialog(
                forwardList,
                "Please Allow Permissions",
                "OK",
                "Cancel"
            )
        }
        .onForwardToSettings { scope: ForwardScope, forwardList: MutableList<String> ->
            scope.showForwardToSettingsDialog(
                forwardList,
                message,
                "OK",
                "Cancel",
            )
        }
        .request { _, _, _ ->
            onPermissionStatus?.invoke()
        }
}


/**
 * When every permission is granted, onPermissionGranted runs before onPermissionStatus(true); any
 * denial calls only onPermissionStatus(false).
 */
@JvmOverloads
fun FragmentActivity.checkAndRequestPermissionsSecond(
    permissionList: ArrayList<String>,
    message: String = "You need to allow necessary permissions in Settings manually",
    onPermissionStatus: ((Boolean) -> Unit)? = null,
    onPermissionGranted: (() -> Unit)? = null
) {
    PermissionX.init(this)
        .permissions(permissionList)
        .onExplainRequestReason { scope: ExplainScope, forwardList: MutableList<String> ->
            scope.showRequestReasonDialog(
                forwardList,
                "Please Allow Permissions",
                "OK",
                "Cancel",
            )
        }
        .onForwardToSettings { scope: ForwardScope, forwardList: MutableList<String> ->
            scope.showForwardToSettingsDialog(
                forwardList,
                message,
                "OK",
                "Cancel",
            )
        }
        .request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                onPermissionGranted?.invoke()
                onPermissionStatus?.invoke(true)
            } else {
                onPermissionStatus?.invoke(false)
            }
        }

}
