package com.zoho.apptics.core

import android.content.Context
import com.zoho.apptics.core.network.AppticsService
import java.util.UUID
import java.util.concurrent.Executor

class DBKey(
    private val context: Context,
    private val service: AppticsService,
    private val executor: Executor,
    private val isDebugMode: Boolean,
    private val toUseCache: Boolean,
    private val startMonitoring: Boolean
) {
    /** The local database's key (ZennonixDBWrapperImpl, when localDataEncryption is on): made once and kept. */
    val key: String
        get() = context.getSharedPref("zennonix_core").let { preferences ->
            preferences.getString("db_key", null) ?: UUID.randomUUID().toString().also {
                preferences.edit().putString("db_key", it).apply()
            }
        }
}
