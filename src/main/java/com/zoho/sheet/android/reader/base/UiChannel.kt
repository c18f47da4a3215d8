/*
 * Routes events to receivers through Carrier buses: one shared bus for calls without a task id,
 * plus one bus per task id. A per-task bus is made on the first registration under that id.
 * Posting with an id reaches only receivers registered under that id, and an id with no bus drops
 * the event.
 */
package com.zoho.sheet.android.reader.base

import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.zscomponents.eventbus.Carrier

object UiChannel {

    /**
     * Filled by register; this object never removes entries, even after every receiver of a task
     * has unregistered.
     */
    val carrierMap = HashMap<Int,Carrier>()
    private val eventBus =  Carrier()


    fun postEvent(event:Any){
        eventBus.postEvent(event)
    }

    fun postEvent(event: Any, taskId: Int){
        val map = carrierMap
        ZSLogger.LOGD("UiChannel","postEvent taskId $taskId ${map[taskId]} $event")
        map[taskId]?.postEvent(event)
    }

    fun register(obj: Any){
        ZSLogger.LOGD("UiChannel","register $obj")
        eventBus.register(obj)
    }

    fun register(obj:Any,taskId: Int){
        // The first register for an id, say 7, creates its bus; a later register with 7 joins that
        // same bus.
        if(carrierMap[taskId] == null) {
            val newCarrier = Carrier()
            newCarrier.register(obj)
            carrierMap[taskId] = newCarrier
        }
        else{
            carrierMap[taskId]!!.register(obj)
        }
    }

    fun unregister(obj:Any){
        ZSLogger.LOGD("UiChannel","unregister $obj")
        eventBus.unregister(obj)
    }

    fun unregister(obj:Any,taskId: Int){
        // Does nothing when the task id has no bus yet.
        carrierMap[taskId]?.unregister(obj)
    }
}
