package com.zoho.sheet.android.network.response

/** Written from its callers (TimerImpl, SyncCheckTimerImplService): what a timer tick runs. */
interface TimerListener {
    fun listen()
}
