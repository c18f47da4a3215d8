package com.zoho.desksdk.validationrules

import com.google.gson.annotations.SerializedName as c_2

/**
 * One entry of ZDFieldConditions.conditions; every field starts empty, never null.
 */
open class ZDConditions {

    @c_2("displayValue")
    var displayValue: ArrayList<String> = ArrayList()
    @c_2("displayLabel")
    var displayLabel: String = ""
    @c_2("condition")
    var condition: String = ""
    @c_2("fieldName")
    var fieldName: String = ""
    @c_2("value")
    var value: ArrayList<String> = ArrayList()

}
