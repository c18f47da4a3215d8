package com.zoho.meldalor.webservice.data.model

import com.zoho.meldalor.webservice.EventActionStatus

import json.JsonName

data class Events(
    @JsonName("resource_id")
    val resourceId: String = "",
    @JsonName("action_status")
    val actionStatus: EventActionStatus,
    @JsonName("opened_time")
    val openedTime: Long,
    @JsonName("parent_id")
    val parentId: String = "",
    @JsonName("user_id")
    val userId: String
)
