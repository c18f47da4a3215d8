package com.zoho.desk.provider.blueprint

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * One transition from fromState to toState. Flags default to false and strings to empty until set
 * from their SerializedName names.
 */
open class ZDTicketTransition {

    @SerializedName("canUserPerformTransition")
    var canUserPerformTransition = false

    @SerializedName("criteria")
    var criteria: ZDBluePrintCriteria? = null

    @SerializedName("isAutoTransition")
    var isAutoTransition = false

    @SerializedName("isCriteriaSatisfied")
    var isCriteriaSatisfied = false

    @SerializedName("fromState")
    var fromState = ""

    @SerializedName("toState")
    var toState = ""

    @SerializedName("name")
    var name = ""

    @SerializedName("owners")
    var owners: List<ZDBluePrintOwners> = ArrayList()

    @SerializedName("id")
    var id = ""
}
