/*
 * Links a fromState to a toState and lists the transitions between them, as Gson reads one
 * connection from JSON.
 */
package com.zoho.desk.provider.blueprint

import com.google.gson.annotations.SerializedName

open class ZDBlueprintConnection {
    @SerializedName("fromState")
    var fromState: ZDBluePrintState? = null

    @SerializedName("toState")
    var toState: ZDBluePrintState? = null

    @SerializedName("transitions")
    var transitions: List<ZDBlueprintTransition> = arrayListOf()
}
