/*
 * Decides what the current agent may do on one ticket by combining the profile's permission map,
 * the data-sharing setting, the role hierarchy, the ticket's shared mode for the current
 * department, its blueprint, spam and status state, and the layout's field settings. Most single
 * checks take an already parsed ZDTicketPermission and join one of its flags with
 * getEditBasedOnRole. getPermission instead parses the profile map itself through a Gson round
 * trip and fills a single ZDTicketAbilities with every result at once. The shared mode comes from
 * ticketDetail.getSharedMode(currentDepartmentId); null means the ticket is not shared and allows
 * the most. The class keeps no fields, so calls are independent and need no order.
 */
package com.zoho.desk.provider.utils

import com.zoho.desk.internalprovider.util.ZDTicketAbilities
import com.google.gson.Gson
import com.zoho.desk.provider.agents.ZDAgentDetail
import com.zoho.desk.provider.datasharing.ZDDataSharing
import com.zoho.desk.provider.layouts.ZDLayoutDetails
import com.zoho.desk.provider.profile.ZDProfile
import com.zoho.desk.provider.roles.ZDRole
import com.zoho.desk.provider.teams.ZDTeam
import com.zoho.desk.provider.tickets.ZDTicket
import com.zoho.desk.provider.tickets.ZDTicketDetail
import util.isTrue

/**
 * Holds no state; every answer is computed from the arguments of that call alone.
 */
internal class ZDPermissionUtility {

    /**
     * Reads the profile's view flag directly, with no role, sharing or spam check.
     */
    fun canViewTicket(ticketPermission: ZDTicketPermission): Boolean {
        return ticketPermission.view
    }

    fun canCreateTicket(ticketPermission: ZDTicketPermission): Boolean {
        return ticketPermission.create
    }

    /**
     * Needs both the profile's delete flag and the role check; shared mode, spam and blueprint are
     * not looked at, so a spam ticket can still be deleted when both hold.
     */
    fun canDeleteTicket(
        ticketPermission: ZDTicketPermission,
        permission: ZDProfile,
        dataSharing: ZDDataSharing,
        roles: ArrayList<ZDRole>,
        ticketDetail: ZDTicketDetail,
        assigneeDetail: ZDAgentDetail?,
        teamDetail: ZDTeam?,
        currentAgentDetail: ZDAgentDetail
    ): Boolean {
        val editBasedOnRole = getEditBasedOnRole(
            permission,
            dataSharing,
            roles,
            ticketDetail,
            assigneeDetail,
            teamDetail,
            currentAgentDetail
        )
        return ticketPermission.delete && editBasedOnRole
    }

    /**
     * A non-null blueprint counts as an applied blueprint; canEditStatus and canCloseTicket both
     * refuse such tickets.
     */
    fun isBluePrintTicket(ticketDetail: ZDTicketDetail) = ticketDetail.blueprint != null

    /**
     * True only when the ticket is not shared into the current department and the role check
     * passes; this is the same expression getPermission stores in moreAction.
     */
    fun isMoreActionAvailable(
        permission: ZDProfile,
        dataSharing: ZDDataSharing,
        roles: ArrayList<ZDRole>,
        ticketDetail: ZDTicketDetail,
        currentDepartmentId: String,
        assigneeDetail: ZDAgentDetail?,
        teamDetail: ZDTeam?,
        currentAgentDetail: ZDAgentDetail
    ): Boolean {
        val sharedMode = ticketDetail.getSharedMode(currentDepartmentId)
        val editBasedOnRole = getEditBasedOnRole(
            permission,
            dataSharing,
            roles,
            ticketDetail,
            assigneeDetail,
            teamDetail,
            currentAgentDetail
        )
        return sharedMode == null && editBasedOnRole
    }

    fun canExport(ticketPermission: ZDTicketPermission) = ticketPermission.export

    fun canImportTicket(ticketPermission: ZDTicketPermission) = ticketPermission.import

    /**
     * Revoking a blueprint is gated by the profile's automation flag, not by a blueprint-specific
     * flag.
     */
    fun canRevokeBlueprint(ticketPermission: ZDTicketPermission) = ticketPermission.automation

    fun canShareTicket(ticketPermission: ZDTicketPermission) = ticketPermission.shareTickets

    fun canMailSend(ticketPermission: ZDTicketPermission) = ticketPermission.mailSend

    fun canMailReview(ticketPermission: ZDTicketPermission) = ticketPermission.mailReview

    fun canMergeTickets(ticketPermission: ZDTicketPermission) = ticketPermission.mergeTickets

    /**
     * Uses the same condition as canEditTicket, so an already spam ticket returns false and cannot
     * be marked again.
     */
    fun canMarkSpam(
        ticketPermission: ZDTicketPermission,
        permission: ZDProfile,
        dataSharing: ZDDataSharing,
        roles: ArrayList<ZDRole>,
        ticketDetail: ZDTicketDetail,
        assigneeDetail: ZDAgentDetail?,
        teamDetail: ZDTeam?,
        currentAgentDetail: ZDAgentDetail
    ): Boolean {
        val editBasedOnRole = getEditBasedOnRole(
            permission,
            dataSharing,
            roles,
            ticketDetail,
            assigneeDetail,
            teamDetail,
            currentAgentDetail
        )
        return ticketPermission.edit && editBasedOnRole && !ticketDetail.isSpam
    }

    /**
     * Does not look at shared mode; the edit ability built in getPermission adds the requirement
     * that the ticket is not shared.
     */
    fun canEditTicket(
        ticketPermission: ZDTicketPermission,
        ticketDetail: ZDTicketDetail,
        permission: ZDProfile,
        dataSharing: ZDDataSharing,
        roles: ArrayList<ZDRole>,
        assigneeDetail: ZDAgentDetail?,
        teamDetail: ZDTeam?,
        currentAgentDetail: ZDAgentDetail
    ): Boolean {
        val editBasedOnRole = getEditBasedOnRole(
            permission,
            dataSharing,
            roles,
            ticketDetail,
            assigneeDetail,
            teamDetail,
            currentAgentDetail
        )
        return ticketPermission.edit && editBasedOnRole && !ticketDetail.isSpam
    }

    /**
     * Builds on canEditTicket and adds that no blueprint applies and the ticket is not shared. For
     * example, an unshared, non-spam ticket with edit and the role check passing gives true, and
     * the same ticket with a blueprint gives false.
     */
    fun canEditStatus(
        ticketDetail: ZDTicketDetail,
        currentDepartmentId: String,
        ticketPermission: ZDTicketPermission,
        permission: ZDProfile,
        dataSharing: ZDDataSharing,
        roles: ArrayList<ZDRole>,
        assigneeDetail: ZDAgentDetail?,
        teamDetail: ZDTeam?,
        currentAgentDetail: ZDAgentDetail
    ): Boolean {
        val sharedMode = ticketDetail.getSharedMode(currentDepartmentId)
        val canEditTicket = canEditTicket(
            ticketPermission,
            ticketDetail,
            permission,
            dataSharing,
            roles,
            assigneeDetail,
            teamDetail,
            currentAgentDetail
        )
        return ticketDetail.blueprint == null && sharedMode == null && canEditTicket
    }

    /**
     * Builds on canEditTicket and also needs the ticket to be unshared, its status type to be
     * neither on hold nor closed, and the layout to report "dueDate" as editable through
     * isFieldEditable.
     */
    fun canEditDueDate(
        ticketDetail: ZDTicketDetail,
        currentDepartmentId: String,
        ticketPermission: ZDTicketPermission,
        permission: ZDProfile,
        dataSharing: ZDDataSharing,
        roles: ArrayList<ZDRole>,
        assigneeDetail: ZDAgentDetail?,
        teamDetail: ZDTeam?,
        currentAgentDetail: ZDAgentDetail,
        myForm: ZDLayoutDetails
    ): Boolean {
        val sharedMode = ticketDetail.getSharedMode(currentDepartmentId)
        val canEditTicket = canEditTicket(
            ticketPermission,
            ticketDetail,
            permission,
            dataSharing,
            roles,
            assigneeDetail,
            teamDetail,
            currentAgentDetail
        )
        return sharedMode == null && ticketDetail.statusType != STATUS_TYPE.ONHOLD.type && ticketDetail.statusType != STATUS_TYPE.CLOSED.type && canEditTicket && isFieldEditable(myForm, "dueDate")
    }

    /**
     * Unlike due date, a ticket shared with FULL_ACCESS still qualifies, and spam is not checked.
     * For example, FULL_ACCESS with "priority" editable, the role check passing and edit set gives
     * true, while RESTRICTED_ACCESS gives false.
     */
    fun canEditPriority(
        myForm: ZDLayoutDetails,
        ticketDetail: ZDTicketDetail,
        ticketPermission: ZDTicketPermission,
        permission: ZDProfile,
        dataSharing: ZDDataSharing,
        roles: ArrayList<ZDRole>,
        assigneeDetail: ZDAgentDetail?,
        teamDetail: ZDTeam?,
        currentAgentDetail: ZDAgentDetail,
        currentDepartmentId: String
    ): Boolean {
        val sharedMode = ticketDetail.getSharedMode(currentDepartmentId)
        val editBasedOnRole = getEditBasedOnRole(
            permission,
            dataSharing,
            roles,
            ticketDetail,
            assigneeDetail,
            teamDetail,
            currentAgentDetail
        )
        return isFieldEditable(myForm, "priority") && (sharedMode == null || sharedMode == ZDTicketSharedPermissions.FULL_ACCESS) && editBasedOnRole && ticketPermission.edit
    }

    /**
     * Builds the abilities of the current agent on the given ticket from the profile permissions.
     * If the ticket is shared, the abilities are restricted by its [ZDTicketSharedPermissions].
     */
    fun getPermission(
        profilePermission: ZDProfile,
        dataSharing: ZDDataSharing,
        roles: ArrayList<ZDRole>,
        currentAgentDetail: ZDAgentDetail,
        ticketDetail: ZDTicketDetail,
        myForm: ZDLayoutDetails,
        assigneeDetail: ZDAgentDetail?,
        teamDetail: ZDTeam?,
        currentDepartmentId: String,
    ): ZDTicketAbilities {
        // Read once and reused for every shared-mode-based ability below, so all of them agree on
        // the same mode.
        var sharedMode = ticketDetail.getSharedMode(currentDepartmentId)
        // When the profile map has no "tickets", "comments" or "timeEntry" key, the
        // default-constructed object from these lines is what the abilities are built from.
        var ticketPermission = ZDTicketPermission()
        var commentPermission = ZDCommentPermission()
        var timeEntryPermission = ZDTimeTrackingPermission()
        // Stays null until a "setup" entry is seen, which tells the "tickets" branch whether there
        // is a value to apply again.
        var setupMoveRecords: Boolean? = null

        // Keys other than the four handled below are ignored.
        profilePermission.permissions.forEach { (key, value) ->
            val gson = Gson()
            when (key) {
                "tickets" -> {
                    // The JSON round trip turns the untyped map value into the typed permission
                    // class. This replaces the whole object, so any moveRecords set earlier by
                    // "setup" is applied again.
                    ticketPermission = gson.fromJson<ZDTicketPermission>(gson.toJson(value), ZDTicketPermission::class.java)
                    setupMoveRecords?.let { ticketPermission.moveRecords = it }
                }
                "comments" -> {
                    commentPermission = gson.fromJson<ZDCommentPermission>(gson.toJson(value), ZDCommentPermission::class.java)
                }
                "timeEntry" -> {
                    timeEntryPermission = gson.fromJson<ZDTimeTrackingPermission>(gson.toJson(value), ZDTimeTrackingPermission::class.java)
                }
                "setup" -> {
                    // moveRecords lives under "setup", not "tickets". It is kept whatever the
                    // map's iteration order.
                    val permission = value as HashMap<String, Any?>
                    // A missing or null moveRecords entry becomes false; a non-Boolean value fails
                    // the cast and throws, as does a "setup" value that is not a HashMap.
                    val canMove = permission["moveRecords"] as Boolean? ?: false
                    ticketPermission.moveRecords = canMove
                    setupMoveRecords = canMove
                }
            }
        }
        val canPerformAction = ZDTicketAbilities()
        // Each flag follows one of four tiers: unshared only; unshared or FULL_ACCESS; unshared,
        // FULL_ACCESS or RESTRICTED_ACCESS; or, for suggestedArticle, any mode except READ_ONLY.
        val sharedTicketPermission = ZDSharedTicketPermission().apply {
            shareTickets = sharedMode == null
            resolutionAdd = sharedMode == null || sharedMode == ZDTicketSharedPermissions.FULL_ACCESS
            resolutionMore = sharedMode == null || sharedMode == ZDTicketSharedPermissions.FULL_ACCESS
            timeEntryAdd = sharedMode == null || sharedMode == ZDTicketSharedPermissions.FULL_ACCESS
            ticketPropertyQuickEdit = sharedMode == null
            timeLine = sharedMode == null
            suggestedArticle = sharedMode != ZDTicketSharedPermissions.READ_ONLY
            ticketPropertyEdit = sharedMode == null || sharedMode == ZDTicketSharedPermissions.FULL_ACCESS
            ticketAssign = sharedMode == null
            ticketMoreAction = sharedMode == null
            ticketTimeTracking = sharedMode == null
            ticketCommentMoreAction = sharedMode == null || sharedMode == ZDTicketSharedPermissions.FULL_ACCESS
            ticketThreadMoreAction = sharedMode == null || sharedMode == ZDTicketSharedPermissions.FULL_ACCESS || sharedMode == ZDTicketSharedPermissions.RESTRICTED_ACCESS
            ticketReply = sharedMode == null || sharedMode == ZDTicketSharedPermissions.FULL_ACCESS
            ticketDraft = sharedMode == null || sharedMode == ZDTicketSharedPermissions.FULL_ACCESS || sharedMode == ZDTicketSharedPermissions.RESTRICTED_ACCESS
            ticketResend = sharedMode == null || sharedMode == ZDTicketSharedPermissions.FULL_ACCESS || sharedMode == ZDTicketSharedPermissions.RESTRICTED_ACCESS
            ticketForward = sharedMode == null || sharedMode == ZDTicketSharedPermissions.FULL_ACCESS || sharedMode == ZDTicketSharedPermissions.RESTRICTED_ACCESS
            commentVisibilityOnEditor = sharedMode == null || sharedMode == ZDTicketSharedPermissions.FULL_ACCESS
            threadVisibilityOnEditor = sharedMode == null || sharedMode == ZDTicketSharedPermissions.FULL_ACCESS
        }

        // Assignment order matters inside this block, because later lines read properties set
        // earlier on the same object: editBasedOnRole, isSpam, isBluePrintApplied, isSharedTicket,
        // edit, ticketReply, ticketForward and changeOwner are all read after they are assigned.
        canPerformAction.apply {
            admin = ZDPermissionUtil.isUserAdmin(profilePermission)
            lightAgent = ZDPermissionUtil.isUserLightAgent(profilePermission)
            currentUserId = currentAgentDetail.id
            // Computed once here and reused by moreAction, changeOwner, closeTicket, delete, edit,
            // moveTicket, markSpam, editPriority and canReply below.
            editBasedOnRole = getEditBasedOnRole(
                profilePermission,
                dataSharing,
                roles,
                ticketDetail,
                assigneeDetail,
                teamDetail,
                currentAgentDetail
            )
            isBluePrintApplied = ticketDetail.blueprint != null
            moreAction = sharedMode == null && editBasedOnRole
            addFollowers = ticketPermission.addFollowers
            isSpam = ticketDetail.isSpam
            // For example, a ticket with no assignee and no team, on an unshared ticket that is
            // not spam, for a non-light agent: the role check passes, so unassignedChangeOwner
            // alone makes this true even when changeOwner is false.
            changeOwner =
                sharedTicketPermission.ticketAssign && editBasedOnRole && ((ticketPermission.changeOwner || (ticketPermission.unassignedChangeOwner && ticketDetail.assigneeId == null && ticketDetail.teamId == null))) && !isSpam
            closeTicket =
                ticketPermission.closeTicket && editBasedOnRole && !isBluePrintApplied
            create = ticketPermission.create
            delete = ticketPermission.delete && editBasedOnRole
            // True exactly when sharedMode is not null, since shareTickets was set from sharedMode
            // == null.
            isSharedTicket = !sharedTicketPermission.shareTickets
            // Stricter than canEditTicket, because shared tickets of any mode are excluded here.
            edit = ticketPermission.edit && editBasedOnRole && !ticketDetail.isSpam && !isSharedTicket
            export = ticketPermission.export
            handleUnassigned = ticketPermission.handleUnassigned
            import = ticketPermission.import
            mailReview = ticketPermission.mailReview
            mailSend = ticketPermission.mailSend
            mergeTickets = ticketPermission.mergeTickets
            shareTickets = ticketPermission.shareTickets
            revokeBlueprint = ticketPermission.automation
            // moveRecords here is the value taken from the profile's "setup" entry.
            moveTicket = ticketPermission.moveRecords && editBasedOnRole
            markSpam = ticketPermission.edit && editBasedOnRole && !ticketDetail.isSpam
            unassignedChangeOwner = sharedTicketPermission.ticketAssign && ticketPermission.unassignedChangeOwner
            view = ticketPermission.view
            editStatus = ticketDetail.blueprint == null && sharedMode == null && edit
            editDueDate = sharedMode == null && ticketDetail.statusType != STATUS_TYPE.ONHOLD.type && ticketDetail.statusType != STATUS_TYPE.CLOSED.type && edit && isFieldEditable(myForm, "dueDate")
            // Does not read edit, so a FULL_ACCESS shared ticket can get editPriority true while
            // edit is false.
            editPriority = isFieldEditable(myForm, "priority") && (sharedMode == null || sharedMode == ZDTicketSharedPermissions.FULL_ACCESS) && editBasedOnRole && ticketPermission.edit
            priorityVisibility = isFieldVisible(myForm, "priority")
            resolutionAdd = sharedTicketPermission.resolutionAdd
            resolutionMore = sharedTicketPermission.resolutionMore
            timeEntryAdd = sharedTicketPermission.timeEntryAdd
            ticketPropertyQuickEdit = sharedTicketPermission.ticketPropertyQuickEdit
            timeLine = sharedTicketPermission.timeLine
            suggestedArticle = sharedTicketPermission.suggestedArticle
            ticketPropertyEdit = sharedTicketPermission.ticketPropertyEdit
            ticketMoreAction = sharedTicketPermission.ticketMoreAction
            ticketTimeTracking = sharedTicketPermission.ticketTimeTracking
            ticketCommentMoreAction = sharedTicketPermission.ticketCommentMoreAction
            ticketThreadMoreAction = sharedTicketPermission.ticketThreadMoreAction
            ticketReply = sharedTicketPermission.ticketReply
            ticketDraft = sharedTicketPermission.ticketDraft
            ticketResend = sharedTicketPermission.ticketResend
            ticketForward = sharedTicketPermission.ticketForward
            commentVisibilityOnEditor = sharedTicketPermission.commentVisibilityOnEditor
            threadVisibilityOnEditor = sharedTicketPermission.threadVisibilityOnEditor
            // ticketReply and ticketForward were assigned above from the shared-mode tiers, so a
            // RESTRICTED_ACCESS ticket can still reply through forward.
            canReply = editBasedOnRole && !ticketDetail.isSpam && (ticketReply || ticketForward)
            canComment = !ticketDetail.isSpam
            commentEdit = commentPermission.edit && (sharedMode == null || sharedMode == ZDTicketSharedPermissions.FULL_ACCESS)
            commentDelete = commentPermission.delete && (sharedMode == null || sharedMode == ZDTicketSharedPermissions.FULL_ACCESS)
            viewTimeTracking = timeEntryPermission.view
            createTimeTracking = timeEntryPermission.create
            editTimeTracking = timeEntryPermission.edit
            deleteTimeTracking = timeEntryPermission.delete
            // An unshared ticket is reported as FULL_ACCESS here, so this field alone cannot tell
            // unshared from fully shared; isSharedTicket makes that distinction.
            this.sharedMode = sharedMode ?: ZDTicketSharedPermissions.FULL_ACCESS
            // Adds to changeOwner that the ticket has neither assignee nor team and the agent
            // holds unassignedChangeOwner, so a plain changeOwner grant on an assigned ticket
            // leaves this false.
            canPickTicket =
                ticketPermission.unassignedChangeOwner && ticketDetail.assigneeId == null && ticketDetail.teamId == null && changeOwner
        }
        return canPerformAction
    }

    /**
     * Only visibility is checked here, not whether the field can be edited.
     */
    fun getPriorityVisibility(myForm: ZDLayoutDetails) = isFieldVisible(myForm, "priority")

    fun canHandleUnassigned(ticketPermission: ZDTicketPermission) = ticketPermission.handleUnassigned

    /**
     * Parses only the "comments" entry of the profile; without it the default ZDCommentPermission
     * decides, and a share other than FULL_ACCESS always gives false.
     */
    fun commentDelete(permission: ZDProfile, ticketDetail: ZDTicketDetail, currentDepartmentId: String): Boolean {
        var commentPermission = ZDCommentPermission()
        var sharedMode = ticketDetail.getSharedMode(currentDepartmentId)

        permission.permissions.forEach { (key, value) ->
            val gson = Gson()
            when (key) {
                "comments" -> {
                    commentPermission = gson.fromJson(gson.toJson(value), ZDCommentPermission::class.java)
                }
            }
        }
        return commentPermission.delete && (sharedMode == null || sharedMode == ZDTicketSharedPermissions.FULL_ACCESS)
    }

    /**
     * Same parsing as commentDelete, but it reads the edit flag, with the same limit to unshared
     * or FULL_ACCESS tickets.
     */
    fun commentEdit(permission: ZDProfile, ticketDetail: ZDTicketDetail, currentDepartmentId: String): Boolean {
        var commentPermission = ZDCommentPermission()
        var sharedMode = ticketDetail.getSharedMode(currentDepartmentId)

        permission.permissions.forEach { (key, value) ->
            val gson = Gson()
            when (key) {
                "comments" -> {
                    commentPermission = gson.fromJson<ZDCommentPermission>(gson.toJson(value), ZDCommentPermission::class.java)
                }
            }
        }
        return commentPermission.edit && (sharedMode == null || sharedMode == ZDTicketSharedPermissions.FULL_ACCESS)
    }

    /**
     * Depends only on spam state; sharing, role and profile flags are not consulted.
     */
    fun canComment(ticketDetail: ZDTicketDetail) = !ticketDetail.isSpam

    /**
     * In getPermission moveRecords is filled from the "setup" entry; a ZDTicketPermission the
     * caller parsed from "tickets" alone carries only what that JSON held.
     */
    fun canMoveTicket(
        ticketPermission: ZDTicketPermission,
        permission: ZDProfile,
        dataSharing: ZDDataSharing,
        roles: ArrayList<ZDRole>,
        ticketDetail: ZDTicketDetail,
        assigneeDetail: ZDAgentDetail?,
        teamDetail: ZDTeam?,
        currentAgentDetail: ZDAgentDetail
    ): Boolean {
        val editBasedOnRole = getEditBasedOnRole(
            permission,
            dataSharing,
            roles,
            ticketDetail,
            assigneeDetail,
            teamDetail,
            currentAgentDetail
        )
        return ticketPermission.moveRecords && editBasedOnRole
    }

    /**
     * Matches getPermission's canReply, working out reply and forward from the shared mode. For
     * example, under RESTRICTED_ACCESS reply is false but forward is true, so the result is true
     * when the role check passes and the ticket is not spam.
     */
    fun canReply(
        ticketDetail: ZDTicketDetail,
        currentDepartmentId: String,
        permission: ZDProfile,
        dataSharing: ZDDataSharing,
        roles: ArrayList<ZDRole>,
        assigneeDetail: ZDAgentDetail?,
        teamDetail: ZDTeam?,
        currentAgentDetail: ZDAgentDetail
    ): Boolean {
        return getEditBasedOnRole(
            permission,
            dataSharing,
            roles,
            ticketDetail,
            assigneeDetail,
            teamDetail,
            currentAgentDetail
        ) && !ticketDetail.isSpam && (ticketReply(ticketDetail, currentDepartmentId) || ticketForward(ticketDetail, currentDepartmentId))
    }

    /**
     * Same tier as resolutionAdd in getPermission: unshared or FULL_ACCESS.
     */
    fun canResolutionAdd(ticketDetail: ZDTicketDetail, currentDepartmentId: String): Boolean {
        val sharedMode = ticketDetail.getSharedMode(currentDepartmentId)
        return sharedMode == null || sharedMode == ZDTicketSharedPermissions.FULL_ACCESS
    }

    /**
     * Besides the profile flag, the role check and the blueprint, it also rejects a ticket whose
     * statusType equals the literal "Closed".
     */
    fun canCloseTicket(
        permission: ZDProfile,
        dataSharing: ZDDataSharing,
        roles: ArrayList<ZDRole>,
        ticketPermission: ZDTicketPermission,
        assigneeDetail: ZDAgentDetail?,
        teamDetail: ZDTeam?,
        ticketDetail: ZDTicketDetail,
        currentAgentDetail: ZDAgentDetail
    ): Boolean {
        val editBasedOnRole = getEditBasedOnRole(
            permission,
            dataSharing,
            roles,
            ticketDetail,
            assigneeDetail,
            teamDetail,
            currentAgentDetail
        )
        return ticketPermission.closeTicket && editBasedOnRole && !isBluePrintTicket(ticketDetail) && ticketDetail.statusType != "Closed"
    }

    /**
     * Reads the profile flag only; the trailing comma and blank line leave the single parameter
     * unchanged.
     */
    fun canAddFollowers(
        ticketPermission: ZDTicketPermission,

        ) = ticketPermission.addFollowers

    /**
     * Checks only that the ticket is unshared and that the profile grants the flag; neither the
     * ticket's assignee and team nor the role check is looked at.
     */
    fun canChangeOwnerForUnassignedTicket(
        ticketPermission: ZDTicketPermission,
        ticketDetail: ZDTicketDetail,
        currentDepartmentId: String,
    ) = ticketDetail.getSharedMode(currentDepartmentId) == null && ticketPermission.unassignedChangeOwner

    /**
     * Same owner rule as getPermission's changeOwner, with the unshared check done directly on
     * sharedMode; spam state is not checked here.
     */
    fun canChangeOwner(
        permission: ZDProfile,
        dataSharing: ZDDataSharing,
        roles: ArrayList<ZDRole>,
        ticketPermission: ZDTicketPermission,
        assigneeDetail: ZDAgentDetail?,
        teamDetail: ZDTeam?,
        ticketDetail: ZDTicketDetail,
        currentDepartmentId: String,
        currentAgentDetail: ZDAgentDetail
    ): Boolean {
        val sharedMode = ticketDetail.getSharedMode(currentDepartmentId)
        val editBasedOnRole = getEditBasedOnRole(
            permission,
            dataSharing,
            roles,
            ticketDetail,
            assigneeDetail,
            teamDetail,
            currentAgentDetail
        )
        return sharedMode == null && editBasedOnRole && (ticketPermission.changeOwner || (ticketPermission.unassignedChangeOwner && ticketDetail.assigneeId == null && ticketDetail.teamId == null))
    }

    /**
     * This method returns the permission based on following cases:
     * Light agents can never edit.
     * Assigned Ticket
     * 1. User is Admin || User == Assignee || User.role>Assignee.role => Can Edit/Handle tickets.
     * Unassigned Tickets
     * 1. User is Admin, or Tickets are Public, or the ticket has neither assignee nor team => Can Edit/Handle tickets.
     * 2. If the ticket is assigned only to a team, then only the agents of that team can handle it.
     */
    fun getEditBasedOnRole(
        permission: ZDProfile,
        dataSharing: ZDDataSharing,
        roles: ArrayList<ZDRole>,
        ticket: ZDTicket,
        assigneeDetail: ZDAgentDetail?,
        teamDetail: ZDTeam?,
        currentAgentDetail: ZDAgentDetail
    ): Boolean {
        // Checked first, so a light agent is refused even when the admin check would pass.
        if (ZDPermissionUtil.isUserLightAgent(permission)) return false
        if (ZDPermissionUtil.isUserAdmin(permission)) return true
        // A public tickets setting, or a ticket with neither assignee nor team, lets any non-light
        // agent through without looking at roles.
        if (dataSharing.tickets == DATASHARING.PUBLIC.type || (ticket.assigneeId == null && ticket.teamId == null)) return true
        // Needs assigneeDetail; if the ticket has an assignee but assigneeDetail is null, this
        // step is skipped and the team step below cannot pass either, because it needs no
        // assignee, so the result is false.
        if (assigneeDetail != null && (assigneeDetail.id == currentAgentDetail.id                                  /*Assigned To*/
                    || roles.findRoleHierarchy(currentAgentDetail.roleId, assigneeDetail.roleId))) return true    /*Manager*/
        // Only for tickets assigned to a team and not to an agent; a null teamDetail or
        // derivedAgents makes the contains result null before isTrue is applied.
        if (ticket.assigneeId == null && (ticket.teamId != null && teamDetail?.derivedAgents?.contains(currentAgentDetail.id).isTrue)) return true  /*Team Assigned*/
        return false
    }

    /**
     * Returns the id as held in the agent detail, the same value getPermission stores as
     * currentUserId.
     */
    fun getCurrentAgentId(currentAgentDetail: ZDAgentDetail) = currentAgentDetail.id

    /**
     * Any non-null shared mode, whatever its level, counts as shared.
     */
    fun isSharedTicket(ticketDetail: ZDTicketDetail, currentDepartmentId: String) =
        ticketDetail.getSharedMode(currentDepartmentId) != null

    fun resolutionMore(ticketDetail: ZDTicketDetail, currentDepartmentId: String): Boolean {
        val sharedMode = ticketDetail.getSharedMode(currentDepartmentId)
        return sharedMode == null || sharedMode == ZDTicketSharedPermissions.FULL_ACCESS
    }

    /**
     * Unshared, FULL_ACCESS and RESTRICTED_ACCESS tickets all pass; only READ_ONLY is refused.
     */
    fun suggestedArticle(ticketDetail: ZDTicketDetail, currentDepartmentId: String) =
        ticketDetail.getSharedMode(currentDepartmentId) != ZDTicketSharedPermissions.READ_ONLY

    /**
     * Same tier as commentVisibilityOnEditor in getPermission: unshared or FULL_ACCESS.
     */
    fun commentVisibilityOnEditor(ticketDetail: ZDTicketDetail, currentDepartmentId: String): Boolean {
        val sharedMode = ticketDetail.getSharedMode(currentDepartmentId)
        return sharedMode == null || sharedMode == ZDTicketSharedPermissions.FULL_ACCESS
    }

    fun threadVisibilityOnEditor(ticketDetail: ZDTicketDetail, currentDepartmentId: String): Boolean {
        val sharedMode = ticketDetail.getSharedMode(currentDepartmentId)
        return sharedMode == null || sharedMode == ZDTicketSharedPermissions.FULL_ACCESS
    }

    fun ticketCommentMoreAction(ticketDetail: ZDTicketDetail, currentDepartmentId: String): Boolean {
        val sharedMode = ticketDetail.getSharedMode(currentDepartmentId)
        return sharedMode == null || sharedMode == ZDTicketSharedPermissions.FULL_ACCESS
    }

    /**
     * The widest tier besides suggestedArticle: unshared, FULL_ACCESS or RESTRICTED_ACCESS, so
     * only other modes such as READ_ONLY are refused.
     */
    fun ticketDraft(ticketDetail: ZDTicketDetail, currentDepartmentId: String): Boolean {
        val sharedMode = ticketDetail.getSharedMode(currentDepartmentId)
        return sharedMode == null || sharedMode == ZDTicketSharedPermissions.FULL_ACCESS || sharedMode == ZDTicketSharedPermissions.RESTRICTED_ACCESS
    }

    fun ticketForward(ticketDetail: ZDTicketDetail, currentDepartmentId: String): Boolean {
        val sharedMode = ticketDetail.getSharedMode(currentDepartmentId)
        return sharedMode == null || sharedMode == ZDTicketSharedPermissions.FULL_ACCESS || sharedMode == ZDTicketSharedPermissions.RESTRICTED_ACCESS
    }

    /**
     * Any shared mode, even FULL_ACCESS, refuses more actions.
     */
    fun ticketMoreAction(ticketDetail: ZDTicketDetail, currentDepartmentId: String) =
        ticketDetail.getSharedMode(currentDepartmentId) == null

    fun ticketPropertyEdit(ticketDetail: ZDTicketDetail, currentDepartmentId: String): Boolean {
        val sharedMode = ticketDetail.getSharedMode(currentDepartmentId)
        return sharedMode == null || sharedMode == ZDTicketSharedPermissions.FULL_ACCESS
    }

    fun ticketPropertyQuickEdit(ticketDetail: ZDTicketDetail, currentDepartmentId: String) =
        ticketDetail.getSharedMode(currentDepartmentId) == null

    /**
     * Narrower than ticketForward: RESTRICTED_ACCESS may forward but not reply.
     */
    fun ticketReply(ticketDetail: ZDTicketDetail, currentDepartmentId: String): Boolean {
        val sharedMode = ticketDetail.getSharedMode(currentDepartmentId)
        return sharedMode == null || sharedMode == ZDTicketSharedPermissions.FULL_ACCESS
    }

    fun ticketResend(ticketDetail: ZDTicketDetail, currentDepartmentId: String): Boolean {
        val sharedMode = ticketDetail.getSharedMode(currentDepartmentId)
        return sharedMode == null || sharedMode == ZDTicketSharedPermissions.FULL_ACCESS || sharedMode == ZDTicketSharedPermissions.RESTRICTED_ACCESS
    }

    fun ticketThreadMoreAction(ticketDetail: ZDTicketDetail, currentDepartmentId: String): Boolean {
        val sharedMode = ticketDetail.getSharedMode(currentDepartmentId)
        return sharedMode == null || sharedMode == ZDTicketSharedPermissions.FULL_ACCESS || sharedMode == ZDTicketSharedPermissions.RESTRICTED_ACCESS
    }

    /**
     * Unlike timeEntryAdd, a FULL_ACCESS share still refuses time tracking.
     */
    fun ticketTimeTracking(ticketDetail: ZDTicketDetail, currentDepartmentId: String) =
        ticketDetail.getSharedMode(currentDepartmentId) == null

    fun timeEntryAdd(ticketDetail: ZDTicketDetail, currentDepartmentId: String): Boolean {
        val sharedMode = ticketDetail.getSharedMode(currentDepartmentId)
        return sharedMode == null || sharedMode == ZDTicketSharedPermissions.FULL_ACCESS
    }

    /**
     * Only unshared tickets show the timeline; every shared mode refuses it.
     */
    fun timeLine(ticketDetail: ZDTicketDetail, currentDepartmentId: String) =
        ticketDetail.getSharedMode(currentDepartmentId) == null
}
