package com.zoho.desk.provider.views

import com.google.gson.annotations.SerializedName as c_2

/**
 * Not Parcelable, unlike ZDAvailableFields, so it cannot be passed through a Parcel.
 */
open class ZDViews {
    @c_2("isCustomView")
    var isCustomView: Boolean = false

    @c_2("id")
    var id = ""

    @c_2("name")
    var name = ""

    @c_2("displayLabel")
    var displayLabel = ""
}
