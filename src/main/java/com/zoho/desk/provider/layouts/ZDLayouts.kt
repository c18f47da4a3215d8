package com.zoho.desk.provider.layouts

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Text fields start as empty strings and isDefaultLayout starts false until filled from JSON.
 */
open class ZDLayouts {
    @JsonName("isDefaultLayout")
    var isDefaultLayout: Boolean = false

    @JsonName("modifiedTime")
    var modifiedTime = ""

    @JsonName("createdBy")
    var createdBy = ""

    @JsonName("departmentId")
    var departmentId = ""

    @JsonName("createdTime")
    var createdTime = ""

    @JsonName("modifiedBy")
    var modifiedBy = ""

    @JsonName("id")
    var id = ""

    @JsonName("layoutName")
    var layoutName = ""
}
