package com.zoho.work.drive.kit.features.module.file

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.zoho.teamdrive.sdk.constants.ZTeamDriveSDKConstants
import com.zoho.teamdrive.sdk.model.Files
import com.zoho.teamdrive.sdk.model.Permission
import com.zoho.work.drive.kit.core.AppSnippet
import com.zoho.work.drive.kit.core.base.BaseActivity
import com.zoho.work.drive.kit.core.customSwipeRefresh.LottiePullToRefreshes
import com.zoho.work.drive.kit.core.interfaces.IAttachmentShareSelectionListener
import com.zoho.work.drive.kit.core.interfaces.IFolderNavigationListener
import com.zoho.work.drive.kit.core.utils.Converter
import com.zoho.work.drive.kit.core.utils.DocsUserRoles
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.core.utils.NetworkUtil
import com.zoho.work.drive.kit.core.utils.StorageUtil
import com.zoho.work.drive.kit.core.utils.Toasty
import com.zoho.work.drive.kit.core.utils.ZWDSDKObjectConversionUtil
import com.zoho.work.drive.kit.core.utils.restrictScreenShot
import com.zoho.work.drive.kit.features.FeaturesModule
import com.zoho.work.drive.kit.features.R
import com.zoho.work.drive.kit.features.databinding.WdActivityFilesBinding
import com.zoho.work.drive.kit.features.model.WDFilePickerDownloadObject
import com.zoho.work.drive.kit.features.model.WDFilePickerShareObject
import com.zoho.work.drive.kit.features.module.Status
import com.zoho.work.drive.kit.features.module.files.filemain.FileListMainFragmentListener
import com.zoho.meldalor.webservice.data.model.FileInfo
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vl.f_2

class FilesActivity : BaseActivity<FilesViewModel>(), IFolderNavigationListener {

    internal lateinit var binding: WdActivityFilesBinding

    private var mIsCallListener = true

    private var mShareFilesList = listOf<Files>()
    private var mDownloadFilesList = listOf<Files>()

    private var mRecipientsEmailIDList = ArrayList<String>()

    /**
     * Pulling to refresh runs actionAfterPullToRefresh.
     */
    private val swipeListener : f_2<LottiePullToRefreshes> = f_2 { actionAfterPullToRefresh() }

    private val ATTACH_AS_COPY_ACTION = 1

    /**
     * Starts at 1, the same value as ATTACH_AS_COPY_ACTION.
     */
    private var executeActionAfterPermission = 1

    private val model: FilesViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }

    private val initialApiReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The loader is hidden and the enterprise icon refreshed on every broadcast, whether
            // or not the license has expired.
            hideSimpleLoader(6)
            setEnterpriseIcon()
            // Missing intent or extras count as a license that has not expired.
            val isLicenseExpired = intent != null && intent.extras != null && intent.extras!!.getBoolean("is_license_expired")
            if (isLicenseExpired) {
                showLicenseExpiredDialog()
            }
        }
    }

    private var mProgressDialog: ProgressDialog? = null

    private var mDownloadedCount = 0

    private var mSelectedFileCount = 0

    private var mSelectedFilesToDownloadCount = 0

    /**
     * Replaced on each multi-select by fileListMainFragmentListener.
     */
    private val mSelectedFileList = mutableListOf<Files>()

    private val mSelectedFilesToDownloadList = mutableListOf<Files>()

    private val mDownloadFilePathList: ArrayList<String> = ArrayList()

    private val mDownloadFileObjectList: ArrayList<File?> = ArrayList()

    private val downloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val bundle = intent.extras
            if (bundle != null && bundle.containsKey("download_status")) {
                val result: Int = bundle.getInt("download_status")
                when (result) {
                    4 -> {
                        // The file object and the path string are each optional and are added only
                        // when present.
                        val downloadedFile = intent.extras?.getSerializable("downloaded_file_object") as File?
                        val downloadedPaths = intent.extras?.getString("downloaded_file_paths")
                        if (downloadedFile != null) {
                            mDownloadFileObjectList.add(downloadedFile)
                        }
                        if (downloadedPaths != null) {
                            mDownloadFilePathList.add(downloadedPaths)
                        }
                        // Progress counts this file as done without storing it; with 0 done of 3
                        // the dialog shows 1 of 3.
                        showDownloadProgress(mDownloadedCount + 1, mSelectedFilesToDownloadCount)
                        if (mDownloadedCount == mSelectedFilesToDownloadCount) {
                            // Dismissed and then cancelled, so any cancel handling on the dialog
                            // also runs.
                            if (mProgressDialog != null) {
                                mProgressDialog?.dismiss()
                                mProgressDialog?.cancel()
                            }
                        }
                    }
                    7, 11 -> showDownloadProgress(mDownloadedCount, mSelectedFilesToDownloadCount)
                    6 -> {
                        val file = bundle.getSerializable("Downloading") as Files
                        val downloadFailedMessage = bundle.getString("download_failed_message")
                        val fileObjectStr = ZWDSDKObjectConversionUtil.getErrorObjectAsJSON(file, null, downloadFailedMessage)
                        // The failure is recorded before the dialog check below, so it is kept
                        // even when no progress dialog exists.
                        mShareErrorMessageList.add(fileObjectStr)
                        Logger.print("-----Check FilesActivity BroadcastReceiver onReceive FILES_DOWNLOAD_FAILED:$downloadFailedMessage", javaClass.simpleName, 1)
                        // With no progress dialog there is nothing to dismiss, so handling stops
                        // here.
                        if (mProgressDialog == null) {
                            return
                        }
                        mProgressDialog?.dismiss()
                        mProgressDialog?.cancel()
                    }
                    5 -> {
                        val downloadedFilesList: List<WDFilePickerDownloadObject> = bundle
                                .getSerializable("downloaded_files_list") as List<WDFilePickerDownloadObject>
                        Logger.print("-----Check FilesActivity BroadcastReceiver onReceive:" + mWDFilePickerDownloadObjectList.size + ", " + downloadedFilesList.size, javaClass.simpleName, 1)
                        if (mProgressDialog != null) {
                            mProgressDialog?.dismiss()
                            mProgressDialog?.cancel()
                        }
                        // Counters reset before the list is extended and the listener runs, so the
                        // next selection starts from zero.
                        mSelectedFilesToDownloadCount = 0
                        mDownloadedCount = 0
                        mWDFilePickerDownloadObjectList.addAll(downloadedFilesList)
                        onFileDownloadCompleted(1, false)
                    }
                }
            }
        }
    }

    private val mSetShareSelectionListener = object : IAttachmentShareSelectionListener {
        override fun getStoragePermission() {
        }

        override fun onAttachAsCopySelected(selectedList: List<Files>,
                                            isDownload: Boolean,
                                            isCallTeamDrivePermissions: Boolean) {
            if (isDownload) {
                // The list is never cleared here, so the count is the running total across every
                // copy selection, not just this call.
                mSelectedFilesToDownloadList.addAll(selectedList)
                mSelectedFilesToDownloadCount = mSelectedFilesToDownloadList.size
                for (file in selectedList) {
                    Logger.print("-----Check FilesActivity onAttachAsCopySelected File Name:" + file.name, javaClass.simpleName, 1)
                    // The local copy is looked up by both resource id and modified time; only an
                    // existing file skips the download.
                    val downloadFile: File = StorageUtil.getFileForPreview(file.resourceId, file.modifiedTimeInMillisecond)
                    Logger.print("-----Check FilesActivity onAttachAsCopySelected filePath:" + downloadFile.absolutePath, javaClass.simpleName, 1)
                    if (downloadFile.exists()) {
                        Logger.print("-----Check FilesActivity onAttachAsCopySelected File Exists:$downloadFile", javaClass.simpleName, 1)
                        mWDFilePickerDownloadObjectList.add(WDFilePickerDownloadObject(file.name,
                                6706, resources.getString(R.string.wd_file_attachment),
                                file.resourceId, ZWDSDKObjectConversionUtil.getFilesObjectAsJSON(file), downloadFile,
                                StorageUtil.downloadPath, null, true, ""))
                    } else {
                        Logger.print("-----Check FilesActivity onAttachAsCopySelected File NOT Exists:$downloadFile", javaClass.simpleName, 1)
                        // The file is kept in the field before the permission-gated action is run
                        // for it.
                        this@FilesActivity.filesObject = file
                        executeActionAfterPermission = ATTACH_AS_COPY_ACTION
                        doActionAfterPermission(executeActionAfterPermission)
                    }
                    if (mIsCallListener) {
                        // Files already on disk are added at once and the rest arrive through
                        // downloadReceiver, so this fires only when the collected count reaches
                        // the total selected.
                        if (mWDFilePickerDownloadObjectList.size == mSelectedFilesToDownloadCount) {
                            Logger.print("-----Check FilesActivity onAttachAsCopySelected onFileDownloadCompleted:$mIsCallListener", javaClass.simpleName, 1)
                            onFileDownloadCompleted(2, false)
                        }
                    } else {
                        // In the combined copy and link flow, completion needs both sides:
                        // downloads collected must equal mDownloadFilesList and links must equal
                        // mShareFilesList.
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
            showSimpleLoader()
            mSelectedFileCount = selectedList.size
            Logger.print("-----Check FilesActivity onAttachAsLinkSelected shareLinkTypeInt: $shareLinkTypeInt, $shareLinkTypeString, $permissionRoleId", javaClass.simpleName, 1)
            // The recipient path applies only to type 6701 when permission calls are requested.
            if (isCallTeamDrivePermissions && shareLinkTypeInt == 6701) {
                var cnt = selectedList.size
                // One view-only permission is built per recipient for each file, with no
                // notification mail; 2 files and 3 recipients give 6 permissions in 2 calls.
                if (mRecipientsEmailIDList.size > 0) {
                    for (files in selectedList) {
                        val permissionInfoArrayList = ArrayList<Permission>()
                        for (recipientMail in mRecipientsEmailIDList) {
                            val permissionInfo = Permission()
                            permissionInfo.resourceId = files.resourceId
                            permissionInfo.emailId = recipientMail
                            permissionInfo.sharedType = "personal"
                            permissionInfo.setSendNotificationMail(false)
                            // A null isFolder is treated as a file.
                            if (files.isFolder != null && files.isFolder!!) {
                                permissionInfo.roleId = DocsUserRoles.getFolderRoles(ZTeamDriveSDKConstants.FileRoles.VIEW.roleId)
                            } else {
                                permissionInfo.roleId = DocsUserRoles.getFileRoles(ZTeamDriveSDKConstants.FileRoles.VIEW.roleId)
                            }
                            permissionInfoArrayList.add(permissionInfo)
                        }
                        // The count passed is how many files remain after this one: with 3
                        // selected files the calls receive 2, 1 and 0, so the last call always
                        // gets 0.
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
                    // Links are handed back in one of three ways, but the activity finishes in
                    // every branch below.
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
                var cnt = selectedList.size
                for (files in selectedList) {
                    // Decremented before the call, so with 3 files onLinkAPISuccess receives 2, 1
                    // and then 0 for the last file.
                    cnt -= 1
                    Logger.print("-----Check FilesActivity onAttachAsLinkSelected FILE_SHARE_TYPE_ACCESS_PERMISSION:${files.name}:$cnt", javaClass.simpleName, 3)
                    onLinkAPISuccess(files.name , 6704 ,
                            shareLinkTypeString, files.resourceId,
                            ZWDSDKObjectConversionUtil.getFilesObjectAsJSON(files),
                            null, files.permalink,
                            true, null, cnt, true)
                }
            } else {
                if (isCallTeamDrivePermissions) {
                    showSimpleLoader()
                    val permissionInfoList = ArrayList<Permission>()
                    var cnt = selectedList.size
                    for (files in selectedList) {
                        val permissionInfo = Permission()
                        permissionInfo.resourceId = files.resourceId
                        // Types not listed here keep the Permission with only its resourceId set.
                        when(shareLinkTypeInt) {
                            6702 -> {
                                Logger.print("-----Check FilesActivity onAttachAsLinkSelected 2:$isCallTeamDrivePermissions", javaClass.simpleName, 3)
                                permissionInfo.sharedType = "teammembers"
                                permissionInfo.roleId = DocsUserRoles.getFileRoles(permissionRoleId)
                            }
                            6703 -> {
                                Logger.print("-----Check FilesActivity onAttachAsLinkSelected 3:$isCallTeamDrivePermissions", javaClass.simpleName, 3)
                                permissionInfo.sharedType = "organisation"
                                permissionInfo.roleId = DocsUserRoles.getFileRoles(permissionRoleId)
                            }
                            6705 -> {
                                Logger.print("-----Check FilesActivity onAttachAsLinkSelected 5:$isCallTeamDrivePermissions", javaClass.simpleName, 3)
                                permissionInfo.sharedType = "everyone"
                                if (files.isFolder != null && files.isFolder!!) {
                                    permissionInfo.roleId = DocsUserRoles.getFolderRoles(ZTeamDriveSDKConstants.FileRoles.VIEW.roleId)
                                } else {
                                    permissionInfo.roleId = DocsUserRoles.getFileRoles(ZTeamDriveSDKConstants.FileRoles.VIEW.roleId)
                                }
                            }
                        }
                        permissionInfoList.add(permissionInfo)

                        // The count drops before the connectivity check, so a file skipped while
                        // offline still uses up its place and later files keep their positions.
                        cnt -= 1
                        if(NetworkUtil.isOnline()) {
                            performAttachAsLinkAPI(files, permissionInfo,
                                    shareLinkTypeInt, shareLinkTypeString, cnt, isSharePermissionForAll)
                        } else {
                            Toasty.show(R.string.wd_no_internet_alert_info)
                        }
                    }
                }
            }
        }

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
                // This must be cleared before the copy call below, so onAttachAsCopySelected waits
                // for both the download and link lists instead of completing on downloads alone.
                mIsCallListener = false
                // Copies are handled before links; each path checks both lists, so completion
                // waits for whichever side finishes last.
                onAttachAsCopySelected(downloadFilesList, true, false)
                onAttachAsLinkSelected(shareFilesList, shareLinkTypeInt, shareLinkTypeString, true,
                        false, 0, true)
            }
        }

        override fun onCancelSelected(selectedList: List<Files>) {
            Logger.print("-----Check FilesActivity onCancelSelected:" + selectedList.size, javaClass.simpleName, 3)
            if (selectedList.isNotEmpty()) {
                showBottomSelectionLayout()
                // One file uses the singular string and more than one uses the plural; an empty
                // list hides the bar instead.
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

        override fun onNotingSelected(selectedList: List<Files>) {
            Logger.print("-----Check FilesActivity onNotingSelected:" + selectedList.size, javaClass.simpleName, 3)
            if (selectedList.isNotEmpty()) {
                showBottomSelectionLayout()
                // The same count display as onCancelSelected: singular for one file, plural for
                // more.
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

    /**
     * Emptied on every list refresh.
     */
    private val mWDFileLinkPickerList: ArrayList<WDFilePickerShareObject?> = ArrayList()

    private val mWDFilePickerDownloadObjectList = arrayListOf<WDFilePickerDownloadObject?>()

    /**
     * Collects a JSON error entry for each failed download; never cleared here.
     */
    private val mShareErrorMessageList: ArrayList<String?> = ArrayList<String?>()

    private var filesObject: Files? = null

    private val mIWDBottomSheetListener: WDBottomSheetListener = WDBottomSheetListener(this@FilesActivity)

    private val fileListMainFragmentListener: FileListMainFragmentListener = object : FileListMainFragmentListener {
        override fun onMultipleFileSelected(count: Int, selectedFiles: List<FileInfo>) {
            // Cleared each time so it mirrors only the latest selection; a null conversion leaves
            // it empty.
            mSelectedFileList.clear()
            val list: List<Files>? = Converter.convertFilesList(selectedFiles)
            if (list != null) {
                mSelectedFileList.addAll(list)
            }

            // Details load on the main thread once the selection has been converted.
            CoroutineScope(Dispatchers.Main).launch {
                loadSelectedFileDetails(context = this@FilesActivity)
            }
        }

        override fun enableFab(enable: Boolean) {
        }

        override fun onRefreshCalled() {
            // A refresh discards links collected so far and hides the selection bar.
            mWDFileLinkPickerList.clear()
            hideBottomSelectionLayout()
        }
    }

    // Shows the file list once the initial load animation ends, or an error dialog if the load failed.
    private val loopListener : Animator.AnimatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            Logger.print("-----Check FilesActivity AnimatorListenerAdapter onAnimationEnd------")
            // A missing result or status counts as not successful.
            val status = (viewModel.initialLoadResult.value as CommonRepoCallBack?)?.apiStatus?.value
            if(status == Status.SUCCESS) {
                binding.activityFilesInitialLoadAnimationLayout.visibility = View.GONE
                binding.wdActivityFilesListContainer.visibility = View.VISIBLE
                setEnterpriseIcon()
            } else {
                // Only FAILED shows a dialog; any other status leaves the load animation in place.
                when ((viewModel.initialLoadResult.value as CommonRepoCallBack?)?.apiStatus?.value) {
                    Status.FAILED -> {
                        // The message depends on connectivity at the moment the animation ends,
                        // not when the load failed.
                        val errorMessage = if (NetworkUtil.isOnline()) {
                            R.string.wd_unfortunate_exception
                        } else {
                            R.string.wd_no_internet_connection
                        }
                        val alertDialog = AppSnippet.showAlertDialog(this@FilesActivity,
                            { _: DialogInterface?, _: Int -> finish() }, R.string.wd_error_title,
                            errorMessage, R.string.wd_ok, false)
                        // Screenshots are restricted before the dialog is shown.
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
}
