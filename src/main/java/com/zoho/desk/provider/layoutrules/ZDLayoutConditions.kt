package com.zoho.desk.provider.layoutrules

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as c_2

/**
 * One condition on fieldName. value and displayValue are separate lists, and each starts empty.
 */
open class ZDLayoutConditions {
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
