package com.zoho.apptics.core.network

import org.json.JSONObject

/** A server answer: success flag, HTTP status (or one of [StatusCodes]) and the "data" object of its JSON body. */
class AppticsResponse(private val success: Boolean, val statusCode: Int, val dataJson: JSONObject) {

    fun isSuccess(): Boolean = success

    object StatusCodes {
        /** The bearer token was not (or no longer) accepted. */
        const val SESSION_TOKEN_EXPIRED = 401

        /** Too many calls: the server asks to wait. */
        const val URL_THROTTLING_ERROR = 429

        /** The server's host could not be found (no call made). */
        const val UNKNOWN_HOST = -2
    }

    companion object {
        fun apiFailureResponse() = AppticsResponse(false, -1, JSONObject())

        /** Nothing had to be sent: a success without a call. */
        fun dummySuccessResponse() = AppticsResponse(true, 200, JSONObject())
    }
}
