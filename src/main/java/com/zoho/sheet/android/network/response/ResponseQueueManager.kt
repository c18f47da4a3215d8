/*
 * Serializes response handling: enqueue appends an item under the instance lock and, if no drain
 * loop is running, launches one on a Default-dispatcher coroutine that hands items to their
 * onDequeued callbacks one at a time in arrival order. The draining flag is shared between enqueue
 * and the loop and is read and written only while holding this instance's monitor, so exactly one
 * loop runs at a time. clearQueue drops pending items and cancels the scope, which the next drain
 * start replaces.
 */
package com.zoho.sheet.android.network.response

import com.zoho.sheet.android.di.PanelScope
import com.zoho.sheet.android.utils.JanalyticsEventUtil
import com.zoho.sheet.android.utils.ZSLogger
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Holds at most MAX_CAPACITY (5) items and drains them in FIFO order on one background coroutine.
 * That coroutine starts when an enqueue finds no drain loop running.
 */
@PanelScope
class ResponseQueueManager {

   /**
    * Replaced with a fresh scope by dequeueInSingleBGThread once cancelled, since clearQueue
    * cancels it.
    */
   private var coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val MAX_CAPACITY = 5
    private var paramsMap = HashMap<String, String>()
    /**
     * True from the moment enqueue starts a loop until that loop sees an empty queue; guarded by
     * this instance's monitor.
     */
    private var draining = false

    private val responseQueue: Queue<ResponseQueueItem> = ConcurrentLinkedQueue()

    private fun dequeue() {
        val peek = responseQueue.peek()
        ZSLogger.LOGD("ResponseQueue","dequeue called before  poll.. size:"+ responseQueue.size+"  [thread]: "+Thread.currentThread().id +
        " [item]: "+peek?.response)
        // The head stays in the queue while its callback runs, so it still counts toward the
        // capacity check in enqueue.
        peek?.onDequeued()
        responseQueue.poll()
        ZSLogger.LOGD("ResponseQueue","dequeue called after  poll.. size:"+ responseQueue.size+"  [thread]: "+Thread.currentThread().id)
    }

    private fun dequeueInSingleBGThread(){
        if(!coroutineScope.isActive){
            coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        }
        // ATOMIC makes the body run even if the scope is cancelled before it starts, so the loop
        // still reaches the check that resets draining.
        coroutineScope.launch(start = CoroutineStart.ATOMIC) {
            while (true){
                ZSLogger.LOGD("ResponseQueue","dequeue call .. size:"+ responseQueue.size+"  [thread]: "+Thread.currentThread().id)
                 // Taking the same lock as enqueue means an item offered right after this read
                 // sees draining false and starts a new loop.
                 val size = synchronized(this@ResponseQueueManager) {
                     responseQueue.size.also { if (!(1 <= it && it <= MAX_CAPACITY)) draining = false }
                 }
                 if(1 <= size && size <= MAX_CAPACITY) {
                     ZSLogger.LOGD("ResponseQueue","dequeue called inside synchronous block .. size:"+ responseQueue.size+"  [thread]: "+Thread.currentThread().id)
                     dequeue()
                 }else
                     break
            }
            if(responseQueue.size > 0) {
                // Reports the remaining size as an analytics event when the loop stopped with more
                // than MAX_CAPACITY items queued.
                if(responseQueue.size > MAX_CAPACITY){
                    paramsMap.put("size",responseQueue.size.toString())
                    JanalyticsEventUtil.addEvent("RESPONSE_QUEUE_LIMIT_EXCEEDED", "zsandroid_RESPONSE_QUEUE", paramsMap)
                }
            }
        }
    }

    /**
     * Does nothing when the queue is empty; otherwise the cancelled scope makes the next drain
     * start create a new one.
     */
    fun clearQueue(){
        if(responseQueue.size > 0){
            responseQueue.clear()
            try {
                coroutineScope.cancel()
            }catch (e : Exception){}
        }
    }

    @Synchronized
    fun enqueue(item: ResponseQueueItem): Boolean {
        // With 5 items queued, including one whose callback is still running, the item is rejected
        // and false returned.
        if (queueSize() >= MAX_CAPACITY) {
            return false
        }
        try {
            ZSLogger.LOGD("ResponseQueue","[${item.id}]enqueue call .. size:"+responseQueue.size+"  [thread]: "+Thread.currentThread().id+" [item]: "+item.response)
            responseQueue.offer(item)
        } catch (e: Exception) {
            ZSLogger.LOGD("ResponseQueue","[${item.id}]ADD ERROR >>")
        }
        if (!draining) {
            draining = true
            dequeueInSingleBGThread()
        }
        return true
    }

    fun queueSize(): Int {
        return responseQueue.size
    }
}
