package com.zoho.search.android.client.model.widgetdata.crm

/**
 * To store the CRM owner details.
 * @param id - Id of the user.
 * @param name - Name of the user.
 * @property email - Email of the user.
 * @property profile - Profile of the user.
 * @property zuid - Linked ZUID of the user.
 */
class CRMOwner(val id: Long, val name: String) {
    var email: String = ""
    var profile: String = ""
    /**
     * Stays -1 until a caller assigns a ZUID; the constructor never sets it.
     */
    var zuid: Long = -1
}
