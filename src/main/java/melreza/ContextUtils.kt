/*
 * Switches a context's resources to a given locale and wraps the result in ContextUtils. Newer
 * platforms get a fresh configuration context, while older ones have the existing resources
 * updated in place.
 */
package melreza

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import java.util.Locale

class ContextUtils(base: Context) : ContextWrapper(base) {
    companion object {
        fun updateLocale(ctx: Context, localeToSwitchTo: Locale): ContextWrapper {
            var ctxnew = ctx
            val resources: Resources = ctxnew.resources
            val configuration: Configuration = resources.configuration
            // From API 24 the locale also becomes the process-wide default list. Older versions
            // change only the configuration's single locale, and the JVM default is left as it is.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val localeList = LocaleList(localeToSwitchTo)
                LocaleList.setDefault(localeList)
                configuration.setLocales(localeList)
            } else {
                @Suppress("DEPRECATION")
                configuration.locale = localeToSwitchTo
            }
            // From API 25 a new context carries the configuration, so ctxnew is replaced. Below
            // that, the original context's resources are rewritten instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                ctxnew = ctxnew.createConfigurationContext(configuration)
            } else {
                @Suppress("DEPRECATION")
                resources.updateConfiguration(configuration, resources.displayMetrics)
            }
            return ContextUtils(ctxnew)
        }
    }

}
