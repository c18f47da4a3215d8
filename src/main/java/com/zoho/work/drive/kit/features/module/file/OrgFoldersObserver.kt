/*
 * Handles the result of fetching an organization's workspaces. On success it caches the list and
 * stores an ID entry of 1202 for the organization. On success or failure alike, it then loads the
 * team's folder list when a team was given. Team folders are therefore still requested when the
 * workspace fetch fails.
 */
package com.zoho.work.drive.kit.features.module.file

import com.zoho.teamdrive.sdk.model.Team
import com.zoho.teamdrive.sdk.model.Workspace
import com.zoho.work.drive.kit.core.data.db.DbHandler
import com.zoho.work.drive.kit.core.utils.Logger

import io.reactivex.SingleObserver

import io.reactivex.disposables.Disposable

/**
 * Used to manage the operations of the API getOrgFoldersList() API result
 * @see io.reactivex.SingleObserver
 */
class OrgFoldersObserver(private val organizationID:String?, private val teamObject: Team?,private val activity:FilesActivity) : SingleObserver<List<Workspace>> {

    override fun onSubscribe(d: Disposable) { }

    /**
     * Get called onSuccess
     */
    override fun onSuccess(orgFoldersList: List<Workspace>) {
        Logger.print("-----Check FilesActivity getOrgFoldersList onSuccess List Size:"+orgFoldersList.size,javaClass.simpleName,1)
        // organizationID may be null and is passed to both inserts as it is.
        DbHandler.insertWorkspacesList(orgFoldersList, organizationID)
        DbHandler.insertFileIdEntry(organizationID,1202)
        // A null team ends the chain after caching, with no folder fetch.
        if (teamObject != null) {
            activity.getTeamFolderList(teamObject.id,false,true)
        }
    }

    /**
     * Get called onError
     */
    override fun onError(e: Throwable) {
        Logger.print("-----Check FilesActivity getOrgFoldersList onSuccess onError:$e",javaClass.simpleName,1)
        if (teamObject != null) {
           // The same call as on success, so folder loading does not depend on the workspace
           // result.
           activity.getTeamFolderList(teamObject.id,false,true)
        }
    }

}
