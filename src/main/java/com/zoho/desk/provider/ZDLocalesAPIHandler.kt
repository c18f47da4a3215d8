/*
 * Supplies reference lists of countries, languages and time zones for an organization by
 * forwarding each request to the shared Desk API client. None of the three methods takes an option
 * map, so results cannot be filtered from here.
 */
package com.zoho.desk.provider

import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.locales.ZDCountries
import com.zoho.desk.provider.locales.ZDLanguages
import com.zoho.desk.provider.locales.ZDTimeZones
import api.DeskApi

internal object ZDLocalesAPIHandler {
    private val apiClient = DeskApi.instance
    fun listAllCountries(callback: ZDCallback<ZDCountries>, orgId: String) {
        apiClient.getCountries(callback, orgId)
    }

    fun listAllLanguages(callback: ZDCallback<ZDLanguages>, orgId: String) {
        apiClient.getLanguages(callback, orgId)
    }

    fun listAllTimeZones(callback: ZDCallback<ZDTimeZones>, orgId: String) {
        apiClient.getTimeZones(callback, orgId)
    }

}
