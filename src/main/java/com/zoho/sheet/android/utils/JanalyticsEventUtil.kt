package com.zoho.sheet.android.utils

/**
 * Usage events of the viewer. The analytics service is not part of this build: each event is
 * written to the log with its group and parameters.
 */
object JanalyticsEventUtil {
    @JvmStatic
    @JvmOverloads
    fun addEvent(event: String, group: String, params: Map<String, String>? = null) {
        ZSLogger.LOGD("JanalyticsEventUtil", "event $group:$event ${params ?: ""}")
    }

    @JvmStatic
    @JvmOverloads
    fun stopTimedEvent(event: String, group: String, params: Map<String, String>? = null) {
        ZSLogger.LOGD("JanalyticsEventUtil", "timed event end $group:$event ${params ?: ""}")
    }
}
