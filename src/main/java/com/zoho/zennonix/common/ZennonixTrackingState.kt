package com.zoho.zennonix.common

/**
 * What the user lets the SDK track (usage, crashes, with or without the user id), stored by its value in the core
 * preferences; written from its callers. States 4 and 5 keep stats without a user row (engagement manager).
 */
enum class ZennonixTrackingState(val value: Int) {
    USAGE_AND_CRASH_TRACKING_WITH_PII(1),
    ONLY_USAGE_TRACKING_WITH_PII(2),
    ONLY_CRASH_TRACKING_WITH_PII(3),
    USAGE_AND_CRASH_TRACKING_WITHOUT_PII(4),
    ONLY_USAGE_TRACKING_WITHOUT_PII(5),
    ONLY_CRASH_TRACKING_WITHOUT_PII(6),
    NO_TRACKING(-1),
    UNKNOWN(-2)
}
