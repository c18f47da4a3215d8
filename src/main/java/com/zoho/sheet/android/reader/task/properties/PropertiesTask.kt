/*
 * Runs one properties request through PropertiesService and keeps the outcome as a task result.
 * The caller assigns propertiesService, calls prepare with the input, then calls dispatch.
 * dispatch registers a resource whose getters read from data, and a subscription whose completion
 * callback builds taskResult and sets the task status.
 */
package com.zoho.sheet.android.reader.task.properties

import com.zoho.sheet.android.reader.service.web.properties.PropertiesService
import com.zoho.sheet.android.reader.task.base.AbstractBaseTask
import com.zoho.sheet.android.reader.task.base.BaseTask

class PropertiesTask : AbstractBaseTask<PropertiesTask.PropertiesTaskResult>(), BaseTask<PropertiesTask.PropertiesTaskData> {

    /**
     * Must be assigned before dispatch, since accessing an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var propertiesService: PropertiesService
    /**
     * Assigned only in the completion callback, and only for codes 200 and -2; getResult throws
     * until then.
     */
    lateinit var taskResult: PropertiesTaskResult
    lateinit var data: PropertiesTaskData


    abstract class PropertiesTaskData : AbstractBaseTask.PrincipleData(){
        abstract fun resId() : String
        abstract fun zuid() : String
    }

    class PropertiesTaskResult : AbstractBaseTask.PrincipleResult(){
        var serviceResultCode : Int = 0
        var result :HashMap<String,Any>? = null
    }



    override fun getResult(): PropertiesTaskResult{
        return taskResult
    }

    /**
     * Stores data and sets status 0, then returns this so dispatch can be chained.
     */
    override fun prepare(data: PropertiesTaskData): BaseTask<*> {
        this.data = data
        setTaskStatus(0)
        return this
    }

    override fun dispatch() {
        // The getters read the data field each time they are called rather than copying it, so a
        // later prepare changes what they return.
        propertiesService.create(object : PropertiesService.PropertiesServiceResource{
            override fun rid(): String {
                return data.resId()
            }
            override fun zuid(): String {
                return data.zuid()
            }
        })

        propertiesService.subscribe(object : PropertiesService.PropertiesServiceSubscription{
            override fun onComplete(serviceResult: PropertiesService.PropertiesServiceResult) {
                when(serviceResult.getResultCode()){
                    200 ->{
                        taskResult = PropertiesTaskResult()
                        taskResult.serviceResultCode = 200
                        taskResult.result = serviceResult.getResponse()
                        setTaskStatus(1)
                    }
                    -2 ->{
                        taskResult = PropertiesTaskResult()
                        taskResult.serviceResultCode = -2
                        taskResult.result = null
                        setTaskStatus(1)

                    }
                }
            }
        })

    }


}
