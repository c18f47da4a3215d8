/*
 * Reads departments through the shared Desk API client, either one by id or lists whose contents
 * depend on the option map, each answered through the callback.
 */
package com.zoho.desk.provider

import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.departments.ZDDepartment
import com.zoho.desk.provider.departments.ZDDepartmentList
import api.DeskApi

internal object ZDDepartmentAPIHandler {
    private val apiClient = DeskApi.instance
    fun getDepartment(callback: ZDCallback<ZDDepartment>, orgId: String, departmentId: String) {
        apiClient.getDepartment(callback, orgId, departmentId)
    }

    /**
     * Takes no separate id parameter; besides the organization id, the option map is its only
     * input and is forwarded as is.
     */
    fun getDepartmentDetailsByDepartmentIds(callback: ZDCallback<ZDDepartmentList>, orgId: String, optionalParam: HashMap<String, Any>) {
        apiClient.listDepartments(callback, orgId, optionalParam)
    }

    fun listAllDepartments(callback: ZDCallback<ZDDepartmentList>, orgId: String, optionalParam: HashMap<String, Any>) {
        apiClient.listDepartmentsFiltered(callback, orgId, optionalParam)
    }

}
