/*
 * Exposes agent lookups by passing each request to the shared Desk API client along with its
 * callback. These cover a single agent, the calling user, preferences and the agent list.
 */
package com.zoho.desk.provider

import com.zoho.desk.provider.agents.ZDAgentDetail
import com.zoho.desk.provider.agents.ZDAgentList
import com.zoho.desk.provider.agents.ZDMyPreferences
import com.zoho.desk.provider.callbacks.ZDCallback
import api.DeskApi

/**
 * Forwards agent calls to the client from DeskApi.instance; no method here returns a
 * value.
 */
internal object ZDAgentAPIHandler {
    /**
     * Captured once at object initialization, so all four methods share the same client.
     */
    private val apiClient = DeskApi.instance
    fun getAgent(callback: ZDCallback<ZDAgentDetail>, orgId: String, agentId: String, optionalParam: HashMap<String, Any>) {
        apiClient.getAgent(callback, orgId, agentId, optionalParam)
    }

    fun getMyInfo(callback: ZDCallback<ZDAgentDetail>, orgId: String, optionalParam: HashMap<String, Any>) {
        apiClient.listAgentsAll(callback, orgId, optionalParam)
    }

    /**
     * Unlike the other three methods, it takes no option map, only the organization id.
     */
    fun getMyPreferences(callback: ZDCallback<ZDMyPreferences>, orgId: String) {
        apiClient.getMyPreferences(callback, orgId)
    }

    fun listAllAgents(callback: ZDCallback<ZDAgentList>, orgId: String, optionalParam: HashMap<String, Any>) {
        apiClient.listAgents(callback, orgId, optionalParam)
    }

}
