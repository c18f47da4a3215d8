package com.zoho.searchsdk.util

/** The short day names of the calendar server's repeat rules (WeekDay.shortString). */
object WeekDayNames {
    const val sunday = "SU"
    const val monday = "MO"
    const val tuesday = "TU"
    const val wednesday = "WE"
    const val thursday = "TH"
    const val friday = "FR"
    const val saturday = "SA"
}
