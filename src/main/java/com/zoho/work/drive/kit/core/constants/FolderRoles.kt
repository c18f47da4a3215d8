/*
 * Lists the roles that can be granted on a folder, each with a numeric role id.
 */
package com.zoho.work.drive.kit.core.constants

enum class FolderRoles(override val roleId: Int) : Roles {
    ORGANIZE(3),
    EDIT(5),
    VIEW_AND_COMMENT(6),
    VIEW(34),
    UPLOAD(7),
}
