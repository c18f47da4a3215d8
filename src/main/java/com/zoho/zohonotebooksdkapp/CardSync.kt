/*
 * Syncs the activity's current notecard through its API helper with an "appName-version" client
 * tag.
 */
package com.zoho.zohonotebooksdkapp

import util.BuildInfo

class CardSync(private val activity: NotecardActivity) {
    suspend fun execute() {
        // With no notecardId, execute returns without calling the API, so nothing syncs and
        // nothing throws.
        if (activity.notecardId != null) {
            activity.apiHelper.syncNotecard(
                activity.notecardId!!,
                activity,
                "${AppInfo.getAppName()}-${BuildInfo.getVersion()}"
            )
        }
    }
}
