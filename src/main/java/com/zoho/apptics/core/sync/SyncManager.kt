package com.zoho.apptics.core.sync

import android.content.Context
import android.content.SharedPreferences
import com.zoho.apptics.core.di.ZennonixCoreGraph
import com.zoho.apptics.core.featureFlags.FeatureFlags
import com.zoho.apptics.core.network.AppticsAuthProtocol
import java.util.concurrent.Executor

/**
 * Sends what the modules recorded (crashes, non-fatals, engagements) to the server. True when
 * everything pending went through (or nothing was pending); false asks for a retry.
 */
class SyncManager(
    private val executor: Executor,
    private val preferences: SharedPreferences,
    private val authProtocol: AppticsAuthProtocol,
    private val featureFlags: FeatureFlags,
    private val context: Context,
    private val sdkVersion: String,
    private val isDebug: Boolean
) {
    suspend fun doSync(): Boolean {
        val exceptions = ZennonixCoreGraph.zennonixExceptionManager
        val engagements = ZennonixCoreGraph.zennonixEngagementManager
        return try {
            exceptions.sendCrashes()
            exceptions.sendNonFatals()
            engagements.syncEngagements(false)
            !exceptions.hasCrashes() && !engagements.isEngagementDataAvailable()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
