/*
 * Downloads an attachment by URL through the shared Desk API client, and the callback receives the
 * raw response body.
 */
package com.zoho.desk.provider

import com.zoho.desk.provider.callbacks.ZDCallback
import api.DeskApi
import okhttp3.ResponseBody

internal object  ZDAttachmentAPIHandler {
    private val apiClient = DeskApi.instance

    /**
     * A null or omitted option map becomes a new empty HashMap, so the client always gets a
     * non-null map; for example, downloadAttachment(cb, orgId, url) sends an empty map.
     */
    fun downloadAttachment(callback: ZDCallback<ResponseBody>, orgId: String, attachmentUrl: String, optionalParams: HashMap<String, Any>? = null) {
        apiClient.downloadAttachment(callback, orgId, attachmentUrl, (optionalParams ?: HashMap()))
    }

}
