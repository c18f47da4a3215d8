package com.zoho.search.android.client.model.widgetdata.project

import com.zoho.search.android.client.model.filter.SimpleFilterObject

/**
 * To store the project filter details.
 */
class ProjectFilterClass {
    var displayName: String = ""
    var key: String = ""
    /**
     * Starts empty for every instance; callers add the filter options afterwards.
     */
    var valueList = mutableListOf<SimpleFilterObject>()
}
