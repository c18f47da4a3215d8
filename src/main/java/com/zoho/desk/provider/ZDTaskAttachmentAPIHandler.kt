/*
 * Forwards upload, delete and list requests for a task's attachments to the shared DeskApi
 * instance, handing over the caller's callback with each call.
 */
package com.zoho.desk.provider

import com.zoho.desk.provider.attachments.ZDAttachment
import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.tickets.ZDAttachmentsList

import api.DeskApi

import java.io.File
import java.util.HashMap

/**This class is the medium to perform API calls*/
internal object ZDTaskAttachmentAPIHandler {
    private val apiDelegate: DeskApi = DeskApi.instance

    /**
     * The File is handed to DeskApi as is; this handler neither opens nor checks it.
     */
    fun createTaskAttachment(callback:ZDCallback<ZDAttachment>, orgId: String, taskId: String, file: File) {
        apiDelegate.uploadTaskAttachment(callback, orgId, taskId, file)
    }

    /**
     * The callback is typed Void, so deletion yields no result object.
     */
    fun deleteTaskAttachment(callback:ZDCallback<Void>, orgId: String, taskId: String, attachmentId: String) {
        apiDelegate.deleteTaskAttachment(callback, orgId,taskId,attachmentId)
    }

    fun listAllTaskAttachments(callback:ZDCallback<ZDAttachmentsList>, orgId: String, taskId: String, optionalParams:HashMap<String,Any>) {
        apiDelegate.listTaskAttachments(callback,orgId,taskId,optionalParams)
    }

}
