package com.zoho.sheet.android.reader.network.model

import com.zoho.sheet.android.utils.ZSLogger
import org.json.JSONObject

/** Written from ResponseQueueImpl.kt, the one class that implements it (its override members). */
interface ResponseQueue {
    fun addResponse(actionId : Long, response : JSONObject?)
    fun isResponseAdded(actionId: Long, response: JSONObject?): Boolean
    fun removeResponse(actionId : Long)
    fun getResponse(actionId : Long) : JSONObject?
    fun getQueueSize(): Int
    fun isEmpty(): Boolean
    fun isActionIdExpired(actionId: Long): Boolean
    fun isActionNotExecuted(actionId: Long) : Boolean
    fun isResponseInOrder(actionId: Long) : Boolean
    fun getLastExecutedActionId(): Long
    fun setLastExecutedActionId(lastExecutedActionId: Long)
    fun getRequestedActionId(): Long
    fun setRequestedActionId(requestedActionId: Long)
    fun getMaxRecievedIDByClient(): Long
    fun setMaxRecievedIDByClient(maxRecievedIDByClient: Long)
    fun tostring()
}
