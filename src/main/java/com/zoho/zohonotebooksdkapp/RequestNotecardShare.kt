package com.zoho.zohonotebooksdkapp

import ok.AppInfo

suspend fun requestNotecardShare(activity: NotecardActivity, message: String) {
    // Client info is the OAuth config and app info joined by a hyphen, for example "a" and "b"
    // give "a-b".
    activity.apiHelper.shareNotecard(activity.notebookId.toString(), message, context = activity, notecardId = activity.notecardId.toString(), clientInfo = OAuthConfigHolder.getConfig()+"-"+ AppInfo.getInfo())
}
