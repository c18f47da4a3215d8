/*
 * Wraps the department array that Gson reads from a response's data key.
 */
package com.zoho.desk.provider.departments

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

open class ZDDepartmentList {
    @SerializedName("data")
    var data : ArrayList<ZDDepartment> = ArrayList()
}
