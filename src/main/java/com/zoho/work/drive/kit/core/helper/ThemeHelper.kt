/*
 * Reports night mode by masking the application configuration's uiMode; undefined or non-night
 * modes yield false.
 */
package com.zoho.work.drive.kit.core.helper

import android.content.res.Configuration
import com.zoho.work.drive.kit.core.CoreModule

object ThemeHelper {

    val isNightMode: Boolean
        get() {
            return (CoreModule.applicationContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        }
}
