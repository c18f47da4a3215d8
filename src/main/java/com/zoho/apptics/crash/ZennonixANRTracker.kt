/*
 * A crash-tracker module that, when init runs, reads this package's recent process exit records
 * from ActivityManager. If the latest exit was an ANR, it builds a stack-trace report and passes
 * it with the exit timestamp to an ANR manager. The three lifecycle getters return null, so the
 * module supplies no lifecycle callbacks. It also holds custom properties limited by their text
 * length, and a tracking flag that starts false.
 */
package com.zoho.apptics.crash

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.ZennonixModule
import com.zoho.apptics.core.exceptions.ANRManager
import org.json.JSONObject

object ZennonixANRTracker : ZennonixModule() {

    override fun getModuleActivityLifeCycle(): Nothing? {
        return null
    }

    override fun getModuleFragmentLifeCycle(): Nothing? {
        return null
    }

    override fun getModuleAppLifeCycle(): Nothing? {
        return null
    }

    override fun getModuleName(): ZennonixModule.Modules {
        return ZennonixModule.Modules.CRASH_TRACKER
    }

    override fun onInit() {
    }

    fun getCurrentActivityName() = getCurrentActivity()?.javaClass?.canonicalName.orEmpty()

    /**
     * Lazy, so the controller is obtained from appInstance only when an ANR is first recorded.
     */
    private val anrManagerController: ANRManager by lazy {
        appInstance.anrManagerControllerInitializer()
    }

    internal fun init(context: Context) {
        DebugLogger.debug("ZennonixCrashTracker - ANR has been initialized.")
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Pid 0 matches every process of the package and at most 10 records come back, newest
        // first, so index 0 is the last exit.
        val exitReasons = activityManager.getHistoricalProcessExitReasons(
            context.packageName,
            0,
            10
        )
        if (exitReasons.isNotEmpty()) {
            val exitInfo = exitReasons[0]
            // Only that latest exit is checked; older ANRs in the list are ignored.
            if (exitInfo.reason == ApplicationExitInfo.REASON_ANR) {
                DebugLogger.debug("ZennonixCrashTracker - ANR captured.")
                anrManagerController.recordANR(
                    StackTrace.buildANR(
                        exitInfo,
                        exitInfo.timestamp,
                        exitInfo.description
                    ), exitInfo.timestamp
                )
            }
        }
    }

    var customProperties: JSONObject? = null
        set(value) {
            // null turns into the 4-character text "null" and is accepted, while an object whose
            // JSON text is longer than 5000 characters is dropped and the earlier value kept.
            if (value.toString().length <= 5000) {
                field = value
            }
        }

    fun enableANRTracking() {
        anrTrackingEnableStatus = true
    }

    internal var anrTrackingEnableStatus: Boolean = false
}
