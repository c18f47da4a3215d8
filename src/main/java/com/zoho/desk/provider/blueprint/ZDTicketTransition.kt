package com.zoho.desk.provider.blueprint

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * One transition from fromState to toState. Flags default to false and strings to empty until set
 * from their JsonKey names.
 */
open class ZDTicketTransition {

    @JsonKey("canUserPerformTransition")
    var canUserPerformTransition = false

    @JsonKey("criteria")
    var criteria: ZDBluePrintCriteria? = null

    @JsonKey("isAutoTransition")
    var isAutoTransition = false

    @JsonKey("isCriteriaSatisfied")
    var isCriteriaSatisfied = false

    @JsonKey("fromState")
    var fromState = ""

    @JsonKey("toState")
    var toState = ""

    @JsonKey("name")
    var name = ""

    @JsonKey("owners")
    var owners: List<ZDBluePrintOwners> = ArrayList()

    @JsonKey("id")
    var id = ""
}
