package com.zoho.desk.provider.profile

import com.google.gson.annotations.SerializedName as c_2

/**
 * Email entry. Flags default to false, status to 0 and strings to empty when not set.
 */
open class ZDEmails {

    @c_2("is_confirmed")
    var is_confirmed: Boolean = false

    @c_2("is_group_email")
    var is_group_email: Boolean = false

    @c_2("is_primary")
    var is_primary: Boolean = false

    @c_2("is_zoho_email")
    var is_zoho_email: Boolean = false

    @c_2("status")
    var status: Int = 0

    @c_2("email_id")
    var email_id: String = ""

    @c_2("created_time")
    var created_time: String = ""

}
