/*
 * Builds the request URL for saving a search card as a bookmark by appending a query string to the
 * endpoint from ApiUrlBuilder, but only when the action is "savecard". Card name, description and
 * preview config JSON are URL-encoded as UTF-8, while the service name is appended as returned.
 */
package com.zoho.searchsdk.model

import search.sdk.ApiUrlBuilder
import logging.ErrorLogger
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class BookmarkCardRequestParam(apiPath: String?, private val searchCard: SearchCard, private val action: String?) : ApiUrlBuilder(apiPath) {

    fun buildUri(): String {
        var builder = super.buildEndpointUrl()

        // Any other action, null included, returns the bare endpoint.
        if ("savecard" == action) {
            try {
                builder.append("?action=")
                builder.append("savecard")
                builder.append("&service=")
                builder.append(searchCard.getServiceName())
                builder.append("&cardname=")
                builder.append(URLEncoder.encode(searchCard.cardName,"UTF-8"))
                builder.append("&carddescription=")
                builder.append(URLEncoder.encode(searchCard.description,"UTF-8"))
                builder.append("&cardtype=")
                builder.append(3)
                builder.append("&categoryid=")
                builder.append(1)
                builder.append("&favoritetype=")
                builder.append(0)
                builder.append("&previewcardconfig=")
                builder.append(URLEncoder.encode(searchCard.cardConfigJSONArray.toString(),"UTF-8"))

            } catch (e: UnsupportedEncodingException) {
                // An encoding failure is only logged, and the returned URL keeps whatever
                // parameters were appended before it.
                ErrorLogger.log(e)
            }

        }

        return builder.toString()
    }


}
