package com.zoho.desk.provider.layoutrules

import com.zoho.desk.provider.tickets.ZDAssignee

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as c_2

/**
 * A layout rule whose fieldConditions list starts empty until assigned.
 */
open class ZDLayoutRule {
    /**
     * creator and modifier may stay null, while createdBy and modifiedBy start as empty strings.
     */
    @c_2("creator")
    var creator : ZDAssignee?=null
    @c_2("modifier")
    var modifier : ZDAssignee?=null
    @c_2("displayLabel")
    var displayLabel : String = ""
    @c_2("fieldConditions")
    var fieldConditions : ArrayList<ZDLayoutFieldConditions> = ArrayList()
    /**
     * Times are kept as plain strings, and nothing here parses them.
     */
    @c_2("modifiedTime")
    var modifiedTime: String = ""
    @c_2("fieldName")
    var fieldName : String = ""
    @c_2("createdBy")
    var createdBy : String = ""
    @c_2("createdTime")
    var createdTime: String = ""
    @c_2("modifiedBy")
    var modifiedBy : String = ""
    @c_2("id")
    var id : String = ""
    @c_2("")
    var layoutId : String = ""
    @c_2("status")
    var status : String = ""
}
