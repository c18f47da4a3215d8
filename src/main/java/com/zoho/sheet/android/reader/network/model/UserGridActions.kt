/*
 * Per-resource state for grid actions: a FIFO queue of outgoing ActionObjects, a response queue,
 * and timing and id counters. The response queue starts as ResponseQueueImpl(-1, -1, -1), and
 * reset() replaces it with a fresh one of the same kind while leaving the request queue and
 * counters untouched.
 */
package com.zoho.sheet.android.reader.network.model

import com.zoho.sheet.android.reader.network.model.impl.ResponseQueueImpl
import com.zoho.sheet.android.reader.network.useraction.actionObject.ActionObject
import java.util.LinkedList
import java.util.Queue
import org.json.JSONObject

class UserGridActions(resourceId: String) {

    var resourceId: String = resourceId
    val requestQueue: Queue<ActionObject>
    var serverSaveResponse: JSONObject? = null
    var responseQueue: ResponseQueue?
        private set
    var lastResponseReceivedTime: Long = 0
    var tempServerActionId: Long = -1
    var unOrderedWaitingTime: Long = 0
    var syncRetardTime : Long = 0

    init {
        requestQueue = LinkedList()
        responseQueue = ResponseQueueImpl(-1, -1, -1)
    }

    fun reset() {
        responseQueue = ResponseQueueImpl(-1, -1, -1)
    }
}
