/*
 * Debounces a data fetch: subscribing posts a Fetch runnable to the main looper with a 100 ms
 * delay. When it runs, it notifies the subscriber only if the shared
 * FetchDataUtil.fetchDataCounter still equals the counter the resource reported when the timer was
 * posted. create must be called before subscribe, because startTimer reads the lateinit
 * serviceResource. The resource carries viewport, sheet, workbook and flag values that reach the
 * subscriber through the result's resource property.
 */
package com.zoho.sheet.android.reader.service.web.fetchdata

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.data.workbook.sheet.data.ViewportBoundaries
import com.zoho.sheet.android.network.response.ResponseManager
import com.zoho.sheet.android.reader.feature.FetchDataUtil
import com.zoho.sheet.android.reader.service.AbstractBaseService
import com.zoho.sheet.android.reader.service.BaseService

class TimerService: AbstractBaseService<TimerService.TimerServiceSubscription>(),BaseService<TimerService.TimerServiceResource> {

    lateinit var responseManager: ResponseManager
    lateinit var serviceResource: TimerServiceResource

    /**
     * Each call replaces the previous subscriber and starts its own timer. If subscribe is called
     * twice, two Fetch runnables are posted, and any that pass the counter check report to
     * whichever subscriber is stored when they run.
     */
    override fun subscribe(subscription: TimerServiceSubscription): TimerService {
        subscriber = subscription
        startTimer()
        return this
    }

    override fun create(data: TimerServiceResource): TimerService {
        serviceResource = data
        return this
    }


    /**
     * The 100 ms delay is the window in which a newer fetch can change the shared counter and so
     * suppress this one. A new Handler on the main looper is made for each call, so run always
     * executes on the UI thread.
     */
    private fun startTimer() {
        val fetch = Fetch(serviceResource)
        Handler(Looper.getMainLooper()).postDelayed(fetch,100L)
    }


    abstract class TimerServiceSubscription: AbstractBaseService.Subscription<TimerServiceResult>() {
        abstract override fun onComplete(serviceResult: TimerServiceResult)
    }

    abstract class TimerServiceResource: AbstractBaseService.ServiceResource() {
        abstract val resourceId: String
        abstract val viewportBoundaries: ViewportBoundaries
        abstract val ispersist: String
        abstract val sheet: Sheet
        abstract val workbook: Workbook
        abstract val context: Context
        abstract fun isTruncateViewPort(): String
        abstract fun isFetch(): Boolean
        abstract fun isSparklineFetch(): Boolean
        abstract fun counter(): Int

    }

    abstract class TimerServiceResult: AbstractBaseService.ServiceResult() {
        abstract val resource: TimerServiceResource
    }


    inner class Fetch(resourceValue: TimerServiceResource) : Runnable {


        val currentServiceResource = resourceValue
        /**
         * The counter is captured when Fetch is constructed, which is when the timer is posted,
         * not when it fires. For example, if counter() returns 3 at post time and another fetch
         * raises fetchDataCounter to 4 within 100 ms, run does nothing.
         */
        val counter = resourceValue.counter()

        override fun run() {

            if (counter == FetchDataUtil.fetchDataCounter) {
                // Only complete when no newer fetch has changed the counter since this timer started
                subscriber!!.onComplete(object : TimerServiceResult() {
                    // The result code is fixed at 200, and resource returns the service's
                    // serviceResource field at the moment it is read.
                    override fun getResultCode(): Int = 200
                    override val resource: TimerServiceResource
                        get() = serviceResource
                })
            }

        }
    }

}
