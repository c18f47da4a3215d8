/*
 * Reads and updates an agent's signatures by forwarding each request, with the agent id and any
 * data map, to a Desk API client that reports back through the callback.
 */
package com.zoho.desk.provider

import com.zoho.desk.provider.agentsignature.ZDAgentSignature
import com.zoho.desk.provider.callbacks.ZDCallback
import api.DeskApi

internal object ZDAgentSignaturesAPIHandler {
    /**
     * Built with DeskApi() rather than taken from DeskApi.instance, so this object holds a client
     * of its own; being a private var, it can be reassigned only inside this object.
     */
    private var apiClient = DeskApi()

    fun getSignaturesOfAgent(callback: ZDCallback<ZDAgentSignature>, orgId: String, agentId: String) {
        apiClient.getAgentSignatureByAgent(callback, orgId, agentId)
    }
    fun updateCustomizedSignaturesOfAgent(callback: ZDCallback<ZDAgentSignature>, orgId: String, agentId: String, data: HashMap<String, Any>) {
        apiClient.getAgentSignature(callback, orgId, agentId, data)
    }

    fun updateSignaturesOfAgent(callback: ZDCallback<ZDAgentSignature>, orgId: String, agentId: String, data: HashMap<String, Any>) {
        apiClient.updateAgentSignature(callback, orgId, agentId, data)
    }

}
