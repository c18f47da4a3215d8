/*
 * Keeps, per Android task id, the panel class declared by that task's activities and the single
 * panel instance built from it. isRegistered reads the type argument of the activity's
 * PanelLifeCycleCallback interface. A root or entry activity records that class for its task, and
 * any other activity must match the recorded class. createPanel builds the instance reflectively
 * from the recorded class, and removePanel drops both entries for the task.
 */
package com.zoho.sheet.android.zscomponents.panel

import android.app.Activity
import com.zoho.sheet.android.utils.ZSLogger
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

class PanelRegistry {

    /**
     * Task id to the panel class taken from an activity's PanelLifeCycleCallback type argument.
     */
    var panelClassMap: HashMap<Int, Class<*>> = HashMap()
    var panelInstanceMap: HashMap<Int, BasePanel> = HashMap()

    fun containsPanelInstance(activity: Activity): Boolean {
        return panelInstanceMap.containsKey(activity.taskId)
    }

    fun createPanel(activity: Activity): BasePanel? {
        try {
            // Needs a class already recorded by isRegistered for this task id.
            val c: Class<*>? = panelClassMap[activity.taskId]
            ZSLogger.LOGD(
                TAG,
                "createPanel creating new instance for id=${activity.taskId} under ${c!!.simpleName}"
            )
            // Needs a public no-argument constructor; any of the reflective failures caught below
            // leaves nothing stored and returns null.
            val panel: BasePanel = c.getConstructor().newInstance() as BasePanel
            panel.application = activity.application
            // Read from the launching intent's "launchOffline" extra, false when the extra is
            // absent.
            panel.offline = activity.intent.getBooleanExtra("launchOffline", false)
            panelInstanceMap[activity.taskId] = panel
            return panel
        } catch (e: IllegalAccessException) {
            ZSLogger.LOGD(TAG, "createTask $e")
        } catch (e: InstantiationException) {
            ZSLogger.LOGD(TAG, "createTask $e")
        } catch (e: InvocationTargetException) {
            ZSLogger.LOGD(TAG, "createTask $e")
        } catch (e: NoSuchMethodException) {
            ZSLogger.LOGD(TAG, "createTask $e")
        }
        return null
    }

    fun getClass(activity: Activity): Class<*>? {
        return panelClassMap[activity.taskId]
    }

    fun getPanel(activity: Activity): BasePanel? {
        return panelInstanceMap[activity.taskId]
    }

    fun isRegistered(activity: Activity): Boolean {
        if (activity is PanelLifeCycleCallback<*>) {
            // genericInterfaces lists only interfaces declared directly on the activity's own
            // class, not ones inherited through a superclass.
            for (type in activity.javaClass.genericInterfaces) {
                if (type.toString().contains(PanelLifeCycleCallback::class.java.simpleName)) {
                    // For an activity declared as implementing PanelLifeCycleCallback<SomePanel>,
                    // c is the SomePanel class.
                    val c: Class<*>  = (type as ParameterizedType).actualTypeArguments[0] as Class<*>
                    val c1 = panelClassMap[activity.taskId]
                    val className = activity.componentName?.className
                    ZSLogger.LOGD(
                        "PanelCrash","docListing : ${className?.endsWith("DocListingActivity")} editor : ${className?.endsWith(
                            "EditorActivity"
                        )}"
                    )
                    // A non-root activity other than the editor or document-listing screens must
                    // agree with the class already recorded for its task, and it throws if none is
                    // recorded or the names differ.
                    if (!(activity.isTaskRoot  || (className?.endsWith("EditorActivity") == true) || (className?.endsWith("DocListingActivity") == true))){
                        if( c1 == null || c.name != c1.name) {
                            ZSLogger.LOGD(
                                TAG,
                                "isRegistered ${c.name} ${c1?.name ?: ""}"
                            )
                            throw RuntimeException(
                                "Panel ${c.name} of ${activity.javaClass.name} does not match " + "with root activity panel ${c1?.name}"
                            )
                        }
                    } else {
                        ZSLogger.LOGD(
                            TAG,
                            "isRegistered no, registering $c under root task's task id"
                        )
                        // Overwrites any class recorded earlier for this task id.
                        panelClassMap[activity.taskId] = c
                    }
                }
            }
            // True whenever a class is on record for the task, including one recorded by an
            // earlier activity.
            return panelClassMap.containsKey(activity.taskId)
        }
        return false
    }

    fun removePanel(activity: Activity): BasePanel? {
        // Both maps are cleared, so the next registration under the same task id starts fresh.
        panelClassMap.remove(activity.taskId)
        return panelInstanceMap.remove(activity.taskId)
    }

    companion object {
        const val TAG = "PanelRegistry"
    }

}
