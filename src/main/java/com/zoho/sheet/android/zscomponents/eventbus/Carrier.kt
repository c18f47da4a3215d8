/*
 * Dispatches events to registered objects by reflection. register stores each instance under its
 * class name and, for each method of that class annotated with Receiver, maps the parameter's
 * class name to a (class name, method name) pair. postEvent looks up pairs by the event's runtime
 * class name and invokes the named method on every registered instance of that class. unregister
 * removes one instance and clears its class's pairs once none remain.
 */
package com.zoho.sheet.android.zscomponents.eventbus

import com.zoho.sheet.android.utils.ZSLogger
import java.lang.reflect.Method

class Carrier {
    /**
     * Keyed by class name; an instance registered twice is listed twice and so receives each event
     * twice.
     */
    private val subscribers = HashMap<String, MutableList<Any>>()
    private val handlers = HashMap<String, ArrayList<Pair<String,String>>>()

    fun postEvent(event: Any) {
        // Lookup is by exact class name, so a handler whose parameter is a supertype of the event
        // is not reached here.
        val registeringObjList = handlers[event.javaClass.name]
        registeringObjList?.forEach { pair ->
            pair.toString()
            val subscribers = subscribers[pair.first]
            subscribers?.forEach {
                // getMethod finds only public methods whose parameter type is exactly the event's
                // class.
                val method:Method? = it.javaClass.getMethod(pair.second, event.javaClass)
                method?.invoke(it, event)
            }
        }
    }

    fun register(obj: Any) {
        if (subscribers.containsKey(obj.javaClass.name)) {
            val list = subscribers[obj.javaClass.name]
            list?.add(obj)
        } else {
            subscribers.put(obj.javaClass.name, mutableListOf(obj))
        }
        // declaredMethods covers only methods declared in the object's own class, not inherited
        // ones.
        val methods: Array<Method?> = obj.javaClass.declaredMethods
        methods.forEach { method ->
            if(method?.isAnnotationPresent(Receiver::class.java) == true){
                val pair = Pair(obj.javaClass.name, method.name)
                if (method.parameterTypes?.size != 1) {
                    // By this point obj is already in subscribers, so this exception leaves the
                    // instance listed.
                    throw RuntimeException("method needs to have only one parameter")
                } else {
                    val paramMethod = method.parameterTypes.get(0)
                    if(!handlers.containsKey(paramMethod.name)){
                        handlers.put(paramMethod.name, arrayListOf(pair))
                    }else{
                        val list = handlers.get(paramMethod.name)
                        // Evaluates to true for an empty list or when the pair is absent, and to
                        // false if the list is null.
                        val isItemPresentInList = list?.let {
                            if(it.isEmpty()) {
                                true
                            }else{
                                // A pair is added only when no pair already listed for this event
                                // type has the same subscriber class name and method name.
                                it?.none { mPair -> mPair.first == pair.first && mPair.second == pair.second }
                            }
                        }?:false
                        if(isItemPresentInList){
                            ZSLogger.LOGD("Transporter", "register <classname, methodname> = "+pair)
                            handlers.get(paramMethod.name)?.add(pair)
                        }
                    }
                }
            }
        }
    }

    fun unregister(obj: Any) {
        val classname = obj.javaClass.name
        val getObjList = subscribers[classname]
        // remove drops only the first occurrence of this instance.
        getObjList?.remove(obj)

        // Handler pairs are dropped for the whole class once no instance of it remains registered.
        handlers.entries.forEach { item ->
            run {
                val combos = item.value.iterator()
                while(combos.hasNext()) {
                    val combo = combos.next()
                    if(combo.first == classname && getObjList.isNullOrEmpty()) combos.remove()  //no I'm not removing obj, I'm removing [o1 -> classname, func ]
                }
            }
        }
    }


}
