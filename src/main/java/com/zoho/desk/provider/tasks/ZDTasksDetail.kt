package com.zoho.desk.provider.tasks

import com.zoho.desk.provider.search.ZDSearch
import com.google.gson.annotations.SerializedName as c_2

/**
 * Unlike ZDTask, dueDate, description, completedTime and ticket default to non-null values here,
 * so callers cannot tell absent from empty.
 */
open class ZDTasksDetail : ZDSearch() {
    @c_2("category")
    var category: String? = null

    @c_2("isCommented")
    var isCommented: Boolean = false

    @c_2("departmentId")
    var departmentId: String = ""

    @c_2("subject")
    var subject: String = ""

    @c_2("dueDate")
    var dueDate: String = ""

    @c_2("ownerId")
    var ownerId: String = ""

    @c_2("ticket")
    var ticket: ZDTaskTicketsDetail = ZDTaskTicketsDetail()

    @c_2("status")
    var status: String = ""

    @c_2("priority")
    var priority: String = ""

    @c_2("description")
    var description: String = ""

    @c_2("createdTime")
    var createdTime: String = ""

    @c_2("modifiedTime")
    var modifiedTime: String = ""

    @c_2("creatorId")
    var creatorId: String = ""

    @c_2("completedTime")
    var completedTime: String = ""
    @c_2("ticketId")
    var ticketId: String? = null
    @c_2("id")
    var id: String = ""

    /**
     * Both maps may be null; code reading custom fields should prefer cf, which this property
     * names as its replacement.
     */
    @Deprecated("This property will be deprecated soon", replaceWith = ReplaceWith("cf"))
    @c_2("customFields")
    var customFields: HashMap<String, Any>? = null
    @c_2("cf")
    var cf: HashMap<String, Any>? = null


}
