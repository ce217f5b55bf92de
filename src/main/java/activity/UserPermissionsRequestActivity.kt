/*
 * Asks for a set of runtime permissions that depends on the API level, then sends the user on to
 * the next screen. The grant button, the "not now" text and the back button all route the same
 * way. If the first-time subscription flag is set, they clear the first-time permission flag and
 * open NewSubscriptionActivity with BOOLEAN_KEY set to true; otherwise they open HomeActivity. The
 * activity finishes in every case, so it never stays on the back stack. showInterstitial shows an
 * ad only for users who have not purchased and only when remote config enables the main
 * interstitial.
 */
package activity

import ads.InterstitialAdUpdated
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_AUDIO
import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import application.GlobalClass
import com.LorneTro.SurahRehman.R
import com.LorneTro.SurahRehman.databinding.ActivityUserPermissionBinding
import helper.checkAndRequestPermissionsPermissionX
import helper.isAlreadyPurchased
import preference.SharedPreference
import remote_config.RemoteClient

class UserPermissionsRequestActivity : BaseClass() {
    var mGlobal: GlobalClass? = null
    var app_name: TextView? = null
    var remainning: TextView? = null
    var permissons_list : TextView ?= null
    var not_now_tv : TextView?= null
    /**
     * Filled once in onCreate and then handed to the permission helper.
     */
    var permissionList: MutableList<String> = mutableListOf()
    private var permissionsGrantButton: Button? = null
    lateinit var binding: ActivityUserPermissionBinding
     lateinit var mSharedPreference: SharedPreference
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        not_now_tv = findViewById(R.id.tv_not_now)

        mSharedPreference =  SharedPreference(this)

        permissionsGrantButton = findViewById(R.id.button_allow_permissions)

       // The cast throws if the application object is not a GlobalClass.
       mGlobal = getApplicationContext() as GlobalClass


        // POST_NOTIFICATIONS is a runtime permission only from API 33, so below that the
        // notification card has nothing to ask for and is hidden.
        if(Build.VERSION.SDK_INT < 33){

            binding.cardNotification.visibility = View.GONE
        }

        // From API 33, READ_MEDIA_AUDIO and POST_NOTIFICATIONS take the place of the two external
        // storage permissions that older versions request.
        if (Build.VERSION.SDK_INT >= 33){
            permissionList.add(READ_PHONE_STATE)
            permissionList.add(POST_NOTIFICATIONS)
            permissionList.add(ACCESS_FINE_LOCATION)
            permissionList.add(ACCESS_COARSE_LOCATION)
            permissionList.add(READ_MEDIA_AUDIO)
        }else{
            permissionList.add(READ_EXTERNAL_STORAGE)
            permissionList.add(WRITE_EXTERNAL_STORAGE)
            permissionList.add(READ_PHONE_STATE)
            permissionList.add(ACCESS_FINE_LOCATION)
            permissionList.add(ACCESS_COARSE_LOCATION)


        }


        // Skips the request entirely but routes exactly like a completed grant.
        not_now_tv?.setOnClickListener {



            // Reads the subscription flag but clears the permission flag, through two separate
            // preference members.
            if (mSharedPreference.isFirstTimeSubscription) {
                mSharedPreference.setFirstTimePermission(false)
                var intent = Intent(this, NewSubscriptionActivity::class.java)
                intent.putExtra("BOOLEAN_KEY", true)
                startActivity(intent)
                finish()
            }else{
                startActivity(Intent(this, HomeActivity::class.java))
                finish()


            }
        }


        permissionsGrantButton?.setOnClickListener {
            if (Build.VERSION.SDK_INT >= 33){
                // The explanation text differs by version to match the permission list built in
                // onCreate.
                val permissionExplanation = getString(R.string.permission_list_thirteen)
                // The lambda runs after the helper finishes its request, and repeats the shared
                // routing.
                checkAndRequestPermissionsPermissionX(permissionList,permissionExplanation) {
                    if (mSharedPreference.isFirstTimeSubscription) {
                        mSharedPreference.setFirstTimePermission(false)
                        var intent = Intent(this, NewSubscriptionActivity::class.java)
                        intent.putExtra("BOOLEAN_KEY", true)
                        startActivity(intent)
                        finish()
                    }else{
                        startActivity(Intent(this, HomeActivity::class.java))
                        finish()


                    }


                }
            }else{
                val permissionExplanation = getString(R.string.permission_list)
                // Same flow as the API 33 branch, differing only in the explanation string.
                checkAndRequestPermissionsPermissionX(permissionList,permissionExplanation) {
                    if (mSharedPreference.isFirstTimeSubscription) {
                        mSharedPreference.setFirstTimePermission(false)
                        var intent = Intent(this, NewSubscriptionActivity::class.java)
                        intent.putExtra("BOOLEAN_KEY", true)
                        startActivity(intent)
                        finish()
                    }else{
                        startActivity(Intent(this, HomeActivity::class.java))
                        finish()


                    }


                }
            }

        }
    }


    /**
     * All three checks must pass: the user has not purchased, the remote settings are loaded, and
     * main_interstitial is true. The completion callback is empty, so nothing follows the ad.
     */
    fun showInterstitial(){
        if (!this.isAlreadyPurchased()){
            if (RemoteClient.remoteAdSettings != null){
                if (RemoteClient.remoteAdSettings?.main_interstitial?.value == true){
                    InterstitialAdUpdated.getInstance().showInterstitialAdNew(this) {
                    }
                }
            }
        }

    }

    /**
     * super is not called, so back does not simply close the screen and instead takes the same
     * route as "not now".
     */
    override fun onBackPressed() {
        if (mSharedPreference.isFirstTimeSubscription) {
            mSharedPreference.setFirstTimePermission(false)
            var intent = Intent(this, NewSubscriptionActivity::class.java)
            intent.putExtra("BOOLEAN_KEY", true)
            startActivity(intent)
            finish()
        }else{
            startActivity(Intent(this, HomeActivity::class.java))
            finish()


        }
    }
}
