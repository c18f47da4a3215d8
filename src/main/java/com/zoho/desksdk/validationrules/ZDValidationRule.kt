package com.zoho.desksdk.validationrules

import com.zoho.desk.provider.tickets.ZDAssignee
import com.google.gson.annotations.SerializedName as c_2

/**
 * Held in ZDValidationRulesList.data. Only creator and modifier are nullable; every other field
 * starts empty.
 */
open class ZDValidationRule {

    @c_2("creator")
    var creator: ZDAssignee? = null
    @c_2("modifier")
    var modifier: ZDAssignee? = null
    @c_2("displayLabel")
    var displayLabel: String = ""
    @c_2("fieldConditions")
    var fieldConditions: ArrayList<ZDFieldConditions> = ArrayList()
    @c_2("modifiedTime")
    var modifiedTime: String = ""
    @c_2("fieldName")
    var fieldName: String = ""
    @c_2("createdBy")
    var createdBy: String = ""
    @c_2("createdTime")
    var createdTime: String = ""
    @c_2("modifiedBy")
    var modifiedBy: String = ""
    @c_2("id")
    var id: String = ""
    @c_2("")
    var layoutId: String = ""
    @c_2("status")
    var status: String = ""

}
