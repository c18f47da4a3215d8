/*
 * Loads a bitmap from a network URL with the Graphite loader and hands it to the subscriber.
 * create stores the resource, and subscribe then checks the URL: a URL that is not a network URL
 * produces no callback at all. When the resource asks for validation, an OAuth token is requested
 * from IAMOAuthController first, so its custom variables can be sent as request headers.
 * fetchBitmap builds the request with optional cache skipping and headers, decodes into the
 * resource's width and height, and reports only a non-null bitmap, with result code 0.
 */
package com.zoho.sheet.android.reader.service.web.imagepicker

import android.content.Context
import android.graphics.Bitmap
import android.webkit.URLUtil

import com.zoho.sheet.android.graphite.Graphite
import com.zoho.sheet.android.graphite.Target
import com.zoho.sheet.android.iam.IAMOAuthController
import com.zoho.sheet.android.iam.OAuthDataResponse
import com.zoho.sheet.android.reader.service.AbstractBaseService
import com.zoho.sheet.android.reader.service.BaseService

class GraphiteUrlService : AbstractBaseService<GraphiteUrlService.GraphiteUrlServiceSubscription> (), BaseService<GraphiteUrlService.GraphiteUrlServiceResource> {

    lateinit var resourceUrl: GraphiteUrlServiceResource
    lateinit var subscription: GraphiteUrlServiceSubscription
    lateinit var urlServiceResult: GraphiteUrlServiceResult

    override fun subscribe(subscriptionUrl: GraphiteUrlServiceSubscription): GraphiteUrlService {
            this.subscription = subscriptionUrl
        // resourceUrl() is nullable, so a resource returning null makes subscribe throw
        // NullPointerException here.
        val url = resourceUrl.resourceUrl()!!
        if (URLUtil.isNetworkUrl(url)) {
            if (resourceUrl.isValidationRequired()) {
                // header is never assigned, so on auth failure the image is loaded without
                // headers, exactly as on the unvalidated path.
                var header: HashMap<String, String>? = null
                // The token arrives through a callback, so fetchBitmap may run after subscribe has
                // already returned.
                IAMOAuthController.getInstance().getToken(object : OAuthDataResponse {
                    override fun onAuthDataListener(customVariables: HashMap<String, String>?) {
                        fetchBitmap(customVariables)
                    }

                    override fun onAuthFailedListener() {
                        fetchBitmap(header)
                    }

                })
            } else {
                fetchBitmap(null)
            }
        }
        return (this)
    }

    override fun create(data: GraphiteUrlServiceResource): GraphiteUrlService {
        resourceUrl = data
        return (this)
    }
    /**
     * Both lateinit fields must be set before this runs: resourceUrl is read immediately, and
     * subscription is read in the load callback.
     */
    internal fun fetchBitmap(header: HashMap<String, String>?) {
        val request = Graphite.getInstance(resourceUrl.context()).loadFromUrl(resourceUrl.resourceUrl())
        if (resourceUrl.doSkipCache()) {
            request.skipCache()
        }
        if (header != null) {
            request.header(header)
        }
        request.into(resourceUrl.width(), resourceUrl.height(), object : Target<Bitmap> {
            override fun onLoadFinished(bitmap: Bitmap?) {
                // When the bitmap is null, the subscriber is not called, so a failed load is never
                // reported.
                if (null != bitmap) {
                    // A new result is built for each load, and the urlServiceResult field keeps
                    // the latest one.
                    urlServiceResult = object : GraphiteUrlServiceResult() {
                        override fun getResultCode(): Int = 0
                    }
                    urlServiceResult.bitmap = bitmap
                    subscription.onComplete(urlServiceResult)
                }
            }
        })
    }

    abstract class GraphiteUrlServiceSubscription : AbstractBaseService.Subscription<GraphiteUrlServiceResult>(){
        abstract override fun onComplete(urlServiceResult: GraphiteUrlServiceResult)
    }

    abstract class GraphiteUrlServiceResource: AbstractBaseService.ServiceResource() {
        abstract fun context(): Context
        abstract fun resourceUrl(): String?
        abstract fun doSkipCache(): Boolean
        abstract fun width(): Int
        abstract fun height(): Int
        abstract fun isValidationRequired(): Boolean
    }

    abstract class GraphiteUrlServiceResult : AbstractBaseService.ServiceResult() {
        /**
         * This is assigned before onComplete is called; reading it on a result that has not been
         * filled throws UninitializedPropertyAccessException.
         */
        lateinit var bitmap: Bitmap
        abstract override fun getResultCode(): Int
    }
}
