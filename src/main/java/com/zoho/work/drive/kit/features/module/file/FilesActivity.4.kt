package com.zoho.work.drive.kit.features.module.file

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
import com.zoho.teamdrive.sdk.model.Team
import com.zoho.teamdrive.sdk.model.Workspace
import com.zoho.work.drive.kit.core.AppSnippet
import com.zoho.work.drive.kit.core.SharedPref
import com.zoho.work.drive.kit.core.apis.GetSDKConnector
import com.zoho.work.drive.kit.core.base.BaseActivity
import com.zoho.work.drive.kit.core.data.db.DbHandler
import com.zoho.work.drive.kit.core.data.db.MeldaLorDataBase
import com.zoho.work.drive.kit.core.helper.ApiSdkHelper
import com.zoho.work.drive.kit.core.interfaces.IFolderNavigationListener
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.features.R
import com.zoho.work.drive.kit.features.databinding.WdActivityFilesBinding
import com.zoho.work.drive.kit.features.module.files.filemain.FileListMainFragment
import com.zoho.work.drive.kit.features.module.files.filemain.FileListMainFragmentListener
import io.reactivex.t_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Loads the organization, team folder and workspace data through the API, and shows or hides
// the loader, the selection bar and the file list fragment.
class FilesActivity : BaseActivity<FilesViewModel>(), IFolderNavigationListener {

    companion object

    //region -- Lateinit Variables --
    lateinit var binding: WdActivityFilesBinding
    private var fileListMainFragment: FileListMainFragment? = null
    private var isFileMainFragmentinit = false
    //endregion

    //region -- Other Variables --
    var mTeamFolderBottomSheetCurrentObject: Any? = null
    /**
     * This stays -1 until getOrganizationType copies the value from SharedPref.
     */
    var mOrganizationType: Int? = -1
    /**
     * This is handed to every new FileListMainFragment and stays -1 within this class.
     */
    private var fileAttachmentCount: Int = -1
    private lateinit var fileListMainFragmentListener: FileListMainFragmentListener
    //endregion

    //region -- Call Back Methods -
    private fun getOrgFoldersList(teamObject: Team?) {
        // On a token error this falls back to a non-initial team folder load keyed by the team ID,
        // and does nothing when teamObject is null.
        ApiSdkHelper.getOAuthToken(id = teamObject?.id, onSuccess = { oAuthToken, iamHashMap ->
            val wdConnector = GetSDKConnector().getMeldaLorConnector(oAuthToken, iamHashMap)
            val organizationID = SharedPref.organizationID
            t_2.h(wdConnector)
                    .f { wdConnector1 ->

                        val organizationFromID = DbHandler.getOrganizationFromID(organizationID)

                        // The stored organization is used when one exists, and the API is asked
                        // only when the database has no row for this ID.
                        if (organizationFromID != null) {
                            Logger.print("-----Check FilesActivity getOrgFoldersList enterpriseObject from DB-----", this::class.java.simpleName, 1)
                            t_2.h(organizationFromID)
                        } else {
                            Logger.print("-----Check FilesActivity getOrgFoldersList enterpriseObject from API-----", this::class.java.simpleName, 1)
                            t_2.h(wdConnector.organizationStore.find(organizationID).response)
                        }
                    }
                    .f { orgObj ->
                        t_2.h(wdConnector.getStore(orgObj).findAll("workspaces").response)
                    }
                    .m(jm.a_2.b())
                    .j(sl.a_2.a())
                    .a(OrgFoldersSubscriber(organizationID, teamObject, this@FilesActivity))
        },
                onError = { errorMessage ->
                    Logger.print("-----Check FilesActivity getOrgFoldersList errorMessage:$errorMessage", this::class.java.simpleName, 1)
                    teamObject?.let { it1 -> getTeamFolderList(it1.id, false, true) }
                })
    }

    internal fun getOrganizationList(organizationID: String?) {
        // The organizations are listed for the signed-in user, so the "me" user is fetched first
        // and then used as the store owner.
        ApiSdkHelper.getOAuthToken(id = organizationID, onSuccess = { oAuthToken, iamHashMap ->
            val wdConnector = GetSDKConnector().getMeldaLorConnector(oAuthToken, iamHashMap)
            t_2.h(wdConnector)
                    .f { wdConnector ->
                        t_2.h(wdConnector.userStore.find("me").response)
                    }
                    .f { user ->
                        t_2.h(wdConnector.getStore(user).findAll("organization").response)
                    }
                    .m(jm.a_2.b())
                    .j(sl.a_2.a())
                    .a(OrganizationListSubscriber(this@FilesActivity, organizationID))
        })
    }

    private fun getOrganizationType() {
        mOrganizationType = SharedPref.organizationType
        Logger.print("-----Check FilesActivity getOrganizationType:$mOrganizationType", FilesActivity::class.java.simpleName, Log.DEBUG)
    }

    internal fun getTeamFolderList(selectedID: String, isInitialLoading: Boolean, isTeamID: Boolean) {
        // This is false when the database or its DAO is unavailable, and the result is passed on
        // as the next pagination ID of the sync request.
        val pagingIDExists = MeldaLorDataBase.getDatabase()?.apiFetchLoaderDao()?.isPagingIDExists(selectedID, "action_move_copy", 1211) ?: false
        Logger.print("-----Check FilesActivity getTeamFolderList PagingIDExists:$pagingIDExists:$isInitialLoading", FilesActivity::class.java.simpleName, 1)

        // Both the initial and the later loads request up to 1000 workspaces.
        var limit: Long = 1000
        if (!isInitialLoading) {
            limit = 1000
        }
        // On a token error the loader is hidden, Retry repeats this call with the same arguments,
        // and Cancel finishes the activity.
        ApiSdkHelper.getOAuthToken(id = selectedID, onSuccess = { oAuthToken, iamHashMap ->
            val wdConnector = GetSDKConnector().getMeldaLorConnector(oAuthToken, iamHashMap)
            val requestBuilder: RequestBuilder<Workspace>

            if (isInitialLoading) {
                // Initial loads use the forward sync builder, while later loads build a
                // workspace-typed request from the connector.
                requestBuilder = RequestBuilder.forwardSyncRequestBuilder()
                limit = 1000
            } else {
                requestBuilder = RequestBuilder.newBuilder(wdConnector)
                        .setApiType(RequestBuilder.INSTANCE_APITYPE_WORKSPACE)
                        .setEntityType(RequestBuilder.INSTANCE_ENTITYTYPE_WORKSPACE)
            }

            val workSpaceSyncRequest = requestBuilder
                    .setLimit(limit.toInt())
                    .setNextPaginationID(pagingIDExists).build()

            t_2.h(wdConnector)
                    .f { wdConnector ->
                        t_2.h(wdConnector.syncService.sync(workSpaceSyncRequest).response)
                    }
                    .m(jm.a_2.b())
                    .j(sl.a_2.a())
                    .a(TeamFolderListSubscriber(selectedID, this, isInitialLoading, isTeamID))
        }, onError = { errorMessage ->
            hideSimpleLoader(11)
            AppSnippet.showAlertDialog(this@FilesActivity, DialogInterface.OnClickListener { dialogInterface, i ->
                getTeamFolderList(selectedID, isInitialLoading, isTeamID)
            }, DialogInterface.OnClickListener { dialogInterface, i ->
                finish()
            }, R.string.wd_error_title, errorMessage, R.string.wd_retry, R.string.wd_cancel, false)?.show()
        })
    }

    private fun getWorkSpaceObject(workspaceID: String): Workspace? {
        val workSpaceDto = MeldaLorDataBase.getDatabase()?.workSpaceDao()?.getWorkSpaceFromID(workspaceID)

        // This returns null when the database is unavailable or no workspace is stored under this
        // ID.
        return if (workSpaceDto == null) {
            null
        } else {
            val result = DbHandler.getWorkspaceFromDto(workSpaceDto)
            Logger.print("-----Check FilesActivity getWorkSpaceObject Name:" + result.name + ":" + result.workspaceId + ":"+ workspaceID.equals(result.workspaceId, true), FilesActivity::class.java.simpleName, 1)
            result
        }
    }

    //endregion
    //region -- Local Methods -
    internal fun hideBottomSelectionLayout() {
        // The change runs on the main dispatcher so that subscriber callbacks on other threads can
        // call this without touching views off the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            binding.wdActivityFilesSelectedCountLayout.setVisibility(View.GONE)
        }
    }

    internal fun hideSimpleLoader(index: Int) {
        // The loader and the swipe refresh indicator are always cleared together, so no spinner is
        // left running after a load ends.
        CoroutineScope(Dispatchers.Main).launch {
            binding.activityFileListLoaderAnimationView.setVisibility(View.GONE)
            binding.activityFileListSwipeLayout.stopRefreshing()
        }
    }

    internal fun initFileListFragment(bundle: Bundle) {
        // Failures here are logged and swallowed, so the caller gets no signal that the fragment
        // was not shown.
        try {
            fileListMainFragment = FileListMainFragment(fileListMainFragmentListener, fileAttachmentCount)
            val mCurrentSelectedFileType: String?
            if (mTeamFolderBottomSheetCurrentObject != null) {
                mCurrentSelectedFileType = getCurrentSelectedFileType(mTeamFolderBottomSheetCurrentObject!!)
            } else {
                mCurrentSelectedFileType = null
            }

            // The file type is null when no bottom-sheet object has been selected.
            bundle.putString("fileType", mCurrentSelectedFileType)
            if(fileListMainFragment != null )
                fileListMainFragment!!.setArguments(bundle)
            val ft = supportFragmentManager.beginTransaction()
            ft.setCustomAnimations(
                    R.anim.wd_stay,
                    R.anim.wd_slide_out_left,
                    R.anim.wd_slide_in_left,
                    R.anim.wd_slide_out_right
            )
            ft.t(R.id.wd_activity_files_list_container, fileListMainFragment
                    ?: throw NullPointerException(), "tag_file_list_main_fragment").j()
            // This flag is set only when no exception was thrown above, so it stays false if
            // building or attaching the fragment fails.
            isFileMainFragmentinit = true
        } catch (e: Exception) {
            Logger.print("-----Check FilesActivity initFileListFragment Exception:$e", FilesActivity::class.java.simpleName, Log.DEBUG)
        }
    }

}
