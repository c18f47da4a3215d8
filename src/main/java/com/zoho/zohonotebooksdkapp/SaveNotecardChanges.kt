/*
 * Saves message into the activity's current notecard, throwing if notebookId or notecardId is
 * null.
 */
package com.zoho.zohonotebooksdkapp

suspend fun saveNotecardChanges(activity: NotecardActivity, message: String) {
    activity.apiHelper.saveNotecard(
        activity.notebookId!!,
        message,
        activity,
        activity.notecardId!!,
        OAuthConfigHolder.getConfig()+"-"+ AppInfo.getAppId()
    )
}
