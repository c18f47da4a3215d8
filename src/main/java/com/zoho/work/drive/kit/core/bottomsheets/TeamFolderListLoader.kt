/*
 * Loads a team's workspaces, from the local database when isExists is true and otherwise from the
 * server, and passes the list to TeamFolderListObserver on the main thread. The class is itself a
 * function of token and map, and each invoke starts one Single chain.
 */
package com.zoho.work.drive.kit.core.bottomsheets

import androidschedulers.MainThreadScheduler
import com.zoho.teamdrive.sdk.model.Team
import com.zoho.work.drive.kit.core.apis.GetSDKConnector
import com.zoho.work.drive.kit.core.data.db.DbHandler
import com.zoho.work.drive.kit.core.data.db.dto.WorkspaceDto
import io.reactivex.Single
import java.util.HashMap
import schedulers.IoScheduler

/* Loads the team folders from the local database or from the server */
internal class TeamFolderListLoader<T>(
    private val teamObj: Team,
    private val isExists: Boolean?,
    private val sheet: MeldaLorBottomSheet<T>
):(String,HashMap<*, *>)->Unit {

    override fun invoke(oAuthToken: String, iamHashMap: HashMap<*, *>) {
        val WDKconnector = GetSDKConnector().getMeldaLorConnector(oAuthToken, iamHashMap as HashMap<String, String>)
        // The flatMap body runs on subscription, so subscribeOn moves both the database and
        // network lookups onto the IO scheduler.
        Single.just(teamObj)
            .flatMap {
                var workspaceList: List<Any?>? = null
                // A null isExists counts as false and goes to the server.
                if (isExists == true) {
                    // Null when the sheet has no database, and DbHandler then receives that null.
                    var workSpaceList: List<WorkspaceDto?>? =
                        sheet.mdatabase?.workSpaceDao()?.getWorkSpaceList(teamObj.id)
                    workspaceList = DbHandler.getWorkspaceList(workSpaceList)
                } else {
                    workspaceList = WDKconnector.getStore(teamObj).findAll<Any>("workspaces").response
                }
                Single.just(workspaceList)
            }
            .subscribeOn(IoScheduler.io())
            .observeOn(MainThreadScheduler.mainThread())
            .subscribe(TeamFolderListObserver(isExists, teamObj, sheet))
    }

}
