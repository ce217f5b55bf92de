/*
 * Gives each subclass a context whose locale comes from the stored language tag, applied when the
 * base context is attached, and a preferences object loaded in onCreate for the subclass to use.
 */
package activity

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import helper.getMyPreferences
import java.util.Locale
import melreza.ContextUtils
import preference.SharedPreference

open class BaseClass : AppCompatActivity() {

    /**
     * Assigned in onCreate; reading it before that call throws.
     */
    protected lateinit var pref: SharedPreferences
    private var mSharedPreference: SharedPreference? = null

    override fun attachBaseContext(newBase: Context?) {
        if (newBase != null) {
            mSharedPreference = SharedPreference(newBase)
            val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Locale.forLanguageTag(mSharedPreference!!.localePref)
            } else {
                parseLanguageTagToLocale(mSharedPreference!!.localePref)
            }
            super.attachBaseContext(ContextUtils.updateLocale(newBase, locale))
        }
    }

    /**
     * For example, "pt-BR" gives language pt and country BR, while "en" gives a language-only
     * locale; any third part is dropped.
     */
    private fun parseLanguageTagToLocale(languageTag: String): Locale{
        val parts = languageTag.split("-")
        return if (parts.size == 1) {
            Locale(parts[0])
        } else {
            Locale(parts[0], parts[1])
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pref = getMyPreferences(this)

    }
}
