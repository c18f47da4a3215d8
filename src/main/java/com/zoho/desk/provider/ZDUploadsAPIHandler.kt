/*
 * Sends one file upload to the shared DeskApi client, along with the progress listener and the
 * callback that receives the resulting ZDAttachment.
 */
package com.zoho.desk.provider

import com.zoho.desk.provider.attachments.ZDAttachment
import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.uploads.ZDProgressRequestBody

import api.DeskApi

import java.io.File

internal object ZDUploadsAPIHandler {

    private val apiClient = DeskApi.instance

    fun uploadFile(
        callback: ZDCallback<ZDAttachment>, orgId: String, file: File,
        listener: ZDProgressRequestBody.UploadCallbacks
    ) {
        apiClient.uploadAttachment(callback, orgId, file, listener)
    }

}
