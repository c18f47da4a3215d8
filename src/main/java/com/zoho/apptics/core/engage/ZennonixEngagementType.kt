package com.zoho.apptics.core.engage

/** [value]: the key of this kind's list in a stored engagement batch. */
enum class ZennonixEngagementType(val value: String) {
    SCREEN("screens"), SESSION("sessions"), API("apis"), EVENT("events"), APP_UPDATES_POPUP("popups"),
    RATE_US("rateus"), CROSS_PROMO("crosspromo"), RC("remoteconfig")
}
