/*
 * Updates a note from the given content, keyed by notebookIdForCreate rather than the notecard id;
 * a null value throws NullPointerException.
 */
package com.zoho.zohonotebooksdkapp

import util.BuildInfo

class NoteUpdate(private val activity: NotecardActivity, private val content: String) {
    suspend fun execute() {
        activity.apiHelper.updateNote(activity.notebookIdForCreate!!, content, context = activity, clientInfo = "${AppInfo.getAppName()}-${BuildInfo.getVersion()}")
    }
}
