/*
 * Numbers the weekdays 1 to 7 starting with sunday and converts each day to and from a short name
 * taken from WeekDayNames.
 */
package com.zoho.searchsdk.util

enum class WeekDay(var rawValue: Int) {
    sunday(1),
    monday(2),
    tuesday(3),
    wednesday(4),
    thursday(5),
    friday(6),
    saturday(7);

    var shortString: String = ""
        get() = when (this) {
            sunday -> WeekDayNames.sunday
            monday -> WeekDayNames.monday
            tuesday -> WeekDayNames.tuesday
            wednesday -> WeekDayNames.wednesday
            thursday -> WeekDayNames.thursday
            friday -> WeekDayNames.friday
            saturday -> WeekDayNames.saturday
        }

    companion object {
        /**
         * Any string matching none of the seven names falls back to sunday instead of failing.
         */
        fun fromShortString(str: String): WeekDay {
            return when (str) {
                WeekDayNames.sunday -> sunday
                WeekDayNames.monday -> monday
                WeekDayNames.tuesday -> tuesday
                WeekDayNames.wednesday -> wednesday
                WeekDayNames.thursday -> thursday
                WeekDayNames.friday -> friday
                WeekDayNames.saturday -> saturday
                else -> sunday
            }
        }
    }
}
