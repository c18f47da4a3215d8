package com.zoho.desk.provider.tasks

import com.google.gson.annotations.SerializedName as c_2

/**
 * Optional fields stay null when absent; the rest fall back to empty strings. Times are kept as
 * raw strings and never parsed here.
 */
open class ZDTask{
    @c_2("category")
    var category: String? = null
    @c_2("completedTime")
    var completedTime: String? = null
    @c_2("isCommented")
    var isCommented: Boolean = false
    /**
     * Unlike ZDTasksDetail, the ticket here may be null.
     */
    @c_2("ticket")
    var ticket: ZDTaskTicketsDetail? = null
    @c_2("description")
    var description: String? = null
    @c_2("ticketId")
    var ticketId: String? = null
    @c_2("dueDate")
    var dueDate: String? = null
    @c_2("departmentId")
    var departmentId: String = ""
    @c_2("subject")
    var subject: String = ""
    @c_2("ownerId")
    var ownerId: String = ""
    @c_2("creatorId")
    var creatorId: String = ""
    @c_2("status")
    var status: String = ""
    @c_2("priority")
    var priority: String = ""
    @c_2("createdTime")
    var createdTime: String = ""
    @c_2("modifiedTime")
    var modifiedTime: String = ""
    @c_2("id")
    var id: String = ""


}
