/*
 * Routes searches for accounts, contacts, tasks and tickets, plus a search across modules, to the
 * shared DeskApi instance, with each result going to the caller's callback. The cross-module
 * search delivers an untyped JsonObject. A caller can pass that object to searchParser, which
 * reads its "data" rows and turns each into the detail class named by the row's module, falling
 * back to a supplied module name. The forwarding methods keep no state and return nothing.
 */
package com.zoho.desk.provider

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zoho.desk.provider.accounts.ZDAccountDetail
import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.contacts.ZDContactDetail
import com.zoho.desk.provider.search.ZDSearch
import com.zoho.desk.provider.search.ZDSearchAccountsList
import com.zoho.desk.provider.search.ZDSearchContactsList
import com.zoho.desk.provider.search.ZDSearchList
import com.zoho.desk.provider.search.ZDSearchTasksList
import com.zoho.desk.provider.search.ZDSearchTicketsList
import com.zoho.desk.provider.tasks.ZDTasksDetail
import com.zoho.desk.provider.tickets.ZDTicketDetail

import api.DeskApi

import java.util.ArrayList
import java.util.HashMap

/**This class is the medium to perform API calls*/
internal object ZDSearchAPIHandler {
    private val apiDelegate:DeskApi = DeskApi.instance

    fun searchAccounts(callback: ZDCallback<ZDSearchAccountsList>, orgId: String, optionalParams: HashMap<String,Any>) {
        apiDelegate.searchAccounts(callback,orgId,optionalParams)
    }

    /**
     * The callback gets raw JSON rather than a typed list, and searchParser can turn it into
     * records per module.
     */
    fun searchAcrossEntities(callback: ZDCallback<JsonObject>, orgId: String, searchString: String, module: String,optionalParams: HashMap<String,Any>) {
        apiDelegate.search(callback,orgId,searchString,module,optionalParams)
    }

    fun searchContacts(callback: ZDCallback<ZDSearchContactsList>, orgId: String, optionalParams: HashMap<String,Any>) {
        apiDelegate.searchContacts(callback,orgId,optionalParams)
    }

    /** Parses each entry of "data" into the detail class of its module, falling back to the given module. */
    fun searchParser(responseJson: JsonObject?, module: String?): ZDSearchList {
        val searchList = ZDSearchList()
        // With a null response, the ZDSearchList comes back with its data left unassigned.
        if(responseJson != null) {
            val list = ArrayList<ZDSearch>()
            // Re-parsing the serialized text gives a separate tree, so the loop does not walk
            // responseJson itself.
            val jsonElement = JsonParser().parse(responseJson.toString())
            // A missing "data" array leaves dataArray null, and the size call below then throws;
            // every row must also be a JSON object, or getAsJsonObject throws.
            val dataArray = jsonElement.getAsJsonObject().getAsJsonArray("data")
            val gson = Gson()
            for(i in 0 until dataArray.size()) {
                val row = dataArray.get(i)
                val jsonObject = row.getAsJsonObject()
                // The row's own string "module" wins, then the module argument, then "". The
                // right-hand module is the parameter, because the new local is not in scope in its
                // own initializer. Example: the row {"module":"tasks"} with argument "tickets"
                // yields ZDTasksDetail, and a row with no module and a null argument yields plain
                // ZDSearch.
                val module = jsonObject.get("module")?.takeIf { it.isJsonPrimitive }?.asString ?: module ?: ""
                val recordObj:Any = when(module) {
                    "accounts"->gson.fromJson(jsonObject,ZDAccountDetail::class.java)
                    "contacts"->gson.fromJson(jsonObject,ZDContactDetail::class.java)
                    "tickets"->gson.fromJson(jsonObject,ZDTicketDetail::class.java)
                    "tasks"->gson.fromJson(jsonObject,ZDTasksDetail::class.java)
                    else->gson.fromJson(jsonObject,ZDSearch::class.java)
                }
                // The cast needs each detail class to be a ZDSearch subtype, or it throws
                // ClassCastException.
                list.add(recordObj as ZDSearch)
            }
            searchList.data = list
        }
        return searchList;
    }

    fun searchTasks(callback: ZDCallback<ZDSearchTasksList>, orgId: String, optionalParams: HashMap<String,Any>) {
        apiDelegate.searchTasks(callback,orgId, optionalParams)
    }

    fun searchTickets(callback: ZDCallback<ZDSearchTicketsList>, orgId: String, optionalParams: HashMap<String,Any>) {
        apiDelegate.searchTickets(callback,orgId,optionalParams)
    }
}
