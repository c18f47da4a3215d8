package com.zoho.desk.provider.blueprint

import com.google.gson.annotations.SerializedName as SerializedField

/**
 * Blueprint state; timeInMins is in minutes and defaults to 0.
 */
open class ZDBluePrintState {
    @SerializedField("timeInMins")
    var timeInMins: Int = 0

    @SerializedField("escalations")
    var escalations: List<ZDBluePrintEscalation> = arrayListOf()

    @SerializedField("businessHrId")
    var businessHrId: String = ""

    @SerializedField("name")
    var name: String = ""

    @SerializedField("id")
    var id: String = ""

    @SerializedField("type")
    var type: String = ""
}
