/*
 * Gson target for one entry in a field condition's conditions list: the field name, a condition
 * string and its value lists, all empty by default.
 */
package com.zoho.desk.provider.layoutrules

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

open class ZDLayoutConditions {
    @SerializedName("displayValue")
    var displayValue: ArrayList<String> = ArrayList()
    @SerializedName("displayLabel")
    var displayLabel: String = ""
    @SerializedName("condition")
    var condition: String = ""
    @SerializedName("fieldName")
    var fieldName: String = ""
    @SerializedName("value")
    var value: ArrayList<String> = ArrayList()
}
