/*
 * Ties panel objects to Android task lifetimes by watching the lifecycle of every activity in the
 * application. When an activity is created, the registry checks whether the activity declares a
 * panel type for its task. If it does, the panel for that task is built once and given onCreate
 * with the task id, or the existing one is reused. Either way, the panel is then handed to the
 * activity through onPanelCreated. When a task's root activity is destroyed for good, and not for
 * a configuration change, the panel is removed from the registry and its onDestroy is called.
 */
package com.zoho.sheet.android.zscomponents.panel

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.zoho.sheet.android.utils.ZSLogger

class PanelManager {

    var application: Application
    var registry: PanelRegistry = PanelRegistry()
    var activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            ZSLogger.LOGD(
                TAG,
                "onActivityCreated ${activity.javaClass.simpleName}"
            )
            // isRegistered also records the task's panel class as a side effect, so it must run
            // before createPanel, which reads that class.
            if(registry.isRegistered(activity)) {
                var panel: BasePanel?
                if(!registry.containsPanelInstance(activity)) {
                    panel = registry.createPanel(activity)
                    if(panel != null) {
                        panel.onCreate(activity.taskId)
                    } else {
                        ZSLogger.LOGD(TAG, "onActivityCreated unable to create panel")
                    }
                } else {
                    panel = registry.getPanel(activity)
                    ZSLogger.LOGD(
                        TAG,
                        "onActivityCreated panel already available ${panel?.javaClass!!.simpleName} ${activity.javaClass.simpleName}"
                    )
                }
                // The cast is sound because isRegistered returns true only for activities
                // implementing PanelLifeCycleCallback.
                if (panel != null) {
                    (activity as PanelLifeCycleCallback<BasePanel>).onPanelCreated(panel)
                }
            }
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            ZSLogger.LOGD(TAG, "onActivitySaveInstanceState ${javaClass.simpleName}")
        }

        override fun onActivityDestroyed(activity: Activity) {
            ZSLogger.LOGD(
                TAG,
                "onActivityDestroyed ${activity.javaClass.simpleName} ${activity.isChangingConfigurations}"
            )
            // Rotation and other configuration changes are skipped so the panel survives
            // recreation, and only the task root ends it.
            if (activity is PanelLifeCycleCallback<*> && activity.isTaskRoot && !activity.isChangingConfigurations) {
                ZSLogger.LOGD(TAG, "onActivityDestroyed clearing task")
                registry.removePanel(activity)?.onDestroy()
            }
        }

    }

    constructor(application: Application) {
        this.application = application
        // Callbacks begin with the next activity event after construction, so activities created
        // earlier are not seen.
        this.application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }


    companion object {
        const val TAG = "PanelManager"
    }

}
