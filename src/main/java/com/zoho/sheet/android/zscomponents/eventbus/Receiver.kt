package com.zoho.sheet.android.zscomponents.eventbus

/** Marks a one-parameter method that Carrier calls with each posted event of that type (runtime retention: Carrier looks it up by reflection). */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Receiver
