package com.zoho.zennonix.common

import android.app.Activity
import android.app.Application

import com.zoho.zennonix.core.ZennonixModule
import com.zoho.zennonix.core.ZennonixModule.Modules
import com.zoho.zennonix.core.di.ZennonixCoreGraph

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Zennonix main class consisting of entry point methods to initialize Zennonix
 */
object Zennonix {

    /**
     * Initializes Zennonix modules with the application of the given [Activity].
     * @param activity the [Activity] passed on to the modules on initialization.
     */
    fun init(activity: Activity) {
        // The activity is passed on to each module's initModule. Application-only init passes null
        // instead.
        init(activity.application, activity)
    }

    /**
     * Initializes Zennonix modules with [Application] context.
     * @param application the [Application] context.
     */
    fun init(application: Application) {
        init(application, null)
    }


    private fun init(application: Application, activity: Activity? = null) {
        // Set before any module is registered or initialised, so modules can rely on the app
        // context.
        ZennonixCoreGraph.appContext = application
        // Every known module is tried. One whose class is absent from the app fails in forName and
        // is skipped.
        Modules.values().forEach { module ->
            when (module) {
                Modules.ANALYTICS -> registerModuleWithName("com.zoho.zennonix.analytics.AnalyticsModuleImpl")
                Modules.CRASH_TRACKER -> registerModuleWithName("com.zoho.zennonix.crash.ZennonixCrashTracker")
                Modules.IN_APP_FEEDBACK -> registerModuleWithName("com.zoho.zennonix.feedback.ZennonixFeedback")
                Modules.IN_APP_UPDATE -> registerModuleWithName("com.zoho.zennonix.appupdates.AppUpdateModuleImpl")
                Modules.IN_APP_RATING -> registerModuleWithName("com.zoho.zennonix.rateus.ZennonixInAppRatings")
                Modules.REMOTE_CONFIG -> registerModuleWithName("com.zoho.zennonix.remoteconfig.RemoteConfigModuleImpl")
                Modules.CROSS_PROMOTION -> registerModuleWithName("com.zoho.zennonix.crosspromotion.ZennonixCrossPromotion")
                Modules.LOGGER -> registerModuleWithName("com.zoho.zennonix.logger.ZennonixLogger")
            }
        }

        // Runs only after the registration loop, so each module is initialised with every other
        // available module already registered.
        ZennonixModule.modulesRegistry.forEach {
            it.initModule(activity)
        }
    }

    // Looks up the module's singleton instance by reflection so that only included modules get registered.
    private fun registerModuleWithName(moduleClassName: String, isObjectType: Boolean = true) {
        try {
            val myClass: Class<*> = Class.forName(moduleClassName)
            // A Kotlin object keeps its singleton in a static INSTANCE field, which get(null)
            // reads. A class that is not an ZennonixModule throws here and is skipped.
            val module = myClass.getDeclaredField("INSTANCE").get(null) as ZennonixModule
            module.moduleAppLifeCycle?.let { applifeCycleListener ->
                ZennonixModule.addAppLifecyleListener(applifeCycleListener)
            }
            module.moduleActivityLifeCycle?.let { activityLifeCycleListener ->
                ZennonixModule.addActivityLifecycleListener(activityLifeCycleListener)
            }
            module.moduleFragmentLifeCycle?.let { fragmentLifeCycleListener ->
                ZennonixModule.addFragmentLifeCycleListener(fragmentLifeCycleListener)
            }
            ZennonixModule.modulesRegistry.add(module)
        } catch (e: Exception) {
            // One module failing to register does not stop the others.
            e.printStackTrace()
        }
    }

    fun flush() {
        // Runs on a new scope without waiting, so flush returns before any sync finishes.
        CoroutineScope(Dispatchers.Default).launch {
            val deferredList = mutableListOf<Deferred<*>>()
            ZennonixModule.modulesRegistry.forEach {
                when{
                    // Each module's sync runs as its own async child, in parallel with the others.
                    it.moduleName == Modules.ANALYTICS -> deferredList.add(async { ZennonixCoreGraph.getZennonixEngagementManager().flush() })
                    it.moduleName == Modules.LOGGER -> deferredList.add(async { ZennonixCoreGraph.getRemoteLogsManager().syncLogs() })
                    it.moduleName == Modules.CRASH_TRACKER -> deferredList.add(async {
                        val crashManager = ZennonixCoreGraph.getZennonixExceptionManager()
                        crashManager.syncCrash()
                        crashManager.syncNonFatal()
                    })
                }
            }
            // Device tracking state is synced whichever modules are registered, even none.
            deferredList.add(async { ZennonixCoreGraph.getZennonixDeviceTrackingState().syncDeviceTrackingState() })
            deferredList.forEach { it.await() }
        }
    }
}
