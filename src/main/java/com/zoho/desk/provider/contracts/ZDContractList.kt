/*
 * Wraps the JSON data array of contract summaries; stays empty if absent.
 */
package com.zoho.desk.provider.contracts

import com.google.gson.annotations.SerializedName

open class ZDContractList() {
    @SerializedName("data")
    var data: ArrayList<ZDContract> = arrayListOf()
}
