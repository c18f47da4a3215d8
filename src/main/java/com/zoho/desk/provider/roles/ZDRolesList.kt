package com.zoho.desk.provider.roles

import ob.c_2

/**
 * Wrapper around a list of roles, which starts empty.
 */
open class ZDRolesList {

    @c_2("data")
    var data: ArrayList<ZDRole> = ArrayList()

}
