/*
 * Turns a response JSON into one callback: onSuccess with the inc_token string when both "error"
 * and "inc_token" are present, otherwise onComplete.
 */
package com.zoho.accounts.zohoaccounts

import org.json.JSONObject

class IncTokenResponseHandler(
    private val json: JSONObject?,
    private val callback: HeaderCallback
) {
    suspend operator fun invoke() {
        val response = json!!
        if (response.has("error") && response.has("inc_token")) {
            callback.onSuccess(response.optString("inc_token"))
        } else {
            callback.onComplete()
        }
    }
}
