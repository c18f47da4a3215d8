package com.zoho.desk.provider.layoutrules

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as c_2

/**
 * Wrapper whose data list holds layout rules and starts empty.
 */
open class ZDLayoutRulesList {
    @c_2("data")
    var data: ArrayList<ZDLayoutRule> = ArrayList()
}
