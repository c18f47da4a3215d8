package com.zoho.zohonotebooksdkapp

import ok.AppInfo

suspend fun submitNotecardChanges(activity: NotecardActivity, message: String) {
    // Throws NullPointerException unless both notebook and notecard ids are already set.
    activity.apiHelper.updateNotecard(
        activity.notebookId!!,
        activity.notecardId!!,
        message,
        activity,
        OAuthConfigHolder.getConfig()+"-"+ AppInfo.getInfo()
    )
}
