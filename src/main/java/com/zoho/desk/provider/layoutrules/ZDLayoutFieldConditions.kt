package com.zoho.desk.provider.layoutrules

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as c_2

open class ZDLayoutFieldConditions {
    /**
     * Stays null until assigned, while the other members start empty.
     */
    @c_2("actions")
    var actions : ZDLayoutActions? = null
    @c_2("pattern")
    var pattern : String = ""
    @c_2("conditions")
    var conditions : ArrayList<ZDLayoutConditions> = ArrayList()
    @c_2("name")
    var name : String = ""
}
