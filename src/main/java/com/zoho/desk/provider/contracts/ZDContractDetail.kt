package com.zoho.desk.provider.contracts

import kotlin.ReplaceWith

import com.google.gson.annotations.SerializedName as c_2

open class ZDContractDetail() {

    /**
     * Kept alongside cf, which has the same map type; new code should read cf. Both stay null
     * until assigned.
     */
    @Deprecated("This property will be deprecated soon", ReplaceWith("cf"))
    @c_2("customFields")
    var customFields: HashMap<String, Any>? = null

    @c_2("cf")
    var cf: HashMap<String, Any>? = null

    @c_2("contractNumber")
    var contractNumber = 0

    @c_2("associatedSLAId")
    var associatedSLAId: String = ""

    @c_2("productId")
    var productId: String = ""

    @c_2("endDate")
    var endDate: String = ""

    @c_2("departmentId")
    var departmentId: String = ""

    @c_2("description")
    var description: String = ""

    @c_2("ownerId")
    var ownerId: String = ""

    @c_2("notificationAgentIds")
    var notificationAgentIds: ArrayList<String> = arrayListOf()

    @c_2("accountId")
    var accountId: String = ""

    /**
     * Unlike the other string fields, this one starts as null, so callers must check it.
     */
    @c_2("modifiedTime")
    var modifiedTime: String? = null

    @c_2("notifyBefore")
    var notifyBefore = 0

    @c_2("createdBy")
    var createdBy: String = ""

    @c_2("notifyOn")
    var notifyOn : String = ""

    @c_2("createdTime")
    var createdTime: String = ""

    @c_2("contractName")
    var contractName: String = ""

    @c_2("modifiedBy")
    var modifiedBy: String = ""

    @c_2("id")
    var id: String = ""

    @c_2("startDate")
    var startDate: String = ""
}
