package com.zoho.sheet.android.reader.feature.toolbar

import android.content.Context
import com.zoho.sheet.android.base.ZSBaseViewModel
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.reader.data.ZSheetContainer
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentEditingEnabled
import com.zoho.sheet.android.reader.feature.toolbar.usecase.AppbarAnimationUseCase
import com.zoho.sheet.android.reader.feature.toolbar.usecase.ShowToolbarUseCase
import com.zoho.sheet.android.reader.feature.toolbar.usecase.ToolbarMenuUseCase
import com.zoho.sheet.android.reader.feature.toolbar.usecase.ToolbarUiStateUseCase
import com.zoho.sheet.android.reader.task.ExportSheetTask
import com.zoho.sheet.android.reader.task.SaveToAccountTask
import com.zoho.sheet.android.reader.task.base.TaskObserver
import com.zoho.sheet.android.utils.ReaderRestrictionUtil
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.BR
import com.zoho.sheet.android.viewer.R

@ViewModelScope
open class ToolbarViewModel : ZSBaseViewModel() {

    //SaveTo MyAccount Task
    lateinit var saveToAccountTask: SaveToAccountTask
    lateinit var saveToAccountTaskObserver: TaskObserver<SaveToAccountTask>

    //Export Sheet Task
    lateinit var exportSheetTask: ExportSheetTask
    lateinit var exportSheetTaskTaskObserver: TaskObserver<ExportSheetTask>


    /**
     * All lateinit fields below must be assigned before any input getter or task reads them; an
     * early read throws UninitializedPropertyAccessException.
     */
    lateinit var workbook: Workbook
    lateinit var menuUseCase: ToolbarMenuUseCase
    lateinit var uiStateUseCase: ToolbarUiStateUseCase
    lateinit var appbarAnimationUseCase: AppbarAnimationUseCase
    lateinit var showToolbarUseCase: ShowToolbarUseCase
    lateinit var documentEditingEnabled: DocumentEditingEnabled

    lateinit var appContext: Context

    /**
     * The setter notifies data binding on every assignment, even when the value is unchanged, so
     * bound title views refresh.
     */
    var documentTitle: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.documentTitle)
        }

    var isDocumentBeingRenamed = false

    lateinit var rid: StringBuffer
    var updateGrid = false
    var defaultAppbarHeight = 0

    init {
        ZSLogger.LOGD("ToolbarViewModel", "ToolbarViewModel object created");
    }

    /**
     * One input instance is reused for both animation checks. Each allow*AppbarAnimation call sets
     * all four fields before use, so no value carries over between calls.
     */
    private val appbarAnimationUseCaseInput = object : AppbarAnimationUseCase.AppbarAnimationUseCaseInput() {

        private override var changeAppbarHeightRunning = false
        private override var appbarHeight = 0
        private override var isEditMode = false
        private override var isFullScreenMode = false


        override fun getChangeAppbarHeightRunning() =
                changeAppbarHeightRunning


        override fun setChangeAppbarHeightRunning(appbarchangeheightRunning: Boolean) {
            this.changeAppbarHeightRunning = appbarchangeheightRunning
        }


        override fun getAppbarHeight() = appbarHeight


        override fun setAppbarHeight(height: Int) {
            this.appbarHeight = height
        }


        override fun isEditMode() = isEditMode

        override fun setEditMode(flag: Boolean) {
            this.isEditMode = flag
        }


        override fun isFullScreenMode() = isFullScreenMode

        override fun setFullScreenMode(flag: Boolean) {
            this.isFullScreenMode = flag
        }

    }

    /**
     * Shared input; allowShowToolbar sets all three modes before every use.
     */
    private val showToolbarUseCaseInput = object : ShowToolbarUseCase.ShowToolbarUseCaseInput() {

        private override var isInEditMode = false
        private override var isInFindMode = false
        private override var isInFullscreenMode = false

        override fun isInEditMode() = isInEditMode

        override fun setInEditMode(flag: Boolean) {
            isInEditMode = flag
        }

        override fun isInFindMode() = isInFindMode

        override fun setInFindMode(flag: Boolean) {
            isInFindMode = flag
        }

        override fun isInFullscreenMode() = isInFullscreenMode

        override fun setInFullscreenMode(flag: Boolean) {
            isInFullscreenMode = flag
        }


    }


    /**
     * This input is public, and only provideEdit and isDocEditable are stored. They are set in
     * refreshMenuStatus, while every other getter reads the workbook or resources live on each
     * call.
     */
    val toolbarUseCaseInput = object : ToolbarMenuUseCase.ToolbarMenuUseCaseInput() {
        private override var provideEdit = false
        private override var isDocEditable = false

        override fun isDocEditable() = isDocEditable

        override fun setDocEditable(flag: Boolean) {
            this.isDocEditable = flag
        }

        // Only the value 1 means editable; 0 or any other number does not.
        override fun isEditable(): Boolean = workbook.isEditable == 1

        override fun isTabletView(): Boolean {
            // This is read from resources on every call, so it follows the current configuration's
            // smallest width.
            return appContext.resources.getBoolean(R.bool.smallest_width_600dp)
        }

        override fun getProvideEdit(): Boolean {
            return provideEdit
        }

        override fun setProvideEdit(flag: Boolean) {
            provideEdit = flag
        }

        override fun isSharable(): Boolean {
            return workbook.isSharable == 1
        }

        override fun isCommentable(): Boolean {
            return workbook.isCommentable == 1
        }

        override fun isAllowPrint(): Boolean {
            // Comparing with false means a null restriction value counts as restricted, so
            // printing is allowed only when the value is exactly false.
            return ReaderRestrictionUtil.printRestricted.value == false
        }

        override fun isAllowExport(): Boolean {
            // Export needs both the workbook's permission and an explicit false for the download
            // restriction; a null restriction blocks it.
            return workbook.isAllowExport && ReaderRestrictionUtil.downloadRestricted.value == false
        }

        override fun isPublishedDoc(): Boolean {
            return workbook.isPublishedDoc
        }

        override fun isOffline(): Boolean {
            return workbook.isOffline
        }

        override fun isCloudDriveDoc(): Boolean {
            return workbook.isCloudDriveDoc
        }

        override fun isRemote(): Boolean {
            return workbook.isRemote
        }

        override fun getAccessType(): String {
            return workbook.accessType.toString()
        }
    };


    /**
     * Null means "not provided" for the use case. The counters start at 0 instead, matching
     * resetUiStateUseCaseInput.
     */
    private val uiStateUseCaseInput = object : ToolbarUiStateUseCase.ToolbarUiStateUseCaseInput() {

        private override var isDocLoading: Boolean? = null
        private override var isNetworkConnected: Boolean? = null
        private override var isEditingEnabled: Boolean? = null
        private override var undoCounter: Int? = 0
        private override var redoCounter: Int? = 0
        private override var redoRefresh: Boolean? = null
        private override var undoRefresh: Boolean? = null
        private override var isRemoteDoc: Boolean? = null
        private override var isOffline: Boolean? = null
        private override var isCommentable: Boolean? = null
        private override var isPublishDoc: Boolean? = null
        private override var isCloudDriveDoc: Boolean? = null
        private override var isExportable: Boolean? = null

        override fun isExportable()= isExportable

        override fun setExportable(flag: Boolean?) {
            isExportable = flag

        }


        override fun getRedoCounter() =
                redoCounter


        override fun getRedoRefresh() = redoRefresh

        override fun getUndoCounter() =
                undoCounter


        override fun getUndoRefresh() = undoRefresh


        override fun isCommentable() =
                isCommentable


        override fun isOffline() = isOffline


        override fun isPublishDoc() = isPublishDoc


        override fun isRemoteDoc() = isRemoteDoc

        override fun isCloudDriveDoc() = isCloudDriveDoc

        override fun setCloudDriveDoc(flag: Boolean?) {
            isCloudDriveDoc = flag

        }


        override fun setCommentable(commentable: Boolean?) {
            this.isCommentable = commentable
        }


        override fun setOffline(offline: Boolean?) {
            this.isOffline = offline
        }


        override fun setPublishDoc(publishDoc: Boolean?) {
            this.isPublishDoc = publishDoc
        }


        override fun setRemoteDoc(docRemote: Boolean?) {
            this.isRemoteDoc = docRemote
        }


        override fun isEditingEnabled() = isEditingEnabled

        override fun setEditingEnabled(editingEnabled: Boolean?) {
            this.isEditingEnabled = editingEnabled
        }


        override fun isDocLoading() = isDocLoading

        override fun setDocLoading(docLoading: Boolean?) {
            this.isDocLoading = docLoading
        }


        override fun isNetworkConnected(): Boolean? = isNetworkConnected

        override fun setNetworkConnected(networkConnected: Boolean?) {
            this.isNetworkConnected = networkConnected
        }

        override fun setUndoCounter(undoCounter: Int?) {
            this.undoCounter = undoCounter
        }

        override fun setRedoCounter(redoCounter: Int?) {
            this.redoCounter = redoCounter
        }

        override fun setRedoRefresh(refresh: Boolean?) {
            this.redoRefresh = refresh
        }

        override fun setUndoRefresh(refresh: Boolean?) {
            this.undoRefresh = refresh
        }
    }


    //This method resets the navigation button related properties: counters to 0, the rest to null
    private fun resetUiStateUseCaseInput() {
        uiStateUseCaseInput.setDocLoading(null)
        uiStateUseCaseInput.setNetworkConnected(null)
        uiStateUseCaseInput.setEditingEnabled(null)
        uiStateUseCaseInput.setUndoCounter(0)
        uiStateUseCaseInput.setRedoCounter(0)
        uiStateUseCaseInput.setRedoRefresh(null)
        uiStateUseCaseInput.setUndoRefresh(null)
        uiStateUseCaseInput.setRemoteDoc(null)
        uiStateUseCaseInput.setOffline(null)
        uiStateUseCaseInput.setPublishDoc(null)
        uiStateUseCaseInput.setExportable(null)
    }


    /**
     * The returned map comes straight from the menu use case, built from the input set just above.
     */
    fun refreshMenuStatus(enableEditOption: Boolean?): Map<Int, Int> {
        // A null enableEditOption falls back to the workbook's offline flag. For example, null on
        // an offline workbook gives provideEdit = true, while an explicit false always wins.
        toolbarUseCaseInput.provideEdit = enableEditOption ?: workbook.isOffline
        toolbarUseCaseInput.docEditable = documentEditingEnabled.isDocEditEnabled()
        return menuUseCase.refreshAppbarMenu(toolbarUseCaseInput)
    }

    /**
     *This method checks whether we have to show the Toolbar
     */
    fun allowShowToolbar(findMode: Boolean, fullscreenMode: Boolean, editMode: Boolean): Boolean {
        showToolbarUseCaseInput.setInEditMode(editMode)
        showToolbarUseCaseInput.setInFindMode(findMode)
        showToolbarUseCaseInput.setInFullscreenMode(fullscreenMode)
        return showToolbarUseCase.allowShowToolbar(showToolbarUseCaseInput)
    }


    /**
     *this method checks whether we have to run the appbar hide animation
     */
    fun allowHideAppbarAnimation(changeappbarHeightIsRunning: Boolean, appbarHeight: Int, editMode: Boolean, fullscreenMode: Boolean): Boolean {
        appbarAnimationUseCaseInput.setAppbarHeight(appbarHeight)
        appbarAnimationUseCaseInput.setChangeAppbarHeightRunning(changeappbarHeightIsRunning)
        appbarAnimationUseCaseInput.setEditMode(editMode)
        appbarAnimationUseCaseInput.setFullScreenMode(fullscreenMode)
        return appbarAnimationUseCase.allowHideAppbarAnimation(appbarAnimationUseCaseInput)
    }

    fun allowShowAppbarAnimation(changeappbarHeightIsRunning: Boolean, appbarHeight: Int, editMode: Boolean, fullscreenMode: Boolean): Boolean {
        appbarAnimationUseCaseInput.setAppbarHeight(appbarHeight)
        appbarAnimationUseCaseInput.setChangeAppbarHeightRunning(changeappbarHeightIsRunning)
        appbarAnimationUseCaseInput.setEditMode(editMode)
        appbarAnimationUseCaseInput.setFullScreenMode(fullscreenMode)
        return appbarAnimationUseCase.allowShowAppbarAnimation(appbarAnimationUseCaseInput)
    }

    /**
     * This method checks whether should we enable undoview or not
     */
    fun enableUndoView(docLoading: Boolean?, networkConnected: Boolean?, editingEnabled: Boolean?, undoCounter: Int?, redoCounter: Int?, undoRedoRefresh: Boolean?): Boolean {

        // After the reset the redo counter is 0 and the redo refresh is null, so the use case sees
        // only the undo side. The redoCounter argument is not copied into the input.
        resetUiStateUseCaseInput()  // the usecase input instance is shared, resetting it to avoid any other logic affecting the usecase
        uiStateUseCaseInput.setDocLoading(docLoading)
        uiStateUseCaseInput.setNetworkConnected(networkConnected)
        uiStateUseCaseInput.setEditingEnabled(editingEnabled)
        uiStateUseCaseInput.setUndoCounter(undoCounter)

        uiStateUseCaseInput.setUndoRefresh(undoRedoRefresh)

        return uiStateUseCase.refreshToolbarOptions(uiStateUseCaseInput)

    }

    /**
     * This method checks whether should we enable RedoView or not
     */
    fun enableRedoView(docLoading: Boolean?, networkConnected: Boolean?, editingEnabled: Boolean?, undoCounter: Int?, redoCounter: Int?, undoRedoRefresh: Boolean?): Boolean {
        // After the reset the undo counter is 0 and the undo refresh is null, so only the redo
        // counter and refresh reach the use case.
        resetUiStateUseCaseInput() // the usecase input instance is shared, resetting it to avoid any other logic affecting the usecase
        uiStateUseCaseInput.setDocLoading(docLoading)
        uiStateUseCaseInput.setNetworkConnected(networkConnected)
        uiStateUseCaseInput.setEditingEnabled(editingEnabled)
        uiStateUseCaseInput.setRedoCounter(redoCounter)
        uiStateUseCaseInput.setRedoRefresh(undoRedoRefresh)

        return uiStateUseCase.refreshToolbarOptions(uiStateUseCaseInput)

    }


    /**
     * This method checks whether should we enable the toolbar options or not
     */
    fun enableToolbarOptions(docLoading: Boolean?, networkConnected: Boolean?, editingEnabled: Boolean?, isCommentable: Boolean?): Boolean {
        resetUiStateUseCaseInput() // the usecase input instance is shared, resetting it to avoid any other logic affecting the usecase
        uiStateUseCaseInput.setDocLoading(docLoading)
        uiStateUseCaseInput.setNetworkConnected(networkConnected)
        uiStateUseCaseInput.setEditingEnabled(editingEnabled)
        uiStateUseCaseInput.setCommentable(isCommentable)
        // The offline flag comes from the workbook, not from the caller, so it reflects the
        // workbook at the time of the call.
        uiStateUseCaseInput.setOffline(workbook.isOffline)


        return uiStateUseCase.refreshToolbarOptions(uiStateUseCaseInput)
    }

    /**
     * This method checks whether should we enable SaveToMyAccount View or not
     */
    fun canEnableSaveToMyAccView(networkConnected: Boolean): Boolean {
        // The four workbook flags are read at call time, so the result follows the workbook's
        // current remote, cloud-drive, export and publish state.
        resetUiStateUseCaseInput() // the usecase input instance is shared, resetting it to avoid any other logic affecting the usecase
        this.uiStateUseCaseInput.setNetworkConnected(networkConnected)
        uiStateUseCaseInput.setRemoteDoc(workbook.isRemote)
        uiStateUseCaseInput.setCloudDriveDoc(workbook.isCloudDriveDoc)
        uiStateUseCaseInput.setExportable(workbook.isAllowExport)
        uiStateUseCaseInput.setPublishDoc(workbook.isPublishedDoc)


        return uiStateUseCase.refreshToolbarOptions(uiStateUseCaseInput)
    }

    /**
     * Call this after saveToAccountTask and exportSheetTask are assigned and before
     * saveToMyAccount or exportDocument. Otherwise the lateinit read or the observer's value
     * access fails.
     */
    open fun init() {
        //Save to my account task observer
        saveToAccountTaskObserver = TaskObserver<SaveToAccountTask>(saveToAccountTask)
        exportSheetTaskTaskObserver = TaskObserver(exportSheetTask)
    }

    fun saveToMyAccount() {
        // If the observer holds no task, nothing is prepared or dispatched and the call does
        // nothing.
        val saveToAccountTask = saveToAccountTaskObserver.value?.prepare(object : SaveToAccountTask.SaveToAccountTaskData() {
            override fun context(): Context {
                return appContext
            }

            override fun docId(): String {
                // These getters run when the task calls them, not when prepare is called, so they
                // read the workbook as it is then. A null docId throws NullPointerException at
                // that point.
                return workbook.docId!!
            }

            override fun isWorbookRemote(): Boolean {
                return workbook.isRemote
            }

            override fun processOffline(): Boolean {
                return workbook.isOffline
            }

            override fun rid(): String {
                return workbook.resourceId
            }

            override fun workbookName(): String {
                return workbook.workbookName
            }

        })
        saveToAccountTask?.dispatch()
    }

    fun exportDocument(ext: String?, domain: String? = null, cookie: String? = null) {

        var extn = ext ?: ZSheetContainer.getDocumentFormat()
        val supportedFormats = arrayListOf<String>("csv", "tsv", "xlsx", "ods", "xls", "pdf")
        // The match is exact and case-sensitive. For example, "pdf" is kept, while "docx" or
        // "XLSX" becomes "xlsx". A null ext takes the container's format, and that value is
        // checked the same way.
        extn = if (supportedFormats.contains(extn)) {
            extn
        } else {
            "xlsx"
        }

        // As with saving, a missing task in the observer means no export is dispatched.
        val exportSheetTask = exportSheetTaskTaskObserver.value?.prepare(object : ExportSheetTask.ExportSheetTaskData() {
            override fun accessIdentity(): String {
                return workbook.accessIdentity!!
            }

            override fun accessType(): String {
                return workbook.accessType!!
            }

            override fun activeSheetName(): String {
                // This throws if there is no active sheet or the sheet has no name.
                return workbook.activeSheet?.name!!
            }

            override fun context(): Context {
                return appContext
            }

            override fun cookie(): String {
                return cookie!!
            }

            override fun docId(): String {
                return workbook.docId!!
            }

            override fun extension(): String {
                // The dot is added here, so extn must not already carry one: "csv" becomes ".csv".
                return ".$extn"
            }

            override fun externalShareDomain(): String {
                return domain!!
            }

            override fun isOrgPublishDoc(): Boolean {
                return workbook.isOrgPublishedDoc
            }

            override fun isPublishDoc(): Boolean {
                return workbook.isPublishedDoc
            }

            override fun remoteZuid(): String {
                return workbook.remoteZuid
            }

            override fun responseKey(): String {
                return workbook.responseKey!!
            }

            override fun rid(): String {
                return workbook.resourceId
            }

            override fun rname(): String {
                return workbook.workbookName
            }

            override fun tempContainerId(): String {
                return workbook.tempContainerId
            }
        })
        exportSheetTask?.dispatch()
    }


}
