package com.zoho.apptics.core.device

/**
 * This install's device as the analytics server knows it. Written from its callers (ZennonixModuleUpdatesImpl).
 */
class AppticsDeviceInfo(
    val rowId: Int,
    val deviceId: String,
    val zennonixMapId: String,
    val zennonixApid: String,
    val zennonixAppVersionId: String,
    val osVersionId: String
)
