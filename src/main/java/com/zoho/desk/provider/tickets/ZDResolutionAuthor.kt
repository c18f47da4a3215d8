package com.zoho.desk.provider.tickets

import com.zoho.desk.provider.threads.ZDAuthor
import com.google.gson.annotations.SerializedName

/**
 * Built with the no-argument ZDAuthor constructor; these fields keep their defaults until set.
 */
open class ZDResolutionAuthor() : ZDAuthor() {

    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("id")
    var id: String = ""
}
