/*
 * Saves the given content as a note under the activity's notebook and notecard with an
 * "appName-version" client tag.
 */
package com.zoho.zohonotebooksdkapp

import util.BuildInfo

class NoteSave(private val activity: NotecardActivity, private val content: String) {
    suspend fun execute() {
        // The toString() calls do not throw, because a null id is sent as the text "null".
        activity.apiHelper.saveNote(activity.notebookId.toString() , content , context = activity  , notecardId = activity.notecardId.toString() , clientInfo = "${AppInfo.getAppName()}-${BuildInfo.getVersion()}"   )
    }
}
