package com.zoho.zennonix.common

import androidx.annotation.StyleRes
import com.zoho.apptics.core.ZennonixModule
import com.zoho.apptics.core.di.ZennonixCoreGraph
import java.util.Locale

/**
 * Holds no state; each setter forwards straight to ZennonixModule.
 */
object ZennonixSettings {

    /**
     * Enables dynamic theming for Zennonix UI.
     */
    fun enableDynamicTheming() {
        ZennonixModule.dynamicTheming = true
    }

    /**
     * To get the Zennonix's tracking status.
     * @return [ZennonixTrackingState] an enum contains all the tracking states defined by zennonix,
     * or [ZennonixTrackingState.UNKNOWN] if the stored state matches none of them.
     */
    fun getTrackingStatus(): ZennonixTrackingState {
        val currentTrackingState = ZennonixCoreGraph.zennonixDeviceTrackingState.getCurrentTrackingState()
        // Matches the stored raw value against each constant's value; the first match wins, and a
        // stored value no constant carries yields UNKNOWN instead of failing.
        return ZennonixTrackingState.values().find {
            (it.value == currentTrackingState)
        } ?: ZennonixTrackingState.UNKNOWN
    }

    /**
     * Sets user Locale
     *
     * @param locale, Locale object to provide Locale to Zennonix.
     *
     * */
    fun setLocale(locale: Locale) {
        ZennonixModule.locale = locale
    }

    /**
     * Sets the resource theme for ZennonixDisplay instances.
     *
     * @param popupThemeRes, The resource theme value to be used in ZennonixDisplay UI.
     */
    fun setPopupThemeRes(@StyleRes popupThemeRes: Int) {
        ZennonixModule.popupThemeRes = popupThemeRes
    }

    /**
     * Sets the resource theme for Zennonix UI.
     *
     * @param themeRes, The resource theme value to be used in Zennonix UI.
     */
    fun setThemeRes(@StyleRes themeRes: Int) {
        ZennonixModule.themeRes = themeRes
    }

    /**
     * To set the Zennonix's tracking status.
     *
     * @param trackingState [ZennonixTrackingState] an enum contains all the tracking states defined by zennonix.
     */
    fun setTrackingStatus(trackingState: ZennonixTrackingState) {
        // Only the raw value is persisted, so getTrackingStatus can map it back to this same
        // constant only while constant values stay distinct.
        ZennonixCoreGraph.zennonixDeviceTrackingState.setCurrentTrackingState(trackingState.value)
    }
}
