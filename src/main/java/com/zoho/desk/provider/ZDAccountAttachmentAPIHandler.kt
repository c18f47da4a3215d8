/*
 * Groups the attachment calls for one account (upload, delete and list) and forwards each to the
 * shared Desk API client with its callback, organization id and account id.
 */
package com.zoho.desk.provider

import com.zoho.desk.provider.attachments.ZDAttachment
import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.tickets.ZDAttachmentsList
import api.DeskApi
import java.io.File

internal object ZDAccountAttachmentAPIHandler {
    private val apiClient = DeskApi.instance
    /**
     * The File object is handed to the client as is; this method does not check that it exists or
     * is readable.
     */
    fun createAccountAttachment(callback: ZDCallback<ZDAttachment>, orgId: String, accountId: String, file: File) {
        apiClient.uploadAccountAttachment(callback, orgId, accountId, file)
    }

    /**
     * The callback is typed Void, so a successful delete carries no payload.
     */
    fun deleteAccountAttachment(callback: ZDCallback<Void>, orgId: String, accountId: String, attachmentId: String) {
        apiClient.deleteAccountAttachment(callback, orgId, accountId, attachmentId)
    }

    fun listAllAccountAttachments(callback: ZDCallback<ZDAttachmentsList>, orgId: String, accountId: String, optionalParam: HashMap<String, Any>) {
        apiClient.listAccountAttachments(callback, orgId, accountId, optionalParam)
    }

}
