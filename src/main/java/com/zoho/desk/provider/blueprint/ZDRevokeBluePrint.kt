package com.zoho.desk.provider.blueprint

import com.google.gson.annotations.SerializedName as SerializedField

/**
 * Carries only a message, empty by default.
 */
open class ZDRevokeBluePrint {
    @SerializedField("message")
    var message: String = ""
}
