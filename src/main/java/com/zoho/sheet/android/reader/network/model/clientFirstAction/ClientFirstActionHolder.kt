/*
 * Indexes client-first action data by queue action id. addClientFirstAction attaches the
 * ActionObject to the shared clientFirstActionData, reinitialises it and stores that instance
 * under qaid. So unless clientFirstActionData is reassigned between calls, every entry refers to
 * one object that reflects the latest action. clientFirstActionData must be assigned before any
 * add or init call.
 */
package com.zoho.sheet.android.reader.network.model.clientFirstAction

import com.zoho.sheet.android.reader.network.useraction.actionObject.ActionObject

class ClientFirstActionHolder {


    private val clientFirstActionDataMap: MutableMap<Long, ClientFirstActionData>

    lateinit var clientFirstActionData: ClientFirstActionData
    var lastClientActionId: Long = 0

    init {
        clientFirstActionDataMap = HashMap()
    }

    fun addClientFirstAction(qaid: Long, actionObject: ActionObject?) {
        lastClientActionId = qaid
        clientFirstActionData.actionObject = actionObject
        init()
        clientFirstActionDataMap[qaid] = clientFirstActionData
    }

    fun getClientFirstActionData(xaid: Long): ClientFirstActionData? {
        return if (clientFirstActionDataMap.containsKey(xaid)) clientFirstActionDataMap[xaid] else null
    }

    fun init() {
        clientFirstActionData.init()
    }

    fun removeClientFirstActionData(xaid: Long) {
        clientFirstActionDataMap.remove(xaid)
    }

}
