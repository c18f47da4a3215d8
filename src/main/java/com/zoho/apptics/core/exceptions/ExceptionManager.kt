package com.zoho.apptics.core.exceptions

import org.json.JSONObject

/** Crashes and non-fatals kept in the core database until the server takes them (ExceptionManagerImpl). */
interface ExceptionManager {
    fun recordNonFatal(statJson: JSONObject)

    suspend fun recordCrash(crashData: JSONObject, forceSaveEnable: Boolean, isTrackEnable: Boolean, withTimeOut: Boolean)

    suspend fun sendNonFatals()

    suspend fun hasCrashes(): Boolean

    suspend fun sendCrashes()
}
