/*
 * Open Gson base model for one layout summary, which the details model extends. Each field
 * defaults to an empty string or false, so keys missing from the JSON keep those values, and times
 * stay as raw strings.
 */
package com.zoho.desk.provider.layouts

import com.google.gson.annotations.SerializedName

open class ZDLayouts {
    @SerializedName("isDefaultLayout")
    var isDefaultLayout: Boolean = false

    @SerializedName("modifiedTime")
    var modifiedTime = ""

    @SerializedName("createdBy")
    var createdBy = ""

    @SerializedName("departmentId")
    var departmentId = ""

    @SerializedName("createdTime")
    var createdTime = ""

    @SerializedName("modifiedBy")
    var modifiedBy = ""

    @SerializedName("id")
    var id = ""

    @SerializedName("layoutName")
    var layoutName = ""
}
