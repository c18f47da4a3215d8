/*
 * Takes JSON responses from the server for one workbook, applies them in action-id order and
 * publishes the results to the UI. Every method reads and writes shared per-document state through
 * UserDataContainer grid actions, keyed by workbook.remoteZuid or, failing that, the resourceId
 * string. That state holds the ResponseQueue, the timing values and a pending save response. A
 * response arriving ahead of its turn is buffered behind null placeholders until the missing ids
 * arrive, or until an unordered-wait timer or a full queue forces a tile refresh. Each applied
 * response is parsed by Container.parseWorkbookData into the shared ModelState and posted as a
 * ResponseManagerState to a LiveData on the main thread.
 */
package com.zoho.sheet.android.network.response

import android.app.ActivityManager
import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData

import com.zoho.sheet.android.common.ZSheetConstants
import com.zoho.sheet.android.data.Container
import com.zoho.sheet.android.data.parser.WorkbookData
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.WRangeImpl
import com.zoho.sheet.android.data.workbook.range.type.DataValidation
import com.zoho.sheet.android.di.PanelScope
import com.zoho.sheet.android.reader.base.UiChannel
import com.zoho.sheet.android.reader.data.SpreadsheetHolder
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.reader.model.ModelState
import com.zoho.sheet.android.reader.network.model.ResponseQueue
import com.zoho.sheet.android.utils.ZSLogger

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import java.util.TimerTask

import kotlin.Pair

/**
 * Scoped to a panel. The grid-actions lookup key is workbook.remoteZuid ?: resourceId.toString(),
 * so two managers that resolve to the same key share one queue and one set of timing values.
 */
@PanelScope
class ResponseManager(
    var resourceId: StringBuffer,
    var workbook: Workbook
) {

    /**
     * Only postToMainThreadQueue sets this, always from the main looper. The status of each value
     * is one of the companion constants and tells observers which of its fields are filled.
     */
    var responseManagerObservable = MutableLiveData<ResponseManagerState>()
    /**
     * Set to null by clearTimers and clearResponseManager, and recreated by resumeTimers. Every
     * use goes through ?., so timer work does nothing while it is null.
     */
    private var unorderedWaiting: TimerImpl? = TimerImpl()
    /**
     * Must be assigned before a data-validation interrupt reaches getSystemService, otherwise that
     * path throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Which fields are meaningful depends on status. ON_PARSE_COMPLETE carries modelState,
     * UPDATE_GRID carries pairValue and faultyRange, UPDATE_SYNC_RESPONSE carries response, and
     * REFRESH_TILE carries nothing.
     */
    class ResponseManagerState() {
        var status: Int = 0
        var modelState: ModelState? = null
        var response: JSONObject? = null
        var pairValue: Pair<Boolean, IntArray>? = null
        var faultyRange: List<Range<Any>>? = null
    }

    /**
     * Sent to every app task through UiChannel when a local edit hits an interrupting validation
     * rule. xaid carries the long read from the "95" metadata key, and range is the single checked
     * cell.
     */
    class DVErrorEvent {
        var refreshUndoRedo : Boolean = true
        var range : WRangeImpl<Any>? = null
        var xaid : Long = -1
    }

    /**
     * Seeds the shared grid actions with the waiting and sync timings from constants, and stamps
     * the construction time as the last response time.
     */
    init {
        val unOrderedWaitingTime = ZSheetConstants.RESPONSE_UNORDERED_WAITING_TIME
        val syncRetardTime= ZSheetConstants.RESPONSE_SYNC_RETARD_TIME
        val userGridActions = UserDataContainer.getGridActions(workbook.remoteZuid ?: resourceId.toString())

        userGridActions.unOrderedWaitingTime = unOrderedWaitingTime
        userGridActions.syncRetardTime = syncRetardTime
        userGridActions.lastResponseReceivedTime = System.currentTimeMillis();
    }

    /**
     * Uses setValue on the main looper instead of postValue, so each posted state reaches active
     * observers separately and in posting order rather than being merged into the latest one.
     */
    private fun postToMainThreadQueue(responseManagerState: ResponseManagerState) {
        val responseManagerHandler = Handler(Looper.getMainLooper())
        responseManagerHandler.post {
            responseManagerObservable.value = responseManagerState
        };
    }

    // Shows the data validation alert for the response; returns true when the action was interrupted
    @Throws(JSONException::class)
    private fun preProcessResponseForDVError(responseObj : JSONObject, modelState: ModelState) : Boolean {
        // Each missing key on the path returns false, letting the caller parse normally. The path
        // needs "23", then the workbook's resourceId, with "104" holding "75" equal to 1, plus "3"
        // metadata and a non-empty "77".
        if(responseObj.has("23")) {
            val panel =  responseObj.getJSONObject("23")
            var sheet : JSONObject? = null
            if(panel.has(workbook.resourceId)) {
                sheet = panel.getJSONObject(workbook.resourceId)
            }
            sheet?.let { documentData ->
                if(documentData.has("104")) {
                    val iRange = documentData.getJSONObject("104")
                    iRange?.let {
                        if (it.has("75") && it.getInt("75") == 1) {
                            if (documentData.has("3")) {
                                val metaDetails = documentData.getJSONObject("3")
                                metaDetails?.let {
                                    // getLong throws JSONException when "95" is absent. That
                                    // propagates out through executeGridActionResponse, which
                                    // declares @Throws.
                                    val dateMTime = it.getLong("95")
                                    val uid : String? = if (it.has("97")) it.getString("97") else null
                                    var iLocaluid = false
                                    // The edit counts as local when "97" matches this client's raw
                                    // id for the remote or current user zuid. Offline workbooks
                                    // are always treated as local.
                                    uid?.let {
                                        iLocaluid = it == UserDataContainer.getInstance().getRawClientId(workbook.remoteZuid ?: UserDataContainer.getInstance().userZuid)
                                    }
                                    if (workbook.isOffline)
                                        iLocaluid = true;
                                    if (documentData.has("77") && documentData.getJSONObject("77").length() != 0) {
                                        val args = documentData.getJSONObject("77")
                                        // Only the first sheet key under "77" is examined, and an
                                        // empty object is skipped.
                                        val sheetId = args.keys().next()
                                        var sheetJson: JSONObject? = null
                                        if (args.has(sheetId)) {
                                            sheetJson = args.getJSONObject(sheetId)
                                        }
                                        sheetJson?.let {
                                            if (it.has("78")) {
                                                val jso = it.getJSONObject("78")
                                                jso?.let {
                                                    if (it.has("76")) {
                                                        val jsonObject = it.getJSONObject("76")
                                                        // The cell is taken from the first element of the
                                                        // first inner array. For example "7": [[4, 9]] gives
                                                        // startRow 4, and "8": {"0": [[2]]} gives startCol
                                                        // 2.
                                                        var startRow = 0;
                                                        var jsArray: JSONArray? = jsonObject.getJSONArray("7")
                                                        if (jsArray != null) {
                                                            // Row
                                                            startRow = jsArray.getJSONArray(0)?.getInt(0)!!
                                                        }
                                                        var startCol = 0;
                                                        var jsObj = jsonObject.getJSONObject("8");
                                                        jsArray = jsObj?.getJSONArray("0");
                                                        if (jsArray != null) {
                                                            // Column
                                                            startCol = jsArray.getJSONArray(0)?.getInt(0)!!
                                                        }
                                                        // Only the rule covering the single top-left cell is
                                                        // consulted. With no sheet or no rule there, the
                                                        // method falls through to false.
                                                        val sheet = workbook.getSheet(sheetId)
                                                        sheet?.let {
                                                            var dvRange: Range<DataValidation>? = sheet.getDataValidationRange(startRow, startCol)
                                                            dvRange?.let {
                                                                val property = it.property
                                                                // An interrupting rule from a local edit notifies
                                                                // every task, shows the alert anchored to the cell
                                                                // and returns true, so the caller skips parsing this
                                                                // response. A warning from a local edit only shows
                                                                // an unanchored alert and still returns false, so
                                                                // the response is applied.
                                                                if (iLocaluid && property?.messageType == ZSheetConstants.DATAVALIDATION_INTERRUPT) {
                                                                    val range = WRangeImpl<Any>(sheetId, startRow, startCol, startRow, startCol)
                                                                    val activityManager : ActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                                                                    val appTasks = activityManager.appTasks
                                                                    if (appTasks != null && appTasks.size > 0) {
                                                                        // One event per task, each posted separately to the
                                                                        // main thread with that task's id.
                                                                        for (task in appTasks) {
                                                                            val taskId = task.taskInfo.id
                                                                            val event = DVErrorEvent()
                                                                            event.range = range
                                                                            event.xaid = dateMTime
                                                                            Handler(Looper.getMainLooper()).post { UiChannel.postEvent(event, taskId) }
                                                                        }
                                                                    }
                                                                    modelState.showDVAlert(Pair(property?.messageType, property?.messageContent), range)
                                                                    return true
                                                                } else if (property?.messageType == ZSheetConstants.DATAVALIDATION_WARN && iLocaluid) {
                                                                    modelState.showDVAlert(Pair(property?.messageType, property?.messageContent), null)
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached for missing keys, non-local edits, or rules whose message type is neither
        // interrupt nor warn.
        return false
    }

    /**
     * Resets the shared grid actions and drops the timer reference without calling stopTimer on
     * it. Timer calls then do nothing until resumeTimers.
     */
    fun clearResponseManager() {
        val userGridActions = UserDataContainer.getGridActions(workbook.remoteZuid ?: resourceId.toString())
        userGridActions.reset()
        unorderedWaiting = null
    }
    /**
     * Keeps the same timer object but resets it. The grid actions are fetched again after reset()
     * and the last-response time is restamped, so the reset state starts with a fresh timestamp.
     */
    fun resetResponseManager() {
        val userGridActions = UserDataContainer.getGridActions(workbook.remoteZuid ?: resourceId.toString())
        userGridActions.reset()
        unorderedWaiting?.reset()
        val userGridActions2 = UserDataContainer.getGridActions(workbook.remoteZuid ?: resourceId.toString())
        userGridActions2.lastResponseReceivedTime = System.currentTimeMillis()
    }

    /**
     * Marks the timer stopped before stopping it, then discards it. Calling this when the timer is
     * already null does nothing.
     */
    fun clearTimers() {
        unorderedWaiting?.let {
            it.setIsStop(true)
            it.stopTimer()
            unorderedWaiting = null
        }
    }

    /**
     * Always replaces the current timer with a new one, whether or not one exists.
     */
    fun resumeTimers() {
        unorderedWaiting = TimerImpl()
    }

    /**
     * Posts a REFRESH_TILE state and restarts the unordered-wait timer. It returns true
     * unconditionally.
     */
    internal fun refreshTile(actionId: Long): Boolean {
        val processInfo = ResponseManagerState()
        processInfo.status = REFRESH_TILE
        ZSLogger.LOGD("ResponseManager","refreshTile calling postToMainThreadQueue");
        postToMainThreadQueue(processInfo)
        unorderedWaiting?.reset()
        return true
    }

    /**
     * Only logs, and only when the given id is ahead of the last executed one.
     */
    fun syncRetardTimer(actionId: Long) {
        val lastExecutedActionId = responseQueue.getLastExecutedActionId()
        if(actionId > lastExecutedActionId){
            ZSLogger.LOGD(ResponseManager::class.java.simpleName,"syncRetardTimer called ")
        }
    }


    /**
     * Applies a stored save response only after the queue has executed up to tempServerActionId.
     * For example, with tempServerActionId 12 and last executed 11 it waits.
     * executeGridActionResponse calls this again after each action, so the save response is parsed
     * once action 12 has run. It parses with UI updates skipped and the faulty list off, then
     * clears both stored fields so it applies only once.
     */
    private fun updateSaveServerResponse(workbook: Workbook) {
        val responseQueue = responseQueue
        val serverSaveResponse = UserDataContainer.getGridActions(workbook.remoteZuid ?: resourceId.toString()).serverSaveResponse

        if (serverSaveResponse != null) {

            if (UserDataContainer.getGridActions(workbook.remoteZuid ?: resourceId.toString()).tempServerActionId <= responseQueue.getLastExecutedActionId()) {
                val resManagerState = ResponseManagerState()
                val modelState = ModelState.getInstance()
                modelState.setSkipUIUpdate(true)
                modelState.setUpdateFaultyList(false)
                val data: WorkbookData = object : WorkbookData {
                    override var wb: Workbook = workbook
                    override var response: String? = serverSaveResponse.toString()
                    override var rsid: String? = UserDataContainer.getInstance().getRawClientId(workbook.remoteZuid ?: UserDataContainer.getInstance().userZuid)
                    override var zuid: String? = workbook.remoteZuid ?: UserDataContainer.getInstance().userZuid
                    override var parseSheetMeta: Boolean = false

                }
                resManagerState.status = ON_PARSE_COMPLETE
                resManagerState.modelState =
                    Container.parseWorkbookData(data, modelState, SpreadsheetHolder.getInstance().iconSetStyleHolder.iconSetStyleStyle) as ModelState
                ZSLogger.LOGD("ResponseManager","updateSaveServerResponse postToMainThreadQueue");
                postToMainThreadQueue(resManagerState)
                UserDataContainer.getGridActions(workbook.remoteZuid ?: resourceId.toString()).tempServerActionId = -1
                UserDataContainer.getGridActions(workbook.remoteZuid ?: resourceId.toString()).serverSaveResponse = null;
            }
        }
    }

    /**
     * Looked up again on every access, so it follows any replacement in UserDataContainer. The !!
     * throws NullPointerException if the grid actions hold no queue.
     */
    val responseQueue: ResponseQueue
        get() = UserDataContainer.getGridActions(workbook.remoteZuid ?: resourceId.toString()).responseQueue!!

    /**
     * Main entry for a response. It is dropped when the workbook is closed or has no "23" entry. A
     * "94" plus "91" pair is stored as a save response. The "95" id then decides whether to
     * execute now, buffer for later or ignore. Exceptions are printed and swallowed, so callers
     * never see a failure.
     */
    fun updateResponse(jsonObject: JSONObject) {
        val responseQueue = responseQueue
        try {
            responseQueue.let rq@{
                workbook?.let wb@{
                    // return@wb only leaves this let block, which ends the method because nothing
                    // follows it.
                    if (!workbook.isOpen || !jsonObject.has("23")) {
                        return@wb
                    }
                    var sheet: JSONObject? = null
                    val obj = jsonObject.getJSONObject("23")
                    if (obj.has(workbook.resourceId)) {
                        sheet = obj.getJSONObject(workbook.resourceId)
                    }
                    sheet?.let sh@{
                        if (it.has("3")) {
                            val metaDetails = it.getJSONObject("3")
                            metaDetails?.let md@ {
                                // Stores the whole response and its "94" id before trying to apply
                                // it. If the queue is not yet at that id, updateSaveServerResponse
                                // leaves it for a later call.
                                if (it.has("94") && it.has("91")) {
                                    UserDataContainer.getGridActions(workbook.remoteZuid ?: resourceId.toString()).tempServerActionId = it.getLong("94")
                                    UserDataContainer.getGridActions(workbook.remoteZuid ?: resourceId.toString()).serverSaveResponse = jsonObject
                                    updateSaveServerResponse(workbook);
                                }
                            }
                            // A missing "95" gives -1, which means no id. Such a response is
                            // neither executed nor queued here, though it may still reach the
                            // "223" branch below.
                            if (metaDetails.has("95") || metaDetails.has("94")) {
                                val receviedActionId = if (metaDetails.has("95")) metaDetails.getLong("95") else -1L;
                                if (receviedActionId != -1.toLong()) {
                                    responseQueue.setMaxRecievedIDByClient(receviedActionId)
                                }
                                // A repeat of the last executed id is ignored. return@rq also
                                // skips the "223" handling further down.
                                if (receviedActionId == responseQueue.getLastExecutedActionId()) {
                                    //ignoring as the received actionId is same as executed
                                    return@rq
                                }
                                // On failure the response is removed so it is not retried.
                                // resumeResponse then drains any buffered successors that have
                                // become next in line.
                                if (receviedActionId != -1.toLong() && responseQueue.isResponseInOrder(receviedActionId)) {
                                    try {
                                        executeGridActionResponse(jsonObject, receviedActionId)
                                    } catch (exception: Exception) {
                                        exception.printStackTrace()
                                        responseQueue.removeResponse(receviedActionId)
                                    }
                                    resumeResponse();
                                } else if (receviedActionId != -1.toLong() && responseQueue.isActionNotExecuted(receviedActionId)) {
                                    if ((receviedActionId - responseQueue.getLastExecutedActionId()) > 1) {
                                        for (i in 1 until (receviedActionId - responseQueue.getLastExecutedActionId())) {
                                            if (!responseQueue.isResponseAdded(responseQueue.getLastExecutedActionId() + i, null)) {
                                                responseQueue.addResponse(
                                                    responseQueue.getLastExecutedActionId() + i, null
                                                )
                                            }
                                        }
                                    }
                                    responseQueue.addResponse(receviedActionId, jsonObject)
                                    // Ten or more buffered entries trigger a tile refresh, but
                                    // buffering continues and nothing is discarded.
                                    if (responseQueue.getQueueSize() >= 10) {
                                        refreshTile(responseQueue.getLastExecutedActionId() + 1)
                                    }
                                    // Starts the wait timer only when one exists and is not
                                    // already running. Scheduling happens on the main thread and
                                    // targets the id right after the last executed one.
                                    if(unorderedWaiting?.isUnorderedWaitingTimerEnabled == false && unorderedWaiting != null) {
                                        Handler(Looper.getMainLooper()).post {
                                            setUnorderedTimer(responseQueue.getLastExecutedActionId() + 1)
                                        }
                                    }
                                }
                            }
                            // A response without "95" whose "223" is true is parsed and posted at
                            // once with UI updates on, bypassing the queue.
                            if (metaDetails != null && !metaDetails.has("95") && jsonObject.has("223")) {
                                if (jsonObject.getBoolean("223")) {
                                    val processInfo = ResponseManagerState()
                                    val modelState = ModelState.getInstance()
                                    modelState.setSkipUIUpdate(false)
                                    modelState.setUpdateFaultyList(false)
                                    val data: WorkbookData = object : WorkbookData {
                                        override var wb: Workbook = workbook
                                        override var response: String? = jsonObject.toString()
                                        override var rsid: String? = UserDataContainer.getInstance().getRawClientId(workbook.remoteZuid ?: UserDataContainer.getInstance().userZuid)
                                        override var parseSheetMeta: Boolean = false
                                        override var zuid: String? = workbook.remoteZuid ?: UserDataContainer.getInstance().userZuid

                                    }
                                    processInfo.status = ON_PARSE_COMPLETE
                                    processInfo.modelState =
                                        Container.parseWorkbookData(data, modelState,SpreadsheetHolder.getInstance().iconSetStyleHolder.iconSetStyleStyle) as ModelState
                                    ZSLogger.LOGD("ResponseManager","updateResponse calling postToMainThreadQueue");
                                    postToMainThreadQueue(processInfo)
                                }
                            }
                        }
                    }
                }
            }
        } catch (jsonException: JSONException) {
            jsonException.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Stops any running wait and schedules a new one using the shared unOrderedWaitingTime. The
     * listener remembers the id it was created for. For example, created with 6 while 5 is last
     * executed: if 5 is still last executed at timeout, 6 equals 5 + 1 and the tile is refreshed.
     * If the queue has moved on, the stored id becomes -1 and any later callback does nothing.
     */
    private fun setUnorderedTimer(lastExecutedActionId: Long) {
        val responseQueue = responseQueue
        unorderedWaiting?.let {
            it.stopTimer()
            unorderedWaiting?.setTimeOut(
                UserDataContainer.getGridActions(workbook.remoteZuid ?: resourceId.toString()).unOrderedWaitingTime,
                object : TimerListener {
                    private var lastTilerefreshedActionId: Long = lastExecutedActionId

                    // refreshes the tile when no further response was executed while waiting
                    override fun listen() {
                        if (!lastTilerefreshedActionId.equals(-1.toLong())) {
                            if (lastTilerefreshedActionId == responseQueue.getLastExecutedActionId() + 1) {
                                refreshTile(responseQueue.getLastExecutedActionId() + 1)
                            } else
                                lastTilerefreshedActionId = -1.toLong()
                        }
                    }
                }
            )
        }
    }

    /**
     * Records the given id as the requested action id on the shared queue.
     */
    private fun updateRequestedActionId(
        jsonObject: JSONObject,
        lastExecutedActionId: Long
    ) {

        val responseQueue = responseQueue
        responseQueue.setRequestedActionId(lastExecutedActionId)
        responseQueue.getLastExecutedActionId()
    }


    /**
     * Skips the grid update for an action recorded as a client-first format operation at or below
     * lastClientActionId. It removes that record, so the skip happens only once per id. This
     * holder is keyed by resourceId alone, not by remoteZuid.
     */
    private fun updateGrid(
        lastExecutedActionId: Long,
        pair: Pair<Boolean, IntArray>?,
        value: List<Range<Any>>?
    ) {
        val clientFirstActionHolder = UserDataContainer.getClientFirstAction(resourceId.toString())
        clientFirstActionHolder?.let {
            if (lastExecutedActionId <= it.lastClientActionId) {
                val clientFirstActionData =
                    clientFirstActionHolder.getClientFirstActionData(lastExecutedActionId)
                clientFirstActionData?.let {
                    if (it.isFormatOperation){
                        clientFirstActionHolder.removeClientFirstActionData(lastExecutedActionId)
                        ZSLogger.LOGD("ClientFirst", "skip grid update ");
                        return
                    }
                }
            }
        }

        // In every other case, posts UPDATE_GRID with the recalculation flag, the affected cells
        // and the faulty ranges from the parsed model.
        val processInfo =
            ResponseManagerState()
        processInfo.status = UPDATE_GRID
        processInfo.pairValue = pair
        processInfo.faultyRange = value
        ZSLogger.LOGD("ResponseManager","updateGrid postToMainThreadQueue");
        postToMainThreadQueue(processInfo)
    }

    /**
     * The raw response is posted to observers before any nested "230" object is fed through
     * updateResponse. A JSONException from that nested lookup is printed and ignored.
     */
    fun updateSyncResponse(response: JSONObject) {
        val processInfo =
            ResponseManagerState()
        processInfo.status = UPDATE_SYNC_RESPONSE
        processInfo.response = response
        ZSLogger.LOGD("ResponseManager","updateSyncResponse calling postToMainThreadQueue");
        postToMainThreadQueue(processInfo)
        if(response.has("230")) {
            try {
                ZSLogger.LOGD("ResponseManager","updateSyncResponse received ${response}");
                val response = response.getJSONObject("230")
                updateResponse(response)
            }catch (exception: JSONException) {
                exception.printStackTrace()
            }
        }

    }

    /**
     * Executes buffered responses in consecutive id order and stops at the first null placeholder,
     * since that id is still missing. executeGridActionResponse sets the last executed id before
     * parsing, so an action that fails during parsing is removed and the loop moves on to the next
     * id.
     */
    internal fun resumeResponse() {
        val responseQueue = responseQueue
        while (!responseQueue.isEmpty()) {
            val actionId = responseQueue.getLastExecutedActionId() + 1;
            val response = responseQueue.getResponse(actionId)
            if (actionId != -1.toLong() && responseQueue.isResponseInOrder(actionId)) {
                if(response != null) {
                    try {
                        executeGridActionResponse(response, actionId)
                    }catch (exception : Exception) {
                        exception.printStackTrace()
                        responseQueue.removeResponse(actionId)
                    }
                }else
                    break;
            }
        }
    }

    /**
     * Advances the queue's last executed id before parsing, so checks made during parsing and
     * afterwards see this action as done. The data-validation check decides whether the response
     * is parsed at all. The grid is then updated unless "77" is present but empty. Finally any
     * pending save response is tried and this id is removed from the queue. Missing "23" or
     * resourceId entries throw to the caller.
     */
    @Throws(Exception::class)
    fun executeGridActionResponse(jsonObject: JSONObject, lastExecutedActionId : Long) {

        UserDataContainer.getGridActions(workbook.remoteZuid ?: resourceId.toString()).lastResponseReceivedTime= System.currentTimeMillis()
        val mainState = ResponseManagerState();
        val mainModelState: ModelState = ModelState.getInstance();
        val responseQueue = responseQueue
        responseQueue.setLastExecutedActionId(lastExecutedActionId);
        val duplicateSheets = ArrayList<String>();
        mainModelState.setSkipUIUpdate(false)
        mainModelState.setUpdateFaultyList(true)


        val data: WorkbookData = object : WorkbookData {
            override var wb: Workbook = workbook
            override var response: String? = jsonObject.toString()
            override var rsid: String? = UserDataContainer.getInstance().getRawClientId(workbook.remoteZuid ?: UserDataContainer.getInstance().userZuid)
            override var parseSheetMeta: Boolean = false
            override var zuid: String? = workbook.remoteZuid ?: UserDataContainer.getInstance().userZuid

        }
        // An interrupted action posts the model state without parsing the response, so its changes
        // are not applied through the parser.
        if(preProcessResponseForDVError(jsonObject, mainModelState)) {
            mainState.status = ON_PARSE_COMPLETE
            mainState.modelState = mainModelState
            ZSLogger.LOGD("ResponseManager","executeGridActionResponse calling postToMainThreadQueue");
            postToMainThreadQueue(mainState)
        }else {
            val modelState2 = Container.parseWorkbookData(data, mainModelState,SpreadsheetHolder.getInstance().iconSetStyleHolder.iconSetStyleStyle);
            mainState.status = ON_PARSE_COMPLETE
            mainState.modelState = modelState2 as ModelState?
            ZSLogger.LOGD("ResponseManager","executeGridActionResponse calling postToMainThreadQueue");
            postToMainThreadQueue(mainState)
        }


        val responses = jsonObject.getJSONObject(23.toString())
        val sheetJson = responses.getJSONObject(workbook.resourceId);
        // An absent "77" updates the grid, "77": {} skips it, and a non-empty "77" updates it. The
        // !! on modelState throws if parsing produced null, and the caller then removes the
        // response.
        if (!sheetJson.has(77.toString()) || sheetJson.getJSONObject(77.toString()).length() != 0) {
            updateGrid(
                lastExecutedActionId, Pair<Boolean, IntArray>(
                    mainState!!.modelState!!.isRecalculateGrid(),
                    mainState!!.modelState!!.affectedCells ?: IntArray(0)
                ), mainState!!.modelState!!.getFaultyRange()
            );
        }
        // Runs after the queue has advanced, so a save response waiting on this id can apply now.
        updateSaveServerResponse(workbook);
        responseQueue.removeResponse(lastExecutedActionId)
    }


    /**
     * One-shot parse that does not touch the queue or the timers. The faulty list is updated only
     * when faultyRanges is non-null, although the list itself is not passed on. A null responseObj
     * becomes the string "null" through Kotlin's nullable toString.
     */
    fun executeResponseAndNotifyCallbacks(workbook: Workbook, responseObj: String?, skipUIUpdate: Boolean, faultyRanges: List<Range<Any>>?) {
        val state = ResponseManagerState()
        val mainModelState: ModelState = ModelState.getInstance();
        mainModelState.setSkipUIUpdate(skipUIUpdate)
        mainModelState.setUpdateFaultyList(faultyRanges != null)
        val data: WorkbookData = object : WorkbookData {
            override var wb: Workbook = workbook
            override var response: String? = responseObj.toString()
            override var rsid: String? = UserDataContainer.getInstance().getRawClientId(workbook.remoteZuid ?: UserDataContainer.getInstance().userZuid)
            override var zuid: String? = workbook.remoteZuid ?: UserDataContainer.getInstance().userZuid
            override var parseSheetMeta: Boolean = false

        }
        state.status = ON_PARSE_COMPLETE
        state.modelState = Container.parseWorkbookData(data, mainModelState,SpreadsheetHolder.getInstance().iconSetStyleHolder.iconSetStyleStyle) as ModelState?
        ZSLogger.LOGD("ResponseManager","executeResponseAndNotifyCallbacks complete ${state.modelState!!.isOnCommentResponseReceived()}");
        postToMainThreadQueue(state)
    }

    /**
     * Same one-shot parse as above, but with parseSheetMeta set and the faulty list off.
     */
    fun executeSheetMetaResponse(workbook: Workbook, responseObj: String?, skipUIUpdate: Boolean) {
        val state = ResponseManagerState()
        val mainModelState: ModelState = ModelState.getInstance();
        mainModelState.setSkipUIUpdate(skipUIUpdate)
        mainModelState.setUpdateFaultyList(false)
        val data: WorkbookData = object : WorkbookData {
            override var wb: Workbook = workbook
            override var response: String? = responseObj.toString()
            override var rsid: String? = UserDataContainer.getInstance().getRawClientId(workbook.remoteZuid ?: UserDataContainer.getInstance().userZuid)
            override var zuid: String? = workbook.remoteZuid ?: UserDataContainer.getInstance().userZuid
            override var parseSheetMeta: Boolean = true
        }
        state.status = ON_PARSE_COMPLETE
        state.modelState = Container.parseWorkbookData(data, mainModelState,SpreadsheetHolder.getInstance().iconSetStyleHolder.iconSetStyleStyle) as ModelState?
        ZSLogger.LOGD("ResponseManager","executeSheetMetaResponse calling postToMainThreadQueue");
        postToMainThreadQueue(state)
    }

    /**
     * Values for ResponseManagerState.status. Observers of responseManagerObservable switch on
     * these to choose a handling path.
     */
    companion object {
        const val UPDATE_GRID = 0;
        const val REFRESH_TILE = 1;
        const val UPDATE_SYNC_RESPONSE = 2;
        const val ON_PARSE_COMPLETE = 3;
    }


}
