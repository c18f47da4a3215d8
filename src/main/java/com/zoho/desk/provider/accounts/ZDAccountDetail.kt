/*
 * Describes a full account as Gson reads it from JSON, adding contact, address, revenue, ownership
 * and SLA fields to what ZDSearch provides. Each property maps to the JSON key named in its
 * SerializedName. A key missing from the response leaves the default: null for most fields and an
 * empty string for id, accountName and createdTime.
 */
package com.zoho.desk.provider.accounts

import com.zoho.desk.provider.search.ZDSearch

import java.util.HashMap

import kotlin.DeprecationLevel
import kotlin.ReplaceWith

import com.google.gson.annotations.SerializedName

open class ZDAccountDetail() : ZDSearch() {

    /**
     * Custom field values can arrive under both customFields and cf, and callers are warned to
     * read cf instead.
     */
    @Deprecated(
        message = "This property will be deprecated soon",
        replaceWith = ReplaceWith(expression = "cf"),
        level = DeprecationLevel.WARNING
    )
    @SerializedName("customFields")
    var customFields: HashMap<String, Any>? = null

    @SerializedName("cf")
    var cf: HashMap<String, Any>? = null
    @SerializedName("description")
    var description: String? = null
    @SerializedName("phone")
    var phone: String? = null
    @SerializedName("industry")
    var industry: String? = null
    @SerializedName("email")
    var email: String? = null

    @SerializedName("createdTime")
    var createdTime: String = ""
    @SerializedName("id")
    var id: String = ""
    @SerializedName("accountName")
    var accountName: String = ""

    @SerializedName("annualrevenue")
    var annualrevenue: String? = null
    @SerializedName("website")
    var website: String? = null
    /**
     * Stays null, not empty, when the response has no associatedSLAIds key.
     */
    @SerializedName("associatedSLAIds")
    var associatedSLAIds: java.util.ArrayList<String>? = null
    @SerializedName("modifiedTime")
    var modifiedTime: String? = null
    @SerializedName("street")
    var street: String? = null
    @SerializedName("code")
    var code: String? = null
    @SerializedName("city")
    var city: String? = null
    @SerializedName("fax")
    var fax: String? = null
    @SerializedName("country")
    var country: String? = null
    @SerializedName("state")
    var state: String? = null
    @SerializedName("ownerId")
    var ownerId: String? = null
}
