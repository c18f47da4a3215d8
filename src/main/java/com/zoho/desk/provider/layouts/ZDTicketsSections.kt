/*
 * Gson model of one ticket section; each fields entry is an untyped string-keyed map, so callers
 * look up and cast field values by key.
 */
package com.zoho.desk.provider.layouts

import com.google.gson.annotations.SerializedName

open class ZDTicketsSections{
    @SerializedName("isCustomSection")
    var isCustomSection : Boolean =false
    @SerializedName("name")
    var name: String = ""
    @SerializedName("i18NLabel")
    var i18NLabel: String = ""
    @SerializedName("id")
    var id: String = ""
    @SerializedName("fields")
    var fields: ArrayList<HashMap<String, Any>> = ArrayList()

}
