package com.zoho.apptics.core.device

/** What the user allowed to be tracked (AppticsDeviceTrackingStateImpl). */
interface AppticsDeviceTrackingState {
    fun getCurrentTrackingState(): Int
    fun isUsageTrackingEnabled(): Boolean
    fun isExceptionTrackingEnabled(): Boolean
}
