/*
 * Gson model grouping a name, a pattern and a list of ZDConditions with an optional ZDActions,
 * which stays null if the JSON has no actions key.
 */
package com.zoho.desksdk.validationrules

import com.google.gson.annotations.SerializedName

open class ZDFieldConditions {

    @SerializedName("actions")
    var actions: ZDActions? = null
    @SerializedName("name")
    var name: String = ""
    @SerializedName("pattern")
    var pattern: String = ""
    @SerializedName("conditions")
    var conditions: ArrayList<ZDConditions> = ArrayList()

}
