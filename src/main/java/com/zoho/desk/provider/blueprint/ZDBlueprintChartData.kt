package com.zoho.desk.provider.blueprint

import com.google.gson.annotations.SerializedName as SerializedField

/**
 * Drawing layout of a blueprint. canvasPosition stays null unless set, so readers must null-check
 * it.
 */
open class ZDBlueprintChartData {
    @SerializedField("canvasPosition")
    var canvasPosition: ZDPosition? = null

    @SerializedField("connectionDetails")
    var connectionDetails: List<ConnectionDetail> = arrayListOf()

    @SerializedField("stateDetails")
    var stateDetails: List<StateDetail> = arrayListOf()

    /**
     * Links a canvas position to a state by stateName; position may be null.
     */
    open class StateDetail {
        @SerializedField("position")
        var position: ZDPosition? = null

        @SerializedField("stateName")
        var stateName: String = ""
    }

    open class ConnectionDetail {
        @SerializedField("transName")
        var transName: String = ""

        @SerializedField("isCommTrans")
        var isCommTrans: Boolean = false

        @SerializedField("isAuto")
        var isAuto: Boolean = false

        @SerializedField("usedStates")
        var usedStates: List<String> = arrayListOf()

        @SerializedField("fromToUuids")
        var fromToUuids: String = ""

        @SerializedField("connectionName")
        var connectionName: String = ""
    }
}
