/*
 * Hands each Desk request to a single delegate from TemplateApi.getInstance(), passing the
 * callback and identifiers through unchanged; results come back through the supplied ZDCallback
 * rather than as return values.
 */
package desk.facade

import com.zoho.desk.provider.callbacks.ZDCallback
import desk.api.DeskApi as TemplateApi

import template.EmailContent
import template.EmailTemplate
import template.ReplacedContent
import template.SnippetContent
import template.TemplateFolder

object DeskApi {
    /**
     * Obtained once, when the object is first used, and shared by every method below.
     */
    private var delegate = TemplateApi.getInstance()

    /**
     * Despite its name, the callback expects a list of EmailTemplate and the delegate call is
     * fetchDepartmentItems; optionalParam is passed on as is.
     */
    fun getDepartmentDetails(
        callback: ZDCallback<ArrayList<EmailTemplate>>,
        orgId: String,
        departmentId: String,
        optionalParam: HashMap<String, String>
    ) {
        delegate.fetchDepartmentItems(callback, orgId, departmentId, optionalParam)
    }

    fun getDepartmentAgents(
        callback: ZDCallback<ArrayList<TemplateFolder>>,
        orgId: String,
        departmentId: String
    ) {
        delegate.fetchAgents(callback, orgId, departmentId)
    }

    fun getTicketTemplate(
        callback: ZDCallback<EmailContent>,
        orgId: String,
        ticketId: String,
        templateId: String
    ){
        delegate.fetchTemplate(callback, orgId, ticketId, templateId)
    }

    fun getOrgCategories(
        callback     : ZDCallback<java.util.ArrayList<SnippetContent>>,
        orgId: String,
    ) {
        delegate.fetchCategories(callback, orgId)
    }

    fun getTicketSnippet(callback  : ZDCallback<ReplacedContent>,
                         orgId: String,
                         ticketId: String,
                         snippetId: String
    ) = delegate.fetchSnippet(callback, orgId, ticketId, snippetId)
}
