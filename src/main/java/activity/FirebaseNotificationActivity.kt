/*
 * Shows the stored notification's title, body and image, with copy, share, full-image preview and
 * a notification-permission button, plus a native ad slot. onCreate inflates the binding, and
 * setInitialViews then runs the setup steps in a fixed order. The remote ad settings held in
 * RemoteClient are shared state: when they are missing they are fetched, and otherwise the cached
 * values decide whether the ad slot shows. The ad slot is hidden before the preview or a share
 * opens, and shown again when the preview is dismissed and on resume. Back goes to HomeActivity
 * when the launch came through the splash screen.
 */
package activity

import ads.InterstitialAdUpdated
import ads.NativeAdsManager
import ads.OpenApp
import ads.nativeAdColor
import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import application.GlobalClass
import com.LorneTro.SurahRehman.R
import com.LorneTro.SurahRehman.databinding.ActivityFirebaseNotificationBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import dialogs.ImagePreviewerDialog
import calendarmodule.Constants
import helper.cancelToast
import helper.checkAndRequestPermissions
import helper.isAlreadyPurchased
import helper.isNetworkConnected
import helper.showToast
import helper.stringPermission
import androidx.appcompat.app.AppCompatActivity
import calendarmodule.Prefrence
import preference.SharedPreference
import remote_config.RemoteClient
import service.NotificationDownloadUtil
import java.util.ArrayList

@Suppress("DEPRECATION")
class FirebaseNotificationActivity : AppCompatActivity() {
    var prefrences: Prefrence? = null
    private var imagePreviewerDialog: ImagePreviewerDialog? = null

    lateinit var binding: ActivityFirebaseNotificationBinding
    private val mSharedPreference: SharedPreference by lazy { SharedPreference(this) }
    /**
     * Time of the last accepted share tap, taken from elapsedRealtime, used to drop taps less than
     * a second apart.
     */
    private var mLastClickTime: Long = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFirebaseNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setInitialViews()
    }

    /**
     * Order matters: the dialog is built before the listeners can open it, and setPreferences
     * clears the stored notification flag before anything else runs.
     */
    private fun setInitialViews() {
        setPreferences()
        initializeDialog()
        getRemoteValues()
        downloadImageView()
        setData()
        setClickListeners()
    }

    private fun setClickListeners() {

        // Hides the permission button when stringPermission returns true for POST_NOTIFICATIONS,
        // and below API 33, where that permission is not requested at runtime.
        if (this@FirebaseNotificationActivity.stringPermission(Manifest.permission.POST_NOTIFICATIONS)) {
            binding.allowPermissionNotification.visibility = View.GONE
        } else {
            if (Build.VERSION.SDK_INT < 33) {
                binding.allowPermissionNotification.visibility = View.GONE
            }
        }

        binding.imgback.setOnClickListener { onBackIcon() }



        binding.btnCopy.setOnClickListener {
            copy()
        }
        // The preview opens only when online; the ad is hidden first and is shown again from the
        // dialog's dismiss listener.
        binding.imgTop.setOnClickListener {

            if (this.isNetworkConnected()) {
                makeNaiveAdGone()
                imagePreviewerDialog?.show()
            }
        }
        binding.btnShare.setOnClickListener {
            if (this.isNetworkConnected()) {
                share()
            }else {
                this.showToast(getString(R.string.no_network_connection))
            }

        }

        binding.allowPermissionNotification.setOnClickListener {
            if(!this.stringPermission(Manifest.permission.POST_NOTIFICATIONS)) {

                val permissions = ArrayList<String>()

                permissions.add(Manifest.permission.POST_NOTIFICATIONS)

                checkAndRequestPermissions(
                    permissions,
                    "You need to allow necessary permissions in Settings manually"
                )

            }
        }
    }

    /**
     * Hides the ad only in the states where it was shown: offline, where the shimmer placeholder
     * is visible, or online with native_ad_notification on; for purchased users the slot is
     * already gone.
     */
    private fun makeNaiveAdGone(){

        if(!this.isAlreadyPurchased()) {
            if(this.isNetworkConnected()) {
                if (RemoteClient.remoteAdSettings?.native_ad_notification?.value == true) {
                    binding.adLayout.root.visibility = View.GONE
                }

            }else{
                binding.adLayout.root.visibility = View.GONE
            }
        }
    }

    /**
     * Mirror of makeNaiveAdGone; when online but the remote settings are not yet loaded, it
     * fetches them and shows the ad in the callback if native_ad_notification is on.
     */
    private fun makeNaiveAdVisible() {
        if (!this.isAlreadyPurchased()) {
            if (!this.isNetworkConnected()) {
                binding.adLayout.root.visibility = View.VISIBLE
            } else {
                if (RemoteClient.remoteAdSettings == null) {
                    RemoteClient.getSplashRemoteConfig(this) {
                        if (it.native_ad_notification.value) {
                            binding.adLayout.root.visibility = View.VISIBLE

                        }
                    }
                } else {
                    if (RemoteClient.remoteAdSettings?.native_ad_notification?.value == true) {
                        binding.adLayout.root.visibility = View.VISIBLE

                    }
                }
            }
        }
    }



    private fun setData() {
        binding.run {
            // The image stays unclickable until Glide delivers the bitmap, so the preview cannot
            // open over an empty view.
            imgTop.isEnabled = false
            tvBody.text = mSharedPreference.notificationBody
            tvTitle.text = mSharedPreference.notificationTitle

            val imgUri= mSharedPreference.notificationImage
            // The bitmap is requested at 1000 by 1000; onLoadCleared does nothing, so the last
            // bitmap stays set.
            Glide.with(this@FirebaseNotificationActivity).asBitmap().override(1000, 1000).load(imgUri).into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    imgTop.isEnabled = true
                    imgTop.setImageBitmap(resource)
                }
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }
    }

    private fun downloadImageView() {
        val imgUri= mSharedPreference.notificationImage
        NotificationDownloadUtil.downloadImage(imgUri,this)
    }

    private fun setPreferences() {
        prefrences = Prefrence(this)
        // Sets the stored notification flag to false as soon as this screen opens.
        mSharedPreference.setNotificationFirebase(false)
    }

    private fun initializeDialog() {
        val imgUri= mSharedPreference.notificationImage
        imagePreviewerDialog = ImagePreviewerDialog(this@FirebaseNotificationActivity, imgUri)
        // Restores the ad slot that was hidden before the preview opened.
        imagePreviewerDialog!!.setOnDismissListener {
            makeNaiveAdVisible()
        }
    }

    private fun share() {
        try {
            // Debounce: a tap within 1000 ms of the last accepted one is ignored, so taps at 5000
            // and 5600 ms share only once.
            if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000) {
                return
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            makeNaiveAdGone()
            val title= mSharedPreference.notificationTitle
            val body= mSharedPreference.notificationBody
            val imgUri= mSharedPreference.notificationImage

            NotificationDownloadUtil.shareNotification(this,title,body,imgUri)

        } catch (e: Exception) {
            Log.d("Exception", " " + e.message)
        }
    }

    private fun copy() {
        val title= mSharedPreference.notificationTitle
        val body= mSharedPreference.notificationBody
        // Title and body are joined with no separator; trimIndent removes common leading
        // indentation and blank first and last lines.
        setClipboard(this, "$title$body".trimIndent())
        this.showToast("Copied")
    }

    private fun onBackIcon() {
        // When the extra marks a launch through the splash screen, HomeActivity is started instead
        // of going back; this activity is not finished here.
        if (intent.getStringExtra(Constants.KEY_FROM) == Constants.KEY_THROUGH_SPLASH_ACTIVITY){
            startActivity(Intent(this, HomeActivity::class.java))
        } else {
            super.onBackPressed()
        }
    }

    private fun getRemoteValues() {
        if (this.isAlreadyPurchased()) {
            binding.adLayout.root.visibility = View.GONE
        }else {
            if (this.isNetworkConnected()) {
                // Settings not loaded yet: fetch them, then set the native ad color, the ad slot,
                // the app-open ad mode and the interstitial load from the result.
                if (RemoteClient.remoteAdSettings == null) {
                    RemoteClient.getSplashRemoteConfig(this) {
                        nativeAdColor = it.nativeColor.color

                        if (it.native_ad_notification.value) {
                            binding.adLayout.root.visibility = View.VISIBLE
                            showNative()
                        } else {
                            binding.adLayout.root.visibility = View.GONE
                        }

                        // OpenApp is constructed in both cases, with true only when main_app_open
                        // is on.
                        if (it.main_app_open.value && !this.isAlreadyPurchased()) {
                            OpenApp(applicationContext as GlobalClass, true, this)
                        } else {
                            OpenApp(applicationContext as GlobalClass, false, this)
                        }

                        if (it.main_interstitial.value && !this.isAlreadyPurchased()) {
                            InterstitialAdUpdated.getInstance().loadInterstitialAd(this)
                        }
                    }
                } else {
                    if (RemoteClient.remoteAdSettings?.native_ad_notification?.value == true) {
                        binding.adLayout.root.visibility = View.VISIBLE
                        showNative()
                    } else {
                        binding.adLayout.root.visibility = View.GONE
                    }

                }
            } else {
                binding.adLayout.root.visibility = View.VISIBLE
                binding.adLayout.shimmerContainerSmall.visibility = View.VISIBLE
                binding.adLayout.shimmerContainerSmall.startShimmer()
            }
        }
    }


    private fun showNative(){
        binding.run {
            adLayout.root.visibility = View.VISIBLE
            adLayout.shimmerContainerSmall.visibility = View.VISIBLE

            // Receives the shimmer container, the notification ad unit string, the small native
            // layout and the frame to fill; its callback does nothing here.
            NativeAdsManager.loadAndShowNativeAd(
                this@FirebaseNotificationActivity,
                adLayout.shimmerContainerSmall,
                resources.getString(R.string.native_ad_notification),
                R.layout.native_small,
                adLayout.nativeAdFrame
            ) {}
        }

    }

    private fun setClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Same routing as the back icon, so system back and the toolbar icon behave alike.
     */
    override fun onBackPressed() {
        if (intent.getStringExtra(Constants.KEY_FROM) == Constants.KEY_THROUGH_SPLASH_ACTIVITY){
            startActivity(Intent(this, HomeActivity::class.java))
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        // Runs before super.onResume, restoring the ad slot after coming back from a share target.
        makeNaiveAdVisible()
        super.onResume()
    }

    /**
     * Any pending toast is cancelled whenever the screen pauses or stops.
     */
    override fun onStop() {
        super.onStop()
        cancelToast()
    }
    override fun onPause() {
        super.onPause()
        cancelToast()
    }
}
