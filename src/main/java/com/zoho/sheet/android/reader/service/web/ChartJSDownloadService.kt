/*
 * Fetches a chart script file over HTTP and passes its body text to the subscriber. create stores
 * the resource. subscribe stores the subscription and starts the download, so create must run
 * first. The URL is formed by appending the script file name to the resource path and is sent as a
 * GET through the client from NetworkClient. OkHttp's enqueue returns at once and later runs the
 * callback off the calling thread. There it builds a result carrying the HTTP status code and body
 * text.
 */
package com.zoho.sheet.android.reader.service.web

import android.content.Context

import com.zoho.sheet.android.httpclient.NetworkClient
import com.zoho.sheet.android.reader.service.AbstractBaseService
import com.zoho.sheet.android.reader.service.BaseService
import com.zoho.sheet.android.utils.ZSLogger

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient

class ChartJSDownloadService :
    AbstractBaseService<ChartJSDownloadService.ChartJSDownloadServiceSubscription>(),
    BaseService<ChartJSDownloadService.ChartJSDownloadServiceResource> {

    lateinit var serviceResource: ChartJSDownloadServiceResource
    lateinit var subscription: ChartJSDownloadServiceSubscription
    lateinit var serviceResult: ChartJSDownloadServiceResult

    override fun create(data: ChartJSDownloadServiceResource): ChartJSDownloadService {
        serviceResource = data
        return this
    }

    override fun subscribe(subscription: ChartJSDownloadServiceSubscription): ChartJSDownloadService {
        this.subscription = subscription
        downloadChartJs()
        return this
    }

    private fun downloadChartJs() {
        val TAG = "filePath"
        ZSLogger.LOGD(TAG, "CHARTJS ${serviceResource.path()}")
        val url = serviceResource.path() + "chart_compressed.js"
        val request: okhttp3.Request = okhttp3.Request.Builder().url(url).get().build()
        sendRequest(request)
    }

    private fun sendRequest(request: okhttp3.Request) {
        // The !! makes this throw a NullPointerException if NetworkClient returns no client,
        // before any request is queued.
        val okHttpClient: OkHttpClient = NetworkClient.getOkHttpClient(serviceResource.context(), null)!!
        val call = okHttpClient.newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
            }

            override fun onResponse(call: Call, response: okhttp3.Response) {
                // The result code is read from the response when getResultCode is called, so it
                // reports the real status, such as 200 or 404.
                serviceResult = object : ChartJSDownloadServiceResult() {
                    override fun getResultCode(): Int = response.code
                }
                // The whole body is read into a String here, and !! throws if the response has no
                // body. onComplete then runs on OkHttp's callback thread, not the caller's.
                serviceResult.response = response.body?.string()!!
                subscription.onComplete(serviceResult)
            }
        })
        val request1: okhttp3.Request = call.request()
    }

    abstract class ChartJSDownloadServiceResource : AbstractBaseService.ServiceResource() {
        abstract fun path(): String
        abstract fun context(): Context
    }

    abstract class ChartJSDownloadServiceResult : AbstractBaseService.ServiceResult() {
        /**
         * This is lateinit and is filled in by onResponse right after the result object is built.
         * Reading it earlier throws.
         */
        lateinit var response: String
    }

    abstract class ChartJSDownloadServiceSubscription :
        AbstractBaseService.Subscription<ChartJSDownloadServiceResult>() {
        abstract override fun onComplete(serviceResult: ChartJSDownloadServiceResult)
    }
}
