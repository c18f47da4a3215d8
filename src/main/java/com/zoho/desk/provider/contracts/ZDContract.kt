package com.zoho.desk.provider.contracts

import com.google.gson.annotations.SerializedName as c_2

/**
 * Summary form of a contract; ZDContractDetail repeats these fields. Every field starts as an
 * empty string, never null.
 */
open class ZDContract() {
    @c_2("associatedSLAId")
    var associatedSLAId : String = ""

    @c_2("accountId")
    var accountId : String = ""

    @c_2("productId")
    var productId : String = ""

    @c_2("endDate")
    var endDate : String = ""

    @c_2("departmentId")
    var departmentId :String = ""

    @c_2("contractName")
    var contractName :String = ""

    @c_2("id")
    var id : String = ""

    @c_2("ownerId")
    var ownerId : String = ""

    @c_2("startDate")
    var startDate : String = ""
}
