/*
 * Describes one state of a blueprint that Gson reads from JSON. The escalations list nests
 * ZDBluePrintEscalation entries, and absent keys keep the defaults shown.
 */
package com.zoho.desk.provider.blueprint

import com.google.gson.annotations.SerializedName

open class ZDBluePrintState {
    @SerializedName("timeInMins")
    var timeInMins: Int = 0

    @SerializedName("escalations")
    var escalations: List<ZDBluePrintEscalation> = arrayListOf()

    @SerializedName("businessHrId")
    var businessHrId: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("id")
    var id: String = ""

    @SerializedName("type")
    var type: String = ""
}
