/*
 * Gson model holding an alert string read from the JSON key alert.
 */
package com.zoho.desksdk.validationrules

import com.google.gson.annotations.SerializedName

open class ZDActions {

    @SerializedName("alert")
    var alert: String = ""

}
