/*
 * Helpers that read ticket access rules: role depth in a reportsTo chain, the mode in which a
 * department shares a ticket, and field visibility and editability in a layout. The comment-editor
 * permission check uses findRoleHierarchy and getSharedMode to decide ownership and shared access.
 */
package com.zoho.desk.provider.utils

import com.zoho.desk.provider.layouts.ZDLayoutDetails
import com.zoho.desk.provider.profile.ZDProfile
import com.zoho.desk.provider.roles.ZDRole
import com.zoho.desk.provider.tickets.ZDTicketDetail

private fun ZDProfile.isStandard(): Boolean = type == "Standard"

/**
 * Counts depth up the reportsTo chain: a null or unknown role gives 1, and each found role adds
 * one. With A at the top, B reporting to A and C reporting to B, C gives 4 and A gives 2.
 */
private fun ArrayList<ZDRole>.backTraverse(roleId: String?): Int {
    val role = find { it.id == roleId }
    return if (role != null) {
        backTraverse(role.reportsTo).inc()
    } else 1
}

private fun ArrayList<ZDRole>.canShareWithPeer(currentUserRole: String?): Boolean {
    val role = find { it.id == currentUserRole }
    return role?.shareDataWithPeers ?: false
}

fun ArrayList<ZDRole>.findRoleHierarchy(currentUserRole: String?, assigneeRole: String?): Boolean {
    val currentUserLevel = backTraverse(currentUserRole)
    val assignLevel = backTraverse(assigneeRole)
    // A lower level sits higher in the tree, so access comes only from above. In the example, A
    // sees C because 2 < 4. At equal depth the current role's shareDataWithPeers decides.
    return if (assignLevel == currentUserLevel)
        canShareWithPeer(currentUserRole)
    else
        currentUserLevel < assignLevel
}

fun ZDTicketDetail.getSharedMode(currentDepartmentId: String): ZDTicketSharedPermissions? {
    val sharedDepartment = sharedDepartments.filter { it.id == currentDepartmentId }
    // An explicit share entry wins. A different numeric department with no entry gets restricted
    // access. The ticket's own department yields null, and so does any unrecognised type string.
    val permission = if (sharedDepartment.isNotEmpty()) {
        sharedDepartment[0].type
    } else if (currentDepartmentId != departmentId && currentDepartmentId.toLongOrNull() != null) {
        ZDTicketSharedPermissions.RESTRICTED_ACCESS.type
    } else {
        null
    }
    return when (permission) {
        ZDTicketSharedPermissions.FULL_ACCESS.type -> ZDTicketSharedPermissions.FULL_ACCESS
        ZDTicketSharedPermissions.RESTRICTED_ACCESS.type -> ZDTicketSharedPermissions.RESTRICTED_ACCESS
        ZDTicketSharedPermissions.READ_ONLY.type -> ZDTicketSharedPermissions.READ_ONLY
        else -> null
    }
}

internal fun isFieldVisible(myForm: ZDLayoutDetails, type: String): Boolean {
    var isFieldVisible = false
    // A field counts as visible when any value in its map, not just its name, equals type.
    myForm.sections.forEach { section ->
        section.fields.forEach { map ->
            if (map.containsValue(type))
                isFieldVisible = true
        }

    }
    return isFieldVisible
}

internal fun isFieldEditable(myForm: ZDLayoutDetails, type: String): Boolean {
    // This local holds the read-only flag of the last field named type, so the result is its
    // negation. With no such field it stays true and the field reads as not editable. A matching
    // map must hold a Boolean isReadOnly for the cast to succeed.
    var isFieldEditable = true
    myForm.sections.forEach { section ->
        section.fields.forEach { map ->
            if (map["name"] == type)
                isFieldEditable = map["isReadOnly"] as Boolean
        }

    }
    return !isFieldEditable
}
