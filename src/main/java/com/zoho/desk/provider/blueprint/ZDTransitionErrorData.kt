/*
 * Models error data parsed by Gson: a list, empty by default, of invalid field updates, each
 * giving a field name, a field id and an error message.
 */
package com.zoho.desk.provider.blueprint

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

open class ZDTransitionErrorData {

    @SerializedName("invalidFieldUpdates")
    var invalidFieldUpdates: List<ZDInvalidFieldUpdate> = ArrayList()

    open class ZDInvalidFieldUpdate {
        @SerializedName("fieldName")
        var fieldName = ""

        @SerializedName("fieldId")
        var fieldId = ""

        @SerializedName("errorMsg")
        var errorMsg = ""
    }
}
