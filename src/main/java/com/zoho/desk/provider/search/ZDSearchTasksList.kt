package com.zoho.desk.provider.search

import com.zoho.desk.provider.tasks.ZDTasksDetail
import com.google.gson.annotations.SerializedName as c_2

/**
 * Tasks found by a search; count is a separate field from the list.
 */
open class ZDSearchTasksList {

    @c_2("count")
    var count: Int = 0

    @c_2("data")
    var data: ArrayList<ZDTasksDetail> = ArrayList()

}
