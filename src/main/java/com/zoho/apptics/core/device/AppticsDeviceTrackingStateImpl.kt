package com.zoho.apptics.core.device

import android.content.SharedPreferences

/** The tracking state the user chose, kept in the core preferences; -2 when none is stored. */
class AppticsDeviceTrackingStateImpl(private val preferences: SharedPreferences) {

    fun getCurrentTrackingState(): Int = preferences.getInt("tracking_state", -2)

    fun setCurrentTrackingState(state: Int) {
        preferences.edit().putInt("tracking_state", state).apply()
    }
}
