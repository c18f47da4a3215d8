/*
 * Handles the one result of an org-folder fetch. On success it treats the value as a list of
 * workspaces, caches it under the organization, stores it on the bottom sheet, marks it fetched,
 * rebuilds the adapter and records a fetch entry. On error it shows the exception and hides the
 * loading UI.
 */
package com.zoho.work.drive.kit.core.bottomsheets

import com.zoho.teamdrive.sdk.model.Workspace
import com.zoho.work.drive.kit.core.data.db.DbHandler
import com.zoho.work.drive.kit.core.data.db.dto.WorkspaceDto
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.core.utils.Toasty

import io.reactivex.SingleObserver

import io.reactivex.disposables.Disposable

class OrgFoldersListObserver<T>(private val organizationID: String, private val bottomSheet : MeldaLorBottomSheet<T>) :
        SingleObserver<Any> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(workspaceList: Any) {
        val orgFoldersList = workspaceList as List<Workspace>
        Logger.print("-----Check MeldaLorBottomSheet getOrgFoldersList onSuccess List Size:" + orgFoldersList.size, javaClass.name, 1)
        DbHandler.insertWorkspacesList(orgFoldersList, organizationID)
        // The value must be an ArrayList at runtime or this cast throws; element types are not
        // checked.
        bottomSheet.mOrgFoldersList = orgFoldersList as ArrayList<T>
        bottomSheet.isOrgFoldersFetched = true
        bottomSheet.setWDBottomSheetAdapter()
        // Written only after the list is stored and shown, so the entry follows a completed load.
        DbHandler.insertFileIdEntry(organizationID, 1202)
    }

    override fun onError(e: Throwable) {
        Toasty.showExceptionMessage(e)
        Logger.print("-----Check MeldaLorBottomSheet getOrgFoldersList onSuccess onError:" + e, javaClass.name, 1)
        bottomSheet.iWDBottomSheetListener?.isToShowLoadingUI(false)
    }
}
