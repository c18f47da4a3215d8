/*
 * Loads the workspace list for a selected team or organization id and hands it to
 * FilesActivityTeamFolderObserver. invoke builds an SDK connector from the OAuth token and header
 * map. getWorkspaceList then returns the workspace rows stored in the database when isExists is
 * true, and otherwise fetches them from the team store or the organization store. The lookup runs
 * on the IO scheduler, and the result is delivered on the main thread.
 */
package com.zoho.work.drive.kit.features.module.file

import mainthread.MainThreadScheduler
import background.IoScheduler

import com.zoho.teamdrive.sdk.client.ZTeamDriveAPIConnector
import com.zoho.teamdrive.sdk.model.Workspace
import com.zoho.work.drive.kit.core.apis.GetSDKConnector
import com.zoho.work.drive.kit.core.data.db.DbHandler
import com.zoho.work.drive.kit.core.data.db.MeldaLorDataBase

import io.reactivex.Single

import java.util.HashMap

import kotlin.jvm.internal.Ref

internal class FilesActivityTeamFolderInvoker(private val selectedId: String, private val isExists: Boolean, private val isTeamId: Boolean,
                                              private val delayTime: Ref.LongRef, private val activity: FilesActivity, private val isInitialLoading: Boolean): Function2<String, HashMap<String, String>, Unit>{
    override fun invoke(oAuthToken: String, iamHashMap: HashMap<String, String>) {
        val zTeamDriveAPIConnector = GetSDKConnector().getMeldaLorConnector(oAuthToken, iamHashMap)
        Single.just(selectedId)
            .flatMap {
                return@flatMap this@FilesActivityTeamFolderInvoker.getWorkspaceList(isExists, selectedId, isTeamId,
                    zTeamDriveAPIConnector)
            }.subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread()).subscribe(
                FilesActivityTeamFolderObserver(isExists,selectedId,delayTime,activity,isInitialLoading))
    }

    // Reads the workspaces from the local database when cached, otherwise from the team or organization store
    private fun getWorkspaceList(isExists:Boolean,selectedId: String,isTeamId: Boolean,zTeamDriveAPIConnector: ZTeamDriveAPIConnector): Single<List<Workspace>> {
        return if(isExists){
            val dbList = MeldaLorDataBase.getDatabase()?.workSpaceDao()?.getWorkSpaceList(selectedId)
            val list = DbHandler.getWorkspaceList(dbList)
            Single.just(list)
        }else{
            // isTeamId chooses whether selectedId is treated as a team id or an organization id.
            if(isTeamId){
                Single.just(zTeamDriveAPIConnector.getTeamStore(selectedId).findAll("workspaces").response)
            }else{
                Single.just(zTeamDriveAPIConnector.getOrganizationStore(selectedId).findAll("workspaces").response)
            }
        }
    }
}
