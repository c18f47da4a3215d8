/*
 * Process-wide singleton holding the SDK's setup: the host Application, a service name, a debug
 * flag and the auth helper. init2 must run before appContext is read, and it starts database
 * creation on a background IO coroutine without waiting for it. setAuthHelper stores the helper
 * and also initializes ApiClient, reading the certificate pinner chain once at that moment.
 * getAuthHelper throws until a helper has been set.
 */
package com.zoho.meldalor.webservice

import android.app.Application
import android.content.Context
import com.zoho.meldalor.webservice.database.MeldaLorDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.meldalor.ApiClient
import net.meldalor.ServerUrlProvider
import meldalor.query.Logger2

object MeldaLorSdk {
    private var debugEnabled = false

    private var serviceName: String = "MeldaLor"

    private var application: Application? = null

    /**
     * Evaluated on first read. A read before init2 throws, and because Kotlin's lazy does not
     * cache a thrown exception, a later read after init2 still succeeds.
     */
    val appContext: Context by lazy {
        requireApplication().applicationContext ?: throw NullPointerException("Please init MeldaLorSdk")
    }

    private var authHelper: MeldaLorAuthHelper? = null


    fun init2(application: Application, service: String) {
        log("init() called with: service = $service")

        this@MeldaLorSdk.application = application
        serviceName = service
        // Set up the database in the background
        CoroutineScope(Dispatchers.IO).launch {
            // Fire-and-forget: init2 returns before the database exists, and any failure here is
            // only logged, never rethrown to the caller.
            try {
                MeldaLorDatabase.getInstance()
            } catch (e: Exception) {
                log("init throws ${e.localizedMessage}")
            }
        }


    }

    fun hasAuthHelper(): Boolean{
        return authHelper != null
    }

    val isDebug2: Boolean
        get() = debugEnabled

    private fun requireApplication(): Application {
        return application ?: throw NullPointerException("Please init MeldaLorSdk")
    }

    fun getServiceName(): String {
        return serviceName
    }

    fun setDebug(isDebug: Boolean): MeldaLorSdk {
        log("isDebug() called with: isDebug = $isDebug")
        debugEnabled = isDebug
        return this@MeldaLorSdk
    }

    fun setAuthHelper(meldaLorOauthHelper: MeldaLorAuthHelper?) {
        log("setZWOAuthHelper() called")
        this@MeldaLorSdk.authHelper = meldaLorOauthHelper
        // Runs on every call, including with null, which initializes ApiClient with an empty pin
        // map.
        ApiClient.initialize(
            ServerUrlProvider.getBaseUrl(),
            meldaLorOauthHelper?.getCertificatePinner() ?: HashMap()
        )
    }

    fun getAuthHelper(): MeldaLorAuthHelper {
        return authHelper ?: throw IllegalStateException("MeldaLorSdkHelper not Initialized")

    }

    private fun log(s: String) {
        Logger2.logVerbose(s, MeldaLorSdk::class.java.simpleName)
    }

}
