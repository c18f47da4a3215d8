/*
 * Gson target for account search results: the "data" entries and a "count" that stays 0 when
 * absent.
 */
package com.zoho.desk.provider.search

import com.zoho.desk.provider.accounts.ZDAccountDetail
import com.google.gson.annotations.SerializedName

open class ZDSearchAccountsList {

    @SerializedName("count")
    var count: Int = 0

    @SerializedName("data")
    var data: ArrayList<ZDAccountDetail> = ArrayList()

}
