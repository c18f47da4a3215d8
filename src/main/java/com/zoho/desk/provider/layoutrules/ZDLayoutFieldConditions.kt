/*
 * Gson target for one field condition of a layout rule. It groups the condition list with an
 * actions object, which stays null when its key is absent.
 */
package com.zoho.desk.provider.layoutrules

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

open class ZDLayoutFieldConditions {
    @SerializedName("actions")
    var actions : ZDLayoutActions? = null
    @SerializedName("pattern")
    var pattern : String = ""
    @SerializedName("conditions")
    var conditions : ArrayList<ZDLayoutConditions> = ArrayList()
    @SerializedName("name")
    var name : String = ""
}
