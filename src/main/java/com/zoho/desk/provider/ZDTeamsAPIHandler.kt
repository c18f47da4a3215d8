/*
 * Fetches one team, or the teams of a department, by forwarding the call and the caller's callback
 * to the shared DeskApi instance.
 */
package com.zoho.desk.provider

import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.teams.ZDTeam
import com.zoho.desk.provider.teams.ZDTeamsList

import api.DeskApi

import java.util.HashMap

/**This class is the medium to perform API calls*/
internal object ZDTeamsAPIHandler {
    private val apiDelegate:DeskApi = DeskApi.instance

    /**
     * Takes no optional parameters, unlike the department listing below.
     */
    fun getTeamDetail(callback: ZDCallback<ZDTeam>, orgId: String, teamId: String) {
        apiDelegate.getTeam(callback,orgId,teamId)
    }
    fun listTeamsInDepartment(callback: ZDCallback<ZDTeamsList>, orgId: String, departmentId: String,
                              optionalParams: HashMap<String,Any>) {
        apiDelegate.listTeams(callback, orgId, departmentId,optionalParams)
    }
}
