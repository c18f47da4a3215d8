/*
 * Loads sheet data for an offline workbook off the main thread and reports one result to a
 * subscriber. Callers set requestParameters and responseManager, call create with a resource, then
 * call subscribe, which starts execute at once. execute picks a metadata payload from the
 * resource's flags, runs FetchDataAction against the workbook's offline container and applies the
 * response through the response manager. It then hands the subscriber a result with code 200, the
 * raw response and an OLE flag. An exception raised before the subscriber is notified produces a
 * result with code -1 instead.
 */
package com.zoho.sheet.android.offline.service

import android.content.Context

import com.zoho.sheet.action.FetchDataAction
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.network.response.ResponseManager
import com.zoho.sheet.android.offline.data.ZSheetOfflineContainer
import com.zoho.sheet.android.reader.network.RequestParameters
import com.zoho.sheet.android.reader.service.AbstractBaseService
import com.zoho.sheet.android.reader.service.BaseService
import com.zoho.sheet.android.utils.ZSLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

class DeferredFetchOfflineService :
        AbstractBaseService<DeferredFetchOfflineService.DeferredFetchOfflineSubscription>(), BaseService<DeferredFetchOfflineService.DeferredFetchOfflineResource> {

    /**
     * Receives the outcome of a run; subscribe keeps one instance and replaces any earlier one.
     */
    abstract class DeferredFetchOfflineSubscription : AbstractBaseService.Subscription<DeferredFetchOfflineResult>() {
        abstract override fun onComplete(serviceResult: DeferredFetchOfflineResult)
    }

    /**
     * Supplies the inputs execute reads; workbook() is dereferenced with !! there, so it must
     * return a workbook by then.
     */
    abstract class DeferredFetchOfflineResource : AbstractBaseService.ServiceResource() {
        abstract fun workbook(): Workbook?
        abstract fun context(): Context
        abstract fun sheetId(): String?
        abstract fun isSheetSwitch(): Boolean
        abstract fun isReloadDocument(): Boolean
        abstract fun isGetDiscussionAction(): Boolean
    }

    /**
     * result is 200 on success or -1 on failure; responseString and containsOle are filled only on
     * success.
     */
    class DeferredFetchOfflineResult : AbstractBaseService.ServiceResult() {
        @AbstractBaseService.ServiceResult.AllowedServiceResult
        var result = 0
        var containsOle = false
        override fun getResultCode(): Int {
            return result
        }

        var responseString: String? = null
    }

    /**
     * Reading any of these lateinit fields before assignment throws
     * UninitializedPropertyAccessException, so all three must be set before subscribe.
     */
    lateinit var requestParameters: RequestParameters
    lateinit var responseManager: ResponseManager
    lateinit var resource: DeferredFetchOfflineResource
    /**
     * Built on first use on the main dispatcher, but execute switches to IO straight away, so the
     * subscriber's onComplete runs on an IO thread.
     */
    private val coroutineScope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.Main)
    }


    override fun create(data: DeferredFetchOfflineResource): DeferredFetchOfflineService {
        resource = data
        return this
    }

    /**
     * Starting the work here means create must already have supplied the resource.
     */
    override fun subscribe(subscription: DeferredFetchOfflineSubscription): DeferredFetchOfflineService {
        subscriber = subscription
        execute()
        return this

    }

    /**
     * Returns true only if the response has key "23", that object holds an object under rid, and
     * that object's "115" equals 1. For example, {"23":{"r1":{"115":1}}} with rid r1 gives true. A
     * missing rid, malformed JSON or a non-object value throws a JSONException, which is swallowed
     * and gives false.
     */
    fun checkForOle(response: String, rid: String): Boolean {
        var containsOle = false
        try {
            val respObj = JSONObject(response)
            if (respObj.has("23")) {
                val metaTreeObj = respObj.getJSONObject("23").getJSONObject(rid)
                if (metaTreeObj.has("115")) {
                    ZSLogger.LOGD("OFFLINE", " ------- DOCUMENT HAS OLE------ ");
                    if (metaTreeObj.getInt("115") == 1)
                        containsOle = true
                }
            }
        } catch (ex: JSONException) {
        }
        return containsOle
    }

    fun execute() {
        coroutineScope.launch {
            withContext(Dispatchers.IO) {
                var type = "null"

                // The default payload applies when no flag is set. The checks below pick one of
                // three other fixed strings: one for sheet switch or reload, one for a discussion
                // action, and one for a discussion action combined with a switch or reload.
                var metaJson = "{\"23\":24448,\"77\":268427760,\"78\":0}"
                if (resource.isSheetSwitch() || resource.isReloadDocument()) {
                    metaJson = "{\"23\":22400,\"77\":536870908,\"78\":0}"
                }

                // Checked last, so the discussion payloads override the earlier choice while still
                // telling switch/reload apart.
                if (resource.isGetDiscussionAction()) {
                    metaJson = "{\"23\":32640,\"77\":268427760,\"78\":0}"
                    if (resource.isSheetSwitch() || resource.isReloadDocument()) {
                        metaJson = "{\"23\":30592,\"77\":536870908,\"78\":0}"
                    }
                }

                // The values are positional: the sheet id (a null id becomes the text "null" via
                // toString), the type, the chosen payload, the resource id, then fixed strings.
                val valueAry = listOf(resource.sheetId().toString(), type, metaJson, resource.workbook()!!.getResourceId(), "false", "null", "null", "null")
                requestParameters.action = 902
                requestParameters.valueAry = valueAry
                requestParameters.toMap()
                ZSLogger.LOGD("DeferredFetchOfflineService", "OfflineSheetLoadView values ${requestParameters.valueAry}")
                // Set just before the success callback, so an exception thrown inside the
                // subscriber's own onComplete doesn't cause a second, failing notification.
                var notified = false
                try {
                    val response = FetchDataAction.execute(ZSheetOfflineContainer.getOfflineWorkbookContainer(resource.workbook()!!.getResourceId()), requestParameters.toJsonString())
                    ZSLogger.LOGD("DeferredFetchOfflineService", "OfflineSheetLoadView onComplete $response")
                    // The response is applied to the workbook before the subscriber hears of it,
                    // so the subscriber sees the updated workbook state.
                    responseManager.executeResponseAndNotifyCallbacks(resource.workbook()!!, response, false, null);
                    val result = DeferredFetchOfflineResult()
                    result.result = 200
                    result.responseString = response
                    result.containsOle = checkForOle(response, resource.workbook()!!.getResourceId())
                    notified = true
                    subscriber!!.onComplete(result)
                } catch (error: Exception) {
                    ZSLogger.LOGD("DeferredFetchOfflineService", "OfflineSheetLoadView onComplete error>> $error")
                    if (!notified) {
                        val result = DeferredFetchOfflineResult()
                        result.result = -1
                        subscriber!!.onComplete(result)
                    }
                }
            }
        }


    }

}
