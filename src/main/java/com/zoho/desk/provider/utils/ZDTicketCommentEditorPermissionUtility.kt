/*
 * Decides whether the current agent may post a public comment on a ticket, and packs that answer
 * into a ZDTicketCommentEditorAbilities. getPermission is the entry point and passes its inputs to
 * canPublicComment. That check combines four things: the ticket's shared mode for the current
 * department, the agent's profile, the tickets data-sharing setting, and the role hierarchy from
 * the detail permission helpers.
 */
package com.zoho.desk.provider.utils

import com.zoho.desk.internalprovider.util.ZDTicketCommentEditorAbilities
import com.zoho.desk.provider.agents.ZDAgentDetail
import com.zoho.desk.provider.datasharing.ZDDataSharing
import com.zoho.desk.provider.profile.ZDProfile
import com.zoho.desk.provider.roles.ZDRole
import com.zoho.desk.provider.teams.ZDTeam
import com.zoho.desk.provider.tickets.ZDTicketDetail
import util.isTrue

object ZDTicketCommentEditorPermissionUtility {

    fun canPublicComment(
        permission: ZDProfile, dataSharing: ZDDataSharing, roles: ArrayList<ZDRole>, ticketDetail: ZDTicketDetail, currentDepartmentId: String,
        assigneeDetail: ZDAgentDetail?, teamDetail: ZDTeam?, currentAgentDetail: ZDAgentDetail
    ): Boolean {
        val sharedMode = ticketDetail.getSharedMode(currentDepartmentId)
        // A null shared mode, as in the ticket's own department, counts the same as full access.
        // After that, one ownership route is enough: public ticket sharing, a ticket with neither
        // assignee nor team, being the assignee, outranking the assignee (or being a peer whose
        // role shares with peers), or being in the ticket's team when no agent is assigned.
        return ((sharedMode == null || sharedMode == ZDTicketSharedPermissions.FULL_ACCESS)
                && !ZDPermissionUtil.isUserLightAgent(permission)
                && ((dataSharing.tickets == DATASHARING.PUBLIC.type || (ticketDetail.assigneeId == null && ticketDetail.teamId == null)) || assigneeDetail?.let {
                    it.id == currentAgentDetail.id || roles.findRoleHierarchy(
                        currentAgentDetail.roleId,
                        it.roleId
                    )
                }.isTrue || (ticketDetail.assigneeId == null && (ticketDetail.teamId != null && teamDetail?.derivedAgents?.contains(
                    currentAgentDetail.id
                ).isTrue))))
    }

    fun getPermission(
        permission: ZDProfile, dataSharing: ZDDataSharing, roles: ArrayList<ZDRole>, currentAgentDetail: ZDAgentDetail,
        ticketDetail: ZDTicketDetail, currentDepartmentId: String, assigneeDetail: ZDAgentDetail?, teamDetail: ZDTeam?
    ): ZDTicketCommentEditorAbilities {
        return ZDTicketCommentEditorAbilities().apply {
            // Only enablePublicComment is set here; arguments are reordered to match
            // canPublicComment's parameter list.
            enablePublicComment = canPublicComment(
                permission,
                dataSharing,
                roles,
                ticketDetail,
                currentDepartmentId,
                assigneeDetail,
                teamDetail,
                currentAgentDetail
            )
        }
    }
}
