package com.zoho.work.drive.kit.core.data.db.dto

import com.github.jasminb.jsonapi.Links
import com.zoho.teamdrive.sdk.util.Capabilities
import com.zoho.teamdrive.sdk.util.StorageInfo

/**
 * A row of OrganizationInfo (an organization of the signed-in user), in the column order of the table.
 */
data class OrganizationDto(
    var id: String = "",
    var name: String? = null,
    var description: String? = null,
    var createdTime: String? = null,
    var modifiedTime: String? = null,
    var createdTimeInMillisecond: Long? = null,
    var modifiedTimeInMillisecond: Long? = null,
    var color: String? = null,
    var sharedStatus: String? = null,
    var isPreferred: Boolean? = null,
    var isLastViewed: Boolean? = null,
    var capabilities: Capabilities? = null,
    var isCurrentUserAdmin: Boolean? = null,
    var roleId: Int? = null,
    var storageInfo: StorageInfo? = null,
    var memberStatus: Int? = null,
    var superadminContact: String? = null,
    var isCurrentUserSuperAdmin: Boolean? = null,
    var isNewNotification: Boolean? = null,
    var notificationCount: Int? = null,
    var planType: Int? = null,
    var license_status: Int? = null,
    var linkStartCharacters: String? = null,
    var createdTimeI18: String? = null,
    var modifiedTimeI18: String? = null,
    var unreadCount: Int? = null,
    var isPartOf: Boolean? = null,
    var isDiscoverable: Boolean? = null,
    var userCount: Int? = null,
    var isDirectoryEnabled: Boolean? = null,
    var isUnread: Boolean? = null,
    var invitedBy: String? = null,
    var parentId: String? = null,
    var productType: Int? = null,
    var owner: String? = null,
    var allow_create_builtin_ws: Boolean? = null,
    var enableMyspaceStorageRestriction: Boolean? = null,
    var isGuestUser: Boolean? = null,
    var memberType: Int? = null,
    var organizationType: Int? = null
)
