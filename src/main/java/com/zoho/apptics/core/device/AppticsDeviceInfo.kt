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
    val osVersionId: String,
    val anonymousId: String
) {
    /** The device facts sent with each batch ("meta"). */
    fun asMetaJson(): org.json.JSONObject? = org.json.JSONObject().put("deviceid", deviceId).put("aaid", anonymousId)
        .put("appversionid", zennonixAppVersionId).put("osversionid", osVersionId)
}
