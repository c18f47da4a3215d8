/*
 * Loads the email templates for one org and department and fetches a single template's body.
 * fetchTemplates chains two calls: the first call's result is read as the folder list, and the
 * second returns the templates, which are then grouped under inserted header entries. The built
 * list is cached, and loadTemplates reads that cache before falling back to the network. Results
 * reach the fragment only through the two LiveData fields, and failures post an empty value
 * instead of an error.
 */
package desk.templates

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cache.CacheManager
import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.callbacks.ZDResult
import com.zoho.desk.provider.exceptions.ZDBaseException
import desk.facade.DeskApi
import retrofit2.Call
import template.EmailContent
import template.EmailTemplate
import template.TemplateFolder
import java.util.ArrayList
import java.util.HashMap

class TemplateViewModel(private val orgId: String, private val departmentId: String, private val ticketId: String) : ViewModel() {

    /**
     * Holds the flattened list including header entries; this class only posts non-null lists.
     */
    private val templatesLiveData = MutableLiveData<ArrayList<EmailTemplate>>()
    private val templateDetailLiveData = MutableLiveData<String>()

    fun getDepartmentId(): String = departmentId
    fun getOrgId(): String = orgId

    /**
     * The template request starts only after the folder request succeeds. A failure at either step
     * posts an empty list, which the fragment shows as no templates, and nothing is cached.
     */
    fun fetchTemplates() {
        DeskApi.getDepartmentAgents(object : ZDCallback<ArrayList<TemplateFolder>>() {
            override fun onFailure(call: Call<ArrayList<TemplateFolder>>?, exception: ZDBaseException) {
                templatesLiveData.value = ArrayList()
            }
            override fun onSuccess(result: ZDResult<out ArrayList<TemplateFolder>>) {
                val folderNames = HashMap<String, String>()
                // Maps each folder id to its name; if an id repeats, the later name wins.
                result.data!!.forEach { f -> folderNames[f.folderId] = f.folderName }
                DeskApi.getDepartmentDetails(object : ZDCallback<ArrayList<EmailTemplate>>() {
                    override fun onFailure(call: Call<ArrayList<EmailTemplate>>?, exception: ZDBaseException) {
                        templatesLiveData.value = ArrayList()
                    }
                    override fun onSuccess(result: ZDResult<out ArrayList<EmailTemplate>>) {
                        val templates = ArrayList<EmailTemplate>()
                        result.data!!.forEach { t ->
                            // A header entry precedes each run of templates from the same folder.
                            if (templates.size == 0 || t.folderId != templates[templates.size - 1].folderId) {
                                val header = EmailTemplate()
                                // The header copies the first template's name and folder id, and
                                // it is the only entry built here with these three flags set true.
                                header.templateName = t.templateName
                                header.folderId = t.folderId
                                header.defaultTemplate = true
                                header.portalTemplate = true
                                header.isFlag = true
                                header.folderName = folderNames[t.folderId] ?: ""
                                templates.add(header)
                            }
                            templates.add(t)
                        }
                        // The cached list includes the headers, so a cache hit in loadTemplates
                        // yields the same shape as a fresh fetch.
                        CacheManager.putDepartmentCache(getOrgId(), getDepartmentId(), "Template", templates)
                        templatesLiveData.value = templates
                    }
                }, getOrgId(), getDepartmentId(), hashMapOf("module" to "tickets"))
            }
        }, orgId, departmentId)
    }

    fun getTemplateDetailLiveData(): MutableLiveData<String> = templateDetailLiveData

    /**
     * On failure an empty string is posted. On success the body is posted, which is null if the
     * result has no data; the fragment turns that null into an empty string.
     */
    fun fetchTemplateDetail(templateId: String) {
        DeskApi.getTicketTemplate(object : ZDCallback<EmailContent>() {
            override fun onFailure(call: Call<EmailContent>?, exception: ZDBaseException) {
                templateDetailLiveData.value = ""
            }
            override fun onSuccess(result: ZDResult<out EmailContent>) {
                templateDetailLiveData.value = result.data?.body
            }
        }, orgId, ticketId, templateId)
    }

    /**
     * A cached list is used as is; the network is called only when the cache holds nothing for
     * this org and department.
     */
    fun loadTemplates() {
        @Suppress("UNCHECKED_CAST")
        val cached = CacheManager.getDepartmentCache(orgId, departmentId, "Template") as ArrayList<EmailTemplate>?
        if (cached != null) templatesLiveData.value = cached else fetchTemplates()
    }

    fun getTemplatesLiveData(): MutableLiveData<ArrayList<EmailTemplate>> = templatesLiveData
}
