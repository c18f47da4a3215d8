package com.zoho.desk.provider.blueprint

import com.google.gson.annotations.SerializedName as SerializedField

open class ZDTicketBluePrint {
    @SerializedField("isContinuousBlueprint")
    var isContinuousBlueprint: Boolean = false

    @SerializedField("name")
    var name: String = ""

    @SerializedField("id")
    var id: String = ""

    /**
     * Starts as an empty state rather than null, so its fields can be read directly.
     */
    @SerializedField("state")
    var state: ZDTicketBluePrintState = ZDTicketBluePrintState()

    @SerializedField("transitions")
    var transitions: List<ZDTicketTransition> = arrayListOf()
}
