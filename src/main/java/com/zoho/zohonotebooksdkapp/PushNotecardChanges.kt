package com.zoho.zohonotebooksdkapp

import ok.AppInfo

suspend fun pushNotecardChanges(activity: NotecardActivity, message: String) {
    // The !! on both ids means calling this before they are set throws.
    activity.apiHelper.updateNotecard(
        activity.notebookId!!,
        activity.notecardId!!,
        message,
        activity,
        OAuthConfigHolder.getConfig()+"-"+ AppInfo.getInfo()
    )
}
