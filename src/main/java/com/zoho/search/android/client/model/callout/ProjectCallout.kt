/*
 * Holds the details of a project task or bug callout. Each date is stored twice, as a String and
 * as a nullable Long whose name ends in "ms", and both stay null until set. Contacts appear as the
 * creator, the assignees and the followers.
 */
package com.zoho.search.android.client.model.callout

/**
 * The id, title and moduleId parameters are plain constructor parameters, not properties.
 */
class ProjectCallout(id: String, title: String, moduleId: Int) : AbstractCalloutResult() {

    var status: ProjectStatus? = null
    var severity: ProjectStatus? = null
    var reproducible: ProjectStatus? = null
    var startDate: String? = null
    var startDatems: Long? = null
    var endDate: String? = null
    var endDatems: Long? = null
    var dueDate: String? = null
    var dueDatems: Long? = null
    var modifiedDate: String? = null
    var modifiedDatems: Long? = null
    var createdDate: String? = null
    var createdDatems: Long? = null
    var completedDate: String? = null
    var completedDatems: Long? = null
    var taskId: String? = null
    var bugOrTaskId: String? = null
    var associatedMilestone: String? = null
    var creator: ProjectContact? = null
    var description: String? = null
    var projectName: String? = null
    var projectId: String? = null
    var taskList: TaskListDetails? = null
    /**
     * This is a separate nullable property that defaults to null, not the moduleId constructor
     * parameter.
     */
    var moduleID: Int?=null
    var moduleName: String? = null
    /**
     * The assignee, follower and custom-field lists start empty rather than null.
     */
    var assignee: List<ProjectContact> = ArrayList()
    var taskListId: String? = null
    var milestone:String?=null
    var category:String?=null
    var priority:String?=null
    var updatedTimeFormatted:String?=null
    var followers : List<ProjectContact> = ArrayList()
    var customFields : List<ProjectCustomField> = ArrayList()
    var bugId:String?=null
    var flag: String? = null
    /**
     * The comment and attachment counts default to zero until set.
     */
    var commentCount: Int = 0
    var attachmentCount: Int = 0
}
