/*
 * Looks up a contact name for a phone number through LoadContactNameService and exposes it as the
 * task result. prepare marks the task PENDING and stores the data. dispatch passes the data's
 * context and phone number to the service. On completion, it builds a new result, filling the name
 * and edit URI only for result code 200, and marks the task COMPLETE.
 */
package com.zoho.sheet.android.reader.task.call

import android.content.Context
import android.net.Uri
import com.zoho.sheet.android.reader.service.offline.call.LoadContactNameService
import com.zoho.sheet.android.reader.task.base.AbstractBaseTask
import com.zoho.sheet.android.reader.task.base.BaseTask

class LoadContactNameTask : AbstractBaseTask<LoadContactNameTask.LoadContactNameTaskResult>(), BaseTask<LoadContactNameTask.LoadContactNameTaskData> {
    /**
     * Each task instance owns its own service instance.
     */
    val service = LoadContactNameService()
    lateinit var loadContactNameTaskData: LoadContactNameTaskData
    /**
     * Assigned only in onComplete, so getResult before completion throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loadContactNameTaskResult: LoadContactNameTaskResult

    override fun getResult(): LoadContactNameTaskResult = loadContactNameTaskResult

    override fun prepare(data: LoadContactNameTaskData): LoadContactNameTask {
        taskStatus = PENDING
        loadContactNameTaskData = data
        return this
    }

    override fun dispatch() {
        service.create(object : LoadContactNameService.LoadContactNameServiceResource() {
            override fun context() = loadContactNameTaskData.context()

            override fun getPhoneNumber(): String
                 = loadContactNameTaskData.phoneNumber

        }).subscribe(object : LoadContactNameService.LoadContactNameServiceSubscription() {
            override fun onComplete(serviceResult: LoadContactNameService.LoadContactNameServiceResult) {
                // A fresh result each completion means a non-200 code leaves contactName and
                // contactToEditUri null rather than keeping earlier values.
                loadContactNameTaskResult = LoadContactNameTaskResult()
                if (serviceResult.getResultCode() == 200) {
                    loadContactNameTaskResult.contactName = serviceResult.contactName
                    loadContactNameTaskResult.contactToEditUri = serviceResult.contactToEditUri
                }
                // COMPLETE is set whatever the result code, so observers must treat null fields as
                // a failed lookup.
                taskStatus = COMPLETE
            }

        })
    }

    abstract class LoadContactNameTaskData : AbstractBaseTask.PrincipleData() {
        abstract fun context(): Context
        abstract val phoneNumber: String
    }

    class LoadContactNameTaskResult : AbstractBaseTask.PrincipleResult() {
        var contactName: String? = null
        var contactToEditUri: Uri? = null
    }
}
