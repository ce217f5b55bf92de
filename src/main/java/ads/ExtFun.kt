/*
 * Extension helpers used across the app: a network check through ConnectivityManager, a click
 * debounce, and a permission request flow built on PermissionX that reports its outcome to the
 * caller as one Boolean.
 */
package ads

import android.content.Context
import android.net.ConnectivityManager
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.LorneTro.SurahRehman.R
import com.permissionx.guolindev.PermissionX

/**
 * Color string in #RRGGBB form, readable and changeable from anywhere in the app.
 */
var nativeAdColor = "#FFA500"
/**
 * One timestamp shared by every view that uses setSafeOnClickListener, so a click on one such view
 * also blocks clicks on the others for the debounce time.
 */
private var lastClickTime: Long = 0

// Function to check internet connectivity
fun Context.isInternetConnected(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetworkInfo
    // False when there is no active network; true also while a connection is still being set up.
    return activeNetwork != null && activeNetwork.isConnectedOrConnecting
}
//Anti Click Fun
fun View.setSafeOnClickListener(debounceTime: Long = 1000L, action: () -> Unit) {
    Log.d("lastClickTime", "setSafeOnClickListener: $lastClickTime")
    setOnClickListener {
        // With the default 1000 ms, a click 400 ms after the last accepted one is dropped. The
        // time is stored only after action runs, so dropped clicks don't extend the wait.
        if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return@setOnClickListener
        action()
        lastClickTime = SystemClock.elapsedRealtime()
    }
}


//Check and request permission
@JvmOverloads
fun FragmentActivity.checkAndRequestPhoneStatePermission(
    permissionList: ArrayList<String>,
    message: String = this.getString(R.string.about_us),
    onPermissionStatus: (Boolean) -> Unit
) {
    // Denied permissions first get an explanation dialog, and permanently denied ones get a dialog
    // that leads to settings, both using message and the okay/cancel strings. The final callback
    // passes only whether all were granted.
    PermissionX.init(this)
        .permissions(permissionList)
        .onExplainRequestReason { scope, deniedList ->
            val positiveText = getString(R.string.okay)
            val negativeText = getString(R.string.cancel)
            scope.showRequestReasonDialog(deniedList, message, positiveText, negativeText)
        }.onForwardToSettings { scope, deniedList ->
            val positiveText = getString(R.string.okay)
            val negativeText = getString(R.string.cancel)
            scope.showForwardToSettingsDialog(deniedList, message, positiveText, negativeText)
        }
        .request { allGranted, _, _ ->
            onPermissionStatus.invoke(allGranted)
        }
}
