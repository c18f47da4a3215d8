/*
 * Hosts a file picker that loads the user's organization, team folders or private space, shows a
 * FileListMainFragment for browsing, and returns the chosen files to
 * FeaturesModule.mFilesListener. Depending on the path, it returns them as downloaded copies, as
 * share links or as a single file model. onCreate reads the intent extras, picks a starting space
 * from SharedPref and the edition code, and starts token-gated SDK calls. Their RxJava chains run
 * on the io scheduler and report on the main thread through small observer classes. The fragment's
 * selection fills mSelectedFileList; onSelectedFilesListClicked then opens AttachFilesFragment,
 * whose callbacks fill the download and link lists. Download progress arrives through WorkManager
 * state and local broadcasts, and most completion paths call the listener and then finish the
 * activity.
 */
package com.zoho.work.drive.kit.features.module.file

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import android.animation.Animator
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.zoho.teamdrive.sdk.model.Files
import com.zoho.work.drive.kit.core.base.BaseActivity
import com.zoho.work.drive.kit.core.customSwipeRefresh.LottiePullToRefreshes
import com.zoho.work.drive.kit.core.interfaces.IFolderNavigationListener
import com.zoho.work.drive.kit.features.adapters.FolderNavigationAdapter
import com.zoho.work.drive.kit.features.constants.FilePickerType
import com.zoho.work.drive.kit.features.databinding.WdActivityFilesBinding
import com.zoho.work.drive.kit.features.model.WDFilePickerDownloadObject
import com.zoho.work.drive.kit.features.model.WDFilePickerShareObject
import com.zoho.work.drive.kit.features.module.files.filemain.FileListMainFragment
import com.zoho.work.drive.kit.features.module.files.filemain.FileListMainFragmentListener
import io.reactivex.functions.Consumer
import java.io.File
import android.animation.AnimatorListenerAdapter
import android.content.DialogInterface
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.zoho.teamdrive.sdk.constants.ZTeamDriveSDKConstants
import com.zoho.teamdrive.sdk.model.Permission
import com.zoho.work.drive.kit.core.AppSnippet
import com.zoho.work.drive.kit.core.interfaces.IAttachmentShareSelectionListener
import com.zoho.work.drive.kit.core.utils.DocsUserRoles
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.core.utils.NetworkUtil
import com.zoho.work.drive.kit.core.utils.StorageUtil
import com.zoho.work.drive.kit.core.utils.Toasty
import com.zoho.work.drive.kit.core.utils.ZWDSDKObjectConversionUtil
import com.zoho.work.drive.kit.core.utils.restrictScreenShot
import com.zoho.work.drive.kit.features.FeaturesModule
import com.zoho.work.drive.kit.features.R
import com.zoho.work.drive.kit.features.module.files.Status
import com.zoho.meldalor.webservice.data.model.FileInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.work.WorkInfo
import com.zoho.teamdrive.sdk.model.PrivateSpace
import com.zoho.teamdrive.sdk.model.Workspace
import com.zoho.work.drive.kit.core.CoreModule
import com.zoho.work.drive.kit.core.apis.GetSDKConnector
import com.zoho.work.drive.kit.core.data.db.DbHandler
import com.zoho.work.drive.kit.core.data.model.PrivateSpaceObject
import com.zoho.work.drive.kit.core.helper.ApiSdkHelper
import com.zoho.work.drive.kit.core.utils.getWorkInfoByTagLiveData
import com.zoho.work.drive.kit.core.utils.initDownloadWork
import com.zoho.work.drive.kit.core.utils.toFileInfo
import com.zoho.work.drive.kit.core.utils.toFiles
import kotlin.jvm.internal.Ref
import app.meldalor.files.FileRepository
import android.os.Bundle
import android.util.Log
import com.zoho.teamdrive.sdk.model.Team
import com.zoho.work.drive.kit.core.SharedPref
import com.zoho.work.drive.kit.core.data.db.MeldaLorDataBase
import androidx.appcompat.widget.Toolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.zoho.teamdrive.sdk.model.Organization
import com.zoho.work.drive.kit.core.utils.DocsUtil
import com.zoho.work.drive.kit.features.fragments.AttachFilesFragment
import com.zoho.work.drive.kit.features.model.toFileModel
import java.io.Serializable
import java.util.ArrayList
import androidx.constraintlayout.widget.ConstraintLayout
import com.zoho.work.drive.kit.core.bottomsheets.MeldaLorBottomSheet
import android.widget.RelativeLayout
import android.widget.Toast
import com.zoho.work.drive.kit.core.interfaces.IOrganizationSwitchListener
import com.zoho.work.drive.kit.features.bottomsheets.OrganizationSwitchBottomSheet
import android.content.IntentFilter
import android.graphics.drawable.Animatable
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Implements IFolderNavigationListener for the breadcrumb adapter; of those callbacks only
 * onSubFolderClicked stores anything. Much of the state below is mutable lists and counters shared
 * between the download receiver, the attach callbacks and onLinkAPISuccess, so changing one
 * completion check usually means checking the others.
 */
class FilesActivity : BaseActivity<FilesViewModel>(), IFolderNavigationListener {
    internal var mCurrentParentObject: Any? = null
    /**
     * File whose download doActionAfterPermission starts. onAttachAsCopySelected overwrites it for
     * each selected file that has no cached copy, and only the value present when the action runs
     * is used.
     */
    private var filesObject : Files? = null
    /**
     * Breadcrumb ids in navigation order. loadHeaderFiles appends ids without duplicates,
     * onBackPressed and the folder-name click drop the last entry, and clearNavigationList empties
     * it. With entries a, b, c, one back press removes c and tells the adapter about a removal at
     * position 2.
     */
    private val folderNameHeaderList: ArrayList<String> = ArrayList()
    /**
     * Sub folder last reported through onSubFolderClicked. While it is set, a pull-to-refresh
     * reopens it instead of the space root; clearNavigationList resets it to null.
     */
    private var mSubFolderFile: Files? = null
    /**
     * Picker mode read from the picker-type extra in onCreate. It stays ALL_FILES when that extra
     * is absent or names no FilePickerType constant. Its name is written into the attach bundle,
     * while layout behaviour follows the companion filePickerType instead.
     */
    private var pickerType : FilePickerType = FilePickerType.ALL_FILES
    /**
     * Action code stored in executeActionAfterPermission and compared in doActionAfterPermission;
     * only this value starts a download there.
     */
    private val ATTACH_AS_COPY_ACTION = 172
    /**
     * Space currently shown: a PrivateSpaceObject, a PrivateSpace or a Workspace.
     * getCurrentSelectedFileType, the attach bundle, pull-to-refresh, the toolbar title and the
     * bottom sheets all branch on its runtime type. Any new kind of space has to be handled in
     * each of those checks.
     */
    var mTeamFolderBottomSheetCurrentObject: Any? = null
    /**
     * Team shown in the team and enterprise sheets. The first time a sheet opens without one, it
     * is filled from DbHandler using the stored team id; showEnterpriseBottomSheet casts it to
     * Team.
     */
    var mTeamBottomSheetCurrentObject: Any? = null
    private var folderNavigationAdapter : FolderNavigationAdapter? = null
    private var fileListMainFragment : FileListMainFragment? = null
    /**
     * Set only after initFileListFragment has committed the fragment. onBackPressed and the
     * folder-name click rely on it meaning that a fragment tagged tag_file_list_main_fragment
     * exists.
     */
    private var isFileMainFragmentinit = false
    /**
     * This flag and enableAttachment come from launch extras and are copied unchanged into the
     * attach bundle by onSelectedFilesListClicked.
     */
    private var mIsShowRecipientUI = true
    private var enableAttachment = false
    /**
     * Created by the activity viewModels delegate through FilesActivityModelFactoryProvider.
     * onCreate assigns it to the base class's viewModel, which the rest of the class reads.
     */
    private val model: FilesViewModel by viewModels(factoryProducer = FilesActivityModelFactoryProvider)
    //region -- Lateinit Variables --
    lateinit var binding: WdActivityFilesBinding
    var isFromOrgFolderFiles: Boolean = false
    /**
     * Edition code copied from SharedPref by getOrganizationType. Both -1 and null match no
     * branch: the toolbar org icon hides, and the sheet and onCreate branches only log. The code's
     * own logs name 1 personal, 2 team and 3 enterprise edition.
     */
    var mOrganizationType: Int? = -1
    var isFromTeamFolder: Boolean = false
    /**
     * Maximum attachment count passed to FileListMainFragment. It stays -1 without the extra;
     * newIntent always supplies the extra, with a default of 1.
     */
    private var fileAttachmentCount: Int = -1
    /**
     * Recipient addresses from the launch extra. When the list is not empty, type 6701 link
     * sharing creates a personal view permission per address and file instead of returning plain
     * links. The list accompanies every listener call.
     */
    private var mRecipientsEmailIDList:ArrayList<String> = ArrayList<String>()
    var mIsToShowSwitchedOrg: Boolean = false
    /**
     * Current selection from the list fragment, replaced as a whole on each onMultipleFileSelected
     * and read by onSelectedFilesListClicked.
     */
    internal val mSelectedFileList = mutableListOf<Files>()
    /**
     * Files queued for copy attachment. addAll keeps earlier batches, so
     * mSelectedFilesToDownloadCount is a running total across onAttachAsCopySelected calls.
     */
    private var mSelectedFilesToDownloadList: ArrayList<Files> = ArrayList()
    private var executeActionAfterPermission: Int = 0
    /**
     * Paths and File objects collected from download broadcasts with status 4. Each is appended
     * only when its own extra is present, so the two lists can differ in length.
     */
    private var mDownloadFilePathList: ArrayList<String> = ArrayList()
    private val mDownloadFileObjectList: ArrayList<File?> = ArrayList()
    /**
     * Progress dialog created on first use by showDownloadProgress and then reused. Completion
     * paths dismiss it but keep the reference, so a later showDownloadProgress shows the same
     * instance again.
     */
    private var mProgressDialog: ProgressDialog? = null
    /**
     * One-shot flag that lets onBackPressed skip the breadcrumb pop. The toolbar back arrow and
     * the folder-name click set it, and the plain back path resets it to false.
     */
    private var mAllowBackPress: Boolean = false
    /**
     * True unless onAttachAsBothLinkCopy runs. When false, copy completion waits until both the
     * download list and the link list match their expected sizes, instead of finishing on
     * downloads alone.
     */
    private var mIsCallListener: Boolean = true
    /**
     * Downloads finished so far, advanced by status 4 broadcasts. It is reset together with the
     * total when status 5 delivers a whole list.
     */
    private var mDownloadedCount: Int = 0
    /**
     * List type handed to the view model and the attach bundle: 45 for the default private space,
     * 2 for a workspace, or a PrivateSpaceObject's intItemType after a refresh.
     */
    internal var currentFileListType: Int = 0
    /**
     * Expected halves of a combined copy-and-link attach, stored by onAttachAsBothLinkCopy. Their
     * sizes are compared with the collected download and link lists to decide when both halves are
     * done.
     */
    private var mShareFilesList: List<Files> = listOf()
    private var mDownloadFilesList: List<Files> = listOf()
    /**
     * Number of link results still expected. onAttachAsLinkSelected sets it to the selection size,
     * and onLinkAPISuccess lowers it for each result that has no link. A batch of three with one
     * missing link therefore completes at two collected links.
     */
    private var mSelectedFileCount: Int = 0
    private var mSelectedFilesToDownloadCount: Int = 0
    private val swipeListener = Consumer<LottiePullToRefreshes> {
        // A pull on either swipe layout reloads what is on screen.
        swipeListener(this@FilesActivity, it)
    }
    /**
     * One error JSON string per status 6 broadcast, built from the failed file and its message.
     */
    private val mShareErrorMessageList: ArrayList<String?> = ArrayList<String?>()
    /**
     * Copies to return to the listener. Status 5 broadcasts append whole batches, and
     * onAttachAsCopySelected adds files that are already cached.
     */
    private  var mWDFilePickerDownloadObjectList:ArrayList<WDFilePickerDownloadObject> = ArrayList()
    /**
     * Set by any link result that carries an error message. When the batch completes, it turns
     * completion into a failure toast and a list refresh, and is reset there.
     */
    private var  isErrorOccured = false
    /**
     * Share links collected for return. The list is cleared after hand-off to the listener, after
     * a failed batch and on list refresh.
     */
    private val mWDFileLinkPickerList: ArrayList<WDFilePickerShareObject?> = ArrayList()
    /**
     * On the initial API action, hides the loader, refreshes the org icon and opens the license
     * dialog when the broadcast flags an expired license.
     */
    private val initialApiReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            hideSimpleLoader(6)
            setEnterpriseIcon()
            // The flag is read only when the intent and its extras exist. Bundle.getBoolean
            // returns false for a missing key, so no dialog shows in that case.
            val isLicenseExpired = intent != null && intent.extras != null && intent.extras!!.getBoolean("is_license_expired")
            if (isLicenseExpired) {
                showLicenseExpiredDialog()
            }
        }
    }
    /**
     * Shared click listener for every MeldaLorBottomSheet this activity opens.
     */
    internal val mIWDBottomSheetListener: BottomSheetItemListener = BottomSheetItemListener(this@FilesActivity)
    /**
     * Handles download broadcasts keyed by an integer download_status; bundles without that key
     * are ignored.
     */
    private val downloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val bundle = intent.extras
            if (bundle != null && bundle.containsKey("download_status")) {
                val result: Int = bundle.getInt("download_status")
                when (result) {
                    // Status 4 records one finished file, advances the count and closes the dialog
                    // when the count reaches the total, for example on the third of three.
                    4 -> {
                        val downloadedFile = intent.extras?.getSerializable("downloaded_file_object") as File?
                        val downloadedPaths = intent.extras?.getString("downloaded_file_paths")
                        if (downloadedFile != null) {
                            mDownloadFileObjectList.add(downloadedFile)
                        }
                        if (downloadedPaths != null) {
                            mDownloadFilePathList.add(downloadedPaths)
                        }
                        // Progress counts this file as done and stores it; with 0 done of 3
                        // the dialog shows 1 of 3.
                        showDownloadProgress(++mDownloadedCount, mSelectedFilesToDownloadCount)
                        if (mDownloadedCount == mSelectedFilesToDownloadCount) {
                            if (mProgressDialog != null) {
                                mProgressDialog?.dismiss()
                                mProgressDialog?.cancel()
                            }
                        }
                    }
                    // Statuses 7 and 11 only redraw the dialog at the current count.
                    7, 11 -> showDownloadProgress(mDownloadedCount, mSelectedFilesToDownloadCount)
                    // Status 6 stores the failure as JSON and closes any dialog. When no dialog
                    // was ever created it returns early, but the error is already stored by then.
                    6 -> {
                        // Requires the Downloading extra to hold a Files object; the cast throws
                        // otherwise.
                        val file = bundle.getSerializable("Downloading") as Files
                        val downloadFailedMessage = bundle.getString("download_failed_message")
                        val fileObjectStr = ZWDSDKObjectConversionUtil.getErrorObjectAsJSON(file, null, downloadFailedMessage)
                        mShareErrorMessageList.add(fileObjectStr)
                        Logger.print("-----Check FilesActivity BroadcastReceiver onReceive FILES_DOWNLOAD_FAILED:$downloadFailedMessage", javaClass.simpleName, 1)
                        if (mProgressDialog == null) {
                            return
                        }
                        mProgressDialog?.dismiss()
                        mProgressDialog?.cancel()
                    }
                    // Status 5 carries the whole downloaded list. The counters reset for the next
                    // batch, the list is appended, and onFileDownloadCompleted hands it on and
                    // finishes the activity.
                    5 -> {
                        val downloadedFilesList: List<WDFilePickerDownloadObject> = bundle
                                .getSerializable("downloaded_files_list") as List<WDFilePickerDownloadObject>
                        Logger.print("-----Check FilesActivity BroadcastReceiver onReceive:" + mWDFilePickerDownloadObjectList.size + ", " + downloadedFilesList.size, javaClass.simpleName, 1)
                        if (mProgressDialog != null) {
                            mProgressDialog?.dismiss()
                            mProgressDialog?.cancel()
                        }
                        mSelectedFilesToDownloadCount = 0
                        mDownloadedCount = 0
                        mWDFilePickerDownloadObjectList.addAll(downloadedFilesList)
                        onFileDownloadCompleted(1, false)
                    }
                }
            }
        }
    }
    /**
     * Receives choices from AttachFilesFragment. Each path builds WDFilePickerDownloadObject or
     * WDFilePickerShareObject entries and ends in onFileDownloadCompleted, onLinkAPISuccess or a
     * direct listener call.
     */
    private val mSetShareSelectionListener = object : IAttachmentShareSelectionListener {
        override fun getStoragePermission() {
        }

        override fun onAttachAsCopySelected(selectedList: List<Files>,
                                            isDownload: Boolean,
                                            isCallTeamDrivePermissions: Boolean) {
            // Only the download path does work; any other call is just logged.
            if (isDownload) {
                mSelectedFilesToDownloadList.addAll(selectedList)
                mSelectedFilesToDownloadCount = mSelectedFilesToDownloadList.size
                for (file in selectedList) {
                    Logger.print("-----Check FilesActivity onAttachAsCopySelected File Name:" + file.name, javaClass.simpleName, 1)
                    // Looks up a cached copy from the resource id and modified time. An existing
                    // copy is attached at once with code 6706 and the download path, without any
                    // network call.
                    val downloadFile: File = StorageUtil.getFileForPreview(file.resourceId, file.modifiedTimeInMillisecond)
                    Logger.print("-----Check FilesActivity onAttachAsCopySelected filePath:" + downloadFile.absolutePath, javaClass.simpleName, 1)
                    if (downloadFile.exists()) {
                        Logger.print("-----Check FilesActivity onAttachAsCopySelected File Exists:$downloadFile", javaClass.simpleName, 1)
                        mWDFilePickerDownloadObjectList.add(WDFilePickerDownloadObject(file.name,
                                6706, resources.getString(R.string.wd_file_attachment),
                                file.resourceId, ZWDSDKObjectConversionUtil.getFilesObjectAsJSON(file), downloadFile,
                                StorageUtil.getDownloadPath(), null, true, ""))
                    } else {
                        Logger.print("-----Check FilesActivity onAttachAsCopySelected File NOT Exists:$downloadFile", javaClass.simpleName, 1)
                        // Without a cached copy the file is downloaded through WorkManager.
                        // filesObject has to be set first, because doActionAfterPermission reads
                        // that field rather than a parameter.
                        this@FilesActivity.filesObject = file
                        executeActionAfterPermission = ATTACH_AS_COPY_ACTION
                        doActionAfterPermission(executeActionAfterPermission)
                    }
                    // Completion is checked after every file. For example, two cached files with
                    // mIsCallListener true reach list size 2 of count 2 on the second pass and
                    // finish. A file still downloading is not counted yet, so the check waits for
                    // the broadcasts.
                    if (mIsCallListener) {
                        if (mWDFilePickerDownloadObjectList.size == mSelectedFilesToDownloadCount) {
                            Logger.print("-----Check FilesActivity onAttachAsCopySelected onFileDownloadCompleted:$mIsCallListener", javaClass.simpleName, 1)
                            onFileDownloadCompleted(2, false)
                        }
                    } else {
                        // In the combined flow both halves must be complete, for example 1
                        // download entry of 1 expected and 2 link entries of 2 expected.
                        if ((mDownloadFilesList.size == mWDFilePickerDownloadObjectList.size) && (mShareFilesList.size == mWDFileLinkPickerList.size)) {
                            onFileDownloadCompleted(3, true)
                        }
                    }
                }
            } else Logger.print("-----Check FilesActivity onAttachAsCopySelected Else-----", javaClass.simpleName, 1)
        }

        override fun onAttachAsLinkSelected(selectedList: List<Files>,
                                            shareLinkTypeInt: Int,
                                            shareLinkTypeString: String,
                                            isCallTeamDrivePermissions: Boolean,
                                            isCopyAsLinkAPI: Boolean,
                                            permissionRoleId: Int,
                                            isSharePermissionForAll: Boolean) {
            // The loader stays visible until a later path hides it or the activity finishes.
            showSimpleLoader()
            mSelectedFileCount = selectedList.size
            Logger.print("-----Check FilesActivity onAttachAsLinkSelected shareLinkTypeInt: $shareLinkTypeInt, $shareLinkTypeString, $permissionRoleId", javaClass.simpleName, 1)
            // Type 6701 with permissions requested has two outcomes. With recipients, permissions
            // are created file by file; without recipients, plain link entries are returned at
            // once.
            if (isCallTeamDrivePermissions && shareLinkTypeInt == 6701) {
                // cnt counts the files left: for three files the calls receive 2, 1 and 0, passed
                // on as remainingItem.
                var cnt = selectedList.size
                if (mRecipientsEmailIDList.size > 0) {
                    for (files in selectedList) {
                        val permissionInfoArrayList = ArrayList<Permission>()
                        for (recipientMail in mRecipientsEmailIDList) {
                            val permissionInfo = Permission()
                            permissionInfo.resourceId = files.resourceId
                            permissionInfo.emailId = recipientMail
                            // Each recipient gets a personal permission at the view role, using
                            // the folder or file variant according to isFolder, with notification
                            // mail turned off.
                            permissionInfo.sharedType = "personal"
                            permissionInfo.setSendNotificationMail(false)
                            if (files.isFolder != null && files.isFolder!!) {
                                permissionInfo.setRoleId(DocsUserRoles.getFolderRoles(ZTeamDriveSDKConstants.FileRoles.VIEW.roleId))
                            } else {
                                permissionInfo.setRoleId(DocsUserRoles.getFileRoles(ZTeamDriveSDKConstants.FileRoles.VIEW.roleId))
                            }
                            permissionInfoArrayList.add(permissionInfo)
                        }
                        doPerformEmailOnlyRecipientsAPI(files, selectedList, permissionInfoArrayList,
                                --cnt, shareLinkTypeString, true)
                    }
                } else {
                    // Without recipients, the selected files are returned as plain share links.
                    for (files in selectedList) {
                        mWDFileLinkPickerList.add(WDFilePickerShareObject(files.name, 6701,
                                shareLinkTypeString, files.resourceId,
                                ZWDSDKObjectConversionUtil.getFilesObjectAsJSON(files),
                                null, null, false, null))
                    }
                    // Without the copy-as-link API, the combined counts must match before
                    // completing; with it, the links go straight to the listener. The activity
                    // finishes after any of the three branches.
                    if (!isCopyAsLinkAPI && (mDownloadFilesList.size == mWDFilePickerDownloadObjectList.size) && (mShareFilesList.size == mWDFileLinkPickerList.size)) {
                        Logger.print("-----Check FilesActivity onAttachAsLinkSelected:" + mWDFileLinkPickerList.size, javaClass.simpleName, 1)
                        onFileDownloadCompleted(4, true)
                    } else if (isCopyAsLinkAPI && (FeaturesModule.mFilesListener != null)) {
                        Logger.print("-----Check FilesActivity onAttachAsLinkSelected:" + mWDFileLinkPickerList.size, javaClass.simpleName, 1)
                        FeaturesModule.mFilesListener?.onWDFilePickerFileShareList(mWDFileLinkPickerList, mRecipientsEmailIDList)
                    } else {
                        Logger.print("-----Check FilesActivity onAttachAsLinkSelected else:" + mWDFileLinkPickerList.size, javaClass.simpleName, 1)
                    }
                    finish()
                }
            } else if (shareLinkTypeInt == 6704) {
                // Type 6704 makes no API call. Each file's permalink is reported directly, with
                // cnt counting down to 0 on the last file.
                var cnt = selectedList.size
                for (files in selectedList) {
                    cnt -= 1
                    Logger.print("-----Check FilesActivity onAttachAsLinkSelected FILE_SHARE_TYPE_ACCESS_PERMISSION:${files.name}:$cnt", javaClass.simpleName, 3)
                    onLinkAPISuccess(files.name , 6704 ,
                            shareLinkTypeString, files.resourceId,
                            ZWDSDKObjectConversionUtil.getFilesObjectAsJSON(files),
                            null, files.permalink,
                            true, null, cnt, true)
                }
            } else {
                // Other types build one permission per file and call the link API for each file.
                // While offline, a file only produces a toast.
                if (isCallTeamDrivePermissions) {
                    showSimpleLoader()
                    val permissionInfoList = ArrayList<Permission>()
                    var cnt = selectedList.size
                    for (files in selectedList) {
                        val permissionInfo = Permission()
                        permissionInfo.resourceId = files.resourceId
                        // 6702 and 6703 use the caller's role id for team members or for the
                        // organisation. 6705 shares with everyone at the view role. Any other type
                        // leaves sharedType and the role unset.
                        when(shareLinkTypeInt) {
                            6702 -> {
                                Logger.print("-----Check FilesActivity onAttachAsLinkSelected 2:$isCallTeamDrivePermissions", javaClass.simpleName, 3)
                                permissionInfo.sharedType = "teammembers"
                                permissionInfo.setRoleId(DocsUserRoles.getFileRoles(permissionRoleId))
                            }
                            6703 -> {
                                Logger.print("-----Check FilesActivity onAttachAsLinkSelected 3:$isCallTeamDrivePermissions", javaClass.simpleName, 3)
                                permissionInfo.sharedType = "organisation"
                                permissionInfo.setRoleId(DocsUserRoles.getFileRoles(permissionRoleId))
                            }
                            6705 -> {
                                Logger.print("-----Check FilesActivity onAttachAsLinkSelected 5:$isCallTeamDrivePermissions", javaClass.simpleName, 3)
                                permissionInfo.sharedType = "everyone"
                                if (files.isFolder != null && files.isFolder!!) {
                                    permissionInfo.setRoleId(DocsUserRoles.getFolderRoles(ZTeamDriveSDKConstants.FileRoles.VIEW.roleId))
                                } else {
                                    permissionInfo.setRoleId(DocsUserRoles.getFileRoles(ZTeamDriveSDKConstants.FileRoles.VIEW.roleId))
                                }
                            }
                        }
                        permissionInfoList.add(permissionInfo)

                        cnt -= 1
                        if(NetworkUtil.isOnline()) {
                            // Arguments land by position: the type code arrives as pos, the label
                            // as message, the remaining count as selectedLinkRemovalOption, and
                            // isSharePermissionForAll as isExistingPublicLinkRemove.
                            performAttachAsLinkAPI(files, permissionInfo,
                                    shareLinkTypeInt, shareLinkTypeString, cnt, isSharePermissionForAll)
                        } else {
                            Toasty.show(R.string.wd_no_internet_alert_info)
                        }
                    }
                }
            }
        }

        // Splits one attach into copies and links. mIsCallListener is cleared first so neither
        // half finishes alone. The copy half runs next, then the link half with isCopyAsLinkAPI
        // false. Completion comes when both size pairs match.
        override fun onAttachAsBothLinkCopy(selectedList: List<Files>,
                                            downloadFilesList: List<Files>,
                                            shareFilesList: List<Files>,
                                            shareLinkTypeInt: Int,
                                            shareLinkTypeString: String,
                                            isCallTeamDrivePermissions: Boolean) {
            showSimpleLoader()
            if (isCallTeamDrivePermissions) {
                Logger.print("-----Check FilesActivity onAttachAsBothLinkCopy:${downloadFilesList.size}:${shareFilesList.size}:${shareFilesList.size}", "", 1)
                mShareFilesList = shareFilesList
                mDownloadFilesList = downloadFilesList
                mIsCallListener = false
                onAttachAsCopySelected(downloadFilesList, true, false)
                onAttachAsLinkSelected(shareFilesList, shareLinkTypeInt, shareLinkTypeString, true,
                        false, 0, true)
            }
        }

        // Restores the count bar: singular text for one file, plural for more, hidden when the
        // list is empty.
        override fun onCancelSelected(selectedList: List<Files>) {
            Logger.print("-----Check FilesActivity onCancelSelected:" + selectedList.size, javaClass.simpleName, 3)
            if (selectedList.isNotEmpty()) {
                showBottomSelectionLayout()
                when {
                    selectedList.size == 1 -> {
                        binding.wdActivityFilesSelectionCountTxt.text = String.format(resources.getString(R.string.wd_file_selected), selectedList.size)
                    }
                    selectedList.size > 1 -> {
                        binding.wdActivityFilesSelectionCountTxt.text = String.format(resources.getString(R.string.wd_files_selected), selectedList.size)
                    }
                }
            } else {
                hideBottomSelectionLayout()
            }
        }

        // Same handling as onCancelSelected.
        override fun onNotingSelected(selectedList: List<Files>) {
            Logger.print("-----Check FilesActivity onNotingSelected:" + selectedList.size, javaClass.simpleName, 3)
            if (selectedList.isNotEmpty()) {
                showBottomSelectionLayout()
                when {
                    selectedList.size == 1 -> {
                        binding.wdActivityFilesSelectionCountTxt.text = String.format(resources.getString(R.string.wd_file_selected), selectedList.size)
                    }
                    selectedList.size > 1 -> {
                        binding.wdActivityFilesSelectionCountTxt.text = String.format(resources.getString(R.string.wd_files_selected), selectedList.size)
                    }
                }
            } else {
                hideBottomSelectionLayout()
            }
        }
    }
    private val fileListMainFragmentListener: FileListMainFragmentListener = object : FileListMainFragmentListener {
        override fun onMultipleFileSelected(count: Int, selectedFiles: List<FileInfo>) {
            mSelectedFileList.clear()
            // mapNotNull drops entries whose conversion gives null, so the stored selection can be
            // shorter than count.
            val list: List<Files>? = selectedFiles.mapNotNull { it.toFiles() }
            if (list != null) {
                mSelectedFileList.addAll(list)
            }

            // The count update runs in a fresh main-thread coroutine scope, which is handed to
            // SelectedFilesCountUpdater.
            CoroutineScope(Dispatchers.Main).launch {
                SelectedFilesCountUpdater(this@FilesActivity).update(this)
            }
        }

        override fun enableFab(enable: Boolean) {
        }

        // A refresh discards the collected links and hides the count bar, so no link from before
        // the refresh is returned later.
        override fun onRefreshCalled() {
            mWDFileLinkPickerList.clear()
            hideBottomSelectionLayout()
        }
    }
    // Shows the file list once the initial load animation ends, or an error dialog if the load failed.
    private val loopListener : Animator.AnimatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            Logger.print("-----Check FilesActivity AnimatorListenerAdapter onAnimationEnd------")
            // Reads the status of the current CommonRepoCallBack. A null value or null status
            // takes the else branch; since it is neither SUCCESS nor FAILED, the animation screen
            // stays as it is.
            val status = (viewModel.initialLoadResult.value as CommonRepoCallBack?)?.apiStatus?.value
            if(status == Status.SUCCESS) {
                binding.activityFilesInitialLoadAnimationLayout.visibility = View.GONE
                binding.wdActivityFilesListContainer.visibility = View.VISIBLE
                setEnterpriseIcon()
            } else {
                when ((viewModel.initialLoadResult.value as CommonRepoCallBack?)?.apiStatus?.value) {
                    Status.FAILED -> {
                        // The message depends on connectivity when the animation ends. In either
                        // case the OK button finishes the activity.
                        val errorMessage = if (NetworkUtil.isOnline()) {
                            R.string.wd_unfortunate_exception
                        } else {
                            R.string.wd_no_internet_connection
                        }
                        val alertDialog = AppSnippet.showAlertDialog(this@FilesActivity,
                            { _: DialogInterface?, _: Int -> finish() }, R.string.wd_error_title,
                            errorMessage, R.string.wd_ok, false)
                        alertDialog?.restrictScreenShot()
                        alertDialog?.show()
                    }
                    else -> {}
                }
            }
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }
    /**
     * Wipes the DbHandler values and the file and remote-key tables before finishing, so the next
     * launch starts without cached data. It is reached from the license dialog, and only when
     * online.
     */
    private fun clearDataAndCloseTheKit() {
        Logger.print(
            "-----Check FilesActivity clearDataAndCloseTheKit------",
            FilesActivity::class.java.simpleName,
            3
        )
        DbHandler.clearAllValues()
        FileRepository.clearRemoteKeysTable()
        FileRepository.clearFileTable()
        finish()
    }
    /**
     * Resets breadcrumbs: loadHeaderFiles(null) hides the navigation bar, and clearing
     * mSubFolderFile makes the next refresh reload the space root.
     */
    fun clearNavigationList() {
        folderNameHeaderList.clear()
        loadHeaderFiles(null)
        mSubFolderFile = null
    }
    /**
     * Posted to the main thread; switches from the branded toolbar to the team folder toolbar.
     * With CoreModule.loaderView set, that view is added hidden and loopListener is not involved.
     * Otherwise the bundled animation plays once and its end triggers loopListener.
     */
    fun dismissInitialLoadAnimation(){
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch{
            binding.activityFilesInitialLoadAnimationLayout.visibility = View.GONE
            binding.wdActivityFilesListContainer.visibility = View.VISIBLE
            binding.activityFileListToolbarLayout.toolbarMeldalor.visibility = View.GONE
            binding.activityFileListToolbarLayout.toolbarTeamFolderLayout.visibility = View.VISIBLE
            val customLoader = CoreModule.loaderView
            if (customLoader!=null){
                Logger.print(
                    "-----Check FilesActivity dismissInitialLoadAnimation customLoader------")
                binding.activityFilesInitialLoadAnimationLayout.addView(customLoader)
                customLoader.visibility = View.GONE
            }
            else{
                Logger.print(
                    "-----Check FilesActivity dismissInitialLoadAnimation wdLoader------")
                binding.activityFileAnimationView.setAnimation("new_loading_animation.json")
                binding.activityFileAnimationView.loop(false)
                binding.activityFileAnimationView.setProgress(0f)
                binding.activityFileAnimationView.addAnimatorListener(loopListener)
                binding.activityFileAnimationView.playAnimation()
            }
        }
    }
    /**
     * Starts a background download for filesObject and watches it. The token callback enqueues
     * work through initDownloadWork. Separately, work info tagged with the resource id is observed
     * for the lifecycle of this activity.
     */
    private fun doActionAfterPermission(mAction: Int) {
        //Perform the Action after permission is granted.
        if (mAction == ATTACH_AS_COPY_ACTION && filesObject != null) {
            Logger.print(
                "-----Check FilesActivity onAttachAsCopySelected Permission Granted",
                FilesActivity::class.java.simpleName,
                1
            )
            filesObject?.let {
                ApiSdkHelper.getOAuthToken(
                    null,
                    it.resourceId,
                    { _: String, _: HashMap<String, String> ->
                        initDownloadWork(
                            filesObject?.toFileInfo()!!,
                            filesObject?.downloadUrl ?: "",
                            true,
                            authId = null
                        )
                    },
                    LoggerPrintFunction(Logger)
                )
            }
            // Observation starts at once, not after the token arrives; a null workInfo is ignored.
            val uuid = getWorkInfoByTagLiveData(filesObject?.resourceId ?: "")
            uuid.observe(this) { workInfo ->
                if (workInfo != null) {
                    when (workInfo.state) {
                        // Queued and running states only redraw progress. Every end state closes
                        // the dialog, shows a toast and finishes, so one finished download ends
                        // the picker.
                        WorkInfo.State.ENQUEUED -> showDownloadProgress(
                            mDownloadedCount, mSelectedFilesToDownloadCount
                        )

                        WorkInfo.State.RUNNING -> showDownloadProgress(
                            mDownloadedCount, mSelectedFilesToDownloadCount
                        )

                        WorkInfo.State.SUCCEEDED -> {
                            if (mProgressDialog != null) {
                                mProgressDialog?.dismiss()
                                mProgressDialog?.cancel()
                            }
                            Toasty.show("Download Completed")
                            finish()
                        }

                        WorkInfo.State.FAILED -> {
                            val errorMessage = workInfo.outputData.getString("worker_message")
                            if (mProgressDialog != null) {
                                mProgressDialog?.dismiss()
                                mProgressDialog?.cancel()
                            }
                            Toasty.show("Download Failed: $errorMessage")
                            finish()
                        }

                        // BLOCKED and CANCELLED are reported to the user the same way as FAILED.
                        WorkInfo.State.BLOCKED -> {
                            val errorMessage = workInfo.outputData.getString("worker_message")
                            if (mProgressDialog != null) {
                                mProgressDialog?.dismiss()
                                mProgressDialog?.cancel()
                            }
                            Toasty.show("Download Failed: $errorMessage")
                            finish()
                        }

                        WorkInfo.State.CANCELLED -> {
                            val errorMessage = workInfo.outputData.getString("worker_message")
                            if (mProgressDialog != null) {
                                mProgressDialog?.dismiss()
                                mProgressDialog?.cancel()
                            }
                            Toasty.show("Download Failed: $errorMessage")
                            finish()
                        }
                    }
                }

            }
        }
    }
    /**
     * Creates all recipient permissions for one file in a single createAll call. Offline, nothing
     * runs and no callback fires. flatMap defers the blocking store call so that subscribeOn moves
     * it to the io scheduler. EmailOnlyRecipientsObserver then gets the response on the main
     * thread, together with the file, the type label and the remaining count.
     */
    private fun doPerformEmailOnlyRecipientsAPI(filesObject:Files, childFilesList:List<Files>, filesPermissionList:ArrayList<Permission>, remainingItem:Int, shareLinkTypeString: String, isCallListener: Boolean) {
        if (NetworkUtil.isOnline()){
            ApiSdkHelper.getOAuthToken(
                null,
                filesObject.resourceId,
                { oAuthToken: String, iamHashMap: HashMap<String,String> ->
                    val mMeldalorConnector =
                        GetSDKConnector().getMeldaLorConnector(oAuthToken, iamHashMap)
                    showSimpleLoader()
                    Single.just(filesPermissionList)
                        .flatMap { permissions ->
                            Single.just(mMeldalorConnector.permissionStore
                                .createAll(permissions).response)
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            EmailOnlyRecipientsObserver(this,filesObject,shareLinkTypeString,remainingItem,isCallListener)
                        )
                },
                { errorMessage: String ->
                    hideSimpleLoader(5)
                    Logger.print(
                        "-----Check FilesActivity onAttachAsLinkSelected EMAIL_RECIPIENTS onError 2:" + errorMessage,
                        javaClass.simpleName,
                        1
                    )
                }
            )
        }
    }
    /**
     * Maps the current space to the fileType string for FileListMainFragment. Any PrivateSpace
     * gives privateFiles and a Workspace gives teamFolderFiles. A PrivateSpaceObject goes by
     * intItemType, for example 37 gives recentFiles. Unknown item types and other objects give
     * null.
     */
    private fun getCurrentSelectedFileType(privateSpaceObject : Any?) : String?{
        return when(privateSpaceObject){
            is PrivateSpace -> {
                "privateFiles"
            }
            is PrivateSpaceObject -> {
                when(privateSpaceObject.intItemType){
                    45 -> {
                        "privateFiles"
                    }
                    37 -> {
                        "recentFiles"
                    }
                    38 -> {
                        "favouriteFiles"
                    }
                    46 -> {
                        "sharedWithMeFiles"
                    }
                    else -> {
                        null
                    }
                }
            }
            is Workspace ->{
                "teamFolderFiles"
            }
            else -> {
                null
            }
        }
    }
    /**
     * Checks the fetch-loader table for a license entry for this id. Without it,
     * LicenseFetchAction runs after the token; with it, the organization list loads directly. The
     * database query runs on the calling thread.
     */
    private fun getLicenseObject(resourceId:String){
       val isExists = MeldaLorDataBase.getDatabase()?.apiFetchLoaderDao()?.isPagingIDExists(resourceId,"license",1)?:false
        Logger.print(
            "-----Check FilesActivity onSuccess getLicenseObject isExists:"+isExists,
            javaClass.simpleName,
            3
        )
        if (!isExists){
            ApiSdkHelper.getOAuthToken(
                null,
                resourceId,
                LicenseFetchAction(resourceId,this)
            )
        } else {
            getOrganizationList(resourceId)
        }
    }
    //endregion
    //region -- Call Back Methods -
    private fun getOrgFoldersList(teamObject: Team?) {
        // Enterprise path. The organization comes from DbHandler when cached and from the SDK
        // otherwise, and its workspaces are fetched next. Both calls sit inside flatMap so they
        // run on the io scheduler. On token failure the team folder list loads for the given team;
        // with a null team nothing loads.
        ApiSdkHelper.getOAuthToken(resourceId = teamObject?.id, onSuccess = { oAuthToken, iamHashMap ->
            val wdConnector = GetSDKConnector().getMeldaLorConnector(oAuthToken, iamHashMap)
            val organizationID = SharedPref.organizationID
            Single.just(wdConnector)
                    .flatMap { wdConnector1 ->

                        val organizationFromID = DbHandler.getOrganizationFromID(organizationID)

                        if (organizationFromID != null) {
                            Logger.print("-----Check FilesActivity getOrgFoldersList enterpriseObject from DB-----", this::class.java.simpleName, 1)
                            Single.just(organizationFromID)
                        } else {
                            Logger.print("-----Check FilesActivity getOrgFoldersList enterpriseObject from API-----", this::class.java.simpleName, 1)
                            Single.just(wdConnector.organizationStore.find<Organization>(organizationID).response)
                        }
                    }
                    .flatMap { orgObj ->
                        Single.just(wdConnector.getStore(orgObj).findAll<List<Workspace>>("workspaces").response)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(OrgFoldersObserver(organizationID, teamObject, this@FilesActivity))
        },
                onFailure = { errorMessage ->
                    Logger.print("-----Check FilesActivity getOrgFoldersList errorMessage:$errorMessage", this::class.java.simpleName, 1)
                    teamObject?.let { it1 -> getTeamFolderList(it1.id, false, true) }
                })
    }
    /**
     * Fetches the current user and then that user's organizations on the io scheduler, and hands
     * them with the id to OrganizationListObserver on the main thread. No failure callback is
     * passed here.
     */
    internal fun getOrganizationList(organizationID: String?) {
        ApiSdkHelper.getOAuthToken(resourceId = organizationID, onSuccess = { oAuthToken, iamHashMap ->
            val wdConnector = GetSDKConnector().getMeldaLorConnector(oAuthToken, iamHashMap)
            Single.just(wdConnector)
                    .flatMap { wdConnector ->
                        Single.just(wdConnector.userStore.find<com.zoho.teamdrive.sdk.model.User>("me").response)
                    }
                    .flatMap { user ->
                        Single.just(wdConnector.getStore(user).findAll<List<Organization>>("organization").response)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(OrganizationListObserver(this@FilesActivity, organizationID))
        })
    }
    /**
     * Copies SharedPref.organizationType into mOrganizationType. setEnterpriseIcon and
     * showTeamFoldersBottomSheet call this first so they branch on the current value.
     */
    private fun getOrganizationType() {
        mOrganizationType = SharedPref.organizationType
        Logger.print("-----Check FilesActivity getOrganizationType:$mOrganizationType", FilesActivity::class.java.simpleName, Log.DEBUG)
    }
    /**
     * Checks whether a fetch entry exists for this id and passes the result, a 1000 ms delay
     * holder and the flags to FilesActivityTeamFolderListLambda. The delay is a Ref.LongRef, so
     * the callback shares one mutable value. On token failure the loader hides and a dialog offers
     * a retry with the same arguments, or finishes.
     */
    internal fun getTeamFolderList(selectedID: String, isInitialLoading: Boolean, isTeamID: Boolean) {
        val pagingIDExists = MeldaLorDataBase.getDatabase()?.apiFetchLoaderDao()?.isPagingIDExists(selectedID, "action_move_copy", 1211) ?: false
        Logger.print("-----Check FilesActivity getTeamFolderList PagingIDExists:$pagingIDExists:$isInitialLoading", FilesActivity::class.java.simpleName, 1)

        // Both the initial and the later loads wait 1000 ms before checking the selected team folder.
        val delayTime = Ref.LongRef()
        delayTime.element = 1000
        ApiSdkHelper.getOAuthToken(resourceId = selectedID, onSuccess = FilesActivityTeamFolderListLambda(selectedID, pagingIDExists, isTeamID, delayTime, this, isInitialLoading),
            onFailure = { errorMessage ->
            hideSimpleLoader(11)
            AppSnippet.showAlertDialog(this@FilesActivity, DialogInterface.OnClickListener { dialogInterface, i ->
                getTeamFolderList(selectedID, isInitialLoading, isTeamID)
            }, DialogInterface.OnClickListener { dialogInterface, i ->
                finish()
            }, R.string.wd_error_title, errorMessage, R.string.wd_retry, R.string.wd_cancel, false)?.show()
        })
    }
    /**
     * Returns null when the database or the row is absent; otherwise converts the stored row into
     * a Workspace.
     */
    private fun getWorkSpaceObject(workspaceID: String): Workspace? {
        val workSpaceDto = MeldaLorDataBase.getDatabase()?.workSpaceDao()?.getWorkSpaceFromID(workspaceID)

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
        // The change is posted to the main thread, so background callbacks can call this.
        CoroutineScope(Dispatchers.Main).launch {
            binding.wdActivityFilesSelectedCountLayout.setVisibility(View.GONE)
        }
    }
    /**
     * Also stops the swipe-refresh spinner, so a refresh started by a pull ends when the loader
     * hides.
     */
    internal fun hideSimpleLoader(index: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            binding.activityFileListLoaderAnimationView.setVisibility(View.GONE)
            binding.activityFileListSwipeLayout.stopRefreshing()
        }
    }
    internal fun initFileListFragment(bundle: Bundle) {
        try {
            // A new fragment is built on every call and replaces the previous one under the same
            // tag.
            fileListMainFragment = FileListMainFragment(fileListMainFragmentListener, fileAttachmentCount)
            val mCurrentSelectedFileType: String?
            if (mTeamFolderBottomSheetCurrentObject != null) {
                mCurrentSelectedFileType = getCurrentSelectedFileType(mTeamFolderBottomSheetCurrentObject!!)
            } else {
                mCurrentSelectedFileType = null
            }

            // fileType is null when no space is selected or when getCurrentSelectedFileType finds
            // no match.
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
            ft.replace(R.id.wd_activity_files_list_container, fileListMainFragment
                    ?: throw NullPointerException(), "tag_file_list_main_fragment").commit()
            // Reached only after the commit is scheduled. Any exception above is logged and
            // swallowed, and the flag stays false.
            isFileMainFragmentinit = true
        } catch (e: Exception) {
            Logger.print("-----Check FilesActivity initFileListFragment Exception:$e", FilesActivity::class.java.simpleName, Log.DEBUG)
        }
    }
    private fun initToolBar() {
        // The back arrow sets mAllowBackPress, so onBackPressed leaves instead of popping a
        // breadcrumb when no list fragment is set up.
        setSupportActionBar(binding.activityFileListToolbar)
        binding.activityFileListToolbar.setNavigationIcon(R.drawable.wd_ic_back_black)
        (binding.activityFileListToolbar as Toolbar).setNavigationOnClickListener {
            try {
                mAllowBackPress = true
                onBackPressed()
            } catch (e: Exception) {
                Logger.print("-----Check FilesActivity onOptionsItemSelected Exception:" + e, "", 1)
            }
        }

        // A private space id takes precedence over a team id. With neither set, the current object
        // keeps its value.
        if (SharedPref.privateSpaceId != null){
            mTeamFolderBottomSheetCurrentObject = PrivateSpaceObject(resources.getString(
                R.string.wd_my_folders), "privatespace_id", R.drawable.wd_ic_my_folder_icon, 45, -1, R.color.wd_color_mariner)
            currentFileListType = 45

        }else if (SharedPref.teamId != null){
            mTeamFolderBottomSheetCurrentObject = getWorkSpaceObject(SharedPref.teamId!!)
            currentFileListType = 2
        }


        // The title variant follows the object's runtime type. getWorkSpaceObject can return null,
        // which matches none of these checks, and then no title is set.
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

        // Edition codes 1 and 2 open the team sheet and 3 the enterprise sheet; any other value
        // only logs.
        binding.activityFileListToolbarLayout.orgTeamImageView.setOnClickListener {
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
    /**
     * Shows breadcrumbs for a real folder id, and hides the bar for null or "-1" (compared
     * ignoring case). The adapter is created once and afterwards only given the updated list. The
     * view then scrolls to the newest crumb, for example index 2 after a third id.
     */
    private fun loadHeaderFiles(fileId: String?) {
        if (fileId == null) {
            Logger.print("-----Check FilesActivity loadHeaderFiles NULL-------")
            binding.activityFileListFolderNavigationLayout.visibility = View.GONE
        }else if (fileId.equals("-1", true)) {
            Logger.print("-----Check FilesActivity loadHeaderFiles:$fileId")
            binding.activityFileListFolderNavigationLayout.visibility = View.GONE
        } else {
            binding.activityFileListFolderNavigationLayout.visibility = View.VISIBLE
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
            binding.folderNavigationRecyclerView.scrollToPosition(folderNameHeaderList.size - 1)
        }
    }
    /**
     * Delivers the download list, and the link list as well when isCallListener is true. It then
     * finishes whether or not a listener is registered; callKey only appears in the log.
     */
    private fun onFileDownloadCompleted(callKey: Int, isCallListener: Boolean) {

        val module = FeaturesModule
        if (module.mFilesListener != null) {
            // Both picker lists are created with the activity, so their sizes can be read here.
            Logger.print("-----Check FilesActivity onFileDownloadCompleted:${callKey}:${isCallListener}:${mWDFilePickerDownloadObjectList.size}", javaClass.simpleName, 1)
            module.mFilesListener?.onWDFilePickerDownloadList(mWDFilePickerDownloadObjectList, mRecipientsEmailIDList)
            if (isCallListener) {
                module.mFilesListener?.onWDFilePickerFileShareList(mWDFileLinkPickerList, mRecipientsEmailIDList)
            }
        }else{
            Logger.print("-----Check FilesActivity onFileDownloadCompleted Else:${callKey}:${isCallListener}:${mWDFilePickerDownloadObjectList.size}", javaClass.simpleName, 1)

        }

        finish()
    }
    /**
     * Selects the private space with item type 45, which getCurrentSelectedFileType turns into
     * privateFiles for the fragment. The list loads with this object as the parentPrivateFile
     * argument.
     */
    internal fun loadPrivateSpaceByDefault() {
        val mPrivateSpaceBottomSheetObject = PrivateSpaceObject(resources.getString(
            R.string.wd_my_folders), "privatespace_id", R.drawable.wd_ic_my_folder_icon, 45, -1, R.color.wd_color_mariner)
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
    /**
     * Picks the first list after the initial load, in the same order as onCreate. A team id
     * without a stored workspace falls back to the private space; with neither id set, nothing
     * loads.
     */
    internal fun onInitialLoadSuccess() {
        if (SharedPref.privateSpaceId != null) {
            Logger.print("-----Check FilesActivity onInitialLoadSuccess 3------", javaClass.simpleName, 1)
            loadPrivateSpaceByDefault()
        } else if (SharedPref.teamId != null) {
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
    /**
     * Switches to a workspace: breadcrumbs clear, the type becomes 2 and the title is set at once.
     * updateParentId sets the title again after its token, with a no-op consumer, or shows a retry
     * dialog. A null workspace still clears state and sets a null title.
     */
    internal fun onBottomSheetWorkspaceObjectSelected(workspaceInfo: Workspace?) {
        Logger.print("-----Check FilesActivity workspaceSelectedListener workspaceInfo getWorkspaceObject:"+workspaceInfo?.name+":"+workspaceInfo?.workspaceId, javaClass.simpleName, 1)
        clearNavigationList()

        currentFileListType = 2
        mTeamFolderBottomSheetCurrentObject = workspaceInfo
        workspaceInfo?.let {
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
        // Arguments are filled by position. Callers pass the file name in resourceId, the type
        // label in resourceName, the resource id in webUrl and the file JSON in extn, and
        // WDFilePickerShareObject receives them in that same order. isCallListener carries the
        // remaining-file count.
        showSimpleLoader()
        if (errorMessage != null) {
            isErrorOccured = true
        }
        // A result without a link lowers the expected total instead of being stored, so the batch
        // can still complete.
        if (shareLink != null) {
            mWDFileLinkPickerList.add(WDFilePickerShareObject(resourceId.orEmpty(), resourceType, resourceName.orEmpty(), webUrl, extn, fileSize, shareLink, isSuccess, errorMessage))
        }else{
            mSelectedFileCount--
        }

        // Example: three files, one without a link. The count drops to 2, two links are stored,
        // and the second stored link meets the count. Any error in the batch turns completion into
        // a toast and a refresh; otherwise the links go to the listener and the activity finishes.
        // With no listener, only a log line is written.
        if (isCallback && mSelectedFileCount == mWDFileLinkPickerList.size) {
            val module = FeaturesModule
            if (module.mFilesListener != null) {
                Logger.print("-----Check FilesActivity onLinkAPISuccess:"+mWDFileLinkPickerList.size+" ", javaClass.simpleName)
                if(isErrorOccured){
                    Toasty.show(R.string.wd_share_fail,Toast.LENGTH_SHORT)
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
            // Without the callback flag, the last result (count 0) completes through
            // onFileDownloadCompleted with the links included; earlier results only log.
            Logger.print("-----Check FilesActivity onLinkAPISuccess isCallListener false", javaClass.simpleName)
            onFileDownloadCompleted(5, true)
        } else if (isCallListener != 0) {
            Logger.print("-----Check FilesActivity onLinkAPISuccess isCallListener:"+isCallListener, javaClass.simpleName, 1)
        }
    }
    /**
     * Once a token is obtained, asks the view model to reload the root of the current list type.
     * The failure dialog retries by calling this again or finishes, and is not shown if the
     * activity is already finishing.
     */
    private fun onRootFolderClick() {
        ApiSdkHelper.getOAuthToken(
            resourceId = null,
            onSuccess = { _, _ ->
                viewModel.onHomeNavigationClick(currentFileListType)
            },
            onFailure = { errorMessage ->
                val errorDialog = AppSnippet.showAlertDialog(
                    this@FilesActivity, { _, _ -> onRootFolderClick() },
                    { _, _ -> this@FilesActivity.finish() }, R.string.wd_error_title,
                    errorMessage, R.string.wd_retry, R.string.wd_cancel, false
                )
                errorDialog?.restrictScreenShot()
                errorDialog?.apply {
                    if (!this@FilesActivity.isFinishing) {
                        show()
                    }
                }
            }
        )
    }
    /**
     * Pickers other than CRM return only the first selected file as a file model and close. CRM
     * mode works out facts about the selection and opens AttachFilesFragment with them.
     */
    internal fun onSelectedFilesListClicked() {
        if (mSelectedFileList.isEmpty()) {
            Toasty.show(R.string.wd_files_not_selected)
            return
        } else if (filePickerType != FilePickerType.CRM) {
            FeaturesModule.mFilesListener?.onSelectedFile(mSelectedFileList[0].toFileModel())
            finish()
            return
        }
        val bundle = Bundle()
        var isFolderSelected = false
        var isOnlyFolderSelected = false
        var isNonZohoFileAndFolderSelected = false
        val docsFileList = ArrayList<Files>()
        var totalDownloadSize: Long = 0L
        var isNonZohoFileSelected = false
        var canShareAllFiles = false
        var isZohoFileFormatsSelected = false
        var canDownloadAllFiles = false
        var isDownloadSizeExceeded = false
        val shareableListName = arrayListOf<String>()
        val nonShareableList = arrayListOf<String>()
        var countFolder = 0
        // Per file, the format checks form a chain. The first file in the recognized format sets
        // the format flag; a non-folder outside that format sets the AndFolder flag; a folder
        // outside it sets the remaining flag. A later file in the recognized format matches no
        // branch.
        mSelectedFileList.forEach {
            docsFileList.add(it)
            if (it.isFolder) {
                countFolder++
            }
            if (!isZohoFileFormatsSelected && DocsUtil.isZohoFileFormat(it))
                isZohoFileFormatsSelected = true
            else if (!DocsUtil.isZohoFileFormat(it) && !it.isFolder)
                isNonZohoFileAndFolderSelected = true
            else if (!DocsUtil.isZohoFileFormat(it))
                isNonZohoFileSelected = true

            it.capabilities?.apply {
                canShareAllFiles = it.capabilities.canShare
                if(it.capabilities.canShare){
                    shareableListName.add(it.name)
                }else{
                    nonShareableList.add(it.name)
                }
            }
            if (it.capabilities?.canDownload != null)
                canDownloadAllFiles = it.capabilities?.canDownload!!

            // Sizes add up over files that have storage info. Two 20 MB files total 41943040
            // bytes, which already counts as exceeded because the test is >=.
            it.storageInfo?.also {
                totalDownloadSize+= it.sizeInBytes

            }

        }

        val isFromWorkspace = (mTeamFolderBottomSheetCurrentObject is Workspace)
        // 40 MB
        isDownloadSizeExceeded =
            totalDownloadSize >= 41943040L
        // Example: two folders and one file give countFolder 2, so isFolderSelected is true and
        // isOnlyFolderSelected is false.
        if (countFolder > 0) {
            isFolderSelected = true
            isOnlyFolderSelected = if (mSelectedFileList.size == countFolder) {
                true
            } else false
        }
        Logger.print(
            "-----Check FilesActivity onSelectedFilesListClicked:${mSelectedFileList.size}:${docsFileList.size}:$isFolderSelected:$isZohoFileFormatsSelected:$totalDownloadSize:$isNonZohoFileSelected:$canDownloadAllFiles",
            javaClass.simpleName,
            3
        )
        // selected_position carries the number of selected files, not an index.
        bundle.putInt(
            "selected_position", docsFileList.size
        )
        bundle.putSerializable("docs_file_list", docsFileList)
        bundle.putBoolean("isFolderSelected", isFolderSelected)
        bundle.putBoolean(
            "isOnlyFolderSelected",
            isOnlyFolderSelected
        )
        bundle.putBoolean("isFromWorkspace", isFromWorkspace)
        bundle.putBoolean(
            "isZohoFileFormatSelected",
            isZohoFileFormatsSelected
        )
        bundle.putBoolean(
            "isNonZohoFileSelected",
            isNonZohoFileSelected
        )
        bundle.putBoolean(
            "isNonZohoFileAndFolderSelected",
            isNonZohoFileAndFolderSelected
        )
        bundle.putBoolean(
            "can_share_all_files",
            canShareAllFiles
        )
        bundle.putBoolean(
            "can_download_all_files",
            canDownloadAllFiles
        )
        bundle.putBoolean(
            "is_download_size_exceeded",
            isDownloadSizeExceeded
        )

        bundle.putLong("total_selected_file_size", totalDownloadSize)

        bundle.putInt(
            "selected_file_list_type",
            currentFileListType
        )
        mOrganizationType?.apply {
            bundle.putInt(
                "current_user_edition",
                this
            )
        }
        bundle.putBoolean("enable_attachment", enableAttachment)
        bundle.putBoolean(
            "is_to_show_recipient_link_ui",
            mIsShowRecipientUI
        )
        // Both keys are written again below for a workspace, and a Bundle keeps the last value, so
        // an org team folder always sends is_from_org_folders as true.
        bundle.putBoolean("is_from_org_folders", isFromOrgFolderFiles)
        bundle.putBoolean("is_from_team_folders", isFromTeamFolder)
        bundle.putString(
            "zoho_files_type",
            pickerType.name
        )

        bundle.putStringArrayList("shareable_list_name",shareableListName)
        bundle.putStringArrayList("non_shareable_list_name",nonShareableList)

        val current = mTeamFolderBottomSheetCurrentObject
        if (current is Workspace) {
            if (current.isOrgTeamFolder) bundle.putBoolean(
                "is_from_org_folders",
                true
            )
            else bundle.putBoolean("is_from_team_folders", true)
            bundle.putSerializable(
                "workspace_object",
                current as Serializable
            )
        }
        // The count bar hides before AttachFilesFragment replaces activity_open_file_container,
        // and mSetShareSelectionListener receives its choices.
        hideBottomSelectionLayout()
        supportFragmentManager.beginTransaction()
            .replace(R.id.activity_open_file_container, AttachFilesFragment().apply {
                this.arguments = bundle
                setShareSelectionListener(mSetShareSelectionListener)
            }).commit()
    }
    /**
     * Marks the chosen organization as last viewed and saves it through the SDK on the io
     * scheduler; FilesActivityTeamSwitchObserver handles the result with the access token. An
     * exception from markAsLastViewed is only logged and the save still runs. Offline, only a
     * toast shows.
     */
    internal fun onTeamEditionOrganizationSwitching(orgID: String) {
        if (NetworkUtil.isOnline()) {
            ApiSdkHelper.getOAuthToken(
                resourceId = orgID,
                onSuccess = { accessToken, aaaServerUrl ->
                    val meldaLorSdkConnector = GetSDKConnector().getMeldaLorConnector(
                        accessToken,
                        aaaServerUrl
                    )
                    showSimpleLoader()
                    Single.just(orgID).flatMap {
                        val organization = Organization()
                        organization.id = orgID
                        try {
                            organization.markAsLastViewed(true)
                        } catch (e: Exception) {
                            Logger.print(
                                "----Check FilesActivity onTeamEditionOrganizationSwitching Exception:$e",
                                this@FilesActivity.javaClass.simpleName,
                                1
                            )
                        }
                        Single.just(
                            meldaLorSdkConnector.organizationStore.save(
                                orgID,
                                organization
                            ).response
                        )
                    }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(FilesActivityTeamSwitchObserver(this@FilesActivity, accessToken))
                },
                onFailure = { errorMessage ->
                    val errorDialog = AppSnippet.showAlertDialog(
                        this@FilesActivity,
                        { _, _ ->
                            if (NetworkUtil.isOnline()) {
                                // Retry shows the initial load animation only when online, then
                                // tries the switch again.
                                showInitialLoadAnimation()
                            }
                            onTeamEditionOrganizationSwitching(
                                orgID
                            )
                        },
                        { _, _ -> this@FilesActivity.finish() },
                        R.string.wd_error_title,
                        errorMessage,
                        R.string.wd_retry,
                        R.string.wd_cancel,
                        false
                    )
                    errorDialog?.restrictScreenShot()
                    errorDialog?.show()
                }
            )
        } else {
            Toasty.show(R.string.wd_check_internet_connection)
        }
    }
    /**
     * Shortcut: when the file's capabilities forbid sharing and isExistingPublicLinkRemove is
     * true, its permalink is reported as a 6704 result without any API call. Otherwise, including
     * when capabilities are null, the link API runs through FilesActivityAttachAsLinkCallback
     * after a token. Token failures are only logged.
     */
    private fun performAttachAsLinkAPI(
        sendToAttachFileObject: Files,
        type: Permission,
        pos: Int,
        message: String,
        selectedLinkRemovalOption: Int,
        isExistingPublicLinkRemove: Boolean
    ) {
        if (sendToAttachFileObject.capabilities != null)
            if (!sendToAttachFileObject.capabilities.canShare && isExistingPublicLinkRemove) {
                val linkName = sendToAttachFileObject.name
                val selectedOption = 6704
                val selectedType = ZWDSDKObjectConversionUtil.getShareSelectedType(
                    CoreModule.applicationContext,
                    selectedOption
                )
                val xmlInfo = ZWDSDKObjectConversionUtil.getFilesObjectAsJSON(
                    sendToAttachFileObject
                )
                val finalLinkName = sendToAttachFileObject.permalink
                onLinkAPISuccess(
                    linkName, selectedOption, selectedType,
                    sendToAttachFileObject.resourceId, xmlInfo, null, finalLinkName,
                    true, null, selectedLinkRemovalOption, true
                )
                return
            }
        ApiSdkHelper.getOAuthToken(
            resourceId = sendToAttachFileObject.resourceId,
            onSuccess = FilesActivityAttachAsLinkCallback(type, sendToAttachFileObject, this, pos, message, selectedLinkRemovalOption),
            onFailure = { errorMessage ->
                Logger.print(
                    "-----Check FilesActivity performAttachAsLinkAPI errorMessage:$errorMessage",
                    this@FilesActivity.javaClass.simpleName,
                    1
                )
            }
        )
    }
    /**
     * Reads the edition first, so the icon reflects SharedPref at call time; the org icon shows
     * only for codes 1, 2 and 3.
     */
    private fun setEnterpriseIcon() {
        getOrganizationType()
        Logger.print(msg = "-----Check FilesActivity setEnterpriseIcon:$mOrganizationType")
        binding.activityFileListToolbarLayout.orgTeamImageView.visibility =
            if (mOrganizationType == 2 || mOrganizationType == 1 || mOrganizationType == 3) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }
    /**
     * A tintColor of 0 means color is resolved as a color resource; any other value is used
     * directly as a color int. SRC_IN keeps the image's shape and replaces its colours.
     */
    internal fun setImageViewTint(
        imageView: ImageView,
        color: Int,
        tintColor: Int = 0
    ) {
        imageView.setColorFilter(
            if (tintColor == 0)
                ContextCompat.getColor(imageView.context, color)
            else tintColor, PorterDuff.Mode.SRC_IN
        )
    }
    /**
     * Each new callback object gets its own observer on its apiStatus, and FilesStatusHandler
     * reacts to status changes for this activity.
     */
    private fun setObservers() {
        viewModel.initialLoadResult.observe(this) { commonRepoCallBack ->
            commonRepoCallBack?.apiStatus?.observe(this, Observer(FilesStatusHandler(this)))
        }
    }
    internal fun setTeamFolderText(
        teamId: Int,
        bottomLayoutShowing: Boolean,
        isRegularTeamFolderOpened: Boolean,
        folderDetailText: String?,
        folderDrawable: Drawable?,
        bottomDrawable: Int
    ) {
        // Posted to the main thread so token callbacks can call it; the first argument is
        // forwarded to applyTeamFolderText unchanged.
        CoroutineScope(Dispatchers.Main).launch {
            applyTeamFolderText(this, folderDetailText, teamId, bottomLayoutShowing, isRegularTeamFolderOpened, folderDrawable, bottomDrawable)
        }
    }
    internal fun showBottomSelectionLayout() {
        CoroutineScope(Dispatchers.Main).launch {
            // Reads the companion filePickerType set by newIntent, not the instance pickerType.
            // Only ALL_FILES and CRM show the count bar.
            when (filePickerType) {
                FilePickerType.ALL_FILES, FilePickerType.CRM -> {
                    binding.wdActivityFilesSelectedCountLayout.visibility = View.VISIBLE
                }
                else -> hideBottomSelectionLayout()
            }
        }
    }
    /**
     * Creates the dialog on first use, with max set to the total at that moment and cancelling
     * turned off. It then updates progress and shows the dialog unless the activity is finishing.
     */
    private fun showDownloadProgress(progress: Int, total: Int) {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog(this).apply {
                isIndeterminate = false
            }
            mProgressDialog?.max = total
            mProgressDialog?.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            mProgressDialog?.setCancelable(false)
            mProgressDialog?.setMessage("${resources.getString(R.string.wd_notification_downloading).trim()}...")
        }
        mProgressDialog?.progress = progress
        if (mProgressDialog?.isShowing == false && !isFinishing) {
            mProgressDialog?.show()
        }
    }
    /**
     * Resolves the current team the same way showTeamsBottomSheet does; teamType is only logged.
     * An org team folder workspace opens the sheet around that workspace; otherwise the sheet is
     * built around the team object, which may be null.
     */
    private fun showEnterpriseBottomSheet() {
        val teamType: String

        when {
            (mTeamBottomSheetCurrentObject == null && SharedPref.getTeamId() != null) -> {
                val mTeam = DbHandler.getTeamFromId(SharedPref.getTeamId())
                if (mTeam != null) {
                    mTeamBottomSheetCurrentObject = mTeam
                    teamType = mTeam.name
                    Logger.print("-----Check FilesActivity BottomSheet showEnterpriseBottomSheet Team:$teamType", this.javaClass.simpleName, Log.DEBUG)
                } else {
                    Logger.print("-----Check FilesActivity BottomSheet showEnterpriseBottomSheet Team NULL--------", this.javaClass.simpleName, Log.DEBUG)
                }
            }
            (mTeamBottomSheetCurrentObject != null) -> {
                teamType = (mTeamBottomSheetCurrentObject as Team).name
                Logger.print("-----Check FilesActivity BottomSheet showEnterpriseBottomSheet mTeamBottomSheetCurrentObject:$teamType", this.javaClass.simpleName, Log.DEBUG)
            }
            (SharedPref.getTeamId() != null) -> {
                teamType = SharedPref.getTeamId().toString()
                Logger.print("-----Check FilesActivity BottomSheet showEnterpriseBottomSheet mTeamID:$teamType", this.javaClass.simpleName, Log.DEBUG)
            }
            else -> {
                Logger.print("-----Check FilesActivity BottomSheet showEnterpriseBottomSheet TeamID NULL-------", this.javaClass.simpleName, Log.DEBUG)
            }
        }
        if (mTeamFolderBottomSheetCurrentObject != null && mTeamFolderBottomSheetCurrentObject is Workspace && (mTeamFolderBottomSheetCurrentObject as Workspace).isOrgTeamFolder == true && (mTeamFolderBottomSheetCurrentObject as Workspace).isOrgTeamFolder == true) {
            MeldaLorBottomSheet(
                false,
                false,
                3,
                1201,
                1223,
                null,
                mTeamFolderBottomSheetCurrentObject,
                null
            ).apply {
                setBottomSheetObjectClickListener(mIWDBottomSheetListener)
                show(
                    supportFragmentManager,
                    this@FilesActivity.resources.getString(R.string.wd_app_name)
                )
            }
        } else {
            MeldaLorBottomSheet(
                false,
                false,
                3,
                1201,
                1223,
                null,
                mTeamBottomSheetCurrentObject,
                null
            ).apply {
                setBottomSheetObjectClickListener(mIWDBottomSheetListener)
                show(
                    supportFragmentManager,
                    this@FilesActivity.resources.getString(R.string.wd_app_name)
                )
            }
        }
    }
    /**
     * Posted to the main thread; hides the list and the team toolbar and shows the branded
     * toolbar. A custom loader is added and centered with parent constraints, which requires the
     * animation layout to give it ConstraintLayout params. Otherwise the bundled animation loops
     * with loopListener attached.
     */
    internal fun showInitialLoadAnimation() {
        CoroutineScope(Dispatchers.Main).launch {
            binding.activityFilesInitialLoadAnimationLayout.visibility = View.VISIBLE
            binding.wdActivityFilesListContainer.visibility = View.GONE
            binding.activityFileListToolbarLayout.toolbarMeldalor.visibility = View.VISIBLE
            binding.activityFileListToolbarLayout.orgTeamImageView.visibility = View.GONE
            binding.activityFileListToolbarLayout.toolbarTeamFolderLayout.visibility = View.GONE
            val loaderView = CoreModule.loaderView
            loaderView?.let {
                Logger.print("-----Check FilesActivity showInitialLoadAnimation customLoader------", this.javaClass.simpleName, 1)
                binding.activityFilesInitialLoadAnimationLayout.addView(loaderView)
                val lp = loaderView.layoutParams as ConstraintLayout.LayoutParams
                lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                loaderView.layoutParams = lp
                loaderView.visibility = View.VISIBLE
            } ?: let {
                Logger.print("-----Check FilesActivity showInitialLoadAnimation wdLoader------", this.javaClass.simpleName, 1)
                binding.activityFileAnimationView.setAnimation("new_loading_animation.json")
                binding.activityFileAnimationView.loop(true)
                binding.activityFileAnimationView.progress = 0f
                binding.activityFileAnimationView.addAnimatorListener(loopListener)
                binding.activityFileAnimationView.playAnimation()
            }
        }
    }
    /**
     * Shows a dialog that cannot be cancelled. With more than one stored organization, a second
     * button opens the organization switcher. Close wipes cached data and finishes only when
     * online; offline it shows a toast and the activity stays open.
     */
    internal fun showLicenseExpiredDialog() {
        val orgCount = DbHandler.getOrganizationList().size
        Logger.print("-----Check FilesActivity showLicenseExpiredDialog orgCount:$orgCount", this.javaClass.simpleName, 1)
        if (orgCount > 1) {
            (layoutInflater.inflate(
                R.layout.license_expired_alert_layout,
                null,
                false
            )).also { customView ->
                val builder = MaterialAlertDialogBuilder(
                    this
                ).setView(customView)
                    .setCancelable(false)
                    .setNegativeButton(R.string.wd_switch_team_text, object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            Logger.print("-----Check FilesActivity showLicenseExpiredDialog 3---------", this.javaClass.simpleName, 1)
                            showSwitchOrganizationBottomSheet()
                        }
                    })
                    .setPositiveButton(R.string.wd_close, object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {

                            if (NetworkUtil.isOnline()) {
                                Logger.print(
                                    "-----Check FilesActivity showLicenseExpiredDialog 4---------",
                                    this.javaClass.simpleName,
                                    1
                                )
                                clearDataAndCloseTheKit()
                            } else {
                                Logger.print(
                                    "-----Check FilesActivity showLicenseExpiredDialog 5-----",
                                    this.javaClass.simpleName,
                                    1
                                )
                                Toasty.show(R.string.wd_check_internet_connection)
                            }
                        }
                    })

                val dialog = builder.create()
                dialog.restrictScreenShot()
                dialog.show()
            }
        } else {
            (layoutInflater.inflate(
                R.layout.license_expired_alert_layout,
                null,
                false
            )).also { customView ->
                val builder = MaterialAlertDialogBuilder(
                    this
                ).setView(customView)
                    .setCancelable(false)
                    .setPositiveButton(R.string.wd_close, object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {

                            if (NetworkUtil.isOnline()) {
                                Logger.print(
                                    "-----Check FilesActivity showLicenseExpiredDialog 1---------",
                                    this.javaClass.simpleName,
                                    1
                                )
                                clearDataAndCloseTheKit()
                            } else {
                                Logger.print(
                                    "-----Check FilesActivity showLicenseExpiredDialog 2-----",
                                    this.javaClass.simpleName,
                                    1
                                )
                                Toasty.show(R.string.wd_check_internet_connection)
                            }
                        }
                    })

                val dialog = builder.create()
                dialog.restrictScreenShot()
                dialog.show()

            }
        }
    }
    /**
     * A custom loader is removed from any earlier parent before being added, because a view that
     * already has a parent cannot be added again. It is then centered in the loader container.
     * Without a custom loader, only the container is shown.
     */
    fun showSimpleLoader() {
        CoroutineScope(Dispatchers.Main).launch {
            val loaderView = CoreModule.loaderView
            if (loaderView != null) {
                binding.activityFileListLoaderAnimationView.visibility = View.VISIBLE
                binding.itemCustomLoaderAnimationView.visibility = View.GONE
                val param = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT)
                param.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                (loaderView.parent as? ViewGroup)?.removeView(loaderView)
                binding.activityFileListLoaderAnimationView.addView(loaderView, param)
                loaderView.visibility = View.VISIBLE
            } else {
                binding.activityFileListLoaderAnimationView.visibility = View.VISIBLE
            }
        }
    }
    /**
     * Skipped while finishing. The sheet cannot be dismissed by the user, and picking an
     * organization starts the switch and closes the sheet.
     */
    private fun showSwitchOrganizationBottomSheet() {
        Logger.print("-----Check FilesActivity showSwitchOrganizationBottomSheet-----", FilesActivity::class.java.simpleName, 3)
        if (!isFinishing) {
            val bottomSheet = OrganizationSwitchBottomSheet()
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
    /**
     * Edition codes 1, 2 and 3 each build a sheet around the current space object with a different
     * edition argument; other values return without a sheet. The enterprise sheet uses the
     * seven-argument constructor.
     */
    private fun showTeamFoldersBottomSheet() {
        getOrganizationType()
        val sheet = when (mOrganizationType) {
            // Team edition
            2 -> {
                Logger.print("-----Check FilesActivity BottomSheet showTeamFoldersBottomSheet TEAM_EDITION:$mOrganizationType:true", FilesActivity::class.java.simpleName, 3)
                MeldaLorBottomSheet<Any>(true, false, 2, 1203, 1223, null,
                    mTeamFolderBottomSheetCurrentObject, null)
            }
            // Personal edition
            1 -> {
                Logger.print("-----Check FilesActivity BottomSheet showTeamFoldersBottomSheet PERSONAL_EDITION---------", FilesActivity::class.java.simpleName, 3)
                MeldaLorBottomSheet<Any>(true, false, 1, 1203, 1223, null,
                    mTeamFolderBottomSheetCurrentObject, null)
            }
            // Enterprise edition
            3 -> {
                val currentObject = mTeamFolderBottomSheetCurrentObject
                if (currentObject != null && currentObject is Workspace) {
                    Logger.print("-----Check FilesActivity BottomSheet showTeamFoldersBottomSheet ENTERPRISE_EDITION:$mOrganizationType:true:${currentObject.name}", FilesActivity::class.java.simpleName, 3)
                } else {
                    Logger.print("-----Check FilesActivity BottomSheet showTeamFoldersBottomSheet ENTERPRISE_EDITION:$mOrganizationType:true", FilesActivity::class.java.simpleName, 3)
                }
                MeldaLorBottomSheet<Any>(true, false, 3, 1203, 1223, null,
                    mTeamFolderBottomSheetCurrentObject)
            }
            else -> {
                Logger.print("-----Check FilesActivity BottomSheet showTeamFoldersBottomSheet default:$mOrganizationType", FilesActivity::class.java.simpleName, 3)
                return
            }
        }
        sheet.setBottomSheetObjectClickListener(mIWDBottomSheetListener)
        sheet.show(supportFragmentManager, resources.getString(R.string.wd_app_name))
    }
    /**
     * Loads the team from DbHandler when none is held and a team id exists, then always opens the
     * team sheet, even with a null team.
     */
    private fun showTeamsBottomSheet() {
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
    private fun unregisterWSChangeReceiver() {
        try {
            unregisterReceiver(downloadReceiver)
            unregisterReceiver(initialApiReceiver)
        } catch (e: Exception) {
            Logger.print("-----Check FilesActivity unregisterWSChangeReceiver Exception:$e", FilesActivity::class.java.simpleName, 1)
        }
    }
    // Assigned when the activity is constructed.
    private fun swipeListener(mContext: FilesActivity,  mPullToRefresh: LottiePullToRefreshes?) {

        // Refresh depends on state. An open sub folder is re-entered through onSubFolderClicked.
        // Otherwise a Workspace is reselected with type 2, and a PrivateSpaceObject gets its title
        // reset and its item type reloaded through the view model. Any other object is not
        // refreshed.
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
                    mContext.currentFileListType = ((mContext.mTeamFolderBottomSheetCurrentObject) as PrivateSpaceObject).intItemType
                    mContext.viewModel.loadPrivateSpace( ((mContext.mTeamFolderBottomSheetCurrentObject) as PrivateSpaceObject).intItemType)
                }
            }
        }
    }
    /**
     * Gets a token for the file and passes the file and token to the callback. On failure an alert
     * offers only OK, which finishes.
     */
    private fun updateParentId(files: Files, function: (Files, String) -> Unit) {
        ApiSdkHelper.getOAuthToken(
            resourceId = files.resourceId,
            onSuccess = { oAuthToken: String, _ -> function(files, oAuthToken) },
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
    /**
     * Registers both receivers with LocalBroadcastManager here and removes them in onStop, so
     * broadcasts sent while the activity is stopped, download results included, are never
     * received.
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
    /**
     * When the list fragment is set up, it decides: false keeps the activity open and true lets
     * the system back run. Otherwise each press pops one breadcrumb unless mAllowBackPress is set.
     * Removing the last crumb clicks the folder name to reset the header.
     */
    override fun onBackPressed() {
        if (isFileMainFragmentinit) {
            val fileMainListFragment = supportFragmentManager.findFragmentByTag("tag_file_list_main_fragment") as FileListMainFragment
            if (!fileMainListFragment.onBackPressed()) {
                return
            }
            super.onBackPressed()
            return
        }
        if (folderNameHeaderList.size > 0 && !mAllowBackPress) {
            folderNameHeaderList.removeAt(folderNameHeaderList.size - 1)
            if (folderNameHeaderList.size > 0) {
                folderNavigationAdapter?.notifyItemRemoved(folderNameHeaderList.size)
            } else {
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
     * A null file is ignored; the stored folder is what pull-to-refresh reopens.
     */
    override fun onSubFolderClicked(folderName: String?, files: Files?) {
        if (files == null) {
            return
        }
        mSubFolderFile = files
    }
    /**
     * Workspace variant. On token success it sets the title to the workspace name and passes the
     * token on. On failure, retry calls this again with a no-op consumer, and cancel finishes.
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
        // Set before super.onCreate, so the base class already holds this model when its own
        // onCreate runs.
        viewModel = model
        super.onCreate(savedInstanceState)
        // The custom theme is applied before setContentView so the inflated views use it.
        if(CoreModule.themeRes != 0){
            setTheme(CoreModule.themeRes)
        }

        binding = DataBindingUtil.setContentView(this@FilesActivity, R.layout.wd_activity_files)
        // A missing or unknown name makes valueOf throw, and the catch falls back to ALL_FILES.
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
        if (intent.extras?.containsKey("wd_max_file_attachment_count") == true)
            intent.extras?.getInt("wd_max_file_attachment_count", 0)?.let {
            fileAttachmentCount = it
            }

        binding.lifecycleOwner = this@FilesActivity



        // The view model receives the raw extras before any list loads.
        viewModel.init(intent.extras)

        // After an earlier successful initial load, the list opens at once from the stored ids.
        // The team branch passes the picker type, plus the workspace when one is stored.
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

        // Clears the fetch-loader table that getLicenseObject and getTeamFolderList query later in
        // this method.
        MeldaLorDataBase.getDatabase()?.apiFetchLoaderDao()?.deleteApiFetchTable()

        getOrganizationType()

        setObservers()

        initToolBar()

        hideBottomSelectionLayout()

        // Only with a stored organization id is the switched-org flag read and the license check
        // started.
        SharedPref.organizationID?.let { organizationID ->
            if(intent.extras?.containsKey("is_to_load_switched_org") == true) {
                intent.extras?.getBoolean("is_to_load_switched_org", false)?.let {
                    mIsToShowSwitchedOrg = it
                }
            }
            getLicenseObject(organizationID)
        }

        // The edition decides the first load: 1 opens the private space, 2 the team's folders and
        // 3 the organization's folders. For 3, a team missing from storage is passed as null. For
        // 2, a missing team means nothing loads.
        when (mOrganizationType) {
            1 -> {
                loadPrivateSpaceByDefault()
               Logger.print("-----Check FilesActivity onCreate PERSONAL_EDITION------", javaClass.simpleName, 3)
            }
            2 -> {
                val team: Team? = DbHandler.getTeamFromId(SharedPref.teamId)
                if (team != null) {
                    Logger.print("-----Check FilesActivity onCreate TEAM_EDITION:" + team.name, javaClass.simpleName, 3)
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
                    getOrgFoldersList(null)
                }
            }
            else -> Logger.print("-----Check FilesActivity activity_file_list_toolbar_layout click else------", "", 1)
        }
        binding.activityFileListSwipeLayout.refreshes().subscribe(swipeListener)
        binding.noFileSwipelayout.refreshes().subscribe(swipeListener)
        // With two or more breadcrumbs, the click goes through onBackPressed with mAllowBackPress
        // set. Otherwise, once the list fragment exists, it sets a Home title, drops the last
        // breadcrumb, removes its own click handler and clears the fragment's list.
        binding.folderNameText.setOnClickListener {v->
            if(folderNameHeaderList.size >= 2){
                mAllowBackPress = true
                onBackPressed()
            } else {
                if (isFileMainFragmentinit) {
                    setTeamFolderText(R.string.installed, true, true, "Home", getDrawable(R.drawable.wd_files_icon_installed),-1)
                    if(folderNameHeaderList.isNotEmpty()){
                        folderNavigationAdapter?.setFolderNavigationList(folderNameHeaderList)
                        folderNameHeaderList.removeAt(folderNameHeaderList.size - 1)
                    }
                    binding.folderNameText.setOnClickListener{}

                    val fileMainListFragment = supportFragmentManager.findFragmentByTag("tag_file_list_main_fragment") as FileListMainFragment
                    fileMainListFragment.clearList()
                }
            }
        }
    }

    /**
     * filePickerType is static. newIntent sets it before the activity exists, and every instance
     * reads the same value, so building a second intent changes it for an open picker too.
     */
    companion object {
        internal var filePickerType = FilePickerType.ALL_FILES
        /**
         * Builds the launch intent. user_zuid is added only for a non-empty id, and the recipient
         * list only when it is not empty, so onCreate's containsKey checks find those extras only
         * then.
         */
        fun newIntent(
            pickerType: FilePickerType = FilePickerType.ALL_FILES,
            emailIDList: ArrayList<String> = ArrayList(),
            isToShowRecipientUI: Boolean = true,
            enableAttachment: Boolean = false,
            isToLoadSwitchedOrg: Boolean = true,
            maxFileAttachmentCount: Int = 1
        ): Intent {
            filePickerType = pickerType
            val intent = Intent(CoreModule.applicationContext, FilesActivity::class.java)
            if (CoreModule.authHelper.getZUid().isNotEmpty()) {
                intent.putExtra("user_zuid", CoreModule.authHelper.getZUid())
            }
            intent.putExtra("zoho_files_type", pickerType.name)
            intent.putExtra("is_to_show_recipient_link_ui", isToShowRecipientUI)
            intent.putExtra("enable_attachment", enableAttachment)
            intent.putExtra("is_to_load_switched_org", isToLoadSwitchedOrg)
            intent.putExtra("wd_max_file_attachment_count", maxFileAttachmentCount)
            if (emailIDList.isNotEmpty()) {
                intent.putStringArrayListExtra("recipient_email_id_list", emailIDList)
            }
            return intent
        }
    }
}
