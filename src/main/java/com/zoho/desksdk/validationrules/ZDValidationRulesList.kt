package com.zoho.desksdk.validationrules

import com.google.gson.annotations.SerializedName as c_2

/**
 * Wrapper whose data list starts empty rather than null.
 */
open class ZDValidationRulesList {

    @c_2("data")
    var data: ArrayList<ZDValidationRule> = ArrayList()

}
