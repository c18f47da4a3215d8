package com.zoho.desk.provider.layoutrules

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as c_2

/**
 * Actions to apply: sections to show, fields to show, and fields made mandatory.
 */
open class ZDLayoutActions {
    @c_2("showSections")
    var showSectionList : ArrayList<String> = ArrayList()
    @c_2("showFields")
    var showFieldList : ArrayList<ZDLayoutShowFields> = ArrayList()
    @c_2("setMandatoryFields")
    var mandatoryFieldList : ArrayList<ZDLayoutShowFields> = ArrayList()
}
