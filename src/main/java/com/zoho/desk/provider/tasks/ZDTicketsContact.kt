/*
 * Contact attached to a task's ticket, where only firstName may be null and lastName and id
 * default to "".
 */
package com.zoho.desk.provider.tasks

import com.google.gson.annotations.SerializedName

open class ZDTicketsContact{
    @SerializedName("lastName")
    var lastName: String = ""
    @SerializedName("firstName")
    var firstName: String? = null
    @SerializedName("id")
    var id: String = ""


}
