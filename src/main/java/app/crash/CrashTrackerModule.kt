package app.crash

import android.app.Application
import com.zoho.apptics.core.ZennonixModule
import com.zoho.apptics.core.exceptions.ExceptionManager
import com.zoho.apptics.core.lifecycle.FragmentLifeCycleListener
import zennonix.lifecycle.ActivityLifeCycleListener
import zennonix.lifecycle.AppLifeCycleListener
import org.json.JSONObject

object CrashTrackerModule : ZennonixModule() {
    /**
     * Created on the first call to getReporter.
     */
    @get:JvmName("lazyReporter")
    private val reporter by lazy {
        this.exceptionManager
    }

    var autoTrackingEnabled = false
        private set

    private var customProperties: JSONObject? = null

    override val moduleName: Modules = Modules.CRASH_TRACKER
    override val moduleActivityLifeCycle: ActivityLifeCycleListener? = null
    override val moduleAppLifeCycle: AppLifeCycleListener? = null
    override val moduleFragmentLifeCycle: FragmentLifeCycleListener? = null

    override fun onInit() {
    }

    /**
     * Starts crash tracking. The crash handler is installed only when
     * [automaticCrashTrackingStatus] is `true`.
     */
    @JvmOverloads
    fun startTracking(application: Application, automaticCrashTrackingStatus: Boolean = true) {

        // If this check fails, the crash handler is never registered.
        if (!initModule(application)) {
            return
        }
        autoTrackingEnabled = automaticCrashTrackingStatus

        if (automaticCrashTrackingStatus) {
            // CrashHandlers holds one handler, so repeated calls register the same instance.
            addCrashObserver(CrashHandlers.handler)
        }
    }

    fun flush() {
        scheduleBgSyncJob()
    }

    fun getReporter(): ExceptionManager {
        return reporter
    }
    /**
     * Resolves the current screen name from the active activity.
     *
     * @return The activity's canonical class name, or an empty string
     *         if no activity is in the foreground.
     */
    internal fun getScreenName(): String {
        // canonicalName is null for anonymous and local classes, which also gives an empty string.
        return currentActivity?.javaClass?.canonicalName ?: ""
    }

    /**
     * Returns the global custom properties, or `null` if none are set.
     *
     * Used in crash payloads when no per-call custom properties are given.
     */
    internal fun getCustomProperties(): JSONObject? {
        return customProperties
    }
}
