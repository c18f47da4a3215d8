package com.zoho.desk.provider.layouts

import json.JsonName

/**
 * Wraps the layouts found under the "data" key. The list starts empty, not null.
 */
open class ZDLayoutList {
    @JsonName("data")
    var data: ArrayList<ZDLayouts> = arrayListOf()
}
