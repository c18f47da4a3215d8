/*
 * Extends the layout model with its sections, which Gson reads from "sections".
 */
package com.zoho.desk.provider.layouts

import com.google.gson.annotations.SerializedName

open class ZDLayoutDetails : ZDLayouts() {
    @SerializedName("sections")
    var sections: ArrayList<ZDTicketsSections> = arrayListOf()
}
