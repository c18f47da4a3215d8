/*
 * Forwards task creation, single-task fetches and task listings to the shared DeskApi instance.
 * Arguments pass through unchanged. Each result reaches the caller's callback typed as one
 * ZDTasksDetail or a ZDTaskList.
 */
package com.zoho.desk.provider

import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.tasks.ZDTaskList
import com.zoho.desk.provider.tasks.ZDTasksDetail

import api.DeskApi

import java.util.HashMap

/**This class is the medium to perform API calls*/
internal object ZDTaskAPIHandler {
    private val apiDelegate:DeskApi = DeskApi.instance

    /**
     * departmentId and subject are required positional arguments, and every other field travels in
     * optionalParams.
     */
    fun createTask(callback: ZDCallback<ZDTasksDetail>, orgId: String, departmentId: String, subject: String,optionalParams:HashMap<String,Any>) {
        apiDelegate.createTask(callback,orgId,departmentId,subject,optionalParams)
    }

    fun getTask(callback: ZDCallback<ZDTasksDetail>, orgId: String, taskId: String, optionalParams:HashMap<String,Any>){
        apiDelegate.getTaskById(callback,orgId,taskId, optionalParams)
    }

    fun getTasksByTicket(callback: ZDCallback<ZDTaskList>, orgId: String, ticketId: String, optionalParams:HashMap<String,Any>) {
        apiDelegate.listTicketTasks(callback,orgId,ticketId, optionalParams)
    }

    /**
     * Takes no ticket ID, so only orgId and the map scope this listing.
     */
    fun listAllTasks(callback: ZDCallback<ZDTaskList>, orgId: String, optionalParams:HashMap<String,Any>) {
        apiDelegate.listTasks(callback,orgId, optionalParams)
    }

    fun updateTask(callback: ZDCallback<ZDTasksDetail>, orgId: String, taskId: String, optionalParams:HashMap<String,Any>) {
        apiDelegate.getTaskDetail(callback,orgId,taskId,optionalParams)
    }

}
