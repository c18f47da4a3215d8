/*
 * Works out the status-bar quick-function value for a range and hands it to the subscriber within
 * the same subscribe call. create stores the resource. subscribe stores the subscriber and at once
 * runs the evaluator with the resource's sheet id, range, context and offline flag. Both resource
 * and evaluator are lateinit, so each must be assigned before subscribe is called. The value is
 * wrapped in an anonymous result whose code is always 200.
 */
package com.zoho.sheet.android.reader.service.offline.statusbar

import android.content.Context

import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.reader.feature.statusbar.Function
import com.zoho.sheet.android.reader.feature.statusbar.FunctionEvaluator
import com.zoho.sheet.android.reader.service.AbstractBaseService
import com.zoho.sheet.android.reader.service.BaseService

class QuickFunctionComputationOfflineService: AbstractBaseService<QuickFunctionComputationOfflineService.QuickFunctionComputationOfflineServiceSubscription>(),
    BaseService<QuickFunctionComputationOfflineService.QuickFunctionComputationOfflineServiceResource> {

    lateinit var resource: QuickFunctionComputationOfflineServiceResource
    lateinit var evaluator: FunctionEvaluator

    override fun create(data: QuickFunctionComputationOfflineServiceResource): QuickFunctionComputationOfflineService {
        resource = data
        return this
    }

    override fun subscribe(subscription: QuickFunctionComputationOfflineServiceSubscription): QuickFunctionComputationOfflineService {
        subscriber = subscription
        computeForQuickFunctions()
        return this
    }

    /**
     * Evaluation finishes on the calling thread before onComplete runs, so the subscriber is
     * notified synchronously from subscribe.
     */
    private fun computeForQuickFunctions() {
        val result = evaluator.evaluate(resource.sheetId(),resource.range(),resource.context(), resource.isOffline())

        subscriber!!.onComplete(object : QuickFunctionComputationOfflineServiceResult() {
            override fun getResult(): Function {
                // The value was captured in result before this point, so resetting the evaluator
                // here leaves the returned value unchanged, and the reset repeats on every
                // getResult call.
                evaluator.reset()
                return result
            }

            override fun getResultCode(): Int {
                return 200
            }
        })

    }

    /**
     * Supplies the evaluation inputs. Of its members, only sheetId, range, context and isOffline
     * are read in this service.
     */
    abstract class QuickFunctionComputationOfflineServiceResource : AbstractBaseService.ServiceResource() {
        abstract fun rid(): String
        abstract fun sheetId(): String
        abstract fun range(): Range<Any>
        abstract fun context(): Context
        abstract fun isOffline(): Boolean
        abstract fun isDataAvailable(): Boolean
    }

    abstract class QuickFunctionComputationOfflineServiceResult : AbstractBaseService.ServiceResult() {
        abstract fun getResult(): Function
    }

    abstract class QuickFunctionComputationOfflineServiceSubscription : AbstractBaseService.Subscription<QuickFunctionComputationOfflineServiceResult>() {
        abstract override fun onComplete(serviceResult: QuickFunctionComputationOfflineServiceResult)
    }

}
