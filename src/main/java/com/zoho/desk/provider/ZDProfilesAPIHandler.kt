/*
 * Reads profiles through the shared Desk API client: one with no profile id given, one by id, or a
 * list shaped by the option map.
 */
package com.zoho.desk.provider

import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.profile.ZDProfile
import com.zoho.desk.provider.profile.ZDProfileList
import api.DeskApi

internal object ZDProfilesAPIHandler {
    private val apiClient = DeskApi.instance
    /**
     * With no profile id, the request leaves the choice of profile to the client, whereas
     * getProfile below names one.
     */
    fun getMyProfileDetail(callback: ZDCallback<ZDProfile>, orgId: String) {
        apiClient.getProfile(callback, orgId)
    }

    fun getProfile(callback: ZDCallback<ZDProfile>, orgId: String, profileId: String) {
        apiClient.getProfileById(callback, orgId, profileId)
    }

    fun getProfileList(callback: ZDCallback<ZDProfileList>, orgId: String, optionalParams: HashMap<String, Any>) {
        apiClient.listProfiles(callback, orgId, optionalParams)
    }

}
