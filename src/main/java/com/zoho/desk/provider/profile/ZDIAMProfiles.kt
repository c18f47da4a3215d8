package com.zoho.desk.provider.profile

import com.google.gson.annotations.SerializedName as c_2

open class ZDIAMProfiles {

    /**
     * Stays null until set, unlike the other fields here, which default to 0 or "".
     */
    @c_2("profile")
    var profile: ZDIAMProfile? = null

    @c_2("status_code")
    var status_code: Int = 0

    @c_2("resource_name")
    var resource_name: String = ""

}
