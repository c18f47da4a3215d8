/*
 * Routes UI events either through one shared Carrier or through a separate Carrier per integer
 * task id, kept in carrierMap.
 */
package com.zoho.sheet.android.zscomponents.base

import com.zoho.sheet.android.zscomponents.base.eventbus.Carrier

import java.util.HashMap

object UiChannel {

    val carrierMap = HashMap<Int, Carrier>()
    private val eventBus= Carrier()

    fun postEvent(event: Any) {
        eventBus.postEvent(event)
    }

    fun register(obj: Any) {
        eventBus.register(obj)
    }

    fun unregister(obj: Any) {
        eventBus.unregister(obj)
    }

     /**
      * If no Carrier has been registered for taskId, the event is silently dropped.
      */
     fun postEvent(event: Any,taskId:Int) {
        carrierMap[taskId]?.postEvent(event)
    }

    fun register(obj: Any,taskId: Int) {
        // The first registration for a task id creates that task's Carrier, and later
        // registrations reuse it.
        carrierMap[taskId]?.register(obj) ?: run {
            val carrier = Carrier()
            carrier.register(obj)
            carrierMap[taskId] = carrier
        }
    }

    /**
     * The Carrier stays in carrierMap even after its last object is unregistered.
     */
    fun unregister(obj: Any,taskId: Int) { carrierMap[taskId]?.unregister(obj) }
}
