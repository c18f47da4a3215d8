/*
 * Gson wrapper that reads a list of tasks under the "data" key.
 */
package com.zoho.desk.provider.tasks

import com.google.gson.annotations.SerializedName

open class ZDTaskList{
    @SerializedName("data")
    var data: ArrayList<ZDTask> = arrayListOf()
}
