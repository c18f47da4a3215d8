package com.zoho.desksdk.validationrules

import com.google.gson.annotations.SerializedName as c_2

/**
 * actions is the only nullable field here; it starts null.
 */
open class ZDFieldConditions {

    @c_2("actions")
    var actions: ZDActions? = null
    @c_2("name")
    var name: String = ""
    @c_2("pattern")
    var pattern: String = ""
    @c_2("conditions")
    var conditions: ArrayList<ZDConditions> = ArrayList()

}
