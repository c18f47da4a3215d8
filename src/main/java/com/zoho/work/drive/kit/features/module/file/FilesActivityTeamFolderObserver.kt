/*
 * Receives the workspace list for selectedId and keeps the activity's selected team folder valid.
 * On success, a list fetched from the server is written to the database; on error, the database
 * rows are read instead. In both cases a main-looper task, delayed by delayTime, checks whether
 * the activity's current Workspace is still listed. If it is not, the task switches to the first
 * entry with isPartof set, through the activity's bottom sheet listener. The loader is hidden at
 * once, before that delayed check runs.
 */
package com.zoho.work.drive.kit.features.module.file

import android.os.Handler
import android.os.Looper

import subscription.SubscriptionHandle

import com.zoho.teamdrive.sdk.model.Workspace
import com.zoho.work.drive.kit.core.data.db.DbHandler
import com.zoho.work.drive.kit.core.data.db.MeldaLorDataBase
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.core.utils.Toasty
import com.zoho.work.drive.kit.features.R

import io.reactivex.SingleObserver

import kotlin.jvm.internal.Ref

class FilesActivityTeamFolderObserver(private val isExists: Boolean, private val selectedId: String,
                                      private val delayTime: Ref.LongRef, private val activity: FilesActivity, private val isInitialLoading: Boolean): SingleObserver<List<Workspace>>{
    /**
     * The subscription handle is not kept, so this observer never disposes it.
     */
    override fun onSubscribe(disposable: SubscriptionHandle) {}
    override fun onSuccess(teamFolderList: List<Workspace>) {
        Logger.print("-----Check FilesActivity getTeamFolderList onSuccess workspaceList Size:"+isExists+":"+teamFolderList.size,this@FilesActivityTeamFolderObserver.javaClass.simpleName, 1)
        if(!isExists){
            // Only a list fetched from the server is written back, because a list read under
            // isExists already came from the database.
            DbHandler.insertWorkspacesList(teamFolderList,selectedId)
        }
        // If the selected team folder is no longer listed, switch to the first one the user is part of
        Handler(Looper.getMainLooper()).postDelayed({
            val workspace = activity.mTeamFolderBottomSheetCurrentObject
            if(workspace != null && workspace is Workspace){
                if (teamFolderList.contains(workspace)){
                    Logger.print("-----Check FilesActivity getTeamFolderList onSuccess workspaceList contains:"+workspace.name,javaClass.simpleName, 1)
                }else{
                    Logger.print("-----Check FilesActivity getTeamFolderList onSuccess workspaceList Does not contains:"+workspace.name,javaClass.simpleName, 1)
                    // On the initial load the switch happens without a toast.
                    if(!isInitialLoading) Toasty.show(R.string.wd_team_folder_switched)
                    if(teamFolderList.isNotEmpty()){
                        for (wp in teamFolderList){
                            // The first entry with isPartof wins; if no entry has it, the current
                            // selection stays as it is.
                            if(wp.isPartof){
                                activity.mTeamFolderBottomSheetCurrentObject = wp
                                activity.mIWDBottomSheetListener.onBottomSheetItemClicked(2,1203, wp)
                                break
                            }
                        }
                    }else{
                        // An empty list leaves no team folder to pick, so the private space is
                        // loaded instead.
                        activity.loadPrivateSpaceByDefault()
                    }
                }
            }else{
                Logger.print("-----Check FilesActivity getTeamFolderList onSuccess workspaceList contains NULL-------",javaClass.simpleName, 1)
            }
        }, delayTime.element)
        // This runs right away. With a delayTime of 500, the loader hides now and any switch
        // follows about 500 ms later.
        activity.hideSimpleLoader()
    }
    override fun onError(e: Throwable) {
        Logger.print("-----Check FilesActivity getTeamFolderList onSuccess onError:"+e,javaClass.simpleName, 1)
        // Falls back to the cached workspaces to check whether the selected team folder still exists
        Handler(Looper.getMainLooper()).postDelayed({
            val workspace = activity.mTeamFolderBottomSheetCurrentObject
            if(workspace != null && workspace is Workspace){
                // The failed fetch gives no list, so the rows stored for selectedId decide whether
                // the selection still exists.
                val workSpaceList = MeldaLorDataBase.getDatabase()?.workSpaceDao()?.getWorkSpaceList(selectedId)
                val teamFolders = DbHandler.getWorkspaceList(workSpaceList)
                if(!teamFolders.contains(workspace)){
                    Logger.print("-----Check FilesActivity getTeamFolderList onSuccess workspaceList onError Does not contains:"+workspace.name,javaClass.simpleName, 1)
                    if(!isInitialLoading) Toasty.show(R.string.wd_team_folder_switched)
                    // Unlike onSuccess, an empty list here has no private-space fallback and
                    // leaves the selection unchanged.
                    for (wp in teamFolders){
                        if(wp.isPartof){
                            activity.mTeamFolderBottomSheetCurrentObject = wp
                            activity.mIWDBottomSheetListener.onBottomSheetItemClicked(3,1203, wp)
                            break
                        }
                    }
                }else{
                    Logger.print("-----Check FilesActivity getTeamFolderList onSuccess workspaceList onError contains:"+workspace.name,javaClass.simpleName, 1)
                }
            }else{
                Logger.print("-----Check FilesActivity getTeamFolderList onSuccess workspaceList onError NULL-------",javaClass.simpleName, 1)
            }
        }, delayTime.element)
        activity.hideSimpleLoader()
    }
}
