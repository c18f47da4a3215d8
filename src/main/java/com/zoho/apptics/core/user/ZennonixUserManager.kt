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

    /** One user the app set (ZennonixUser.setUser); the last one set is the current user. */
    class User(val userId: String, val orgId: String?)

    private fun users() = org.json.JSONObject(preferences.getString("users", "{}")!!)

    fun getCurrentUser(): User? = preferences.getString("current_user", null)?.let { getUserWithId(it) }

    fun getUserWithId(userId: String): User? =
        users().optJSONObject(userId)?.let { User(userId, it.optString("orgid").ifEmpty { null }) }

    @JvmOverloads
    fun addUser(userId: String, orgId: String? = null) = synchronized(this) {
        preferences.edit().putString("users", users().put(userId, org.json.JSONObject().put("orgid", orgId ?: "")).toString())
            .putString("current_user", userId).apply()
    }

    fun removeUser(userId: String) = synchronized(this) {
        val users = users().apply { remove(userId) }
        preferences.edit().putString("users", users.toString()).apply {
            if (preferences.getString("current_user", null) == userId) remove("current_user")
        }.apply()
    }
}
