/*
 * Loads a remote workbook over HTTP and reports the outcome to a single subscriber. The caller
 * calls create with a resource that supplies the doc id and workbook. The lateinit fields request,
 * resourceId and context must also be set before subscribe, because subscribe stores the
 * subscriber and runs execute, which reads all of them. On a non-empty reply, the rid is read from
 * key "23" and copied into the shared resourceId buffer, and the workbook is registered under that
 * rid and parsed. Every outcome goes through the one serviceResult object: resCode is 200 on
 * success, -1 for error replies, empty bodies and timeouts, and -2 for exceptions.
 */
package com.zoho.sheet.android.reader.service.web.docload

import android.content.Context
import com.zoho.sheet.android.common.ZSheetConstants
import com.zoho.sheet.android.data.Container
import com.zoho.sheet.android.data.parser.WorkbookData
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.httpclient.Request
import com.zoho.sheet.android.iam.IAMOAuthController
import com.zoho.sheet.android.reader.data.SpreadsheetHolder
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.reader.data.ZSheetContainer
import com.zoho.sheet.android.reader.model.ModelState
import com.zoho.sheet.android.reader.service.AbstractBaseService
import com.zoho.sheet.android.reader.service.BaseService
import com.zoho.sheet.android.utils.JanalyticsEventUtil
import com.zoho.sheet.android.utils.ReaderNetworkUtil
import com.zoho.sheet.android.utils.ZSLogger
import java.sql.Timestamp
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

class LoadRemoteWorkbookWebService: AbstractBaseService<LoadRemoteWorkbookWebService.LoadRemoteWorkbookSubscription>(), BaseService<LoadRemoteWorkbookWebService.RemoteWorkbookWebServiceResource> {

    lateinit var serviceResource: RemoteWorkbookWebServiceResource
    lateinit var request : Request<*>
    /**
     * One result object is reused by every callback, so fields set by an earlier callback, such as
     * exception, stay set in later reports.
     */
    var serviceResult = RemoteWorkbookWebServiceResult()
    /**
     * This buffer is cleared and refilled rather than replaced, so anyone holding the same
     * reference sees the new rid.
     */
    lateinit var resourceId: StringBuffer
    lateinit var context: Context


    private fun execute(){
        ZSLogger.LOGD("LoadRemoteWorkbookWebService","isUserSignedIn ")
        // Remote mode is set before the request, and onResponseReceived sets it again from its
        // isScratchDocument argument.
        serviceResource.workbook().setRemoteMode(true)
        val iamOAuthController = IAMOAuthController.getInstance()
        val remoteWorkbookUrl = ReaderNetworkUtil.getRemoteWorkbookUrl(context, serviceResource.docId())
        // URLs containing "remoteview" or "officeapi" are counted as unauthenticated opens and all
        // others as authenticated; the success listener repeats the same test.
        if(remoteWorkbookUrl.contains("remoteview") || remoteWorkbookUrl.contains("officeapi"))
            JanalyticsEventUtil.addEvent("UNAUTH_REMOTE_OPEN", "zsandroid_remotedoc")
        else
            JanalyticsEventUtil.addEvent("AUTH_REMOTE_OPEN", "zsandroid_remotedoc")
        request.setMethod(Request.MethodType.GET)
        request.setUrl(remoteWorkbookUrl)
        request.setAsync(true)
        request.setParameters(null)

        // The numbers 2, 6, 8, 9 and 10 select which callback slot each handler fills. Every
        // handler ends with subscriber!!.onComplete, so subscribe must have set the subscriber
        // first.
        request.setListener(2, Request.OnCompleteListener { result ->
            ZSLogger.LOGD("LoadRemoteWorkbookWebService","onComplete $result ${result?.isEmpty()}")
            if(remoteWorkbookUrl.contains("remoteview") || remoteWorkbookUrl.contains("officeapi"))
                JanalyticsEventUtil.addEvent("UNAUTH_REMOTE_OPEN_SUCCESS", "zsandroid_remotedoc")
            else
                JanalyticsEventUtil.addEvent("AUTH_REMOTE_OPEN_SUCCESS", "zsandroid_remotedoc")
            try {
                // A null or empty body is not parsed; it is reported as resCode -1 with onError
                // "empty response".
                if(result!=null && result.isNotEmpty()){
                    // parseRid returns null when key "23" is absent, and StringBuffer.append then
                    // writes the text "null" into the buffer.
                    val rid = parseRid(result)
                    resourceId.delete(0, resourceId.length)
                    resourceId.append(rid)
                    onResponseReceived(serviceResource.docId(), rid, result, true)
                }
                else{
                    serviceResult.resCode = -1
                    serviceResult.onError = "empty response"
                    subscriber!!.onComplete(serviceResult)
                }
            } catch (e: JSONException) {
                serviceResult.resCode = -1
                serviceResult.onError = "error on parsing rid"
                subscriber!!.onComplete(serviceResult)
                ZSLogger.LOGD("DocLoadView", "run $e")
            }
        })
        request.setListener(6, Request.OnErrorListener { error ->
            val extras = HashMap<String, String>()
            extras.put("RID", serviceResource.docId())
            extras.put("TIMESTAMP", Timestamp(System.currentTimeMillis()).toString()+"")
            // A null error is logged as the text "error", but the null itself is still stored in
            // onError below.
            extras.put("ERROR_CODE", if (error == null) "error" else error )
            JanalyticsEventUtil.addEvent("DOCUMENT_LOAD_ERROR", "zsandroid_doclisting", extras)
            serviceResult.resCode = -1
            serviceResult.onError = error
            subscriber!!.onComplete(serviceResult)
        })
        request.setListener(9, Request.ExceptionCallback { exception ->
            ZSLogger.LOGD("LoadRemoteWorkbookWebService", "onException $exception")
            val extras = HashMap<String, String>()
            extras.put("RID", serviceResource.docId())
            extras.put("TIMESTAMP", Timestamp(System.currentTimeMillis()).toString()+"")
            extras.put("EXCEPTION", "" + exception)
            JanalyticsEventUtil.addEvent("DOCUMENT_LOAD_ERROR", "zsandroid_doclisting", extras)
            serviceResult.exception = exception
            // Exceptions report -2, unlike the -1 used by the error, message and timeout
            // listeners.
            serviceResult.resCode = -2
            subscriber!!.onComplete(serviceResult)

        })

        request.setListener(10, Request.ErrorMessageListener { errorMsg ->
            ZSLogger.LOGD("LoadRemoteWorkbookWebService", "onErrorMessageReceived $errorMsg")
            serviceResult.onErrorMsgReceived = errorMsg
            serviceResult.resCode = -1
            subscriber!!.onComplete(serviceResult)
        })

        request.setListener(8, Request.OnTimeoutListener {
            val extras = HashMap<String, String>()
            extras.put("RID", serviceResource.docId())
            JanalyticsEventUtil.addEvent("LOAD_WORKBOOK_TIME_OUT", "zsandroid_doclisting", extras)
            serviceResult.resCode = -1
            // A timeout reports -1 with onError set to null.
            serviceResult.onError = null
            subscriber!!.onComplete(serviceResult)
        })

        ZSLogger.LOGD("LoadRemoteWorkbookWebService","isUserSignedIn ${iamOAuthController.isUserSignedIn()} ")
        // The request is sent with authentication only when a user is signed in; otherwise the
        // unauthenticated send is used.
        if(iamOAuthController.isUserSignedIn())
            request.send()
        else
            request.sendUnAuthenticatedRequest()
    }

    /**
     * Returns the string stored under key "25", or null when that key is absent; it throws
     * JSONException if the result is not a JSON object.
     */
    private fun getResponseKey(result: String): String? {
        var key: String? = null
        val responseJson = JSONObject(result)
        if (responseJson.has("" + 25)) {
            key = responseJson.getString("" + 25)
        }
        return key
    }

    /**
     * Sets up the workbook, moves its registration from docId to rid in ZSheetContainer, parses
     * the response into the workbook, and then reports the result.
     */
    fun onResponseReceived(docId:String?, rid:String?, result:String?, isScratchDocument:Boolean) {
        try {
            val responseKey = getResponseKey(result!!)
            val workbook = serviceResource.workbook()
            workbook.enableClientFirstOperation(true)
            workbook.setDocId(docId)
            if (responseKey != null)
                workbook.setResponseKey(responseKey)
            workbook.setRemoteMode(isScratchDocument)
            workbook.setIsOpen(true)
            // A task id stored under docId is moved to rid, so later lookups by rid find it.
            val tid = ZSheetContainer.getTaskId(docId)
            if (tid != null) {
                ZSheetContainer.addTask(rid, tid)
                ZSheetContainer.removeTask(docId)
            }
            ZSheetContainer.addWorkbook(rid, workbook)
            val modelState = ModelState.getInstance()
            // These ModelState flags are set on the shared instance before parsing so the parse
            // runs with them in effect.
            modelState.setSkipUIUpdate(true)
            modelState.setUpdateFaultyList(false)
            val spreadsheetHolder = SpreadsheetHolder.getInstance()
            Container.parseWorkbookData(object : WorkbookData {
                override var wb = workbook
                override var response = result
                override var rsid = UserDataContainer.getInstance().getRawClientId(wb.remoteZuid)
                override var zuid = UserDataContainer.getInstance().userZuid
                override var parseSheetMeta: Boolean = false

            }, modelState, spreadsheetHolder.iconSetStyleHolder.iconSetStyleStyle)
            workbook.setAccessType(if (IAMOAuthController.getInstance().isUserSignedIn()) ZSheetConstants.AUTH_REMOTE else ZSheetConstants.REMOTE)

            // Parse failures are recorded in ModelState rather than thrown, so they are checked
            // after the parse returns.
            if (modelState.parsingException() != null) {
                serviceResult.resCode = -2
                serviceResult.exception = modelState.parsingException()
            } else {
                serviceResult.resCode = 200
            }
            subscriber!!.onComplete(serviceResult)
            // The subscriber can be called twice. It first gets 200 or -2, then gets -1 again if
            // "mt" is ERROR or WARNING in any case; for example, {"mt":"warning"} matches.
            val responseJSON = JSONObject(result)
            if (responseJSON.has("mt") && (responseJSON.getString("mt").equals("ERROR", ignoreCase = true) || responseJSON.getString("mt").equals("WARNING", ignoreCase = true))) {
                serviceResult.resCode = -1
                serviceResult.afterParsingError = result
                subscriber!!.onComplete(serviceResult)
            }
        } catch (e:Exception) {
            ZSLogger.LOGD("LoadRemoteWorkbookWebService", "onResponseReceived $e")
            serviceResult.resCode = -2
            serviceResult.exception = e
            subscriber!!.onComplete(serviceResult)
        }
    }


    /**
     * Returns the first key, in iterator order, of the object stored under "23"; for example,
     * {"23":{"abc":1}} yields "abc". It returns null when "23" is absent.
     */
    fun parseRid(result: String): String? {
        var ridLink: String? = null
        var ridValue: String? = null
        val responseJson = JSONObject(result)
        if (responseJson.has("" + 23)) {
            ridLink = responseJson.getJSONObject("" + 23).keys().next()
            ridValue = ridLink
        }
        return ridValue
    }
    /**
     * resCode starts at 0 and stays 0 until a callback sets it.
     */
    class RemoteWorkbookWebServiceResult: ServiceResult(){
        var resCode = 0
        @JvmField
        var exception:Exception? = null
        @JvmField
        var onError:String? = null
        @JvmField
        var onErrorMsgReceived:String?=null
        @JvmField
        var afterParsingError:String?=null
        override fun getResultCode(): Int {
            return resCode
        }
    }
    abstract class LoadRemoteWorkbookSubscription: Subscription<RemoteWorkbookWebServiceResult>(){
        abstract override fun onComplete(serviceResult: RemoteWorkbookWebServiceResult)
    }

    abstract class RemoteWorkbookWebServiceResource: ServiceResource(){
        abstract fun docId(): String
        abstract fun context(): Context
        abstract fun workbook(): Workbook
        abstract fun documentType(): String
    }

    /**
     * Only stores the resource; it returns this so the caller can chain subscribe.
     */
    override fun create(data: RemoteWorkbookWebServiceResource): LoadRemoteWorkbookWebService {
        serviceResource = data
        return this
    }

    /**
     * The subscriber is stored before execute runs because every callback reads it.
     */
    override fun subscribe(subscription: LoadRemoteWorkbookSubscription): LoadRemoteWorkbookWebService {
        subscriber = subscription
        execute()
        return this
    }
}
