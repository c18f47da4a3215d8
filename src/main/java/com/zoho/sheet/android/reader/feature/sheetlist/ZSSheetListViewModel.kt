/*
 * Keeps the state of the sheet tab strip: it builds tab items from the workbook's ordered sheet
 * properties, tracks the active sheet id and position, and shows or hides the sheet list bottom
 * sheet, the sheet menu and the add-sheet container. Every sheet switch goes from switchSheet to
 * sendSheetSwitchRequest, which prepares and dispatches a SwitchSheetTask; switchSheetObserver
 * then sees the task complete and updates state and listeners. The lateinit dependencies must be
 * assigned first, then init and initObservers run, before any switch or LiveData read. Insert,
 * delete, hide and unhide responses reuse two shared input objects, which are refilled from a copy
 * of the current tab list before each use-case call.
 */
package com.zoho.sheet.android.reader.feature.sheetlist

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.zoho.sheet.android.base.ZSBaseViewModel
import com.zoho.sheet.android.common.NetworkConnectionState
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.data.workbook.sheet.SheetProperties
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.reader.feature.contextmenu.ContextMenuState
import com.zoho.sheet.android.reader.feature.grid.EditModeViewState
import com.zoho.sheet.android.reader.feature.grid.GridViewState
import com.zoho.sheet.android.reader.feature.loadsheet.ZSProgressIndicatorState
import com.zoho.sheet.android.reader.feature.search.SearchViewState
import com.zoho.sheet.android.reader.feature.sheetlist.usecase.DeleteSheetTabUseCase
import com.zoho.sheet.android.reader.feature.sheetlist.usecase.FetchSheetTabPositionUseCase
import com.zoho.sheet.android.reader.feature.sheetlist.usecase.InsertSheetTabUseCase
import com.zoho.sheet.android.reader.feature.sheetlist.usecase.MoveSheetTabUseCase
import com.zoho.sheet.android.reader.feature.stateidentifier.FindMode
import com.zoho.sheet.android.reader.feature.stateidentifier.HardKeyboardMode
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode
import com.zoho.sheet.android.reader.feature.stateidentifier.SheetTabsEnabled
import com.zoho.sheet.android.reader.task.base.TaskObserver
import com.zoho.sheet.android.reader.task.sheetlist.SwitchSheetTask
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.utils.postValueT
import com.zoho.sheet.android.utils.toComposeColor
import com.zoho.sheet.selectionmenu.ZSContextMenuItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import java.util.ArrayList

/**
 * Open, so subclasses can override hooks that are empty here, such as onAddSheetIconClicked and
 * updateSheetListOnInsertResponse; reading any lateinit field before it is assigned throws
 * UninitializedPropertyAccessException.
 */
@ViewModelScope
open class ZSSheetListViewModel : ZSBaseViewModel() {
    /**
     * Created in init around switchSheetTask; sendSheetSwitchRequest prepares the task through
     * this observer's value, so init must have run before any switch.
     */
    lateinit var switchSheetTaskObserver:TaskObserver<SwitchSheetTask>
    /**
     * -1 means no insert position is pending; set from the insert use case during unhide and reset
     * by resetSheetInsertPosition.
     */
    var sheetInsertPos = -1
    /**
     * Position returned by the delete use case for delete or hide responses; -1 means no follow-up
     * switch is made; reset by resetDeletedSheetPosition.
     */
    var sheetDeletedPos = -1

    lateinit var appContext: Context
    lateinit var sheetSwitchState: LiveData<SheetSwitchState>
    open fun onAddSheetIconClicked() {}
    open fun onSheetTabDoubleTapped() {}
    lateinit var networkConnectionState: NetworkConnectionState
    /**
     * Set when the sheet list bottom sheet hides an open find view, so that hiding the list can
     * reopen that view once.
     */
    private var isFindAndReplaceOpenedPreviously = false
    lateinit var isEditMode: LiveData<Pair<Boolean, Sheet>>
    lateinit var isSheetTabsVisible: LiveData<Boolean>
    lateinit var findMode: FindMode
    lateinit var hardKeyboardMode: HardKeyboardMode

    lateinit var rangeSelectorMode: RangeSelectorMode
    lateinit var zsProgressIndicatorState: ZSProgressIndicatorState
    lateinit var sheetTabsEnabled: SheetTabsEnabled

    lateinit var insertSheetUseCase: InsertSheetTabUseCase
    lateinit var deleteSheetUseCase: DeleteSheetTabUseCase
    lateinit var moveSheetUseCase: MoveSheetTabUseCase
    lateinit var sheetTabPosUseCase: FetchSheetTabPositionUseCase

    /**
     * Clipboard key used by updateSheetListOnDeleteResponse when the workbook reports no remote
     * zuid.
     */
    lateinit var zuid: StringBuffer

    lateinit var optionsList: LiveData<ArrayList<ZSContextMenuItem>>
    lateinit var activeSheetId: LiveData<String>
    lateinit var activeSheetPosition: LiveData<Int>

    lateinit var sheetMenuState: ZSSheetMenuState
    lateinit var sheetListViewState: ZSSheetListViewState
    lateinit var sheetList: LiveData<ArrayList<ZSSheetTabItem>>
    lateinit var mode: LiveData<Int>

    lateinit var searchViewState: SearchViewState
    lateinit var contextMenuState: ContextMenuState
    lateinit var editModeViewState: EditModeViewState
    lateinit var gridViewState: GridViewState
    lateinit var cellContextMenuState: ContextMenuState

    lateinit var isAddContainerVisible: LiveData<Boolean>

    lateinit var switchSheetTask: SwitchSheetTask

    /**
     * Created with no replay or buffer, so an emit with no collector is dropped and an emit with
     * collectors suspends until they receive it; subclasses emit, the UI collects uiEvents.
     */
    protected val _uiEvents = MutableSharedFlow<ZSSheetListEvent>()
    val uiEvents: SharedFlow<ZSSheetListEvent> = _uiEvents

    lateinit var bottomSheetVisibility: LiveData<Boolean>
    lateinit var sheetMenuVisibility: LiveData<Boolean>
    lateinit var sheetMenuTouchRect: LiveData<Rect>

    /**
     * Shared by the delete and hide responses; its fields are overwritten on each call just before
     * the use case reads them.
     */
    private val deleteSheetUseCaseInput = object : DeleteSheetTabUseCase.DeleteSheetTabUseCaseInputs {
        override var adapterSheetList: ArrayList<ZSSheetTabItem>  = ArrayList()
        override var activeSheetId: String? = null
        override var deleteSheetId: String? = null

        override fun getAdapterPositionForSheetId(
            sheetId: String,
            sheetlist: ArrayList<ZSSheetTabItem>
        ): Int {
            // The qualified call forwards to the outer method; without this@ the call would
            // resolve to this same override and recurse.
            return this@ZSSheetListViewModel.getAdapterPositionForSheetId(sheetId,sheetlist)
        }
    }

    /**
     * Exposed through getInsertSheetUseCaseInputs; the unhide response refills its list and
     * sheetId before each insert use-case call.
     */
    private val insertSheetUseCaseInputs = object : InsertSheetTabUseCase.InsertSheetTabUseCaseInputs {
        override var adapterSheetList: ArrayList<ZSSheetTabItem> = ArrayList()
        override var sheetId: String? = null

        override fun getAdapterPositionForSheetId(
            sheetId: String?,
            sheetList: ArrayList<ZSSheetTabItem>
        ): Int {
            return this@ZSSheetListViewModel.getAdapterPositionForSheetId(sheetId,sheetList)
        }

        // Returns null when the workbook has no ordered sheet properties; a missing id or name
        // becomes an empty string in the tab item.
        override fun getUpdatedSheetList(): ArrayList<ZSSheetTabItem>? {
            return workbook.orderedSheetPropertiesList
                ?.map { sheetProperties ->
                    ZSSheetTabItem(
                        id = sheetProperties.id ?: "",
                        name = sheetProperties.name ?: "",
                        position = sheetProperties.position,
                        tabColor = sheetProperties.tabcolor?.toComposeColor(),
                        isProtected = sheetProperties.isProtected
                    )
                }
                ?.toMutableList() as ArrayList<ZSSheetTabItem>?
        }
    }

    fun getInsertSheetUseCaseInputs() = insertSheetUseCaseInputs

    lateinit var workbook: Workbook

    /**
     * Returns false when the workbook has no active sheet id; otherwise the workbook decides from
     * that id.
     */
    fun isLockedSheet(): Boolean {
        workbook.activeSheetId?.let { id ->
            return workbook.isLocked(id)
        }
        return false
    }

    /**
     * On success with a non-null target id, the view state is updated through onSheetSwitched
     * before event listeners get true; on failure they get false, and the !! throws if the task
     * data has no id. Sheet switch listeners then receive the result and are removed, and the
     * loading bar is hidden.
     */
    val switchSheetObserver = Observer<SwitchSheetTask> { task ->
        // Task status 1: switch sheet task has completed
        if(task.taskStatus == 1){
            ZSLogger.LOGD("SheetListView","onChanged switch sheet task complete "+task.taskResult.taskData.sheetIdtoSwitch())
            if(task.taskResult.isSheetSwitched){
                task.taskResult.taskData.sheetIdtoSwitch()?.run {
                    onSheetSwitched(this)
                    eventListeners.forEach { it.onSwitchRequestComplete(this, true) }
                }
            }else{
                eventListeners.forEach { it.onSwitchRequestComplete(task.taskData.sheetIdtoSwitch()!!,false) }
            }
            sheetSwitchListeners.forEach { it.onSheetSwitched(task.taskResult.isSheetSwitched, task.taskResult.taskData.sheetIdtoSwitch()) }
            // Clearing after notifying makes every listener passed to switchSheet fire exactly
            // once, for the next completed switch.
            sheetSwitchListeners.clear()
            updateLoadingProgressBarVisibility(false)
        }
    }

    /**
     * observeForever is not tied to a lifecycle, so switchSheetObserver stays registered for every
     * later status change of the task.
     */
    open fun init() {
        switchSheetTaskObserver = TaskObserver(switchSheetTask)
        switchSheetTaskObserver.observeForever(switchSheetObserver)
    }

    /**
     * Aliases the LiveData fields to the view-state objects; call this before reading sheetList,
     * mode, activeSheetId or isEditMode. It registers forever-observers that recompute the add
     * container on edit-mode and network changes.
     */
    fun initObservers(){
        bottomSheetVisibility = sheetListViewState.sheetListBottomSheetVisibility
        sheetList = sheetListViewState.sheetListState
        activeSheetId = sheetListViewState.activeSheetId
        activeSheetPosition = sheetListViewState.activeSheetPosition
        sheetSwitchState = sheetListViewState.sheetSwitchState
        isSheetTabsVisible = sheetListViewState.isVisible
        isAddContainerVisible = sheetListViewState.isAddContainerVisible
        mode = sheetListViewState.mode
        sheetMenuVisibility = sheetMenuState.isSheetMenuVisible
        sheetMenuTouchRect = sheetMenuState.activeTabWindowPos
        optionsList = sheetMenuState.optionsList
        isEditMode = editModeViewState.editModeState
        isEditMode.observeForever { updateAddSheetContainerVisibility() }
        networkConnectionState.isConnected.observeForever { updateAddSheetContainerVisibility() }
        // The tab strip shows when search is hidden and tabs are enabled, or whenever a hard
        // keyboard is connected; for example, search open with a keyboard attached still gives
        // true.
        searchViewState.searchViewVisibilityState.observeForever { isSearchViewVisible ->
            sheetListViewState.isVisible.value = (!isSearchViewVisible && sheetTabsEnabled.isVisible) || hardKeyboardMode.isConnected
        }
    }

    /**
     * Turns mode 1 back to 0 and dismisses the context menu and its options.
     */
    open fun onActiveSheetTabClicked(isTablet: Boolean = false) {
        if(mode.value == 1){
            sheetListViewState.mode.value = 0
        }
        contextMenuState.isVisible.value = false
        contextMenuState.menuOptionList.value = null
    }
    open fun onSheetMenuOptionClick(resId:Int,isTablet:Boolean){}
    /**
     * A long press on an inactive tab is handled like a tap; a null item is ignored.
     */
    open fun onSheetTabLongPressed(sheet: ZSSheetTabItem?) {
        sheet?.run { onInActiveSheetTabSelected(sheet.id) }
    }

    /**
     * True only when the network is connected (null counts as not connected), isEditable is 1, the
     * workbook is not published, and either a hard keyboard is connected or neither edit mode nor
     * the range selector is active. Example: connected, editable and in edit mode without a
     * keyboard gives false; the same with a keyboard gives true.
     */
    fun updateAddSheetContainerVisibility() {
        sheetListViewState.isAddContainerVisible.postValueT((networkConnectionState.isConnected.value == true) && workbook.isEditable == 1 && !workbook.isPublished && (hardKeyboardMode.isConnected || !((isEditMode.value?.first == true) || rangeSelectorMode.isVisible)))
    }

    /**
     * When We Tap on an Inactive Sheet Tab
     * --Switch Sheet Has to happen
     */
    fun onInActiveSheetTabSelected(sheetId: String?) {
        // An online workbook ignores the tap while the network is down; an offline workbook
        // proceeds regardless.
        if (!workbook.isOffline) {
            if(networkConnectionState.isConnected.value != true){
                return
            }
        }
        if (sheetId != null) {
            // The sheet menu is closed before switching so it does not stay anchored to the old
            // active tab.
            sheetMenuState.isSheetMenuVisible.value = false
            workbook.setLastSheetTapForSwitch(sheetId)
            switchSheet(sheetId, action = SwitchSheetTask.SwitchSheetTaskAction.SWITCH_SHEET)
        }
    }

    /**
     * The position is looked up from workbook.activeSheet, not from the sheetId argument: it is
     * the index whose properties id equals the active sheet's associatedName, the last match wins,
     * and -1 means none. These writes use .value, so this must run on the main thread.
     */
    fun onSheetSwitched(sheetId: String) {
        sheetListViewState.activeSheetId.value = sheetId
        val activeSheet = workbook.activeSheet
        var index = -1
        if (activeSheet != null && workbook.orderedSheetPropertiesList != null){
            workbook.orderedSheetPropertiesList?.forEachIndexed { position: Int, sheetProperties: SheetProperties->
                if(sheetProperties.id == activeSheet.associatedName){
                    index = position
                }
            }
        }
        sheetListViewState.activeSheetPosition.value = index
        sheetListViewState.sheetSwitchState.value = SheetSwitchState(sheetId, true)               //All the Listener / Observers will be notified...
    }

    /**
     * When the workbook has no ordered properties, the tab list is left unchanged, but the add
     * container is still recomputed.
     */
    open fun updateSheetList() {
        ZSLogger.LOGD("STCheck","updating: ${workbook.orderedSheetPropertiesList?.size}")
        workbook.orderedSheetPropertiesList?.mapTo(ArrayList()) { sheetProperties ->
            ZSSheetTabItem(
                id = sheetProperties.id ?: "",
                name = sheetProperties.name ?: "",
                position = sheetProperties.position,
                tabColor = sheetProperties.tabcolor?.toComposeColor(),
                isProtected = sheetProperties.isProtected
            )
        }?.let {
            sheetListViewState.sheetListState.postValueT(it)
        }
        updateAddSheetContainerVisibility()
    }

    /**
     * Uses the same associatedName lookup as onSheetSwitched, but writes through postValueT and
     * then rebuilds the tab list.
     */
    fun updateSheetListAndActiveSheetId(){
        sheetListViewState.activeSheetId.postValueT(workbook.activeSheetId)
        val activeSheet = workbook.activeSheet
        var index = -1
        if (activeSheet != null && workbook.orderedSheetPropertiesList != null){
            workbook.orderedSheetPropertiesList?.forEachIndexed { position: Int, sheetProperties: SheetProperties->
                if(sheetProperties.id == activeSheet.associatedName){
                    index = position
                }
            }
        }
        sheetListViewState.activeSheetPosition.postValueT(index)
        updateSheetList()
    }

    /**
     * Returns whatever sheetTabPosUseCase reports; callers treat -1 as not found.
     */
    fun getAdapterPositionForSheetId(sheetId: String?, sheetList: List<ZSSheetTabItem>): Int {

        return sheetTabPosUseCase.getAdapterPositionForSheetId(sheetId, sheetList)
    }

    open fun updateSheetListOnInsertResponse(sheetId: String?) {}

    /**
     * A null id does nothing. The user's clipboard object is cleared when it belongs to the
     * deleted sheet and the server clip type is "Sheet", so a later paste cannot refer to a
     * removed sheet.
     */
    fun updateSheetListOnDeleteResponse(deleteSheetId: String?) {
        if (deleteSheetId != null) {
            val clipboardBoundZUID = workbook.getRemoteZuid() ?: zuid.toString()
            val userClipObj = UserDataContainer.getClipObject(clipboardBoundZUID)
            if(userClipObj != null && userClipObj.sheetId == deleteSheetId && UserDataContainer.getServerClipType(clipboardBoundZUID) == "Sheet")
                UserDataContainer.setClipObject(clipboardBoundZUID, null)
            val tempSheetList = sheetList.value
            if (tempSheetList != null) {
                // toMutableList gives the use case its own copy, so the list held by sheetList is
                // not changed through this input.
                deleteSheetUseCaseInput.adapterSheetList = tempSheetList.toMutableList() as ArrayList<ZSSheetTabItem>
                deleteSheetUseCaseInput.deleteSheetId = deleteSheetId
                deleteSheetUseCaseInput.activeSheetId = activeSheetId.value
                sheetDeletedPos = deleteSheetUseCase.getActiveSheetIdOnDeleteSheetProperties(deleteSheetUseCaseInput)
                updateSheetList()
                if (sheetDeletedPos != -1 && deleteSheetUseCaseInput.activeSheetId != null ) {
                    // Posting defers the switch until the current main-thread work, including the
                    // list refresh, has finished. The lambda reads activeSheetId when it runs, so
                    // it uses the value the input holds after the use-case call.
                    Handler(Looper.getMainLooper()).post {
                        switchSheet(deleteSheetUseCaseInput.activeSheetId, action = SwitchSheetTask.SwitchSheetTaskAction.SWITCH_SHEET)
                    }
                }
            }
        }
    }

    /**
     * A hidden sheet is removed from the strip through the same use case and input as a deleted
     * one, including the deferred switch when the returned position is not -1.
     */
    fun updateSheetListOnHideResponse(hiddenSheetId: String?) {
        val tempSheetList = sheetList.value
        if (tempSheetList != null && hiddenSheetId != null) {
            deleteSheetUseCaseInput.adapterSheetList = tempSheetList.toMutableList() as ArrayList<ZSSheetTabItem>
            deleteSheetUseCaseInput.deleteSheetId = hiddenSheetId
            deleteSheetUseCaseInput.activeSheetId = activeSheetId.value
            sheetDeletedPos = deleteSheetUseCase.getActiveSheetIdOnDeleteSheetProperties(deleteSheetUseCaseInput)
            ZSLogger.LOGD("SheetMenuAction","sheetDeletePosition : "+sheetDeletedPos+" id : "+deleteSheetUseCaseInput.activeSheetId)
            updateSheetList()
            if (sheetDeletedPos != -1 && deleteSheetUseCaseInput.activeSheetId != null ) {
                Handler(Looper.getMainLooper()).post {
                    switchSheet(deleteSheetUseCaseInput.activeSheetId, action = SwitchSheetTask.SwitchSheetTaskAction.SWITCH_SHEET)
                }
            }
        }
    }

    /**
     * Ids are handled from last to first, and null ids are skipped. Each pass copies the snapshot
     * taken before the loop, not a list refreshed by an earlier pass. For example, [a, b] inserts
     * b and then a, and the tab list is rebuilt only when the returned position is not -1.
     */
    fun updateSheetListOnUnHideResponse(sheetIds: Array<String?>?) {
        val tempSheetList = sheetList.value
        if(tempSheetList != null && sheetIds != null) {
            for (pos in  sheetIds.indices.reversed()) {
                val unHiddenSheetId = sheetIds[pos]
                if( unHiddenSheetId != null) {
                    insertSheetUseCaseInputs.adapterSheetList = tempSheetList.toMutableList() as ArrayList<ZSSheetTabItem>
                    insertSheetUseCaseInputs.sheetId = unHiddenSheetId
                    sheetInsertPos = insertSheetUseCase.insertSheetProperties(insertSheetUseCaseInputs)
                    if(sheetInsertPos != -1){
                        updateSheetList()
                    }
                }
            }
        }
    }

    /**
     * Same effect as hideSheetListBottomSheet: it closes the list and reopens a find view that the
     * list had hidden.
     */
    fun onSheetListHidden(){
        sheetListViewState.sheetListBottomSheetVisibility.value = false
        showFindAndReplaceView()
    }


    /**
     * An unknown name or the already active sheet causes no switch; the bottom sheet is closed in
     * every case.
     */
    fun onSheetListBottomSheetItemSelected(sheetName: String){
        val sheetId = workbook.getSheetId(sheetName)
        if(sheetId != null && sheetId != activeSheetId.value){
            if(mode.value == 1){
                sheetListViewState.mode.value = 0
            }
            onInActiveSheetTabSelected(sheetId)
        }
        hideSheetListBottomSheet()
    }

    fun resetSheetInsertPosition() {
        sheetInsertPos = -1
    }

    fun resetDeletedSheetPosition() {
        sheetDeletedPos = -1

    }

    /**
     * Hiding also resets isInsertSheetTriggered, because the second argument defaults to false.
     */
    fun updateLoadingProgressBarVisibility(show: Boolean, isNewSheetInsertCalled: Boolean= false) {
        zsProgressIndicatorState.sheetLoadingProgressBarState.postValueT(show)
        zsProgressIndicatorState.isInsertSheetTriggered.postValueT(isNewSheetInsertCalled)
    }


    fun onSizeChanged(size: IntSize) {
        sheetListViewState.activeSheetTabWidth.value = size.width
    }

    /**
     * Holds one-shot listeners, removed after the next completed switch; eventListeners below stay
     * registered. Both getters return the live lists, so callers add and remove listeners on them
     * directly.
     */
    private val sheetSwitchListeners = ArrayList<SheetSwitchListener>()
    private val eventListeners = ArrayList<EventListener>()
    fun getEventListeners() : ArrayList<EventListener> {
        return eventListeners
    }
    fun getSheetSwitchListeners() : ArrayList<SheetSwitchListener> {
        return sheetSwitchListeners
    }
    /**
     * All Requests For Sheet Switch Has to go thru this method
     * Sheet Id Validated Here
     * Also Visibility Set for Visited,Unvisited Sheet Cases
     */
    open fun switchSheet(sheetId: String?, listener: SheetSwitchListener? = null , action: SwitchSheetTask.SwitchSheetTaskAction = SwitchSheetTask.SwitchSheetTaskAction.SWITCH_SHEET){
        sheetId?.let {
            listener?.run {
                sheetSwitchListeners.add(this)
            }
            workbook.setLastSheetTapForSwitch(it)
            eventListeners.forEach { listener ->
                listener.onPreSwitchRequest()
            }
            if (it != workbook.getActiveSheetId()) {
                // Different Sheet
                if (workbook.getIsVisited(it)) {
                    // Visited
                    if (workbook.isSheetFaulty(it)){
                        updateLoadingProgressBarVisibility(true, isNewSheetInsertCalled = action == SwitchSheetTask.SwitchSheetTaskAction.INSERT_SHEET)
                    }
                } else {
                    // Unvisited
                    updateLoadingProgressBarVisibility(true, isNewSheetInsertCalled = action == SwitchSheetTask.SwitchSheetTaskAction.INSERT_SHEET)
                }
            }
            sendSheetSwitchRequest(it, false, SwitchSheetTask.SwitchSheetTaskAction.SWITCH_SHEET)
        }
    }
    /**
     * This Method Can be Called Only After Validating the Sheet Request for
     * Faulty and Visited Hence
     * Second Param is used for Faulty Sheets to skip validation
     */
    open fun sendSheetSwitchRequest(sheetIdToSwitch: String?,isUnVisitedSheet: Boolean,action: SwitchSheetTask.SwitchSheetTaskAction) {
        sheetIdToSwitch?.let {
            switchSheetTaskObserver.value?.prepare(object : SwitchSheetTask.SwitchSheetTaskData {
                override fun context(): Context {
                    return appContext
                }

                override fun processOffline(): Boolean {
                    return workbook.isOffline
                }

                override fun sheetIdtoSwitch(): String {
                    return it
                }

                override fun action(): SwitchSheetTask.SwitchSheetTaskAction {
                    return action
                }

                override fun skipValidation(): Boolean {
                    return isUnVisitedSheet
                }

                override fun workbook(): Workbook {
                    return workbook
                }

            })?.let { task -> task.dispatch() }
        }
    }


    /**
     * Reopens the find view at most once per flag set, because the flag is cleared before the view
     * is shown.
     */
    fun showFindAndReplaceView() {
        if(isFindAndReplaceOpenedPreviously()) {
            setFindAndReplaceOpenedPreviously(false)
            findMode.isVisible = true //isFindAndReplaceOpenedPreviously then open findAndReplace view
            searchViewState.searchViewVisibilityState.value = true

        }
    }
    fun isFindAndReplaceOpenedPreviously() = isFindAndReplaceOpenedPreviously

    fun setFindAndReplaceOpenedPreviously(enable: Boolean) {
        isFindAndReplaceOpenedPreviously = enable
    }

    /**
     * Closes both menus first; an open search view is hidden and flagged, so hiding the list
     * brings it back.
     */
    fun showSheetListBottomSheet() {
        cellContextMenuState.isVisible.value = false
        sheetMenuState.isSheetMenuVisible.value = false
        if (searchViewState.searchViewVisibilityState.value == true) {
            // Remember the open find view so it can be restored when the list is hidden
            isFindAndReplaceOpenedPreviously = true
            findMode.isVisible = false
            searchViewState.searchViewVisibilityState.value = false
        }
        sheetListViewState.sheetListBottomSheetVisibility.value = true
    }

    fun hideSheetListBottomSheet() {
        sheetListViewState.sheetListBottomSheetVisibility.value = false
        showFindAndReplaceView()
    }

    /**
     * Changes only the horizontal span and keeps top and bottom; for example, xPos 40 and width
     * 120 give left 40 and right 160. While the rect is null it stays null.
     */
    fun updateActiveSheetTabXCord(xPos : Float, width: Float) {
        sheetMenuState.activeTabWindowPos.value =sheetMenuTouchRect.value?.copy(left = xPos,right = xPos+width)
    }

    /**
     * Top and bottom are set to the same y, so the rect has zero height.
     */
    fun updateSheetTabYCord(yPos: Float) {
        sheetMenuState.activeTabWindowPos.value =sheetMenuTouchRect.value?.copy(top = yPos,bottom = yPos)
    }

    fun hideSheetMenu() {
        sheetMenuState.isSheetMenuVisible.value = false
    }
    /**
     * Ignored while the sheet loading bar is shown. Nothing happens when there is no tab list or
     * the active sheet is not found; if the active tab is at 0, the index becomes -1 and no switch
     * happens.
     */
    fun switchToPrevSheetIfAvailable(){
        if(zsProgressIndicatorState.sheetLoadingProgressBarState.value == true){
            return
        }
        val tempSheetList = sheetList.value ?: return
        var activeSheetArrayPosition = getAdapterPositionForSheetId(workbook.getActiveSheetId(), tempSheetList)
        if(activeSheetArrayPosition != -1 ){
            activeSheetArrayPosition--;
            if(activeSheetArrayPosition >=0){
                switchSheet(tempSheetList[activeSheetArrayPosition].id, action = SwitchSheetTask.SwitchSheetTaskAction.SWITCH_SHEET)
            }
        }
    }

    /**
     * Mirror of the previous method: from the last tab, index size becomes out of range, so no
     * switch happens.
     */
    fun switchToNextSheetIfAvailable(){
        if(zsProgressIndicatorState.sheetLoadingProgressBarState.value == true){
            return
        }
        val tempSheetList = sheetList.value ?: return
        var activeSheetArrayPosition = getAdapterPositionForSheetId(workbook.getActiveSheetId(), tempSheetList)
        if(activeSheetArrayPosition != -1 ){
            activeSheetArrayPosition++;
            if(activeSheetArrayPosition < tempSheetList.size){
                switchSheet(tempSheetList[activeSheetArrayPosition].id, action = SwitchSheetTask.SwitchSheetTaskAction.SWITCH_SHEET)

            }
        }
    }

    /**
     * Emitted on uiEvents; SheetCopyEvent carries the name of the sheet involved.
     */
    sealed class ZSSheetListEvent{
        data class SheetCopyEvent(val sheetName : String) : ZSSheetListEvent()
    }
    /**
     * Default no-op bodies let a listener override only what it needs; onPreSwitchRequest runs
     * before each request in switchSheet, and onSwitchRequestComplete runs from
     * switchSheetObserver.
     */
    abstract class EventListener {

        open fun onPreSwitchRequest() {}

        open fun onSwitchRequestComplete(sheetId: String?, isSheetSwitched: Boolean) {}
    }
}
