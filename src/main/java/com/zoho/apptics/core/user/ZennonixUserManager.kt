package com.zoho.apptics.core.user

import android.content.SharedPreferences
import com.zoho.apptics.core.ZennonixDBWrapper
import java.util.concurrent.Executor

/** The signed-in user's id as the modules see it. */
class ZennonixUserManager(
    private val preferences: SharedPreferences,
    private val executor: Executor,
    private val zennonixDB: ZennonixDBWrapper
) {
    fun init() {
        preferences.edit().putLong("user_manager_init", System.currentTimeMillis()).apply()
    }
}
