/*
 * Records handled exceptions as non-fatals through the crash tracker's shared exceptionController.
 * Each entry is built either from a Throwable with optional custom properties, or from a Flutter
 * or JS issue name and stack trace tagged with its platform type. Unlike crash recording, these
 * calls run on the caller's thread.
 */
package com.zoho.apptics.crash

import com.zoho.apptics.core.exceptions.PlatformCrashType

import org.json.JSONObject

object ZennonixNonFatals {
    /**
     * Gives Java callers an overload without customProperties.
     */
    @JvmOverloads
    fun recordException(throwable: Throwable, customProperties: JSONObject? = null){
        ZennonixCrashTracker.exceptionController.addNonFatal(
            StackTrace.buildException(throwable,customProperties)
        )
    }

    fun recordFlutterException(issueName: String, stackTrace: String) {
        ZennonixCrashTracker.exceptionController.addNonFatal(
            StackTrace.buildException(issueName, stackTrace, PlatformCrashType.FLUTTER_CRASH)
        )
    }

    fun recordJsException(issueName: String, stackTrace: String) {
        ZennonixCrashTracker.exceptionController.addNonFatal(
            StackTrace.buildException(issueName, stackTrace, PlatformCrashType.JS_CRASH)
        )
    }
}
