package com.zoho.work.drive.kit.core.data.db.dto

import com.github.jasminb.jsonapi.Links
import com.zoho.teamdrive.sdk.util.Capabilities

/**
 * A row of teamInfo (a team of the signed-in user), in the column order of the table.
 */
data class TeamDto(
    var id: String = "",
    var name: String? = null,
    var description: String? = null,
    var color: String? = null,
    var isPreferred: Boolean? = null,
    var createdTime: String? = null,
    var modifiedTime: String? = null,
    var createdTimeInMillisecond: Long? = null,
    var modifiedTimeInMillisecond: Long? = null,
    var sharedStatus: String? = null,
    var capabilities: Capabilities? = null,
    var isCurrentUserAdmin: Boolean? = null,
    var roleId: Int? = null,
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
    var isPartof: Boolean? = null,
    var isDiscoverable: Boolean? = null,
    var userCount: Int? = null,
    var isDirectoryEnabled: Boolean? = null,
    var isUnread: Boolean? = null,
    var invitedBy: String? = null,
    var parentId: String? = null,
    var teamLinks: Links? = null,
    var workspacesLinks: Links? = null,
    var usersLinks: Links? = null,
    var eventsLinks: Links? = null,
    var currentuserLinks: Links? = null,
    var recordsLinks: Links? = null,
    var recordsuggestionsLinks: Links? = null,
    var productType: Int? = null,
    var owner: String? = null,
    var timelineLinks: Links? = null,
    var accessChartDataLinks: Links? = null,
    var settingsLinks: Links? = null,
    var groupsLinks: Links? = null,
    var licenseLinks: Links? = null,
    var isGuestUser: Boolean? = null
)
