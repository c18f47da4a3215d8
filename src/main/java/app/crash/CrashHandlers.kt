package app.crash

import android.content.Context
import android.content.SharedPreferences

/**
 * Holds the lazily created crash [ExceptionHandler] and the crash
 * settings [SharedPreferences].
 */
internal object CrashHandlers {
    /**
     * Created on first access, so CrashTrackerModule.n() is read only then.
     */
    val handler: ExceptionHandler by lazy {
        ExceptionHandler(CrashTrackerModule.context)
    }

    /**
     * Crash settings preferences.
     */
    private val preferences: SharedPreferences by lazy {
        CrashTrackerModule.context.getSharedPreferences("zennonix_crash_settings", Context.MODE_PRIVATE)
    }
}
