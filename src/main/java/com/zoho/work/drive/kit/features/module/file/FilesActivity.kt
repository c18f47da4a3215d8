package com.zoho.work.drive.kit.features.module.file

import android.animation.Animator
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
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
import callback.ErrorConsumer
import java.io.File

class FilesActivity : BaseActivity<FilesViewModel>(), IFolderNavigationListener {
    private var mCurrentParentObject: Any? = null
    private var filesObject : Files? = null
    private val folderNameHeaderList: ArrayList<String> = ArrayList()
    private var mSubFolderFile : Files?=null
    private var pickerType : FilePickerType = FilePickerType.ALL_FILES
    private val ATTACH_AS_COPY_ACTION = 0
    private var mTeamFolderBottomSheetCurrentObject : Any? = null
    private var mTeamBottomSheetCurrentObject : Any? = null
    private var folderNavigationAdapter : FolderNavigationAdapter? = null
    private var fileListMainFragment : FileListMainFragment? = null
    private var isFileMainFragmentinit = false
    private var mIsShowRecipientUI = true
    private var enableAttachment = false

    private val model: FilesViewModel by inject {
        // Stores the injected instance in mViewModel, so the base class works on the same
        // FilesViewModel as `model`.
        mViewModel = it

    }
    lateinit var binding: WdActivityFilesBinding

    var isFromOrgFolderFiles: Boolean = false
    /**
     * Nullable, but starts at -1 rather than null.
     */
    var mOrganizationType: Int? = -1
    var isFromTeamFolder: Boolean = false
    /**
     * -1 is the "not set" marker checked by swipeListener, so a real count must be 0 or more.
     */
    private var fileAttachmentCount: Int = -1
    private var mRecipientsEmailIDList: ArrayList<String> = ArrayList()
    var mIsToShowSwitchedOrg: Boolean = false
    private var mSelectedFileList: ArrayList<Files> = ArrayList()
    private var mSelectedFilesToDownloadList: ArrayList<Files> = ArrayList()
    /**
     * Starts at 0, the same value as ATTACH_AS_COPY_ACTION.
     */
    private var executeActionAfterPermission: Int = 0
    private var mDownloadFilePathList: ArrayList<String> = ArrayList()
    private var mDownloadFileObjectList: ArrayList<File> = ArrayList()
    private var mProgressDialog: ProgressDialog? = null
    private var mAllowBackPress: Boolean = false
    private var mIsCallListener: Boolean = true
    private var mDownloadedCount: Int = 0
    var currentFileListType: Int = 0
    private var mShareFilesList: List<Files> = listOf()
    private var mDownloadFilesList: List<Files> = listOf()
    private var mSelectedFileCount: Int = 0
    private var mSelectedFilesToDownloadCount: Int = 0

    private val swipeListener = ErrorConsumer<LottiePullToRefreshes> {
        // -1 means no attachment count has been set, so a pull-to-refresh reloads the whole file
        // list. Any other value takes the recipient branch below.
        if (fileAttachmentCount == -1) {
            model.getFileList()

        } else {
            // When the addressee panel is GONE, a refresh in attachment mode does nothing. When it
            // is shown, the list and selection are cleared before recipients are re-added, so old
            // entries don't stay alongside the new ones.
            if (binding.constrainAddressee.visibility != View.GONE) {
                model.clearFileList()
                mSelectedFileList.clear()
                model.addRecipientsToArrayList(mRecipientsEmailIDList)
            }
        }
    }
    private var mShareErrorMessageList : ArrayList<String>? = null
    private var mWDFilePickerDownloadObjectList: ArrayList<WDFilePickerDownloadObject>? = null
    private var isErrorOccured = false
    private var mWDFileLinkPickerList: ArrayList<WDFilePickerShareObject>? = null

    private val initialApiReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }

    private val downloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }

    private val mSetShareSelectionListener = object {
    }

    private val mIWDBottomSheetListener = object {
    }

    private val fileListMainFragmentListener: FileListMainFragmentListener = object : FileListMainFragmentListener {
    }

    private val loopListener: Animator.AnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    companion object {
        /**
         * The companion value is shared by every FilesActivity instance and is separate from the
         * per-instance pickerType.
         */
        private var filePickerType : FilePickerType = FilePickerType.ALL_FILES
    }

}
