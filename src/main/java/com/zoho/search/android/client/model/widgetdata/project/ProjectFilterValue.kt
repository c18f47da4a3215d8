package com.zoho.search.android.client.model.widgetdata.project

/**
 * To store the project filter values.
 */
class ProjectFilterValue {
    private val id = ""
    private val displayName = ""
}
