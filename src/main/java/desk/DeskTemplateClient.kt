/*
 * Fetches email templates, template folders and reply snippets from the desk service and hands
 * each result to the caller's ZDCallback. Every public fetch method takes the same path:
 * oAuthTokenCheck runs a lambda with an access token and an isSelf flag, the lambda builds a
 * header map through addHeaderParams plus any query map, and the call from resolveNetwork is
 * enqueued with that same callback. One cached network interface is shared by all calls and
 * rebuilt by resolveNetwork whenever the SDK base URL changes, and callers reach the single object
 * through getInstance.
 */
package desk

import template.EmailContent
import template.EmailTemplate
import template.ReplacedContent
import template.SnippetContent
import template.TemplateFolder

import com.zoho.desk.internalprovider.respositorylayer.remote.ZDNetworkInterface
import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.utils.addDepartment
import com.zoho.desk.provider.utils.addHeaderParams
import com.zoho.desk.provider.utils.oAuthTokenCheck

import desk.sdk.DeskSdk

internal class DeskTemplateClient {
    /**
     * Base URL that networkInterface was last rebuilt for, compared against the SDK value on every
     * request.
     */
    private var cachedBaseUrl = ""
    /**
     * Built at construction, which already calls DeskSdk.requireInstance() once before any request
     * is made.
     */
    private var networkInterface: ZDNetworkInterface = ZDNetworkInterface.ServiceFactory.createService(
        DeskSdk.requireInstance().getBaseUrl()
    )

    // Recreates the network interface whenever the base URL has changed.
    private fun resolveNetwork(): ZDNetworkInterface {
        // Reading the base URL on each call lets a changed URL take effect on the next request
        // instead of reusing a service bound to the old host.
        if (cachedBaseUrl != DeskSdk.requireInstance().getBaseUrl()) {
            cachedBaseUrl = DeskSdk.requireInstance().getBaseUrl()
            networkInterface =
                ZDNetworkInterface.ServiceFactory.createService(cachedBaseUrl)
        }
        return networkInterface
    }

    fun fetchAppliedSnippet(
        responseCallback: ZDCallback<ReplacedContent>,
        departmentId: String,
        ticketId: String,
        snippetId: String
    ) {
        oAuthTokenCheck(responseCallback) { accessToken, isSelf ->
            val header = hashMapOf<String, Any>()
            header.addHeaderParams(accessToken, isSelf, departmentId ?: "")
            // The ticket id is sent as the caseId query parameter, and the snippet id goes as a
            // separate argument.
            resolveNetwork().getAppliedSnippet(
                snippetId, hashMapOf("caseId" to ticketId),
                header
            ).enqueue(responseCallback)
        }
    }

    fun fetchMySnippets(
        responseCallback: ZDCallback<ArrayList<SnippetContent>>,
        departmentId: String
    ) {
        oAuthTokenCheck(responseCallback) { accessToken, isSelf ->
            val header = hashMapOf<String, Any>()
            header.addHeaderParams(accessToken, isSelf, departmentId ?: "")
            resolveNetwork().getMySnippets(header).enqueue(responseCallback)
        }
    }

    fun fetchTemplateDetails(
        responseCallback: ZDCallback<EmailContent>,
        departmentId: String,
        entityId: String,
        templateId: String
    ) {
        oAuthTokenCheck(responseCallback) { accessToken, isSelf ->
            val queryMap = hashMapOf<String, Any>()
            queryMap["entityId"] = entityId
            val header = hashMapOf<String, Any>()
            header.addHeaderParams(accessToken, isSelf, departmentId ?: "")
            resolveNetwork().getTemplateDetails(
                templateId, queryMap,
                header
            ).enqueue(responseCallback)
        }
    }

    fun fetchTemplateFolders(
        responseCallback: ZDCallback<ArrayList<TemplateFolder>>,
        departmentId: String?,
        entityId: String?
    ) {
        oAuthTokenCheck(responseCallback) { accessToken, isSelf ->
            val queryMap = hashMapOf<String, Any>()
            // Here entityId, not departmentId, goes into the query map through addDepartment, and
            // a null entityId is passed on as an empty string.
            queryMap.addDepartment(entityId ?: "")
            val header = hashMapOf<String, Any>()
            header.addHeaderParams(accessToken, isSelf, departmentId ?: "")
            resolveNetwork().getTemplateFolder(queryMap, header).enqueue(responseCallback)
        }
    }

    fun fetchTemplates(
        responseCallback: ZDCallback<ArrayList<EmailTemplate>>,
        departmentId: String,
        entityId: String,
        queryMap: HashMap<String, String>?
    ) {
        oAuthTokenCheck(responseCallback) { accessToken, isSelf ->
            val requestParams = hashMapOf<String, Any>()
            requestParams.addDepartment(entityId)
            // putAll runs after addDepartment, so a caller entry with the same key as the one
            // addDepartment wrote replaces it; a null queryMap adds nothing.
            requestParams.putAll(queryMap ?: hashMapOf())
            val header = hashMapOf<String, Any>()
            header.addHeaderParams(accessToken, isSelf, departmentId ?: "")
            resolveNetwork().getTemplates(requestParams, header).enqueue(responseCallback)
        }
    }

    companion object {
        /**
         * Created once when the companion object is initialised; every getInstance call returns
         * this same object, so all callers share its cached network interface.
         */
        private val instance = DeskTemplateClient()
        @JvmStatic
        fun getInstance(): DeskTemplateClient {
            return instance
        }
    }
}
