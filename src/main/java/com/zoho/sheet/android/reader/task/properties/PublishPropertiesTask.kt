/*
 * Runs one publish-properties request for a range through PublishPropertiesService and keeps the
 * outcome as a task result. The flow matches PropertiesTask: assign the service, call prepare with
 * the input, then dispatch. dispatch registers a resource backed by data and a subscription that
 * builds taskResult on completion. Unlike that task, the input also carries a rangeId and a
 * Workbook, and the response map is keyed by Int.
 */
package com.zoho.sheet.android.reader.task.properties

import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.reader.service.web.properties.PublishPropertiesService
import com.zoho.sheet.android.reader.task.base.AbstractBaseTask
import com.zoho.sheet.android.reader.task.base.BaseTask

class PublishPropertiesTask : AbstractBaseTask<PublishPropertiesTask.PublishPropertiesTaskResult>(), BaseTask<PublishPropertiesTask.PublishPropertiesTaskData> {

    /**
     * Must be set before dispatch, or the lateinit access there throws.
     */
    lateinit var publishPropertiesService: PublishPropertiesService
    lateinit var taskResult: PublishPropertiesTaskResult
    /**
     * Set by prepare; the resource built in dispatch reads it on each call, so prepare must run
     * first.
     */
    lateinit var data: PublishPropertiesTaskData


    abstract class PublishPropertiesTaskData : AbstractBaseTask.PrincipleData(){
        abstract fun rangeId() : String
        abstract fun resId() : String
        abstract fun zuid() : String
        abstract fun workbook() : Workbook
    }

    class PublishPropertiesTaskResult : AbstractBaseTask.PrincipleResult(){
        var serviceResultCode : Int = 0
        /**
         * Keyed by Int, unlike the String keys in PropertiesTask; stays null when the code is -2.
         */
        var result: HashMap<Int, Any>? = null
    }



    override fun getResult(): PublishPropertiesTaskResult{
        return taskResult
    }

    /**
     * Records data and sets status 0, returning this for chaining.
     */
    override fun prepare(data: PublishPropertiesTaskData): BaseTask<*> {
        this.data = data
        setTaskStatus(0)
        return this
    }

    override fun dispatch() {
        publishPropertiesService.create(object : PublishPropertiesService.PublishPropertiesServiceResource{
            override fun rangeId(): String {
                return data.rangeId()
            }

            override fun rid(): String {
                return data.resId()
            }
            override fun workbook() : Workbook {
                return data.workbook()
            }
            override fun zuid(): String {
                return data.zuid()
            }
        })

        publishPropertiesService.subscribe(object : PublishPropertiesService.PublishPropertiesServiceSubscription{
            override fun onComplete(serviceResult: PublishPropertiesService.PublishPropertiesServiceResult) {
                // Only 200 and -2 are handled. Any other code leaves taskResult and the status
                // unchanged, so an earlier result remains, or getResult throws if none was ever
                // stored.
                when(serviceResult.getResultCode()){
                    200 ->{
                        taskResult = PublishPropertiesTaskResult()
                        taskResult.serviceResultCode = 200
                        taskResult.result = serviceResult.getResponse()
                        setTaskStatus(1)
                    }
                    -2 ->{
                        taskResult = PublishPropertiesTaskResult()
                        taskResult.serviceResultCode = -2
                        taskResult.result = null
                        setTaskStatus(1)

                    }
                }
            }
        })


    }


}
