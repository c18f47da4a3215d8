/*
 * Gson model of one contract's full record: the summary fields of ZDContract plus description,
 * custom fields, notification settings, and creation and modification details.
 */
package com.zoho.desk.provider.contracts

import kotlin.ReplaceWith

import com.google.gson.annotations.SerializedName

open class ZDContractDetail() {

    /**
     * Holds the same kind of custom field map as cf but under the customFields key; both stay null
     * when their key is absent.
     */
    @Deprecated("This property will be deprecated soon", ReplaceWith("cf"))
    @SerializedName("customFields")
    var customFields: HashMap<String, Any>? = null

    @SerializedName("cf")
    var cf: HashMap<String, Any>? = null

    /**
     * Defaults to 0, so a missing contractNumber reads the same as a real zero; notifyBefore below
     * behaves alike.
     */
    @SerializedName("contractNumber")
    var contractNumber = 0

    @SerializedName("associatedSLAId")
    var associatedSLAId: String = ""

    @SerializedName("productId")
    var productId: String = ""

    @SerializedName("endDate")
    var endDate: String = ""

    @SerializedName("departmentId")
    var departmentId: String = ""

    @SerializedName("description")
    var description: String = ""

    @SerializedName("ownerId")
    var ownerId: String = ""

    @SerializedName("notificationAgentIds")
    var notificationAgentIds: ArrayList<String> = arrayListOf()

    @SerializedName("accountId")
    var accountId: String = ""

    /**
     * The only nullable time here: it stays null, not empty, when the key is absent.
     */
    @SerializedName("modifiedTime")
    var modifiedTime: String? = null

    @SerializedName("notifyBefore")
    var notifyBefore = 0

    @SerializedName("createdBy")
    var createdBy: String = ""

    @SerializedName("notifyOn")
    var notifyOn : String = ""

    @SerializedName("createdTime")
    var createdTime: String = ""

    @SerializedName("contractName")
    var contractName: String = ""

    @SerializedName("modifiedBy")
    var modifiedBy: String = ""

    @SerializedName("id")
    var id: String = ""

    @SerializedName("startDate")
    var startDate: String = ""
}
