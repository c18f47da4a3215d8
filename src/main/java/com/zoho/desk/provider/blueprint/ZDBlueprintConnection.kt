package com.zoho.desk.provider.blueprint

import json.SerializedField

/**
 * Joins fromState to toState; either may be null, transitions default empty.
 */
open class ZDBlueprintConnection {
    @SerializedField("fromState")
    var fromState: ZDBlueprintTransitionState? = null

    @SerializedField("toState")
    var toState: ZDBlueprintTransitionState? = null

    @SerializedField("transitions")
    var transitions: List<ZDBlueprintTransitionMetaData> = arrayListOf()
}
