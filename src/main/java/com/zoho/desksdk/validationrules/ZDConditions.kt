/*
 * Gson model for a single condition: a field name, a condition string, a display label, and lists
 * of raw and display values that default to empty.
 */
package com.zoho.desksdk.validationrules

import com.google.gson.annotations.SerializedName

open class ZDConditions {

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
