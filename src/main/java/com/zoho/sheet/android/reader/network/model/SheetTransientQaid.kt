/*
 * Holds action ids in a plain list that keeps insertion order and allows duplicates.
 */
package com.zoho.sheet.android.reader.network.model

class SheetTransientQaid {

    var actionQueue = ArrayList<String>()


    fun addActionId(actionId: String?)
    {
        actionId?.let { actionQueue.add(it) }
    }

    fun has(actionId: String?): Boolean {
        return actionQueue.contains(actionId)
    }

    fun removeActionId(actionId: String?)
    {
        // Removes only the first matching entry, so an id added twice still counts as present
        // after one removal.
        actionQueue.remove(actionId)
    }

}
