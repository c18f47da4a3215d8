package com.zoho.work.drive.kit.features.module.file

import com.zoho.teamdrive.sdk.model.Workspace

/**
 * Callback that ignores both the workspace and the text it receives.
 */
internal object FilesActivityUpdateParentIdCallback : (Workspace, String) -> Unit {
    /**
     * Use this where a callback is required but no reaction is wanted. It is a singleton, so every
     * caller shares the same instance.
     */
    override fun invoke(workspace: Workspace, text: String) {
        // Intentionally empty.
    }
}
