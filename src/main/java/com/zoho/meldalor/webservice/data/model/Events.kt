/*
 * Describes one event: the resource and parent it concerns, its action status, the user, and when
 * it was opened, mapped from snake_case JSON keys by Gson.
 */
package com.zoho.meldalor.webservice.data.model

import com.zoho.meldalor.webservice.EventActionStatus

import com.google.gson.annotations.SerializedName

data class Events(
    @SerializedName("resource_id")
    val resourceId: String = "",
    @SerializedName("action_status")
    val actionStatus: EventActionStatus,
    @SerializedName("opened_time")
    val openedTime: Long,
    @SerializedName("parent_id")
    val parentId: String = "",
    @SerializedName("user_id")
    val userId: String
)
