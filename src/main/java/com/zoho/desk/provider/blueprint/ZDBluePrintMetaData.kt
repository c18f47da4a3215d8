/*
 * Holds one blueprint definition that Gson fills from JSON. Each field takes the JSON key named in
 * its @SerializedName, and a key absent from the JSON leaves the Kotlin default shown. The states,
 * connections and transitions lists nest ZDBluePrintState, ZDBlueprintConnection and
 * ZDBlueprintTransition objects, so one parse builds the whole state graph.
 */
package com.zoho.desk.provider.blueprint

import com.google.gson.annotations.SerializedName

open class ZDBluePrintMetaData {
    @SerializedName("active")
    var active: Boolean = false

    @SerializedName("orderNumber")
    var orderNumber: Int = 0

    @SerializedName("modifiedTime")
    var modifiedTime: String = ""

    @SerializedName("createdUserZUID")
    var createdUserZUID: String = ""

    @SerializedName("departmentId")
    var departmentId: String = ""

    @SerializedName("module")
    var module: String = ""

    @SerializedName("description")
    var description: String = ""

    @SerializedName("modifiedUserZUID")
    var modifiedUserZUID: String = ""

    @SerializedName("type")
    var type: String = ""

    /**
     * When the key is missing, this list stays empty rather than null, so iterating it needs no
     * null check.
     */
    @SerializedName("transitions")
    var transitions: List<ZDBlueprintTransition> = arrayListOf()

    @SerializedName("layoutId")
    var layoutId: String = ""

    @SerializedName("states")
    var states: List<ZDBluePrintState> = arrayListOf()

    @SerializedName("i18nFieldLabel")
    var i18nFieldLabel: String = ""

    @SerializedName("fieldLabel")
    var fieldLabel: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("createdTime")
    var createdTime: String = ""

    @SerializedName("id")
    var id: String = ""

    @SerializedName("connections")
    var connections: List<ZDBlueprintConnection> = arrayListOf()

    @SerializedName("fieldId")
    var fieldId: String = ""
}
