/*
 * Fetches an ads configuration from Firebase Remote Config as a JSON string and parses it with
 * Gson into AdsRemoteConfigModel. getSplashRemoteConfig is the entry point: it runs init to apply
 * settings and defaults, calls fetchAndActivate, and hands the parsed model to the caller's
 * listener. The model from the last successful fetch is kept in remoteAdSettings. fetchInterval
 * records the minimum fetch interval that init applied.
 */
package remote_config

import android.app.Activity
import android.content.Context
import android.util.Log
import com.LorneTro.SurahRehman.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

object RemoteClient {

    private fun init(context: Context): FirebaseRemoteConfig {

        // In seconds. While the last fetch is less than an hour old, Remote Config serves cached
        // values instead of contacting the server.
        var cacheExpiration: Long = 3600

        fetchInterval = cacheExpiration

        Log.e("TAG", "init: $fetchInterval ")

        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(fetchInterval)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        val appDetails: MutableMap<String, Any> = HashMap()

        // The default is the JSON of a default-constructed model, stored under the same key that
        // getRemoteConfig reads. This gives parsing a value to fall back on when nothing has been
        // fetched.
        appDetails[context.getString(R.string.remote_topic)] = Gson().toJson(AdsRemoteConfigModel())
        firebaseRemoteConfig.setDefaultsAsync(appDetails)

        return firebaseRemoteConfig

    }

    private fun getRemoteConfig(
        context: Context,
        firebaseRemoteConfig: FirebaseRemoteConfig,
    ): AdsRemoteConfigModel {

        val adDetailStr = firebaseRemoteConfig.getString(context.getString(R.string.remote_topic))
        Log.e("TAG", "getRemoteConfig\n$adDetailStr")
        return Gson().fromJson(adDetailStr, AdsRemoteConfigModel::class.java)

    }

    fun getSplashRemoteConfig(
        context: Activity,
        listener: (AdsRemoteConfigModel) -> Unit
    ) {
        val firebaseRemoteConfig = init(context)

        // The completion listener is bound to the activity, so it is not called once the activity
        // has stopped. The failure listener has no such binding and still parses whatever values
        // are active, which may be the registered defaults.
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener(context) {
                // On failure remoteAdSettings keeps its earlier value.
                if (it.isSuccessful) {

                    val remoteConfig = getRemoteConfig(context, firebaseRemoteConfig)
                    remoteAdSettings = remoteConfig
                    listener.invoke(remoteConfig)
                    Log.d(
                        "Remote***",
                        "Sucess " + remoteConfig.show_purchase_screen.value
                    )

                }
            }.addOnFailureListener {

                Log.d(
                    "Remote***",
                    " addOnFailureListener Failed 2"
                )
                listener.invoke(getRemoteConfig(context, firebaseRemoteConfig))
            }

    }

    var remoteAdSettings: AdsRemoteConfigModel? = null
    var fetchInterval: Long = 0
}
