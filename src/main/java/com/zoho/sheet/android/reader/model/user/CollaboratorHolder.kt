/*
 * Keeps a lazily created, process-wide holder for the current collaborator list, user presence
 * entries and image request states keyed by zuid. reset clears the main fields and drops the
 * shared instance, so the next read of instance builds a fresh holder.
 */
package com.zoho.sheet.android.reader.model.user

import com.zoho.sheet.android.data.workbook.range.type.collaboratorDetails.CollaboratorInfo

class CollaboratorHolder {
    var link: String? = null
    var isCoOwner = false
    var collaboratorList = ArrayList<CollaboratorInfo>()
    var userPresenceArrayList : MutableList<UserPresence> = ArrayList()
    var showUserPresence = false
    var imageRequestStatus = HashMap<String, String>() //Key is zuid

    fun removeImageRequestStatus(zuid: String){
        imageRequestStatus.remove(zuid)
    }

    companion object {
        private var ourInstance: CollaboratorHolder? = null
        val instance: CollaboratorHolder
            get() {
                if (ourInstance == null)
                    ourInstance = CollaboratorHolder()
                return ourInstance!!
            }
    }

    fun reset() {
        link = null
        isCoOwner = false
        collaboratorList.clear()
        // Code that still holds the old reference keeps using it. Presence entries are cleared
        // only by resetUserPresence.
        ourInstance = null
        imageRequestStatus.clear()
    }

    fun resetUserPresence(){
        userPresenceArrayList.clear()
    }

}
