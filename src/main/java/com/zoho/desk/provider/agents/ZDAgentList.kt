package com.zoho.desk.provider.agents

import com.google.gson.annotations.SerializedName

/** A page of agents ("data"). */
open class ZDAgentList {
    @SerializedName("data")
    var data: ArrayList<ZDAgentDetail> = ArrayList()
}
