/*
 * Provides the shared networking helpers for the provider layer: an OkHttp client builder with
 * two-minute timeouts, optional basic logging and a no-network guard, plus wrappers that get an
 * OAuth token before a request runs. Both token wrappers check connectivity first and report a
 * network error through the callback when offline. Otherwise they ask the SDK instance for a token
 * and pass the body a prefixed authorization value and the device header. The main-thread variant
 * moves the result onto the Android main thread through RxJava before it calls the body or the
 * failure callback. The profile helpers delegate directly to the API singleton.
 */
package com.zoho.desk.provider.utils

import com.zoho.desk.core.ERRORS
import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.exceptions.ZDBaseException
import com.zoho.desk.provider.profile.ZDIAMProfiles
import api.DeskApi
import desk.sdk.DeskSdk
import desk.sdk.getNoNetworkMessage
import desk.sdk.isNetworkAvailable
import desk.sdk.TokenCallback
import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Built once and shared, so every caller of the accessor below gets this same builder, and
 * settings added here apply to all clients made from it.
 */
private val okHttpClient: OkHttpClient.Builder =
    OkHttpClient.Builder().apply {
        readTimeout(2, TimeUnit.MINUTES)
        connectTimeout(2, TimeUnit.MINUTES)
        // This is checked only once, when this file's top-level state is initialized, so if the
        // SDK is initialized later no logger is added.
        if (DeskSdk.requireInstance().isInitialized()) {
            val logger = HttpLoggingInterceptor()
            logger.level = HttpLoggingInterceptor.Level.BASIC
            addInterceptor(logger)
        }
        // Fails every request early when there is no network connection
        addInterceptor {
            // Throwing inside the interceptor aborts the call before any request is sent, and the
            // exception carries the network error code from ERRORS.
            if (!isNetworkAvailable()) {
                throw ZDBaseException(
                    message = getNoNetworkMessage(),
                    errorCode = ERRORS.NETWORK_ERROR.index,
                    errorMessage = getNoNetworkMessage()
                )
            }
            val originalRequest = it.request()
            it.proceed(
                originalRequest.newBuilder()
                    .build()
            )
        }
    }

/**
 * Only failures reach callback. On success the body gets the token, so "abc" becomes
 * "Zoho-oauthtoken abc", plus the device header, and the body must report its own result. The body
 * runs on whatever thread the token callback uses.
 */
internal inline fun <reified T> oAuthTokenCheck(
    callback: ZDCallback<T>,
    crossinline body: (accessToken: String, hearder: HashMap<String, String>?) -> Unit
) {
    if (isNetworkAvailable()) {
        DeskSdk.requireInstance().requestOAuthToken(object : TokenCallback {
            override fun setOAuthToken(oAuthToken: String) {
                body(
                    "$AUTH_TOKEN_PREFIX $oAuthToken",
                    DeskSdk.requireInstance().getDeviceIDMDMHeader()
                )

            }

            override fun onOAuthTokenFetchFailed(errorMessage: String, errorCode: Int) {
                // Token errors are passed on with the SDK's own message and code, and the first
                // onFailure argument is null.
                callback.onFailure(
                    null, ZDBaseException(
                        message = errorMessage,
                        errorCode = errorCode,
                        errorMessage = errorMessage
                    )
                )
            }
        })
    } else {
        callback.onFailure(
            null, ZDBaseException(
                message = getNoNetworkMessage(), errorCode = ERRORS.NETWORK_ERROR.index,
                errorMessage = getNoNetworkMessage()
            )
        )
    }
}

/**
 * Follows the same flow as oAuthTokenCheck, but both the body and the failure callback are
 * delivered on the Android main thread.
 */
internal inline fun <reified T> oAuthTokenCheckOnMainThread(
    callback: ZDCallback<T>,
    crossinline body: (accessToken: String, hearder: HashMap<String, String>?) -> Unit
) {
    if (isNetworkAvailable()) {
        // Holds the single subscription made below, and the subscriber disposes it once the result
        // has been delivered.
        val disposable = io.reactivex.disposables.CompositeDisposable()
        DeskSdk.requireInstance().requestOAuthToken(object : TokenCallback {
            override fun onOAuthTokenFetchFailed(errorMessage: String, errorCode: Int) {
                // Observable.just already holds the value, so the scheduling that matters is the
                // switch to the main thread through observeOn.
                disposable.add(
                    Observable.just(errorMessage)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe { errorMsg ->
                            callback.onFailure(
                                null, ZDBaseException(
                                    message = errorMsg,
                                    errorCode = errorCode,
                                    errorMessage = errorMessage
                                )
                            )
                            disposable.dispose()
                        }
                )
            }

            override fun setOAuthToken(oAuthToken: String) {

                disposable.add(
                    Observable.just(oAuthToken)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe {
                            body(
                                "$AUTH_TOKEN_PREFIX $it",
                                DeskSdk.requireInstance().getDeviceIDMDMHeader()
                            )
                            disposable.dispose()
                        }
                )
            }
        })
    } else {
        callback.onFailure(
            null, ZDBaseException(
                message = getNoNetworkMessage(), errorCode = ERRORS.NETWORK_ERROR.index,
                errorMessage = getNoNetworkMessage()
            )
        )
    }
}


/**
 * This helper and the one below forward directly to the API singleton, which reports through the
 * given callback.
 */
internal fun getProfile(callback: ZDCallback<ZDIAMProfiles>) {
    DeskApi.instance.getIAMProfiles(callback)
}


internal fun downloadProfilePicture(callback: ZDCallback<ResponseBody>, emailId: String) {
    DeskApi.instance.downloadProfilePicture(callback, emailId)
}

// Returns the shared client builder
internal fun enableTls12OnPreLollipop(): OkHttpClient.Builder {
    return okHttpClient
}

/**
 * Joined to the raw token with a single space to form the authorization value.
 */
internal const val AUTH_TOKEN_PREFIX = "Zoho-oauthtoken"
