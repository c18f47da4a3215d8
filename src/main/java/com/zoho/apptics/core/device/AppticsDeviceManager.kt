package com.zoho.apptics.core.device

import android.content.SharedPreferences
import com.zoho.apptics.core.di.ZennonixCoreGraph
import com.zoho.apptics.core.getAaId
import com.zoho.apptics.core.getApId
import com.zoho.apptics.core.getAppVersionId
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.core.getMapId
import com.zoho.apptics.core.getOsVersion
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

    /** The one device row of this install: its anonymous id with the app's map, app and version ids. */
    fun getCurrentDeviceInfo(): AppticsDeviceInfo? = ZennonixCoreGraph.appContext.let {
        AppticsDeviceInfo(1, it.getAaId(), it.getMapId(), it.getApId(), it.getAppVersionId(), getOsVersion() ?: "")
    }
}
