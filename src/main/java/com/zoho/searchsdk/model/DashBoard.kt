/*
 * Holds one dashboard's ID, name, description, pin state, timestamps and card list, filled through
 * setters and addCard and read through getters. Timestamps are stored as millisecond strings, and
 * only the modified time is exposed, formatted by DateFormatter.
 */
package com.zoho.searchsdk.model

import com.zoho.searchsdk.util.DateFormatter

class DashBoard {

    private val cardsLists: MutableList<SearchCard> = mutableListOf()
    private var dashBoardID: String? = null
    private var createdTimems: String? = null
    private var modifiedTimems: String? = null
    private var dashBoardName: String? = null
    private var description: String? = null
    private var isPinned: Boolean = false

    fun addCard(searchCards: SearchCard) {
        cardsLists.add(searchCards)
    }

    /**
     * Returns the backing mutable list itself, so cards added later also appear to callers already
     * holding it.
     */
    fun getCardsLists(): List<SearchCard> {
        return cardsLists
    }

    fun getDashBoardID(): String? {
        return dashBoardID
    }

    fun getDashBoardName(): String? {
        return dashBoardName
    }

    fun getDescription(): String? {
        return description
    }

    fun getModifiedTimems(): String? {
        // Null when unset; a value that is not a whole number makes toLong throw
        // NumberFormatException.
        return if(modifiedTimems!=null) DateFormatter.formatDateFromMillis(modifiedTimems!!.toLong()) else null
    }

    fun isPinned(): Boolean {
        return isPinned
    }

    fun setCreatedTimems(createdTimems: String?) {
        this.createdTimems = createdTimems
    }

    fun setDashBoardID(dashBoardID: String?) {
        this.dashBoardID = dashBoardID
    }

    fun setDashBoardName(dashBoardName: String?) {
        this.dashBoardName = dashBoardName
    }

    fun setDescription(description: String?) {
        this.description = description
    }

    fun setModifiedTimems(modifiedTimems: String?) {
        this.modifiedTimems = modifiedTimems
    }

    fun setPinned(pinned: Boolean) {
        isPinned = pinned
    }
}
