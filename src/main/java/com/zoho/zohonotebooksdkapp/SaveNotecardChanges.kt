package com.zoho.zohonotebooksdkapp

import ok.AppInfo

suspend fun saveNotecardChanges(activity: NotecardActivity, message: String) {
    // Requires both notebookId and notecardId to be set; a null id throws NullPointerException
    // here.
    activity.apiHelper.updateNotecard(
        activity.notebookId!!,
        activity.notecardId!!,
        message,
        activity,
        OAuthConfigHolder.getConfig()+"-"+ AppInfo.getInfo()
    )
}
