/*
 * Opens a push-messaging connection for one user through AdapterRegistry, either as a guest or
 * with OAuth tokens, and registers the collaboration and chat handlers for that user. A caller
 * calls create to store the resource, assigns sheetCollaborationHandler and sheetMessageHandler,
 * then calls subscribe, which runs execute at once. execute picks the guest path or the token path
 * from isAuthenticated and does nothing if the registry already runs for that id. Each path
 * records its outcome in serviceResult, with exceptionMessage set only when something failed.
 */
package com.zoho.sheet.android.reader.service.web.wms

import android.content.Context

import com.zoho.sheet.android.httpclient.IAMTokenFetchCallback
import com.zoho.sheet.android.iam.IAMOAuthController
import com.zoho.sheet.android.pex.PexConnectionListeners
import com.zoho.sheet.android.pex.SheetCollaborationHandler
import com.zoho.sheet.android.pex.SheetConnectionHandler
import com.zoho.sheet.android.pex.SheetMessageHandler
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.reader.service.AbstractBaseService
import com.zoho.sheet.android.reader.service.BaseService
import com.zoho.sheet.android.utils.JanalyticsEventUtil
import com.zoho.sheet.android.utils.ZSLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.search.adapter.AdapterRegistry

import pexclient.ConnectOptions

import app.util2.ServiceCode

import pexclient.AuthRequest
import pexclient.GuestRequest

import com.zoho.messenger.api.ChatListenerRemover
import com.zoho.messenger.api.CollaborationChatApi

import java.util.HashMap

class PexConnectorWebService : AbstractBaseService<PexConnectorWebService.PexConnectorWebSericeSubscription>(),
    BaseService<PexConnectorWebService.PexConnectorServiceResource> {
    /**
     * Set only by create; execute reads it, so subscribe before create throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var resource: PexConnectorServiceResource
    /**
     * Replaced on every outcome; result keeps its default 0 on all paths, so only exceptionMessage
     * tells success from failure.
     */
    lateinit var serviceResult: PexConnectorServiceResult
    /**
     * Both handlers are lateinit and read by setHandlers, so they must be assigned before
     * subscribe; on the token path they are read later, inside the OAuth callback.
     */
    lateinit var sheetCollaborationHandler: SheetCollaborationHandler
    lateinit var sheetMessageHandler: SheetMessageHandler
    /**
     * Uses the main dispatcher; only the getToken call is started inside this scope.
     */
    var coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    abstract class PexConnectorWebSericeSubscription : Subscription<PexConnectorServiceResult>()
    abstract class PexConnectorServiceResource : ServiceResource() {
        abstract fun context(): Context
        abstract fun isAuthenticated(): Boolean
        abstract fun userId(): String?
        abstract fun domain(): String
        abstract fun subdomain(): String
    }
    abstract class PexConnectorServiceResult : ServiceResult() {
        /**
         * Null on success; holds the exception text or the fixed token-failure text otherwise.
         */
        var exceptionMessage : String? = null
        var result = 0
        override fun getResultCode() : Int {
            return result
        }
    }

    /**
     * Nothing happens until both token callbacks succeed; a failure at either step logs an
     * analytics event and ends the attempt with no retry.
     */
    private fun establishAuthenticatedConnection(context: Context, userId: String, domain: String?, subdomain: String?)
    {
        ZSLogger.LOGD("PexConnectionService ", "auth connection initialising --------  $userId $domain $subdomain")
        // Returns early only when a raw client id is already stored and the registry reports this
        // user running; if either is missing, it reconnects.
        if (!(UserDataContainer.getInstance().getRawClientId(userId)==null ||
                    !AdapterRegistry.isRunning(userId))) {
            return
        }

        // Fetches the OAuth token, registers the handlers, then fetches the WMS token and connects with it
        coroutineScope.launch {
            IAMOAuthController.getInstance().getToken(object : IAMTokenFetchCallback() {
                override fun onTokenFetchComplete(
                    iamToken: String?,
                    expiresIn: Long,
                ) {
                    super.onTokenFetchComplete(iamToken, expiresIn)
                    // Handlers are registered after the OAuth token arrives but before the WMS
                    // token is requested, so they are in place before any connection exists.
                    setHandlers(userId, context)
                    IAMOAuthController.getInstance().getWMSToken(object : IAMTokenFetchCallback(){
                        override fun onTokenFetchComplete(iamToken: String?, expiresIn: Long) {
                            super.onTokenFetchComplete(iamToken, expiresIn)
                            // Built from the WMS token and its expiry, not from the OAuth token of
                            // the outer callback.
                            val authRequest = AuthRequest(iamToken, expiresIn)
                            authRequest.serviceName = "ZohoSheet"
                            authRequest.apiType = "ClientAPI"
                            authRequest.operationType = "UPDATE"
                            try {
                                // The callback is set before sendRequest so that connection events
                                // from that send reach SheetConnectionHandler; a null domain falls
                                // back to "wms".
                                AdapterRegistry.setCallback(userId, SheetConnectionHandler(context, PexConnectionListeners(), domain ?: "wms", subdomain))
                                AdapterRegistry.sendRequest(userId,null,authRequest, ServiceCode.CODE_ST,
                                    ConnectOptions(111), null, null)

                                serviceResult = object : PexConnectorServiceResult() {}
                            } catch (e: Exception) {
                                serviceResult = object : PexConnectorServiceResult() {}
                                serviceResult.exceptionMessage = e.message
                                ZSLogger.LOGD("PexConnectionService", "PexConnection Auth Exception " + e.message)
                            }
                        }

                        override fun onTokenFetchFailed(
                            iamErrorCodeDescription: String?,
                            iamErrorCodesTraceMsg: String?,
                        ) {
                            super.onTokenFetchFailed(iamErrorCodeDescription, iamErrorCodesTraceMsg)
                            // The description goes into the event map only when present, because
                            // HashMap<String, String> here is built from a non-null value;
                            // otherwise the event is logged with no extra data.
                            if (iamErrorCodeDescription != null) {
                                val iamErrorCodeDescriptionMap: HashMap<String, String> = HashMap<String, String>()
                                iamErrorCodeDescriptionMap.put(
                                    "TOKEN_FETCH_ERROR_ON_PEX_CONNECTION",
                                    iamErrorCodeDescription
                                )
                                JanalyticsEventUtil.addEvent(
                                    "GET_OAUTH_TOKEN_FAILED",
                                    "zsandroid_pex_connection",
                                    iamErrorCodeDescriptionMap
                                )
                            }else {
                                JanalyticsEventUtil.addEvent(
                                    "GET_OAUTH_TOKEN_FAILED",
                                    "zsandroid_pex_connection"
                                )
                            }
                            serviceResult = object : PexConnectorServiceResult() {}
                            serviceResult.exceptionMessage = "Token fetch failed"

                        }

                    })



                }

                // Same handling as the WMS failure branch, but here setHandlers has not run yet,
                // so no handlers are registered.
                override fun onTokenFetchFailed(
                    iamErrorCodeDescription: String?,
                    iamErrorCodesTraceMsg: String?,
                ) {
                    super.onTokenFetchFailed(iamErrorCodeDescription, iamErrorCodesTraceMsg)
                    if (iamErrorCodeDescription != null) {
                        val iamErrorCodeDescriptionMap: HashMap<String, String> = HashMap<String, String>()
                        iamErrorCodeDescriptionMap.put(
                            "TOKEN_FETCH_ERROR_ON_PEX_CONNECTION",
                            iamErrorCodeDescription
                        )
                        JanalyticsEventUtil.addEvent(
                            "GET_OAUTH_TOKEN_FAILED",
                            "zsandroid_pex_connection",
                            iamErrorCodeDescriptionMap
                        )
                    }else {
                        JanalyticsEventUtil.addEvent(
                            "GET_OAUTH_TOKEN_FAILED",
                            "zsandroid_pex_connection"
                        )
                    }
                    serviceResult = object : PexConnectorServiceResult() {}
                    serviceResult.exceptionMessage = "Token fetch failed"

                }
            })
        }

    }

    /**
     * guestId is the id that execute resolved, so guest and signed-in connections are keyed the
     * same way in AdapterRegistry.
     */
    private fun establishUnAuthenticatedConnection(context: Context, guestId: String, domain: String?, subdomain: String?)
    {
        ZSLogger.LOGD("PexConnectionService ", "unauth connection initialising --------  $domain $subdomain")
        // Uses the application context, so the long-lived connection handler does not keep a
        // shorter-lived context alive; the token path passes the context as given.
        AdapterRegistry.setCallback(
            guestId,
            SheetConnectionHandler(
                context.applicationContext,
                PexConnectionListeners(),
                domain ?: "wms", subdomain
            )
        )

        val request = GuestRequest(guestId)
        request.userId = guestId
        // Falls back to "guest" when there is no external share info for this id or it has no user
        // name.
        request.userName = (
            UserDataContainer.getInstance().getExternalShareInfo(guestId)?.userName
                ?: "guest"
        )
        try {
            val result1 = ConnectOptions()
            // Guest mode is what lets this request connect with only an id and a name, without any
            // token.
            result1.enableGuestMode()
            AdapterRegistry.sendRequest(guestId,null,request, ServiceCode.CODE_ST, result1,
                null,null)

            serviceResult = object : PexConnectorServiceResult() {}
        } catch (e: Exception) {
            serviceResult = object : PexConnectorServiceResult() {}
            serviceResult.exceptionMessage = e.message
            ZSLogger.LOGD("PexConnectionService", "PexConnection Unauth Exception " + e.message)
        }
        // Runs after the try block, so handlers are registered even when sendRequest threw.
        setHandlers(guestId, context)
    }

    /**
     * Both registrations are keyed by userId, so a second call for the same id can replace the
     * earlier handlers.
     */
    fun setHandlers(userId: String, context: Context) {
        CollaborationChatApi.setCollaborationListener(userId, sheetCollaborationHandler)
        ChatListenerRemover.setMessageHandler(userId, sheetMessageHandler)
    }


    /**
     * Stores the resource only; no connection work starts until subscribe.
     */
    override fun create(data: PexConnectorServiceResource): PexConnectorWebService {
       this.resource = data
        return this
    }

    fun execute() {

        // When the resource gives no user id, the signed-in user's zuid is used, for example for a
        // guest without its own id.
        val zuid = resource.userId() ?: UserDataContainer.getInstance().getUserZuid()
        ZSLogger.LOGD("PexConnectionService ", "initialising --------  $zuid ${resource.isAuthenticated()}")
        // A second subscribe for an id that is already running does nothing, so it cannot open a
        // duplicate connection.
        if(!AdapterRegistry.isRunning(zuid) ){
            if (!resource.isAuthenticated())
                establishUnAuthenticatedConnection(resource.context(), zuid, resource.domain(), resource.subdomain())
            else
                establishAuthenticatedConnection(resource.context(), zuid, resource.domain(), resource.subdomain())


        }

    }

    /**
     * The subscriber is stored before execute runs, so it is in place before any result is set.
     */
    override fun subscribe(subscription: PexConnectorWebSericeSubscription): PexConnectorWebService {
        subscriber = subscription
        execute()
        return this
    }

}
