package com.zoho.work.drive.kit.features.module.file

import android.content.BroadcastReceiver
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zoho.teamdrive.sdk.model.Files
import com.zoho.teamdrive.sdk.model.PrivateSpace
import com.zoho.teamdrive.sdk.model.Team
import com.zoho.teamdrive.sdk.model.Workspace
import com.zoho.work.drive.kit.core.AppSnippet
import com.zoho.work.drive.kit.core.CoreModule
import com.zoho.work.drive.kit.core.SharedPref
import com.zoho.work.drive.kit.core.base.BaseActivity
import com.zoho.work.drive.kit.core.customSwipeRefresh.LottiePullToRefreshes
import com.zoho.work.drive.kit.core.data.db.DbHandler
import com.zoho.work.drive.kit.core.data.db.MeldaLorDataBase
import com.zoho.work.drive.kit.core.helper.ApiSdkHelper
import com.zoho.work.drive.kit.core.interfaces.IFolderNavigationListener
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.core.utils.restrictScreenShot
import com.zoho.work.drive.kit.features.R
import com.zoho.work.drive.kit.features.adapters.FolderNavigationAdapter
import com.zoho.work.drive.kit.features.constants.FilePickerType
import com.zoho.work.drive.kit.features.databinding.WdActivityFilesBinding
import com.zoho.work.drive.kit.features.module.files.filemain.FileListMainFragment
import vl.f_2

// This file shows part of the FilesActivity class: the parent folder update, back press
// handling, activity startup, the lifecycle receivers, and the companion's intent helpers.
// Members used here and declared in other parts of the class:
//   private fun getLicenseObject(organizationId: String)
//   private fun getModel(): FilesViewModel
//   private fun getOrgFoldersList(team: Team?)
//   private fun getOrganizationType()
//   fun getTeamFolderList(id: String, flag: Boolean, flag1: Boolean)
//   fun hideBottomSelectionLayout()
//   fun initFileListFragment(bundle: Bundle)
//   private fun initToolBar()
//   fun loadPrivateSpaceByDefault()
//   private fun setObservers()
//   fun setTeamFolderText(index: Int, flag: Boolean, flag1: Boolean, text: String, drawable: Drawable?, index1: Int)
class FilesActivity : BaseActivity<FilesViewModel>(), IFolderNavigationListener {

    internal lateinit var binding: WdActivityFilesBinding

    private val folderNameHeaderList = ArrayList<String>()
    internal var mIsToShowSwitchedOrg = false
    internal var mOrganizationType: Int? = -1
    private var folderNavigationAdapter: FolderNavigationAdapter? = null
    private var mSubFolderFile: Files? = null
    private var enableAttachment = false
    private var mIsShowRecipientUI = true
    private var pickerType: FilePickerType = FilePickerType.ALL_FILES
    private var fileAttachmentCount = -1
    private var mRecipientsEmailIDList = ArrayList<String>()
    private var isFileMainFragmentinit = false

    private lateinit var swipeListener: f_2<LottiePullToRefreshes>
    private lateinit var initialApiReceiver: BroadcastReceiver
    private lateinit var downloadReceiver: BroadcastReceiver


    companion object{
        var filePickerType: FilePickerType = FilePickerType.ALL_FILES

        fun newIntent(
            pickerType: FilePickerType = FilePickerType.ALL_FILES,
            emailIDList: ArrayList<String> = ArrayList(),
            isToShowRecipientUI: Boolean = true,
            enableAttachment: Boolean = false,
            isToLoadSwitchedOrg: Boolean = true,
            maxFileAttachmentCount: Int = 1
        ): Intent {
            // This companion field is shared across instances and is overwritten on every
            // newIntent call, so the last call wins.
            filePickerType = pickerType
            val intent = Intent(CoreModule.applicationContext, FilesActivity::class.java)
            // The user id extra is added only when one is known.
            if (CoreModule.authHelper.zUid.isNotEmpty()) {
                intent.putExtra("user_zuid", CoreModule.authHelper.zUid)
            }
            intent.putExtra("zoho_files_type", pickerType.name)
            intent.putExtra("is_to_show_recipient_link_ui", isToShowRecipientUI)
            intent.putExtra("enable_attachment", enableAttachment)
            intent.putExtra("is_to_load_switched_org", isToLoadSwitchedOrg)
            intent.putExtra("wd_max_file_attachment_count", maxFileAttachmentCount)
            // An empty list adds no extra, so onCreate leaves mRecipientsEmailIDList empty.
            if (emailIDList.isNotEmpty()) {
                intent.putStringArrayListExtra("recipient_email_id_list", emailIDList)
            }
            return intent
        }
    }

    /**
     * Both receivers are lateinit and must be assigned before onStart, or registration throws.
     * Broadcasts arrive only between onStart and onStop.
     */
    override fun onStart() {
        super.onStart()
        val inputFilter = IntentFilter("com.zoho.work.drive.kit.services.DownloadServices")
        val initialFilter = IntentFilter("com.zoho.work.drive.InitialApiAction")
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver,inputFilter)
        LocalBroadcastManager.getInstance(this).registerReceiver(initialApiReceiver,initialFilter)
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(initialApiReceiver)
    }

    private var mAllowBackPress = false

    /**
     * The fragment handles back first. If its onBackPressed returns false, the press is consumed
     * and nothing else runs.
     */
    override fun onBackPressed() {
        if (isFileMainFragmentinit) {
            val fileMainListFragment = supportFragmentManager.findFragmentByTag("tag_file_list_main_fragment") as FileListMainFragment
            if (!fileMainListFragment.onBackPressed()) {
                return
            }
            super.onBackPressed()
        }
        // mAllowBackPress is set only by the folder name click with two or more headers. It makes
        // the next back press skip header trimming and go straight to the activity's default
        // handling, and is then reset.
        if (folderNameHeaderList.size > 0 && !mAllowBackPress) {
            folderNameHeaderList.removeAt(folderNameHeaderList.size - 1)
            if (folderNameHeaderList.size > 0) {
                // After removeAt, size equals the removed index. For example, three headers become
                // two and position 2 is notified.
                folderNavigationAdapter?.notifyItemRemoved(folderNameHeaderList.size)
            } else {
                // When the last header is gone, this runs the folder name click listener. With
                // fewer than two headers, that listener resets the view to Home.
                binding.folderNameText.callOnClick()
            }
        } else {
            mAllowBackPress = false
            super.onBackPressed()
        }
    }

    override fun onRootFolderClicked(folderName: String?, workspace: Workspace?, files: Files?) {}

    override fun onPrivateSpaceRootFolderClicked(folderName: String?, space: PrivateSpace?, files: Files?) {}

    /**
     * A null folder is ignored, so the previous mSubFolderFile is kept.
     */
    override fun onSubFolderClicked(folderName: String?, files: Files?) {
        if (files == null) {
            return
        }
        mSubFolderFile = files
    }

    /**
     * On success, the workspace name is shown and consumer gets the token. On failure, a dialog
     * offers Retry or Cancel, and Cancel finishes the activity.
     */
    private fun updateParentId(workspace: Workspace, consumer: (Workspace, token: String) -> Unit) {
        ApiSdkHelper.getOAuthToken(resourceId = workspace.resourceId, onSuccess = { oAuthToken: String, _: HashMap<String, String> ->
            setTeamFolderText(
                5, true, true,
                workspace.name, null, -1
            )
            consumer(workspace, oAuthToken)
        }) { errorMessage ->

            val dialog = AppSnippet.showAlertDialog(this@FilesActivity, DialogInterface.OnClickListener { dialog, which ->
                    updateParentId(workspace) { _, _ -> }
                }, DialogInterface.OnClickListener { _, _ -> finish()
                },
                R.string.wd_error_title, errorMessage,
                R.string.wd_retry,
                R.string.wd_cancel, false
            )
            dialog?.restrictScreenShot()
            dialog?.show()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setViewModel(getModel())
        super.onCreate(savedInstanceState)
        // A themeRes of 0 means no override. The theme is applied before setContentView so the
        // layout inflates with it.
        if(CoreModule.themeRes != 0){
            setTheme(CoreModule.themeRes)
        }

        binding = DataBindingUtil.setContentView(this@FilesActivity, R.layout.wd_activity_files)
        // A missing key keeps ALL_FILES. An unknown or empty name makes valueOf throw, which also
        // falls back to ALL_FILES.
        if (intent.extras?.containsKey("zoho_files_type") == true) try {
            pickerType = FilePickerType.valueOf(intent.extras?.getString("zoho_files_type") ?: "")
        } catch (e: Exception) {
            pickerType = FilePickerType.ALL_FILES
        }
        if (intent.extras?.containsKey("enable_attachment") == true)
            intent.extras?.getBoolean("enable_attachment")?.let {
                enableAttachment = it
            }
        if (intent.extras?.containsKey("recipient_email_id_list") == true)
            intent.extras?.let {
                intent.extras?.getStringArrayList("recipient_email_id_list")?.let {emailIDList ->
                    mRecipientsEmailIDList.addAll(emailIDList)
                }
            }
        if (intent.extras?.containsKey("is_to_show_recipient_link_ui") == true)
            intent.extras?.getBoolean("is_to_show_recipient_link_ui", false)?.let {
            mIsShowRecipientUI = it
        }
        // Without this extra, fileAttachmentCount stays -1. newIntent always sends it, with a
        // default of 1.
        if (intent.extras?.containsKey("wd_max_file_attachment_count") == true)
            intent.extras?.getInt("wd_max_file_attachment_count", 0)?.let {
            fileAttachmentCount = it
            }

        binding.lifecycleOwner = this@FilesActivity



        viewModel.init(intent.extras)

        // After a successful initial load, a private space takes priority over a team workspace.
        // If no workspace row is found, the bundle still carries the picker type but no
        // parentWorkspaceFile.
        if(SharedPref.isInitialLoadSuccess) {
            if (SharedPref.privateSpaceId != null) {
                loadPrivateSpaceByDefault()
            } else if (SharedPref.teamId != null) {
                val workspace = MeldaLorDataBase.getDatabase()?.workSpaceDao()?.getWorkSpaceFromID(SharedPref.teamId)
                initFileListFragment(Bundle().apply {
                    workspace?.let { putSerializable("parentWorkspaceFile", DbHandler.getWorkspaceFromDto(it)) }
                    putString("zoho_files_type",pickerType.name)
                })
            }
        }

        // The api fetch table is cleared on every creation of this activity.
        MeldaLorDataBase.getDatabase()?.apiFetchLoaderDao()?.deleteApiFetchTable()

        getOrganizationType()

        setObservers()

        initToolBar()

        hideBottomSelectionLayout()

        // The switched-org flag is read only when an organization id is stored, and it is set
        // before getLicenseObject runs.
        SharedPref.organizationID?.let { organizationID ->
            if(intent.extras?.containsKey("is_to_load_switched_org") == true) {
                intent.extras?.getBoolean("is_to_load_switched_org", false)?.let {
                    mIsToShowSwitchedOrg = it
                }
            }
            getLicenseObject(organizationID)
        }

        // This relies on getOrganizationType having run above. While the value is still -1, it
        // falls to else. Values 1, 2 and 3 are logged as personal, team and enterprise editions.
        when (mOrganizationType) {
            1 -> {
                loadPrivateSpaceByDefault()
               Logger.print("-----Check FilesActivity onCreate PERSONAL_EDITION------", javaClass.simpleName, 3)
            }
            2 -> {
                val team: Team? = DbHandler.getTeamFromId(SharedPref.teamId)
                if (team != null) {
                    Logger.print("-----Check FilesActivity onCreate TEAM_EDITION:" + team.name, javaClass.simpleName, 3)
                    // A team edition with no stored team loads nothing.
                    getTeamFolderList(team.id, false, true)
                } else {
                    Logger.print("-----Check FilesActivity onCreate TEAM_EDITION NULL--------", javaClass.simpleName, 3)
                }
            }
            3 -> {
                val team: Team? = DbHandler.getTeamFromId(SharedPref.teamId)
                if (team != null) {
                    Logger.print("-----Check FilesActivity onCreate ENTERPRISE_EDITION :" + team.name, javaClass.simpleName, 3)
                    getOrgFoldersList(team)
                } else {
                    Logger.print("-----Check FilesActivity onCreate ENTERPRISE_EDITION  NULL--------", javaClass.simpleName, 3)
                    // An enterprise edition still loads org folders when no team is found.
                    getOrgFoldersList(null)
                }
            }
            else -> Logger.print("-----Check FilesActivity activity_file_list_toolbar_layout click else------", "", 1)
        }
        // The same listener serves both swipe layouts.
        binding.activityFileListSwipeLayout.refreshes().subscribe(swipeListener)
        binding.noFileSwipelayout.refreshes().subscribe(swipeListener)
        // With two or more headers, this pops the fragment's stack and forces a plain back press.
        // Otherwise it resets to Home.
        binding.folderNameText.setOnClickListener {v->
            if(folderNameHeaderList.size >= 2){
                if(isFileMainFragmentinit) {
                    val fileMainListFragment = supportFragmentManager.findFragmentByTag("tag_file_list_main_fragment") as FileListMainFragment
                    fileMainListFragment.popFragmentFromStack()
                }
                mAllowBackPress = true
                onBackPressed()
            } else {
                if (isFileMainFragmentinit) {
                    setTeamFolderText(R.string.installed, true, true, "Home", getDrawable(R.drawable.wd_files_icon_installed),R.font.zoho_puvi_medium)
                    if(folderNameHeaderList.isNotEmpty()){
                        // The adapter gets the list before its last entry is dropped here.
                        folderNavigationAdapter?.setFolderNavigationList(folderNameHeaderList)
                        folderNameHeaderList.removeAt(folderNameHeaderList.size - 1)
                    }
                    binding.activityFileListFolderIcon.visibility = View.GONE
                    // This clears its own listener, so further taps do nothing until a new one is
                    // set.
                    binding.folderNameText.setOnClickListener{}

                    if(pickerType==FilePickerType.IMAGE){
                        (binding.activityFileListFolderIcon.drawable as Animatable).stop()
                        binding.wdBackIcon.visibility = View.GONE
                    }
                    val fileMainListFragment = supportFragmentManager.findFragmentByTag("tag_file_list_main_fragment") as FileListMainFragment
                    fileMainListFragment.cancelAllFetchingFiles()
                }
            }
        }
    }

}
