/*
 * Requests the validation rules for one layout from the shared DeskApi client, forwarding the
 * layout id and optional parameters unchanged and reporting the ZDValidationRulesList through the
 * callback.
 */
package com.zoho.desk.provider

import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desksdk.validationrules.ZDValidationRulesList

import api.DeskApi

import java.util.HashMap

/**
 *$ Api handler for master ValidationRules API
 **/

internal object ZDValidationRulesAPIHandler {

    private val apiClient = DeskApi.instance

    fun getLayoutValidationRules(
        callback: ZDCallback<ZDValidationRulesList>,
        orgId: String,
        layoutId: String,
        optionalParams: HashMap<String, Any>
    ) {
        apiClient.listValidationRules(callback, orgId, layoutId, optionalParams)
    }

}
