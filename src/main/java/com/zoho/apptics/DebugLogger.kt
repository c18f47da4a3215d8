package com.zoho.apptics

import android.util.Log

/**
 * The SDK's debug log, written from its callers: messages go to logcat under the tag "Zennonix"; debug messages
 * only while [isEnabled] is set.
 */
object DebugLogger {

    @JvmStatic
    var isEnabled = false

    @JvmStatic
    @JvmOverloads
    fun debug(message: String?, throwable: Throwable? = null) {
        if (isEnabled) Log.d("Zennonix", message ?: "", throwable)
    }

    @JvmStatic
    fun error(message: String?) {
        Log.e("Zennonix", message ?: "")
    }
}
