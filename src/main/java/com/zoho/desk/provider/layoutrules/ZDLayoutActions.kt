/*
 * Gson target for a field condition's actions: section names to show, plus fields to show or to
 * make mandatory, with each list empty by default.
 */
package com.zoho.desk.provider.layoutrules

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

open class ZDLayoutActions {
    @SerializedName("showSections")
    var showSectionList : ArrayList<String> = ArrayList()
    @SerializedName("showFields")
    var showFieldList : ArrayList<ZDLayoutShowFields> = ArrayList()
    @SerializedName("setMandatoryFields")
    var mandatoryFieldList : ArrayList<ZDLayoutShowFields> = ArrayList()
}
