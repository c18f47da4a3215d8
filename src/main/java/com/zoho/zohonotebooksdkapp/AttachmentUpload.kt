/*
 * Uploads one attachment to the activity's current notebook and notecard with an "appName-version"
 * client tag; a null id throws NullPointerException.
 */
package com.zoho.zohonotebooksdkapp

import util.BuildInfo

class AttachmentUpload(private val activity: NotecardActivity, private val attachment: String) {
    suspend fun execute() {
        activity.apiHelper.uploadAttachment(activity.notebookId!!, activity.notecardId!!, attachment, activity, "${AppInfo.getAppName()}-${BuildInfo.getVersion()}" )
    }
}
