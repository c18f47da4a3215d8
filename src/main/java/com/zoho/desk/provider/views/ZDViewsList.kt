/*
 * Gson model that holds the list of views found under the JSON key data.
 */
package com.zoho.desk.provider.views

import com.google.gson.annotations.SerializedName

open class ZDViewsList {
    @SerializedName("data")
    var data = arrayListOf<ZDViews>()
}
