/*
 * Shares the current notecard with message as request content; a null id becomes the text "null".
 */
package com.zoho.zohonotebooksdkapp

suspend fun requestNotecardShare(activity: NotecardActivity, message: String) {
    activity.apiHelper.shareNotecard(activity.notebookId.toString(), shareRequestContent = message, callback = activity, notecardId = activity.notecardId.toString(), token = OAuthConfigHolder.getConfig()+"-"+ AppInfo.getAppId())
}
