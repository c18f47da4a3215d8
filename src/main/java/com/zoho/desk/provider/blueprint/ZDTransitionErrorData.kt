package com.zoho.desk.provider.blueprint

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as JsonKey

open class ZDTransitionErrorData {

    /**
     * Starts empty. Each entry pairs a field's name and id with its error message.
     */
    @JsonKey("invalidFieldUpdates")
    var invalidFieldUpdates: List<ZDInvalidFieldUpdate> = ArrayList()

    open class ZDInvalidFieldUpdate {
        @JsonKey("fieldName")
        var fieldName = ""

        @JsonKey("fieldId")
        var fieldId = ""

        @JsonKey("errorMsg")
        var errorMsg = ""
    }
}
