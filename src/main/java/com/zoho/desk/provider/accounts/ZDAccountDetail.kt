package com.zoho.desk.provider.accounts

import com.zoho.desk.provider.search.ZDSearch

import java.util.HashMap

import kotlin.DeprecationLevel
import kotlin.ReplaceWith

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Not a subclass of ZDAccount; the shared fields are declared again here under the same keys.
 */
open class ZDAccountDetail() : ZDSearch() {

    /**
     * Kept for older callers; new code should read cf, which is mapped under its own key.
     */
    @Deprecated(
        message = "This property will be deprecated soon",
        replaceWith = ReplaceWith(expression = "cf"),
        level = DeprecationLevel.WARNING
    )
    @JsonKey("customFields")
    var customFields: HashMap<String, Any>? = null

    @JsonKey("cf")
    var cf: HashMap<String, Any>? = null
    @JsonKey("description")
    var description: String? = null
    @JsonKey("phone")
    var phone: String? = null
    @JsonKey("industry")
    var industry: String? = null
    @JsonKey("email")
    var email: String? = null

    /**
     * createdTime, id and accountName start as empty strings, not null, unlike the optional fields
     * around them.
     */
    @JsonKey("createdTime")
    var createdTime: String = ""
    @JsonKey("id")
    var id: String = ""
    @JsonKey("accountName")
    var accountName: String = ""

    /**
     * Held as text, not a number; callers must parse it themselves.
     */
    @JsonKey("annualrevenue")
    var annualrevenue: String? = null
    @JsonKey("website")
    var website: String? = null
    @JsonKey("associatedSLAIds")
    var associatedSLAIds: java.util.ArrayList<String>? = null
    @JsonKey("modifiedTime")
    var modifiedTime: String? = null
    @JsonKey("street")
    var street: String? = null
    @JsonKey("code")
    var code: String? = null
    @JsonKey("city")
    var city: String? = null
    @JsonKey("fax")
    var fax: String? = null
    @JsonKey("country")
    var country: String? = null
    @JsonKey("state")
    var state: String? = null
    @JsonKey("ownerId")
    var ownerId: String? = null
}
