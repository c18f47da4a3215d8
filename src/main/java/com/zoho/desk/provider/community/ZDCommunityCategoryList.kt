/*
 * Gson holder for the "categories" array of a response, empty by default.
 */
package com.zoho.desk.provider.community

import com.google.gson.annotations.SerializedName

open class ZDCommunityCategoryList {
    @field:SerializedName("categories")
    var categories: ArrayList<ZDCommunityCategory> = arrayListOf()
}
