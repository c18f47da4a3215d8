/*
 * Wraps the ZDSearch entries listed under the JSON key "data".
 */
package com.zoho.desk.provider.search

import com.google.gson.annotations.SerializedName

open class ZDSearchList {

    @SerializedName("data")
    var data: ArrayList<ZDSearch> = ArrayList()

}
