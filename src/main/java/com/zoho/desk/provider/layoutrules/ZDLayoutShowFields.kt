package com.zoho.desk.provider.layoutrules

import com.google.gson.annotations.SerializedName as c_2

/**
 * Pairs a field name with its label. Both the show and mandatory lists in ZDLayoutActions use it.
 */
open class ZDLayoutShowFields {
    @c_2("fieldName" )
    var fieldName : String = ""
    @c_2("displayLabel" )
    var displayLabel : String = ""
}
