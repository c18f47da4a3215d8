/*
 * Decides whether toolbar options should be refreshed from a snapshot of nullable state flags,
 * where null is read the same as false. refreshToolbarOptions tests conditions in a fixed order,
 * and the first match decides the result. A loading document, or a lost connection outside offline
 * mode, therefore blocks refresh before the undo, redo or document-type checks run.
 */
package com.zoho.sheet.android.reader.feature.toolbar.usecase

import com.zoho.sheet.android.di.ViewModelScope

@ViewModelScope
class ToolbarUiStateUseCase {

    abstract class ToolbarUiStateUseCaseInput {
        abstract var undoRefresh : Boolean?
        abstract var undoCounter : Int?
        abstract var redoRefresh : Boolean?
        abstract var redoCounter : Int?
        abstract var isRemoteDoc : Boolean?
        abstract var isCloudDriveDoc : Boolean?
        abstract var isPublishDoc : Boolean?
        abstract var isDocLoading : Boolean?
        abstract var isExportable : Boolean?
        abstract var isOffline : Boolean?
        abstract var isNetworkConnected : Boolean?
        abstract var isEditingEnabled : Boolean?
        abstract var isCommentable : Boolean?
    }

    /**
     * refreshToolbarOptions()
     *
     * - returns true to identify that menu is to be refreshed
     */
    fun refreshToolbarOptions(uiStateUseCaseInput : ToolbarUiStateUseCaseInput) : Boolean {

        // Order matters: with undoRefresh true, redoRefresh is never consulted, and the result
        // depends only on undoCounter.
        when {
            uiStateUseCaseInput.isDocLoading != null && uiStateUseCaseInput.isDocLoading == true -> return false
            uiStateUseCaseInput.isNetworkConnected!= null && uiStateUseCaseInput.isNetworkConnected == false && (uiStateUseCaseInput.isOffline == null || uiStateUseCaseInput.isOffline == false ) -> return false
            // A null counter counts as 0, so undoRefresh true with undoCounter null returns false.
            uiStateUseCaseInput.undoRefresh != null && uiStateUseCaseInput.undoRefresh == true -> return (uiStateUseCaseInput.undoCounter ?: 0) > 0
            uiStateUseCaseInput.redoRefresh != null && uiStateUseCaseInput.redoRefresh == true -> return (uiStateUseCaseInput.redoCounter ?: 0) > 0
            uiStateUseCaseInput.isRemoteDoc != null && uiStateUseCaseInput.isRemoteDoc == true -> return true
            uiStateUseCaseInput.isCloudDriveDoc != null && uiStateUseCaseInput.isCloudDriveDoc == true -> return true
            (uiStateUseCaseInput.isEditingEnabled != null && uiStateUseCaseInput.isEditingEnabled == true) || (uiStateUseCaseInput.isOffline != null && uiStateUseCaseInput.isOffline == true) -> return true
            uiStateUseCaseInput.isCommentable != null && uiStateUseCaseInput.isCommentable == true -> return true
        }

        // Reached when no branch matches, for example a loaded, connected document that is not
        // remote, not cloud drive, not editable, not offline and not commentable.
        return false
    }

}
