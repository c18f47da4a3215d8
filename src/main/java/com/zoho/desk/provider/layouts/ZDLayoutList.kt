/*
 * Gson wrapper whose "data" array holds layouts and stays empty when that key is absent.
 */
package com.zoho.desk.provider.layouts

import com.google.gson.annotations.SerializedName

open class ZDLayoutList {
    @SerializedName("data")
    var data: ArrayList<ZDLayouts> = arrayListOf()
}
