package com.zoho.desk.provider.blueprint

import com.google.gson.annotations.SerializedName as SerializedField

/**
 * One blueprint transition. after, before and autoTransitionActions stay null unless set; strings
 * and lists default empty, flags false.
 */
open class ZDBlueprintTransition {
    @SerializedField("after")
    var after: ZDBluePrintAfterData? = null

    @SerializedField("autoTransitionActions")
    var autoTransitionActions: ZDBluePrintTransitionActions? = null

    @SerializedField("before")
    var before: ZDBluePrintBefore? = null

    @SerializedField("isAutoTransition")
    var isAutoTransition: Boolean = false

    @SerializedField("isCommonTransition")
    var isCommonTransition: Boolean = false

    @SerializedField("name")
    var name: String = ""

    @SerializedField("description")
    var description: String = ""

    @SerializedField("id")
    var id: String = ""

    @SerializedField("commonStates")
    var commonStates: List<String> = arrayListOf()

    @SerializedField("during")
    var during: List<ZDBluePrintDuring> = arrayListOf()
}
