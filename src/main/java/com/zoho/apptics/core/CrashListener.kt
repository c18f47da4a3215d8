package com.zoho.apptics.core

import android.content.SharedPreferences
import com.zoho.apptics.core.exceptions.ExceptionManager
import com.zoho.apptics.core.exceptions.ZennonixCrashCallback
import java.util.concurrent.Executor

/** Notes in the core preferences that the last session ended in a crash, and with what. */
class CrashListener(
    private val zennonixDB: ZennonixDBWrapper,
    private val exceptionManager: ExceptionManager,
    private val executor: Executor,
    private val preferences: SharedPreferences,
    private val sdkVersion: String,
    private val isDebug: Boolean
) : ZennonixCrashCallback {
    override suspend fun onAppCrash(thread: Thread, throwable: Throwable) {
        preferences.edit().putString("lastCrashInfo", throwable.toString())
            .putBoolean("isLastCrashTracked", true).commit()
    }
}
