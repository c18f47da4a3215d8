package com.zoho.desk.provider.blueprint

import com.google.gson.annotations.SerializedName as SerializedField

/**
 * Joins fromState to toState; either may be null, transitions default empty.
 */
open class ZDBlueprintConnection {
    @SerializedField("fromState")
    var fromState: ZDBluePrintState? = null

    @SerializedField("toState")
    var toState: ZDBluePrintState? = null

    @SerializedField("transitions")
    var transitions: List<ZDBlueprintTransition> = arrayListOf()
}
