/*
 * Wraps the layout rule array that Gson reads from a response's data key.
 */
package com.zoho.desk.provider.layoutrules

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

open class ZDLayoutRulesList {
    @SerializedName("data")
    var data: ArrayList<ZDLayoutRule> = ArrayList()
}
