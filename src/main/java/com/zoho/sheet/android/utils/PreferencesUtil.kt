/*
 * Reads and writes app settings and user and session state as key-value pairs in the context's
 * default SharedPreferences. Every method reaches the store through getPreferences, so all keys
 * live in one shared file. Key names come mostly from the nested PreferenceKeys companion, with a
 * few from ZSheetConstants and, for the permission flags, from the caller's permission string.
 * Single-value setters stage one change on an Editor and persist it with apply. clearUserData,
 * clearAllWdOrgDetails and clearAllData batch several removals and persist them with commit.
 * Getters fall back to a per-key default when a key is absent, so a fresh or cleared store reads
 * as defaults.
 */
package com.zoho.sheet.android.utils

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.preference.PreferenceManager
import com.zoho.sheet.android.common.ZSheetConstants
import com.zoho.sheet.android.utils.PreferencesUtil.PreferenceKeys.Companion.ACS_INSTALLATION_ID
import com.zoho.sheet.android.utils.PreferencesUtil.PreferenceKeys.Companion.APP_REGISTERED_FOR_NOTIFICATION
import com.zoho.sheet.android.utils.PreferencesUtil.PreferenceKeys.Companion.CACHED_LAST_UPDATED_TIME
import com.zoho.sheet.android.utils.PreferencesUtil.PreferenceKeys.Companion.CHART_FILES_VERSION
import com.zoho.sheet.android.utils.PreferencesUtil.PreferenceKeys.Companion.CLOUD_PLACES_NEW_LABEL_ACCESSED
import com.zoho.sheet.android.utils.PreferencesUtil.PreferenceKeys.Companion.EMPTY_TIME
import com.zoho.sheet.android.utils.PreferencesUtil.PreferenceKeys.Companion.JSON_KEY_ORDER_BY
import com.zoho.sheet.android.utils.PreferencesUtil.PreferenceKeys.Companion.JSON_KEY_SORT_BY
import com.zoho.sheet.android.utils.PreferencesUtil.PreferenceKeys.Companion.LAST_CHECKED_UPDATE_VERSION
import com.zoho.sheet.android.utils.PreferencesUtil.PreferenceKeys.Companion.MODE_FLAG
import com.zoho.sheet.android.utils.PreferencesUtil.PreferenceKeys.Companion.PREF_KEY_CURRENT_ORG_ID
import com.zoho.sheet.android.utils.PreferencesUtil.PreferenceKeys.Companion.PREF_KEY_CURRENT_ORG_TYPE
import com.zoho.sheet.android.utils.PreferencesUtil.PreferenceKeys.Companion.PREF_KEY_DISCOVERED_FAB
import com.zoho.sheet.android.utils.PreferencesUtil.PreferenceKeys.Companion.PREF_KEY_DISCOVERED_FIND_OPTIONS
import com.zoho.sheet.android.utils.PreferencesUtil.PreferenceKeys.Companion.PREF_KEY_DISCOVERED_FORMATTING
import com.zoho.sheet.android.utils.PreferencesUtil.PreferenceKeys.Companion.PREF_KEY_DOCLIST_SORT_SETTINGS
import com.zoho.sheet.android.utils.PreferencesUtil.PreferenceKeys.Companion.PREF_KEY_EDTION
import com.zoho.sheet.android.utils.PreferencesUtil.PreferenceKeys.Companion.PREF_KEY_ENTERPRISE_PLUS_MEMBERID
import com.zoho.sheet.android.utils.PreferencesUtil.PreferenceKeys.Companion.PREF_KEY_FAV_URL
import com.zoho.sheet.android.utils.PreferencesUtil.PreferenceKeys.Companion.PREF_KEY_FIRST_RUN
import com.zoho.sheet.android.utils.PreferencesUtil.PreferenceKeys.Companion.PREF_KEY_FOLDER_ID
import com.zoho.sheet.android.utils.PreferencesUtil.PreferenceKeys.Companion.PREF_KEY_IS_APP_LOCK_PAUSED
import com.zoho.sheet.android.utils.PreferencesUtil.PreferenceKeys.Companion.PREF_KEY_MEMBER_ID
import com.zoho.sheet.android.utils.PreferencesUtil.PreferenceKeys.Companion.PREF_KEY_ORG_ID
import com.zoho.sheet.android.utils.PreferencesUtil.PreferenceKeys.Companion.PREF_KEY_PRIVATE_SPACE_ID
import com.zoho.sheet.android.utils.PreferencesUtil.PreferenceKeys.Companion.PREF_KEY_RECENT_FILL_COLORS
import com.zoho.sheet.android.utils.PreferencesUtil.PreferenceKeys.Companion.PREF_KEY_RECENT_TEXT_COLORS
import com.zoho.sheet.android.utils.PreferencesUtil.PreferenceKeys.Companion.PREF_KEY_RECENT_URL
import com.zoho.sheet.android.utils.PreferencesUtil.PreferenceKeys.Companion.PREF_KEY_SHOW_ENHANCE_DIALOG
import com.zoho.sheet.android.utils.PreferencesUtil.PreferenceKeys.Companion.PREF_KEY_USER_CONSENT_DISPLAYED
import com.zoho.sheet.android.utils.PreferencesUtil.PreferenceKeys.Companion.PREF_KEY_USER_LOGIN_STATE
import com.zoho.sheet.android.utils.PreferencesUtil.PreferenceKeys.Companion.PREF_KEY_USER_ORGS_LIST
import com.zoho.sheet.android.utils.PreferencesUtil.PreferenceKeys.Companion.PREF_KEY_USER_PRODUCTS
import com.zoho.sheet.android.utils.PreferencesUtil.PreferenceKeys.Companion.PREF_KEY_USE_SHEET_NAME_WITH_SPECIAL_CHARACTERS
import com.zoho.sheet.android.utils.PreferencesUtil.PreferenceKeys.Companion.PREF_KEY_WALKTHROUGH_DONE
import com.zoho.sheet.android.utils.PreferencesUtil.PreferenceKeys.Companion.SHOW_DEVICE_SPREADSHEET
import com.zoho.sheet.android.utils.PreferencesUtil.PreferenceKeys.Companion.UPDATE_PROMPT_COMPLETE
import com.zoho.sheet.android.utils.PreferencesUtil.PreferenceKeys.Companion.USER_MAIL_ID
import com.zoho.sheet.android.utils.PreferencesUtil.PreferenceKeys.Companion.VERSION_CHECK_COMPLETE
import org.json.JSONObject

/**
 * A stateless singleton with no fields. Values exist only in SharedPreferences, so a value written
 * by one method is what any other method reading the same key gets back.
 */
object PreferencesUtil {

    @JvmStatic
    fun getPreferences(context: Context?): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * The permission string itself is the key, so each permission has its own flag. An absent key
     * reads as true: a permission never recorded through firstTimeCheckPermission counts as
     * first-time.
     */
    fun isfirstTimeCheckPermission(context: Context?, permission: String?): Boolean {
        return getPreferences(context)?.getBoolean(permission, true) ?: false
    }

    /**
     * Stores false under PREF_KEY_FIRST_RUN. isFirstRun defaults to true, so it reports true until
     * this runs. clearAllData and destroyData bring the default back; clearUserData leaves the
     * flag in place.
     */
    fun setFirstRunCompleted(context: Context?) {
        getPreferences(context)?.edit()?.putBoolean(PREF_KEY_FIRST_RUN, false)?.apply()
    }

    /**
     * Returns -1 when no type is stored, for example after clearUserData or clearAllWdOrgDetails,
     * since both remove PREF_KEY_CURRENT_ORG_TYPE.
     */
    @JvmStatic
    fun getCurrentOrgType(context: Context?): Int {
        val preferences = getPreferences(context)
        return preferences?.getInt(PREF_KEY_CURRENT_ORG_TYPE, -1) ?: -1
    }

    /**
     * Returns null until writeCurrentOrgId stores a value. This is distinct from getOrgId, which
     * reads PREF_KEY_ORG_ID, a key that neither clearUserData nor clearAllWdOrgDetails removes.
     */
    @JvmStatic
    fun getCurrentOrgId(context: Context?): String? {
        val preferences = getPreferences(context)
        return preferences?.getString(PREF_KEY_CURRENT_ORG_ID, null)
    }

    /**
     * A null value acts as a removal under SharedPreferences editor semantics, so getRecentUrl
     * then yields null.
     */
    @JvmStatic
    fun writeRecentUrl(context: Context?, value: String?) {
        getPreferences(context)?.edit()?.putString(PREF_KEY_RECENT_URL, value)?.apply()
    }

    @JvmStatic
    fun getRecentUrl(context: Context?): String? {
        return getPreferences(context)?.getString(PREF_KEY_RECENT_URL, null)
    }

    /**
     * Pairs with writeFavoriteUrl. clearUserData removes this key along with the recent URL.
     */
    @JvmStatic
    fun getFavoriteUrl(context: Context?): String? {
        return getPreferences(context)?.getString(PREF_KEY_FAV_URL, null)
    }

    @JvmStatic
    fun writeFavoriteUrl(context: Context?, value: String?) {
        getPreferences(context)?.edit()?.putString(PREF_KEY_FAV_URL, value)?.apply()
    }

    fun isFirstRun(context: Context?): Boolean {
        return getPreferences(context)?.getBoolean(PREF_KEY_FIRST_RUN, true) ?: true
    }

    /**
     * context must be non-null, because the !! throws NullPointerException otherwise. The default
     * version code is computed on every call, before the lookup. With nothing stored, the result
     * equals ClientUtilR.getVersionCode(context) until setLastCheckedUpdateVersion writes another
     * number.
     */
    @JvmStatic
    fun getLastCheckedUpdateVersion(context: Context?): Int {
        return getPreferences(context)?.getInt(LAST_CHECKED_UPDATE_VERSION, ClientUtilR.getVersionCode(context!!))
                ?: ClientUtilR.getVersionCode(context!!)
    }

    @JvmStatic
    fun setLastCheckedUpdateVersion(context: Context?, updateVersion: Int) {
        getPreferences(context)?.edit()?.putInt(LAST_CHECKED_UPDATE_VERSION, updateVersion)?.apply()
    }

    /**
     * Writes under the permission name. Writing false makes isfirstTimeCheckPermission return
     * false for that permission from then on. No clear method other than clearAllData and
     * destroyData removes these per-permission keys.
     */
    fun firstTimeCheckPermission(context: Context?, permission: String?, isFirstTime: Boolean) {
        getPreferences(context)?.edit()?.putBoolean(permission, isFirstTime)?.apply()

    }

    /**
     * Shares SHOW_DEVICE_SPREADSHEET with the getter below, which defaults to false. clearUserData
     * removes the key.
     */
    @JvmStatic
    fun setIsDeviceSpreadsheetShown(context: Context?, value: Boolean) {
        getPreferences(context)?.edit()?.putBoolean(SHOW_DEVICE_SPREADSHEET, value)?.apply()
    }

    @JvmStatic
    fun getIsDeviceSpreadsheetShown(context: Context?): Boolean {
        return getPreferences(context)?.getBoolean(SHOW_DEVICE_SPREADSHEET, false) ?: false
    }

    /**
     * getIsUserSignedIn reads this flag with a default of false. clearUserData removes the key, so
     * afterwards the flag reads back as false.
     */
    @JvmStatic
    fun setIsUserSignedIn(context: Context?, value: Boolean) {
        getPreferences(context)?.edit()?.putBoolean(PREF_KEY_USER_LOGIN_STATE, value)?.apply()
    }

    @JvmStatic
    fun getIsUserSignedIn(context: Context?): Boolean {
        return getPreferences(context)?.getBoolean(PREF_KEY_USER_LOGIN_STATE, false) ?: false
    }

    /**
     * The key comes from ZSheetConstants rather than PreferenceKeys. Of the clear methods, only
     * clearAllData and destroyData remove it.
     */
    @JvmStatic
    fun setRootedMessageShown(context: Context?, isShown: Boolean) {
        getPreferences(context)?.edit()?.putBoolean(ZSheetConstants.ROOTED_MESSAGE_SHOWN, isShown)?.apply()
    }

    fun isRootedMessageShown(context: Context?): Boolean {
        return getPreferences(context)?.getBoolean(ZSheetConstants.ROOTED_MESSAGE_SHOWN, false) ?: false
    }

    /**
     * Writes the key that getLastUpdatedVersion reads. This key is separate from
     * LAST_CHECKED_UPDATE_VERSION, so the two version values never overwrite each other.
     */
    @JvmStatic
    fun writeLastUpdatedVersion(context: Context?, currentVersion: Int) {
        getPreferences(context)?.edit()?.putInt(ZSheetConstants.LAST_UPDATED_VERSION, currentVersion)?.apply()
    }

    /**
     * The org id under PREF_KEY_ORG_ID survives clearUserData and clearAllWdOrgDetails, unlike the
     * current org id.
     */
    @JvmStatic
    fun writeOrgId(context: Context?, value: String?) {
        getPreferences(context)?.edit()?.putString(PREF_KEY_ORG_ID, value)?.apply()
    }

    @JvmStatic
    fun getOrgId(context: Context?): String? {
        return getPreferences(context)?.getString(PREF_KEY_ORG_ID, null)
    }

    /**
     * Pairs with writeCurrentOrgType. clearUserData and clearAllWdOrgDetails each remove both keys
     * together.
     */
    @JvmStatic
    fun writeCurrentOrgId(context: Context?, value: String?) {
        getPreferences(context)?.edit()?.putString(PREF_KEY_CURRENT_ORG_ID, value)?.apply()
    }

    @JvmStatic
    fun writeCurrentOrgType(context: Context?, value: Int) {
        getPreferences(context)?.edit()?.putInt(PREF_KEY_CURRENT_ORG_TYPE, value)?.apply()
    }

    /**
     * The value stays until clearUserData or clearAllWdOrgDetails removes it;
     * getEnterprisePlusMemberId returns null after that.
     */
    @JvmStatic
    fun writeEnterprisePlusMemberId(context: Context?, id: String?) {
        getPreferences(context)?.edit()?.putString(PREF_KEY_ENTERPRISE_PLUS_MEMBERID, id)?.apply()
    }

    @JvmStatic
    fun getEnterprisePlusMemberId(context: Context?): String? {
        return getPreferences(context)?.getString(PREF_KEY_ENTERPRISE_PLUS_MEMBERID, null)
    }

    /**
     * Has the same lifetime as the enterprise plus member id, because both clear methods also
     * remove PREF_KEY_PRIVATE_SPACE_ID.
     */
    @JvmStatic
    fun writePrivateSpaceId(context: Context?, id: String?) {
        getPreferences(context)?.edit()?.putString(PREF_KEY_PRIVATE_SPACE_ID, id)?.apply()
    }

    @JvmStatic
    fun getPrivateSpaceId(context: Context?): String? {
        return getPreferences(context)?.getString(PREF_KEY_PRIVATE_SPACE_ID, null)
    }

    /**
     * Requires a non-null context; the !! on the log line throws first. The store is read twice,
     * once for the debug log and once for the result. Both reads use the current version code as
     * the default, so an unset key both logs and returns that code.
     */
    @JvmStatic
    fun getLastUpdatedVersion(context: Context?): Int {
        ZSLogger.LOGD("PreferencesUtil", getPreferences(context)!!.getInt(ZSheetConstants.LAST_UPDATED_VERSION, ClientUtilR.getVersionCode(context!!)).toString())
        return getPreferences(context)?.getInt(ZSheetConstants.LAST_UPDATED_VERSION, ClientUtilR.getVersionCode(context))
                ?: ClientUtilR.getVersionCode(context)
    }

    /**
     * A null id removes the key. Of the clear methods, only clearAllData and destroyData touch
     * this key.
     */
    @JvmStatic
    fun writeACSInstallationId(context: Context?, id: String?) {
        getPreferences(context)?.edit()?.putString(ACS_INSTALLATION_ID, id)?.apply()
    }

    @JvmStatic
    fun getACSInstallationId(context: Context?): String? {
        return getPreferences(context)?.getString(ACS_INSTALLATION_ID, null)
    }

    /**
     * Serializes the JSONObject with toString(). getLastSavedSortOptions returns that raw string,
     * so callers must parse it back into a JSONObject themselves.
     */
    @JvmStatic
    fun writeLastSavedSortOptions(context: Context?, jsonObject: JSONObject) {
        getPreferences(context)?.edit()?.putString(PREF_KEY_DOCLIST_SORT_SETTINGS, jsonObject.toString())
                ?.apply()
    }

    @JvmStatic
    fun getLastSavedSortOptions(context: Context?): String? {
        return getPreferences(context)?.getString(PREF_KEY_DOCLIST_SORT_SETTINGS, null)
    }

    /**
     * Only ever writes true under VERSION_CHECK_COMPLETE. clearUserData does not remove this key,
     * so isUpdateCheckTriggered stays true until clearAllData or destroyData empties the store.
     */
    @JvmStatic
    fun setUpdateCheckTriggered(context: Context?) {
        getPreferences(context)?.edit()?.putBoolean(VERSION_CHECK_COMPLETE, true)?.apply()
    }

    /**
     * A null emailId removes the key. clearUserData also removes USER_MAIL_ID.
     */
    @JvmStatic
    fun setUserMailId(context: Context?, emailId: String?) {
        getPreferences(context)?.edit()?.putString(USER_MAIL_ID, emailId)?.apply()
    }

    @JvmStatic
    fun getUserMailId(context: Context?): String? {
        return getPreferences(context)?.getString(USER_MAIL_ID, null)
    }

    /**
     * Takes a non-null Context, unlike most methods here. clearUserData removes this key, so the
     * flag reads false again afterwards.
     */
    @JvmStatic
    fun isUserConsentDisplayed(context: Context): Boolean {
        return getPreferences(context)?.getBoolean(PREF_KEY_USER_CONSENT_DISPLAYED, false) ?: false
    }

    @JvmStatic
    fun setUserConsentDisplayed(context: Context, value: Boolean) {
        getPreferences(context)?.edit()?.putBoolean(PREF_KEY_USER_CONSENT_DISPLAYED, value)?.apply()
    }

    /**
     * The key comes from ZSheetConstants and is separate from PREF_KEY_USER_CONSENT_DISPLAYED.
     * clearUserData does not remove it.
     */
    fun isPrivacyConsentShown(context: Context?): Boolean {
        return getPreferences(context)?.getBoolean(ZSheetConstants.PRIVACY_DIALOG_SHOWN, false) ?: false
    }

    fun setPrivacyConsentShown(context: Context?, isShown: Boolean) {
        getPreferences(context)?.edit()?.putBoolean(ZSheetConstants.PRIVACY_DIALOG_SHOWN, isShown)?.apply()
    }

    /**
     * getSheetNameWithSpecialCharactersReleaseStatus reads this flag and returns false when it was
     * never set.
     */
    @JvmStatic
    fun setSheetNameWithSpecialCharactersReleased(context: Context?, value: Boolean) {
        getPreferences(context)?.edit()?.putBoolean(PREF_KEY_USE_SHEET_NAME_WITH_SPECIAL_CHARACTERS, value)?.apply()
    }

    @JvmStatic
    fun getSheetNameWithSpecialCharactersReleaseStatus(context: Context?): Boolean {
        return getPreferences(context)?.getBoolean(PREF_KEY_USE_SHEET_NAME_WITH_SPECIAL_CHARACTERS, false) ?: false
    }


    /**
     * The count starts at 0 when unset. There is no increment method: setRemoteDocSubmitCount
     * replaces the value. An increment is therefore a read here followed by a write there, and the
     * pair is not atomic across threads.
     */
    @JvmStatic
    fun getRemoteDocSubmitCount(context: Context?): Int {
        return getPreferences(context)?.getInt(ZSheetConstants.REMOTE_DOC_SUBMIT_COUNT, 0) ?: 0
    }

    @JvmStatic
    fun setRemoteDocSubmitCount(context: Context?, count: Int) {
        getPreferences(context)?.edit()?.putInt(ZSheetConstants.REMOTE_DOC_SUBMIT_COUNT, count)?.apply()
    }

    /**
     * Defaults to false, and clearUserData does not remove the key.
     */
    @JvmStatic
    fun isAppRegisteredForNotifications(context: Context?): Boolean {
        return getPreferences(context)?.getBoolean(APP_REGISTERED_FOR_NOTIFICATION, false) ?: false
    }

    @JvmStatic
    fun setAppRegisteredForNotifications(context: Context?, value: Boolean) {
        getPreferences(context)?.edit()?.putBoolean(APP_REGISTERED_FOR_NOTIFICATION, value)?.apply()
    }

    /**
     * Defaults to false. clearUserData does not remove this key, so a paused state survives that
     * cleanup.
     */
    @JvmStatic
    fun setAppLockPaused(context: Context?, isPaused: Boolean) {
        getPreferences(context)?.edit()?.putBoolean(PREF_KEY_IS_APP_LOCK_PAUSED, isPaused)?.apply()
    }

    @JvmStatic
    fun isAppLockPaused(context: Context?): Boolean {
        return getPreferences(context)?.getBoolean(PREF_KEY_IS_APP_LOCK_PAUSED, false) ?: false
    }

    @JvmStatic
    @Synchronized
    fun writeUserProducts(context: Context?, value: Int) {
        ZSLogger.LOGD("PreferencesUtil", "writeUserProducts writing userproducts $value")
        getPreferences(context)?.edit()?.putInt(PREF_KEY_USER_PRODUCTS, value)?.apply()
    }

    /**
     * Returns -1 when nothing is stored, including after clearUserData removes the key.
     */
    @JvmStatic
    fun getUserProducts(context: Context?): Int {
        return getPreferences(context)?.getInt(PREF_KEY_USER_PRODUCTS, -1) ?: -1
    }

    /**
     * The Boolean comes first in the parameter list, unlike the other setters. The flag is stored
     * under MODE_FLAG.
     */
    @JvmStatic
    fun setDarkThemeModeFlag(flag_dark: Boolean, context: Context?) {
        getPreferences(context)?.edit()?.putBoolean(MODE_FLAG, flag_dark)?.apply()
    }

    @JvmStatic
    fun getDarkThemeModeFlag(context: Context?): Boolean {
        return getPreferences(context)?.getBoolean(MODE_FLAG, false) ?: false
    }

    /**
     * Storing EMPTY_TIME itself would make getCachedLastUpdatedTime treat the key as unset and
     * fall back to the install time.
     */
    @JvmStatic
    fun setLastUpdatedTime(context: Context?, time: Long) {
        getPreferences(context)?.edit()?.putLong(CACHED_LAST_UPDATED_TIME, time)?.apply()
    }

    /**
     * Reads with EMPTY_TIME as the default, so an absent key and a stored sentinel look the same.
     * In that case the app's own firstInstallTime (milliseconds since epoch) is used instead: with
     * nothing stored and an install at time T, the result is T. If the package lookup throws
     * NameNotFoundException, the sentinel itself is returned. The fallback value is never written
     * back to the store.
     */
    @JvmStatic
    fun getCachedLastUpdatedTime(context: Context): Long {
        var time = getPreferences(context)?.getLong(CACHED_LAST_UPDATED_TIME, EMPTY_TIME) ?: EMPTY_TIME
        if (time == EMPTY_TIME) {
            try {
                time = context.applicationContext.packageManager
                        .getPackageInfo(
                                context.packageName, 0).firstInstallTime
            } catch (e: PackageManager.NameNotFoundException) {
            }
        }
        return time
    }

    /**
     * Stores under CHART_FILES_VERSION. A null value removes the key, so getStaticFilesVersion
     * then returns null.
     */
    @JvmStatic
    fun setStaticFilesVersion(context: Context?, value: String?) {
        getPreferences(context)?.edit()?.putString(CHART_FILES_VERSION, value)?.apply()
    }

    @JvmStatic
    fun getStaticFilesVersion(context: Context?): String? {
        return getPreferences(context)?.getString(CHART_FILES_VERSION, null)
    }

    /**
     * Writing false makes showEnhanceDialog return false; writing true restores its default
     * answer.
     */
    @JvmStatic
    fun setShowScopeEnhanceDialog(context: Context?, value: Boolean) {
        val preferences = getPreferences(context)
        preferences?.edit()?.putBoolean(PREF_KEY_SHOW_ENHANCE_DIALOG, value)?.apply()
    }

    /**
     * An unset key gives true. The elvis fallback of false only applies if the lookup itself
     * yields null, not when the key is merely absent.
     */
    @JvmStatic
    fun showEnhanceDialog(context: Context?): Boolean {
        val preferences = getPreferences(context)
        return preferences?.getBoolean(PREF_KEY_SHOW_ENHANCE_DIALOG, true) ?: false
    }

    /**
     * Returns null until writeEdition runs. clearUserData does not remove this key.
     */
    @JvmStatic
    fun getEdition(context: Context?): String? {
        return getPreferences(context)?.getString(PREF_KEY_EDTION, null)
    }

    @JvmStatic
    fun writeEdition(context: Context?, value: String?) {
        getPreferences(context)?.edit()?.putString(PREF_KEY_EDTION, value)?.apply()
    }

    /**
     * One-way: it only writes true, and isCloudPlacesNewLabelAccessed defaults to false.
     */
    @JvmStatic
    fun setCloudPlacesNewLabelAccessed(context: Context?) {
        getPreferences(context)?.edit()?.putBoolean(CLOUD_PLACES_NEW_LABEL_ACCESSED, true)?.apply()
    }

    @JvmStatic
    fun isCloudPlacesNewLabelAccessed(context: Context?): Boolean {
        return getPreferences(context)?.getBoolean(CLOUD_PLACES_NEW_LABEL_ACCESSED, false) ?: false
    }


    /**
     * Reads the flag set by setUpdateCheckTriggered.
     */
    @JvmStatic
    fun isUpdateCheckTriggered(context: Context?): Boolean {
        return getPreferences(context)?.getBoolean(VERSION_CHECK_COMPLETE, false) ?: false
    }

    /**
     * Unlike the update-check flag, this flag can be reset by passing false.
     */
    @JvmStatic
    fun setUpdatePromptComplete(context: Context?, isComplete: Boolean) {
        getPreferences(context)?.edit()?.putBoolean(UPDATE_PROMPT_COMPLETE, isComplete)?.apply()

    }

    @JvmStatic
    fun isUpdatePromptComplete(context: Context?): Boolean {
        return getPreferences(context)?.getBoolean(UPDATE_PROMPT_COMPLETE, false) ?: false
    }

    /**
     * Returns false until setWalkthroughShown runs. clearUserData keeps this flag.
     */
    fun walkthroughDone(context: Context?): Boolean {
        return getPreferences(context)?.getBoolean(PREF_KEY_WALKTHROUGH_DONE, false) ?: false
    }

    @JvmStatic
    fun setWalkthroughShown(context: Context?) {
        getPreferences(context)?.edit()?.putBoolean(PREF_KEY_WALKTHROUGH_DONE, true)?.apply()
    }

    /**
     * Uses !! on the store rather than ?., unlike most methods. Returns null until writeFolderId
     * runs; clearUserData removes the key.
     */
    fun getFolderId(context: Context?): String? {
        val preferences = getPreferences(context)
        return preferences!!.getString(PREF_KEY_FOLDER_ID, null)
    }

    fun writeFolderId(context: Context?, folderId: String?) {
        val preferences = getPreferences(context)
        preferences!!.edit().putString(PREF_KEY_FOLDER_ID, folderId).apply()
    }

    /**
     * Returns null when unset. clearUserData removes PREF_KEY_MEMBER_ID, but clearAllWdOrgDetails
     * keeps it.
     */
    @JvmStatic
    fun getMemberId(context: Context?): String? {
        val preferences = getPreferences(context)
        return preferences!!.getString(PREF_KEY_MEMBER_ID, null)
    }

    /**
     * memberId is a non-null String, so callers cannot remove the key through this method.
     */
    @JvmStatic
    fun writeMemberId(context: Context?, memberId: String) {
        val preferences = getPreferences(context)
        preferences!!.edit().putString(PREF_KEY_MEMBER_ID, memberId).apply()
    }

    /**
     * Returns the raw JSON string written by saveUserOrgsList; parsing is left to the caller.
     * clearUserData and clearAllWdOrgDetails both remove it.
     */
    @JvmStatic
    fun getUserOrgsList(context: Context?): String? {
        val preferences = getPreferences(context)
        return preferences!!.getString(PREF_KEY_USER_ORGS_LIST, null)
    }

    @JvmStatic
    fun saveUserOrgsList(context: Context?, jsonObject: JSONObject) {
        getPreferences(context)?.edit()?.putString(PREF_KEY_USER_ORGS_LIST, jsonObject.toString())?.apply()
    }

    /**
     * Removes a fixed set of user-scoped keys in one editor, so the removals take effect as one
     * batch. Keys not listed here remain. These include PREF_KEY_ORG_ID, PREF_KEY_FIRST_RUN, the
     * walkthrough and discovery flags, the edition and the per-permission flags.
     */
    @JvmStatic
    fun clearUserData(context: Context?) {
        // This .apply { } is Kotlin's scope function, not Editor.apply(). Nothing is saved until
        // the commit() at the end of the block, and removing that call would discard every
        // removal.
        getPreferences(context)?.edit()?.apply {
            this?.remove(PREF_KEY_DOCLIST_SORT_SETTINGS)
            this?.remove(PREF_KEY_RECENT_FILL_COLORS)
            this?.remove(PREF_KEY_RECENT_TEXT_COLORS)
            // SORT_BY and ORDER_BY are removed as top-level keys. This is separate from the JSON
            // string stored under PREF_KEY_DOCLIST_SORT_SETTINGS.
            this?.remove(JSON_KEY_SORT_BY)
            this?.remove(JSON_KEY_ORDER_BY)
            this?.remove(SHOW_DEVICE_SPREADSHEET)
            this?.remove(PREF_KEY_USER_LOGIN_STATE)
            this?.remove(USER_MAIL_ID)
            this?.remove(PREF_KEY_USER_PRODUCTS)
            this?.remove(PREF_KEY_CURRENT_ORG_TYPE)
            this?.remove(PREF_KEY_CURRENT_ORG_ID)
            this?.remove(PREF_KEY_MEMBER_ID)
            this?.remove(PREF_KEY_RECENT_URL)
            this?.remove(PREF_KEY_FAV_URL)
            this?.remove(PREF_KEY_ENTERPRISE_PLUS_MEMBERID)
            this?.remove(PREF_KEY_PRIVATE_SPACE_ID)
            this?.remove(PREF_KEY_FOLDER_ID)
            this?.remove(PREF_KEY_USER_CONSENT_DISPLAYED)
            this?.remove(PREF_KEY_USER_ORGS_LIST)
            // commit() writes to disk synchronously, and its Boolean result is ignored. A call
            // from the main thread blocks until the write finishes.
            this?.commit()
        }
    }

    /**
     * Removes only the org-related subset: current org id and type, the org list, the enterprise
     * plus member id and the private space id. Member id, mail id and the login flag are left as
     * they were.
     */
    @JvmStatic
    fun clearAllWdOrgDetails(context: Context?) {
        getPreferences(context)?.edit()?.apply {
            this?.remove(PREF_KEY_CURRENT_ORG_ID)
            this?.remove(PREF_KEY_CURRENT_ORG_TYPE)
            this?.remove(PREF_KEY_USER_ORGS_LIST)
            this?.remove(PREF_KEY_ENTERPRISE_PLUS_MEMBERID)
            this?.remove(PREF_KEY_PRIVATE_SPACE_ID)
            this?.commit()
        }
    }

    /**
     * Removes every key with Editor.clear() and persists asynchronously through Editor.apply().
     * clearAllData does the same clear but commits synchronously.
     */
    @Deprecated("")
    fun destroyData(context: Context?) {
        getPreferences(context)?.edit()?.clear()?.apply()
    }

    /**
     * Uses the same scope-function pattern as clearUserData: clear() then commit() inside the
     * block. Everything in the default store goes, including the first-run and permission flags,
     * so isFirstRun reads true again.
     */
    fun clearAllData(context: Context?) {
        getPreferences(context)?.edit()?.apply {
            this?.clear()
            this?.commit()
        }
    }

    /**
     * The listener must be the same instance that was passed to
     * registerPreferenceValueChangedListener, or nothing is removed.
     */
    fun unregisterPreferenceValueChangedListener(context: Context?, listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        getPreferences(context)?.unregisterOnSharedPreferenceChangeListener(listener)
    }

    /**
     * The framework holds the listener only weakly, so the caller must keep its own reference or
     * callbacks can stop after garbage collection. Because all methods share the default store, a
     * listener sees writes made by any of them.
     */
    fun registerPreferenceValueChangedListener(context: Context?, listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        getPreferences(context)?.registerOnSharedPreferenceChangeListener(listener)
    }

    /**
     * Each discovery flag has a one-way setter that writes true and a getter that defaults to
     * false. clearUserData keeps these flags.
     */
    fun formattingDiscovered(context: Context?): Boolean {
        return getPreferences(context)?.getBoolean(PREF_KEY_DISCOVERED_FORMATTING, false) ?: false
    }

    fun setFormattingDiscovered(context: Context?) {
        getPreferences(context)?.edit()?.putBoolean(PREF_KEY_DISCOVERED_FORMATTING, true)?.apply()
    }

    @JvmStatic
    fun fabDiscovered(context: Context?): Boolean {
        return getPreferences(context)?.getBoolean(PREF_KEY_DISCOVERED_FAB, false) ?: false
    }

    @JvmStatic
    fun setFabDiscovered(context: Context?) {
        getPreferences(context)?.edit()?.putBoolean(PREF_KEY_DISCOVERED_FAB, true)?.apply()
    }

    fun setFindOptionsDiscovered(context: Context?) {
        getPreferences(context)?.edit()?.putBoolean(PREF_KEY_DISCOVERED_FIND_OPTIONS, true)?.apply()
    }

    fun findOptionsDiscovered(context: Context?): Boolean {
        return getPreferences(context)?.getBoolean(PREF_KEY_DISCOVERED_FIND_OPTIONS, false) ?: false
    }


    /**
     * The interface only holds its companion's constants, which the imports at the top bring in by
     * name. Changing a string value here strands data saved under the old key, because getters
     * would then find nothing and return their defaults.
     */
    interface PreferenceKeys {
        companion object {
            const val VERSION_CHECK_COMPLETE = "VERSION_111_CHECK_COMPLETE"
            const val PREF_KEY_USER_CONSENT_DISPLAYED = "is_user_consent_displayed"
            /**
             * Declared var rather than const, so this value is a mutable property on the companion
             * and can be reassigned at runtime.
             */
            var PREF_KEY_USE_NEW_URLS = "PREF_KEY_USE_NEW_URLS"
            const val PREF_KEY_USE_SHEET_NAME_WITH_SPECIAL_CHARACTERS = "PREF_KEY_USE_SHEET_NAME_WITH_SPECIAL_CHARACTERS"
            const val JSON_KEY_SORT_BY = "SORT_BY"
            const val JSON_KEY_ORDER_BY = "ORDER_BY"
            const val PREF_KEY_DOCLIST_SORT_SETTINGS = "doclist_sortpreferences_map"
            const val PREF_KEY_USER_LOGIN_STATE = "is_user_signed_in"
            const val PREF_KEY_USER_PRODUCTS = "user_products"
            const val PREF_KEY_CURRENT_ORG_TYPE = "current_org_type"
            const val PREF_KEY_FIRST_RUN = "first_run"
            const val PREF_KEY_ORG_ID = "org_id"
            const val PREF_KEY_CURRENT_ORG_ID = "current_org_id"
            const val PREF_KEY_RECENT_URL = "recent_url"
            const val PREF_KEY_FAV_URL = "favorite_url"
            const val PREF_KEY_ENTERPRISE_PLUS_MEMBERID = "enterpriseOrTeamIdPlusMemeberId"
            const val PREF_KEY_PRIVATE_SPACE_ID = "private_space_id"
            const val PREF_KEY_MEMBER_ID = "member_id"
            /**
             * The stored key text differs from the constant's name. The string, not the name, is
             * what ends up in the file.
             */
            const val PREF_KEY_FOLDER_ID = "parent_id"
            const val PREF_KEY_USER_ORGS_LIST = "user_orgs_list"
            const val USER_MAIL_ID = "USER_MAIL_ID"
            const val PREF_KEY_RECENT_FILL_COLORS = "recent_fill_colors_preference_key"
            const val PREF_KEY_RECENT_TEXT_COLORS = "recent_text_colors_preference_key"
            const val ACS_INSTALLATION_ID = "ACS_INSTALLATION_ID"
            const val PREF_KEY_IS_APP_LOCK_PAUSED = "is_app_lock_paused"
            /**
             * Changing this string makes showEnhanceDialog return its default of true again on
             * every install.
             */
            const val PREF_KEY_SHOW_ENHANCE_DIALOG = "SHOW_ENHANCE_DIALOG_4"
            const val PREF_KEY_EDTION = "edition"
            /**
             * A Long sentinel used as the read default for CACHED_LAST_UPDATED_TIME.
             * getCachedLastUpdatedTime compares the read value against it to detect an unset key.
             */
            const val EMPTY_TIME = -1234L
            const val CACHED_LAST_UPDATED_TIME = "CACHED_LAST_UPDATED_TIME"
            /**
             * The dark theme flag lives under this generic key string. Any other writer of the
             * same string would overwrite the flag.
             */
            const val MODE_FLAG = "KEY"
            const val CLOUD_PLACES_NEW_LABEL_ACCESSED = "CLOUD_PLACES_NEW_LABEL_ACCESSED"
            const val IMAGE_IN_CELL_NEW_LABEL_ACCESSED = "IMAGE_IN_CELL_NEW_LABEL_ACCESSED"
            const val APP_LOCK_NEW_LABEL_ACCESSED = "APP_LOCK_NEW_LABEL_ACCESSED"
            const val LOCK_CELL_NEW_LABEL_ACCESSED = "LOCK_CELL_NEW_LABEL_ACCESSED"
            const val HIDDEN_LABEL_SHOWN = "HIDDEN_LABEL_SHOWN"
            const val CUSTOM_SORT_NEW_LABEL_SHOWN = "CUSTOM_SORT_NEW_LABEL_SHOWN"
            const val FORMAT_PAINTER_NEW_LABEL_SHOWN = "FORMAT_PAINTER_NEW_LABEL_SHOWN"
            const val ZIA_NEW_LABEL_SHOWN = "ZIA_NEW_LABEL_SHOWN"
            const val OCR_NEW_LABEL_SHOWN = "OCR_NEW_LABEL_SHOWN"
            const val COLOR_SCALE_NEW_LABEL_SHOWN = "COLOR_SCALE_NEW_LABEL_SHOWN"
            const val SHOW_DEVICE_SPREADSHEET = "SHOW_DEVICE_SPREADSHEET"
            const val CHART_FILES_VERSION = "CHART_FILES_VERSION"
            const val APP_REGISTERED_FOR_NOTIFICATION = "APP_REGISTERED_FOR_NOTIFICATION"
            const val PREF_KEY_DISCOVERED_FORMATTING = "discovered_formatting"
            const val PREF_KEY_DISCOVERED_FAB = "discovered_new_spreadsheet_fab"
            const val PREF_KEY_WALKTHROUGH_DONE = "walkthrough_done"
            const val PREF_KEY_DISCOVERED_FIND_OPTIONS = "find_replace_settings_discovered"
            const val LAST_CHECKED_UPDATE_VERSION = "LAST_CHECKED_UPDATE_VERSION"
            const val UPDATE_PROMPT_COMPLETE = "UPDATE_PROMPT_COMPLETE"

            const val FCM_TOKEN = "FCM_TOKEN"
        }
    }
}
