package com.zoho.desk.provider.tasks

import com.google.gson.annotations.SerializedName as c_2

open class ZDTicketsContact{
    @c_2("lastName")
    var lastName: String = ""
    /**
     * Only firstName is nullable; lastName falls back to empty.
     */
    @c_2("firstName")
    var firstName: String? = null
    @c_2("id")
    var id: String = ""


}
