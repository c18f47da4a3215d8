package com.zoho.desk.provider.blueprint

import com.google.gson.annotations.SerializedName

/** A point of the blueprint chart. */
open class ZDPosition {
    @SerializedName("x")
    var x: Double = 0.0
    @SerializedName("y")
    var y: Double = 0.0
}
