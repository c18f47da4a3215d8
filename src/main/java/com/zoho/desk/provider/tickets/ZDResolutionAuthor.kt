package com.zoho.desk.provider.tickets

import com.zoho.desk.provider.threads.ZDAuthor
import com.google.gson.annotations.SerializedName as c_2

/**
 * Built with the no-argument ZDAuthor constructor; these fields keep their defaults until set.
 */
open class ZDResolutionAuthor() : ZDAuthor() {

    @c_2("firstName")
    var firstName: String? = null

    @c_2("lastName")
    var lastName: String? = null

    @c_2("id")
    var id: String = ""
}
