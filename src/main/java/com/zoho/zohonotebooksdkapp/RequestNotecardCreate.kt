/*
 * Asks the API helper to create a notecard titled title in notebookIdForCreate, which must be
 * non-null.
 */
package com.zoho.zohonotebooksdkapp

import ok.AppInfo

suspend fun requestNotecardCreate(activity: NotecardActivity, title: String) {
    activity.apiHelper.createNotecard(activity.notebookIdForCreate!!, title, context = activity, clientInfo = OAuthConfigHolder.getConfig()+"-"+ AppInfo.getInfo())
}
