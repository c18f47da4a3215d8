package com.zoho.apptics.core.exceptions

import android.os.Process
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Construction alone installs this instance as the default handler for every thread.
 */
class ZennonixUncaughtExceptionHandler(private val systemExceptionHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler{

    private val crashCallbacks = mutableListOf<ZennonixCrashCallback>()
    private val mutex = Mutex()

    init {
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    fun addCrashListener(listener:ZennonixCrashCallback){
        crashCallbacks.add(listener)
    }

    fun removeCrashListener(listener:ZennonixCrashCallback){
        crashCallbacks.remove(listener)
    }

    // Notifies every crash callback, then hands the crash to the previous handler or kills the process.
    override fun uncaughtException(thread: Thread, error: Throwable) {
        // runBlocking holds the crashing thread until every callback returns, so they finish
        // before the process ends. The mutex makes crashes on several threads run the callbacks
        // one crash at a time.
        runBlocking {
            mutex.withLock {
                crashCallbacks.forEach {
                    it.onAppCrash(thread,error)
                }
                // An earlier Zennonix handler is not chained, so this handler kills the process
                // itself instead.
                if (systemExceptionHandler!=null && systemExceptionHandler !is ZennonixUncaughtExceptionHandler){
                    systemExceptionHandler.uncaughtException(thread, error)
                    // Skips killProcess, which leaves ending the process to the previous handler.
                    return@runBlocking
                }
                Process.killProcess(Process.myPid())
            }
        }

    }
}
