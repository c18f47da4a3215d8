/*
 * Runs TimerListener callbacks through an Android Handler created on the calling thread's looper.
 * setInterval calls the listener at once and then every maxTime until isStop is set; setTimeOut
 * fires once after maxTime, but only if no reset moved timer within that window. stopTimer removes
 * the pending runnable and all other messages on the handler.
 */
package com.zoho.sheet.android.network.response

import android.os.Handler
import com.zoho.sheet.android.utils.ZSLogger

class TimerImpl {

    private var handler: Handler? = null
    private var runnable: Runnable? = null
    /**
     * Start time in milliseconds for the setTimeOut check; zero after clear, which makes any
     * pending timeout fire.
     */
    var timer: Long = 0
    private var isStop = false
    var isUnorderedWaitingTimerEnabled = false

    fun clear() {
        timer = 0
    }

    fun isStop(): Boolean {
        return isStop
    }

    fun reset() {
        // Moving the start forward suppresses a pending timeout: reset 300 ms into a 1000 ms
        // timeout leaves 700 ms elapsed at firing, so the listener is skipped.
        timer = System.currentTimeMillis()
        isUnorderedWaitingTimerEnabled = false
    }

    fun setInterval(maxTime: Long, listener: TimerListener) {
        runnable = object : Runnable {
            override fun run() {
                ZSLogger.LOGD(TimerImpl::class.java.simpleName, "setInterval $isStop  ")

                // The check needs a handler, so the first immediate run in setInterval, before any
                // handler exists, still calls the listener.
                if (isStop && handler != null) {
                    handler!!.removeCallbacks(this)
                    return
                }
                listener.listen()

                if (handler == null) {
                    handler = Handler()
                }
                // Removing first keeps at most one copy of this runnable posted.
                handler!!.removeCallbacks(this)
                handler!!.postDelayed(this,maxTime)

            }
        }
        runnable!!.run()
    }

    fun setIsStop(isStop: Boolean) {
        ZSLogger.LOGD(TimerImpl::class.java.simpleName, "setIsStop " + isStop)
        this.isStop = isStop
    }

    fun setStop(isStop: Boolean) {
        this.isStop = isStop
    }

    fun setTimeOut(maxTime: Long, listener: TimerListener) {
        timer = System.currentTimeMillis()
        isUnorderedWaitingTimerEnabled = true
        runnable = object : Runnable {
            override fun run() {

                ZSLogger.LOGD(TimerImpl::class.java.simpleName, "setTimeOut $isStop  ")

                if (isStop && handler != null) {
                    handler!!.removeCallbacks(this)
                    return
                }

                // The runnable is not reposted, so a skipped timeout never fires later.
                if (System.currentTimeMillis() - timer >= maxTime) {
                    listener.listen()
                }


            }
        }
        if (handler == null) {
            handler = Handler()
        }
        handler!!.postDelayed(runnable!!, maxTime)
    }

    fun stopTimer() {
        if (handler != null) {
            ZSLogger.LOGD(TimerImpl::class.java.simpleName, "removeCallbacks $runnable")
            if (runnable != null) {
                handler!!.removeCallbacks(runnable!!)
            }
            handler!!.removeCallbacksAndMessages(null)
        }
    }
}
