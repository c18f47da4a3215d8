package com.zoho.desk.provider.departments

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as c_2

/**
 * Wrapper whose data list holds the departments and starts empty until assigned.
 */
open class ZDDepartmentList {
    @c_2("data")
    var data : ArrayList<ZDDepartment> = ArrayList()
}
