/*
 * Handles push connection events by storing client ids and asking every app task to rejoin
 * collaboration. Connect, network-up and reconnect all end in doJoinCollab, which posts a
 * JoinCollabEvent with joinCollab set to true to UiChannel once for each task id that
 * ActivityManager.appTasks reports. Only onConnect writes ids into UserDataContainer.
 */
package com.zoho.sheet.android.pex

import android.app.ActivityManager
import android.content.Context
import android.os.Handler
import android.os.Looper

import com.zoho.sheet.android.iam.IAMOAuthController
import com.zoho.sheet.android.reader.base.UiChannel
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.utils.ZSLogger

import java.util.Hashtable

class PexConnectionListeners{

    private fun doJoinCollab(context: Context, pexId: String) {
        // The task lookup and every UiChannel post run later on the main looper, not on the
        // calling thread.
        Handler(Looper.getMainLooper()).post {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val taskList = am.appTasks
            // A null or empty task list posts nothing.
            if (taskList != null && !taskList.isEmpty()) {
                // The try encloses the whole loop, so an IllegalArgumentException stops it; tasks
                // after the failing one get no event, and the error is only logged.
                try {
                    for (aTaskList in taskList) {
                        val taskId = aTaskList.taskInfo.id
                        // A fresh event is created for each task id.
                        val joinCollabEvents = JoinCollabEvent()
                        joinCollabEvents.joinCollab = true
                        UiChannel.postEvent(joinCollabEvents, taskId)
                    }
                } catch (e: IllegalArgumentException) {
                    ZSLogger.LOGD("PexConnectionListener", "doJoinCollab exception : " + e.message)
                }
            }
        }
    }

    fun onConnect(
        context: Context,
        wmsid: String?,
        orgid: String?,
        rsid: String,
        sid: String?,
        xa: String?,
        addinfo: Hashtable<*, *>?
    ) {
        ZSLogger.LOGD("PexConnectionListeners", "onConnect $wmsid $rsid")
        // The raw client id and the client id are stored only when wmsid matches the current
        // user's zuid; setClientIds below runs for any wmsid.
        if (wmsid == IAMOAuthController.getInstance().getCurrentUserZuid()) {
            UserDataContainer.getInstance().setRawClientId(rsid)
            UserDataContainer.getInstance().setClientId(sid)
        }
        UserDataContainer.getInstance().setClientIds(wmsid, rsid, sid)
        doJoinCollab(context, rsid)
    }



    fun onDisconnect(){

    }

    fun onNetworkUp(context: Context){
        val rsid = UserDataContainer.getInstance().getClientId(null)
        doJoinCollab(context, rsid)
    }

    fun onReconnect(context: Context){
        val rsid = UserDataContainer.getInstance().getClientId(null)
        doJoinCollab(context, rsid)
    }

    /**
     * Carries one flag that tells the UI side to join collaboration.
     */
    class JoinCollabEvent {
        var joinCollab = false
    }

}
