/*
 * Adapts Retrofit's callback into two outcomes for SDK callers: a successful response becomes a
 * ZDResult passed to onSuccess, and any other outcome becomes a ZDBaseException passed to the
 * abstract onFailure. Transport failures are normalised so that empty details or desk error codes
 * fall back to CALL_FAILED. HTTP 401 is routed to the SDK-wide error listener instead, and neither
 * abstract method is called for it. Other HTTP errors are parsed from a JSON error body, falling
 * back to UNKNOWN_ERROR.
 */
package com.zoho.desk.provider.callbacks

import com.zoho.desk.provider.exceptions.CALL_FAILED
import com.zoho.desk.provider.exceptions.UNKNOWN_ERROR
import com.zoho.desk.provider.exceptions.ZDBaseException
import desk.sdk.DeskSdk
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class ZDCallback<T>: Callback<T> {

    override fun onFailure(call: Call<T>?, t: Throwable) {

        val exceptionData : ZDBaseException

        if(t is ZDBaseException){
            // An empty string is turned into null so that the elvis fallback below also covers it,
            // not just null.
            val details : String? = if(t.details.isNullOrEmpty()) null else t.details
            val errorcode: Int = t.errorCode
            val deskErrorCode: String? = if(t.deskErrorCode.isNullOrEmpty()) null else t.deskErrorCode

            // A new exception is built rather than passing t on, and t's own cause is carried over
            // instead of t itself.
            exceptionData = ZDBaseException(details ?: CALL_FAILED.capitalize(), errorcode, deskErrorCode ?: CALL_FAILED, t.cause)
        }else{
            // A throwable from outside the SDK gets error code 0 and is kept as the cause.
            exceptionData = ZDBaseException(CALL_FAILED.capitalize(), 0, CALL_FAILED, t)
        }

        onFailure(call, exceptionData)

    }

    override fun onResponse(call: Call<T>, response: Response<T>) {

        when{
            response.isSuccessful ->{
                onSuccess(ZDResult(response.body() as T, response))
            }
            // On 401 the caller's callbacks are not invoked, and if no error listener is set
            // nothing is reported at all.
            response.code() == 401 -> {//Unauthorized
                DeskSdk.requireInstance().getErrorListener()?.onError(response.code(), response.message())

            }
            else ->{
                getError(call, response)
            }
        }

    }

    private fun getError(call: Call<T>, response: Response<T>){

        try {
            val details = response.errorBody()?.string()
            // The body must be a JSON object with both "message" and "errorCode". A null body, bad
            // JSON or a missing key all drop into the catch below.
            val jsonObject = JSONObject(details)
            val message = jsonObject.getString("message")
            val deskErrorCode = jsonObject.getString("errorCode")
            onFailure(call, ZDBaseException(message, response.code(), deskErrorCode, Throwable(message)))
        } catch (e: Exception) {
            // The HTTP status code is still kept even when the body could not be read.
            onFailure(call, ZDBaseException(UNKNOWN_ERROR, response.code(), UNKNOWN_ERROR, Throwable(UNKNOWN_ERROR.capitalize())))
        }

    }

    abstract fun onFailure(call: Call<T>?, exception: ZDBaseException)

    abstract fun onSuccess(result: ZDResult<out T>)

}
