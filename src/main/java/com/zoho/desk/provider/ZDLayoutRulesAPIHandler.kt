/*
 * Fetches the rules for one layout by forwarding the layout id and option map to the shared Desk
 * API client, which answers through the callback.
 */
package com.zoho.desk.provider

import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.layoutrules.ZDLayoutRulesList
import api.DeskApi

internal object ZDLayoutRulesAPIHandler {

    private val apiClient = DeskApi.instance
    fun getLayoutRules(callback: ZDCallback<ZDLayoutRulesList>, orgId: String, layoutId: String, optionalParams: HashMap<String, Any>) {
        apiClient.listLayoutRules(callback, orgId, layoutId, optionalParams)
    }

}
