package com.zoho.work.drive.kit.features.module.file

import android.content.BroadcastReceiver
import android.content.DialogInterface
import android.view.View
import android.widget.RelativeLayout
import com.zoho.teamdrive.sdk.model.Files
import com.zoho.teamdrive.sdk.model.Organization
import com.zoho.teamdrive.sdk.model.Workspace
import com.zoho.work.drive.kit.core.AppSnippet
import com.zoho.work.drive.kit.core.CoreModule
import com.zoho.work.drive.kit.core.SharedPref
import com.zoho.work.drive.kit.core.base.BaseActivity
import com.zoho.work.drive.kit.core.bottomsheets.MeldaLorBottomSheet
import com.zoho.work.drive.kit.core.customSwipeRefresh.LottiePullToRefreshes
import com.zoho.work.drive.kit.core.data.db.DbHandler
import com.zoho.work.drive.kit.core.data.model.PrivateSpaceObject
import com.zoho.work.drive.kit.core.helper.ApiSdkHelper
import com.zoho.work.drive.kit.core.interfaces.IFolderNavigationListener
import com.zoho.work.drive.kit.core.interfaces.IOrganizationSwitchListener
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.core.utils.restrictScreenShot
import com.zoho.work.drive.kit.features.R
import com.zoho.work.drive.kit.features.bottomsheets.OrganizationSwitchBottomSheet
import com.zoho.work.drive.kit.features.databinding.WdActivityFilesBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FilesActivity : BaseActivity<FilesViewModel>(), IFolderNavigationListener {

    lateinit var binding: WdActivityFilesBinding

    var mTeamBottomSheetCurrentObject: Any? = null
    var mTeamFolderBottomSheetCurrentObject: Any? = null
    var mOrganizationType: Int? = -1

    var currentFileListType: Int = 0

    private var mSubFolderFile: Files? = null

    fun showSimpleLoader() {
        // Runs on the main dispatcher, so the view changes below happen on the UI thread whatever
        // thread calls this.
        CoroutineScope(Dispatchers.Main).launch {
            val loaderView = CoreModule.loaderView
            if (loaderView != null) {
                binding.activityFileListLoaderAnimationView.visibility = View.VISIBLE
                // While the shared loader is shown, the item loader is hidden so only one
                // animation is visible.
                binding.itemCustomLoaderAnimationView.visibility = View.GONE
                val param = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT)
                param.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                binding.activityFileListLoaderAnimationView.addView(loaderView, param)
                loaderView.visibility = View.VISIBLE
            } else {
                // Without a shared loader view, only the container is made visible.
                binding.activityFileListLoaderAnimationView.visibility = View.VISIBLE
            }
        }
    }

    private fun showSwitchOrganizationBottomSheet() {
        Logger.print("-----Check FilesActivity showSwitchOrganizationBottomSheet-----", FilesActivity::class.java.simpleName, 3)
        if (!isFinishing) {
            val bottomSheet = OrganizationSwitchBottomSheet()
            // Not cancelable, so the sheet closes only after an organization is picked and the
            // switch call has been made.
            bottomSheet.isCancelable = false
            bottomSheet.setBottomSheetObjectClickListener(object : IOrganizationSwitchListener {
                override fun onOrganizationItemClicked(organizationObject: Organization) {
                    Logger.print("-----Check FilesActivity showSwitchOrganizationBottomSheet onOrganizationItemClicked:${organizationObject.name}:${organizationObject.organizationType}:${organizationObject.isLastViewed}", javaClass.simpleName, 3)
                    this@FilesActivity.onTeamEditionOrganizationSwitching(organizationObject.id)
                    bottomSheet.dismiss()
                }
            })
            bottomSheet.show(supportFragmentManager, resources.getString(R.string.wd_work_drive_app_name))
        }
    }

    private fun showTeamFoldersBottomSheet() {
        // Called before mOrganizationType is read by the when below.
        getOrganizationType()
        // Only 2, 1 and 3 open a sheet. The initial -1, null or any other value returns without
        // showing anything.
        val sheet = when (mOrganizationType) {
            // Team edition
            2 -> {
                Logger.print("-----Check FilesActivity BottomSheet showTeamFoldersBottomSheet TEAM_EDITION:$mOrganizationType:true", FilesActivity::class.java.simpleName, 3)
                // Team and enterprise editions show the invite-members option. Personal edition
                // does not.
                MeldaLorBottomSheet<Any>(true, false, 2, 1203, 1223, null,
                    mTeamFolderBottomSheetCurrentObject, null, mIsInviteMembersVisible = true)
            }
            // Personal edition
            1 -> {
                Logger.print("-----Check FilesActivity BottomSheet showTeamFoldersBottomSheet PERSONAL_EDITION---------", FilesActivity::class.java.simpleName, 3)
                MeldaLorBottomSheet<Any>(true, false, 1, 1203, 1223, null,
                    mTeamFolderBottomSheetCurrentObject, null)
            }
            // Enterprise edition
            3 -> {
                // The local copy lets the compiler smart-cast to Workspace, which it cannot do on
                // the mutable property.
                val currentObject = mTeamFolderBottomSheetCurrentObject
                if (currentObject != null && currentObject is Workspace) {
                    Logger.print("-----Check FilesActivity BottomSheet showTeamFoldersBottomSheet ENTERPRISE_EDITION:$mOrganizationType:true:${currentObject.name}", FilesActivity::class.java.simpleName, 3)
                } else {
                    Logger.print("-----Check FilesActivity BottomSheet showTeamFoldersBottomSheet ENTERPRISE_EDITION:$mOrganizationType:true", FilesActivity::class.java.simpleName, 3)
                }
                MeldaLorBottomSheet<Any>(true, false, 3, 1203, 1223, null,
                    mTeamFolderBottomSheetCurrentObject, mIsInviteMembersVisible = true)
            }
            else -> {
                Logger.print("-----Check FilesActivity BottomSheet showTeamFoldersBottomSheet default:$mOrganizationType", FilesActivity::class.java.simpleName, 3)
                return
            }
        }
        sheet.setBottomSheetObjectClickListener(mIWDBottomSheetListener)
        sheet.show(supportFragmentManager, resources.getString(R.string.wd_app_name))
    }

    private fun showTeamsBottomSheet() {
        // With no team chosen yet, the team id saved in SharedPref is looked up and cached in
        // mTeamBottomSheetCurrentObject, so later calls skip the lookup. The other branches only
        // log. If the lookup fails, the sheet still opens with a null current object.
        if (mTeamBottomSheetCurrentObject == null && SharedPref.teamId != null) {
            val team = DbHandler.getTeamFromId(SharedPref.teamId)
            if (team != null) {
                mTeamBottomSheetCurrentObject = team
                Logger.print("-----Check FilesActivity BottomSheet showTeamsBottomSheet Team:${team.name}", FilesActivity::class.java.simpleName, 3)
            } else {
                Logger.print("-----Check FilesActivity BottomSheet showTeamsBottomSheet Team NULL--------", FilesActivity::class.java.simpleName, 3)
            }
        } else if (mTeamBottomSheetCurrentObject != null) {
            Logger.print("-----Check FilesActivity BottomSheet showTeamsBottomSheet mTeamBottomSheetCurrentObject:$mTeamBottomSheetCurrentObject", FilesActivity::class.java.simpleName, 3)
        } else if (SharedPref.teamId != null) {
            Logger.print("-----Check FilesActivity BottomSheet showTeamsBottomSheet mTeamID:${SharedPref.teamId}", FilesActivity::class.java.simpleName, 3)
        } else {
            Logger.print("-----Check FilesActivity BottomSheet showTeamsBottomSheet TeamID NULL-------", FilesActivity::class.java.simpleName, 3)
        }

        val sheet = MeldaLorBottomSheet<Any>(false, false, 2, 1201, 1223, null,
            mTeamBottomSheetCurrentObject, null)
        sheet.setBottomSheetObjectClickListener(mIWDBottomSheetListener)
        sheet.show(supportFragmentManager, resources.getString(R.string.wd_app_name))
    }

    // Assigned when the activity is constructed.
    val mIWDBottomSheetListener: MIWDBottomSheetListener

    private fun unregisterWSChangeReceiver() {
        // unregisterReceiver throws for a receiver that is not registered. Such an exception is
        // logged here, not rethrown.
        try {
            unregisterReceiver(downloadReceiver)
            unregisterReceiver(initialApiReceiver)
        } catch (e: Exception) {
            Logger.print("-----Check FilesActivity unregisterWSChangeReceiver Exception:$e", FilesActivity::class.java.simpleName, 1)
        }
    }

    // Assigned when the activity is constructed.
    private val initialApiReceiver: BroadcastReceiver

    private val downloadReceiver: BroadcastReceiver

    /**
     * Pull-to-refresh reloads whatever is on screen. An open subfolder takes priority over the
     * selected workspace or private space. Nothing reloads when mPullToRefresh is null or when the
     * current object is neither a Workspace nor a PrivateSpaceObject.
     */
    private fun swipeListener(mContext: FilesActivity,  mPullToRefresh: LottiePullToRefreshes?) {

        if (mPullToRefresh != null) {
            if (mContext.mSubFolderFile != null) {
                Logger.print("-----Check FilesActivity LottiePullToRefreshes Sub Folder Name:${mContext.mSubFolderFile?.name}", LottiePullToRefreshes::class.java.simpleName, 1)
                mContext.onSubFolderClicked(mContext.mSubFolderFile?.getResourceId(),mContext.mSubFolderFile)
            }
            else {

                if (mContext.mTeamFolderBottomSheetCurrentObject is Workspace) {
                    mContext.currentFileListType = 2
                    mContext.onBottomSheetWorkspaceObjectSelected(mContext.mTeamFolderBottomSheetCurrentObject as Workspace)
                    Logger.print("-----Check FilesActivity LottiePullToRefreshes Workspace:${((mContext.mTeamFolderBottomSheetCurrentObject) as Workspace).name}", LottiePullToRefreshes::class.java.simpleName, 1)
                }else if (mContext.mTeamFolderBottomSheetCurrentObject is PrivateSpaceObject) {
                    Logger.print("-----Check FilesActivity LottiePullToRefreshes BOTTOM_SHEET_TEAM_FOLDER_LIST PrivateSpaceObjectModel:${((mContext.mTeamFolderBottomSheetCurrentObject) as PrivateSpaceObject).privateSpaceName}:${((mContext.mTeamFolderBottomSheetCurrentObject) as PrivateSpaceObject).intItemType}", LottiePullToRefreshes::class.java.simpleName, 3)
                    mContext.setTeamFolderText(6,true,true,((mContext.mTeamFolderBottomSheetCurrentObject) as PrivateSpaceObject).privateSpaceName,null,-1)
                    // A private space supplies its own list type, while a workspace always uses 2.
                    mContext.currentFileListType = ((mContext.mTeamFolderBottomSheetCurrentObject) as PrivateSpaceObject).intItemType
                    mContext.viewModel.loadPrivateSpace( ((mContext.mTeamFolderBottomSheetCurrentObject) as PrivateSpaceObject).intItemType)
                }
            }
        }
    }

    /**
     * Fetches an OAuth token for the file's resource and passes the file and token to function
     * only on success. On failure an alert shows the error message, and its OK button finishes
     * this activity. If showAlertDialog returns null, nothing is shown.
     */
    private fun updateParentId(files: Files, function: (Files, String) -> Unit) {
        ApiSdkHelper.getOAuthToken(
            resourceId = files.resourceId,
            onSuccess = { oAuthToken: String -> function(files, oAuthToken) },
            onFailure = { errorMessage: String ->
                AppSnippet.showAlertDialog(
                    this,
                    DialogInterface.OnClickListener { _, _ -> finish() },
                    R.string.wd_error_title,
                    errorMessage,
                    R.string.wd_ok,
                    false
                )?.restrictScreenShot()?.show()
            })
    }

}
