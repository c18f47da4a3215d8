/*
 * Reads mail configurations, either for one department or for the whole organization, by
 * forwarding to the shared Desk API client.
 */
package com.zoho.desk.provider

import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.mail.ZDMailConfigurations
import api.DeskApi

internal object ZDMailConfigurationsAPIHandler {
    private val apiClient = DeskApi.instance
    /**
     * This call is scoped by department id, while the organization level call below needs only the
     * organization id.
     */
    fun listDepartmentLevelMailConfiguration(callback: ZDCallback<ZDMailConfigurations>, orgId: String, departmentId: String) {
        apiClient.getMailConfigurations(callback, orgId, departmentId)
    }

    fun listOrganizationLevelMailConfiguration(callback: ZDCallback<ZDMailConfigurations>, orgId: String) {
        apiClient.getMailConfigurationsAll(callback, orgId)
    }

}
