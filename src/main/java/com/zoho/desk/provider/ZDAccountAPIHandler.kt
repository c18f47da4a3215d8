/*
 * Routes account operations to one shared Desk API client. Each call passes its callback, the
 * organization id and any ids or option maps straight through, and the outcome arrives later on
 * that callback.
 */
package com.zoho.desk.provider

import com.zoho.desk.provider.accounts.ZDAccountDetail
import com.zoho.desk.provider.accounts.ZDAccountsList
import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.tickets.ZDTicketsList
import api.DeskApi

/**
 * Each method hands its arguments to the client from DeskApi.instance and returns Unit,
 * so results reach the caller only through the callback.
 */
internal object ZDAccountAPIHandler {
    /**
     * Read once when the object is first used, so every method here talks to the same client even
     * if DeskApi.instance later points elsewhere.
     */
    private val apiClient = DeskApi.instance
    fun createAccount(callback: ZDCallback<ZDAccountDetail>, orgId: String, accountName: String, optionalParam: HashMap<String, Any>) {
        apiClient.createAccount(callback, orgId, accountName, optionalParam)
    }

    fun getAccount(callback: ZDCallback<ZDAccountDetail>, orgId: String, accountId: String) {
        apiClient.getAccount(callback, orgId, accountId)

    }

    /**
     * Tickets for an account come from the client's account ticket listing, and the option map is
     * forwarded unchanged with no defaults added.
     */
    fun getTicketsByAccount(callback: ZDCallback<ZDTicketsList>, orgId: String, accountId: String, optionalParams: HashMap<String, Any>) {
        apiClient.listAccountTickets(callback, orgId, accountId, optionalParams)
    }

    fun listAllAccounts(callback: ZDCallback<ZDAccountsList>, orgId: String, optionalParam: HashMap<String, Any>) {
        apiClient.listAccounts(callback, orgId, optionalParam)
    }

    fun updateAccount(callback: ZDCallback<ZDAccountDetail>, orgId: String, accountId: String, optionalParam: HashMap<String, Any>) {
        apiClient.getAccountDetail(callback, orgId, accountId, optionalParam)
    }

}
