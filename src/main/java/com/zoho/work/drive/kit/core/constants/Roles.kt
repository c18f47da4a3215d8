package com.zoho.work.drive.kit.core.constants

/**
 * A role that can be given on a file or folder (FileRoles, FolderRoles), known to the server by its id.
 */
sealed interface Roles {
    val roleId: Int
}
