package com.zoho.desksdk.validationrules

import com.google.gson.annotations.SerializedName as c_2

/**
 * Action part of a ZDFieldConditions entry; alert starts empty.
 */
open class ZDActions {

    @c_2("alert")
    var alert: String = ""

}
