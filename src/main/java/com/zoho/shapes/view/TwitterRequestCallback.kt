package com.zoho.shapes.view

import org.json.JSONObject

/**
 * Gets the answer of a tweet request.
 */
interface TwitterRequestCallback {
    fun onResponse(jsonObject: JSONObject)
}
