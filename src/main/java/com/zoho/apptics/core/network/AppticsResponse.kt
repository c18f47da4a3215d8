package com.zoho.apptics.core.network

import org.json.JSONObject

/** A server answer: success flag and the "data" object of its JSON body. */
class AppticsResponse(private val success: Boolean, val statusCode: Int, val dataJson: JSONObject) {

    fun isSuccess(): Boolean = success

    companion object {
        fun apiFailureResponse() = AppticsResponse(false, -1, JSONObject())
    }
}
