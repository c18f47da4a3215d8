/*
 * Moves app settings from the default plain SharedPreferences into an encrypted SharedPreferences
 * file. initEncryptedSharedPreferences opens or creates the encrypted store under an AES256-GCM
 * master key; migrateToEncryptedSharedPreferences is then given that store and copies plain
 * entries into it once, guarded by a flag key. Each copied entry is removed from the plain store,
 * so only skipped entries stay behind.
 */
package com.zoho.sheet.android.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

object PreferenceEncryptionUtil {

    /**
     * Copies each non-null Int, Boolean, Long, Float or String entry and then deletes it from the
     * source; null values, the NC_url_filename_map key and other types such as string sets remain
     * in the plain store.
     */
    private fun copyTo(nonSecuredPreference:SharedPreferences, editor: SharedPreferences.Editor?) {
        val all = nonSecuredPreference.all
        if (all.isEmpty())
            return

        for (entry in all.entries) {
            val key = entry.key
            val value = entry.value ?: continue

            if(key == "NC_url_filename_map")
                continue

            when (value) {
                is Int -> {
                    // Each put commits on its own, so an entry is written to the encrypted store
                    // before its plain copy is removed.
                    editor?.putInt(key, value as Int)?.commit()
                }
                is Boolean -> {
                    editor?.putBoolean(key, value as Boolean)?.commit()
                }
                is Long -> {
                    editor?.putLong(key, value as Long)?.commit()
                }
                is Float -> {
                    editor?.putFloat(key, value as Float)?.commit()
                }
                is String -> {
                    editor?.putString(key, value as String)?.commit()
                }
                else -> continue
            }
            nonSecuredPreference.edit().remove(key).apply()

        }
    }

    fun initEncryptedSharedPreferences(applicationContext: Context) : SharedPreferences {
        val mainKeyAlias = MasterKey.Builder(applicationContext)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        // Key names use deterministic AES256-SIV so lookups by name still work, while values use
        // AES256-GCM.
        val encryptedSharedPreferences = EncryptedSharedPreferences.create(
            applicationContext,
            ZS_PREFERENCE_ENCRYPTED_NAME,
            mainKeyAlias,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        return encryptedSharedPreferences
    }

    fun migrateToEncryptedSharedPreferences(applicationContext: Context, encryptedSharedPreferences: SharedPreferences) {
        // Once the flag is present, later calls return without reading the plain store.
        if (encryptedSharedPreferences.contains(ENCRYPTED_FLAG_KEY)) 
            return

        val nonSecuredPreference = androidx.preference.PreferenceManager.getDefaultSharedPreferences(applicationContext)
        copyTo(
            nonSecuredPreference,
            encryptedSharedPreferences.edit()
        )
        // The flag is written after the copy ends, so a copy cut short runs again on the next call.
        encryptedSharedPreferences.edit().putBoolean(ENCRYPTED_FLAG_KEY, true).apply()
    }

    private const val ZS_PREFERENCE_ENCRYPTED_NAME = "sheet_encrypted_preferences"
    private const val ENCRYPTED_FLAG_KEY = "encrypted_preferences_flag"

}
