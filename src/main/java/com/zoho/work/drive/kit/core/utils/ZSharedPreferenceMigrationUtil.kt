/*
 * Moves entries from a plain SharedPreferences file into whatever store the given editor writes
 * to, then deletes or clears the old file once nothing is left in it. The public call reads the
 * old file on the caller's thread and hands the copy to a background coroutine on
 * Dispatchers.Default, so it returns before any entry has moved.
 */
package com.zoho.work.drive.kit.core.utils

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ZSharedPreferenceMigrationUtil {
    /**
     * Each value is committed on its own before its key is removed from the source, so an entry is
     * written to the new store before it disappears from the old one.
     */
    private suspend fun copyTo(nonSecuredPreference: SharedPreferences, editor: SharedPreferences.Editor?) {
        withContext(Dispatchers.Default){
            val nonSecuredEntries = nonSecuredPreference.all

            if (nonSecuredEntries.isEmpty()) return@withContext

            nonSecuredEntries.forEach {
                val key = it.key
                val value = it.value
                Logger.print("map values", key)

                when(value){
                    is Int -> editor?.putInt(key, value)?.commit()
                    is Boolean -> editor?.putBoolean(key, value)?.commit()
                    is Long -> editor?.putLong(key, value)?.commit()
                    is Float -> editor?.putFloat(key, value)?.commit()
                    is String -> editor?.putString(key, value)?.commit()
                    // Entries of other types are left in the old preferences.
                    else -> return@forEach
                }
                // Reached only when the when matched a supported type, since every other value
                // returns from forEach first.
                nonSecuredPreference.edit().remove(key).apply()
            }
        }
    }

    /**
     * The launched coroutine is neither awaited nor kept, so callers cannot tell when the
     * migration finishes.
     */
    fun migrateToEncryptedSharedPreferences(context: Context, oldPrefName : String, editor: SharedPreferences.Editor?) {
        val sharedPreference: SharedPreferences = context.getSharedPreferences(oldPrefName, Context.MODE_PRIVATE)
        val sharedPreferenceEntries: Map<String, *> = sharedPreference.all

        if (sharedPreferenceEntries.isNotEmpty()){
            CoroutineScope(Dispatchers.Default).launch {
                copyTo(sharedPreference, editor)

                // The old file is kept while copyTo has left entries behind.
                if (sharedPreference.all.isNotEmpty()) return@launch
                // deleteSharedPreferences needs API 24; below that the file is only cleared.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    context.deleteSharedPreferences(oldPrefName)
                } else sharedPreference.edit().clear().apply()

            }
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // An old file that is already empty is deleted only on API 24 and up; below that it is
            // left as it is.
            context.deleteSharedPreferences(oldPrefName)
        }
    }

}
