/*
 * A status entry with a mutable name and fixed id, type and colorCode strings.
 */
package com.zoho.search.android.client.model.callout

class ProjectStatus(var name: String, val id: String, val type: String,val colorCode:String)
