/*
 * Persists session and selection values such as user, team, organization and file-view settings in
 * the private WDFilesPreference file, exposing them through getter and setter functions plus
 * property aliases. The file is opened lazily through CoreModule.applicationContext, so
 * CoreModule.init must run before this object is first used; the init block opens it as soon as
 * the object loads. Writes go through the androidx edit extension, which applies them
 * asynchronously by default. A missing key reads back as null, an empty string, false or -1
 * depending on the getter.
 */
package com.zoho.work.drive.kit.core

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.zoho.teamdrive.sdk.model.Organization
import com.zoho.teamdrive.sdk.model.Team

object SharedPref {
    private const val PREFERENCE_ZUID: String = "zuid"
    private const val PREFERENCE_TEAM_NAME: String = "team_name"
    private const val SHAREDPREF_TEAM_ID: String = "team_id"
    /**
     * The only key constant that code outside this object can use.
     */
    const val SHAREDPREF_PRIVATESPACE_ID: String = "privatespace_id"
    private const val INITIAL_DATA_LOAD: String = "initialDataLoad"
    private const val CURRENT_USER_ID: String = "current_user_id"


    private const val WD_FILE_TYPE = "wd_file_type"
    private const val WD_IS_PREVIEW = "wd_is_preview"

    private const val ORGANIZATION_ID = "organization_id"
    private const val ORGANIZATION_NAME = "organization_name"
    private const val ORGANIZATION_TYPE = "organization_type"
    private const val USER_EDITION_PLAN_TYPE = "user_edition_plan_type"
    private const val ALLOW_DOWNLOAD = "allow_download"

    /**
     * The first access throws if CoreModule has not been initialized.
     */
    private val sharedPreference: SharedPreferences by lazy {
        CoreModule.applicationContext.getSharedPreferences("WDFilesPreference", Context.MODE_PRIVATE)
    }

    init {
        // Forces the lazy file open when the object loads, which CoreModule.init triggers by
        // touching SharedPref.
        sharedPreference
    }

    /**
     * Removes every stored key at once, including user, team, organization and flag values.
     */
    fun clear() {
        sharedPreference.edit {
            clear()
            apply()
        }
    }

    fun getCurrentUserID(): String? {
        return sharedPreference.getString(CURRENT_USER_ID, null)
    }

    fun getDownloadAllowed(): Boolean {
        return sharedPreference.getBoolean(ALLOW_DOWNLOAD, false)
    }

    fun setDownloadAllowed(isAllowed: Boolean) {
        sharedPreference.edit {
            putBoolean(ALLOW_DOWNLOAD, isAllowed)
        }
    }

    fun getFileType(): String {
        // Missing keys read as an empty string, and the elvis keeps the return type non-null.
        return sharedPreference.getString(WD_FILE_TYPE, "") ?: ""
    }

    fun setFileType(fileType: String) {
        sharedPreference.edit {
            putString(WD_FILE_TYPE, fileType)
        }
    }

    fun getIsPreview(): Boolean {
        return sharedPreference.getBoolean(WD_IS_PREVIEW, false)
    }

    fun setIsPreview(mode: Boolean) {
        sharedPreference.edit {
            putBoolean(WD_IS_PREVIEW, mode)
        }
    }

    fun getOrganizationID(): String? {
        return sharedPreference.getString(ORGANIZATION_ID, null)
    }

    fun getOrganizationName(): String? {
        return sharedPreference.getString(ORGANIZATION_NAME, null)
    }

    /**
     * Returns -1 when no organization type has been stored.
     */
    fun getOrganizationType(): Int {
        return sharedPreference.getInt(ORGANIZATION_TYPE, -1)
    }

    fun getPrivateSpaceId(): String? {
        return sharedPreference.getString(SHAREDPREF_PRIVATESPACE_ID, null)
    }

    fun getTeamId(): String? {
        return sharedPreference.getString(SHAREDPREF_TEAM_ID, null)
    }

    fun getTeamName(): String? {
        return sharedPreference.getString(PREFERENCE_TEAM_NAME, null)
    }

    fun getUserEditionPlanType(): Int {
        return sharedPreference.getInt(USER_EDITION_PLAN_TYPE, -1)
    }

    fun getZuid(): String {
        return sharedPreference.getString(PREFERENCE_ZUID, "") ?: ""
    }

    /**
     * A null organization or null id or name writes null, which SharedPreferences treats as
     * removing that key; the type is written only when present, so an earlier stored type is kept.
     */
    fun insertOrganizationPreference(organization: Organization?) {
        sharedPreference.edit {
            putString(ORGANIZATION_ID, organization?.id)
            putString(ORGANIZATION_NAME, organization?.name)
            organization?.organizationType?.let {
                putInt(ORGANIZATION_TYPE, it.toInt())
            }
        }
    }

    fun isInitialLoadSuccess(): Boolean {
        return sharedPreference.getBoolean(INITIAL_DATA_LOAD, false)
    }

    fun setInitialLoadSuccess(loaded: Boolean) {
        sharedPreference.edit {
            putBoolean(INITIAL_DATA_LOAD, loaded)
        }
    }

    fun saveCurrentUserID(currentUserID: String?) {
        sharedPreference.edit {
            putString(CURRENT_USER_ID, currentUserID)
        }
    }

    fun savePrivateSpaceId(id: String?) {
        sharedPreference.edit {
            putString(SHAREDPREF_PRIVATESPACE_ID, id)
        }
    }

    fun saveTeamId(id: String?) {
        sharedPreference.edit {
            putString(SHAREDPREF_TEAM_ID, id)
        }
    }

    fun saveTeamName(name: String?) {
        sharedPreference.edit {
            putString(PREFERENCE_TEAM_NAME, name)
        }
    }

    /**
     * Both values are written in one edit; a null team removes both keys.
     */
    fun saveTeamObject(team: Team?) {
        sharedPreference.edit {
            putString(PREFERENCE_TEAM_NAME, team?.name)
            putString(SHAREDPREF_TEAM_ID, team?.id)
        }
    }

    fun saveUserEditionPlanType(planType: Int?) {
        sharedPreference.edit {
            // A null plan type leaves any stored value untouched.
            planType?.let {
                putInt(USER_EDITION_PLAN_TYPE, it)
            }
        }
    }

    fun saveZuid(zuid: String?) {
        sharedPreference.edit {
            // Null is stored as an empty string, the same value getZuid returns for a missing key.
            putString(PREFERENCE_ZUID, zuid ?: "")
        }
    }

    /*
     * Property-style access to the same preferences, for the callers that read and write them as
     * properties (the JVM names keep them apart from the functions above).
     */
    val teamId: String? @JvmName("teamIdProperty") get() = getTeamId()
    val teamName: String? @JvmName("teamNameProperty") get() = getTeamName()
    val zuid: String @JvmName("zuidProperty") get() = getZuid()
    val organizationID: String? @JvmName("organizationIDProperty") get() = getOrganizationID()
    val organizationName: String? @JvmName("organizationNameProperty") get() = getOrganizationName()
    val organizationType: Int @JvmName("organizationTypeProperty") get() = getOrganizationType()
    val privateSpaceId: String? @JvmName("privateSpaceIdProperty") get() = getPrivateSpaceId()
    /**
     * Each read and write passes straight to the preferences functions, with nothing cached here.
     */
    var isInitialLoadSuccess: Boolean
        @JvmName("initialLoadSuccessProperty") get() = isInitialLoadSuccess()
        @JvmName("initialLoadSuccessProperty") set(value) = setInitialLoadSuccess(value)
    var fileType: String
        @JvmName("fileTypeProperty") get() = getFileType()
        @JvmName("fileTypeProperty") set(value) = setFileType(value)
    var downloadAllowed: Boolean
        @JvmName("downloadAllowedProperty") get() = getDownloadAllowed()
        @JvmName("downloadAllowedProperty") set(value) = setDownloadAllowed(value)
}
