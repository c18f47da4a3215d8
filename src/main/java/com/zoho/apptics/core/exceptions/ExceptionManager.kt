package com.zoho.apptics.core.exceptions

import android.content.Context
import android.content.SharedPreferences
import com.zoho.apptics.core.ZennonixDBWrapper
import com.zoho.apptics.core.featureFlags.FeatureFlags
import com.zoho.apptics.core.network.AppticsAuthProtocol
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.Executor

/**
 * Keeps crash and non-fatal payloads until they are synced. Stored ones live in the core
 * preferences ("crash_stats", "nonfatal_stats"); a crash not to be persisted waits in memory for
 * the flush that follows it.
 */
class ExceptionManager(
    private val zennonixDB: ZennonixDBWrapper,
    private val executor: Executor,
    private val context: Context,
    private val preferences: SharedPreferences,
    private val authProtocol: AppticsAuthProtocol,
    private val featureFlags: FeatureFlags
) {
    private val inMemoryCrashes = mutableListOf<JSONObject>()

    fun addNonFatal(payload: JSONObject) = synchronized(this) {
        store(NON_FATALS, payload)
    }

    fun addCrash(payload: JSONObject, isJsCrash: Boolean, persistOffline: Boolean, isFatal: Boolean) = synchronized(this) {
        payload.put("isjscrash", isJsCrash)
        if (persistOffline) store(CRASHES, payload) else inMemoryCrashes.add(payload)
    }

    fun getCrashes(): JSONArray = synchronized(this) {
        read(CRASHES).also { array -> inMemoryCrashes.forEach { array.put(it) } }
    }

    fun getNonFatals(): JSONArray = synchronized(this) { read(NON_FATALS) }

    /** Drops what the server has taken: the first [count] crashes or non-fatals. */
    fun markSynced(crashes: Int, nonFatals: Int) = synchronized(this) {
        val storedCrashes = read(CRASHES)
        val fromStore = minOf(crashes, storedCrashes.length())
        write(CRASHES, drop(storedCrashes, fromStore))
        repeat(minOf(crashes - fromStore, inMemoryCrashes.size)) { inMemoryCrashes.removeAt(0) }
        write(NON_FATALS, drop(read(NON_FATALS), nonFatals))
    }

    private fun store(key: String, payload: JSONObject) = write(key, read(key).put(payload))

    private fun read(key: String) = JSONArray(preferences.getString(key, "[]"))

    private fun write(key: String, array: JSONArray) {
        preferences.edit().putString(key, array.toString()).commit()
    }

    private fun drop(array: JSONArray, count: Int) = JSONArray().also {
        for (i in count until array.length()) it.put(array.get(i))
    }

    companion object {
        private const val CRASHES = "crash_stats"
        private const val NON_FATALS = "nonfatal_stats"
    }
}
