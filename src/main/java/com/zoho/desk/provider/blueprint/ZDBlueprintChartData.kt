/*
 * Describes how a blueprint is laid out as a canvas position plus one entry per state and one per
 * connection, all mapped from JSON by Gson. The nested StateDetail and ConnectionDetail classes
 * are the element types of the two lists.
 */
package com.zoho.desk.provider.blueprint

import com.google.gson.annotations.SerializedName

open class ZDBlueprintChartData {
    @SerializedName("canvasPosition")
    var canvasPosition: ZDPosition? = null

    @SerializedName("connectionDetails")
    var connectionDetails: List<ConnectionDetail> = arrayListOf()

    @SerializedName("stateDetails")
    var stateDetails: List<StateDetail> = arrayListOf()

    /**
     * Places one named state on the canvas; position stays null when the JSON omits it.
     */
    open class StateDetail {
        @SerializedName("position")
        var position: ZDPosition? = null

        @SerializedName("stateName")
        var stateName: String = ""
    }

    open class ConnectionDetail {
        @SerializedName("transName")
        var transName: String = ""

        @SerializedName("isCommTrans")
        var isCommTrans: Boolean = false

        @SerializedName("isAuto")
        var isAuto: Boolean = false

        @SerializedName("usedStates")
        var usedStates: List<String> = arrayListOf()

        @SerializedName("fromToUuids")
        var fromToUuids: String = ""

        @SerializedName("connectionName")
        var connectionName: String = ""
    }
}
