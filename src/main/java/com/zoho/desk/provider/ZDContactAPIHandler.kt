/*
 * Covers the contact side of the provider. It creates and deletes contacts, reads one or many, and
 * fetches their linked accounts, help centers, statistics and tickets, as well as handling spam
 * marking and portal user calls. Each method passes its arguments in the same order to one shared
 * Desk API client and checks none of them itself, so bad input surfaces only through the client
 * and the callback.
 */
package com.zoho.desk.provider

import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.contacts.ZDAccountList
import com.zoho.desk.provider.contacts.ZDContactDetail
import com.zoho.desk.provider.contacts.ZDContactStatistics
import com.zoho.desk.provider.contacts.ZDContactsHelpCenterList
import com.zoho.desk.provider.contacts.ZDContactsList
import com.zoho.desk.provider.contacts.ZDPortalUsers
import com.zoho.desk.provider.tickets.ZDTicketsList
import api.DeskApi

/**
 * Forwards contact calls to the client from DeskApi.instance. Every method returns Unit,
 * so results and errors reach the caller only through the callback.
 */
internal object ZDContactAPIHandler {
    /**
     * Read once on first use of the object, so all of these methods send requests through the same
     * client instance.
     */
    private val apiClient = DeskApi.instance

    /**
     * Only the last name is a separate argument; any other contact fields travel in the option
     * map.
     */
    fun createContact(callback: ZDCallback<ZDContactDetail>, orgId: String, lastName: String, optionalParams: HashMap<String, Any>) {
        apiClient.createContact(callback, orgId, lastName, optionalParams)
    }

    /**
     * Accepts several ids at once, and the list is forwarded unchanged; an empty list is passed on
     * as is rather than rejected here.
     */
    fun deleteContact(callback: ZDCallback<Void>, orgId: String, contactIds: List<String>) {
        apiClient.deleteContacts(callback, orgId, contactIds)
    }

    /**
     * The result type is the ZDAccountList from the contacts package, not a type from the accounts
     * package.
     */
    fun getAccountByContact(callback: ZDCallback<ZDAccountList>, orgId: String, contactId: String, optionalParams: HashMap<String, Any>) {
        apiClient.listContactAccounts(callback, orgId, contactId, optionalParams)
    }

    fun getAllContacts(callback: ZDCallback<ZDContactsList>, orgId: String, optionalParams: HashMap<String, Any>) {
        apiClient.listContacts(callback, orgId, optionalParams)
    }

    fun getContact(callback: ZDCallback<ZDContactDetail>, orgId: String, contactId: String, optionalParams: HashMap<String, Any>) {
        apiClient.getContactDetail(callback, orgId, contactId, optionalParams)
    }

    fun getHelpCenterByContact(callback: ZDCallback<ZDContactsHelpCenterList>, orgId: String, contactId: String, optionalParams: HashMap<String, Any>) {
        apiClient.listContactHelpCenters(callback, orgId, contactId, optionalParams)
    }

    fun getStatisticsByContact(callback: ZDCallback<ZDContactStatistics>, orgId: String, contactId: String, optionalParams: HashMap<String, Any>) {
        apiClient.getContactStatistics(callback, orgId, contactId, optionalParams)
    }

    fun getTicketsByContact(callback: ZDCallback<ZDTicketsList>, orgId: String, contactId: String, optionalParams: HashMap<String, Any>) {
        apiClient.listContactTickets(callback, orgId, contactId, optionalParams)
    }

    fun inviteAsEndUser(callback: ZDCallback<Void>, orgId: String, contactId: String, helpCenterId: String, optionalParams: HashMap<String, Any>) {
        apiClient.removeContactFromHelpCenter(callback, orgId, contactId, helpCenterId, optionalParams)
    }

    /**
     * Takes an ArrayList of ids where the delete and spam calls take a List; the ids and option
     * map are forwarded together.
     */
    fun listContactsByIds(callback: ZDCallback<ZDContactsList>, orgId: String, ids: ArrayList<String>, optionalParams: HashMap<String, Any>) {
        apiClient.listContactsByIds(callback, orgId, ids, optionalParams)
    }

    /**
     * The isSpam flag comes before the id list, matching the client's parameter order, and the
     * Void callback means success carries no payload.
     */
    fun markContactAsSpam(callback: ZDCallback<Void>, orgId: String, isSpam: Boolean, contactIds: List<String>, optionalParams: HashMap<String, Any>) {
        apiClient.markContactsSpam(callback, orgId, isSpam, contactIds, optionalParams)
    }

    fun updateContact(callback: ZDCallback<ZDContactDetail>, orgId: String, contactId: String, optionalParams: HashMap<String, Any>) {
        apiClient.getContact(callback, orgId, contactId, optionalParams)
    }

    fun updatePortalUser(callback: ZDCallback<ZDPortalUsers>, orgId: String, userId: String, optionalParams: HashMap<String, Any>) {
        apiClient.getPortalUser(callback, orgId, userId, optionalParams)
    }

}
