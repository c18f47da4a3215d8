/*
 * Gson target for task search results: the "data" entries and a "count" that stays 0 when absent.
 */
package com.zoho.desk.provider.search

import com.zoho.desk.provider.tasks.ZDTasksDetail
import com.google.gson.annotations.SerializedName

open class ZDSearchTasksList {

    @SerializedName("count")
    var count: Int = 0

    @SerializedName("data")
    var data: ArrayList<ZDTasksDetail> = ArrayList()

}
