/*
 * Requests a write lock on the current notecard, doing nothing while notecardId is null.
 */
package com.zoho.zohonotebooksdkapp

suspend fun requestWriteLock(activity: NotecardActivity) {
    if (activity.notecardId != null) {
        activity.apiHelper.getWriteLock(activity.notecardId!!, activity, OAuthConfigHolder.getConfig()+"-"+ AppInfo.getAppId())
    }
}
