/*
 * Loads the workspace list for one team or organization ID and, once it arrives, checks on the
 * main thread whether the activity's currently selected workspace is still in that list. Instances
 * are called with an OAuth token and a map, which are used to build the API connector. The Rx
 * chain fetches the list on an io thread, either from the local database or from the remote store,
 * and delivers it to the observer on the main thread. The success path caches remote results; the
 * error path falls back to the cached rows for the same ID. When the selection is missing, the
 * first workspace with isPartof set replaces it through the bottom sheet listener.
 */
package com.zoho.work.drive.kit.features.module.file

import android.os.Handler
import android.os.Looper
import com.zoho.teamdrive.sdk.model.Workspace
import com.zoho.work.drive.kit.core.apis.GetSDKConnector
import com.zoho.work.drive.kit.core.data.db.DbHandler
import com.zoho.work.drive.kit.core.data.db.MeldaLorDataBase
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.core.utils.Toasty
import com.zoho.work.drive.kit.features.R
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import java.util.HashMap

/**
 * isExists chooses the database over the network, isTeamID chooses the team store over the
 * organization store, and isInitialLoading suppresses the switch toast.
 */
internal class FilesActivityTeamFolderListLambda(
    private val selectedID: String,
    private val isExists: Boolean,
    private val isTeamID: Boolean,
    private val delayTime: Ref.LongRef,
    private val activity: FilesActivity,
    private val isInitialLoading: Boolean
) : (String, HashMap<String, String>) -> Unit {

    override fun invoke(oAuthToken: String, iamHashMap: HashMap<String, String>) {
        // The connector is built on every call, but only the network branch of the chain uses it.
        val api = GetSDKConnector().getMeldaLorConnector(oAuthToken, iamHashMap)
        val observer = object : SingleObserver<List<Workspace>> {

            override fun onSubscribe(d: Disposable) {}
            override fun onSuccess(workspaceList: List<Workspace>) {
                Logger.print("-----Check FilesActivity getTeamFolderList onSuccess workspaceList Size:$isExists:${workspaceList.size}", javaClass.simpleName, 1)
                // Only lists fetched remotely are stored under selectedID; when isExists is true
                // the list was just read from that same table.
                if (!isExists) {
                    DbHandler.insertWorkspacesList(workspaceList, selectedID)
                }

                val handler = Handler(Looper.getMainLooper())
                // delayTime.element is read when the result arrives, so the caller can still
                // change the delay until then.
                handler.postDelayed({
                    if (activity.mTeamFolderBottomSheetCurrentObject != null && activity.mTeamFolderBottomSheetCurrentObject is Workspace) {
                        // Membership uses Workspace equality against each element of the freshly
                        // loaded list.
                        if (workspaceList.contains(activity.mTeamFolderBottomSheetCurrentObject as Workspace)) {
                            Logger.print("-----Check FilesActivity getTeamFolderList onSuccess workspaceList contains:${(activity.mTeamFolderBottomSheetCurrentObject as Workspace).name}", javaClass.simpleName, 1)
                        } else {
                            Logger.print("-----Check FilesActivity getTeamFolderList onSuccess workspaceList Does not contains:${(activity.mTeamFolderBottomSheetCurrentObject as Workspace).name}", javaClass.simpleName, 1)
                            if (!isInitialLoading) {
                                Toasty.show(R.string.wd_team_folder_switched)
                            }
                            if (workspaceList.isNotEmpty()) {
                                for (workspace in workspaceList) {
                                    // Only the first workspace with isPartof set is selected. If
                                    // the list is non-empty but none has it, the stale selection
                                    // stays and nothing else is loaded.
                                    if (workspace.isPartof) {
                                        activity.mTeamFolderBottomSheetCurrentObject = workspace
                                        activity.mIWDBottomSheetListener.onBottomSheetItemClicked(2, 1203, workspace)
                                        break
                                    }
                                }
                            } else {
                                // A successful but empty list, meaning no workspaces for this ID,
                                // falls back to the private space.
                                activity.loadPrivateSpaceByDefault()
                            }
                        }
                    } else {
                        Logger.print("-----Check FilesActivity getTeamFolderList onSuccess workspaceList contains NULL-------", javaClass.simpleName, 1)
                    }
                }, delayTime.element)
                // The loader is hidden at once, before the delayed selection check runs.
                activity.hideSimpleLoader(9)
            }

            override fun onError(e: Throwable) {
                Logger.print("-----Check FilesActivity getTeamFolderList onSuccess onError:$e", javaClass.simpleName, 1)

                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    if (activity.mTeamFolderBottomSheetCurrentObject != null && activity.mTeamFolderBottomSheetCurrentObject is Workspace) {
                        // Without a network result, the check runs against whatever was cached
                        // earlier for selectedID; an empty cache changes nothing here.
                        val workspaceList = DbHandler.getWorkspaceList(MeldaLorDataBase.getDatabase()?.workSpaceDao()?.getWorkSpaceList(selectedID))
                        if (workspaceList.contains(activity.mTeamFolderBottomSheetCurrentObject as Workspace)) {
                            Logger.print("-----Check FilesActivity getTeamFolderList onSuccess workspaceList onError contains:${(activity.mTeamFolderBottomSheetCurrentObject as Workspace).name}", javaClass.simpleName, 1)
                        } else {
                            Logger.print("-----Check FilesActivity getTeamFolderList onSuccess workspaceList onError Does not contains:${(activity.mTeamFolderBottomSheetCurrentObject as Workspace).name}", javaClass.simpleName, 1)
                            if (!isInitialLoading) {
                                Toasty.show(R.string.wd_team_folder_switched)
                            }
                            for (workspace in workspaceList) {
                                if (workspace.isPartof) {
                                    activity.mTeamFolderBottomSheetCurrentObject = workspace
                                    // Same selection as the success path, but with 3 instead of 2
                                    // as the first argument.
                                    activity.mIWDBottomSheetListener.onBottomSheetItemClicked(3, 1203, workspace)
                                    break
                                }
                            }
                        }
                    } else {
                        Logger.print("-----Check FilesActivity getTeamFolderList onSuccess workspaceList onError NULL-------", javaClass.simpleName, 1)
                    }
                }, delayTime.element)
                activity.hideSimpleLoader(10)
            }
        }
        // Wrapping selectedID in a Single defers the database or network work into flatMap, so it
        // runs on the io scheduler. Any exception thrown there reaches onError.
        Single.just(selectedID)
            .flatMap {
                val workspaceList = if (isExists) DbHandler.getWorkspaceList(MeldaLorDataBase.getDatabase()?.workSpaceDao()?.getWorkSpaceList(selectedID)) else {
                    // isTeamID picks the store; both are queried for "workspaces" the same way.
                    val zSDKUser = if (isTeamID) api.getTeamStore(selectedID) else api.getOrganizationStore(selectedID)
                    val response = zSDKUser.findAll<List<Workspace>>("workspaces").response
                    response
                }
                Single.just(workspaceList)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }
}
