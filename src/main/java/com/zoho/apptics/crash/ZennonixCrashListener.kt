/*
 * Turns an app crash into a stack-trace record for the crash tracker and then schedules a data
 * sync job, skipping React Native JavaScript exceptions. Each record carries the tracker's
 * instant-sync setting and the launching flag.
 */
package com.zoho.apptics.crash

import android.content.Context
import co.d1_2
import co.i_2
import com.zoho.apptics.core.exceptions.ZennonixCrashCallback

class ZennonixCrashListener(private val context: Context) : ZennonixCrashCallback {
    override suspend fun onAppCrash(thread: Thread, throwable: Throwable) {
        i_2.g(d1_2.b()) {
            try {
                try {
                    // The class is looked up by name, so no React Native dependency is needed;
                    // when it is absent, the crash is recorded as usual.
                    val clz: Class<*> =
                        Class.forName("com.facebook.react.common.JavascriptException")
                    if (clz.isInstance(throwable)) {
                        return@g
                    }
                } catch (e: ClassNotFoundException) {
                    //no op
                }
                ZennonixCrashTracker.exceptionController.recordCrash(
                    StackTrace.buildException(
                        throwable
                    ), isANRCrash = false, willNotify = ZennonixCrashTracker.attemptInstantSync, isLaunching = ZennonixCrashGraph.isLaunching
                )
            } catch (e: Exception) {
                // If building or recording the record fails, the block ends without scheduling the
                // sync.
                return@g
            }

            try {
                ZennonixCrashTracker.scheduleDataSyncJob()
            } catch (e: Exception) {
                //no op
            }
        }
    }

}
