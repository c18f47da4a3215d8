/*
 * Handles a team's loaded workspace list. It caches lists that came from the server, gives the
 * list to the listener and hides the loading UI. It then records a fetch entry for the team and
 * passes the list to the bottom sheet. Errors show the exception and hide the loading UI.
 */
package com.zoho.work.drive.kit.core.bottomsheets

import com.zoho.teamdrive.sdk.model.Workspace
import com.zoho.teamdrive.sdk.model.Team
import com.zoho.work.drive.kit.core.data.db.DbHandler
import com.zoho.work.drive.kit.core.data.db.dto.APIFetchLoaderDto
import com.zoho.work.drive.kit.core.data.db.dto.WorkspaceDto
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.core.utils.Toasty

import io.reactivex.SingleObserver

import io.reactivex.disposables.Disposable

class TeamFolderListObserver<T>(private val isExists: Boolean?, private val team: Team, private val bottomSheet: MeldaLorBottomSheet<T>) :
        SingleObserver<Any> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(workspaceList: Any) {
        Logger.print("-----Check MeldaLorBottomSheet getTeamFolderList onSuccess workspaceList Size:" + isExists + ":" + (workspaceList as List<Workspace>).size, javaClass.name, 1)

        // A null or false isExists means the list came from the server, so only then is it
        // written; a list read from the database is not written back.
        if (isExists != true) {
                DbHandler.insertWorkspacesList(workspaceList, team.id)
        }

        // A null isExists is reported to the listener as false.
        bottomSheet.iWDBottomSheetListener?.onLoadTeamFolderList(workspaceList, team, isExists ?: false)
        bottomSheet.iWDBottomSheetListener?.isToShowLoadingUI(false)

        bottomSheet.mdatabase?.apiFetchLoaderDao()?.insertApiFetchID(APIFetchLoaderDto(team.id, "load_team_folder", 1212))

        // A missing adapter is only logged; the list is still handed over below.
        if (bottomSheet.mWDBottomSheetAdapter == null) {
                Logger.print("-----Check MeldaLorBottomSheet getTeamFolderList onSuccess workspaceList mWDBottomSheetAdapter NULL-----", javaClass.name, 1)
        }

        bottomSheet.setTeamFoldersList(workspaceList as ArrayList<Workspace>)
    }

    override fun onError(e: Throwable) {
        Toasty.showExceptionMessage(e)
        Logger.print("-----Check MeldaLorBottomSheet getTeamFolderList onSuccess onError:" + e, javaClass.name, 1)

        bottomSheet.iWDBottomSheetListener?.isToShowLoadingUI(false)
    }
}
