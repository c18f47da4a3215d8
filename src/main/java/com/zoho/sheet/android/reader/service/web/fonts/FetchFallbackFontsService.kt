/*
 * Fetches a map of fallback font names to URLs with one unauthenticated asynchronous GET and hands
 * it to a subscriber. A caller sets context and request, calls create with a resource, then calls
 * subscribe, which stores the subscription and starts the request at once. On completion the
 * response body is parsed into a fresh result object that is passed to the subscription's
 * onComplete. Errors and exceptions are only logged, so the subscriber gets no callback in those
 * cases.
 */
package com.zoho.sheet.android.reader.service.web.fonts

import android.content.Context

import com.zoho.sheet.android.httpclient.Request
import com.zoho.sheet.android.reader.service.AbstractBaseService
import com.zoho.sheet.android.reader.service.BaseService
import com.zoho.sheet.android.utils.ReaderNetworkUtil
import com.zoho.sheet.android.utils.ZSLogger

import org.json.JSONObject

class FetchFallbackFontsService :
    AbstractBaseService<FetchFallbackFontsService.FetchFallbackFontsServiceSubscription>(),
    BaseService<FetchFallbackFontsService.FetchFallbackFontsServiceResource> {

    /**
     * Both context and request must be assigned before subscribe, because fetchFontList reads them
     * to build and send the request; otherwise an UninitializedPropertyAccessException is thrown.
     */
    lateinit var context: Context
    lateinit var request: Request<*>
    lateinit var resource:FetchFallbackFontsServiceResource
    lateinit var subscription: FetchFallbackFontsServiceSubscription
    lateinit var serviceResult: FetchFallbackFontsServiceResult
    override fun create(data: FetchFallbackFontsServiceResource): FetchFallbackFontsService {
        this.resource = data
        return this
    }

    override fun subscribe(subscription: FetchFallbackFontsServiceSubscription): FetchFallbackFontsService {
        this.subscription = subscription
        // The subscription is stored before the request starts because the completion listener
        // reads it.
        fetchFontList()
        return this
    }

    private fun fetchFontList(){
        val url = ReaderNetworkUtil.getFallbackFontsListUrl(context)
        ZSLogger.LOGD(FetchFallbackFontsService::class.java.simpleName, "url : $url")
        request.setMethod(Request.MethodType.GET);
        request.setParameters(null)
        request.setAsync(true)
        request.setUrl(url)
        request.setListener(2,object :Request.OnCompleteListener{
            override fun onComplete(response: String?) {
                ZSLogger.LOGD(FetchFallbackFontsService::class.java.simpleName,"response : $response")
                // A new result object is made for each response, so every completion hands over
                // its own map.
                val serviceResult = object : FetchFallbackFontsServiceResult() {}
                serviceResult.fallbackFontsList = parseFontsList(response)
                subscription.onComplete(serviceResult)
            }
        })
        request.setListener(6,object :Request.OnErrorListener{
            override fun onError(error: String?) {
                ZSLogger.LOGD(FetchFallbackFontsService::class.java.simpleName,"onError "+error)
            }
        })
        request.setListener(9,object :Request.ExceptionCallback{
            override fun onException(e: Exception?) {
                ZSLogger.LOGD(FetchFallbackFontsService::class.java.simpleName,"onException "+e)
                e!!.printStackTrace()
            }
        })
        request.sendUnAuthenticatedRequest()
    }

    /**
     * Returns an empty map for a null body or for one without fonts_list; for
     * {"fonts_list":{"A":"u"}} it returns {A=u}. A body that is not valid JSON makes the
     * JSONObject constructor throw JSONException.
     */
    private fun parseFontsList(response: String?):HashMap<String, String>{
        val fontsList = HashMap<String, String>()
        if(response!=null){
            val mainObject = JSONObject(response)
            if(mainObject.has("fonts_list")){
                val fontsListObject = mainObject.getJSONObject("fonts_list")
                val keys = fontsListObject.keys()
                while(keys.hasNext()){
                    val fontName = keys.next()
                    val fontUrl = fontsListObject.getString(fontName)
                    fontsList.put(fontName,fontUrl)
                }
            }
        }
        return fontsList
    }

    abstract class FetchFallbackFontsServiceResource : AbstractBaseService.ServiceResource(){

    }

    abstract class FetchFallbackFontsServiceResult : AbstractBaseService.ServiceResult(){
        lateinit var fallbackFontsList:HashMap<String, String>

    }

    abstract class FetchFallbackFontsServiceSubscription
        : AbstractBaseService.Subscription<FetchFallbackFontsServiceResult>(){
        abstract override fun onComplete(serviceResult: FetchFallbackFontsServiceResult)
    }
}
