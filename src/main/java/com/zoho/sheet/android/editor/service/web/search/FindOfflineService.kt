/*
 * Runs a find-in-sheet search against an offline workbook and reports the outcome to a subscriber.
 * create stores the search input, then subscribe stores the subscriber and immediately runs the
 * search on the calling thread, so create must come first or the lateinit serviceResource is
 * unset. requestParameters must also be assigned before subscribe. The search builds a Find action
 * from the resource, writes its action and values into requestParameters, serialises them to JSON
 * and passes that to UserAction.execute for the workbook container named by "rid". The subscriber
 * receives code 200 with the found position, or -2 when nothing came back or a step threw.
 */
package com.zoho.sheet.android.editor.service.web.search

import android.content.Context
import com.zoho.sheet.action.UserAction
import com.zoho.sheet.android.data.workbook.range.selection.ActiveInfo
import com.zoho.sheet.android.offline.data.ZSheetOfflineContainer
import com.zoho.sheet.android.reader.network.RequestParameters
import com.zoho.sheet.android.reader.network.useraction.actionObject.ActionObject
import com.zoho.sheet.android.reader.network.useraction.actionObject.Find
import com.zoho.sheet.android.reader.service.AbstractBaseService
import com.zoho.sheet.android.reader.service.BaseService
import com.zoho.sheet.android.utils.ZSLogger
import org.json.JSONObject

class FindOfflineService() : AbstractBaseService<FindOfflineService.FindOfflineServiceSubscription>(),
        BaseService<FindOfflineService.FindOfflineServiceResource> {

    lateinit var serviceResource: FindOfflineServiceResource

    /**
     * The caller assigns this before subscribe; each search overwrites its action and valueAry.
     */
    lateinit var requestParameters: RequestParameters

    /**
     * Only a request whose proxyURL is "useraction" is executed; without that key or value, result
     * stays null and the -2 result is sent.
     */
    private fun executeFindAction() {
        val findActionObject: ActionObject = Find(serviceResource.resourceId, serviceResource.activeSheetId,
                serviceResource.startRow, serviceResource.startCol, serviceResource.textToFind, serviceResource.isNext,
                serviceResource.isCaseSensitive, serviceResource.isExactMatch, serviceResource.traverseMode,
                serviceResource.activeInfo, serviceResource.activeInfoMap)


        requestParameters.action = findActionObject.getAction()
        requestParameters.valueAry = findActionObject.getValues()
        requestParameters.toMap()

        try{
            val actionReqObj = JSONObject(requestParameters.toJsonString())
            // The "rid" value in the serialised request selects which offline workbook container
            // the action runs on.
            val workbookContainer = ZSheetOfflineContainer.getOfflineWorkbookContainer(actionReqObj.getString("rid"))
            var result: String? = null
            if (actionReqObj.has("proxyURL")) {
                if (actionReqObj.getString("proxyURL") == "useraction") {
                    result = UserAction.execute(workbookContainer, actionReqObj.toString())
                }

            }

            // A null or empty result is handled the same way, as a search with no response.
            if(result != null && result.isNotEmpty()){
                var jsonObject = JSONObject(result)
                var onNewRow = jsonObject.getInt("row")
                var onNewCol = jsonObject.getInt("col")

                var foundSheetName: String? = null
                // Row and col of -1 mean no match, so "sheet" is not read; for example
                // {"row":-1,"col":-1} yields newRow -1, newCol -1 and sheetName null.
                if(onNewRow != -1 && onNewCol != -1){
                    foundSheetName = jsonObject.getString("sheet")
                }

                // Report the match found by the offline action
                subscriber!!.onComplete(object : FindOfflineServiceResult() {
                    // Each getter returns the value captured above, so a later assignment to these
                    // vars does not change what they read.
                    override var isNext: Boolean = false
                        get() = serviceResource.isNext
                    // 200 is sent even when no match was found; receivers tell that case apart by
                    // newRow and newCol being -1.
                    override fun getResultCode(): Int
                        = 200
                    override val response: String?
                        get() = result
                    override var sheetName: String? = null
                        get() = foundSheetName
                    override var newRow: Int = -1
                        get() = onNewRow
                    override var newCol: Int = -1
                        get() = onNewCol
                })

            }else{
                // No response from the offline action
                subscriber!!.onComplete(object : FindOfflineServiceResult() {
                    // -2 marks a search with no usable response; position fields keep their -1 and
                    // null defaults, and isNext is false whatever direction was requested.
                    override var isNext: Boolean = false
                    override fun getResultCode(): Int
                        = -2
                    override val response: String?
                        get() = null
                    override var sheetName: String? = null
                    override var newRow: Int = -1
                    override var newCol: Int = -1
                })
            }

        }catch (e: Exception){
            // Any exception, such as malformed JSON or a missing row, col or sheet key in the
            // response, is reported as the same -2 result as an empty response.
            ZSLogger.LOGD("FindAction","Exception on executing actions $e")
            subscriber!!.onComplete(object : FindOfflineServiceResult() {
                override var isNext: Boolean = false
                override fun getResultCode(): Int
                    = -2
                override val response: String?
                    get() = null
                override var sheetName: String? = null
                override var newRow: Int = -1
                override var newCol: Int = -1
            })

        }
    }

    /**
     * Only stores the input; nothing runs until subscribe is called.
     */
    override fun create(data: FindOfflineServiceResource): FindOfflineService {
        this.serviceResource = data

        return this
    }



    override fun subscribe(subscription: FindOfflineServiceSubscription): FindOfflineService {
        subscriber = subscription


        // Runs synchronously on the calling thread, after the subscriber is set. That order
        // matters because subscriber!! would throw without it.
        executeFindAction()
        return this
    }

    /**
     * Input for one search; the fields from resourceId through activeInfoMap are passed to the
     * Find action in this order.
     */
    abstract class FindOfflineServiceResource : ServiceResource() {
        abstract val resourceId: String
        abstract val activeSheetId: String?
        abstract val startRow: Int
        abstract val startCol: Int
        abstract val textToFind: String
        abstract val isNext: Boolean
        abstract val isCaseSensitive:Boolean
        abstract val isExactMatch: Boolean
        abstract val traverseMode:Int
        abstract val activeInfo: ActiveInfo
        abstract val activeInfoMap: MutableMap<String,ActiveInfo>
        abstract val context:Context
    }

    abstract class FindOfflineServiceSubscription : Subscription<FindOfflineServiceResult>() {
        abstract override fun onComplete(serviceResult: FindOfflineServiceResult)
    }

    /**
     * Result handed to the subscriber; response is the raw string returned by the offline action.
     */
    abstract class FindOfflineServiceResult : ServiceResult() {
        abstract var isNext: Boolean
        abstract val response: String?
        abstract var sheetName: String?
        abstract var newRow: Int
        abstract var newCol: Int

    }
}
