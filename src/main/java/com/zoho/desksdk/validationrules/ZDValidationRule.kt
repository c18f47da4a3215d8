/*
 * Gson model for one validation rule, holding creator and modifier objects, their ids, timestamps
 * kept as raw strings, field name, status, display label and its list of ZDFieldConditions.
 */
package com.zoho.desksdk.validationrules

import com.zoho.desk.provider.tickets.ZDAssignee
import com.google.gson.annotations.SerializedName

open class ZDValidationRule {

    /**
     * Object fields stay null when their key is missing, while string fields keep their empty
     * defaults and fieldConditions keeps an empty list.
     */
    @SerializedName("creator")
    var creator: ZDAssignee? = null
    @SerializedName("modifier")
    var modifier: ZDAssignee? = null
    @SerializedName("displayLabel")
    var displayLabel: String = ""
    @SerializedName("fieldConditions")
    var fieldConditions: ArrayList<ZDFieldConditions> = ArrayList()
    @SerializedName("modifiedTime")
    var modifiedTime: String = ""
    @SerializedName("fieldName")
    var fieldName: String = ""
    @SerializedName("createdBy")
    var createdBy: String = ""
    @SerializedName("createdTime")
    var createdTime: String = ""
    @SerializedName("modifiedBy")
    var modifiedBy: String = ""
    @SerializedName("id")
    var id: String = ""
    @SerializedName("")
    var layoutId: String = ""
    @SerializedName("status")
    var status: String = ""

}
