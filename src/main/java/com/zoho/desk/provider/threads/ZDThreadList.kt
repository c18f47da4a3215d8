/*
 * Gson wrapper that maps a response's "data" array to conversation threads; it is not Parcelable.
 */
package com.zoho.desk.provider.threads

import com.google.gson.annotations.SerializedName

open class ZDThreadList {

    @SerializedName("data")
    var data: ArrayList<ZDTicketConversationThread> = arrayListOf()

}
