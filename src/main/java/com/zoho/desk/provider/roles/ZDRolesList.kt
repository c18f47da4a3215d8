package com.zoho.desk.provider.roles

import com.google.gson.annotations.SerializedName as c_2

/**
 * Wrapper around a list of roles, which starts empty.
 */
open class ZDRolesList {

    @c_2("data")
    var data: ArrayList<ZDRole> = ArrayList()

}
