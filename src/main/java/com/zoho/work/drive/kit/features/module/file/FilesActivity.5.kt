package com.zoho.work.drive.kit.features.module.file

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.teamdrive.sdk.model.PrivateSpace
import com.zoho.teamdrive.sdk.model.Workspace
import com.zoho.work.drive.kit.core.SharedPref
import com.zoho.work.drive.kit.core.base.BaseActivity
import com.zoho.work.drive.kit.core.data.db.DbHandler
import com.zoho.work.drive.kit.core.data.db.MeldaLorDataBase
import com.zoho.work.drive.kit.core.data.model.PrivateSpaceObject
import com.zoho.work.drive.kit.core.interfaces.IFolderNavigationListener
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.core.utils.Toasty
import com.zoho.work.drive.kit.features.FeaturesModule
import com.zoho.work.drive.kit.features.R
import com.zoho.work.drive.kit.features.adapters.FolderNavigationAdapter
import com.zoho.work.drive.kit.features.databinding.WdActivityFilesBinding
import com.zoho.work.drive.kit.features.model.WDFilePickerDownloadObject
import com.zoho.work.drive.kit.features.model.WDFilePickerShareObject
import com.zoho.work.drive.kit.features.module.files.filemain.FileListMainFragment

class FilesActivity : BaseActivity<FilesViewModel>(), IFolderNavigationListener {

    private var fileListMainFragment: FileListMainFragment? = null
    private var mAllowBackPress: Boolean = false
    var currentFileListType: Int = 0
    var mOrganizationType: Int? = -1  // Organization Type
    var mTeamFolderBottomSheetCurrentObject: Any? = null
    private var folderNavigationAdapter: FolderNavigationAdapter? = null
    private val folderNameHeaderList: ArrayList<String> = ArrayList()
    private var mSelectedFileCount = 0
    private var  isErrorOccured = false


    lateinit var binding: WdActivityFilesBinding
    private var mRecipientsEmailIDList:ArrayList<String> = ArrayList<String>()
    private  lateinit var mWDFilePickerDownloadObjectList:ArrayList<WDFilePickerDownloadObject>
    private  lateinit var mWDFileLinkPickerList:ArrayList<WDFilePickerShareObject>

    private fun initToolBar() {
        setSupportActionBar(binding.activityFileListToolbar)
        binding.activityFileListToolbar.setNavigationIcon(R.drawable.wd_ic_back_black)
        (binding.activityFileListToolbar as Toolbar).setNavigationOnClickListener {
            try {
                // Set before the back press so the back handler can tell this toolbar tap apart
                // from a system back.
                mAllowBackPress = true
                onBackPressed()
            } catch (e: Exception) {
                Logger.print("-----Check FilesActivity onOptionsItemSelected Exception:" + e, "", 1)
            }
        }

        // A stored private space id wins over a team id. Type 45 marks the private space and type
        // 2 a workspace.
        if (SharedPref.privateSpaceId != null){
            mTeamFolderBottomSheetCurrentObject = PrivateSpaceObject(resources.getString(
                R.string.wd_my_folders), "privatespace_id", R.drawable.wd_ic_my_folder_icon, 45, -1, R.color.wd_color_mariner)
            currentFileListType = 45

        }else if (SharedPref.teamId != null){
            mTeamFolderBottomSheetCurrentObject = getWorkSpaceObject(SharedPref.teamId)
            currentFileListType = 2
        }


        if (mTeamFolderBottomSheetCurrentObject is PrivateSpaceObject) {
            val folderName: String = resources.getString(R.string.wd_my_folders)
            setTeamFolderText(4, true, true, folderName, null, -1)
        } else
            if (mTeamFolderBottomSheetCurrentObject is Workspace) {
                val folderName: String? = (mTeamFolderBottomSheetCurrentObject as Workspace).name
                setTeamFolderText(2, true, true, folderName, null, -1)
            } else
                if ( mTeamFolderBottomSheetCurrentObject is PrivateSpace) {
                    setTeamFolderText(3, true, true, resources.getString(R.string.wd_my_folders), null, -1)
                }


        binding.activityFileListToolbarLayout.toolbarTeamFolderLayout.setOnClickListener {
            Logger.print("-----Check FilesActivity activity_file_list_toolbar_layout click------", "", 1)
            showTeamFoldersBottomSheet()
        }

        binding.activityFileListToolbarLayout.orgTeamImageView.setOnClickListener {
            // Organization types 1 and 2 both open the teams sheet and 3 opens the enterprise
            // sheet. The default of -1, null or any other value does nothing.
            if (mOrganizationType != null && mOrganizationType == 2) {
                Logger.print("-----Check FilesActivity activity_file_list_toolbar_layout click ORGANIZATION_TEAM------", "", 1)
                showTeamsBottomSheet()
            } else if (mOrganizationType != null && mOrganizationType == 1) {
                showTeamsBottomSheet()
                Logger.print("-----Check FilesActivity activity_file_list_toolbar_layout click ORGANIZATION_PERSONAL------", "", 1)
            } else if (mOrganizationType != null && mOrganizationType == 3) {
                Logger.print("-----Check FilesActivity activity_file_list_toolbar_layout click ORGANIZATION_ENTERPRISE------", "", 1)
                showEnterpriseBottomSheet()
            } else {
                Logger.print("-----Check FilesActivity activity_file_list_toolbar_layout click else------", "", 1)
            }
        }

        setEnterpriseIcon()
    }

    private fun loadHeaderFiles(fileId: String?) {
        // A null id or "-1" means the root, so the breadcrumb bar is hidden.
        if (fileId == null) {
            Logger.print("-----Check FilesActivity loadHeaderFiles NULL-------")
            binding.activityFileListFolderNavigationLayout.visibility = View.GONE
        }else if (fileId.equals("-1", true)) {
            Logger.print("-----Check FilesActivity loadHeaderFiles:$fileId")
            binding.activityFileListFolderNavigationLayout.visibility = View.GONE
        } else {
            binding.activityFileListFolderNavigationLayout.visibility = View.VISIBLE
            // An id already in the path is not added again, so revisiting a folder keeps the list
            // unchanged.
            if (!folderNameHeaderList.contains(fileId)) {
                folderNameHeaderList.add(fileId)
            }
            binding.folderNavigationRecyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
            if (folderNavigationAdapter != null) {
                folderNavigationAdapter?.setFolderNavigationList(folderNameHeaderList)
            } else {
                folderNavigationAdapter = FolderNavigationAdapter(folderNameHeaderList, this)
                binding.folderNavigationRecyclerView.setAdapter(folderNavigationAdapter)
            }
            // Scrolls to the deepest entry so the current folder stays visible.
            binding.folderNavigationRecyclerView.scrollToPosition(folderNameHeaderList.size - 1)
        }
    }

    private fun onFileDownloadCompleted(callKey: Int, isCallListener: Boolean) {

        val module = FeaturesModule
        if (module.mFilesListener != null) {
            // Both picker lists are lateinit, so they must be assigned before this runs. Otherwise
            // reading the size here throws.
            Logger.print("-----Check FilesActivity onFileDownloadCompleted:${callKey}:${isCallListener}:${mWDFilePickerDownloadObjectList.size}", javaClass.simpleName, 1)
            module.mFilesListener?.onWDFilePickerDownloadList(mWDFilePickerDownloadObjectList, mRecipientsEmailIDList)
            if (isCallListener) {
                module.mFilesListener?.onWDFilePickerFileShareList(mWDFileLinkPickerList, mRecipientsEmailIDList)
            }
        }else{
            Logger.print("-----Check FilesActivity onFileDownloadCompleted Else:${callKey}:${isCallListener}:${mWDFilePickerDownloadObjectList.size}", javaClass.simpleName, 1)

        }

        // The activity closes whether or not a listener was registered, so results are lost when
        // there is none.
        finish()
    }



    internal fun loadPrivateSpaceByDefault() {
        val mPrivateSpaceBottomSheetObject = PrivateSpaceObject(resources.getString(
            R.string.wd_my_folders), "privatespace_id", R.drawable.wd_ic_my_folder_icon, 45, -1, R.color.wd_color_mariner)
        // The current object and type must be set before the fragment is created, since the
        // toolbar click handlers read them.
        this.mTeamFolderBottomSheetCurrentObject = mPrivateSpaceBottomSheetObject

        currentFileListType = 45
        val bundle = Bundle()
        bundle.putParcelable("parentPrivateFile", mPrivateSpaceBottomSheetObject)
        initFileListFragment(bundle)
        val folderName: String = resources.getString(R.string.wd_my_folders)
        setTeamFolderText(
            1,
            true,
            true,
            folderName,
            null,
            -1
        )
    }

    internal fun onInitialLoadSuccess() {
        if (SharedPref.privateSpaceId != null) {
            Logger.print("-----Check FilesActivity onInitialLoadSuccess 3------", javaClass.simpleName, 1)
            loadPrivateSpaceByDefault()
        } else if (SharedPref.teamId != null) {
            // If the stored team is not cached in the database, this falls back to the private
            // space instead of leaving the screen empty.
            val workSpaceDTO = MeldaLorDataBase.getDatabase()?.workSpaceDao()?.getWorkSpaceFromID(SharedPref.teamId)
            if (workSpaceDTO != null) {
                Logger.print("-----Check FilesActivity onInitialLoadSuccess 1------", javaClass.simpleName, 1)
                val workspaceFile = DbHandler.getWorkspaceFromDto(workSpaceDTO)
                val name = workspaceFile.name
                setTeamFolderText(5, true, true, name, null, -1)
                val bundle = Bundle()
                bundle.putSerializable("parentWorkspaceFile", workspaceFile)
                initFileListFragment(bundle)
            } else {
                Logger.print("-----Check FilesActivity onInitialLoadSuccess 2------", javaClass.simpleName, 1)
                loadPrivateSpaceByDefault()
            }
        } else {
            Logger.print("-----Check FilesActivity onInitialLoadSuccess Else------", javaClass.simpleName, 1)
        }
    }

    private fun onRootNavigationClick(folderId: View) {
        clearNavigationList()
        binding.activityFileListFolderNavigationLayout.visibility = View.GONE
        onRootFolderClick()
    }

    internal fun onBottomSheetWorkspaceObjectSelected(workspaceInfo: Workspace?) {
        Logger.print("-----Check FilesActivity workspaceSelectedListener workspaceInfo getWorkspaceObject:"+workspaceInfo?.name+":"+workspaceInfo?.workspaceId, javaClass.simpleName, 1)
        // The old breadcrumb path belongs to the previous space, so it is cleared before
        // switching.
        clearNavigationList()

        currentFileListType = 2
        mTeamFolderBottomSheetCurrentObject = workspaceInfo
        workspaceInfo?.let {
            // The completion callback is ignored, so the title below is set without waiting for
            // the parent id update.
            updateParentId(it){ _, _ -> }
        }
        val folderName: String? = workspaceInfo?.name
        setTeamFolderText(7, true, true, folderName, null, -1)
    }

    // Collects share links; once every selected file is accounted for, hands them to the listener.
    internal fun onLinkAPISuccess(
        resourceId: String?,
        resourceType: Int,
        resourceName: String?,
        webUrl: String?,
        extn: String?,
        fileSize: String?,
        shareLink: String?,
        isSuccess: Boolean,
        errorMessage: String?,
        isCallListener: Int,
        isCallback: Boolean
    ) {
        showSimpleLoader()
        if (errorMessage != null) {
            // Once set, the flag stays set across later calls until the error branch below resets
            // it, so one failed file fails the whole batch.
            isErrorOccured = true
        }
        if (shareLink != null) {
            mWDFileLinkPickerList.add(WDFilePickerShareObject(resourceId, resourceType, resourceName, webUrl, extn, fileSize, shareLink, isSuccess, errorMessage))
        }else{
            // A file that yields no link is dropped from the expected count rather than added, so
            // it is never waited for.
            mSelectedFileCount--
        }

        // Completion needs both the caller's final-callback flag and every remaining selected file
        // having a link. Each null link lowers the target: with 3 files selected and 1 returning
        // no link, the target drops to 2 and two collected links complete the batch.
        if (isCallback && mSelectedFileCount == mWDFileLinkPickerList.size) {
            val module = FeaturesModule
            if (module.mFilesListener != null) {
                Logger.print("-----Check FilesActivity onLinkAPISuccess:"+mWDFileLinkPickerList.size+" ", javaClass.simpleName)
                // On failure the screen stays open: the collected links are discarded and the list
                // is refreshed so the user can retry, and the listener is not called.
                if(isErrorOccured){
                    Toasty.show(R.string.wd_share_fail,0)
                    hideSimpleLoader(7)
                    isErrorOccured = false
                    mWDFileLinkPickerList.clear()
                    fileListMainFragment?.refreshList()
                }else{
                    module.mFilesListener?.onWDFilePickerFileShareList(mWDFileLinkPickerList, mRecipientsEmailIDList)
                    mWDFileLinkPickerList.clear()
                    finish()
                }
            }else{
                Logger.print("-----Check FilesActivity onLinkAPISuccess else:"+mWDFileLinkPickerList.size+", mFilesListener null", javaClass.simpleName)
            }

        } else if (isCallListener == 0 && !isCallback) {
            Logger.print("-----Check FilesActivity onLinkAPISuccess isCallListener false", javaClass.simpleName)
            onFileDownloadCompleted(5, true)
        } else if (isCallListener != 0) {
            Logger.print("-----Check FilesActivity onLinkAPISuccess isCallListener:"+isCallListener, javaClass.simpleName, 1)
        }
    }

}
