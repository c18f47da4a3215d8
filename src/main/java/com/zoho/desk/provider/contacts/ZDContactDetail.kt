package com.zoho.desk.provider.contacts

import com.zoho.desk.provider.accounts.ZDAccount
import com.zoho.desk.provider.search.ZDSearch

import com.google.gson.annotations.SerializedName as c_2

/**
 * Class representing the ZDContactDetail
 * Contains all the field which represent the property of zoho contact
 */
open class ZDContactDetail : ZDSearch() {

    /**
     * Field representing the Contact Type.
     */
    @c_2("type")
    var type: String? = null

    /**
     * Field representing the Contact First Name
     */
    @c_2("firstName")
    var firstName: String? = null

    /**
     * Field representing the Contact Last Name
     */
    @c_2("lastName")
    var lastName: String = ""

    /**
     * Field representing the Contact createdTime
     */
    @c_2("createdTime")
    var createdTime: String = ""

    /**
     * Field representing the Contact modifiedTime
     */
    @c_2("modifiedTime")
    var modifiedTime: String = ""

    /**
     * Field representing the Contact Phone
     */
    @c_2("phone")
    var phone: String? = null

    /**
     * Field representing the Contact owner id
     */
    @c_2("ownerId")
    var ownerId: String? = null

    /**
     * Field representing the Contact Email
     */
    @c_2("email")
    var email: String? = null

    @c_2("isTrashed")
    var isTrashed: Boolean = false

    @c_2("isDeleted")
    var isDeleted: Boolean = false

    @c_2("facebook")
    var facebook: String? = null

    @c_2("accountId")
    var accountId: String? = null

    /**
     * Defaults to an empty string rather than null. layoutDetails further down carries the
     * layout's id and name as one object.
     */
    @c_2("layoutId")
    var layoutId: String = ""

    /**
     * Kept alongside cf, which the deprecation names as its replacement, so new code reading
     * custom field values should use cf.
     */
    @c_2("customFields")
    @Deprecated(level = DeprecationLevel.WARNING, replaceWith = ReplaceWith("cf"), message = "This property will be deprecated soon")
    var customFields: HashMap<String, Any>? = null

    @c_2("cf")
    var cf: HashMap<String, Any>? = null

    @c_2("street")
    var street: String? = null

    @c_2("mobile")
    var mobile: String? = null

    @c_2("title")
    var title: String? = null

    @c_2("id")
    var id: String = ""

    @c_2("webUrl")
    var webUrl: String = ""

    @c_2("secondaryEmail")
    var secondaryEmail: String? = null

    @c_2("twitter")
    var twitter: String? = null

    @c_2("description")
    var description: String? = null

    @c_2("city")
    var city: String? = null

    @c_2("photoURL")
    var photoURL: String? = null

    @c_2("isFollowing")
    var isFollowing: Boolean = false

    @c_2("state")
    var state: String? = null

    @c_2("country")
    var country: String? = null

    @c_2("zip")
    var zip: String? = null

    @c_2("account")
    var account: ZDAccount?  = null

    @c_2("zohoCRMContact")
    var zohoCRMContact: ZDZohoCRMContacts? = null

    /**
     * Non-null and starts as an empty instance, unlike the nullable customerHappiness in
     * ZDContact, so reads need no null check.
     */
    @c_2("customerHappiness")
    var customerHappiness: ZDContactsHappiness = ZDContactsHappiness()

    @c_2("isAnonymous")
    var isAnonymous: Boolean = false

    @c_2("isEndUser")
    var isEndUser: Boolean = false

    @c_2("layoutDetails")
    var layoutDetails: ZDContactLayoutDetails? = null

    @c_2("isSpam")
    var isSpam: Boolean = false
}
