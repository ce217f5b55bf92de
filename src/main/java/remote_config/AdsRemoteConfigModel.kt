/*
 * Holds ad-placement settings parsed from a remote config JSON by Gson, one RemoteAdDetails per
 * placement, with each JSON key bound by @SerializedName. Every property has a default, so a
 * config that leaves out a key still yields a full model. Most placements default to
 * RemoteAdDetails(true); native_ad_surah, show_purchase_screen and native_ad_notification default
 * to RemoteAdDetails(false), and native_color sets only a colour.
 */
package remote_config

import com.google.gson.annotations.SerializedName

/**
 * Since every constructor parameter has a default, Kotlin on the JVM also generates a no-argument
 * constructor, which Gson can use: the defaults are filled in first and then any keys present in
 * the JSON overwrite them. nativeColor is the only var, so it alone can be reassigned after
 * parsing.
 */
data class AdsRemoteConfigModel(
    @SerializedName("main_interstitial")
    val main_interstitial :RemoteAdDetails= RemoteAdDetails(true),

    @SerializedName("splash_interstitial")
    val splash_interstitial :RemoteAdDetails= RemoteAdDetails(true),

    @SerializedName("main_app_open")
    val main_app_open :RemoteAdDetails= RemoteAdDetails(true),

    @SerializedName("splash_app_open")
    val splash_app_open :RemoteAdDetails= RemoteAdDetails(true),

    @SerializedName("native_ad_splash")
    val native_ad_splash :RemoteAdDetails= RemoteAdDetails(true),

    @SerializedName("banner_ad_splash")
    val banner_ad_splash :RemoteAdDetails= RemoteAdDetails(true),

    @SerializedName("native_ad_home")
    val native_ad_home :RemoteAdDetails= RemoteAdDetails(true),


    @SerializedName("native_ad_surah")
    val native_ad_surah :RemoteAdDetails= RemoteAdDetails(false),

    @SerializedName("banner_ad_surah")
    val banner_ad_surah :RemoteAdDetails= RemoteAdDetails(true),

    @SerializedName("native_surah_setting")
    val native_surah_setting :RemoteAdDetails= RemoteAdDetails(true),

    @SerializedName("native_ad_surah_yasin_tafseer")
    val native_ad_surah_yasin_tafseer :RemoteAdDetails= RemoteAdDetails(true),

    @SerializedName("native_ad_more_features")
    val native_ad_more_features :RemoteAdDetails= RemoteAdDetails(true),

    @SerializedName("native_ad_hijri_calender")
    val native_ad_hijri_calender :RemoteAdDetails= RemoteAdDetails(true),

    @SerializedName("native_ad_hajj_umrah")
    val native_ad_hajj_umrah :RemoteAdDetails= RemoteAdDetails(true),

    @SerializedName("native_ad_ramadan_timings")
    val native_ad_ramadan_timings :RemoteAdDetails= RemoteAdDetails(true),

    @SerializedName("native_ad_99_names")
    val native_ad_99_names :RemoteAdDetails= RemoteAdDetails(true),

    @SerializedName("native_ad_sahih_bukhari")
    val native_ad_sahih_bukhari :RemoteAdDetails= RemoteAdDetails(true),

    @SerializedName("native_ad_duas")
    val native_ad_duas :RemoteAdDetails= RemoteAdDetails(true),

    @SerializedName("native_ad_ayat_ul_kursi")
    val native_ad_ayat_ul_kursi :RemoteAdDetails= RemoteAdDetails(true),

    @SerializedName("native_ad_share_greetings")
    val native_ad_share_greetings :RemoteAdDetails= RemoteAdDetails(true),

    @SerializedName("show_purchase_screen")
    val show_purchase_screen: RemoteAdDetails = RemoteAdDetails(false),

    @SerializedName("native_ad_notification")
    val native_ad_notification:RemoteAdDetails= RemoteAdDetails(false),

    // Only the colour is given; the flag keeps RemoteAdDetails' own default
    @SerializedName("native_color")
    var nativeColor:RemoteAdDetails= RemoteAdDetails(color = "#FFA500"),
) {
    // super here is Any, so this replaces the data class's generated field listing with the class
    // name and hash code, e.g. "remote_config.AdsRemoteConfigModel@1b6d3586".
    override fun toString(): String {
        return super.toString()
    }
}
