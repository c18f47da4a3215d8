/*
 * Wraps the list of Zendesk accounts for one service; the list starts null.
 */
package com.zoho.search.android.client.model.widgetdata.zendesk

class ZendeskWidgetData(private val serviceName: String) {
    var accountsList: List<ZendeskAccount>? = null
}
