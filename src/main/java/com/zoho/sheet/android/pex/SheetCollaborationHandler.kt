/*
 * Turns chat-library callbacks for a collaboration being joined, a message arriving and a
 * collaboration being removed into JoinCollabEvents posted to UiChannel. Each callback lists the
 * app's tasks through ActivityManager.appTasks, using context, which must be assigned before the
 * first callback. For each task it calls the superclass handler, builds a new event with an action
 * and the collaboration id, and posts it on the main looper with that task's id. If the task list
 * is null or empty, nothing is posted and the superclass handler is not called at all. The
 * superclass call sits inside the loop, so it runs once per task; with two tasks, super.onJoin
 * runs twice.
 */
package com.zoho.sheet.android.pex

import android.app.ActivityManager
import android.content.Context
import android.os.Handler
import android.os.Looper

import com.zoho.sheet.android.reader.base.JoinCollabEvents
import com.zoho.sheet.android.reader.base.UiChannel
import com.zoho.sheet.android.utils.ZSLogger

import java.util.ArrayList
import java.util.Hashtable

import chat.events.ChatListenerAdapter

class SheetCollaborationHandler: ChatListenerAdapter() {
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * Replaced with a new instance for each posted event. Its fields hold whatever values were set
     * last.
     */
    var events = JoinCollabEvents()
    override fun onJoin(
        chid: String,
        title: String,
        issecret: String,
        users: ArrayList<*>,
        blockpnsinterval: String?,
        addinfo: String,
        pcount: String,
        extras: Hashtable<*, *>?
    ) {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val taskList = am.appTasks
        if (taskList != null && !taskList.isEmpty()) {
            for (task in taskList) {
                val taskId: Int = task.getTaskInfo().id

                ZSLogger.LOGD(
                    "SCollaborationHandler", "onJoin chid "
                            + chid + " title " + title + " issecret  "
                            + issecret + " users "
                            + users + " blockpnsinterval " + blockpnsinterval
                            + " addinfo " + addinfo + " pcount " + pcount
                )
                super.onJoin(chid, title, issecret, users, blockpnsinterval, addinfo, pcount, extras)
                events = JoinCollabEvents()
                events.action = JoinCollabEvents.COLLAB_EVENT_MSG_COLLAB_JOINED
                events.collabId = chid
                // The lambda runs later, when events may already hold a newer instance; capturing
                // this local keeps each post tied to the event built for its own task.
                val posted = events
                // The taskId captured here is the one from this loop pass.
                Handler(Looper.getMainLooper()).post { UiChannel.postEvent(posted, taskId) }
            }
        }
    }

    override fun onMessage(
        chid: String?,
        sender: String?,
        dname: String?,
        issecret: String?,
        msg: Any?,
        msgid: String?,
        msguid: String?,
        time: String?,
        newchat: Boolean?,
        addinfo: String?,
        meta: Any?,
        m: String?,
        extras: Hashtable<*, *>?
    ) {
        ZSLogger.LOGD(
            "SheetCollaborationHandler", "PEX child : " + this + " " + chid + " sender : " + sender
                    + ", dname : " + dname + ", isSecret : " + issecret + ", msg : " + msg
                    + ", msgId : " + msgid + ", meta : " + meta
        )
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val taskList = am.appTasks
        if (taskList != null && !taskList.isEmpty()) {
            for (task in taskList) {
                val taskId: Int = task.getTaskInfo().id
                ZSLogger.LOGD(
                    "SCollaborationHandler", "chid  " + chid + " onMessage   " + msg + " taskId " + taskId
                )
                super.onMessage(chid, sender, dname, issecret, msg, msgid, msguid, time, newchat, addinfo, meta, m, extras)
                // A null chid posts no event, although the superclass handler has already run.
                if(chid != null) {
                    events = JoinCollabEvents()
                    events.action = JoinCollabEvents.COLLAB_EVENT_MSG_WMS_RESPONSE
                    // Kotlin's toString on a null msg gives the text "null", so the event then
                    // carries that string.
                    events.collabMessage = msg.toString()
                    events.collabId = chid
                    val posted = events
                    Handler(Looper.getMainLooper()).post { UiChannel.postEvent(posted, taskId) }
                }
            }
        }
    }

    override fun onRemove(chid: String, deletedby: String, deletedby_dname: String) {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val taskList = am.appTasks
        if (taskList != null && !taskList.isEmpty()) {
            for (task in taskList) {
                val taskId: Int = task.getTaskInfo().id
                ZSLogger.LOGD("SCollaborationHandler", "onRemove")
                // deletedby and deletedby_dname go only to the superclass; the posted event
                // carries just the action and chid.
                super.onRemove(chid, deletedby, deletedby_dname)
                events = JoinCollabEvents()
                events.action = JoinCollabEvents.COLLAB_EVENT_MSG_COLLAB_REMOVED
                events.collabId = chid
                val posted = events
                Handler(Looper.getMainLooper()).post { UiChannel.postEvent(posted, taskId) }
            }
        }
    }

}
