/*
 * Fetches the organization's channel list by passing the callback and organization id to the
 * shared Desk API client; nothing is returned directly.
 */
package com.zoho.desk.provider

import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.channels.ZDChannelList
import api.DeskApi

internal object ZDChannelAPIHandler {
    private val apiClient = DeskApi.instance

    fun getChannels(callback: ZDCallback<ZDChannelList>, orgId: String) {
        apiClient.listChannels(callback, orgId)
    }

}
