/*
 * Plain holder for a default dashboard's type, name, description, services array and three Int
 * resource IDs, all starting as null and set one by one through setters.
 */
package com.zoho.searchsdk.model

import org.json.JSONArray

class DefaultDashboard {
    private var type: String? = null
    private var name: String? = null
    private var description: String? = null
    private var services: JSONArray? = null
    /**
     * Nullable, so null marks an ID that was never set rather than a real value of zero.
     */
    private var imageResourceID: Int? = null
    private var bgColorResourceID: Int? = null
    private var iconColorResourceID: Int? = null

    fun getBgColorResourceID(): Int? {
        return bgColorResourceID
    }

    fun getDescription(): String? {
        return description
    }

    fun getIconColorResourceID(): Int? {
        return iconColorResourceID
    }

    fun getImageResourceID(): Int? {
        return imageResourceID
    }

    fun getName(): String? {
        return name
    }

    fun getType(): String? {
        return type
    }

    fun setBgColorResourceID(bgColorResourceID: Int?) {
        this.bgColorResourceID = bgColorResourceID
    }

    fun setDescription(description: String?) {
        this.description = description
    }

    fun setIconColorResourceID(iconColorResourceID: Int?) {
        this.iconColorResourceID = iconColorResourceID
    }

    fun setImageResourceID(imageResourceID: Int?) {
        this.imageResourceID = imageResourceID
    }

    fun setName(name: String?) {
        this.name = name
    }

    /**
     * Keeps the given array reference, so later changes to that array are seen here too.
     */
    fun setServices(services: JSONArray?) {
        this.services = services
    }

    fun setType(type: String?) {
        this.type = type
    }
}
