/*
 * Holds one process-wide map from resource id to WorkbookContainer; entries stay until
 * removeOfflineContainer clears all of them at once.
 */
package com.zoho.sheet.android.offline.data

import com.adventnet.zoho.websheet.model.WorkbookContainer

import java.util.HashMap

object ZSheetOfflineContainer {

    private var offlineWorkbookContainer = HashMap<String, WorkbookContainer>()

    fun getOfflineWorkbookContainer(resourceId: String?) : WorkbookContainer? {
        return offlineWorkbookContainer.get(resourceId)
    }

    fun removeOfflineContainer() {
        offlineWorkbookContainer.clear()
    }

    fun setOfflineWorkbookContainer(resourceId: String?, container : WorkbookContainer?) {
        // Both arguments are forced non-null, so a null id or container throws before the map
        // changes.
        offlineWorkbookContainer.put(resourceId!!, container!!)
    }
}
