/*
 * Holds one project search result with its project, module, status, owners, due and update times,
 * and task list, task and bug ids. The service name is passed in by the caller.
 */
package com.zoho.search.android.client.model.search.results

import com.zoho.search.android.client.model.callout.ProjectContact

class ProjectResult(serviceName: String?, portalID: String?, positionIndex: Int, entityID: String?) : AbstractSearchResult(serviceName, portalID, positionIndex, entityID) {
    var projectId: String? = null
    var projectName: String? = null
    var moduleName: String? = null
    var moduleID: Int? = null
    var title: String? = null
    var status: String? = null
    var statusColorCodeString: String? = null
    var ownerZuid: String? = null
    var ownerName: String? = null
    /**
     * Starts as an empty list, while ownerZuid and ownerName hold a single owner on their own.
     */
    var ownerList: List<ProjectContact> = ArrayList()
    var category: String? = null
    /**
     * The due date is kept both as milliseconds and as preformatted text, whereas updatedTimeMS is
     * stored as a String.
     */
    var dueDateMS: Long? = null
    var dueDateFormatted: String? = null
    var taskListId: String? = null
    var taskId: String? = null
    var milestone: String? = null
    var updatedTimeMS: String? = null
    var updatedTimeFormatted: String? = null
    var bugId: String? = null
    private var isRecurrence = false

}
