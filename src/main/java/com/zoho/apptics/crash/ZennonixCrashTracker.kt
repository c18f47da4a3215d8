/*
 * Sets up crash tracking and records crashes. At init it registers the crash observer when
 * automatic tracking is on, and it starts ANR tracking on API level 30 and above. The JS and
 * Flutter recorders build an exception and hand it to exceptionController on an IO coroutine.
 * After a crash, showLastSessionCrashedPopup reads the last crash JSON from exceptionManager and
 * asks the user for consent before recording it. Consent state lives in the crash settings
 * preferences and in the isLastCrashTracked flag, and the dialog's buttons update both.
 */
package com.zoho.apptics.crash

import android.app.Activity
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Build

import androidx.appcompat.app.AlertDialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.ZennonixModule
import com.zoho.apptics.core.LocaleContextWrapper
import com.zoho.apptics.core.R
import com.zoho.apptics.core.exceptions.ExceptionManager
import com.zoho.apptics.core.exceptions.PlatformCrashType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

object ZennonixCrashTracker :ZennonixModule() {

    /**
     * Passed as the attemptInstantSync flag when a JS or Flutter crash is recorded; the consent
     * popup passes true instead.
     */
    var attemptInstantSync = false
    /**
     * Read only in onInit, so it must be set before the module initialises to have any effect.
     */
    var automaticCrashTrackingStatus = true

    /**
     * Created on first use; the non-fatal recorders share this same instance.
     */
    val exceptionController : ExceptionManager by lazy {
        ExceptionManager()
    }


    /**
     * Fetched by name on each access; it holds the dontShowPopupAgain flag that the popup writes.
     */
    internal val crashPreferences: SharedPreferences
        get() = getPreference("zennonix_crash_settings")

    override val moduleName: Modules
        get() = Modules.CRASH_TRACKER

    override val moduleActivityLifeCycle: ZennonixActivityLifeCycle
        get() = ZennonixCrashGraph.activityLifeCycle

    override val moduleFragmentLifeCycle
        get() = null

    override val moduleAppLifeCycle
        get() = null

    override fun onInit() {
        configureCrashObserver(automaticCrashTrackingStatus)
        // ANR tracking starts only when its own flag is on and the device runs API level 30 or
        // higher.
        if (ZennonixANRTracker.anrTrackingEnableStatus && Build.VERSION.SDK_INT >= 30){
            ZennonixANRTracker.init(context)
        }
    }

    private fun configureCrashObserver(status:Boolean){
        if (status) {
            addCrashObserver(ZennonixCrashGraph.crashTracker)
        }
    }

    fun recordJsCrash(issueName:String,stacktrace:String){
        // Each call gets a fresh scope on the IO dispatcher, so it returns at once and recording
        // runs off the caller's thread.
        CoroutineScope(Dispatchers.IO).launch {
            exceptionController.recordCrash(
                StackTrace.buildException(issueName,stacktrace, PlatformCrashType.JS_CRASH),
                zennonixUser = false,
                attemptInstantSync = attemptInstantSync,
                isAlreadyOccurred = true
            )
        }
    }

    fun recordFlutterCrash(issueName:String,stacktrace:String){
        CoroutineScope(Dispatchers.IO).launch {
            exceptionController.recordCrash(
                StackTrace.buildException(issueName,stacktrace, PlatformCrashType.FLUTTER_CRASH),
                zennonixUser = false,
                attemptInstantSync = attemptInstantSync,
                isAlreadyOccurred = true
            )
        }
    }

    /** Canonical class name of the current activity, or an empty string if there is none. */
    val currentActivityName: String
        get() {
            return currentActivity?.javaClass?.canonicalName ?: ""
        }

    /**
     * Return the information on the last crash if available else null
     * */
    val lastCrashInfo: String?
        get() = exceptionManager.lastCrashInfo

    /**
     * Custom properties as a JSONObject.
     * A value whose string form is longer than 5000 characters is ignored.
     * */
    var customProperties: JSONObject? = null
        set(value) {
            // Kotlin's toString on null yields "null", so null passes the check; a value whose
            // string form is 5001 characters returns early and the previous value stays.
            val customPropertiesString = value.toString()
            if (customPropertiesString.length > 5000)
                return
            else field = value
        }

    fun scheduleDataSyncJob() {
        scheduleBgSyncJob()
    }

    fun showLastSessionCrashedPopup(activity: Activity, isCancellable:Boolean = true) {
        // Each check returns without a dialog, in this order: the user opted out, the version is
        // archived or error tracking is off, the crash is already handled, or there is no
        // parseable last crash.
        if (crashPreferences.getBoolean("dontShowPopupAgain", false)) {
            DebugLogger.debug("ZennonixCrashTracker - \"Don't show\" option was selected.")
            return
        }
        if (isCurrentVersionArchived || !errorTrackingStatus){
            DebugLogger.debug("ZennonixCrashTracker - Cannot show pop-up. App version has been archived.")
            return
        }

        if (exceptionManager.isLastCrashTracked) {
            DebugLogger.debug("ZennonixCrashTracker - Last crash has been tracked.")
            return
        }

        // Malformed JSON is caught here, logged below and treated the same as no crash.
        val getCrashResult = runCatching {
            val lastCrashInfo = exceptionManager.lastCrashInfo
            if (lastCrashInfo != null){
                JSONObject(lastCrashInfo)
            }else{
                null
            }
        }

        getCrashResult.exceptionOrNull()?.let {
            DebugLogger.error("ZennonixCrashTracker:\n${it.stackTraceToString()}")
        }

        val crashJson = if (getCrashResult.isSuccess){
            getCrashResult.getOrNull()
        }else{
            null
        }

        if (crashJson == null) {
            DebugLogger.debug("ZennonixCrashTracker - The last crash did not occur.")
            return
        }

        // Strings come from the locale-wrapped context, while the dialog itself is built on the
        // activity.
        val context = LocaleContextWrapper.wrap(activity)

        // Falls back to the AppCompat builder when the Material library is not available.
        val builder = try{
            MaterialAlertDialogBuilder(activity, popupThemeRes)
        }catch (e:NoClassDefFoundError){
            AlertDialog.Builder(activity, popupThemeRes)
        }

        builder.setCancelable(isCancellable)
        // Uses "App" for the title placeholder when the application label is null.
        val title = context.resources.getString(
            R.string.zennonix_crash_consent_title,
            activity.applicationInfo.loadLabel(activity.packageManager) ?: "App"
        )
        builder.setTitle(title)
        builder.setMessage(context.resources.getString(R.string.zennonix_crash_consent_desc))
        val clickEvent = DialogInterface.OnClickListener { _, which ->
            val actionString: String
            when (which) {
                // Records the parsed crash as user-consented with an instant sync attempt. The
                // crash is marked tracked only after recordCrash returns, so if recordCrash throws
                // the popup can show again.
                DialogInterface.BUTTON_POSITIVE -> {
                    CoroutineScope(
                        Dispatchers.IO,
                    ).launch {
                        exceptionManager.recordCrash(
                            crashJson,
                            zennonixUser = true,
                            attemptInstantSync = true,
                            isAlreadyOccurred = false
                        )
                        exceptionManager.isLastCrashTracked = true
                    }
                    actionString = "Send Report"
                }
                // Hides the popup for this crash only; a later crash can show it again.
                DialogInterface.BUTTON_NEUTRAL -> {
                    exceptionManager.isLastCrashTracked = true
                    actionString = "Not now"
                }
                // Persists the opt-out so no future crash shows the popup; it does not set
                // isLastCrashTracked.
                DialogInterface.BUTTON_NEGATIVE -> {
                    val editor = crashPreferences.edit()
                    editor.putBoolean("dontShowPopupAgain", true)
                    editor.apply()
                    actionString = "Don't now"
                }
                else -> {
                    actionString = "None"
                }
            }
            DebugLogger.debug("ZennonixCrashTracker - \"$actionString\" option was clicked.")
        }/** end of click event */

        builder.setPositiveButton(context.resources.getString(R.string.zennonix_crash_consent_opt1), clickEvent)
        builder.setNeutralButton(context.resources.getString(R.string.zennonix_crash_consent_opt2), clickEvent)
        builder.setNegativeButton(context.resources.getString(R.string.zennonix_crash_consent_opt3), clickEvent)

        // Reached only when isCancellable is true; a back press or an outside tap marks the crash
        // tracked, as Not now does.
        builder.setOnCancelListener {
            exceptionManager.isLastCrashTracked = true
            DebugLogger.debug("ZennonixCrashTracker - Clicked outside of the popup.")
        }

        builder.create().show()
        DebugLogger.debug("ZennonixCrashTracker - Popup showed.")
    }
}
