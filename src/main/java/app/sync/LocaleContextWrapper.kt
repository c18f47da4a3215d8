/*
 * Returns a ContextWrapper whose resources use the locale set on ZennonixModule, or one wrapping
 * the given context unchanged when no locale is set.
 */
package app.sync

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.LocaleList
import com.zoho.apptics.core.ZennonixModule

internal class LocaleContextWrapper(context: Context): ContextWrapper(context) {
    companion object {
        fun wrapWithLocale(context: Context): ContextWrapper {
            var tempContext = context
            val locale = ZennonixModule.locale
            if(locale != null) {
                val configuration = tempContext.resources.configuration
                // From API 24 the locale goes into a LocaleList that also becomes the process
                // default, and a new configuration context replaces the original. Older versions
                // instead update the existing resources in place.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val localeList = LocaleList(locale)
                    LocaleList.setDefault(localeList)
                    configuration.setLocales(localeList)
                    tempContext = tempContext.createConfigurationContext(configuration)

                } else {
                    configuration.locale = locale
                    tempContext.resources.updateConfiguration(
                        configuration,
                        tempContext.resources.displayMetrics
                    )

                }
            }
            return LocaleContextWrapper(tempContext)
        }
    }
}
