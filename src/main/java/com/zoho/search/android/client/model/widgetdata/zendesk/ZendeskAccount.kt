/*
 * Plain mutable holder for one Zendesk account: its organisations, IDs, mail address and enabled
 * flag, which starts false.
 */
package com.zoho.search.android.client.model.widgetdata.zendesk

class ZendeskAccount {
    private var serviceName: String? = null
    var organisationList: List<ZendeskOrganisation>? = null
    var accountID: String? = null
    var isEnabled: Boolean = false
    var appID: String? = null
    var mailId: String? = null
}
