/*
 * Revokes share id from the activity's current notecard; notebookId and notecardId must both be
 * non-null.
 */
package com.zoho.zohonotebooksdkapp

suspend fun requestNotecardUnshare(activity: NotecardActivity, id: String) {
    activity.apiHelper.unshareNotecard(
        activity.notebookId!!,
        activity.notecardId!!,
        id,
        activity,
        OAuthConfigHolder.getConfig()+"-"+ AppInfo.getAppId()
    )
}
