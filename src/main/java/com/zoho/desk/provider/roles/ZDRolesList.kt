/*
 * Wraps the roles returned under the JSON key "data", one ZDRole per entry.
 */
package com.zoho.desk.provider.roles

import com.google.gson.annotations.SerializedName

open class ZDRolesList {

    @SerializedName("data")
    var data: ArrayList<ZDRole> = ArrayList()

}
