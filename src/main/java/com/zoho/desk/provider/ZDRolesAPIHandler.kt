/*
 * Forwards role queries, the agent IDs under one role and the role list, to the shared DeskApi
 * instance, handing each caller's callback over unchanged.
 */
package com.zoho.desk.provider

import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.roles.ZDRolesAgentIds
import com.zoho.desk.provider.roles.ZDRolesList

import api.DeskApi

import java.util.HashMap

/**This class is the medium to perform API calls*/
internal object ZDRolesAPIHandler {
    /**
     * Read once, when the object is first used, so every call here goes through the same delegate.
     */
    private val apiDelegate:DeskApi = DeskApi.instance

    fun getAgentsOnRoles(callback: ZDCallback<ZDRolesAgentIds>, orgId: String, roleId: String) {
        apiDelegate.getRoleAgentIds(callback,orgId,roleId)
    }

    fun getRoles(callback: ZDCallback<ZDRolesList>, orgId: String, optionalParam:HashMap<String,Any>) {
        apiDelegate.listRoles(callback,orgId,optionalParam)
    }

}
