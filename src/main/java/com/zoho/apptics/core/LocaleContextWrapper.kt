/*
 * Wraps a context so its resources use the locale set on ZennonixModule; with no locale set, the
 * given context is wrapped unchanged.
 */
package com.zoho.apptics.core

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.LocaleList

internal class LocaleContextWrapper(context: Context) : ContextWrapper(context) {

    companion object {
        fun wrap(context: Context): ContextWrapper {
            var ctx = context
            var locale = ZennonixModule.locale
            if (locale != null) {
                val res = context.getResources()
                val configuration = res.getConfiguration()
                // From API 24 a new configuration context is built and the default locale list is
                // replaced too; older versions update the resources' configuration in place, so
                // the wrapper keeps the original context.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val localeList = LocaleList(locale)
                    LocaleList.setDefault(localeList)
                    configuration.setLocales(localeList)
                    ctx = context.createConfigurationContext(configuration)

                } else {
                    configuration.locale = locale;
                    res.updateConfiguration(configuration, res.getDisplayMetrics());
                }
            }
            return LocaleContextWrapper(ctx);
        }
    }


}
