package com.zoho.desk.provider.blueprint

import json.SerializedField

/**
 * Carries only a message, empty by default.
 */
open class ZDRevokeBluePrint {
    @SerializedField("message")
    var message: String = ""
}
