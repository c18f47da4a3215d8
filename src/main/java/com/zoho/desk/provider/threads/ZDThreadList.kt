package com.zoho.desk.provider.threads

import com.google.gson.annotations.SerializedName as c_2

open class ZDThreadList {

    /**
     * The list is declared as the base type, so ZDThreadDetail items also fit.
     */
    @c_2("data")
    var data: ArrayList<ZDTicketConversationThread> = arrayListOf()

}
