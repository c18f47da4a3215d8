/*
 * Gson target for one field named in a rule's actions: its field name and display label.
 */
package com.zoho.desk.provider.layoutrules

import com.google.gson.annotations.SerializedName

open class ZDLayoutShowFields {
    @SerializedName("fieldName" )
    var fieldName : String = ""
    @SerializedName("displayLabel" )
    var displayLabel : String = ""
}
