package com.zoho.desk.provider.tasks

import ob.c_2

open class ZDTaskList{
    @c_2("data")
    var data: ArrayList<ZDTask> = arrayListOf()
}
