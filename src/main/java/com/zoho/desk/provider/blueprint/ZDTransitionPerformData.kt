/*
 * Holds one string from the updatedState key, empty until Gson sets it.
 */
package com.zoho.desk.provider.blueprint

import com.google.gson.annotations.SerializedName

open class ZDTransitionPerformData {

    @SerializedName("updatedState")
    var updatedState = ""
}
