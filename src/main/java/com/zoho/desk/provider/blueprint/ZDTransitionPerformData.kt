package com.zoho.desk.provider.blueprint

import com.google.gson.annotations.SerializedName as JsonKey

open class ZDTransitionPerformData {

    /**
     * Empty string until set from the updatedState key.
     */
    @JsonKey("updatedState")
    var updatedState = ""
}
