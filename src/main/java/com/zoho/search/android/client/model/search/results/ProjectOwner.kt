/*
 * Holds a project owner's name and zuid, both private with no accessors.
 */
package com.zoho.search.android.client.model.search.results

internal class ProjectOwner {
    private var name: String? = null
    private var zuid: Long = 0

}
