/*
 * Holds the attachments Gson reads from a JSON object's data array; the list is empty until set.
 */
package com.zoho.desk.provider.tickets

import com.zoho.desk.provider.attachments.ZDAttachment
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

open class ZDAttachmentsList {

    @SerializedName("data")
    var data: ArrayList<ZDAttachment> = ArrayList()
}
