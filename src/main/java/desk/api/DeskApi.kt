/*
 * Holds one shared instance that forwards each request unchanged to the shared DeskTemplateClient.
 * Results come back only through the caller's ZDCallback, never as return values. That instance is
 * built when the companion object is first initialised, and its init block fetches the client at
 * that moment.
 */
package desk.api

import com.zoho.desk.provider.callbacks.ZDCallback
import desk.DeskTemplateClient
import template.EmailContent
import template.EmailTemplate
import template.ReplacedContent
import template.SnippetContent
import template.TemplateFolder

class DeskApi {
    private var api: DeskTemplateClient

    companion object {
        private val deskApi = DeskApi()

        @JvmStatic
        fun getInstance(): DeskApi {
            return deskApi
        }
    }

    init {
        api = DeskTemplateClient.getInstance()
    }

    fun fetchSnippet(callback: ZDCallback<ReplacedContent>, orgId: String, ticketId: String, snippetId: String) {
        api.fetchAppliedSnippet(callback, orgId, ticketId, snippetId)
    }

    /**
     * Delegates to fetchMySnippets, so the callback receives the snippet list for the org.
     */
    fun fetchCategories(callback: ZDCallback<ArrayList<SnippetContent>>, orgId: String) {
        api.fetchMySnippets(callback, orgId)
    }

    fun fetchTemplate(callback: ZDCallback<EmailContent>, orgId: String, ticketId: String, templateId: String) {
        api.fetchTemplateDetails(callback, orgId, ticketId, templateId)
    }

    /**
     * Delegates to fetchTemplateFolders, so the callback receives the department's template
     * folders.
     */
    fun fetchAgents(callback: ZDCallback<ArrayList<TemplateFolder>>, orgId: String, departmentId: String) {
        api.fetchTemplateFolders(callback, orgId, departmentId)
    }

    /**
     * optionalParam is passed through untouched as extra query options for the template listing.
     */
    fun fetchDepartmentItems(callback: ZDCallback<ArrayList<EmailTemplate>>, orgId: String, departmentId: String, optionalParam: HashMap<String, String>) {
        api.fetchTemplates(callback, orgId, departmentId, optionalParam)
    }
}
