package com.zoho.apptics.core.device

import android.content.SharedPreferences
import com.zoho.apptics.core.getCurrentTime
import java.util.concurrent.Executor

/** Records when this device first started the SDK. */
class AppticsDeviceManager(
    private val trackingState: AppticsDeviceTrackingStateImpl,
    private val preferences: SharedPreferences,
    private val executor: Executor
) {
    fun init() {
        if (!preferences.contains("device_first_seen")) {
            preferences.edit().putLong("device_first_seen", getCurrentTime()).apply()
        }
    }
}
