/*
 * Presents one project-type callout result (bug, task, milestone, task list, forum and others) as
 * display-ready values for a callout screen. It wraps a ProjectCallout. When it is built with a
 * result view model, most fields ask that ProjectsResultViewModel first and fall back to the
 * callout's own data when the answer is null. Date fields depend on ProjectCache: with caching on
 * they return the callout's preformatted strings, and otherwise they format the stored millisecond
 * times. The module ID drives the title layout, the subtitle choice and the shape of the deep
 * link, and actionList reads ownerCount to decide which actions appear.
 */
package com.zoho.searchsdk.viewmodel.callout

import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.fragment.app.Fragment
import com.zoho.search.android.client.model.callout.AbstractCalloutResult
import com.zoho.search.android.client.model.callout.ProjectCallout
import com.zoho.search.android.client.model.callout.ProjectContact
import com.zoho.search.android.client.model.callout.ProjectStatus
import com.zoho.search.android.client.model.callout.TaskListDetails
import com.zoho.search.android.client.model.filter.SimpleFilterObject
import com.zoho.searchsdk.cache.ProjectCache
import com.zoho.searchsdk.constants.ProjectModuleConstants
import com.zoho.searchsdk.data.SearchDataQuery
import com.zoho.searchsdk.util.DateFormatter
import com.zoho.searchsdk.util.StringUtils
import com.zoho.searchsdk.viewmodel.search.ProjectsResultViewModel
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel
import contactactions.CalloutAction
import contactactions.CalloutActions

class ProjectsCalloutViewModel : CalloutViewModel  {

    /**
     * Set only by the two-argument constructor. When it is non-null, most getters below consult it
     * before the callout. ownerCount, firstOwnerName, deepLinkingURI and getProjectTitle return
     * its answer with no fallback at all.
     */
    private var projectsResultViewModel : ProjectsResultViewModel? = null
    /**
     * The same object handed to the superclass, viewed as a ProjectCallout. The cast in each
     * constructor throws ClassCastException when the result is a different callout type.
     */
    private val projectCallout : ProjectCallout

    constructor(abstractCalloutResult : AbstractCalloutResult) : super (abstractCalloutResult) {
        this.projectCallout = abstractCalloutResult as ProjectCallout
    }

    /**
     * The cast of resultViewModel throws ClassCastException if it is a different
     * SearchResultViewModel subtype.
     */
    constructor(abstractCalloutResult: AbstractCalloutResult, resultViewModel: SearchResultViewModel) :
            super (abstractCalloutResult, resultViewModel) {
        this.projectCallout = abstractCalloutResult as ProjectCallout
        this.projectsResultViewModel = resultViewModel as ProjectsResultViewModel?
    }

    /**
     * Uses the two-step lookup shared by most getters here. A non-null value from the result view
     * model wins; otherwise the callout status's name is used, or null when the callout has no
     * status.
     */
    val status: String?
        get() {
            if (projectsResultViewModel != null) {
                val status = projectsResultViewModel!!.getStatus()
                if (status != null) {
                    return status
                }
            }
            return projectCallout.status?.name
        }

    val statusColorCode: String?
        get() {
            if (projectsResultViewModel != null) {
                val statusColorCode = projectsResultViewModel!!.getStatusColorCode()
                if (statusColorCode != null) {
                    return statusColorCode
                }
            }
            return projectCallout.status?.colorCode
        }

    val priority: String?
        get() {
            return projectCallout.priority
        }

    val moduleID: Int?
        get() {
            if (projectsResultViewModel != null) {
                val moduleId = projectsResultViewModel!!.getModuleID()
                if (moduleId != null) {
                    return moduleId
                }
            }
            return projectCallout.moduleID
        }

    val moduleName: String?
        get() {
            if (projectsResultViewModel != null) {
                val moduleName = projectsResultViewModel!!.getModuleName()
                if (moduleName != null) {
                    return moduleName
                }
            }
            return projectCallout.moduleName
        }

    /**
     * Prefers the result view model's title. The callout's own title is used only when that is
     * null or when no result view model exists.
     */
    override val title: String? get() {
        if (projectsResultViewModel != null) {
            val title = projectsResultViewModel!!.title
            if (title != null) {
                return title
            }
        }
        return projectCallout.title
    }

    val projectName: String?
        get() {
            if (projectsResultViewModel != null) {
                val projectName = projectsResultViewModel!!.getProjectName()
                if (projectName != null) {
                    return projectName
                }
            }
            return projectCallout.projectName
        }

    val projectID: String?
        get() {
            if (projectsResultViewModel != null) {
                val projectID = projectsResultViewModel!!.getProjectID()
                if (projectID != null) {
                    return projectID
                }
            }
            return projectCallout.projectId
        }

    val category: String?
        get() {
            if (projectsResultViewModel != null) {
                val category = projectsResultViewModel!!.getCategory()
                if (category != null) {
                    return category
                }
            }
            return projectCallout.category
        }

    val reproducible: ProjectStatus?
        get() {
            return projectCallout.reproducible
        }

    val severity: ProjectStatus?
        get() {
            return projectCallout.severity
        }

    val flag: String?
        get() {
            return projectCallout.flag
        }

    val creator: ProjectContact?
        get() {
            return projectCallout.creator
        }

    val updatedTimeFormatted: String?
        get() {
            return projectCallout.updatedTimeFormatted
        }

    val followers: List<ProjectContact>?
        get() {
            return projectCallout.followers
        }

    val taskList: TaskListDetails?
        get() {
            return projectCallout.taskList
        }

    /**
     * With ProjectCache enabled, the callout's ready-made string is returned as is, even when it
     * is null. Otherwise endDatems is formatted, and a missing, zero or negative time yields null
     * without calling the formatter.
     */
    val endDate: String?
        get() {
            if (ProjectCache.isCacheEnabled()) {
                return projectCallout.endDate
            }
            val endTime = projectCallout.endDatems
            return if (endTime != null && endTime > 0) {
                DateFormatter.formatSmartDate(endTime)
            } else null
        }

    /**
     * Follows the same cache-or-format rule as endDate, applied to startDatems.
     */
    val startDate: String?
        get() {
            if (ProjectCache.isCacheEnabled()) {
                return projectCallout.startDate
            }
            val startTime = projectCallout.startDatems
            return if (startTime != null && startTime > 0) {
                DateFormatter.formatSmartDate(startTime)
            } else null
        }

    /**
     * Follows the same cache-or-format rule as endDate, applied to createdDatems.
     */
    val createdDate: String?
        get() {
            if (ProjectCache.isCacheEnabled()) {
                return projectCallout.createdDate
            }
            val createdTime = projectCallout.createdDatems
            return if (createdTime != null && createdTime > 0) {
                DateFormatter.formatSmartDate(createdTime)
            } else null
        }

    /**
     * Unlike the other dates, the cache and millisecond fallback run only when there is no result
     * view model. When one exists and its getDueDate returns null, the result is null.
     */
    val dueDate: String?
        get() {
            if (projectsResultViewModel != null) {
                val dueDate = projectsResultViewModel!!.getDueDate()
                if (dueDate != null) {
                    return dueDate
                }
            } else {
                if (ProjectCache.isCacheEnabled()) {
                    return projectCallout.dueDate
                }
                val dueTime = projectCallout.dueDatems
                if (dueTime != null && dueTime > 0) {
                    return DateFormatter.formatSmartDate(dueTime)
                }
            }
            return null
        }

    /**
     * Follows the same cache-or-format rule as endDate, applied to completedDatems.
     */
    val completedDate: String?
        get() {
            if (ProjectCache.isCacheEnabled()) {
                return projectCallout.completedDate
            }
            val completedTime = projectCallout.completedDatems
            return if (completedTime != null && completedTime > 0) {
                DateFormatter.formatSmartDate(completedTime)
            } else null
        }

    /**
     * Follows the same cache-or-format rule as endDate, applied to modifiedDatems.
     */
    val modifiedDate: String?
        get() {
            if (ProjectCache.isCacheEnabled()) {
                return projectCallout.modifiedDate
            }
            val modifiedTime = projectCallout.modifiedDatems
            return if (modifiedTime != null && modifiedTime > 0) {
                DateFormatter.formatSmartDate(modifiedTime)
            } else null
        }

    val associatedMilestone: String?
        get() {
            return projectCallout.milestone
        }

    val description: String?
        get() {
            return projectCallout.description
        }

    // Drops empty HTML line breaks before checking whether any text is left.
    val isDescriptionNotEmpty: Boolean
        get() = projectCallout.description.orEmpty()
                .replace("<div><br /></div>", "").replace("<div><br></div>", "")
                .replace("<br></div>\\n", "").replace("<br></div>", "").trim().length > 0

    /**
     * The result view model's owner list wins when it is non-null. Otherwise the callout's
     * assignee list is returned, which may itself be null.
     */
    val ownerList: List<ProjectContact?>?
        get() {
            if (projectsResultViewModel != null) {
                val ownerList = projectsResultViewModel!!.getOwnerList()
                if (ownerList != null) {
                    return ownerList
                }
            }
            return projectCallout.assignee
        }

    /**
     * With a result view model, its own count is used directly and is not derived from ownerList.
     * Without one, the callout's assignee list must be non-null, and its entries are counted.
     */
    val ownerCount: Int
        get() = if (projectsResultViewModel != null) {
            projectsResultViewModel!!.getOwnerCount()
        } else projectCallout.assignee!!.size

    /**
     * With a result view model, its answer is returned even when null. Otherwise the result is the
     * first assignee's name, or an empty string when the assignee list is empty; that list must be
     * non-null.
     */
    val firstOwnerName: String?
        get() {
            if (projectsResultViewModel != null) {
                return projectsResultViewModel!!.getFirstOwnerName()
            }
            return if (projectCallout.assignee!!.isNotEmpty()) {
                projectCallout.assignee!![0].name
            } else ""
        }

    /**
     * With a result view model, its URI is returned instead. Otherwise the link is a fixed base
     * URL plus a portal segment named after the account's projects portal, and the module picks
     * the fragment. Tasks get projectID, taskListId and entityID, so portal name P with IDs 12, 34
     * and 56 gives portal/P#taskdetail/12/34/56. Bugs, milestones, task lists and forums get their
     * fragment followed by projectID/entityID. A null or other module returns only the base URL.
     */
    override val deepLinkingURI: Uri?
        get() {
            if (projectsResultViewModel != null) {
                return projectsResultViewModel!!.deepLinkingURI
            }
            val deepLinkingURIBuilder = StringBuilder()
            deepLinkingURIBuilder.append("https://projects.zoho.com/")
            // The portal is looked up before the module check, so the lookup runs even for modules
            // that end up using only the base URL.
            val portal: SimpleFilterObject = SearchDataQuery.findPortal("projects", this.accountID)
            val moduleId = projectCallout.moduleID
            if (moduleId != null && moduleId == ProjectModuleConstants.BUGS.id) {
                deepLinkingURIBuilder.append("portal/").append(portal.name).append("#buginfo/")
            } else if (moduleId != null && moduleId == ProjectModuleConstants.TASKS.id) {
                deepLinkingURIBuilder.append("portal/").append(portal.name).append("#taskdetail/").append(projectID).append("/")
                        .append(projectCallout.taskListId).append("/").append(entityID)
                return Uri.parse(deepLinkingURIBuilder.toString())
            } else if (moduleId != null && moduleId == ProjectModuleConstants.MILESTONES.id) {
                deepLinkingURIBuilder.append("portal/").append(portal.name).append("#milestone/")
            } else if (moduleId != null && moduleId == ProjectModuleConstants.TASK_LIST.id) {
                deepLinkingURIBuilder.append("portal/").append(portal.name).append("#tasklistdetail/")
            } else if (moduleId != null && moduleId == ProjectModuleConstants.FORUMS.id) {
                deepLinkingURIBuilder.append("portal/").append(portal.name).append("#forums/")
            } else {
                return Uri.parse(deepLinkingURIBuilder.toString())
            }
            // Shared tail for the bug, milestone, task list and forum branches. The task branch
            // and the fallback branch have already returned.
            deepLinkingURIBuilder.append(projectID).append("/").append(entityID)
            return Uri.parse(deepLinkingURIBuilder.toString())
        }

    override val isDeepLinkingSupported: Boolean
        get() = true

    override val detailFragment: Fragment? get() {
        return null
    }

    override val emailID: String?
        get() {
            return null
        }

    override val mobileNumber: String?
        get() {
            return null
        }

    /**
     * OPEN_IN_PARENT_APP is always added last. PROJECT_ASSIGNEE is placed before it only when
     * ownerCount exceeds 1: three owners give both entries, one owner gives only
     * OPEN_IN_PARENT_APP. The call and mail entries depend on mobileNumber and emailID, which this
     * class returns as null.
     */
    override val actionList: List<CalloutAction?>? get() {
        val calloutActions: MutableList<CalloutAction?> = ArrayList()
        if (StringUtils.isNotEmpty(mobileNumber)) {
            calloutActions.add(CalloutActions.CALL_USING_NUMBER)
        }
        if (StringUtils.isNotEmpty(emailID)) {
            calloutActions.add(CalloutActions.SEND_MAIL)
        }
        if (ownerCount > 1) {
            calloutActions.add(CalloutActions.PROJECT_ASSIGNEE)
        }
        calloutActions.add(CalloutActions.OPEN_IN_PARENT_APP)
        return calloutActions
    }

    /**
     * With a result view model, its spannable is returned unchanged. Otherwise bugs and tasks show
     * their ID, a space and the title, with the ID in bold. For example, bugId B7 and title Crash
     * give "B7 Crash" with a bold span over indices 0 to 2. Other modules show just the title.
     */
    fun getProjectTitle(): SpannableStringBuilder? {
        if (projectsResultViewModel != null) {
            return projectsResultViewModel!!.projectTitle
        }
        val builder = SpannableStringBuilder()
        val moduleID = projectCallout.moduleID
        if (moduleID != null && moduleID == ProjectModuleConstants.BUGS.id) {
            builder.append(projectCallout.bugId + " " + projectCallout.title)
            val bugId = projectCallout.bugId
            // The bold span covers exactly the ID's characters, so it is applied only when the ID
            // is non-null.
            if (bugId != null) {
                builder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    bugId.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else if (moduleID != null && moduleID == ProjectModuleConstants.TASKS.id) {
            builder.append(projectCallout.taskId + " " + projectCallout.title)
            val taskId = projectCallout.taskId
            if (taskId != null) {
                builder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    taskId.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            builder.append(projectCallout.title)
        }
        return builder
    }

    /**
     * Reads the moduleID property, so a module ID from the result view model also applies. Module
     * ID 4 shows the milestone name; every other value, including null, shows firstOwnerName.
     */
    fun getSubTitle(): String? {
        val moduleID = moduleID
        return if (moduleID != null && moduleID == 4) {
            projectCallout.milestone
        } else firstOwnerName
    }

    /**
     * Always returns the callout's preformatted dueDate, ignoring both ProjectCache and the result
     * view model, unlike dueDate above.
     */
    val formattedDueDateAtPortalTimeZone: String?
        get() {
            return projectCallout.dueDate
        }
}
