package com.zoho.desk.provider.search

import com.google.gson.annotations.SerializedName as c_2

/**
 * Searched modules; each entry holds only its module name.
 */
open class ZDSearchList {

    @c_2("data")
    var data: ArrayList<ZDSearch> = ArrayList()

}
