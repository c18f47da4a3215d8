/*
 * Supplies the document sync-status web service with the wrapped SyncCheckTimerTask's context and
 * its request id as a string.
 */
package com.zoho.sheet.android.reader.task

import android.content.Context

import com.zoho.sheet.android.reader.service.web.docload.DocumentSyncStatusWebService

class SyncCheckTimerServiceResource(private val task: SyncCheckTimerTask): DocumentSyncStatusWebService.DocumentSyncStatusServiceResource() {
    override fun context(): Context {
        return task.context
    }

    override fun rid(): String {
        return task.rid.toString()
    }
}
