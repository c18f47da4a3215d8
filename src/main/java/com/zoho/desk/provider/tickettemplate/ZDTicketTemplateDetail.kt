package com.zoho.desk.provider.tickettemplate

import com.google.gson.annotations.SerializedName as c_2

/**
 * Holds the same fields as ZDTicketTemplateData plus ticketTemplateValues, but it is not
 * Parcelable.
 */
class ZDTicketTemplateDetail {
    
    @c_2("showInCustomerPortal")
    var showInCustomerPortal:Boolean = false
    @c_2("ticketTemplateValues")
    var ticketTemplateValues:HashMap<String,Any?>? = null
    @c_2("ticketTemplateName")
    var ticketTemplateName : String = ""
    @c_2("id")
    var id:String = ""
    @c_2("layoutId")
    var layoutId:String = ""
}
