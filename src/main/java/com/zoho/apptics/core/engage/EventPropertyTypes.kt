package com.zoho.apptics.core.engage

/** The type of an event's custom property, as sent with it (ZennonixEngagementManagerImpl.segregateCustomEventProperty). */
enum class EventPropertyTypes(val dataType: String) {
    NUMBER("number"), BOOLEAN("boolean"), STRING("string"), OTHER("other")
}
