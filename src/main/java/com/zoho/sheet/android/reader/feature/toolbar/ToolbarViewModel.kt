/*
 * A view model that turns document state and screen flags into toolbar decisions: which menu items
 * appear, whether the toolbar shows, whether the appbar may animate and which buttons are enabled.
 * It also starts the save-to-account and export tasks. Each use case gets one reusable input
 * object, and each public method writes its arguments into that object before calling the use
 * case. The workbook, use cases, context and tasks are lateinit, so they must be assigned before
 * any method reads them. init() must run before saveToMyAccount or exportDocument, because it
 * creates the task observers those methods read.
 */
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

/**
 * The class and init() are open, so a subclass can override the observer setup.
 */
@ViewModelScope
open class ToolbarViewModel : ZSBaseViewModel() {

    //SaveTo MyAccount Task
    lateinit var saveToAccountTask: SaveToAccountTask
    /**
     * Created in init() from saveToAccountTask; saveToMyAccount prepares the task through this
     * observer's value.
     */
    lateinit var saveToAccountTaskObserver: TaskObserver<SaveToAccountTask>

    //Export Sheet Task
    lateinit var exportSheetTask: ExportSheetTask
    /**
     * Created in init() from exportSheetTask; exportDocument prepares the task through this
     * observer's value.
     */
    lateinit var exportSheetTaskTaskObserver: TaskObserver<ExportSheetTask>


    /**
     * Every getter in toolbarUseCaseInput and every task data method reads this, so using any of
     * them before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var workbook: Workbook
    lateinit var menuUseCase: ToolbarMenuUseCase
    lateinit var uiStateUseCase: ToolbarUiStateUseCase
    lateinit var appbarAnimationUseCase: AppbarAnimationUseCase
    lateinit var showToolbarUseCase: ShowToolbarUseCase
    lateinit var documentEditingEnabled: DocumentEditingEnabled

    /**
     * Used for the tablet-width resource lookup and handed to both tasks as their context.
     */
    lateinit var appContext: Context

    /**
     * Each assignment fires a data-binding change for BR.documentTitle, even when the value is
     * unchanged, so bound views re-read the title.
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
     * One object serves both appbar animation checks; each check overwrites all four fields, so no
     * value from the previous call survives.
     */
    private val appbarAnimationUseCaseInput = object : AppbarAnimationUseCase.AppbarAnimationUseCaseInput() {
        override var appbarHeight = 0
        override var changeAppbarHeightRunning = false
        override var isFullScreenMode = false
        override var isEditMode = false
    }

    /**
     * All three fields are rewritten on every allowShowToolbar call before the use case reads
     * them.
     */
    private val showToolbarUseCaseInput = object : ShowToolbarUseCase.ShowToolbarUseCaseInput() {
        override var isInEditMode = false
        override var isInFindMode = false
        override var isInFullscreenMode = false
    }


    /**
     * provideEdit and isDocEditable are set by refreshMenuStatus; every other member is a getter
     * that reads the workbook or restriction state on each access, so the use case sees current
     * values, not a snapshot.
     */
    val toolbarUseCaseInput = object : ToolbarMenuUseCase.ToolbarMenuUseCaseInput() {
        override var provideEdit = false
        override var isDocEditable = false
        override val accessType: String?
            get() {
                // If accessType is null, Kotlin's toString on a null reference yields the text
                // "null", not a null value.
                return workbook.accessType.toString()
            }
        override val isEditable: Boolean
            get() = workbook.isEditable == 1
        override val isOffline: Boolean
            get() {
                return workbook.isOffline
            }
        override val isCloudDriveDoc: Boolean
            get() {
                return workbook.isCloudDriveDoc
            }
        override val isSharable: Boolean
            get() {
                return workbook.isSharable == 1
            }
        override val isRemote: Boolean
            get() {
                return workbook.isRemote
            }
        override val isCommentable: Boolean
            get() {
                return workbook.isCommentable == 1
            }
        override val isAllowExport: Boolean
            get() {
                // The comparison is with false, so a null restriction value counts as restricted.
                // Example: isAllowExport true and value null gives false.
                return workbook.isAllowExport && ReaderRestrictionUtil.downloadRestricted.value == false
            }
        override val isTabletView: Boolean
            get() {
                // Reads a boolean resource that is true on devices with a smallest width of at
                // least 600dp.
                return appContext.resources.getBoolean(R.bool.smallest_width_600dp)
            }
        override val isAllowPrint: Boolean
            get() {
                // As with export, a null print-restriction value makes this false.
                return ReaderRestrictionUtil.printRestricted.value == false
            }
        override val isPublishedDoc: Boolean
            get() {
                return workbook.isPublishedDoc
            }
    };


    /**
     * Shared by the four enable and canEnable methods; fields a given query does not set are left
     * at the reset values of null or 0.
     */
    private val uiStateUseCaseInput = object : ToolbarUiStateUseCase.ToolbarUiStateUseCaseInput() {
        override var undoRefresh: Boolean? = null
        override var undoCounter: Int? = 0
        override var redoRefresh: Boolean? = null
        override var redoCounter: Int? = 0
        override var isRemoteDoc: Boolean? = null
        override var isCloudDriveDoc: Boolean? = null
        override var isPublishDoc: Boolean? = null
        override var isDocLoading: Boolean? = null
        override var isExportable: Boolean? = null
        override var isOffline: Boolean? = null
        override var isNetworkConnected: Boolean? = null
        override var isEditingEnabled: Boolean? = null
        override var isCommentable: Boolean? = null
    }


    //This method resets the navigation button related properties: counters to 0, the rest to null
    private fun resetUiStateUseCaseInput() {
        uiStateUseCaseInput.isDocLoading = null
        uiStateUseCaseInput.isNetworkConnected = null
        uiStateUseCaseInput.isEditingEnabled = null
        uiStateUseCaseInput.undoCounter = 0
        uiStateUseCaseInput.redoCounter = 0
        uiStateUseCaseInput.redoRefresh = null
        uiStateUseCaseInput.undoRefresh = null
        uiStateUseCaseInput.isRemoteDoc = null
        uiStateUseCaseInput.isOffline = null
        uiStateUseCaseInput.isPublishDoc = null
        uiStateUseCaseInput.isExportable = null
        uiStateUseCaseInput.isCloudDriveDoc = null
        uiStateUseCaseInput.isCommentable = null
    }


    fun refreshMenuStatus(enableEditOption: Boolean?): Map<Int, Int> {
        // A non-null argument wins; with null, an offline workbook gives provideEdit true and an
        // online one gives false.
        toolbarUseCaseInput.provideEdit = enableEditOption ?: workbook.isOffline
        toolbarUseCaseInput.isDocEditable = documentEditingEnabled.isDocEditEnabled
        // The use case reads the getters above while building the returned map.
        return menuUseCase.refreshAppbarMenu(toolbarUseCaseInput)
    }

    /**
     *This method checks whether we have to show the Toolbar
     */
    fun allowShowToolbar(findMode: Boolean, fullscreenMode: Boolean, editMode: Boolean): Boolean {
        showToolbarUseCaseInput.isInEditMode = editMode
        showToolbarUseCaseInput.isInFindMode = findMode
        showToolbarUseCaseInput.isInFullscreenMode = fullscreenMode
        // The result depends only on the three flags passed in this call.
        return showToolbarUseCase.allowShowToolbar(showToolbarUseCaseInput)
    }


    /**
     *this method checks whether we have to run the appbar hide animation
     */
    fun allowHideAppbarAnimation(changeappbarHeightIsRunning: Boolean, appbarHeight: Int, editMode: Boolean, fullscreenMode: Boolean): Boolean {
        appbarAnimationUseCaseInput.appbarHeight = appbarHeight
        appbarAnimationUseCaseInput.changeAppbarHeightRunning = changeappbarHeightIsRunning
        appbarAnimationUseCaseInput.isEditMode = editMode
        appbarAnimationUseCaseInput.isFullScreenMode = fullscreenMode
        // Shares its input object with allowShowAppbarAnimation, so the two calls must not
        // interleave.
        return appbarAnimationUseCase.allowHideAppbarAnimation(appbarAnimationUseCaseInput)
    }

    fun allowShowAppbarAnimation(changeappbarHeightIsRunning: Boolean, appbarHeight: Int, editMode: Boolean, fullscreenMode: Boolean): Boolean {
        appbarAnimationUseCaseInput.appbarHeight = appbarHeight
        appbarAnimationUseCaseInput.changeAppbarHeightRunning = changeappbarHeightIsRunning
        appbarAnimationUseCaseInput.isEditMode = editMode
        appbarAnimationUseCaseInput.isFullScreenMode = fullscreenMode
        return appbarAnimationUseCase.allowShowAppbarAnimation(appbarAnimationUseCaseInput)
    }

    /**
     * This method checks whether should we enable undoview or not
     */
    fun enableUndoView(docLoading: Boolean?, networkConnected: Boolean?, editingEnabled: Boolean?, undoCounter: Int?, redoCounter: Int?, undoRedoRefresh: Boolean?): Boolean {

        resetUiStateUseCaseInput()  // the usecase input instance is shared, resetting it to avoid any other logic affecting the usecase
        uiStateUseCaseInput.isDocLoading = docLoading
        uiStateUseCaseInput.isNetworkConnected = networkConnected
        uiStateUseCaseInput.isEditingEnabled = editingEnabled
        uiStateUseCaseInput.undoCounter = undoCounter

        // The refresh flag goes only into undoRefresh; redoRefresh and redoCounter stay at their
        // reset values of null and 0.
        uiStateUseCaseInput.undoRefresh = undoRedoRefresh

        return uiStateUseCase.refreshToolbarOptions(uiStateUseCaseInput)

    }

    /**
     * This method checks whether should we enable RedoView or not
     */
    fun enableRedoView(docLoading: Boolean?, networkConnected: Boolean?, editingEnabled: Boolean?, undoCounter: Int?, redoCounter: Int?, undoRedoRefresh: Boolean?): Boolean {
        resetUiStateUseCaseInput() // the usecase input instance is shared, resetting it to avoid any other logic affecting the usecase
        uiStateUseCaseInput.isDocLoading = docLoading
        uiStateUseCaseInput.isNetworkConnected = networkConnected
        uiStateUseCaseInput.isEditingEnabled = editingEnabled
        uiStateUseCaseInput.redoCounter = redoCounter
        // Mirror of enableUndoView: undoCounter stays 0 and undoRefresh stays null after the
        // reset.
        uiStateUseCaseInput.redoRefresh = undoRedoRefresh

        return uiStateUseCase.refreshToolbarOptions(uiStateUseCaseInput)

    }


    /**
     * This method checks whether should we enable the toolbar options or not
     */
    fun enableToolbarOptions(docLoading: Boolean?, networkConnected: Boolean?, editingEnabled: Boolean?, isCommentable: Boolean?): Boolean {
        resetUiStateUseCaseInput() // the usecase input instance is shared, resetting it to avoid any other logic affecting the usecase
        uiStateUseCaseInput.isDocLoading = docLoading
        uiStateUseCaseInput.isNetworkConnected = networkConnected
        uiStateUseCaseInput.isEditingEnabled = editingEnabled
        uiStateUseCaseInput.isCommentable = isCommentable
        // The offline flag comes from the workbook, not from a parameter.
        uiStateUseCaseInput.isOffline = workbook.isOffline


        return uiStateUseCase.refreshToolbarOptions(uiStateUseCaseInput)
    }

    /**
     * This method checks whether should we enable SaveToMyAccount View or not
     */
    fun canEnableSaveToMyAccView(networkConnected: Boolean): Boolean {
        resetUiStateUseCaseInput() // the usecase input instance is shared, resetting it to avoid any other logic affecting the usecase
        this.uiStateUseCaseInput.isNetworkConnected = networkConnected
        uiStateUseCaseInput.isRemoteDoc = workbook.isRemote
        uiStateUseCaseInput.isCloudDriveDoc = workbook.isCloudDriveDoc
        // The raw workbook export flag is used here; unlike toolbarUseCaseInput.isAllowExport, it
        // does not check the download restriction.
        uiStateUseCaseInput.isExportable = workbook.isAllowExport
        uiStateUseCaseInput.isPublishDoc = workbook.isPublishedDoc


        return uiStateUseCase.refreshToolbarOptions(uiStateUseCaseInput)
    }

    /**
     * saveToAccountTask and exportSheetTask must already be assigned, or this throws
     * UninitializedPropertyAccessException.
     */
    open fun init() {
        //Save to my account task observer
        saveToAccountTaskObserver = TaskObserver<SaveToAccountTask>(saveToAccountTask)
        exportSheetTaskTaskObserver = TaskObserver(exportSheetTask)
    }

    fun saveToMyAccount() {
        // With a null observer value, the safe call skips prepare, and the dispatch below does
        // nothing. The data methods read the workbook only when the task calls them, so docId!!
        // throws if docId is null at that moment.
        val saveToAccountTask = saveToAccountTaskObserver.value?.prepare(object : SaveToAccountTask.SaveToAccountTaskData() {
            override fun context(): Context {
                return appContext
            }

            override fun docId(): String {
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

        // A null ext falls back to the container's document format.
        var extn = ext ?: ZSheetContainer.getDocumentFormat()
        val supportedFormats = arrayListOf<String>("csv", "tsv", "xlsx", "ods", "xls", "pdf")
        // The check is exact and case-sensitive: "pdf" stays "pdf", while "PDF" or "docx" becomes
        // "xlsx".
        extn = if (supportedFormats.contains(extn)) {
            extn
        } else {
            "xlsx"
        }

        val exportSheetTask = exportSheetTaskTaskObserver.value?.prepare(object : ExportSheetTask.ExportSheetTaskData() {
            override fun accessIdentity(): String {
                return workbook.accessIdentity!!
            }

            override fun accessType(): String {
                return workbook.accessType!!
            }

            override fun activeSheetName(): String {
                return workbook.activeSheet?.name!!
            }

            override fun context(): Context {
                return appContext
            }

            override fun cookie(): String {
                // cookie and domain default to null, so the task asking for either one while it is
                // null throws NullPointerException.
                return cookie!!
            }

            override fun docId(): String {
                return workbook.docId!!
            }

            override fun extension(): String {
                // Returned with a leading dot, for example ".csv".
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
        // The task runs only if prepare produced one, meaning the observer held a value.
        exportSheetTask?.dispatch()
    }


}
