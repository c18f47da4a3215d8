package app.crash

import android.app.Application
import com.zoho.zennonix.core.ZennonixModule
import com.zoho.zennonix.core.exceptions.f_2
import org.json.JSONObject

object CrashTrackerModule : ZennonixModule() {
    /**
     * Created on the first call to getReporter.
     */
    private val reporter by lazy {
        this.q()
    }

    var autoTrackingEnabled = false
        private set

    private var customProperties: JSONObject? = null

    override fun s(): Modules = Modules.CRASH_TRACKER

    /**
     * Starts crash tracking. The crash handler is installed only when
     * [automaticCrashTrackingStatus] is `true`.
     */
    @JvmOverloads
    fun startTracking(application: Application, automaticCrashTrackingStatus: Boolean = true) {

        // If this check fails, the crash handler is never registered.
        if (!u(application)) {
            return
        }

        if (automaticCrashTrackingStatus) {
            // CrashHandlers holds one handler, so repeated calls register the same instance.
            l(CrashHandlers.handler)
        }
    }

    fun flush() {
        v()
    }

    fun getReporter(): f_2 {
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
        return o()?.javaClass?.canonicalName ?: ""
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
