/*
 * Gson target for contact search results: the "data" entries and a "count" that stays 0 when
 * absent.
 */
package com.zoho.desk.provider.search

import com.zoho.desk.provider.contacts.ZDContactDetail
import com.google.gson.annotations.SerializedName

open class ZDSearchContactsList {

    @SerializedName("count")
    var count: Int = 0

    @SerializedName("data")
    var data: ArrayList<ZDContactDetail> = ArrayList()

}
