package com.zoho.desk.provider.blueprint

import com.google.gson.annotations.SerializedName as SerializedField

/**
 * Blueprint definition with its states, transitions and connections. Scalar fields default to
 * empty strings, false or 0 rather than null, so a missing value looks the same as a real empty
 * one.
 */
open class ZDBluePrintMetaData {
    @SerializedField("active")
    var active: Boolean = false

    @SerializedField("orderNumber")
    var orderNumber: Int = 0

    @SerializedField("modifiedTime")
    var modifiedTime: String = ""

    @SerializedField("createdUserZUID")
    var createdUserZUID: String = ""

    @SerializedField("departmentId")
    var departmentId: String = ""

    @SerializedField("module")
    var module: String = ""

    @SerializedField("description")
    var description: String = ""

    @SerializedField("modifiedUserZUID")
    var modifiedUserZUID: String = ""

    @SerializedField("type")
    var type: String = ""

    /**
     * Lists start empty, never null, so callers can iterate without a null check.
     */
    @SerializedField("transitions")
    var transitions: List<ZDBlueprintTransition> = arrayListOf()

    @SerializedField("layoutId")
    var layoutId: String = ""

    @SerializedField("states")
    var states: List<ZDBluePrintState> = arrayListOf()

    @SerializedField("i18nFieldLabel")
    var i18nFieldLabel: String = ""

    @SerializedField("fieldLabel")
    var fieldLabel: String = ""

    @SerializedField("name")
    var name: String = ""

    @SerializedField("createdTime")
    var createdTime: String = ""

    @SerializedField("id")
    var id: String = ""

    @SerializedField("connections")
    var connections: List<ZDBlueprintConnection> = arrayListOf()

    @SerializedField("fieldId")
    var fieldId: String = ""
}
