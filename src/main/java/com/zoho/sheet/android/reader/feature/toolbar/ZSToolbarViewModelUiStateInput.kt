/*
 * Holds the mutable inputs for the toolbar UI state use case. Each flag starts as null to mean not
 * yet known, while both counters start at 0.
 */
package com.zoho.sheet.android.reader.feature.toolbar

import com.zoho.sheet.android.reader.feature.toolbar.usecase.ToolbarUiStateUseCase

class ZSToolbarViewModelUiStateInput : ToolbarUiStateUseCase.ToolbarUiStateUseCaseInput(){
    override var isNetworkConnected: Boolean? = null
    override var isCloudDriveDoc: Boolean?  = null
    override var isOffline: Boolean?  = null
    override var isDocLoading: Boolean?  = null
    override var isEditingEnabled: Boolean?  = null
    override var isExportable: Boolean?  = null
    override var isPublishDoc: Boolean?  = null
    override var isRemoteDoc: Boolean?  = null
    override var isCommentable: Boolean?  = null
    override var undoCounter: Int? = 0
    override var undoRefresh: Boolean? = null
    /**
     * Properties initialize in declaration order, so undoCounter is already 0 here and redoCounter
     * also starts at 0.
     */
    override var redoCounter: Int? = undoCounter
    override var redoRefresh: Boolean? = null

}
