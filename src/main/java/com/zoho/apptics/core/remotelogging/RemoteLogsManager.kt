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
)
