/*
 * Collects what a parse pass reports to the UI layer as flags and payloads: each listener override
 * raises a boolean and stores related data such as a sheet id, id arrays or a response object,
 * while the public properties, with private setters, and the getter functions expose it read-only.
 * Many collections are handed out by reference, so callers fill or read the same list or map
 * instance the model holds. Several callbacks share one slot, such as oleOperationSheetId or
 * copiedUserId, so the last call wins. The private reset() returns most, but not all, of this
 * state to its defaults.
 */
package com.zoho.sheet.android.reader.model

import android.content.Context

import com.zoho.sheet.android.common.ZSheetConstants
import com.zoho.sheet.android.data.parser.ParsingCompleteListener
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.WRangeImpl
import com.zoho.sheet.android.data.workbook.range.type.comments.DiscussionDetails
import com.zoho.sheet.android.data.workbook.range.type.ole.Button
import com.zoho.sheet.android.data.workbook.range.type.ole.ChartData
import com.zoho.sheet.android.data.workbook.range.type.ole.Image
import com.zoho.sheet.android.data.workbook.range.type.serverclip.ServerClip
import com.zoho.sheet.android.reader.data.SpreadsheetHolder
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.reader.model.externalshare.WDShareUtil
import com.zoho.sheet.android.utils.ReaderNetworkUtil

import java.util.ArrayList
import java.util.HashMap

/**
 * Listener state object; any field set by one callback stays set until reset() or a later callback
 * overwrites it.
 */
open class ModelState : ParsingCompleteListener() {

    /**
     * Written only by updateActiveRange, together with newActiveRange, so the two describe the
     * same selection change.
     */
    var selectionChangeSheetId: String? = null
        private set

    var isThemeModified = false
        private set

    var isChartModified = false
        private set

    /**
     * position and which are filled by onCommentResponse together with discussionDetails; both
     * return to 0 on reset.
     */
    var position = 0
        private set

    var which = 0
        private set

    /**
     * Starts as an empty list, but updateFaultyRange can replace it with the caller's own list,
     * after which reset() clears that caller's list in place.
     */
    private var faultyRange: ArrayList<Range<Any>>? = arrayListOf()

    var isUpdateBoundaries = false
        private set

    var isUpdateFreezePanes = false
        private set

    var isUpdateGrid = false
        private set

    var isSheetSwitch = false
        private set

    /**
     * Written by setSkipUIUpdate and read through getSkipUIUpdate; cleared by reset.
     */
    private var skipUIUpdate = false

    var isUpdateActiveRange = false
        private set

    /**
     * Image ids received by onImageDeleted; the array is kept as passed, not copied.
     */
    var deletedImages: IntArray? = null
        private set

    var deletedButtons: Array<String>? = null
        private set

    var deletedCharts: Array<String>? = null
        private set

    var deletedNamedRangeExprName: String? = null
        private set

    var isUpdateSheetView = false
        private set

    var updateSheetViewSheetId: String? = null
        private set

    var switchSheetId: String? = null
        private set

    var appliedFreezeSheetId: String? = null
        private set

    /**
     * dvRange and dvErrorInfo are set together by showDVAlert and cleared together by reset.
     */
    private var dvRange: WRangeImpl<Any>? = null

    /**
     * Flattened groups of four ints (row, col, row, col), one group per cell, written by
     * updateAffectedCells and updateAffectedCFCells.
     */
    var affectedCells: IntArray? = null
        private set

    var isContainsOleObj = false
        private set

    private var dvErrorInfo: Pair<String?, String?>? = null

    var formulaResponse: String? = null
        private set

    var isFilterApplied = false
        private  set

    var isVersionReverted = false
        private set

    private var updateLogger = false

    var isFilterUpdated = false
        private set
    var  isFormulaUpdated = false
        private set

    var isNameRangeUpdated = false
        private set

    private var extendSelectionOnMergeCellsUpdate = false

    private var initCharts  = false

    private var initImages  = false

    private var recalculateGrid = false
    var isDummyFormulaBarUpdateRequired = false
        private set
    /**
     * Shared by every chart, image and button callback, so after several such callbacks it holds
     * the sheet id from the latest one only.
     */
    var oleOperationSheetId: String? = null
        private set
    var formulabarUpdationSheetId: String? = null
        private set
    var extendSelSheetId: String? = null
        private set
    var xaid: String? = null
        private set
    var newActiveRange: Range<Any>? = null
        private set
    var isProtectedSheetRefresh = false
        private set
    private var updateFaultyList = false

    var isNamedRangeDeleted = false
        private set
    private var changeDirection = false
    private var removeMerge = false
    private var removeClipClientId:String? = null
    private var refreshSelectionBox = false
    var selectionBoxSheetId :String? = null
        private set

    /**
     * insertedImages and the three Image-to-Image maps below are never filled here; callers add to
     * the instances returned by their getters, and reset clears them in place.
     */
    private var insertedImages: MutableList<Image> = arrayListOf()

    private var moveFromToMap: HashMap<Image, Image> = hashMapOf()

    private var resizeFromToMap: HashMap<Image, Image> = hashMapOf()

    private var replaceFromToMap: HashMap<Image, Image> = hashMapOf()

    var serverClipType: String? = null
        private set

    var serverClip: ServerClip? = null
        private set

    private var onButtonDeleted = false
    private var onButtonModified = false
    private var onChartDeleted = false
    private var onChartEdited = false
    private var onChartInserted = false
    private var onChartMoved = false
    private var onChartResized = false
    private var onImageInserted = false
    private var onImageDeleted= false
    private var onImageMoved = false
    private var onImageResized = false
    private var onImageReplaced = false
    private var onPickListUpdated = false
    private var onCommentResponseReceived = false
    var discussionDetails: DiscussionDetails? = null
        private set

    var isSheetInserted = false
        private set
    var isSheetDeleted= false
        private set
    var isRefreshSparkLine = false
    private set

    /**
     * The chart and button lists are exposed by reference through their getters in the same way;
     * reset() empties them rather than replacing them, so references already handed out stay
     * valid.
     */
    private var modifiedButtons: MutableList<Button> = arrayListOf()

    private var modifiedCharts: MutableList<ChartData> = arrayListOf()

    private var resizedCharts : MutableList<ChartData> = arrayListOf()

    private var movedCharts : MutableList<ChartData> = arrayListOf()

    private var insertedCharts : MutableList<ChartData> = arrayListOf()

    private var chartEditData : MutableList<Array<String>> = arrayListOf()

    private var inopAvailabilityStatus = false

    private var fetchCountryList = false
    var isServerClipResponseUpdated =  false
        private set

    var isRefreshContextMenu = false
        private set

    var isRefreshQuickFunctions = false
        private set

    /**
     * Exposed through isServerClipUpdatedOnLoad; written by serverClipData and not cleared by
     * reset.
     */
    private var isFromPostDocLoad = false

    /**
     * Insert, delete, hidden and unhidden sheet lists are filled through their getters, while the
     * locked and unlocked lists are replaced wholesale by onSheetLocked and onSheetUnlocked.
     */
    private var sheetInsertList: MutableList<String> = arrayListOf()

    private var sheetDeleteList: MutableList<String> = arrayListOf()

    var isSheetHidden = false
        private set
    private var sheetHiddenList: MutableList<String> = arrayListOf()

    var isSheetUnHidden = false
        private set
    private var sheetUnhiddenList: MutableList<String> = arrayListOf()

    var isSheetLocked = false
        private set
    private var lockedSheetsList: MutableList<String> = arrayListOf()

    var isSheetUnlocked = false
        private set
    private var unlockedSheetList : MutableList<String> = arrayListOf()

    var isSheetPositionChanged = false
        private set

    /**
     * Keyed by sheet id; the position map, rename map and tab color map are filled by callers
     * through their getters, while their flags are raised by separate callbacks.
     */
    private var sheetPositionMap : HashMap<String,Int> = hashMapOf()
    var isSheetRenamed = false
        private set
    private var sheetRenameMap : HashMap<String,String> = hashMapOf()
    var isSheetTabColorChanged = false
        private set
    private var sheetTabColorMap : HashMap<String,String> = hashMapOf()

    var isUpdateProtectedRange = false
        private set
    var isProtectedRangeModified = false
        private set

    var isRefreshVisibilityChange = false
        private set

    /**
     * Kept alongside the copy pushed to UserDataContainer in setRemoteZuid; reset() leaves it
     * untouched.
     */
    private var remoteZuid : String? = null
    private var isRemoveAfterCutPaste = false
    /**
     * Written by both removeClipData and serverClipData, so it holds the zuid from whichever ran
     * last; reset() does not clear it.
     */
    private var copiedUserId: String? = null

    var isRemoveClipDataCalled = false
        private set

    private var updateEditingStatus = false

    /**
     * Survives reset(), so a failure recorded by setParsingException stays visible until it is set
     * again.
     */
    private var parsingException: Exception? = null

    companion object {
        /**
         * Returns a new object on every call, so two callers never share state through this
         * method.
         */
        fun getInstance(): ModelState {
            return ModelState()
        }
    }

    /**
     * Booleans go back to false, ids and payloads to null, position and which to 0, and
     * collections are cleared in place. parsingException, remoteZuid, copiedUserId,
     * isFromPostDocLoad and updateEditingStatus are not reset. faultyRange is cleared only when
     * non-null.
     */
    private fun reset(){
        recalculateGrid = false
        isUpdateFreezePanes = false
        isUpdateBoundaries = false
        isUpdateGrid = false
        isSheetSwitch = false
        skipUIUpdate = false
        isUpdateActiveRange = false
        isVersionReverted = false
        isContainsOleObj = false
        updateLogger = false
        isProtectedSheetRefresh = false
        refreshSelectionBox = false
        isThemeModified = false
        isFormulaUpdated = false
        isFilterUpdated = false
        isNameRangeUpdated = false
        extendSelectionOnMergeCellsUpdate = false
        initCharts = false
        initImages = false
        isDummyFormulaBarUpdateRequired = false
        isRefreshQuickFunctions = false
        isRefreshContextMenu = false
        isUpdateSheetView = false
        isFilterApplied = false
        fetchCountryList = false
        isServerClipResponseUpdated = false
        inopAvailabilityStatus = false
        isRemoveClipDataCalled = false
        isRemoveAfterCutPaste = false
        selectionChangeSheetId = null
        xaid = null
        selectionBoxSheetId = null
        serverClipType = null
        appliedFreezeSheetId = null
        switchSheetId = null
        formulabarUpdationSheetId = null
        extendSelSheetId = null
        updateSheetViewSheetId = null
        formulaResponse = null
        serverClip = null
        newActiveRange = null
        affectedCells = null
        changeDirection = false

        isNamedRangeDeleted = false
        deletedNamedRangeExprName = null

        onImageInserted = false
        insertedImages.clear()
        oleOperationSheetId = null

        onImageDeleted= false
        deletedImages = null

        onButtonDeleted = false
        deletedButtons = null

        onImageMoved = false
        moveFromToMap.clear()

        onImageResized = false
        resizeFromToMap.clear()

        onImageReplaced = false
        replaceFromToMap.clear()

        onButtonModified = false
        modifiedButtons.clear()

        isChartModified = false
        modifiedCharts.clear()

        onChartResized = false
        resizedCharts.clear()

        onChartDeleted = false
        deletedCharts = null

        onChartMoved = false
        movedCharts.clear()

        onChartInserted = false
        insertedCharts.clear()

        onChartEdited = false
        chartEditData.clear()

        isRefreshSparkLine = false
        onCommentResponseReceived = false
        position = 0
        which = 0
        discussionDetails = null

        onPickListUpdated = false
        isSheetInserted = false
        sheetInsertList.clear()

        isSheetDeleted = false
        sheetDeleteList.clear()

        removeMerge = false

        isSheetHidden = false
        sheetHiddenList.clear()

        isSheetUnHidden = false
        sheetUnhiddenList.clear()

        isSheetLocked = false
        lockedSheetsList.clear()

        isSheetUnlocked = false
        unlockedSheetList.clear()

        isSheetPositionChanged = false
        sheetPositionMap.clear()

        isSheetRenamed = false
        sheetRenameMap.clear()

        isSheetTabColorChanged = false
        sheetTabColorMap.clear()

        isUpdateProtectedRange = false
        isProtectedRangeModified = false
        faultyRange?.clear()
        updateFaultyList = false
        dvErrorInfo = null
        dvRange = null
        isRefreshVisibilityChange = false
        removeClipClientId = null
    }

    /**
     * Keeps the given array as passed; a null array still raises onChartDeleted.
     */
    override fun deleteChart(sheetId: String?, deletedCharts: Array<String>?) {
      onChartDeleted = true
        oleOperationSheetId = sheetId
        this.deletedCharts= deletedCharts
    }

    override fun editChart(sheetId: String?) {
        onChartEdited = true
        oleOperationSheetId = sheetId
    }

    /**
     * Returns the live list, so entries added by the caller are what reset() later clears.
     */
    override fun getChartEditData(): MutableList<Array<String>> {
        return chartEditData
    }

    override fun getCompleteUrl(rid: String, zuid: String?, url: String, publishedHost: String?, isExternalShare: Boolean): String {
        var completeUrl = StringBuilder()
        // An external share with a null or empty zuid does not take this branch and falls through
        // to the publishedHost check.
        if (isExternalShare && zuid != null && zuid.isNotEmpty()) {
            val wdShareUtil: WDShareUtil? = UserDataContainer.getInstance().getExternalShareInfo(zuid)
            // If no share info exists for the zuid, or its host is null, the fixed fallback host
            // is used instead.
            completeUrl.append(ReaderNetworkUtil.urlScheme).append("://")
                    .append(wdShareUtil?.host ?: "external-share.example")
                    .append(ZSheetConstants.CONTEXT_PATH)
                    .append("/")
                    .append(url)
        } else if (publishedHost != null && publishedHost.isNotEmpty()) {
            completeUrl.append(ReaderNetworkUtil.urlScheme).append("://").append(publishedHost).append(ZSheetConstants.CONTEXT_PATH).append("/").append(url)
        } else {
            val applicationContext: Context = SpreadsheetHolder.getInstance().applicationContext
            // getSheetsUrl returns a builder that already holds the scheme and host, so only the
            // context path and url are appended here.
            completeUrl = ReaderNetworkUtil.getSheetsUrl(applicationContext).append(ZSheetConstants.CONTEXT_PATH).append("/").append(url)
        }
        return completeUrl.toString()
    }

    override fun getCopiedUserId(): String? {
        return copiedUserId
    }

    fun getDVErrorInfo(): Pair<String?, String?>? {
        return dvErrorInfo
    }

    fun getDVRange(): WRangeImpl<Any>? {
        return dvRange
    }

    /**
     * Returns the live list typed as read-only; it may be the instance passed to
     * updateFaultyRange.
     */
    fun getFaultyRange(): List<Range<Any>>? {
        return faultyRange
    }

    fun getFetchCountryList(): Boolean {
        return fetchCountryList
    }

    override fun getInsertedCharts(): MutableList<ChartData> {
        return insertedCharts
    }

    override fun getInsertedImages(): MutableList<Image> {
        return insertedImages
    }

    fun getIsChangeDirection(): Boolean {
        return changeDirection
    }

    override fun getLockedSheetsList(): MutableList<String> {
       return lockedSheetsList
    }

    override fun getModifiedButtons(): MutableList<Button> {
        return modifiedButtons
    }

    override fun getModifiedCharts(): MutableList<ChartData> {
        return modifiedCharts
    }

    override fun getMoveFromToMap(): HashMap<Image, Image> {
        return moveFromToMap
    }

    override fun getMovedCharts(): MutableList<ChartData> {
       return movedCharts
    }

    override fun getRemoveClipClientId(): String? {
        return removeClipClientId
    }

    override fun getReplaceFromToMap(): HashMap<Image, Image> {
        return replaceFromToMap
    }

    override fun getResizeFromToMap(): HashMap<Image, Image> {
        return resizeFromToMap
    }

    override fun getResizedCharts(): MutableList<ChartData> {
        return resizedCharts
    }

    override fun getSheetDeleteList(): MutableList<String> {
        return sheetDeleteList
    }

    override fun getSheetHiddenList(): MutableList<String> {
       return sheetHiddenList
    }

    override fun getSheetInsertList(): MutableList<String> {
        return sheetInsertList
    }

    override fun getSheetPositionMap(): HashMap<String, Int> {
      return sheetPositionMap
    }

    override fun getSheetRenameMap(): HashMap<String, String> {
        return sheetRenameMap
    }

    override fun getSheetTabColorMap(): HashMap<String, String> {
        return sheetTabColorMap
    }

    override fun getSheetUnhiddenList(): MutableList<String> {
        return sheetUnhiddenList
    }

    /**
     * Exposes skipUIUpdate as set by setSkipUIUpdate; false after reset.
     */
    fun getSkipUIUpdate(): Boolean {
        return skipUIUpdate
    }

    override fun getUnlockedSheetList(): MutableList<String> {
      return unlockedSheetList
    }

    override fun getUpdateFaultyList(): Boolean {
      return updateFaultyList
    }

    override fun initChartData() {
        initCharts = true
    }

    override fun initImageList() {
        initImages = true
    }

    override fun insertChart(sheetId: String?) {
        onChartInserted = true
        oleOperationSheetId = sheetId
    }

    /**
     * Overloads the property name as a setter; stores the flag as given, so a later false call
     * clears it.
     */
    override fun isContainsOleObj(isContainsOleObj: Boolean) {
        this.isContainsOleObj = isContainsOleObj
    }

    fun isExtendSelectionOnMergeCellsUpdate(): Boolean {
        return extendSelectionOnMergeCellsUpdate
    }

    fun isInitCharts(): Boolean {
        return initCharts
    }

    fun isInitImages(): Boolean {
       return initImages
    }

    fun isInopAvailabilityStatus(): Boolean {
        return inopAvailabilityStatus
    }

    fun isOnButtonDeleted(): Boolean {
        return onButtonDeleted
    }

    fun isOnButtonModified(): Boolean {
        return onButtonModified
    }

    fun isOnChartDeleted(): Boolean {
        return onChartDeleted
    }

    fun isOnChartEdited(): Boolean {
        return onChartEdited
    }

    fun isOnChartInserted(): Boolean {
        return onChartInserted
    }

    fun isOnChartMoved(): Boolean {
        return onChartMoved
    }

    fun isOnChartResized(): Boolean {
        return onChartResized
    }

    fun isOnCommentResponseReceived(): Boolean {
        return onCommentResponseReceived
    }

    fun isOnImageDeleted(): Boolean {
        return onImageDeleted
    }

    fun isOnImageInserted(): Boolean {
        return onImageInserted
    }

    fun isOnImageMoved(): Boolean {
        return onImageMoved
    }

    fun isOnImageReplaced(): Boolean {
        return onImageReplaced
    }

    fun isOnImageResized(): Boolean {
        return onImageResized
    }

    fun isOnPickListUpdated(): Boolean {
        return onPickListUpdated
    }

    fun isRecalculateGrid(): Boolean {
        return recalculateGrid
    }

    fun isRefreshSelectionBox(): Boolean {
        return refreshSelectionBox
    }

    fun isRemoveMerge(): Boolean {
        return removeMerge
    }

    /**
     * Reports the isFromPostDocLoad value from the last serverClipData call, which reset() does
     * not clear.
     */
    fun isServerClipUpdatedOnLoad(): Boolean {
        return isFromPostDocLoad
    }

    /**
     * Stores the value as given rather than only raising it, so a false argument clears an earlier
     * true.
     */
    override fun isThemeModified(isThemeModified: Boolean) {
        this.isThemeModified = isThemeModified
    }

    fun isUpdateEditingStatus(): Boolean {
        return updateEditingStatus
    }

    fun isUpdateLogger(): Boolean {
        return updateLogger
    }

    override fun isVersionReverted(isVersionReverted: Boolean) {
        this.isVersionReverted = isVersionReverted
    }

    /**
     * Unlike the other chart callbacks, this raises the public isChartModified property rather
     * than a private on-flag.
     */
    override fun modifyChart(sheetId: String?) {
      isChartModified = true
        oleOperationSheetId = sheetId
    }

    override fun moveChart(sheetId: String?) {
        onChartMoved = true
        oleOperationSheetId = sheetId
    }

    override fun onButtonDeleted(sheetId: String, ids: Array<String>?) {
       onButtonDeleted = true
        oleOperationSheetId = sheetId
        deletedButtons = ids
    }

    override fun onButtonModified(sheetId: String) {
        onButtonModified = true
        oleOperationSheetId =sheetId
    }

    /**
     * onCommentResponseReceived, which, discussionDetails and position are written together, so a
     * reader checking the flag can use the other three.
     */
    override fun onCommentResponse(which: Int, commentInfo: DiscussionDetails?, position: Int) {
        onCommentResponseReceived = true
        this.which = which
        discussionDetails = commentInfo
        this.position =position
    }

    /**
     * isFilterUpdated is raised on every call, while isFilterApplied mirrors the argument, so a
     * call with false still reports an update.
     */
    override fun onFilterUpdated(isFilterApplied: Boolean) {
        isFilterUpdated = true
        this.isFilterApplied = isFilterApplied
    }

    override fun onImageDeleted(sheetId: String, ids: IntArray?) {
       onImageDeleted = true
        oleOperationSheetId = sheetId
        deletedImages = ids
    }

    override fun onImageInserted(sheetId: String) {
       onImageInserted = true
        oleOperationSheetId = sheetId
    }

    override fun onImageMoved(sheetId: String) {
        onImageMoved = true
        oleOperationSheetId =sheetId
    }

    override fun onImageReplaced(sheetId: String) {
      onImageReplaced = true
        oleOperationSheetId = sheetId
    }

    override fun onImageResized(sheetId: String) {
       onImageResized = true
        oleOperationSheetId = sheetId
    }

    /**
     * Raises the extend-selection flag whether merges were added or removed; removeMerge records
     * which case applied.
     */
    override fun onMergeCellsUpdated(sheetId: String, isRemove: Boolean) {
       extendSelectionOnMergeCellsUpdate = true
        extendSelSheetId = sheetId
        removeMerge = isRemove
    }

    /**
     * Stores only the last expression name; a second deletion before reset overwrites the first.
     */
    override fun onNameRangeDeleted(expName: String) {
        isNamedRangeDeleted = true
        deletedNamedRangeExprName = expName
    }

    override fun onNameRangeUpdated() {
        isNameRangeUpdated = true
    }

    override fun onPickListUpdated() {
        onPickListUpdated = true
    }

    /**
     * Also raises isNameRangeUpdated, as onSheetRenamed does, so readers of that flag see sheet
     * deletions too.
     */
    override fun onSheetDeleted() {
        isSheetDeleted = true
        isNameRangeUpdated = true
    }

    override fun onSheetHidden() {
        isSheetHidden = true
    }

    override fun onSheetInserted() {
        isSheetInserted = true
    }

    /**
     * Keeps the caller's list itself rather than a copy; reset() later clears that same list in
     * place.
     */
    override fun onSheetLocked(sheetId: MutableList<String>) {
        isSheetLocked = true
        lockedSheetsList = sheetId
    }

    override fun onSheetMoved() {
        isSheetPositionChanged = true
    }

    override fun onSheetRenamed() {
        isSheetRenamed = true
        isNameRangeUpdated = true
    }

    /**
     * Raises the flag and stores the sheetId argument in switchSheetId.
     */
    override fun onSheetSwitch(sheetId: String) {
        isSheetSwitch = true
        switchSheetId = sheetId
    }

    override fun onSheetTabColorChanged() {
        isSheetTabColorChanged = true
    }

    override fun onSheetUnHidden() {
        isSheetUnHidden = true
    }

    /**
     * Same reference handling as onSheetLocked: the caller's list becomes unlockedSheetList and is
     * cleared in place by reset().
     */
    override fun onSheetUnlocked(sheetId: MutableList<String>) {
        isSheetUnlocked = true
        unlockedSheetList = sheetId
    }

    /**
     * Returns the failure stored by setParsingException, which stays set across reset() calls.
     */
    override fun parsingException(): Exception? {
        return parsingException
    }

    override fun protectedSheetsRefresh() {
        isProtectedSheetRefresh = true
    }

    override fun refreshSelectionBox(sheetId: String) {
       refreshSelectionBox = true
        selectionBoxSheetId = sheetId
    }

    override fun refreshContextMenu() {
        isRefreshContextMenu = true
    }

    override fun refreshQuickFunctions() {
        isRefreshQuickFunctions = true
    }

    override fun refreshSparkLine() {
      isRefreshSparkLine = true
    }

    override fun refreshVisibilityChange() {
        isRefreshVisibilityChange = true
    }

    fun removeClipAfterCut() : Boolean {
        return isRemoveAfterCutPaste
    }

    /**
     * rsid is kept as removeClipClientId and zuid as copiedUserId, which serverClipData may later
     * overwrite.
     */
    override fun removeClipData(removeAfterPaste: Boolean, rsid: String?, zuid :String?) {
        isRemoveClipDataCalled = true
        isRemoveAfterCutPaste = removeAfterPaste
        copiedUserId = zuid
        removeClipClientId = rsid
    }

    override fun resizeChart(sheetId: String?) {
        onChartResized = true
        oleOperationSheetId = sheetId
    }

    /**
     * isServerClipResponseUpdated is raised last, after all payload fields are stored.
     */
    override fun serverClipData(serverClipType: String, inopAvailabilityStatus: Boolean, serverClip:
        ServerClip, isFromPostDocLoad: Boolean, zuid:String?) {
        this.serverClipType = serverClipType
        this.inopAvailabilityStatus = inopAvailabilityStatus
        this.serverClip = serverClip
        this.isFromPostDocLoad = isFromPostDocLoad
        copiedUserId = zuid
        isServerClipResponseUpdated = true
    }

    override fun setChangeDirection(changeDirection: Boolean) {
        this.changeDirection = changeDirection
    }

    override fun setFetchCountryList(value: Boolean) {
      fetchCountryList = value
    }

    override fun setParsingException(failed: Exception?) {
        parsingException = failed
    }

    override fun setRecalculateGrid(recalculateGrid: Boolean) {
       this.recalculateGrid = recalculateGrid
    }

    /**
     * Keeps the zuid locally and also forwards it to UserDataContainer.
     */
    override fun setRemoteZuid(zuid: String) {
        remoteZuid = zuid
        UserDataContainer.setRemoteZuid(zuid)
    }

    override fun setSkipUIUpdate(skipUIUpdate: Boolean) {
        this.skipUIUpdate = skipUIUpdate
    }

    override fun setUpdateFaultyList(faultyList: Boolean) {
       this.updateFaultyList = faultyList
    }

    /**
     * Not a listener override; message and range are stored as given until reset() clears them.
     */
    fun showDVAlert(message: Pair<String?, String?>, range: WRangeImpl<Any>?) {
        dvErrorInfo = message
        dvRange = range
    }

    /**
     * The sheet id, new range and flag are written together so a reader sees a consistent
     * selection change.
     */
    override fun updateActiveRange(sheetId: String, newRange: Range<Any>) {
        isUpdateActiveRange = true
        newActiveRange =newRange
        selectionChangeSheetId = sheetId
    }

    // Each cell index is stored as a single-cell range: row, col, row, col
    override fun updateAffectedCFCells(cells: List<Any>, maxCols: Int) {
        // An empty list leaves affectedCells as it was, so a value from an earlier call survives.
        // Each element must be an Int, and maxCols must be non-zero or the modulo throws.
        if(cells.size>0){
            affectedCells = IntArray(cells.size*4)
            for (i in 0 until cells.size) {
                val cellNumber = cells[i] as Int
                // With maxCols 10, cell 23 gives col 3 and row (23 - 3) / 10 = 2, stored as 2, 3,
                // 2, 3.
                val col = cellNumber % maxCols
                val row = (cellNumber - col) / maxCols
                this.affectedCells!![i*4] = row
                this.affectedCells!![i*4+1] = col
                this.affectedCells!![i*4+2] = row
                this.affectedCells!![i*4+3] = col
            }
        }
    }

    // Each cell index is stored as a single-cell range: row, col, row, col
    override fun updateAffectedCells(cells: List<Any>, maxCols: Int) {
        // Writes the same affectedCells array as updateAffectedCFCells, so whichever runs last
        // decides its contents; an empty list leaves the old value.
        if(cells.size>0){
            affectedCells = IntArray(cells.size*4)
            for (i in 0 until cells.size) {
                val cellNumber = cells[i] as Int
                // With maxCols 5, cell 7 gives col 2 and row (7 - 2) / 5 = 1, stored as 1, 2, 1,
                // 2.
                val col = cellNumber % maxCols
                val row = (cellNumber - col) / maxCols
                this.affectedCells!![i*4] = row
                this.affectedCells!![i*4+1] = col
                this.affectedCells!![i*4+2] = row
                this.affectedCells!![i*4+3] = col
            }
        }
    }

    override fun updateBoundaries() {
       isUpdateBoundaries = true
    }

    /**
     * The raw response string is kept as given for the reader to parse.
     */
    override fun updateCustomFunctions(functionResponse: String) {
        isFormulaUpdated = true
        formulaResponse = functionResponse
    }

    override fun updateEditingStatus() {
       updateEditingStatus = true
    }

    /**
     * Callers must pass a non-null ArrayList, since the cast throws for null or for any other List
     * type; the list is kept by reference.
     */
    override fun updateFaultyRange(faultyRange: List<Range<Any>>?) {
        this.faultyRange = faultyRange as ArrayList<Range<Any>>
    }

    override fun updateFormulaBarContent(sheetId: String) {
        isDummyFormulaBarUpdateRequired = true
        formulabarUpdationSheetId = sheetId
    }

    override fun updateFreezePanes(sheetId: String) {
        isUpdateFreezePanes = true
        appliedFreezeSheetId = sheetId
    }

    override fun updateGrid() {
       isUpdateGrid = true
    }

    /**
     * The xaid is stored with the flag and cleared by reset().
     */
    override fun updateLoggerBanner(xaid: String) {
        updateLogger = true
        this.xaid = xaid
    }

    /**
     * isUpdateProtectedRange is raised on every call, while isProtectedRangeModified mirrors the
     * argument.
     */
    override fun updateProtectedRange(modify: Boolean) {
        isUpdateProtectedRange = true
       isProtectedRangeModified = modify
    }

    /**
     * Flag and sheet id are set together and cleared together by reset().
     */
    override fun updateSheetView(sheetId: String) {
        isUpdateSheetView = true
        updateSheetViewSheetId = sheetId
    }
}
