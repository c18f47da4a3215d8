/*
 * Keeps the team, private space, user, organization, plan and flag values in one SharedPreferences
 * instance, which is built lazily and forced when the object loads. Each getter reads one key with
 * a fixed default. Each setter opens its own editor and calls apply, which writes in the
 * background, so two separate setter calls are not committed together. saveTeamObject and
 * insertOrganizationPreference write several keys in one editor, and clear wipes every key except
 * the database encryption key.
 */
package com.zoho.work.drive.kit.core.data

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.zoho.teamdrive.sdk.model.Organization
import com.zoho.teamdrive.sdk.model.Team
import com.zoho.work.drive.kit.core.CoreModule
import com.zoho.work.drive.kit.core.utils.ZSharedPreferenceMigrationUtil

object SharedPref {
    /**
     * The old name is both the migration source and the fallback file, so the fallback reads
     * whatever was stored before encryption.
     */
    private const val OLD_PREF_NAME = "WDFilesPreference"
    private const val NEW_PREF_NAME = "WDFilesPreferenceEncrypted"
    private const val PREFERENCE_TEAM_NAME = "team_name"
    private const val SHAREDPREF_TEAM_ID = "team_id"
    /**
     * Public, unlike the other keys, so code outside this object can refer to it.
     */
    const val SHAREDPREF_PRIVATESPACE_ID = "privatespace_id"
    private const val PREFERENCE_ZUID = "zuid"
    private const val CURRENT_USER_ID = "current_user_id"
    private const val ORGANIZATION_ID = "organization_id"
    private const val ORGANIZATION_NAME = "organization_name"
    private const val ORGANIZATION_TYPE = "organization_type"
    private const val USER_EDITION_PLAN_TYPE = "user_edition_plan_type"
    private const val INITIAL_DATA_LOAD = "initialDataLoad"
    private const val WD_FILE_TYPE = "wd_file_type"
    private const val DB_ENCRYPTION_KEY = "db_encryption_key"
    private const val ALLOW_DOWNLOAD = "allow_download"

    /**
     * The encrypted SharedPreferences with automatic fallback:
     *
     * It tries Encrypted preferences first;
     * If setup fails for any reason, it returns the regular one.
     *
     * [ZSharedPreferenceMigrationUtil] moves the old preferences into the encrypted ones.
     */
    private val sharedPreference by lazy {
        try {
            // The master key comes from the Android Keystore through the androidx.security
            // library, so building it can throw on devices whose keystore fails.
            val masterKey = MasterKey.Builder(CoreModule.getApplicationContext())
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()

            // Key names use AES256_SIV, which is deterministic, so the same preference name always
            // maps to the same stored key and lookups still work; values use AES256_GCM.
            val encryptedPreferences = EncryptedSharedPreferences.create(
                CoreModule.getApplicationContext(),
                NEW_PREF_NAME,
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )

            // This sits inside the lazy block, so it runs once per process and finishes before the
            // first caller reads anything.
            ZSharedPreferenceMigrationUtil.migrateToEncryptedSharedPreferences(
                CoreModule.getApplicationContext(),
                OLD_PREF_NAME,
                encryptedPreferences.edit()
            )

            encryptedPreferences
        } catch (e: Exception) {
            // Any exception during key creation, file creation or migration lands here, and later
            // reads and writes go to plain, unencrypted preferences.
            CoreModule.getApplicationContext().getSharedPreferences(OLD_PREF_NAME, Context.MODE_PRIVATE)
        }
    }

    init {
        // Set up the preferences as soon as the object is loaded
        sharedPreference
    }

    fun clear() {
        val editor = sharedPreference.edit()
        // The key is read before clearing because Android's editor performs clear() before any
        // puts at commit, whatever the call order, so re-putting the key keeps it. If the stored
        // key was null, putString(null) removes it, so nothing survives.
        val keyEncryptionKey = sharedPreference.getString(DB_ENCRYPTION_KEY, null)
        editor.clear()
        editor.putString(DB_ENCRYPTION_KEY, keyEncryptionKey)
        editor.apply()
        editor.apply()
    }

    fun getTeamName(): String? =
        sharedPreference.getString(PREFERENCE_TEAM_NAME, null)

    fun getTeamId(): String? =
        sharedPreference.getString(SHAREDPREF_TEAM_ID, null)

    fun getPrivateSpaceId() = sharedPreference.getString(SHAREDPREF_PRIVATESPACE_ID, null)

    /**
     * Never returns null: a missing key and a stored null both become "".
     */
    fun getZuid() = sharedPreference.getString(PREFERENCE_ZUID, "") ?: ""

    fun getCurrentUserID() = sharedPreference.getString(CURRENT_USER_ID, null)

    fun getOrganizationID() = sharedPreference.getString(ORGANIZATION_ID, null)

    fun getOrganizationName() = sharedPreference.getString(ORGANIZATION_NAME, null)

    /**
     * Returns -1 when no organization type has been stored.
     */
    fun getOrganizationType() = sharedPreference.getInt(ORGANIZATION_TYPE, -1)

    fun isInitialLoadSuccess() =
        sharedPreference.getBoolean(INITIAL_DATA_LOAD, false)

    /**
     * Returns -1 when no plan type has been stored.
     */
    fun getUserEditionPlanType() = sharedPreference.getInt(USER_EDITION_PLAN_TYPE, -1)

    fun getFileType() = sharedPreference.getString(WD_FILE_TYPE, "") ?: ""

    fun getDbEncryptionKey() = sharedPreference.getString(DB_ENCRYPTION_KEY, "")

    fun getDownloadAllowed() =
        sharedPreference.getBoolean(ALLOW_DOWNLOAD, false)

    /**
     * A null organization writes null id and name, and putString with null removes those keys. The
     * type is only written when non-null, so a previous type stays in place.
     */
    fun insertOrganizationPreference(organization: Organization?) {
        val editor = sharedPreference.edit()
        editor.putString(ORGANIZATION_ID, organization?.id)
        editor.putString(ORGANIZATION_NAME, organization?.name)
        organization?.organizationType?.let {
            editor.putInt(ORGANIZATION_TYPE, it)
        }
        editor.apply()
    }

    fun saveTeamId(teamId: String?) {
        val editor = sharedPreference.edit()
        editor.putString(SHAREDPREF_TEAM_ID, teamId)
        editor.apply()
    }

    fun saveTeamName(enterpriseName: String?) {
        val editor = sharedPreference.edit()
        editor.putString(PREFERENCE_TEAM_NAME, enterpriseName)
        editor.apply()
    }

    fun savePrivateSpaceId(privateSpaceId: String?) {
        val editor = sharedPreference.edit()
        editor.putString(SHAREDPREF_PRIVATESPACE_ID, privateSpaceId)
        editor.apply()
    }

    /**
     * A null zuid is stored as "" rather than removed, matching the default in getZuid.
     */
    fun saveZuid(zuid: String?) {
        val editor = sharedPreference.edit()
        editor.putString(PREFERENCE_ZUID, zuid ?: "")
        editor.apply()
    }

    fun saveCurrentUserID(currentUserID: String?) {
        val editor = sharedPreference.edit()
        editor.putString(CURRENT_USER_ID, currentUserID)
        editor.apply()
    }

    fun setInitialLoadSuccess(success: Boolean) {
        val editor = sharedPreference.edit()
        editor.putBoolean(INITIAL_DATA_LOAD, success)
        editor.apply()
    }

    /**
     * Name and id are written in one editor, so they are applied together; a null team removes
     * both keys.
     */
    fun saveTeamObject(teamObject: Team?) {
        val editor = sharedPreference.edit()
        editor.putString(PREFERENCE_TEAM_NAME, teamObject?.name)
        editor.putString(SHAREDPREF_TEAM_ID, teamObject?.id)
        editor.apply()
    }

    /**
     * A null plan type leaves any earlier value in place instead of resetting it to -1.
     */
    fun saveUserEditionPlanType(userEditionPlanType: Int?) {
        val editor = sharedPreference.edit()
        userEditionPlanType?.let { editor.putInt(USER_EDITION_PLAN_TYPE, it) }
        editor.apply()
    }

    fun setFileType(fileType: String) {
        val editor = sharedPreference.edit()
        editor.putString(WD_FILE_TYPE, fileType)
        editor.apply()
    }

    fun setDownloadAllowed(isDownloadAllowed: Boolean) {
        val editor = sharedPreference.edit()
        editor.putBoolean(ALLOW_DOWNLOAD, isDownloadAllowed)
        editor.apply()
    }

    /**
     * Passing null removes the key.
     */
    fun setDbEncryptionKey(encryptionKey: String?) {
        val editor = sharedPreference.edit()
        editor.putString(DB_ENCRYPTION_KEY, encryptionKey)
        editor.apply()
    }

}
