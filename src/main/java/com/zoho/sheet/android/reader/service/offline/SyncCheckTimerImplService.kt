/*
 * Watches for a stalled response stream with two timers. setWaitingTimer arms a one-shot timeout.
 * When it fires and no response has arrived for at least waitingTime, it calls getStatus, which
 * starts a repeating interval that sends a SUCCESS result to the subscriber on each tick.
 * subscribe must come before any tick, and create stores the resource. clearTimers stops and drops
 * both timers, and resumeTimers gives new ones that stay idle until setWaitingTimer or getStatus
 * is called again.
 */
package com.zoho.sheet.android.reader.service.offline

import android.content.Context
import com.zoho.sheet.android.common.ZSheetConstants
import com.zoho.sheet.android.di.PanelScope
import com.zoho.sheet.android.network.response.TimerImpl
import com.zoho.sheet.android.network.response.TimerListener
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.reader.service.AbstractBaseService
import com.zoho.sheet.android.reader.service.BaseService
import com.zoho.sheet.android.reader.service.web.docload.DocumentSyncStatusWebService
import com.zoho.sheet.android.utils.ZSLogger

@PanelScope
class SyncCheckTimerImplService : AbstractBaseService<SyncCheckTimerImplService.SyncCheckTimerSubscription>(), BaseService<SyncCheckTimerImplService.SyncCheckTimerResource>{
    abstract class SyncCheckTimerSubscription : Subscription<SyncCheckTimerResult>()
    override fun subscribe(subscription: SyncCheckTimerSubscription): SyncCheckTimerImplService {
        subscriber = subscription
        return this
    }
    class SyncCheckTimerResult : ServiceResult(){
        var result : Int = SUCCESS
        override fun getResultCode(): Int {
            return result
        }
    }
    abstract class SyncCheckTimerResource : ServiceResource() {
    }
    override fun create(data: SyncCheckTimerResource): SyncCheckTimerImplService {
        resource = data
        return this
    }
    lateinit var resource : SyncCheckTimerResource
    lateinit var rid : StringBuffer
    var syncTimer : TimerImpl? = TimerImpl()
    var waiting : TimerImpl? = TimerImpl()
    lateinit var context: Context
    lateinit var syncWebService: DocumentSyncStatusWebService
    var syncCheckTime : Long = ZSheetConstants.RESPONSE_SYNC_CHECK_TIME
    var waitingTime : Long = ZSheetConstants.RESPONSE_WAITING_TIME
    /**
     * Stops any running interval first, so repeated calls never stack intervals.
     */
    fun getStatus(){
        removeSyncTimer()
        ZSLogger.LOGD("SyncCheckTimerImplService", "getStatus ")
        syncTimer?.setInterval(syncCheckTime, object : TimerListener {
            override fun listen() {
                // Throws if no subscriber has been set through subscribe.
                subscriber!!.onComplete(SyncCheckTimerResult())
            }
        })
    }
    fun setWaitingTimer(){
        removeWaitingTimer()
        waiting?.setTimeOut(waitingTime, object : TimerListener {
            override fun listen() {
                // Uses the workbook's remoteZuid when present and otherwise rid, which must then
                // have been initialised.
                val rId = syncWebService.requestParameters.workbook.remoteZuid ?: rid.toString()
                val lastResponseReceivedTime: Long = UserDataContainer.getGridActions(rId).lastResponseReceivedTime
                ZSLogger.LOGD("SyncCheckTimerImplService", "setWaitingTimer "+(System.currentTimeMillis() - lastResponseReceivedTime) + "  >=  "+waitingTime)
                // With waitingTime 5000, a last response 6000 ms ago leads to getStatus and one
                // 3000 ms ago does nothing.
                if (System.currentTimeMillis() - lastResponseReceivedTime >= waitingTime) {
                    getStatus()
                }
            }
        })
    }
    fun removeWaitingTimer(){ waiting?.stopTimer()}
    fun removeSyncTimer() { syncTimer?.stopTimer()}
    /**
     * The stop flags are set before stopping. Nulling the timers then turns later timer calls into
     * no-ops until resumeTimers.
     */
    fun clearTimers(){
        waiting?.setIsStop(true)
        syncTimer?.setIsStop(true)
        removeSyncTimer()
        removeWaitingTimer()
        syncTimer = null
        waiting = null
    }
    /**
     * Creates new timers without scheduling anything.
     */
    fun resumeTimers() {
        waiting = TimerImpl()
        syncTimer = TimerImpl()
        waiting?.setIsStop(false)
        syncTimer?.setIsStop(false)
    }
    /**
     * Has no effect after clearTimers, because both timers are then null.
     */
    fun resetSyncCheckImpl() {
        syncTimer?.reset()
        waiting?.reset()
    }
}
