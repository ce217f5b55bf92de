/*
 * Applies the locale saved in shared preferences whenever an activity is attached, and drives the
 * Play in-app update flow for subclasses. checkUpdate stores the parent view, creates the update
 * manager once, registers the install listener and starts an immediate update when one is
 * available and allowed. When a download is reported as finished, either by the listener or by the
 * check in onResume, a snackbar offers a restart that calls completeUpdate. onResume does nothing
 * until checkUpdate has created the manager, and onDestroy unregisters the listener.
 */
package activity

import android.content.Context
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.LorneTro.SurahRehman.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import melreza.ContextUtils
import preference.SharedPreference
import java.util.Locale

open class UpdateBaseClass : AppCompatActivity() {
    private var appUpdateManager: AppUpdateManager? = null
    private var mainParent : View ?= null

    private var mSharedPreference: SharedPreference? = null
    /**
     * Request code passed to startUpdateFlowForResult, so the result comes back to this activity
     * under 100.
     */
    private var MY_REQUEST_CODE = 100

    override fun attachBaseContext(newBase: Context?) {
        if (newBase != null){
            mSharedPreference =  SharedPreference(newBase)
            var localePref = mSharedPreference!!.getLocalePref()
            var locale: Locale
            // Locale.forLanguageTag exists from API 21, and older devices use the manual split
            // below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                locale = Locale.forLanguageTag(localePref)
            }else{
                locale = parseLanguageTagToLocale(localePref)
            }
            // The wrapped context goes to super, so resources and strings in this activity resolve
            // in the saved locale.
            val updatedContext =  ContextUtils.updateLocale(newBase , locale)
            super.attachBaseContext(updatedContext)
        }
    }
    /**
     * Splits on "-": "en" gives Locale("en"), "pt-BR" gives Locale("pt", "BR"), and any parts
     * after the second are ignored.
     */
    private fun parseLanguageTagToLocale(languageTag:String) : Locale{
        var tag = languageTag.split("-")
        val locale: Locale

        when{
            tag.size == 1 -> locale = Locale(tag[0])
            else -> locale = Locale(tag[0] , tag[1])
        }
        return locale
    }

    fun checkUpdate(parent: View){
        mainParent = parent
        // The manager is created only once, so the listener is registered once even if checkUpdate
        // runs again, while mainParent is replaced on every call.
        if (appUpdateManager == null) {
            appUpdateManager = AppUpdateManagerFactory.create(this)
            appUpdateManager?.registerListener(listener)
        }
        val appUpdateInfoTask = appUpdateManager?.appUpdateInfo

        // Checks that an update is available and the platform allows an immediate update.
        appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    this,
                    MY_REQUEST_CODE
                )
            }
        }
    }


    /**
     * Fires for install state changes of a flexible-style download, and shows the restart prompt
     * only once the update has finished downloading.
     */
    private val listener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED){
            // If checkUpdate has not supplied a view yet, no prompt is shown.
            mainParent?.let { showSnackBarForCompleteUpdate(it) }
        }
    }

    private fun showSnackBarForCompleteUpdate(parent :View) {
        val snackbar : Snackbar = Snackbar.make(
            parent,
            getString(R.string.update_message), Snackbar.LENGTH_INDEFINITE
        )
        // completeUpdate installs the downloaded update and restarts the app.
        snackbar.setAction(getString(R.string.restart)) {
            appUpdateManager?.completeUpdate()
        }
        snackbar.setActionTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.colorPrimary,
                theme
            )
        )
        // LENGTH_INDEFINITE keeps the prompt visible until the action is tapped or it is
        // dismissed.
        snackbar.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        appUpdateManager?.unregisterListener(listener)
    }

    /**
     * Checks again on every resume, so an update that finished downloading while the activity was
     * in the background still gets its restart prompt.
     */
    override fun onResume() {
        super.onResume()

        appUpdateManager
            ?.appUpdateInfo
            ?.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    mainParent?.let { showSnackBarForCompleteUpdate(it) }
                }
            }
    }
}
