/*
 * Gson model of a contract summary; each property maps to the JSON key named in its
 * SerializedName, and any key missing from the JSON leaves that property as an empty string.
 */
package com.zoho.desk.provider.contracts

import com.google.gson.annotations.SerializedName

open class ZDContract() {
    @SerializedName("associatedSLAId")
    var associatedSLAId : String = ""

    @SerializedName("accountId")
    var accountId : String = ""

    @SerializedName("productId")
    var productId : String = ""

    @SerializedName("endDate")
    var endDate : String = ""

    @SerializedName("departmentId")
    var departmentId :String = ""

    @SerializedName("contractName")
    var contractName :String = ""

    @SerializedName("id")
    var id : String = ""

    @SerializedName("ownerId")
    var ownerId : String = ""

    @SerializedName("startDate")
    var startDate : String = ""
}
