/*
 * Retrieves mail reply addresses and a department's reply happiness data through the shared Desk
 * API client, with results delivered to the callback.
 */
package com.zoho.desk.provider

import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.mail.ZDMailReplyAddressList
import com.zoho.desk.provider.mail.ZDReplyHappiness
import api.DeskApi

internal object ZDMailReplyAddressAPIHandler {
    private val apiClient = DeskApi.instance

    fun getReplyHappiness(callback: ZDCallback<ZDReplyHappiness>, orgId: String, departmentId: String) {
        apiClient.getReplyHappiness(callback, orgId, departmentId)
    }

    /**
     * Only this listing takes an option map; reply happiness is scoped by department id alone.
     */
    fun listAllReplyAddresses(callback: ZDCallback<ZDMailReplyAddressList>, orgId: String, optionalParams: HashMap<String, Any>) {
        apiClient.listMailReplyAddresses(callback, orgId, optionalParams)
    }

}
