/*
 * Describes one filter: a display label, a lookup key and its selectable values, all starting
 * empty.
 */
package com.zoho.search.android.client.model.widgetdata.zendesk

import com.zoho.search.android.client.model.filter.SimpleFilterObject

class ZendeskFilterClass {

    var displayName: String = ""
    var key: String = ""
    var valueList: List<SimpleFilterObject> = ArrayList()
}
