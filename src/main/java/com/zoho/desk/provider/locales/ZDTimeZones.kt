/*
 * Gson model holding the ZDTimeZone entries found under the JSON "data" key.
 */
package com.zoho.desk.provider.locales

import com.google.gson.annotations.SerializedName

open class ZDTimeZones {

    @SerializedName("data")
    var data: ArrayList<ZDTimeZone> = ArrayList()

}
