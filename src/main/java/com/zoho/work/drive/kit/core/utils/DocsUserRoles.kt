/*
 * Maps role values to the team-drive SDK role constants. Integer role codes go through
 * getFileRoles or getFolderRoles, which log the input and fall back to EDIT for any code they do
 * not list. Typed Roles values go through toTeamDriveRole, which has no fallback. The same integer
 * can mean different constants depending on the method: 6 and 34 become the file or the folder
 * variant of view-and-comment and view.
 */
package com.zoho.work.drive.kit.core.utils

import com.zoho.teamdrive.sdk.constants.ZTeamDriveRoles
import com.zoho.teamdrive.sdk.constants.ZTeamDriveSDKConstants
import com.zoho.work.drive.kit.core.constants.FileRoles
import com.zoho.work.drive.kit.core.constants.FolderRoles
import com.zoho.work.drive.kit.core.constants.Roles

import kotlin.jvm.JvmStatic

object DocsUserRoles {

    @JvmStatic
    fun getFileRoles(roleInInt: Int): ZTeamDriveRoles {
        // Codes 4, 6, 34 and 33 map to share, view-and-comment, view and view-and-fill; for
        // example, 33 gives VIEWANDFILL.
        when (roleInInt) {
            4 -> {
                Logger.print("-----Check DocsUserRolesLoader getFileRoles:" + roleInInt)

                return ZTeamDriveSDKConstants.FileRoles.SHARE
            }
            6 -> {
                Logger.print("-----Check DocsUserRolesLoader getFileRoles:" + roleInInt)
                return ZTeamDriveSDKConstants.FileRoles.VIEWANDCOMMENT
            }
            34 -> {
                Logger.print("-----Check DocsUserRolesLoader getFileRoles:" + roleInInt)
                return ZTeamDriveSDKConstants.FileRoles.VIEW
            }
            33 -> {
                Logger.print("-----Check DocsUserRolesLoader getFileRoles:" + roleInInt)
                return ZTeamDriveSDKConstants.FileRoles.VIEWANDFILL
            }
            else -> {
                // Any other code, such as 5, 0 or a folder-only code like 7, is treated as edit
                // rather than rejected.
                Logger.print("-----Check DocsUserRolesLoader getFileRoles:" + roleInInt)
                return ZTeamDriveSDKConstants.FileRoles.EDIT
            }
        }
    }

    @JvmStatic
    fun getFolderRoles(roleInInt: Int): ZTeamDriveRoles {
        // Folder codes 3, 34, 6 and 7 map to organize, view, view-and-comment and upload;
        // file-only codes such as 4 or 33 land on EDIT here.
        when (roleInInt) {
            3 -> {
                Logger.print("-----Check DocsUserRolesLoader getFolderRoles:" + roleInInt)
                return ZTeamDriveSDKConstants.FolderRoles.ORGANIZE
            }
            34 -> {
                Logger.print("-----Check DocsUserRolesLoader getFolderRoles:" + roleInInt)
                return ZTeamDriveSDKConstants.FolderRoles.VIEW
            }
            6 -> {
                Logger.print("-----Check DocsUserRolesLoader getFolderRoles:" + roleInInt)
                return ZTeamDriveSDKConstants.FolderRoles.VIEWANDCOMMENT
            }
            7 -> {
                Logger.print("-----Check DocsUserRolesLoader getFolderRoles:" + roleInInt)
                return ZTeamDriveSDKConstants.FolderRoles.UPLOAD
            }
            else -> {
                Logger.print("-----Check DocsUserRolesLoader getFolderRoles:" + roleInInt)
                return ZTeamDriveSDKConstants.FolderRoles.EDIT
            }
        }
    }

    /**
     * The when is used as an expression with no else branch, so adding a new Roles value stops
     * this from compiling until a mapping is added here. File and folder values with the same
     * meaning map to different SDK constants.
     */
    fun toTeamDriveRole(roles: Roles): ZTeamDriveRoles {

        return when (roles) {
            FileRoles.SHARE -> ZTeamDriveSDKConstants.FileRoles.SHARE
            FileRoles.EDIT -> ZTeamDriveSDKConstants.FileRoles.EDIT
            FileRoles.VIEW_AND_COMMENT -> ZTeamDriveSDKConstants.FileRoles.VIEWANDCOMMENT
            FileRoles.VIEW_AND_FILL -> ZTeamDriveSDKConstants.FileRoles.VIEWANDFILL
            FileRoles.VIEW -> ZTeamDriveSDKConstants.FileRoles.VIEW
            FolderRoles.ORGANIZE -> ZTeamDriveSDKConstants.FolderRoles.ORGANIZE
            FolderRoles.EDIT -> ZTeamDriveSDKConstants.FolderRoles.EDIT
            FolderRoles.VIEW_AND_COMMENT -> ZTeamDriveSDKConstants.FolderRoles.VIEWANDCOMMENT
            FolderRoles.VIEW -> ZTeamDriveSDKConstants.FolderRoles.VIEW
            FolderRoles.UPLOAD -> ZTeamDriveSDKConstants.FolderRoles.UPLOAD
        }
    }

}
