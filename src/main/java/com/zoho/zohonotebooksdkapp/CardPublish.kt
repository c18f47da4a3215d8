/*
 * Publishes the given content for the activity's current notecard with an "appName-version" client
 * tag; a null notebook or notecard id throws NullPointerException.
 */
package com.zoho.zohonotebooksdkapp

import util.BuildInfo

class CardPublish(private val activity: NotecardActivity, private val content: String) {
    suspend fun execute() {
        activity.apiHelper.publishNotecard( activity.notebookId!! , activity.notecardId!! , content , activity, "${AppInfo.getAppName()}-${BuildInfo.getVersion()}" )
    }
}
