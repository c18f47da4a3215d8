/*
 * Gson wrapper that maps the JSON data array to a list of ZDValidationRule, empty by default.
 */
package com.zoho.desksdk.validationrules

import com.google.gson.annotations.SerializedName

open class ZDValidationRulesList {

    @SerializedName("data")
    var data: ArrayList<ZDValidationRule> = ArrayList()

}
