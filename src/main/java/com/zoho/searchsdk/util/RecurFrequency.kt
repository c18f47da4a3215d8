/*
 * Maps each recurrence frequency constant to its uppercase string rawValue.
 */
package com.zoho.searchsdk.util

enum class RecurFrequency(var rawValue: String) {
    secondly("SECONDLY"),
    minutely("MINUTELY"),
    hourly("HOURLY"),
    daily("DAILY"),
    weekly("WEEKLY"),
    monthly("MONTHLY"),
	yearly("YEARLY")
}
