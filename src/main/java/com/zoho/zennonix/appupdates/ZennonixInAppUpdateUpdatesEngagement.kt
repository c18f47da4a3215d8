package com.zoho.zennonix.appupdates

import com.zoho.apptics.core.engage.ZennonixEngagementType
import engagement.EngagementItem
import org.json.JSONObject

/** One in-app update statistic (impression, download, later, ignore) as an engagement; written from AppUpdateModuleImpl. */
class ZennonixInAppUpdateUpdatesEngagement(
    val stats: String,
    val sessionStartTime: Long,
    val happenedAt: Long,
    val updateId: String
) : EngagementItem {
    var networkStatus: Int = -1
    var edge: String = ""

    override fun toJson(): JSONObject = JSONObject().put("updateid", updateId).put("action", stats)
        .put("sessionstarttime", sessionStartTime).put("happenedat", happenedAt)
        .put("networkstatus", networkStatus).put("edge", edge)

    override fun size() = toJson().toString().length

    override fun type() = ZennonixEngagementType.APP_UPDATES_POPUP
}
