package com.zoho.work.drive.kit.features.module.file

import com.zoho.teamdrive.sdk.model.Workspace

/**
 * Ignores both arguments; use it where no workspace result is needed.
 */
internal object EmptyWorkspaceCallback : (workspace: Workspace, oAuth: String) -> Unit {
    override fun invoke(workspace: Workspace, oAuth: String) {}

}
