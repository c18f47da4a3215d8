/*
 * Gson model of one task, with each property filled from the JSON key in its SerializedName.
 * Properties missing from the JSON keep their defaults, and unlike the tag models this class is
 * not Parcelable.
 */
package com.zoho.desk.provider.tasks

import com.google.gson.annotations.SerializedName

open class ZDTask{
    /**
     * Nullable properties stay null when their key is missing, while the non-null strings fall
     * back to "" and isCommented falls back to false.
     */
    @SerializedName("category")
    var category: String? = null
    @SerializedName("completedTime")
    var completedTime: String? = null
    @SerializedName("isCommented")
    var isCommented: Boolean = false
    @SerializedName("ticket")
    var ticket: ZDTaskTicketsDetail? = null
    @SerializedName("description")
    var description: String? = null
    @SerializedName("ticketId")
    var ticketId: String? = null
    @SerializedName("dueDate")
    var dueDate: String? = null
    @SerializedName("departmentId")
    var departmentId: String = ""
    @SerializedName("subject")
    var subject: String = ""
    @SerializedName("ownerId")
    var ownerId: String = ""
    @SerializedName("creatorId")
    var creatorId: String = ""
    @SerializedName("status")
    var status: String = ""
    @SerializedName("priority")
    var priority: String = ""
    @SerializedName("createdTime")
    var createdTime: String = ""
    @SerializedName("modifiedTime")
    var modifiedTime: String = ""
    @SerializedName("id")
    var id: String = ""


}
