/*
 * Gson target for one layout rule as read from JSON: the field it applies to, its field
 * conditions, creator and modifier records, ids and a status. Times are kept as the raw strings
 * from JSON. Every string and list defaults to empty, while creator and modifier stay null when
 * their keys are absent.
 */
package com.zoho.desk.provider.layoutrules

import com.zoho.desk.provider.tickets.ZDAssignee

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

open class ZDLayoutRule {
    @SerializedName("creator")
    var creator : ZDAssignee?=null
    @SerializedName("modifier")
    var modifier : ZDAssignee?=null
    @SerializedName("displayLabel")
    var displayLabel : String = ""
    @SerializedName("fieldConditions")
    var fieldConditions : ArrayList<ZDLayoutFieldConditions> = ArrayList()
    @SerializedName("modifiedTime")
    var modifiedTime: String = ""
    @SerializedName("fieldName")
    var fieldName : String = ""
    @SerializedName("createdBy")
    var createdBy : String = ""
    @SerializedName("createdTime")
    var createdTime: String = ""
    @SerializedName("modifiedBy")
    var modifiedBy : String = ""
    @SerializedName("id")
    var id : String = ""
    @SerializedName("")
    var layoutId : String = ""
    @SerializedName("status")
    var status : String = ""
}
