/*
 * Wraps a single message string that Gson reads from JSON.
 */
package com.zoho.desk.provider.blueprint

import com.google.gson.annotations.SerializedName

open class ZDRevokeBluePrint {
    @SerializedName("message")
    var message: String = ""
}
