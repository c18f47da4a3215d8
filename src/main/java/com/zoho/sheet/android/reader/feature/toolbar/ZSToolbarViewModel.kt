/*
 * Manages the reader's top appbar: the toolbar, the formula bar with its quick-function strip, the
 * overflow menu, snackbars, dialogs, and export and published-properties requests. It does this by
 * writing into view-state LiveData objects that the UI observes. Every lateinit dependency must be
 * assigned before init, injectStates or initObservers runs; any member that reads an unassigned
 * one throws. What the appbar shows comes from mode states (edit, find, fullscreen, range
 * selector, command sheet) checked by use cases, and from the height held in defaultAppbarHeight.
 * Toolbar enablement goes through one shared input object that is reset before each use-case call,
 * and size changes reach every registered ToolbarEventListener along with the updateGrid flag.
 */
package com.zoho.sheet.android.reader.feature.toolbar

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast

import androidx.compose.material3.SnackbarDuration
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import com.zoho.sheet.android.base.ZSBaseViewModel
import com.zoho.sheet.android.common.NetworkConnectionState
import com.zoho.sheet.android.common.ZSheetConstants
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.httpclient.Util
import com.zoho.sheet.android.iam.IAMOAuthController
import com.zoho.sheet.android.integration.ReaderContainer
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.reader.feature.comments.CommentsViewState
import com.zoho.sheet.android.reader.feature.compose.ZSSideBarContainerState
import com.zoho.sheet.android.reader.feature.compose.ZSSnackBarData
import com.zoho.sheet.android.reader.feature.compose.ZSSnackBarEvents
import com.zoho.sheet.android.reader.feature.compose.ZSSnackBarViewModel
import com.zoho.sheet.android.reader.feature.compose.ZSSnackBarViewState
import com.zoho.sheet.android.reader.feature.contextmenu.ContextMenuState
import com.zoho.sheet.android.reader.feature.export.ExportUtil
import com.zoho.sheet.android.reader.feature.formulabar.ZSTopFbState
import com.zoho.sheet.android.reader.feature.loadsheet.ZSProgressIndicatorState
import com.zoho.sheet.android.reader.feature.properties.DocumentProperties
import com.zoho.sheet.android.reader.feature.properties.ZSPropertiesViewModel
import com.zoho.sheet.android.reader.feature.search.SearchViewState
import com.zoho.sheet.android.reader.feature.snackbarevents.ZSStoragePermissionSnackBarEvent
import com.zoho.sheet.android.reader.feature.stateidentifier.CommandSheetMode
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentEditingEnabled
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode
import com.zoho.sheet.android.reader.feature.stateidentifier.FindMode
import com.zoho.sheet.android.reader.feature.stateidentifier.FormatPainterMode
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaBarEnabled
import com.zoho.sheet.android.reader.feature.stateidentifier.FullscreenMode
import com.zoho.sheet.android.reader.feature.stateidentifier.FunctionBarMode
import com.zoho.sheet.android.reader.feature.stateidentifier.FunctionListingMode
import com.zoho.sheet.android.reader.feature.stateidentifier.ProtectedRangesMode
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode
import com.zoho.sheet.android.reader.feature.statusbar.ZSFunctionBarViewState
import com.zoho.sheet.android.reader.feature.toolbar.usecase.ShowToolbarUseCase
import com.zoho.sheet.android.reader.feature.toolbar.usecase.ToolbarUiStateUseCase
import com.zoho.sheet.android.reader.feature.toolbar.usecase.ZSAppbarAnimationUseCase
import com.zoho.sheet.android.reader.feature.toolbar.usecase.ZSToolbarMenuUseCase
import com.zoho.sheet.android.reader.feature.userpresence.CollaboratorPresenceState
import com.zoho.sheet.android.reader.task.ExportSheetTask
import com.zoho.sheet.android.reader.task.base.TaskObserver
import com.zoho.sheet.android.reader.task.properties.PublishPropertiesTask
import com.zoho.sheet.android.uievent.ZSPanelUIEventHandler
import com.zoho.sheet.android.uievent.ZSUIEvent
import com.zoho.sheet.android.utils.postValueT
import com.zoho.sheet.android.utils.JanalyticsEventUtil
import com.zoho.sheet.android.utils.PreferencesUtil
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.utils.debugBanner.DebuggerViewModel
import com.zoho.sheet.android.viewer.R

//region MAIN_CLASS

/**
 * ViewModel of the toolbar, the appbar and the formula bar
 */
@ViewModelScope
open class ZSToolbarViewModel : ZSBaseViewModel() {

    /**
     * Listeners told about appbar animation ends and size changes by onToolbarAnimationEnded and
     * onToolbarSizeChanged, in insertion order; nothing in this class adds or removes entries.
     */
    val eventListener = ArrayList<ToolbarEventListener>()

    //Stores the string ids of the export format options
    val optionIdList = ArrayList<Int>()

    /**
     * The [StringBuffer] Id of the resource
     */
    lateinit var rid: StringBuffer

    /**
     * The [StringBuffer] zuid of the user
     */
    lateinit var zuid: StringBuffer

    //Whether the save dialog was requested from a back press
    var isFromBackPress = false

    //Whether a snack bar is currently shown
    var isSnackBarVisible = false

    //Whether the grid should be updated when the appbar size changes
    var updateGrid = false



    ////////////////////////////////////////////////////////////////////////
    //                  UseCase related properties
    //////////////////////////////////////////////////////////////////////

    /**
     * The Usecase for Show Hide appbar animation
     */
    lateinit var appbarAnimationUseCase: ZSAppbarAnimationUseCase

    /**
     * The Usecase for refreshing the toolbar options
     */
    lateinit var uiStateUseCase: ToolbarUiStateUseCase

    /**
     * The Usecase for refreshing the toolbar menu
     */
    lateinit var menuUseCase: ZSToolbarMenuUseCase

    /**
     * Decides whether showToolbar() may pick a new appbar height; it is fed the mode flags
     * gathered in allowShowToolbar.
     */
    lateinit var showToolbarUseCase: ShowToolbarUseCase

    //Height of the appbar in pixels
    var appbarHeightPX = 0

    //Same as appbarHeightPX
    val appbarHeight: Int
        get() = appbarHeightPX

    /**
     * A Flag whether the document is being renamed.
     */
    var isDocumentBeingRenamed = false

    //Keeps a track of the default height of the appbar
    private var defaultAppbarHeight = 0





    //////////////////////////////////////////////////////////////////////
    //                  Dependencies used
    //////////////////////////////////////////////////////////////////////

    /**
     * The application [Context]
     */
    lateinit var appContext: Context

    /**
     * The [Workbook] shown
     */
    lateinit var workbook: Workbook


    //----------------------- States ----------------------------

    lateinit var zsPanelUIEventHandler: ZSPanelUIEventHandler

    /**
     * Read by canToolBarBeShown (a visible command sheet hides the toolbar on phones) and written
     * by the observers in initObservers.
     */
    lateinit var commandSheetMode: CommandSheetMode

    /**
     * Format painter state
     */
    lateinit var formatPainterMode: FormatPainterMode

    /**
     * [EditMode] ViewState
     */
    lateinit var editMode: EditMode

    /**
     * [FullscreenMode] ViewState
     */
    lateinit var fullscreenMode: FullscreenMode

    /**
     * [ProtectedRangesMode] ViewState
     */
    lateinit var protectedRangesMode: ProtectedRangesMode

    /**
     * [RangeSelectorMode] ViewState
     */
    lateinit var rangeSelectorMode: RangeSelectorMode

    /**
     * [FindMode] ViewState
     */
    lateinit var findMode: FindMode

    /**
     * [FunctionListingMode] ViewState
     */
    lateinit var functionListingMode: FunctionListingMode

    /**
     * [FormulaBarEnabled] ViewState
     */
    lateinit var formulaBarEnabled: FormulaBarEnabled

    /**
     * [FunctionBarMode] ViewState
     */
    lateinit var functionBarMode: FunctionBarMode

    /**
     * [DocumentEditingEnabled] ViewState
     */
    lateinit var documentEditingEnabled: DocumentEditingEnabled

    /**
     * [ZSPropertiesViewModel] associated with this ViewModel
     * It is used to show the Document Properties
     */
    lateinit var zsPropertiesViewModel: ZSPropertiesViewModel

    /**
     * [ZSSnackBarViewModel] associated with this ViewModel
     */
    lateinit var zsSnackBarViewModel: ZSSnackBarViewModel


    //----------------------- Objects ---------------------------------

    /**
     * [NetworkConnectionState] associated with this ViewModel
     * It gets the Network connection update
     */
    lateinit var networkConnectionState: NetworkConnectionState

    /**
     * [DebuggerViewModel] of the debug banner
     */
    lateinit var debuggerViewModel: DebuggerViewModel



    //----------------------- LiveData ---------------------------------

    /**
     * [ZSToolbarViewState] of the toolbar connected with this ViewModel
     */
    lateinit var zsToolbarViewState: ZSToolbarViewState

    /**
     * [ZSAppbarMenuOptionsViewState] of the options visible in appbar overflow menu
     */
    lateinit var zsAppbarMenuOptionsViewState: ZSAppbarMenuOptionsViewState

    /**
     * Current [ZSSnackBarViewState] of the Snackbar
     */
    lateinit var zsSnackBarViewState: ZSSnackBarViewState

    /**
     * Current [ZSFunctionBarViewState] of the function bar
     */
    lateinit var zsFunctionBarViewState: ZSFunctionBarViewState


    /**
     * The [LiveData] of the document name input
     */
    lateinit var docNameLiveData: LiveData<TextFieldValue>


    /**
     * Alias of zsToolbarViewState.fileNameData, assigned in injectStates; setProgressDialog writes
     * the file name shown in the progress dialog here.
     */
    lateinit var fileNameLiveData: LiveData<String>

    /**
     * [CollaboratorPresenceState] of the user presence view
     */
    lateinit var collaboratorPresenceState: CollaboratorPresenceState

    /**
     * [ContextMenuState] liveData to instantly hide Context Menu
     */
    lateinit var contextMenuState: ContextMenuState

    /**
     * Alias of the more-options enabled flag, assigned in injectStates and written by
     * setMoreOptionEnabled from the result of enableToolbarOptions.
     */
    lateinit var moreOptionEnabledLiveData: LiveData<Boolean>


    //----------------------- Tasks Dependencies ----------------------------------

    /**
     * [TaskObserver] of the [ExportSheetTask]
     */
    lateinit var exportSheetTaskTaskObserver: TaskObserver<ExportSheetTask>

    /**
     * The observer most recently attached to the export task observer; exportDocument removes it
     * before adding a new one, so repeated exports do not stack callbacks that would each show a
     * toast.
     */
    private var exportObserver: Observer<ExportSheetTask>? = null


    /**
     * [ExportSheetTask] to export document
     */
    lateinit var exportSheetTask: ExportSheetTask


    /**
     * [PublishPropertiesTask] to fetch the published properties
     */
    lateinit var publishPropertyTask: PublishPropertiesTask

    /**
     * [TaskObserver] of the [PublishPropertiesTask] to show published properties
     */
    lateinit var publishPropertiesTaskObserver: TaskObserver<PublishPropertiesTask>
    //---------------- Tasks Dependencies - END ---------------------------------


    //----------------------- Searchview related ----------------------------------

    /**
     * [SearchViewState] of the Searchview
     */
    lateinit var searchViewState: SearchViewState


    //----------------------- Sidebar related ----------------------------------

    /**
     * [ZSSideBarContainerState] of the Sidebar
     */
    lateinit var sideBarContainerState: ZSSideBarContainerState


    /**
     * Taken from sideBarContainerState rather than from the toolbar view state, unlike the other
     * aliases set in injectStates.
     */
    lateinit var sideBarContainerSizeChangeState: LiveData<Int>
    //----------------------- Comments Related

    /**
     * [CommentsViewState] of the Comments
     */
    lateinit var commentsViewState: CommentsViewState

    /**
     * [ZSProgressIndicatorState] of the sheet load progress
     */
    lateinit var zsProgressIndicatorState: ZSProgressIndicatorState

    /**
     * [ZSTopFbState] of the formula bar connected with this ViewModel
     */
    lateinit var topFbState: ZSTopFbState

    /**
     * Alias of showToolbarData; showToolbar(show, updateGrid) and refreshToolVisibility write it,
     * and isAppbarVisible reads it.
     */
    lateinit var showToolbarLiveData: LiveData<Boolean>

    /**
     * Alias of the editor overflow-menu flag written by editorAppbarMenuShow.
     */
    lateinit var showEditorAppbarMenuLiveData: LiveData<Boolean>

    /**
     * Pair of (visible, enabled) for the save icon; setSaveSpreadsheetVisibility replaces the
     * first value and setSaveSpreadsheetEnabled the second.
     */
    lateinit var saveIconLiveData: LiveData<Pair<Boolean, Boolean>>

    /**
     * Set to true by triggerStoragePermissionRequest on Android versions below Q so the UI asks
     * for the storage permission.
     */
    lateinit var requestExportPermissionLiveData: LiveData<Boolean>

    /**
     * Alias of the spreadsheet title written by setSpreadsheetTitle.
     */
    lateinit var spreadsheetTitleLiveData: LiveData<TextFieldValue>

    /**
     * The single dialog currently requested; setDialogToBeShown writes it, and ToolbarDialogs.NONE
     * is used throughout to close the current one.
     */
    lateinit var showDialogLiveData: LiveData<ToolbarDialogs>

    /**
     * Alias of the view state's import status; nothing in this class writes it.
     */
    lateinit var importStatusLiveData: LiveData<Boolean>

    /**
     * Alias of the cloud drive document name input; nothing in this class writes it.
     */
    lateinit var cloudDriveDocNameInputLiveData: LiveData<TextFieldValue>

    /**
     * Holds a string resource id for the cloud drive name error, or null for no error, as set by
     * setCloudDriveDocNameError.
     */
    lateinit var cloudDriveDocNameErrorLiveData: LiveData<Int?>

    /**
     * String resource id of the progress message; setProgressDialog picks the copying text or the
     * cloud upload text.
     */
    lateinit var saveAsCopyLiveData: LiveData<Int>

    /**
     * Whether the collaboration icon is shown, as computed by showCollabEnabled.
     */
    lateinit var showCollabVisibilityLiveData: LiveData<Boolean>

    /**
     * Whether the collaboration icon is enabled, as computed by showCollabEnabled; it can be false
     * while the icon is visible.
     */
    lateinit var showCollabEnabledLiveData: LiveData<Boolean>

    /**
     * Whether the title carries the read-only marker, as computed by updateReadOnlyInTitle.
     */
    lateinit var showReadOnlyLiveData: LiveData<Boolean>

    /**
     * Whether the appbar as a whole is shown, posted by showAppbar.
     */
    lateinit var showAppbarLiveData: LiveData<Boolean>

    /**
     * Alias of the view state's submit-enabled flag; nothing in this class writes it.
     */
    lateinit var isSubmitEnabled: LiveData<Boolean>

    /**
     * Alias of the view state's allow-document-open flag; nothing in this class writes it.
     */
    lateinit var allowDocumentOpenLiveData: LiveData<Boolean>

    /**
     * Whether undo and redo appear, as computed by updateUndoRedo.
     */
    lateinit var showUndoRedoLiveData: LiveData<Boolean>

    //----------------------- Input Variables for Usecases ----------------------------


    private val uiStateUseCaseInput = UiStateUseCaseInput()

    /**
     * Reused on every allowShowToolbar call; its fields are overwritten each time rather than a
     * new input being built.
     */
    private val showToolbarUseCaseInput = ShowToolbarUseCaseInput()

    /**
     * Shared by allowHideAppbarAnimation and allowShowAppbarAnimation; each call overwrites all
     * three fields before the use case reads them.
     */
    private val appbarAnimationUseCaseInput = AppbarAnimationUseCaseInput()

    /**
     * Input for the overflow menu use case. Getters that call workbook read live document data,
     * while the private flags below hold values that refreshMenuStatus sets just before each
     * refreshAppbarMenu call.
     */
    private val toolbarUseCaseInput = object : ZSToolbarMenuUseCase.ZSToolbarMenuUseCaseInput {

        // Draft state copied from zsToolbarViewState.isInDraftState(); null when that LiveData has
        // no value.
        private var docStatus: Int? = null

        // Set by refreshMenuStatus; it falls back to workbook.isOffline() when no explicit value
        // is passed.
        private var provideEdit: Boolean = false

        // True when the active sheet has a selected OLE object; false also when there is no active
        // sheet.
        private var isOleSelected: Boolean = false

        // Copied from workbook.isExternalShare() at refresh time; isExternalShare() below reads
        // the same source live.
        private var isExternallySharedDoc: Boolean = false

        // True only when the workbook's final info exists and its finalStatus is true.
        private var isMarkedFinal: Boolean = false

        // Copied from the stored preference at each refresh.
        private var isMarkAsFinalReleased: Boolean = false

        // Computed by refreshMenuStatus from the workbook lock and the checked-out user.
        private var isDocLocked: Boolean = false

        // Copied from documentEditingEnabled at refresh time, unlike isEditable, which asks the
        // workbook.
        private var isDocEditable: Boolean = false

        override fun isCommentable(): Boolean {
            // The workbook reports this flag as an Int; only 1 counts as true, so 0 or any other
            // value gives false.
            return workbook.isCommentable() == 1
        }
        override fun isEditable(): Boolean {
            // Same Int convention as isCommentable: only 1 means editable.
            return workbook.isEditable() == 1
        }

        override fun isAllowCopy(): Boolean {
            return workbook.isAllowCopy()
        }

        override fun isRemote(): Boolean {
            return workbook.isRemote()
        }

        override fun isDocLocked(): Boolean {
            return isDocLocked
        }

        override fun setDocLocked(locked: Boolean) {
            this.isDocLocked = locked
        }
        override fun isSharable(): Boolean {
            // Same Int convention: only 1 means sharable.
            return workbook.isSharable() == 1
        }

        override fun isOffline(): Boolean {
            return workbook.isOffline()
        }

        override fun getAccessType(): String {
            // The access type is converted with toString, so whatever type the workbook returns is
            // passed on as text.
            return workbook.getAccessType().toString()
        }

        override fun getDocStatus(): Int? {
            return docStatus
        }

        override fun setDocStatus(docStatus: Int?) {
            this.docStatus = docStatus
        }

        override fun setProvideEdit(provideEdit: Boolean) {
            this.provideEdit = provideEdit
        }

        override fun getProvideEdit(): Boolean {
            return provideEdit
        }

        override fun setOleSelected(oleSelected: Boolean) {
            this.isOleSelected = oleSelected
        }

        override fun isOleSelected(): Boolean {
            return isOleSelected
        }

        override fun isCloudDriveDoc(): Boolean {
            return workbook.isCloudDriveDoc()
        }

        override fun isDocEditable(): Boolean {
            return isDocEditable
        }

        override fun setDocEditable(editable: Boolean) {
            this.isDocEditable = editable
        }

        override fun isExternalShare(): Boolean {
            return workbook.isExternalShare()
        }


        override fun isExternallySharedDoc(): Boolean {
            return isExternallySharedDoc
        }

        override fun setExternallySharedDoc(externallySharedDoc: Boolean) {
            isExternallySharedDoc = externallySharedDoc
        }

        override fun isMarkedFinal(): Boolean {
            return isMarkedFinal
        }

        override fun setMarkedFinal(markedFinal: Boolean) {
            isMarkedFinal = markedFinal
        }

        override fun isMarkAsFinalReleased(): Boolean {
            return isMarkAsFinalReleased
        }

        override fun setMarkAsFinalReleased(markAsFinalReleased: Boolean) {
            this.isMarkAsFinalReleased = markAsFinalReleased
        }

        override fun isTabletView(): Boolean {
            // Tablet is decided by the smallest_width_600dp boolean resource, the same check used
            // elsewhere in this class.
            return appContext.resources.getBoolean(R.bool.smallest_width_600dp)
        }

        override fun isPublishedDoc(): Boolean {
            return workbook.isPublished()
        }

        override fun isAllowExport(): Boolean {
            return workbook.isAllowExport()
        }
    }

    /**
     * The export option selected by the user
     */
    var selectedExportOption = ""

    /**
     * File name and overwrite flag for the save-to-cloud dialog;
     * displaySaveToCloudDriveAlertDialog fills it before requesting that dialog.
     */
    var saveToCloudPair = Pair("", false)

    /**
     * Resource id stored by showProperties each time it runs.
     */
    var resId = ""

    /**
     * Stays empty unless code outside this class assigns it.
     */
    var cloudDriveName: String = ""

    //endregion

    //region LIFECYCLE_METHODS

    /**
     * Initializes the task observers, the export format options and the view
     */
    open fun init() {
        // Both task observers wrap tasks that must already be injected; exportDocument and
        // fetchPublishedProperties read the task back from these observers' value.
        publishPropertiesTaskObserver = TaskObserver(publishPropertyTask)
        exportSheetTaskTaskObserver = TaskObserver(exportSheetTask)

        //menu item ids of the export formats
        val attrCollection = ArrayList<Int>()

        // Export options are listed in display order: xlsx, xls, ods when allowed, then csv, tsv
        // and pdf.
        attrCollection.add(R.string.xlsx_label)
        attrCollection.add(R.string.xls_label)
        // ODS is left out when ReaderContainer reports the NIC setup, giving five options instead
        // of six.
        if(!ReaderContainer.isNICSetup()) attrCollection.add(R.string.ods_label)

        attrCollection.apply {
            add(R.string.csv_label)
            add(R.string.tsv_label)
            add(R.string.pdf_label)
        }
        // The options are appended, not replaced, so each extra call to init adds the same ids to
        // optionIdList again.
        optionIdList.addAll(attrCollection)
        // initView needs appContext and editMode, so those must be set before init.
        initView()
    }

    /**
     * Init Observers here
     */
    open fun initObservers() {
        //storage permission snack bar actions
        zsPanelUIEventHandler.collectEvent { event ->
            if (event is ZSStoragePermissionSnackBarEvent && isSnackBarVisible) {
                // Code 0 opens this app's system settings page. NEW_TASK is needed because the
                // start comes from the application context. Code 1 hides the snackbar and
                // clears the visibility flag.
                when (event.getEvent()) {
                    0 -> {
                        appContext.startActivity(Intent().apply {
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            data = Uri.fromParts("package", appContext.packageName, null)
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        })
                    }
                    1 -> {
                        hideSnackBar()
                        isSnackBarVisible = false
                    }
                }
                // For code 0 and for any other code this hides the snackbar after the action; for
                // code 1 the flag is already cleared, so hideSnackBar finds nothing to do.
                hideSnackBar()
            }
        }

        //comments view visibility
        commentsViewState.showCommentsViewData.observeForever { stringQueue ->
            commandSheetMode.setShowToolBar(!stringQueue.first)
        }

        //published properties visibility
        zsToolbarViewState.publishPropVisibility.observeForever {
            // The comments, published-properties and collaborator-presence observers all write the
            // same command sheet flag, so the latest emission among them decides whether the
            // toolbar is shown.
            commandSheetMode.setShowToolBar(!it)
        }

        //collaborator presence visibility
        collaboratorPresenceState.showUserPresenceViewData.observeForever {
            // Opening the collaborator presence view hides the toolbar in command sheet mode, and
            // closing it shows the toolbar again.
            commandSheetMode.setShowToolBar(!it)
        }
    }

    /**
     * Init view here
     */
    fun initView() {

        // The total appbar height resource is loaded only while the cached value is 0, so a height
        // already chosen by showToolbar() is kept.
        defaultAppbarHeight = if (defaultAppbarHeight == 0)
            appContext.resources.getDimension(R.dimen.toolbar_total_height_new).toInt()
        else defaultAppbarHeight

        // In edit mode on a device without a hardware keyboard (KEYBOARD_NOKEYS) the appbar is
        // hidden from the start.
        if (editMode.isVisible && appContext.resources.configuration.keyboard == Configuration.KEYBOARD_NOKEYS) {
            hideAppBar()
        }
    }

    /**
     * InjectStates here
     */
    fun injectStates() {
        // Each alias refers to the same LiveData instance held by the view state, so writes
        // through zsToolbarViewState and reads through these properties see the same values.
        moreOptionEnabledLiveData = zsToolbarViewState.moreOptionsEnabledData
        showEditorAppbarMenuLiveData = zsToolbarViewState.showEditorAppbarMenuData
        showToolbarLiveData = zsToolbarViewState.showToolbarData
        saveIconLiveData = zsToolbarViewState.saveIconData
        requestExportPermissionLiveData = zsToolbarViewState.requestExportPermissionData
        spreadsheetTitleLiveData = zsToolbarViewState.spreadsheetTitleData
        showDialogLiveData = zsToolbarViewState.showDialogData
        docNameLiveData = zsToolbarViewState.docNameData
        importStatusLiveData = zsToolbarViewState.importStatusLiveData
        cloudDriveDocNameInputLiveData = zsToolbarViewState.cloudDriveDocNameInputData
        cloudDriveDocNameErrorLiveData = zsToolbarViewState.cloudDriveDocNameErrorData
        fileNameLiveData = zsToolbarViewState.fileNameData
        saveAsCopyLiveData = zsToolbarViewState.saveAsCopyData
        showCollabVisibilityLiveData = zsToolbarViewState.showCollabVisibilityData
        showCollabEnabledLiveData = zsToolbarViewState.showCollabEnabledData
        sideBarContainerSizeChangeState = sideBarContainerState.sideBarContainerSizeChangeState
        showReadOnlyLiveData = zsToolbarViewState.showReadOnly
        showAppbarLiveData = zsToolbarViewState.showAppbar
        isSubmitEnabled = zsToolbarViewState.submitEnabled
        allowDocumentOpenLiveData = zsToolbarViewState.allowDocumentOpen
        showUndoRedoLiveData = zsToolbarViewState.showUndoRedo
        // Seeds the overflow menu map; zsAppbarMenuOptionsViewState must be injected before
        // injectStates runs.
        initAppBarMenu()
    }

    /**
     * Initialise the [Map] that determines the state of visibility of the Appbar Overflow menu
     */
    private fun initAppBarMenu() {
        // Defaults until refreshAppbarMenuStatus overwrites them: EDIT, FIND and MARKASFINAL start
        // hidden and the other ten entries start visible.
        zsAppbarMenuOptionsViewState.appBarMenuMap.put(AppbarMenu.EDIT, false)
        zsAppbarMenuOptionsViewState.appBarMenuMap.put(AppbarMenu.FIND, false)
        zsAppbarMenuOptionsViewState.appBarMenuMap.put(AppbarMenu.FINDANDREPLACE, true)
        zsAppbarMenuOptionsViewState.appBarMenuMap.put(AppbarMenu.ADDPEOPLE, true)
        zsAppbarMenuOptionsViewState.appBarMenuMap.put(AppbarMenu.ZIA, true)
        zsAppbarMenuOptionsViewState.appBarMenuMap.put(AppbarMenu.EXPORT, true)
        zsAppbarMenuOptionsViewState.appBarMenuMap.put(AppbarMenu.COPY, true)
        zsAppbarMenuOptionsViewState.appBarMenuMap.put(AppbarMenu.COMMENT, true)
        zsAppbarMenuOptionsViewState.appBarMenuMap.put(AppbarMenu.PRINT, true)
        zsAppbarMenuOptionsViewState.appBarMenuMap.put(AppbarMenu.PROPERTIES, true)
        zsAppbarMenuOptionsViewState.appBarMenuMap.put(AppbarMenu.BUG, true)
        zsAppbarMenuOptionsViewState.appBarMenuMap.put(AppbarMenu.FEEDBACK, true)
        zsAppbarMenuOptionsViewState.appBarMenuMap.put(AppbarMenu.MARKASFINAL, false)


    }

    //endregion

    //region INTERNAL_FUNCTIONS

    /**
     * Returns the state of visibility of the appbar
     */
    private fun isAppbarVisible(): Boolean {
        // A null LiveData value counts as false. Visible means the toolbar flag is true and either
        // the formula bar or the quick-function strip is shown, so the toolbar alone does not
        // count.
        return (zsToolbarViewState.showToolbarData.value == true
                && (topFbState.isVisible().value == true || zsFunctionBarViewState.showQuickFunctionData.value == true))
    }

    /**
     * method displaySaveToCloudDriveAlertDialog
     * @param fileName
     * @param doOverWrite
     *
     * Shows alert to save document to cloud drive
     */
    private fun displaySaveToCloudDriveAlertDialog(
        fileName: String,
        doOverWrite: Boolean,
    ) {
        // Both fields of the pair are replaced; the SAVETOCLOUD dialog requested next reads them
        // from saveToCloudPair.
        saveToCloudPair = saveToCloudPair.copy(fileName, doOverWrite)
        setDialogToBeShown(ToolbarDialogs.SAVETOCLOUD)
    }

    /**
     * method refreshMenuStatus
     *
     * returns the visibility of the appbar menu options
     */
    private fun refreshMenuStatus(provideEdit: Boolean?): Map<AppbarMenu, Boolean> {
        // A null argument, as passed by refreshAppbarMenuStatus, makes provideEdit equal the
        // workbook's offline state.
        toolbarUseCaseInput.setProvideEdit(provideEdit ?: workbook.isOffline())
        toolbarUseCaseInput.setDocEditable(documentEditingEnabled.isDocEditEnabled())
        toolbarUseCaseInput.setOleSelected(
            workbook.getActiveSheet()?.activeInfo?.selectedOleObject != null
        )
        toolbarUseCaseInput.setExternallySharedDoc(workbook.isExternalShare())
        toolbarUseCaseInput.setMarkedFinal(workbook.finalInfo?.finalStatus == true)
        toolbarUseCaseInput.setMarkAsFinalReleased(PreferencesUtil.isMarkAsFinalReleased(appContext))
        // The document counts as locked for this user only if the workbook is locked, someone has
        // it checked out, and that user differs from the remote zuid (or this user's zuid when
        // there is no remote one). Example: checked out by A, no remote zuid, own zuid B, so
        // locked is true.
        toolbarUseCaseInput.setDocLocked(
            workbook.isWorkbookLocked() &&
                    workbook.getCheckedOutUserZuid() != null &&
                    (workbook.getCheckedOutUserZuid() != (workbook.getRemoteZuid()
                        ?: zuid.toString()))
        )
        toolbarUseCaseInput.setDocStatus(zsToolbarViewState.isInDraftState().value)
        // Every stored flag is refreshed before the use case reads the input, so values left from
        // the previous refresh are not used.
        return menuUseCase.refreshAppbarMenu(toolbarUseCaseInput)
    }

    /**
     * method showAppbarView
     *
     * decides which views should be enabled and which not in relation to the appbar height
     */
    fun showAppbarView() {
        // The when branches compare the cached height with pixel sizes of the dimension resources
        // in order, so if two resources resolve to the same pixels, the first branch wins.
        when (defaultAppbarHeight) {
            appContext.resources.getDimension(R.dimen.toolbar_height_new).toInt() ->
                showTbAndFb(showToolBar = true, showFormulaBar = false)

            // A formula-bar-only height shows the formula bar and hides the toolbar.
            appContext.resources.getDimension(R.dimen.formulabar_height_new).toInt() ->
                showTbAndFb(showToolBar = false, showFormulaBar = true)

            // The total height shows both bars through showAppbar, which sets updateGrid to true
            // first.
            appContext.resources.getDimension(R.dimen.toolbar_total_height_new).toInt() ->
                showAppbar(showToolbar = true, updateGrid = true)

            else -> if (defaultAppbarHeight == 0) hideAppBar()
        }
    }

    /**
     * method exportDocument
     * @param format
     * @param host
     * @param clientId
     *
     * start exporting document using [ExportSheetTask]
     */
    private fun exportDocument(format: String?, host: String? = null, clientId: String? = null) {
        // A null format falls back to ZSheetConstants.docFormat, and any value other than the six
        // known ones becomes ".xlsx". Example: "pdf" gives ".pdf", "docx" gives ".xlsx".
        val docFormat = format ?: ZSheetConstants.docFormat
        val fileExtension = ".${when (docFormat) {
            "csv" -> "csv"
            "tsv" -> "tsv"
            "xlsx" -> "xlsx"
            "ods" -> "ods"
            "xls" -> "xls"
            "pdf" -> "pdf"
            else -> "xlsx"
        }}"
        // Removing the earlier observer first keeps a single export callback attached across
        // repeated exports.
        exportObserver?.let { exportSheetTaskTaskObserver.removeObserver(it) }
        val observer = Observer<ExportSheetTask> { exportSheetTask ->
            setDialogToBeShown(ToolbarDialogs.NONE)
            // Toasts and analytics fire only for status 1; a result code of 200 counts as success
            // and any other code as failure.
            if (exportSheetTask.getTaskStatus() == 1) {
                when (exportSheetTask.getResult().getServiceResultCode()) {

                    200 -> {
                        Toast.makeText(
                            appContext,
                            R.string.export_complete_message,
                            Toast.LENGTH_SHORT
                        ).show()
                        JanalyticsEventUtil.addEvent("EXPORT", "zsandroid_toolbar")
                    }

                    else -> {
                        Toast.makeText(
                            appContext,
                            R.string.export_download_failed,
                            Toast.LENGTH_SHORT
                        ).show()
                        // The failure event also records the extension, resource id and zuid; the
                        // success event carries no extra data.
                        JanalyticsEventUtil.addEvent(
                            "EXPORT",
                            "zsandroid_toolbar",
                            hashMapOf(
                                "extension" to fileExtension,
                                "resId" to workbook.getResourceId(),
                                "zuid" to zuid.toString()
                            )
                        )
                    }
                }
            }
        }
        // The observer is registered before dispatch, so a result delivered by the task is not
        // missed.
        exportSheetTaskTaskObserver.observeForever(observer)
        exportObserver = observer
        // If the observer holds no task, or prepare returns null, nothing is dispatched, but the
        // observer stays attached.
        exportSheetTaskTaskObserver.value?.let { exportSheetTask ->
            exportSheetTask.prepare(object : ExportSheetTask.ExportSheetTaskData() {
                // The prepared data hands the task the extension chosen above, this ViewModel, and
                // the optional client id and host used for externally shared documents.
                override fun setExtension(): String {
                    return fileExtension
                }

                override fun setZSToolbarViewModel(): ZSToolbarViewModel {
                    return this@ZSToolbarViewModel
                }

                override fun setClientId(): String? {
                    return clientId
                }

                override fun setHost(): String? {
                    return host
                }
            })?.dispatch()
        }
    }

    /**
     * method fetchPublishedProperties
     *
     * gets the published properties of the currently opened document using [PublishPropertiesTask]
     */
    private fun fetchPublishedProperties() {
        // publishDataObserver is a property declared further down; property initializers have
        // finished once the constructor ends, so it is set by the time this runs.
        publishPropertiesTaskObserver.observeForever(publishDataObserver)
        // As with export, nothing is dispatched when the observer holds no task or prepare returns
        // null.
        publishPropertiesTaskObserver.value?.let { pubPropTask ->
            pubPropTask.prepare(object : PublishPropertiesTask.PublishPropertiesTaskData() {
                override fun resId(): String {
                    return workbook.getResourceId()
                }

                override fun zuid(): String {
                    return zuid.toString()
                }

                override fun rangeId(): String? {
                    // The range id is the published id of the workbook's published property, or
                    // null when there is none.
                    return workbook.getPublishedProperty()?.publishedId
                }

                override fun workbook(): Workbook {
                    return workbook
                }
            })?.dispatch()
        }
    }

    /**
     * method getExtension
     * @return String
     *
     * returns the extension of the selected export option
     */
    private fun getExtension(): String {
        // Maps the stored export option text to an extension via ExportUtil; triggerExport calls
        // it.
        return ExportUtil.getExtension(selectedExportOption)
    }
    //endregion

    //region OUTPUT_FUNCTIONS

    private val publishDataObserver = Observer<PublishPropertiesTask> {
        // Acts only on status 1: code 200 fills the published-by and views fields, -2 is only
        // logged, and any other code is ignored.
        if (it.getTaskStatus() == 1) {
            when (it.getResult().getServiceResultCode()) {

                200 -> {
                    val response = it.getTaskResult().getResult()
                    // Values are read from the response by integer key and converted with
                    // toString, so a missing response or key gives the text "null".
                    zsToolbarViewState.publishedBy.value = response?.get(277).toString()
                    zsToolbarViewState.publishedViews.value = response?.get(183).toString()

                }

                -2 -> {
                    ZSLogger.LOGD("PublishProperties", "exception ")
                }

            }
        }
    }



    //endregion

    //region LIFECYCLE_METHODS

    fun postAppEvent(event: ZSUIEvent) {
        // The event is sent from a coroutine in viewModelScope; if that scope is null, the event
        // is dropped without error.
        viewModelScope?.launch { sendAppEvent(event) }
    }

    //endregion

    //region INTERFACE

    /**
     * Listener notified about toolbar size changes
     */
    abstract class ToolbarEventListener {

        /**
         * Invoked when the toolbar animation ends.
         */
        abstract fun onToolBarAnimationEnded(height: Int, updateGrid: Boolean, maxHeight: Int)

        /**
         * Invoked when the toolbar size changes.
         */
        abstract fun onToolBarSizeChanged(height: Int?, updateGrid: Boolean, toolbarSize: Int?)
    }

    /**
     * method refreshToolbar
     *
     * enables or disables the options in home bar and appbar
     */
    open fun refreshToolbar(
        isDocLoading: Boolean? = null,
        isNetworkConnected: Boolean? = null,
        isEditingEnabled: Boolean? = null,
        isCommentable: Boolean? = null,
        undoRedoRefresh: Boolean? = null,
        refreshToolbarView: Boolean? = null,
    ) {
        // The arguments are logged on every call, even when refreshToolbarView is not true and
        // nothing else happens.
        ZSLogger.LOGD(
            "ZSToolbarViewModel",
            "refreshToolbar called with isDocLoading=$isDocLoading isNetworkConnected=$isNetworkConnected isEditingEnabled=$isEditingEnabled undoRedoRefresh=$undoRedoRefresh refreshToolbarView=$refreshToolbarView"
        )
        // Only an explicit true refreshes; null or false leaves every state untouched.
        if (refreshToolbarView != null && refreshToolbarView) {
            // The enablement result from the use case sets the more-options flag; the
            // collaboration, read-only and undo/redo states are then recomputed from the workbook.
            setMoreOptionEnabled(
                enableToolbarOptions(
                    isDocLoading,
                    isNetworkConnected,
                    isEditingEnabled,
                    isCommentable
                )
            )
            showCollabEnabled()
            updateReadOnlyInTitle(isDocLoading)
            updateUndoRedo()
        }
    }

    /**
     * The four use-case entry points share one input object, so this clears the listed fields
     * before each of them fills its own. Counters go to 0, the other fields to null.
     */
    private fun resetUiStateUseCaseInput() {
        uiStateUseCaseInput.docLoading = null
        uiStateUseCaseInput.networkConnected = null
        uiStateUseCaseInput.editingEnabled = null
        uiStateUseCaseInput.undoCounter = 0
        uiStateUseCaseInput.redoCounter = 0
        uiStateUseCaseInput.redoRefresh = null
        uiStateUseCaseInput.undoRefresh = null
        uiStateUseCaseInput.isRemoteDoc = null
        uiStateUseCaseInput.isOffline = null
        uiStateUseCaseInput.isPublishDoc = null
        uiStateUseCaseInput.isExportable = null
    }

    /**
     * method enableToolbarOptions
     * @param docLoading
     * @param networkConnected
     * @param editingEnabled
     * @param isCommentable
     * @return Boolean
     *
     * returns the state of enable of 1) Home Toolbar and 2) Appbar
     */
    fun enableToolbarOptions(
        docLoading: Boolean?,
        networkConnected: Boolean?,
        editingEnabled: Boolean?,
        isCommentable: Boolean?
    ): Boolean {
        // Only loading, network, editing, commentable and offline are set here; the other cleared
        // fields stay null or 0 for the use case.
        resetUiStateUseCaseInput()
        uiStateUseCaseInput.apply {
            this.docLoading = docLoading
            this.networkConnected = networkConnected
            this.editingEnabled = editingEnabled
            this.isCommentable = isCommentable
            this.isOffline = workbook.isOffline()
        }
        return uiStateUseCase.refreshToolbarOptions(uiStateUseCaseInput)
    }

    /**
     * method canEnableSaveToMyAccView
     * @param networkConnected
     * @return Boolean
     *
     * returns the status if the save view needs to be enabled or disabled
     */
    fun canEnableSaveToMyAccView(networkConnected: Boolean): Boolean {
        // Here the save-to-my-account case is told apart by network, remote, cloud drive, export
        // and published flags; the loading and editing fields stay cleared.
        resetUiStateUseCaseInput()
        uiStateUseCaseInput.apply {
            this.networkConnected = networkConnected
            this.isRemoteDoc = workbook.isRemote()
            this.isCloudDriveDoc = workbook.isCloudDriveDoc()
            this.isExportable = workbook.isAllowExport()
            this.isPublishDoc = workbook.isPublished()
        }
        return uiStateUseCase.refreshToolbarOptions(uiStateUseCaseInput)
    }

    /**
     * method enableRedoView
     * @param docLoading
     * @param networkConnected
     * @param editingEnabled
     * @param redoCounter
     * @param undoRedoRefresh
     * @return Boolean
     *
     * returns the status if the redo view needs to be enabled or disabled
     */
    fun enableRedoView(
        docLoading: Boolean?,
        networkConnected: Boolean?,
        editingEnabled: Boolean?,
        redoCounter: Int?,
        undoRedoRefresh: Boolean?
    ): Boolean {
        // Redo uses the redo counter and redoRefresh, while the undo fields stay at their cleared
        // values of 0 and null.
        resetUiStateUseCaseInput()
        uiStateUseCaseInput.apply {
            this.docLoading = docLoading
            this.networkConnected = networkConnected
            this.editingEnabled = editingEnabled
            this.redoCounter = redoCounter
            this.redoRefresh = undoRedoRefresh
        }
        return uiStateUseCase.refreshToolbarOptions(uiStateUseCaseInput)
    }

    /**
     * method enableUndoView
     * @param docLoading
     * @param networkConnected
     * @param editingEnabled
     * @param undoCounter
     * @param undoRedoRefresh
     * @return Boolean
     *
     * returns the status if the undo view needs to be enabled or disabled
     */
    fun enableUndoView(
        docLoading: Boolean?,
        networkConnected: Boolean?,
        editingEnabled: Boolean?,
        undoCounter: Int?,
        undoRedoRefresh: Boolean?
    ): Boolean {
        // Mirror of enableRedoView: the undo counter and undoRefresh are set, and the redo fields
        // stay cleared.
        resetUiStateUseCaseInput()
        uiStateUseCaseInput.apply {
            this.docLoading = docLoading
            this.networkConnected = networkConnected
            this.editingEnabled = editingEnabled
            this.undoCounter = undoCounter
            this.undoRefresh = undoRedoRefresh
        }
        return uiStateUseCase.refreshToolbarOptions(uiStateUseCaseInput)
    }


    /**
     * method setAppbarMenuOptionsVisibility
     * @param appbarMenu
     * @param visibility
     *
     * Sets the visibility of the menu option
     */
    private fun setAppbarMenuOptionsVisibility(appbarMenu: AppbarMenu, visibility: Boolean) {
        // Updates one menu entry in the shared map; the other entries keep their current
        // visibility.
        val appBarMenuMap = zsAppbarMenuOptionsViewState.appBarMenuMap
        appBarMenuMap.put(appbarMenu, visibility)
        zsAppbarMenuOptionsViewState.appBarMenuMap = appBarMenuMap
    }

    /**
     * Hook with an empty body here; triggerCopySpreadsheet calls it with the name typed in the
     * copy dialog.
     */
    open fun copySpreadsheetAction(newName: String) {
    }

    /**
     * Hook with an empty body here.
     */
    open fun openZia(show: Boolean) {
    }

    open fun refreshAppbarMenuStatus() {
        // Only the entries returned by the use case are updated; any entry it leaves out keeps its
        // previous value, starting from the defaults in initAppBarMenu.
        val refreshedMap = refreshMenuStatus(null)
        for (entry in refreshedMap) {
            setAppbarMenuOptionsVisibility(entry.key, entry.value)
        }
    }

    fun refreshToolVisibility(requestFocus: Boolean) {
        // Does nothing unless requestFocus is true; the toolbar is then shown exactly when
        // fullscreen mode is off.
        if (requestFocus) zsToolbarViewState.showToolbarData.value = !fullscreenMode.isVisible()
    }

    /**
     * method showAppBar
     * @param showToolbar
     * @param showFormulaBar
     * @param updateGrid
     *
     */
    fun showAppbar(
        showToolbar: Boolean,
        showFormulaBar: Boolean = showToolbar,
        updateGrid: Boolean,
    ) {
        // Sets updateGrid as given, but when showTbAndFb proceeds it sets the flag to false again,
        // because false is passed to it below.
        updateGridOnSizeChange(updateGrid)
        // Hiding with both flags false only posts false to showAppbar and does not hide the
        // toolbar or the formula bar themselves.
        zsToolbarViewState.showAppbar.postValueT((showToolbar || showFormulaBar))
        if (showToolbar || showFormulaBar) showTbAndFb(showToolbar, showFormulaBar, false)
    }

    /**
     * Shows or hides the toolbar and the formula bar
     * @param showToolBar
     * @param showFormulaBar
     * @param updateGrid
     */
    fun showTbAndFb(
        showToolBar: Boolean,
        showFormulaBar: Boolean,
        updateGrid: Boolean = true,
    ) {
        // The appbar counts as closed when isAppbarVisible is false; if the animation use case
        // refuses, neither bar nor the updateGrid flag changes.
        if (allowShowAppbarAnimation(!isAppbarVisible(), editMode.isVisible)) {

            updateGridOnSizeChange(updateGrid)
            // The toolbar is still shown only if canToolBarBeShown allows it, and the formula bar
            // only if its own state checks pass.
            showToolbar(
                show = showToolBar,
                updateGrid = updateGrid
            )
            showFormulaBar(showFormulaBar)
        }
    }

    fun hideSnackBar() {
        // The flag guard makes repeated hides harmless; clearing is done by posting snackbar data
        // with an empty message.
        if (isSnackBarVisible) {
            isSnackBarVisible = false
            zsSnackBarViewState.snackBarState.value = ZSSnackBarData("")
        }
    }

    fun showSnackBar(
        message: String,
        actionLabel: String,
        duration: SnackbarDuration,
        event: ZSSnackBarEvents,
    ) {
        // The flag is set before the state changes; initObservers only acts on storage permission
        // events while it is true.
        isSnackBarVisible = true
        zsSnackBarViewModel.setSnackBarEvents(event)
        zsSnackBarViewState.snackBarState.value = ZSSnackBarData(
            message,
            actionLabel,
            duration
        )
    }

    /**
     * Hook with an empty body here.
     */
    open fun callSaveAfterLogin() {}

    /**
     * Hook with an empty body here.
     */
    open fun setDocumentStatus(status: Int) {}

    fun closePubProperties() {
        zsToolbarViewState.publishPropVisibility.value = false
        // On phones, showPubProperties hid the toolbar, so closing the panel shows it again;
        // tablets never hid it.
        if (!appContext.resources.getBoolean(R.bool.smallest_width_600dp)) showToolbar(true)
    }

    fun triggerStoragePermissionRequest() {

        // From Android Q on, the export dialog opens at once; below Q the UI is asked to request
        // the storage permission first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setDialogToBeShown(ToolbarDialogs.EXPORT)
        } else {
            zsToolbarViewState.requestExportPermissionData.value = true
        }
    }

    open fun dismissVisibleBottomViews(appbarOptionChosen: Enum<AppbarMenu>, isCompact: Boolean) {
        // Closes the find-and-replace and properties views unless one of them is the option just
        // chosen; closing find also hides the appbar.
        if(appbarOptionChosen != AppbarMenu.FINDANDREPLACE) setFindAndReplaceVisibility(false)
        if(appbarOptionChosen != AppbarMenu.PROPERTIES) showProperties(false)
    }

    /**
     * Overwrites the existing cloud file; when the workbook has no cloud file name, only the
     * current dialog is closed.
     */
    fun replaceFileInCloud() {
        setDialogToBeShown(ToolbarDialogs.NONE)
        workbook.getCloudDriveFileName()
            ?.let { displaySaveToCloudDriveAlertDialog(it, true) }
    }

    /**
     * Same as replaceFileInCloud but without overwrite, so the file is saved as a new one.
     */
    fun saveAsFileInCloud() {
        setDialogToBeShown(ToolbarDialogs.NONE)
        workbook.getCloudDriveFileName()
            ?.let { displaySaveToCloudDriveAlertDialog(it, false) }
    }

    /**
     * Hook with an empty body here.
     */
    open fun setToBeImportedStatus(status: Boolean) {}

    /**
     * Hook with an empty body here.
     */
    open fun openSpreadsheet() {}

    /**
     * Hook with an empty body here.
     */
    open fun performEdit(activity: Activity) {}

    open fun editorAppbarMenuShow(isVisible: Boolean) {
        // Opening the editor menu first hides the context menu so the two are not shown together;
        // closing leaves the context menu as it is.
        if(isVisible) contextMenuState.isVisible().value = false
        zsToolbarViewState.showEditorAppbarMenuData.value = isVisible
    }

    fun startPrint() {
        // Offline, remote, published or externally shared documents get a short sign-in snackbar
        // with no action label instead of the print view.
        if (workbook.isOffline() || workbook.isRemote() || workbook.isPublished() || workbook.isExternalShare()) {
            val snackbarMessage = appContext.getString(R.string.sign_in_to_print_msg)
            showSnackBar(
                snackbarMessage,
                "",
                SnackbarDuration.Short,
                ZSSnackBarEvents()
            )
        } else {
            zsToolbarViewState.isPrintViewVisible().value = true
        }
    }

    /**
     * Stores the measured appbar height in pixels; the appbarHeight getter returns the same value.
     */
    fun cacheAppBarHeight(height: Int) {
        appbarHeightPX = height
    }

    open fun triggerExport() {
        // Cloud drive documents skip exporting entirely; only the dialog is closed.
        if (!workbook.isCloudDriveDoc()) {
            val fileExtension = getExtension()
            // Published documents dispatch the export task directly; externally shared ones add
            // the host from the user's external share info and the workbook cookie as client id.
            if (workbook.isPublished()) {
                exportDocument(fileExtension)
            } else if (workbook.isExternalShare()) {
                val remoteZuid = workbook.getRemoteZuid()
                val userExternalShareInfo =
                    UserDataContainer.getInstance().getExternalShareInfo(remoteZuid)
                exportDocument(fileExtension, userExternalShareInfo.host, workbook.getCookie())
            }
            // This device export runs for every document that is not on a cloud drive, after any
            // task dispatch above.
            ExportUtil.exportFileToDevice(
                appContext,
                fileExtension,
                rid.toString(),
                workbook.getWorkbookName(),
                workbook.isTeamResource(),
                zuid.toString()
            )
        }
        setDialogToBeShown(ToolbarDialogs.NONE)
    }

    fun setSaveSpreadsheetVisibility(isVisible: Boolean) {
        // Keeps the enabled half of the pair; if the LiveData has no value yet, the copy is null
        // and null is posted.
        zsToolbarViewState.saveIconData.postValueT(zsToolbarViewState.saveIconData.value?.copy(first = isVisible))
    }

    fun saveSpreadsheet() {
        // Only remote documents get the save-to-my-account dialog; for all others nothing happens.
        if (workbook.isRemote()) showSaveToMyAccDialog(false)
    }

    fun setSaveSpreadsheetEnabled(canEnable: Boolean) {
        // Keeps the visible half of the pair; it stays null if the LiveData has no value.
        zsToolbarViewState.saveIconData.value =
            zsToolbarViewState.saveIconData.value?.copy(second = canEnable)
    }

    fun setFindAndReplaceVisibility(show: Boolean){
        // The appbar is hidden both when opening and when closing the search view.
        hideAppBar()
        findMode.setVisible(show)
        searchViewState.searchViewVisibilityState.value = show
    }

    /**
     * Shows the appbar with the height allowed by the current states
     */
    fun showToolbar() {
        // Nothing changes unless the show-toolbar use case allows it for the current edit, find,
        // fullscreen, function listing and protected range modes.
        if (allowShowToolbar()) {
            val isTablet = appContext.resources.getBoolean(R.bool.smallest_width_600dp)
            // Phone with the range selector on gives 0 (hidden). Formula bar disabled, on a tablet
            // or with no range selection, gives the toolbar height only. All other cases give the
            // total height. Example: phone, formula bar disabled, range selector on, so the first
            // test fails and the height is 0.
            defaultAppbarHeight =
                if (!formulaBarEnabled.isVisible() && (isTablet || !rangeSelectorMode.isVisible())) {
                    appContext.resources.getDimension(R.dimen.toolbar_height_new).toInt()
                } else if (!isTablet && rangeSelectorMode.isVisible()) {
                    0
                } else {
                    appContext.resources.getDimension(R.dimen.toolbar_total_height_new).toInt()
                }
            // The height just chosen decides what showAppbarView shows.
            showAppbarView()
        }
    }

    /**
     * Shows hides toolbar
     * only if allowed to and formulabar visibility is false or in tablet mode
     * @param  show true to show toolbar, false to hide toolbar
     */
    fun showToolbar(show: Boolean, updateGrid: Boolean = true) {
        updateGridOnSizeChange(updateGrid)
        // A show request still results in false when canToolBarBeShown refuses, for example in
        // fullscreen or on a phone during range selection.
        zsToolbarViewState.showToolbarData.postValueT(show && canToolBarBeShown())
    }

    /**
     * method showComments
     * @param show shows or hides the comments view
     */
    fun showComments(show: Boolean) {
        val isTablet = appContext.resources.getBoolean(R.bool.smallest_width_600dp)
        // On phones the comments view replaces the toolbar; closing comments here does not show
        // the toolbar again.
        if (!isTablet && show) showToolbar(false)
        // The pair's second value is reset to false on each change; if the LiveData has no value
        // yet, it stays null.
        commentsViewState.showCommentsViewData.value =
            commentsViewState.showCommentsViewData.value?.copy(first = show, second = false)
    }

    /**
     * Shows hides formulabar
     * only if allowed to or if the state is being turned off
     * @param  show true to show formula bar, false to hide formula bar
     */
    fun showFormulaBar(show: Boolean) {
        // The formula bar needs the request, the enabled state and no range selection. Example:
        // show true and enabled, but range selector on, so it is hidden.
        val formulaBarvisibility =
            show && formulaBarEnabled.isVisible() && !rangeSelectorMode.isVisible()
        // Quick functions also need the function bar mode, so they are never shown without the
        // formula bar.
        showQuickFunctions(show = functionBarMode.isVisible() && formulaBarvisibility)
        topFbState.isVisible().postValueT(formulaBarvisibility)
    }

    fun showSaveToMyAccDialog(isFromBackPress: Boolean) {
        contextMenuState.isVisible().value = false
        // Records whether a back press opened the save dialog, for whoever handles that dialog.
        this.isFromBackPress = isFromBackPress
        setDialogToBeShown(ToolbarDialogs.SAVESPREADSHEET)
    }

    /**
     * method showQuickFunctions
     * @param show: shows quick functions squares (like sum, min, max..) on formula bar only
     * if fbar is shown
     *
     */
    private fun showQuickFunctions(show: Boolean) {
        // Called only by showFormulaBar, so the strip stays in step with the formula bar.
        zsFunctionBarViewState.showQuickFunctionData.postValueT(show)
    }

    private fun showCollabEnabled() {
        // The icon is visible for documents that are neither remote nor published.
        zsToolbarViewState.showCollabVisibilityData.postValueT(
            workbook.isRemote().not() && workbook.isPublished().not()
        )
        // Enabling also needs a confirmed network connection (a null value counts as
        // disconnected), online mode and a non-cloud-drive document, so a visible icon can still
        // be disabled.
        val showCollab = networkConnectionState.isConnected().value == true &&
                workbook.isPublished().not() &&
                workbook.isRemote().not() && workbook.isOffline().not() && !workbook.isCloudDriveDoc()
        zsToolbarViewState.showCollabEnabledData.postValueT(showCollab)
    }

    fun showCollaboratorPresence(isVisible: Boolean, isCompact: Boolean) {
        collaboratorPresenceState.showUserPresenceViewData.value = isVisible
        val isExpanded = appContext.resources.getBoolean(R.bool.smallest_width_600dp)
        // On phones the toolbar is hidden while presence is shown and shown again when it is
        // closed.
        if (!isExpanded) {
            showToolbar(!isVisible)
        }
        // Closing clears the sidebar's static section only if it is still the presence section, so
        // a section opened meanwhile is kept.
        if (isVisible) sideBarContainerState.staticSection.value =
            ZSSideBarContainerState.ZSSideBarStaticSection.USER_PRESENCE
        else if (sideBarContainerState.staticSection.value == ZSSideBarContainerState.ZSSideBarStaticSection.USER_PRESENCE)
            sideBarContainerState.staticSection.value = null
    }

    fun setDialogToBeShown(toolbarDialog: ToolbarDialogs) {
        // Setting a new dialog replaces whichever dialog was requested before.
        zsToolbarViewState.showDialogData.value = toolbarDialog
    }

    fun setCopySpreadsheetName(newName: TextFieldValue) {
        zsToolbarViewState.docNameData.value = newName
    }

    /**
     * The copy name shares its LiveData with docNameData, so setCopySpreadsheetName and this
     * getter refer to the same value.
     */
    val copySpreadsheetName: MutableLiveData<TextFieldValue>
        get() = zsToolbarViewState.docNameData

    /**
     * method triggerCopySpreadsheet
     *
     * Copies the spreadsheet with the entered name
     */
    fun triggerCopySpreadsheet() {
        setDialogToBeShown(ToolbarDialogs.NONE)
        // A missing name becomes an empty string and is still passed on to the copy hook.
        val newDocName = copySpreadsheetName.value?.text ?: ""
        copySpreadsheetAction(newDocName)
        // The progress dialog shows the new name with the copying message after the copy is
        // started.
        setProgressDialog(newDocName, true)
    }

    fun setProgressDialog(fileName: String, isCopyProgress: Boolean) {
        zsToolbarViewState.fileNameData.value = fileName
        // A resource id is stored rather than text; false selects the cloud upload message, which
        // saveToDeviceStorage also uses.
        zsToolbarViewState.saveAsCopyData.value =
            if (isCopyProgress) R.string.copying else R.string.cloud_drive_file_upload_msg
        setDialogToBeShown(ToolbarDialogs.PROGRESS)
    }

    fun setCloudDriveDocNameError(errorResId: Int?) {
        zsToolbarViewState.cloudDriveDocNameErrorData.value = errorResId
    }

    fun setSpreadsheetTitle(title: TextFieldValue) {
        zsToolbarViewState.spreadsheetTitleData.postValueT(title)
    }

    fun setMoreOptionEnabled(enabled: Boolean) {
        zsToolbarViewState.moreOptionsEnabledData.postValueT(enabled)
    }

    fun showProperties(show: Boolean) {
        // The properties are rebuilt on every call, including hide, from the current workbook;
        // editable uses the same only-1-is-true convention.
        resId = workbook.getResourceId()
        zsPropertiesViewModel.document = DocumentProperties(
            resId,
            workbook.getWorkbookName(),
            workbook.isEditable() == 1
        )
        zsPropertiesViewModel.zuid = zuid.toString()
        val currentUserDisplayName = IAMOAuthController.getInstance().currentUserDisplayName()
        // The display name is passed on only when the controller returns one; otherwise the
        // previous value is left in place.
        if (currentUserDisplayName != null) {
            zsPropertiesViewModel.setCurrentUserDisplayName(currentUserDisplayName)
        }
        zsPropertiesViewModel.setShowProperties(show)
        // The analytics event is recorded only when opening.
        if (show) JanalyticsEventUtil.addEvent("SHOW_PROPERTIES", "zsandroid_properties")
    }

    /**
     * method showPubProperties
     * @para show
     *
     *  If the document is published, triggers publish properties task to fetch  the published doc's properties
     *  and toggles the visibility of properties view
     */
    fun showPubProperties(show: Boolean) {
        // Published properties are fetched on every call, also when hiding the panel.
        fetchPublishedProperties()
        zsToolbarViewState.publishPropVisibility.value = show
        val isTablet = appContext.resources.getBoolean(R.bool.smallest_width_600dp)
        // On phones the properties panel replaces the toolbar; closePubProperties shows it again.
        if (!isTablet && show) showToolbar(false)
    }

    fun hideAppBar(updateGrid: Boolean = false, showFormulabar: Boolean = false) {
        // Uses the same closed test as showTbAndFb; if the animation use case refuses, nothing
        // changes, not even updateGrid.
        if (allowHideAppbarAnimation(!isAppbarVisible(), editMode.isVisible)) {

            updateGridOnSizeChange(updateGrid)
            showToolbar(false, updateGrid)
            // By default the formula bar is hidden too; pass showFormulabar true to keep it while
            // hiding the toolbar.
            showFormulaBar(showFormulabar)
        }
    }

    /**
     * Updates the top margin of the side bar container
     */
    fun updateSideBarContainerTopMargin(topMargin: Int) {
        sideBarContainerState.sideBarTopMarginState.value = topMargin
    }

    open fun getCloudDriveDisplayNameForServiceName(serviceName: String): String {
        var cloudDriveDisplayName = ""
        // Matching ignores case, so "DROPBOX" and "dropbox" both give "DropBox"; any other service
        // name gives an empty string.
        if (serviceName.equals("dropbox", true)) {
            cloudDriveDisplayName = "DropBox"
        } else if (serviceName.equals("box", true)) {
            cloudDriveDisplayName = "Box"
        }
        return cloudDriveDisplayName
    }

    /**
     * method updateReadOnlyInTitle
     */
    private fun updateReadOnlyInTitle(isDocLoading: Boolean?) {

        // Evaluates to true only when isEditable returns 0 and the load progress bar state is
        // exactly false; a null progress state keeps the marker off.
        zsToolbarViewState.showReadOnly.postValueT(
            (workbook.isEditable() == 0 || workbook.isEditable() == 0 && workbook.isCommentable() == 1)
                    && (zsProgressIndicatorState.isSheetLoadProgressBarVisible().value == false)
        )
    }

    /**
     * Shows undo and redo only for an editable document with editing enabled
     */
    private fun updateUndoRedo() {
        // Both the workbook's editable flag, equal to 1, and its edit-enabled state are needed for
        // undo and redo to show.
        zsToolbarViewState.showUndoRedo.postValueT(
            workbook.isEditable() == 1 && workbook.isEditEnabled()
        )
    }

    /**
     * method saveToDeviceStorage
     *
     * triggers save to device storage
     */
    open fun saveToDeviceStorage() {
        setDialogToBeShown(ToolbarDialogs.NONE)
        JanalyticsEventUtil.addEvent("SAVE_TO_DEVICE_STORAGE", "zsandroid_documentactions")
        // The progress dialog opens before the export; the export observer closes it when the task
        // reports.
        setProgressDialog(workbook.getWorkbookName(), false)
        // Passing null exports in the default document format.
        exportDocument(null)
    }

    private fun updateGridOnSizeChange(updateGrid: Boolean) {
        // updateGrid is a shared flag: the show and hide paths set it, and onToolbarAnimationEnded
        // reads it and may turn it on 50 ms later.
        this.updateGrid = updateGrid
    }

    /**
     * Fullscreen state is read at call time, along with the closed and edit flags passed in.
     */
    private fun allowHideAppbarAnimation(isAppbarClosed: Boolean, isEditMode: Boolean) =
        appbarAnimationUseCase.allowHideAppbarAnimation(appbarAnimationUseCaseInput.apply {
            this.isAppbarClosed = isAppbarClosed
            this.isEditMode = isEditMode
            this.isFullScreenMode = fullscreenMode.isVisible()
        })

    private fun allowShowAppbarAnimation(isAppbarClosed: Boolean, isEditMode: Boolean) =
        appbarAnimationUseCase.allowShowAppbarAnimation(appbarAnimationUseCaseInput.apply {
            this.isAppbarClosed = isAppbarClosed
            this.isEditMode = isEditMode
            this.isFullScreenMode = fullscreenMode.isVisible()

        })

    /**
     * Mode flags are read fresh on each call and written into the reused input object before the
     * use case runs.
     */
    private fun allowShowToolbar() = showToolbarUseCase.allowShowToolbar(showToolbarUseCaseInput.apply {
        this.isInEditMode = editMode.isVisible
        this.isInFindMode = findMode.isVisible
        this.isInFullscreenMode = fullscreenMode.isVisible()
        this.isInFunctionListingMode = functionListingMode.isVisible()
        this.isInProtectedRange = protectedRangesMode.isVisible()
    })

    /**
     * method canToolbarBeShown
     */
    private fun canToolBarBeShown(): Boolean{
        val isTablet = appContext.resources.getBoolean(R.bool.smallest_width_600dp)
        // Fullscreen always blocks the toolbar; on phones a range selector or command sheet blocks
        // it too, while tablets ignore those two.
        return !fullscreenMode.isVisible() && (isTablet || !(rangeSelectorMode.isVisible() || commandSheetMode.isVisible()))
    }

    fun onToolbarAnimationEnded(animatedHeight: Dp, animatedMaxHeight: Dp) {

        //Set the update grid flag 50ms after the animation has ended
        if(!updateGrid && (animatedHeight.value == 0.0f || animatedHeight.value == animatedMaxHeight.value)) {
            // A new main-thread scope is started here rather than viewModelScope, so the delayed
            // update is not tied to this ViewModel's scope.
            CoroutineScope(Dispatchers.Main).launch {
                delay(50L)
                updateGridOnSizeChange(updateGrid = true)
            }
        }

        // Listeners are called at once with the current flag, so in the delayed case above they
        // still receive false. Dp values are truncated to whole numbers.
        eventListener.forEach {
            it.onToolBarAnimationEnded(animatedHeight.value.toInt(), updateGrid, animatedMaxHeight.value.toInt())
        }
    }

    fun onToolbarSizeChanged(height :Int){
        eventListener.forEach {
            // The third argument is always 65 dp converted to pixels for the current display,
            // whatever height is passed in.
            it.onToolBarSizeChanged(height, updateGrid, Util.dptopx(appContext, 65).toInt())
        }
    }

    //endregion
}
//endregion
