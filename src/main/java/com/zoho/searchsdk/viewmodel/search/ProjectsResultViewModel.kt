/*
 * Adapts a project search result for display. It casts the generic result to ProjectResult once,
 * then derives a title with a bold ID prefix, a due date, owner details, a subtitle, a deep-link
 * URI and a list of callout actions. Both the title and the subtitle depend on the module ID, and
 * getTitle reuses the spanned title as plain text. Most other getters read straight from the
 * wrapped result. getActionList builds on getMobileNumber, getEmailID and getOwnerCount.
 */
package com.zoho.searchsdk.viewmodel.search

import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan

import androidx.fragment.app.Fragment

import com.zoho.search.android.client.model.callout.ProjectContact
import com.zoho.search.android.client.model.search.results.AbstractSearchResult
import com.zoho.search.android.client.model.search.results.ProjectResult
import com.zoho.searchsdk.cache.ProjectCache
import com.zoho.searchsdk.constants.ProjectModuleConstants
import com.zoho.searchsdk.data.SearchDataQuery
import com.zoho.searchsdk.util.DateFormatter
import com.zoho.searchsdk.util.StringUtils

import contactactions.CalloutAction
import contactactions.CalloutActions

class ProjectsResultViewModel(abstractSearchResult : AbstractSearchResult) : SearchResultViewModel(abstractSearchResult) {

    /**
     * The cast runs at construction, so passing any other AbstractSearchResult subtype throws
     * ClassCastException before any getter can run.
     */
    private val projectResult : ProjectResult = abstractSearchResult as ProjectResult
    /**
     * Rebuilt on every read. For bugs and tasks the ID and the title are joined with a space and
     * only the ID is bolded. For example, bugId "B7" and title "Crash" give "B7 Crash", with bold
     * over 0 to 2. When the ID is null, no span is set.
     */
    val projectTitle: SpannableStringBuilder
        get() {
            val stringBuilder =  SpannableStringBuilder()
            val moduleId = this.projectResult.moduleID
            if(moduleId != null && moduleId == ProjectModuleConstants.BUGS.id){
                stringBuilder.append(this.projectResult.bugId + " " + this.projectResult.title)
                this.projectResult.bugId?.let {
                    StyleSpan(Typeface.BOLD).apply {
                        stringBuilder.setSpan(this, 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            else if(moduleId != null && moduleId == ProjectModuleConstants.TASKS.id){
                stringBuilder.append(this.projectResult.taskId + " " + this.projectResult.title)
                this.projectResult.taskId?.let {
                    StyleSpan(Typeface.BOLD).apply {
                        stringBuilder.setSpan(this, 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            else{
                stringBuilder.append(this.projectResult.title)
            }
            return stringBuilder
        }
    /**
     * Drops the spans, so callers that need the bold ID must read projectTitle instead.
     */
    override fun getTitle(): String = projectTitle.toString()
    fun  getUpdatedTimeFormatted() : String? = projectResult.updatedTimeFormatted

    /**
     * With the cache enabled, the preformatted value is returned as is. Otherwise dueDateMS is
     * formatted only when it is positive, so null, zero or negative millis yield null.
     */
    fun getDueDate() : String? {
        var formattedDueDate : String? = null
        if(ProjectCache.isCacheEnabled()){
            formattedDueDate = this.projectResult.dueDateFormatted
        }
        else{
            if(this.projectResult.dueDateMS != null && this.projectResult.dueDateMS!! > 0){
                formattedDueDate = this.projectResult.dueDateMS?.let {
                    DateFormatter.formatSmartDate(it)
                }
            }
        }
        return formattedDueDate
    }

    /**
     * Unlike getDueDate, this ignores the cache setting and never formats dueDateMS itself.
     */
    fun getFormattedDueDateAtPortalTimeZone () : String? = this.projectResult.dueDateFormatted


    fun getProjectID() : String? = this.projectResult.projectId
    fun getModuleID() : Int? = this.projectResult.moduleID
    override fun getMobileNumber(): String? = null
    override fun getEmailID(): String? = null

    fun getModuleName() : String? = this.projectResult.moduleName

    fun getOwnerList() : List<ProjectContact>? = this.projectResult.ownerList

    fun getOwnerCount() : Int =  this.projectResult.ownerList.size

    /**
     * Returns an empty string rather than null when there are no owners, so getSubTitle yields ""
     * for such results.
     */
    fun getFirstOwnerName() : String = if (this.projectResult.ownerList.isNotEmpty()) { this.projectResult.ownerList[0].name } else { "" }

    fun getProjectName() : String? = this.projectResult.projectName

    fun getStatus() : String? = this.projectResult.status

    fun getStatusColorCode() : String? = this.projectResult.statusColorCodeString

    fun getCategory() : String?  = this.projectResult.category

    /**
     * Module ID 4 takes the milestone. Any other ID, or a null one, falls back to the first
     * owner's name.
     */
    fun getSubTitle() : String? {
        val moduleId = this.projectResult.moduleID
        return if(moduleId == null || moduleId != 4){
            this.getFirstOwnerName()
        } else {
            this.projectResult.milestone
        }
    }

    fun getAssociatedMilestone() : String? = this.projectResult.milestone

    /**
     * No detail screen is provided for project results.
     */
    override fun getDetailFragment(): Fragment? {
        return null
    }

    override fun isDeepLinkingSupported(): Boolean = true

    /**
     * Looks up the portal by the result's portal ID to get its name, then appends a
     * module-specific path. A bug gives "portal/<name>#buginfo/<projectId>/<entityID>", and a task
     * also inserts taskListId before entityID. Modules outside the five listed leave params empty,
     * so the URI is just the domain.
     */
    override fun getDeepLinkingURI(): Uri? {

            val appDomain = "https://projects.example/"
            var params = ""
            val portalResult = SearchDataQuery.findPortal("projects", this.projectResult.portalID)

            when(this.projectResult.moduleID){

                ProjectModuleConstants.BUGS.id     -> {
                    params = "portal/${portalResult.name}#buginfo/${this.projectResult.projectId}/$entityID"
                }

                ProjectModuleConstants.TASKS.id     -> {
                    params = "portal/${portalResult.name}#taskdetail/${this.projectResult.projectId}/${this.projectResult.taskListId}/$entityID"
                }

                ProjectModuleConstants.MILESTONES.id     -> {
                    params = "portal/${portalResult.name}#milestone/${this.projectResult.projectId}/$entityID"
                }

                ProjectModuleConstants.TASK_LIST.id     -> {
                    params = "portal/${portalResult.name}#tasklistdetail/${this.projectResult.projectId}/$entityID"
                }

                ProjectModuleConstants.FORUMS.id     -> {
                    params = "portal/${portalResult.name}#forums/${this.projectResult.projectId}/$entityID"
                }
            }

            return Uri.parse("$appDomain$params")

    }

    /**
     * Actions are added in a fixed order: call, mail, assignee, then open-in-parent-app, which is
     * always added last. getMobileNumber and getEmailID return null here, so only the last two can
     * appear. Two owners give [PROJECT_ASSIGNEE, OPEN_IN_PARENT_APP], and one owner gives just
     * OPEN_IN_PARENT_APP.
     */
    override fun getActionList(): List<*> {
        val actionList: MutableList<CalloutAction> = ArrayList<CalloutAction>()

        if(StringUtils.hasValue(this.getMobileNumber())){
            actionList.add(CalloutActions.CALL_USING_NUMBER)
        }

        if(StringUtils.hasValue(this.getEmailID())){
            actionList.add(CalloutActions.SEND_MAIL)
        }

        if(this.getOwnerCount() > 1) {
            actionList.add(CalloutActions.PROJECT_ASSIGNEE)
        }

        actionList.add(CalloutActions.OPEN_IN_PARENT_APP)

        return actionList
    }
}
