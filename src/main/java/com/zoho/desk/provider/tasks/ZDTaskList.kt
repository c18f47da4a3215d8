package com.zoho.desk.provider.tasks

import com.google.gson.annotations.SerializedName as c_2

open class ZDTaskList{
    @c_2("data")
    var data: ArrayList<ZDTask> = arrayListOf()
}
