package com.zoho.apptics.core.device

import android.content.SharedPreferences

/** The tracking state the user chose, kept in the core preferences; -2 when none is stored. */
class AppticsDeviceTrackingStateImpl(private val preferences: SharedPreferences) : AppticsDeviceTrackingState {

    override fun getCurrentTrackingState(): Int = preferences.getInt("tracking_state", -2)

    fun setCurrentTrackingState(state: Int) {
        preferences.edit().putInt("tracking_state", state).apply()
    }

    /** Usage stats may be kept in the states 1, 2, 4 and 5 (ZennonixTrackingState: usage, with or without crashes). */
    override fun isUsageTrackingEnabled(): Boolean = getCurrentTrackingState() in listOf(1, 2, 4, 5)

    /** Crashes may be kept in the states 1, 3, 4 and 6 (ZennonixTrackingState: crashes, with or without usage). */
    override fun isExceptionTrackingEnabled(): Boolean = getCurrentTrackingState() in listOf(1, 3, 4, 6)
}
