package com.zoho.desk.provider.layouts

import com.google.gson.annotations.SerializedName as JsonField

open class ZDTicketsSections{
    @JsonField("isCustomSection")
    var isCustomSection : Boolean =false
    @JsonField("name")
    var name: String = ""
    @JsonField("i18NLabel")
    var i18NLabel: String = ""
    @JsonField("id")
    var id: String = ""
    @JsonField("fields")
    var fields: ArrayList<HashMap<String, Any>> = ArrayList()

}
