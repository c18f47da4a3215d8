/*
 * Submits message through the same save call, requiring non-null notebookId and notecardId on the
 * activity.
 */
package com.zoho.zohonotebooksdkapp

suspend fun submitNotecardChanges(activity: NotecardActivity, message: String) {
    activity.apiHelper.saveNotecard(
        activity.notebookId!!,
        message,
        activity,
        activity.notecardId!!,
        OAuthConfigHolder.getConfig()+"-"+ AppInfo.getAppId()
    )
}
