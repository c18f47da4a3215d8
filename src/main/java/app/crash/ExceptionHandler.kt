package app.crash

import android.content.Context
import com.zoho.apptics.core.exceptions.ZennonixCrashCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

    /**
     * Exception handler of the crash tracker.
     * Builds a crash payload, hands it to the module's exception store
     * and then calls [CrashTrackerModule.flush], all on a background dispatcher.
     *
     * Registered via [CrashTrackerModule.l].
     */
    internal class ExceptionHandler(
        private val context: Context
    ) : ZennonixCrashCallback {
        override suspend fun onAppCrash(
            thread: Thread,
            throwable: Throwable
        ) {
            // Run payload building and storing on a background dispatcher
            withContext(Dispatchers.IO) {
                try {
                    // Skip React Native JavaScript exceptions
                    try {
                        // Looked up by name so this handler works when React Native is absent.
                        val jsExceptionCls = Class.forName("com.facebook.react.common.JavascriptException")
                        // Returning here skips both storing and flushing for JavaScript
                        // exceptions.
                        if (jsExceptionCls.isInstance(throwable)) return@withContext
                    } catch (e: ClassNotFoundException) {
                        // Not a RN app — proceed normally
                    }

                    val payload = PayloadBuilder.buildFromThrowable(throwable, isFatal = true)
                    val shouldPersistOffline = CrashTrackerModule.autoTrackingEnabled
                    CrashTrackerModule.getReporter().recordCrash(
                        payload,
                        false,
                        shouldPersistOffline,
                        true
                    )
                } catch (e: Exception) {
                    // A failure while building or storing also skips the flush.
                    return@withContext
                }

                // Flush has its own try so a flush failure is not thrown out of the handler.
                try {
                    CrashTrackerModule.flush()
                } catch (e: Exception) {
                    // Ignored
                }
            }
        }
    }
