/*
 * A do-nothing function object that accepts a workspace and an OAuth string.
 */
package com.zoho.work.drive.kit.features.module.file

import com.zoho.teamdrive.sdk.model.Workspace

internal object EmptyWorkspaceCallback : (Workspace, String) -> Unit {
    override fun invoke(workspace: Workspace, oAuth: String) {}

}
