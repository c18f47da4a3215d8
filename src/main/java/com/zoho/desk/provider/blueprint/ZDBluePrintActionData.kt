package com.zoho.desk.provider.blueprint

import com.google.gson.annotations.SerializedName

/** One id/name entry of a blueprint action. */
open class ZDBluePrintActionData {
    @SerializedName("id")
    var id: String = ""
    @SerializedName("name")
    var name: String = ""
}
