/*
 * Sets the window's FLAG_SECURE from the screen-capture restriction, or clears it, each time the
 * activity is created or resumed, so a change made while the activity was in the background
 * applies on return. Subclasses get this behaviour by extending the open class.
 */
package com.zoho.sheet.android.common

import android.app.Activity
import android.os.Bundle
import android.view.WindowManager

import com.zoho.sheet.android.utils.AppRestrictionUtil

/**
 * An activity that handles the screenshot restriction
 */
open class ZSReaderRestrictionListenerActivity : LibBaseActivity() {


    private fun updateScreenShotRestriction(activity: Activity) {
        // A null restriction value counts as false, so the flag is cleared.
        val allowWindowSecure = AppRestrictionUtil.screenCaptureRestricted.value == true
        if (allowWindowSecure) {
            activity.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateScreenShotRestriction(this)
    }

    override fun onResume() {
        super.onResume()
        updateScreenShotRestriction(this)
    }
}
