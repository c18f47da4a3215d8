/*
 * Builds a connector from the token and IAM map, then loads one team's workspaces off the main
 * thread and delivers the list on the main thread to a TeamFolderListObserver. The isExists flag
 * picks the source, and the observer uses the same flag to decide whether to cache the result.
 */
package com.zoho.work.drive.kit.core.bottomsheets

import com.zoho.teamdrive.sdk.model.Workspace
import com.zoho.teamdrive.sdk.model.Team
import com.zoho.work.drive.kit.core.apis.GetSDKConnector
import com.zoho.work.drive.kit.core.data.db.DbHandler

import io.reactivex.Single

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

class TeamFolderListCallback<T>(
        private val team: Team,
        private val isExists: Boolean?,
        private val bottomSheet: MeldaLorBottomSheet<T>
) : (String, HashMap<*, *>) -> Unit {

    override fun invoke(oAuthToken: String, iamHashMap: HashMap<*, *>) {

        val meldaLorConnector = GetSDKConnector().getMeldaLorConnector(oAuthToken, iamHashMap as HashMap<String, String>)
        // The flatMap body runs on the IO scheduler chosen by subscribeOn, because the Single is
        // subscribed there.
        Single.just(team)
                .flatMap {
                    // Cached workspaces come from the local DB, otherwise they are fetched from the server
                    val workspaceList = if (isExists == true) {
                        // If mdatabase is null, the safe calls pass null to getWorkspaceList.
                        DbHandler.getWorkspaceList(bottomSheet.mdatabase?.workSpaceDao()?.getWorkSpaceList(team.id))
                    } else {
                        // The !! throws if findAll returns null, and RxJava routes that exception
                        // to the observer's onError.
                        meldaLorConnector.getStore(team).findAll<List<Workspace>>("workspaces")!!.response
                    }
                    Single.just(workspaceList)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TeamFolderListObserver(isExists, team, bottomSheet))
    }
}
