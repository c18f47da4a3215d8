package com.zoho.desk.provider.utils

import android.os.Parcel
import android.os.Parcelable

/**
 * What the current agent may do on a ticket, as ZDPermissionUtility.getPermission computes it.
 * Parcelled field by field in the order below (currentUserId first).
 */
open class ZDTicketAbilities() : Parcelable {
    var currentUserId: String = ""
    var sharedMode: ZDTicketSharedPermissions = ZDTicketSharedPermissions.FULL_ACCESS
    var addFollowers: Boolean = false
    var admin: Boolean = false
    var canComment: Boolean = false
    var canPickTicket: Boolean = false
    var canReply: Boolean = false
    var changeOwner: Boolean = false
    var closeTicket: Boolean = false
    var commentDelete: Boolean = false
    var commentEdit: Boolean = false
    var commentVisibilityOnEditor: Boolean = false
    var create: Boolean = false
    var createTimeTracking: Boolean = false
    var delete: Boolean = false
    var deleteTimeTracking: Boolean = false
    var edit: Boolean = false
    var editBasedOnRole: Boolean = false
    var editDueDate: Boolean = false
    var editPriority: Boolean = false
    var editStatus: Boolean = false
    var editTimeTracking: Boolean = false
    var export: Boolean = false
    var handleUnassigned: Boolean = false
    var `import`: Boolean = false
    var isBluePrintApplied: Boolean = false
    var isSharedTicket: Boolean = false
    var isSpam: Boolean = false
    var lightAgent: Boolean = false
    var mailReview: Boolean = false
    var mailSend: Boolean = false
    var markSpam: Boolean = false
    var mergeTickets: Boolean = false
    var moreAction: Boolean = false
    var moveTicket: Boolean = false
    var priorityVisibility: Boolean = false
    var resolutionAdd: Boolean = false
    var resolutionMore: Boolean = false
    var revokeBlueprint: Boolean = false
    var shareTickets: Boolean = false
    var suggestedArticle: Boolean = false
    var threadVisibilityOnEditor: Boolean = false
    var ticketCommentMoreAction: Boolean = false
    var ticketDraft: Boolean = false
    var ticketForward: Boolean = false
    var ticketMoreAction: Boolean = false
    var ticketPropertyEdit: Boolean = false
    var ticketPropertyQuickEdit: Boolean = false
    var ticketReply: Boolean = false
    var ticketResend: Boolean = false
    var ticketThreadMoreAction: Boolean = false
    var ticketTimeTracking: Boolean = false
    var timeEntryAdd: Boolean = false
    var timeLine: Boolean = false
    var unassignedChangeOwner: Boolean = false
    var view: Boolean = false
    var viewTimeTracking: Boolean = false

    constructor(parcel: Parcel) : this() {
        currentUserId = parcel.readString() ?: ""
        sharedMode = ZDTicketSharedPermissions.valueOf(parcel.readString() ?: sharedMode.name)
        addFollowers = parcel.readByte() != 0.toByte()
        admin = parcel.readByte() != 0.toByte()
        canComment = parcel.readByte() != 0.toByte()
        canPickTicket = parcel.readByte() != 0.toByte()
        canReply = parcel.readByte() != 0.toByte()
        changeOwner = parcel.readByte() != 0.toByte()
        closeTicket = parcel.readByte() != 0.toByte()
        commentDelete = parcel.readByte() != 0.toByte()
        commentEdit = parcel.readByte() != 0.toByte()
        commentVisibilityOnEditor = parcel.readByte() != 0.toByte()
        create = parcel.readByte() != 0.toByte()
        createTimeTracking = parcel.readByte() != 0.toByte()
        delete = parcel.readByte() != 0.toByte()
        deleteTimeTracking = parcel.readByte() != 0.toByte()
        edit = parcel.readByte() != 0.toByte()
        editBasedOnRole = parcel.readByte() != 0.toByte()
        editDueDate = parcel.readByte() != 0.toByte()
        editPriority = parcel.readByte() != 0.toByte()
        editStatus = parcel.readByte() != 0.toByte()
        editTimeTracking = parcel.readByte() != 0.toByte()
        export = parcel.readByte() != 0.toByte()
        handleUnassigned = parcel.readByte() != 0.toByte()
        `import` = parcel.readByte() != 0.toByte()
        isBluePrintApplied = parcel.readByte() != 0.toByte()
        isSharedTicket = parcel.readByte() != 0.toByte()
        isSpam = parcel.readByte() != 0.toByte()
        lightAgent = parcel.readByte() != 0.toByte()
        mailReview = parcel.readByte() != 0.toByte()
        mailSend = parcel.readByte() != 0.toByte()
        markSpam = parcel.readByte() != 0.toByte()
        mergeTickets = parcel.readByte() != 0.toByte()
        moreAction = parcel.readByte() != 0.toByte()
        moveTicket = parcel.readByte() != 0.toByte()
        priorityVisibility = parcel.readByte() != 0.toByte()
        resolutionAdd = parcel.readByte() != 0.toByte()
        resolutionMore = parcel.readByte() != 0.toByte()
        revokeBlueprint = parcel.readByte() != 0.toByte()
        shareTickets = parcel.readByte() != 0.toByte()
        suggestedArticle = parcel.readByte() != 0.toByte()
        threadVisibilityOnEditor = parcel.readByte() != 0.toByte()
        ticketCommentMoreAction = parcel.readByte() != 0.toByte()
        ticketDraft = parcel.readByte() != 0.toByte()
        ticketForward = parcel.readByte() != 0.toByte()
        ticketMoreAction = parcel.readByte() != 0.toByte()
        ticketPropertyEdit = parcel.readByte() != 0.toByte()
        ticketPropertyQuickEdit = parcel.readByte() != 0.toByte()
        ticketReply = parcel.readByte() != 0.toByte()
        ticketResend = parcel.readByte() != 0.toByte()
        ticketThreadMoreAction = parcel.readByte() != 0.toByte()
        ticketTimeTracking = parcel.readByte() != 0.toByte()
        timeEntryAdd = parcel.readByte() != 0.toByte()
        timeLine = parcel.readByte() != 0.toByte()
        unassignedChangeOwner = parcel.readByte() != 0.toByte()
        view = parcel.readByte() != 0.toByte()
        viewTimeTracking = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentUserId)
        parcel.writeString(sharedMode.name)
        parcel.writeByte(if (addFollowers) 1 else 0)
        parcel.writeByte(if (admin) 1 else 0)
        parcel.writeByte(if (canComment) 1 else 0)
        parcel.writeByte(if (canPickTicket) 1 else 0)
        parcel.writeByte(if (canReply) 1 else 0)
        parcel.writeByte(if (changeOwner) 1 else 0)
        parcel.writeByte(if (closeTicket) 1 else 0)
        parcel.writeByte(if (commentDelete) 1 else 0)
        parcel.writeByte(if (commentEdit) 1 else 0)
        parcel.writeByte(if (commentVisibilityOnEditor) 1 else 0)
        parcel.writeByte(if (create) 1 else 0)
        parcel.writeByte(if (createTimeTracking) 1 else 0)
        parcel.writeByte(if (delete) 1 else 0)
        parcel.writeByte(if (deleteTimeTracking) 1 else 0)
        parcel.writeByte(if (edit) 1 else 0)
        parcel.writeByte(if (editBasedOnRole) 1 else 0)
        parcel.writeByte(if (editDueDate) 1 else 0)
        parcel.writeByte(if (editPriority) 1 else 0)
        parcel.writeByte(if (editStatus) 1 else 0)
        parcel.writeByte(if (editTimeTracking) 1 else 0)
        parcel.writeByte(if (export) 1 else 0)
        parcel.writeByte(if (handleUnassigned) 1 else 0)
        parcel.writeByte(if (`import`) 1 else 0)
        parcel.writeByte(if (isBluePrintApplied) 1 else 0)
        parcel.writeByte(if (isSharedTicket) 1 else 0)
        parcel.writeByte(if (isSpam) 1 else 0)
        parcel.writeByte(if (lightAgent) 1 else 0)
        parcel.writeByte(if (mailReview) 1 else 0)
        parcel.writeByte(if (mailSend) 1 else 0)
        parcel.writeByte(if (markSpam) 1 else 0)
        parcel.writeByte(if (mergeTickets) 1 else 0)
        parcel.writeByte(if (moreAction) 1 else 0)
        parcel.writeByte(if (moveTicket) 1 else 0)
        parcel.writeByte(if (priorityVisibility) 1 else 0)
        parcel.writeByte(if (resolutionAdd) 1 else 0)
        parcel.writeByte(if (resolutionMore) 1 else 0)
        parcel.writeByte(if (revokeBlueprint) 1 else 0)
        parcel.writeByte(if (shareTickets) 1 else 0)
        parcel.writeByte(if (suggestedArticle) 1 else 0)
        parcel.writeByte(if (threadVisibilityOnEditor) 1 else 0)
        parcel.writeByte(if (ticketCommentMoreAction) 1 else 0)
        parcel.writeByte(if (ticketDraft) 1 else 0)
        parcel.writeByte(if (ticketForward) 1 else 0)
        parcel.writeByte(if (ticketMoreAction) 1 else 0)
        parcel.writeByte(if (ticketPropertyEdit) 1 else 0)
        parcel.writeByte(if (ticketPropertyQuickEdit) 1 else 0)
        parcel.writeByte(if (ticketReply) 1 else 0)
        parcel.writeByte(if (ticketResend) 1 else 0)
        parcel.writeByte(if (ticketThreadMoreAction) 1 else 0)
        parcel.writeByte(if (ticketTimeTracking) 1 else 0)
        parcel.writeByte(if (timeEntryAdd) 1 else 0)
        parcel.writeByte(if (timeLine) 1 else 0)
        parcel.writeByte(if (unassignedChangeOwner) 1 else 0)
        parcel.writeByte(if (view) 1 else 0)
        parcel.writeByte(if (viewTimeTracking) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ZDTicketAbilities> {
        override fun createFromParcel(parcel: Parcel) = ZDTicketAbilities(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ZDTicketAbilities>(size)
    }
}
