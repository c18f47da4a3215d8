package com.zoho.apptics.core.remotelogging

import android.content.Context
import android.content.SharedPreferences
import com.zoho.apptics.core.featureFlags.FeatureFlags
import com.zoho.apptics.core.network.AppticsAuthProtocol
import java.util.concurrent.Executor

class RemoteLogsManager(
    private val executor: Executor,
    private val authProtocol: AppticsAuthProtocol,
    private val preferences: SharedPreferences,
    private val context: Context,
    private val featureFlags: FeatureFlags
) {
    /** Whether the app's logs may be sent with reports (the settings screen's logs switch); off until set. */
    var isEnabled: Boolean
        get() = preferences.getBoolean("remote_logs_enabled", false)
        set(value) = preferences.edit().putBoolean("remote_logs_enabled", value).apply()
}
