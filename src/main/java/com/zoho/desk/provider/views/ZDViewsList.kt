package com.zoho.desk.provider.views

import com.google.gson.annotations.SerializedName as c_2

open class ZDViewsList {
    /**
     * Starts empty rather than null when built through the constructor.
     */
    @c_2("data")
    var data = arrayListOf<ZDViews>()
}
