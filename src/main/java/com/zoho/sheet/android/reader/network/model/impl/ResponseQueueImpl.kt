/*
 * Keeps received server responses in a singly linked list ordered by arrival, with header as the
 * first node and last as the tail, each node keyed by its action id. addResponse appends a node
 * only when isResponseAdded finds no node for that id. When a node for that id exists but its data
 * is still null, isResponseAdded fills it in, so a placeholder can be registered first and
 * completed later. removeResponse unlinks a node and moves last when the tail is removed. Three
 * counters are also held here, and the order checks compare action ids against the last executed
 * id.
 */
package com.zoho.sheet.android.reader.network.model.impl

import com.zoho.sheet.android.reader.network.model.ResponseQueue
import com.zoho.sheet.android.utils.ZSLogger
import org.json.JSONObject

class ResponseQueueImpl(
    private var lastExecutedActionId: Long, private var requestedActionId: Long,
    private var maxRecievedIDByClient: Long):ResponseQueue{
    var header : Response? = null

    /**
     * Never appends a second node for an id: adding 5 with null and then 5 with a response leaves
     * one node for 5 holding that response.
     */
    override fun addResponse(actionId : Long, response : JSONObject?){
        if(!isResponseAdded(actionId, response)){
            val response = Response(response, actionId)
            if(header == null){
                header = response
            }else{
                last!!.ptr = response
            }
            last = response
        }
    }
    var last : Response? = null

    /**
     * Besides the lookup, this fills in data on a matching node whose data is null; it never
     * overwrites data that is already set.
     */
    override fun isResponseAdded(actionId: Long, response: JSONObject?): Boolean{
        var temp = header
        while (temp != null){
            if(temp.actionID == actionId){
                if(temp.data == null){
                    temp.data = response
                }
                return true
            }
            temp = temp.ptr
        }
        return false
    }

    /**
     * Unlinks only the first node whose id matches; an absent id leaves the list unchanged.
     */
    override fun removeResponse(actionId : Long){
        var temp = header
        var prev : Response? = null
        while (temp != null){
            if(temp.actionID == actionId){
                val next = temp.ptr
                if(prev == null){
                    header = next
                }else{
                    prev.ptr = next
                }
                // keep the tail pointer on a node that is still linked
                if(last == temp){
                    last = prev
                }
                // Detaching the removed node keeps it from still pointing into the list.
                temp.ptr = null
                break
            }
            prev = temp
            temp = temp.ptr
        }
    }

    override fun getResponse(actionId : Long) : JSONObject?{
        var temp = header
        while (temp != null){
            if(temp.actionID == actionId){
                return temp.data
            }
            temp = temp.ptr
        }
        return null
    }

    /**
     * Reads the id at the head, so it is only valid on a non-empty queue; with no header the
     * not-null assertion throws.
     */
    val actionId : Long
    get() = header?.actionID!!

    /**
     * Counts by walking the whole list on each call, and isEmpty relies on this count.
     */
    override fun getQueueSize(): Int {
        var count = 0
        var temp = header
        while (temp != null){
            count++
            temp = temp.ptr
        }
        return count
    }

    override fun isEmpty(): Boolean{
        return getQueueSize() == 0
    }

    override fun isActionIdExpired(actionId: Long): Boolean {
        return false
    }

    /**
     * True only for ids strictly greater than the last executed id.
     */
    override fun isActionNotExecuted(actionId: Long) : Boolean{
        return actionId > getLastExecutedActionId()
    }

    /**
     * Accepts the last executed id itself or the one right after it: with last executed 7, ids 7
     * and 8 pass and 9 fails.
     */
    override fun isResponseInOrder(actionId: Long) : Boolean{
        return actionId - getLastExecutedActionId() == 1L || (actionId - getLastExecutedActionId() == 0L)
    }

    override fun getLastExecutedActionId(): Long {
        return lastExecutedActionId
    }

    override fun setLastExecutedActionId(lastExecutedActionId: Long) {
        this.lastExecutedActionId = lastExecutedActionId
    }

    override fun getRequestedActionId(): Long {
        return requestedActionId
    }

    override fun setRequestedActionId(requestedActionId: Long) {
        this.requestedActionId = requestedActionId
    }

    override fun getMaxRecievedIDByClient(): Long {
        return maxRecievedIDByClient
    }

    override fun setMaxRecievedIDByClient(maxRecievedIDByClient: Long) {
        this.maxRecievedIDByClient = maxRecievedIDByClient
    }

    /**
     * Logs the chain from head to tail, marking each node as received or null by whether its data
     * is set.
     */
    override fun tostring() {
        var start = header
        val strBuild = StringBuffer()
        while(start != null){
            strBuild.append(start.actionID)
            strBuild.append(" > ")
            strBuild.append(if (start.data != null) " received " else " null ")
            start = start.ptr
        }
        ZSLogger.LOGD("ResponseQueue", "tostring() :  $strBuild")
    }

    /**
     * List node; ptr links to the next node and is null on the tail.
     */
    inner class Response(var data: JSONObject?, var actionID: Long) {
        var ptr: Response? = null
    }
}
