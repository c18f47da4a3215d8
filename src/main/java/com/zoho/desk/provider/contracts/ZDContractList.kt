package com.zoho.desk.provider.contracts

import com.google.gson.annotations.SerializedName as c_2

open class ZDContractList() {
    /**
     * Starts as an empty list, so callers can iterate without a null check.
     */
    @c_2("data")
    var data: ArrayList<ZDContract> = arrayListOf()
}
