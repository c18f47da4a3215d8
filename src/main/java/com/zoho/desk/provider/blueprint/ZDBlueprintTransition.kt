/*
 * Holds one blueprint transition that Gson reads from JSON. The nested before, during, after and
 * autoTransitionActions values stay null or empty when the JSON omits them.
 */
package com.zoho.desk.provider.blueprint

import com.google.gson.annotations.SerializedName

open class ZDBlueprintTransition {
    @SerializedName("after")
    var after: ZDBluePrintAfterData? = null

    @SerializedName("autoTransitionActions")
    var autoTransitionActions: ZDBluePrintTransitionActions? = null

    @SerializedName("before")
    var before: ZDBluePrintBefore? = null

    /**
     * Both flags default to false when their keys are missing from the JSON.
     */
    @SerializedName("isAutoTransition")
    var isAutoTransition: Boolean = false

    @SerializedName("isCommonTransition")
    var isCommonTransition: Boolean = false

    @SerializedName("name")
    var name: String = ""

    @SerializedName("description")
    var description: String = ""

    @SerializedName("id")
    var id: String = ""

    @SerializedName("commonStates")
    var commonStates: List<String> = arrayListOf()

    @SerializedName("during")
    var during: List<ZDBluePrintDuring> = arrayListOf()
}
