/*
 * Asks a server for a WMS domain with one asynchronous POST and hands the reply to the subscriber.
 * A caller sets the public request field, calls create with a resource that supplies context,
 * domain and an optional rmName, and then calls subscribe, which stores the subscriber and runs
 * execute at once. execute picks a user id from rmName or the stored user zuid. It sends nothing
 * when that id is empty or AdapterRegistry reports it as running. Any reply, parsed or not,
 * reaches the subscriber as a FetchWMSDomainWebServiceResult.
 */
package com.zoho.sheet.android.reader.service.web.wms

import app.search.adapter.AdapterRegistry
import android.content.Context
import com.zoho.sheet.android.httpclient.Request
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.reader.service.AbstractBaseService
import com.zoho.sheet.android.reader.service.BaseService
import com.zoho.sheet.android.utils.ReaderNetworkUtil
import com.zoho.sheet.android.utils.ZSLogger
import org.json.JSONException
import org.json.JSONObject

/**
 * This class is used to get the domain from WMS
 */
class FetchWMSDomainService : AbstractBaseService<FetchWMSDomainService.FetchWMSDomainServiceSubscription>(), BaseService<FetchWMSDomainService.FetchWMSDomainServiceResource> {


    private lateinit var resource: FetchWMSDomainServiceResource
    /**
     * Must be assigned before subscribe, because execute configures and sends it; lateinit access
     * throws if it was never set.
     */
    lateinit var request: Request<*>

    override fun create(data: FetchWMSDomainServiceResource): FetchWMSDomainService {
        resource = data
        return this
    }

    /**
     * The subscriber is stored before execute runs so that the completion callback has someone to
     * notify.
     */
    override fun subscribe(subscription: FetchWMSDomainServiceSubscription): FetchWMSDomainService {
        super.subscriber = subscription
        execute()
        return this
    }


    fun execute() {
        val rmMap: HashMap<String, String>? = null
        val fetchCode = ReaderNetworkUtil.getWMSDomainFetchUrl(resource.context(), resource.domain())
        // A non-null rmName wins over the logged-in user's zuid, even when it is empty; an empty
        // rmName then stops the send at the next check.
        val userId: String? = if (resource.rmName() == null) UserDataContainer.getInstance().getUserZuid() else resource.rmName()
        // When the id is null, empty or already running, no request is made and the subscriber is
        // never called.
        if (userId?.isNotEmpty() == true && !AdapterRegistry.isRunning(userId)) {
            ZSLogger.LOGD(TAG, "fetching WMS domain --------  $fetchCode   " + resource.rmName())
            val rmNameMap = HashMap<String, String>()
            if (resource.rmName() != null && resource.rmName()!!.isNotEmpty()) {
                rmNameMap["rmUserName"] = resource.rmName()!!
            }
            request.setMethod(Request.MethodType.POST)
            // The rmUserName map is sent only when rmName was non-empty; otherwise rmMap, which is
            // null here, is passed as the parameters.
            request.setParameters(if (rmNameMap.isNotEmpty() && rmNameMap.containsKey("rmUserName")) rmNameMap else rmMap);
            request.setAsync(true)
            request.setUrl(fetchCode)
            request.setListener(2, object : Request.OnCompleteListener {
                override fun onComplete(response: String?) {
                    ZSLogger.LOGD(TAG, "WMS doamin result --------  $response")
                    val fetchWmsDomainWebServiceResult = object : FetchWMSDomainWebServiceResult() {}
                    try {
                        // A reply that is not a JSON object throws JSONException, which is
                        // swallowed, so the subscriber still receives a result whose responseObj
                        // is null.
                        val responseObj = JSONObject(response)
                        fetchWmsDomainWebServiceResult.responseObj = responseObj
                    } catch (e: JSONException) {
                    }

                    subscriber?.onComplete(fetchWmsDomainWebServiceResult)

                }
            })
            request.setListener(6, object : Request.OnErrorListener {
                override fun onError(error: String?) {
                }
            })
            request.setListener(9, object : Request.ExceptionCallback {
                override fun onException(e: Exception?) {
                    e?.printStackTrace()
                }
            })
            request.send()
        }
    }

    abstract class FetchWMSDomainServiceResource : AbstractBaseService.ServiceResource() {
        abstract fun context(): Context
        abstract fun domain(): String?
        abstract fun rmName(): String?

    }

    abstract class FetchWMSDomainServiceSubscription : AbstractBaseService.Subscription<FetchWMSDomainWebServiceResult>()

    abstract class FetchWMSDomainWebServiceResult : AbstractBaseService.ServiceResult() {
        /**
         * No code here assigns result, so getResultCode returns 0 for results built by execute.
         */
        var result: Int = 0
        var responseObj: JSONObject? = null

        override fun getResultCode(): Int {
            return result
        }


    }

    companion object {
        private const val TAG = "FetchWMSDomainService "
    }
}
