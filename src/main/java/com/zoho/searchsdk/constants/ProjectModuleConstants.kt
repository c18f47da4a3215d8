package com.zoho.searchsdk.constants

/** The Projects modules the search results carry, by the module id of a result (ProjectResult.moduleID). */
enum class ProjectModuleConstants(val id: Int) {
    TASKS(1),
    BUGS(2),
    MILESTONES(3),
    TASK_LIST(4),
    FORUMS(5),
    EVENTS(6)
}
