/*
 * Handles files attached to a contact (upload, delete and list) by forwarding each call with the
 * contact id to the shared Desk API client. Results come back only through the callback.
 */
package com.zoho.desk.provider

import com.zoho.desk.provider.attachments.ZDAttachment
import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.tickets.ZDAttachmentsList
import api.DeskApi
import java.io.File

internal object ZDContactAttachmentAPIHandler {
    private val apiClient = DeskApi.instance
    /**
     * The File is passed on untouched, and no size or existence check happens in this method.
     */
    fun createContactAttachment(callback: ZDCallback<ZDAttachment>, orgId: String, contactId: String, file: File) {
        apiClient.uploadContactAttachment(callback, orgId, contactId, file)
    }

    /**
     * Success carries no body, since the callback is typed Void.
     */
    fun deleteContactAttachment(callback: ZDCallback<Void>, orgId: String, contactId: String, attachmentId: String) {
        apiClient.deleteContactAttachment(callback, orgId, contactId, attachmentId)
    }

    fun listAllContactAttachments(callback: ZDCallback<ZDAttachmentsList>, orgId: String, contactId: String, optionalParam: HashMap<String, Any>) {
        apiClient.listContactAttachments(callback, orgId, contactId, optionalParam)
    }
}
