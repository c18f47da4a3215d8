/*
 * Sends a find request for text in a workbook to the server and reports the found cell to a
 * subscriber. A caller assigns the request and requestParameters fields, passes a
 * FindWebServiceResource to create, then calls subscribe, which stores the subscription and sends
 * at once; any of these lateinit fields still unset when read throws. executeFindAction turns the
 * resource's search options into a Find action object, copies its action and values into
 * requestParameters, and configures an asynchronous POST with cookie, OAuth id and headers. The
 * server's reply, or an exception, is wrapped in a FindWebServiceResult and handed to the
 * subscriber's onComplete.
 */
package com.zoho.sheet.android.reader.service.web.search

import android.content.Context

import com.zoho.sheet.android.data.workbook.range.selection.ActiveInfo
import com.zoho.sheet.android.httpclient.OkHttpRequest
import com.zoho.sheet.android.httpclient.Request
import com.zoho.sheet.android.reader.network.RequestParameters
import com.zoho.sheet.android.reader.network.useraction.actionObject.ActionObject
import com.zoho.sheet.android.reader.network.useraction.actionObject.Find
import com.zoho.sheet.android.reader.service.AbstractBaseService
import com.zoho.sheet.android.reader.service.BaseService
import com.zoho.sheet.android.utils.ZSLogger

import org.json.JSONObject

class FindWebService : AbstractBaseService<FindWebService.FindWebServiceSubscription>(),
    BaseService<FindWebService.FindWebServiceResource> {
    /**
     * Supplies every search option read by executeFindAction; it is set only by create.
     */
    lateinit var serviceResource: FindWebServiceResource
    /**
     * Must be assigned by the caller before subscribe, together with requestParameters;
     * executeFindAction configures and sends this request.
     */
    lateinit var request:Request<*>
    lateinit var requestParameters: RequestParameters
    private fun executeFindAction() {
        with(serviceResource){
            // The cast turns the resource's nullable map of nullable ActiveInfo into the non-null
            // map Find takes; it is unchecked because generic types are erased, and a null map
            // throws here. A null resource id or search text also throws through !!, while a null
            // active sheet id is passed on as is.
            @Suppress("UNCHECKED_CAST")
            val findActionObject: ActionObject = Find(getResourceId()!!,
                getActiveSheetId(),
                getStartRow(),
                getStartCol(),
                getTextToFind()!!,
                isNext(),
                isCaseSensitive(),
                isExactMatch(),
                getTraverseMode(),
                getActiveInfo(),getActiveInfoMap() as Map<String, ActiveInfo>)
            // Copies the action code and values produced by Find into requestParameters before
            // toMap below reads it for the POST parameters.
            requestParameters.action = findActionObject.getAction()
            requestParameters.valueAry = findActionObject.getValues()
            request.setAsync(true)
            // The !! throws if requestParameters yields no URL for this context.
            request.setUrl(requestParameters.getURL(getContext())!!)
            request.setParameters(requestParameters.toMap())
            request.setMethod(Request.MethodType.POST)
            request.setCookie(requestParameters.cookie)
            request.setOAuthId(requestParameters.oAuthId)
            // Every entry of the shared MDM header map is copied onto the request as a header; a
            // null map adds none.
            val mdmHeaderMap = OkHttpRequest.MDMHeader
            if (mdmHeaderMap != null) {
                val iterator: Iterator<Map.Entry<String, String>> =
                    mdmHeaderMap.entries.iterator()
                var entry: Map.Entry<String, String>? = null
                while (iterator.hasNext()) {
                    entry = iterator.next()
                    request.addHeader(entry.key,entry.value)
                }
            }
            // Listener id 2 takes the OnCompleteListener. The reply must be JSON with integer row
            // and col, since JSONObject and getInt throw otherwise, before the subscriber is
            // notified.
            request.setListener(2,object :Request.OnCompleteListener{
                override fun onComplete(response: String?) {
                    val responseJSON = JSONObject(response)
                    val row: Int = responseJSON.getInt("row")
                    val col: Int = responseJSON.getInt("col")
                    var foundSheetName: String? = null
                    // The sheet is read only when neither row nor col is -1, so for
                    // {"row":-1,"col":-1} getSheetName returns null and both position getters
                    // return -1.
                    if (row != -1 && col != -1) {
                        foundSheetName = responseJSON.getString("sheet")
                    }

                    (subscriber!! as FindWebServiceSubscription).onComplete(object : FindWebServiceResult() {
                        // The getters report the found position; the setters only keep local state
                        private var sheetName: String? = null
                        private var newRow: Int = -1
                        private var newCol: Int = -1
                        private var isNext: Boolean = false
                        // A success result always reports 200 and keeps the raw reply for
                        // getResponse.
                        override fun getResultCode(): Int {
                            return 200
                        }

                        override fun getResponse(): String? {
                            return response
                        }


                        override fun setSheetName(name: String?) {
                            sheetName= name
                        }

                        override fun setNewRow(row: Int) {
                            newRow =row
                        }

                        override fun setNewCol(col: Int) {
                            newCol= col
                        }

                        override fun setNext(isNext: Boolean) {
                            this.isNext =isNext
                        }

                        // Reports the direction of the original request, not the isNext field set
                        // through setNext.
                        override fun isNext(): Boolean {
                            return serviceResource.isNext()
                        }

                        // Returns the row parsed from the reply, captured from the enclosing
                        // listener, not the newRow field.
                        override fun getNewRow(): Int {
                            return row
                        }

                        override fun getNewCol(): Int {
                            return col
                        }

                        override fun getSheetName(): String? {
                            return foundSheetName
                        }

                    })
                }

            })
            // Listener id 9 takes the ExceptionCallback; the failure is only logged and then
            // reported as result code -2.
            request.setListener(9,object : Request.ExceptionCallback{
                override fun onException(e: Exception?) {
                    ZSLogger.LOGD(
                        "FindWebService ",
                        "onException "+e
                    )
                    (subscriber!! as FindWebServiceSubscription).onComplete(object :FindWebServiceResult(){
                        // Unlike the success result, every getter here reads back its own field,
                        // so a failed result starts with a null response and sheet name, row and
                        // col of -1 and isNext false until a setter changes them.
                        override fun setNext(isNext: Boolean) {
                            this.isNext = isNext
                        }
                        private var response: String? = null
                        private var sheetName: String? = null
                        private var isNext: Boolean = false
                        private var newRow: Int = -1
                        private var newCol: Int = -1
                        override fun getResultCode(): Int {
                           return -2
                        }
                        override fun getResponse(): String? {
                           return response
                        }
                        override fun isNext(): Boolean {
                            return isNext
                        }
                        override fun getSheetName(): String? {
                            return sheetName
                        }
                        override fun getNewRow(): Int {
                            return newRow
                        }
                        override fun getNewCol(): Int {
                            return newCol
                        }
                        override fun setSheetName(name: String?) {
                            sheetName = name
                        }
                        override fun setNewRow(row: Int) {
                            newRow = row
                        }
                        override fun setNewCol(col: Int) {
                            newCol = col
                        }
                    })
                }
            })
            // Sending comes last so that both listeners are in place before any reply can arrive.
            request.send()

        }
    }

    /**
     * Only stores the resource; nothing is sent until subscribe.
     */
    override fun create(data: FindWebServiceResource): FindWebService {
        serviceResource=data
        return this
    }

    /**
     * The subscriber must be stored before executeFindAction, because both listeners dereference
     * it with !!.
     */
    override fun subscribe(subscription: FindWebServiceSubscription): FindWebService {
        subscriber = subscription
        executeFindAction()
        return this
    }
    /**
     * Inputs for one find: the context for the URL, the resource and sheet ids, the search text
     * and options, the starting row and column, and the active selection state passed to Find.
     */
    abstract class FindWebServiceResource:AbstractBaseService.ServiceResource(){
        abstract fun getContext():Context?
        abstract fun getActiveSheetId():String?
        abstract fun getResourceId():String?
        abstract fun getActiveInfo():ActiveInfo
        abstract fun getActiveInfoMap():Map<String,ActiveInfo?>?
        abstract fun getTextToFind():String?
        abstract fun isNext():Boolean
        abstract fun isCaseSensitive():Boolean
        abstract fun isExactMatch():Boolean
        abstract fun getTraverseMode():Int
        abstract fun getStartRow():Int
        abstract fun getStartCol():Int
    }
    /**
     * Receives both success and failure results through onComplete; getResultCode tells them
     * apart, 200 or -2.
     */
    abstract class FindWebServiceSubscription:AbstractBaseService.Subscription<FindWebServiceResult>(){
        abstract override fun onComplete(serviceResult: FindWebServiceResult)
    }
    /**
     * Carries the found position and search direction back to the subscriber.
     */
    abstract class FindWebServiceResult:AbstractBaseService.ServiceResult(){
        abstract fun getResponse():String?
        abstract fun setSheetName(name:String?)
        abstract fun setNewRow(row:Int)
        abstract fun setNewCol(col:Int)
        abstract fun setNext(isNext:Boolean)
        abstract fun isNext():Boolean
        abstract fun getSheetName():String?
        abstract fun getNewRow():Int
        abstract fun getNewCol():Int

    }
}
