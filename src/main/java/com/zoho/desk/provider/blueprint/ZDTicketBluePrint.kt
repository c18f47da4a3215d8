/*
 * Holds a ticket blueprint that Gson reads from JSON, with a nested ZDTicketBluePrintState and a
 * list of ZDTicketTransition entries.
 */
package com.zoho.desk.provider.blueprint

import com.google.gson.annotations.SerializedName

open class ZDTicketBluePrint {
    @SerializedName("isContinuousBlueprint")
    var isContinuousBlueprint: Boolean = false

    @SerializedName("name")
    var name: String = ""

    @SerializedName("id")
    var id: String = ""

    /**
     * Starts as an empty state object, so it is non-null when the key is missing.
     */
    @SerializedName("state")
    var state: ZDTicketBluePrintState = ZDTicketBluePrintState()

    @SerializedName("transitions")
    var transitions: List<ZDTicketTransition> = arrayListOf()
}
