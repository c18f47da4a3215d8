/*
 * Gson model of a task's full detail, extending ZDSearch so it can be used wherever that type is
 * expected. Unlike ZDTask, most of its fields are non-null with "" defaults. The ticket field
 * starts as an empty ZDTaskTicketsDetail rather than null.
 */
package com.zoho.desk.provider.tasks

import com.zoho.desk.provider.search.ZDSearch
import com.google.gson.annotations.SerializedName

open class ZDTasksDetail : ZDSearch() {
    @SerializedName("category")
    var category: String? = null

    @SerializedName("isCommented")
    var isCommented: Boolean = false

    @SerializedName("departmentId")
    var departmentId: String = ""

    @SerializedName("subject")
    var subject: String = ""

    @SerializedName("dueDate")
    var dueDate: String = ""

    @SerializedName("ownerId")
    var ownerId: String = ""

    @SerializedName("ticket")
    var ticket: ZDTaskTicketsDetail = ZDTaskTicketsDetail()

    @SerializedName("status")
    var status: String = ""

    @SerializedName("priority")
    var priority: String = ""

    @SerializedName("description")
    var description: String = ""

    @SerializedName("createdTime")
    var createdTime: String = ""

    @SerializedName("modifiedTime")
    var modifiedTime: String = ""

    @SerializedName("creatorId")
    var creatorId: String = ""

    @SerializedName("completedTime")
    var completedTime: String = ""
    @SerializedName("ticketId")
    var ticketId: String? = null
    @SerializedName("id")
    var id: String = ""

    /**
     * Both customFields and cf map custom field keys to untyped values, and the Deprecated
     * annotation points callers to cf.
     */
    @Deprecated("This property will be deprecated soon", replaceWith = ReplaceWith("cf"))
    @SerializedName("customFields")
    var customFields: HashMap<String, Any>? = null
    @SerializedName("cf")
    var cf: HashMap<String, Any>? = null


}
