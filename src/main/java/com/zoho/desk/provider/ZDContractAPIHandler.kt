/*
 * Fetches a single contract by id, or the contract list shaped by the option map, by forwarding to
 * the shared Desk API client, which answers through the callback.
 */
package com.zoho.desk.provider

import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.contracts.ZDContractDetail
import com.zoho.desk.provider.contracts.ZDContractList
import api.DeskApi

internal object ZDContractAPIHandler {
    private val apiClient = DeskApi.instance
    /**
     * A single contract lookup takes no option map; only the listing below accepts one.
     */
    fun getContract(callback: ZDCallback<ZDContractDetail>, orgId: String, contractId: String) {
        apiClient.getContract(callback, orgId, contractId)
    }

    fun listAllContracts(callback: ZDCallback<ZDContractList>, orgId: String, optionalParam: HashMap<String, Any>) {
        apiClient.listContracts(callback, orgId, optionalParam)
    }

}
