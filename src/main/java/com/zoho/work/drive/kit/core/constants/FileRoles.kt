/*
 * Lists the roles that can be granted on a file, each with a numeric role id.
 */
package com.zoho.work.drive.kit.core.constants

enum class FileRoles(override val roleId: Int) : Roles {
    SHARE(4),
    EDIT(5),
    VIEW_AND_COMMENT(6),
    VIEW_AND_FILL(33),
    VIEW(34),
}
