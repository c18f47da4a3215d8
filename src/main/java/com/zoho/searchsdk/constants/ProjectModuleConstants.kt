package com.zoho.searchsdk.constants

/** The Projects modules the search results carry, by the module id of a result (ProjectResult.moduleID). */
enum class ProjectModuleConstants(val id: Int) {
    TASKS(5),
    BUGS(6),
    MILESTONES(3),
    TASK_LIST(4),
    FORUMS(7),
    EVENTS(9)
}
