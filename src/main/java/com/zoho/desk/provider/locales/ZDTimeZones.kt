package com.zoho.desk.provider.locales

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Holds only the "data" list and, unlike its sibling wrappers, is not Parcelable.
 */
open class ZDTimeZones {

    @JsonField("data")
    var data: ArrayList<ZDTimeZone> = ArrayList()

}
