/*
 * Gson model of one view: its id, name, display label and whether it is a custom view.
 */
package com.zoho.desk.provider.views

import com.google.gson.annotations.SerializedName

open class ZDViews {
    @SerializedName("isCustomView")
    var isCustomView: Boolean = false

    @SerializedName("id")
    var id = ""

    @SerializedName("name")
    var name = ""

    @SerializedName("displayLabel")
    var displayLabel = ""
}
