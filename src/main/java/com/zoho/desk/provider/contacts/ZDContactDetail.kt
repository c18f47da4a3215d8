/*
 * Models the full record of one contact as it arrives in JSON, with Gson mapping each
 * @SerializedName key onto a field. It extends ZDSearch, so a detail can be used wherever a
 * ZDSearch is expected, and it has no parcel code of its own. Non-null fields start as an empty
 * string, false or a new instance, and keep that value when the payload lacks the key.
 */
package com.zoho.desk.provider.contacts

import com.zoho.desk.provider.accounts.ZDAccount
import com.zoho.desk.provider.search.ZDSearch

import com.google.gson.annotations.SerializedName

/**
 * Class representing the ZDContactDetail
 * Contains all the field which represent the property of zoho contact
 */
open class ZDContactDetail : ZDSearch() {

    /**
     * Field representing the Contact Type.
     */
    @SerializedName("type")
    var type: String? = null

    /**
     * Field representing the Contact First Name
     */
    @SerializedName("firstName")
    var firstName: String? = null

    /**
     * Field representing the Contact Last Name
     */
    @SerializedName("lastName")
    var lastName: String = ""

    /**
     * Field representing the Contact createdTime
     */
    @SerializedName("createdTime")
    var createdTime: String = ""

    /**
     * Field representing the Contact modifiedTime
     */
    @SerializedName("modifiedTime")
    var modifiedTime: String = ""

    /**
     * Field representing the Contact Phone
     */
    @SerializedName("phone")
    var phone: String? = null

    /**
     * Field representing the Contact owner id
     */
    @SerializedName("ownerId")
    var ownerId: String? = null

    /**
     * Field representing the Contact Email
     */
    @SerializedName("email")
    var email: String? = null

    @SerializedName("isTrashed")
    var isTrashed: Boolean = false

    @SerializedName("isDeleted")
    var isDeleted: Boolean = false

    @SerializedName("facebook")
    var facebook: String? = null

    @SerializedName("accountId")
    var accountId: String? = null

    @SerializedName("layoutId")
    var layoutId: String = ""

    /**
     * Still kept for existing callers, but new code should use cf. Gson reads it from its own
     * "customFields" key, so it is filled independently of cf, and either map may be null while
     * the other is set.
     */
    @SerializedName("customFields")
    @Deprecated(level = DeprecationLevel.WARNING, replaceWith = ReplaceWith("cf"), message = "This property will be deprecated soon")
    var customFields: HashMap<String, Any>? = null

    /**
     * Map read from the "cf" key. Its values are typed Any, so callers must check each value's
     * runtime type before casting it.
     */
    @SerializedName("cf")
    var cf: HashMap<String, Any>? = null

    @SerializedName("street")
    var street: String? = null

    @SerializedName("mobile")
    var mobile: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("id")
    var id: String = ""

    @SerializedName("webUrl")
    var webUrl: String = ""

    @SerializedName("secondaryEmail")
    var secondaryEmail: String? = null

    @SerializedName("twitter")
    var twitter: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("city")
    var city: String? = null

    @SerializedName("photoURL")
    var photoURL: String? = null

    @SerializedName("isFollowing")
    var isFollowing: Boolean = false

    @SerializedName("state")
    var state: String? = null

    @SerializedName("country")
    var country: String? = null

    @SerializedName("zip")
    var zip: String? = null

    @SerializedName("account")
    var account: ZDAccount?  = null

    @SerializedName("zohoCRMContact")
    var zohoCRMContact: ZDZohoCRMContacts? = null

    /**
     * Starts as a fresh ZDContactsHappiness rather than null, unlike account, zohoCRMContact and
     * layoutDetails, so it is present even when the key is missing from the payload.
     */
    @SerializedName("customerHappiness")
    var customerHappiness: ZDContactsHappiness = ZDContactsHappiness()

    @SerializedName("isAnonymous")
    var isAnonymous: Boolean = false

    @SerializedName("isEndUser")
    var isEndUser: Boolean = false

    /**
     * Stays null unless the payload includes a "layoutDetails" object. layoutId above is a
     * separate plain string that Gson sets from its own key.
     */
    @SerializedName("layoutDetails")
    var layoutDetails: ZDContactLayoutDetails? = null

    @SerializedName("isSpam")
    var isSpam: Boolean = false
}
