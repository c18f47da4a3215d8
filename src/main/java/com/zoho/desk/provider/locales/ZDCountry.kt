package com.zoho.desk.provider.locales

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One country of the locales list. */
open class ZDCountry : Serializable {
    @SerializedName("id")
    var id: String = ""
    @SerializedName("name")
    var name: String = ""
}
