/*
 * Holds a named module and its mutable filter list, which stays null until a caller assigns one.
 */
package com.zoho.search.android.client.model.widgetdata.zendesk

import com.zoho.search.android.client.model.search.results.ZendeskResult

class ZendeskModule {

    var zendeskFilterList: MutableList<ZendeskFilterClass>? = null
    var name: String? = null
    private var type: ZendeskResult.ZendeskModuleType = ZendeskResult.ZendeskModuleType.UNKNOWN

    fun addFilter(zendeskFilterClass: ZendeskFilterClass) {
        // Inserts at index 0, so the newest filter comes first; does nothing while the list is
        // still null.
        zendeskFilterList?.add(0,zendeskFilterClass)
    }
}
