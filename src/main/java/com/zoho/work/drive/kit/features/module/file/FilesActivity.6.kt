package com.zoho.work.drive.kit.features.module.file

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.zoho.teamdrive.sdk.model.Files
import com.zoho.teamdrive.sdk.model.Organization
import com.zoho.teamdrive.sdk.model.Permission
import com.zoho.teamdrive.sdk.model.Workspace
import com.zoho.work.drive.kit.core.AppSnippet
import com.zoho.work.drive.kit.core.CoreModule
import com.zoho.work.drive.kit.core.apis.GetSDKConnector
import com.zoho.work.drive.kit.core.base.BaseActivity
import com.zoho.work.drive.kit.core.helper.ApiSdkHelper
import com.zoho.work.drive.kit.core.interfaces.IFolderNavigationListener
import com.zoho.work.drive.kit.core.utils.DocsUtil
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.core.utils.NetworkUtil
import com.zoho.work.drive.kit.core.utils.Toasty
import com.zoho.work.drive.kit.core.utils.ZWDSDKObjectConversionUtil
import com.zoho.work.drive.kit.core.utils.restrictScreenShot
import com.zoho.work.drive.kit.features.FeaturesModule
import com.zoho.work.drive.kit.features.R
import com.zoho.work.drive.kit.features.constants.FilePickerType
import com.zoho.work.drive.kit.features.databinding.WdActivityFilesBinding
import com.zoho.work.drive.kit.features.fragments.AttachFilesFragment
import com.zoho.work.drive.kit.features.model.toFileModel
import io.reactivex.t_2
import java.io.Serializable
import java.util.ArrayList
import nm.d1_2
import nm.i_2
import nm.p0_2

class FilesActivity : BaseActivity<FilesViewModel>(), IFolderNavigationListener {

    private lateinit var mSetShareSelectionListener: FilesActivityShareSelectionListener

    companion object {
        /**
         * Kept in the companion object, so one value is shared by every FilesActivity instance and
         * outlives any single one, unlike pickerType below.
         */
        private var filePickerType = FilePickerType.ALL_FILES
    }

    internal lateinit var binding: WdActivityFilesBinding

    internal var currentFileListType: Int = 0

    private var enableAttachment = false

    internal var isFromOrgFolderFiles = false
    internal var isFromTeamFolder = false
    internal var mTeamFolderBottomSheetCurrentObject: Any? = null


    private var mIsShowRecipientUI = true

    internal var mOrganizationType: Int? = -1

    private var pickerType: FilePickerType = FilePickerType.ALL_FILES
    internal var mSelectedFileList = ArrayList<Files>()


    /**
     * Retry calls this method again with no limit, and Cancel closes the activity.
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
                errorDialog?.let { restrictScreenShot(it) }
                errorDialog?.apply {
                    // This avoids showing a dialog on an activity that is already finishing, which
                    // Android would reject because its window is going away.
                    if (!this@FilesActivity.isFinishing) {
                        show()
                    }
                }
            }
        )
    }

    internal fun onSelectedFilesListClicked() {
        // With nothing selected, only a toast is shown and no bundle or fragment is built.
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
        mSelectedFileList.forEach {
            docsFileList.add(it)
            if (it.isFolder) {
                countFolder++
            }
            // The third branch is reached only for a folder whose format is not a Zoho format. So
            // isNonZohoFileSelected tracks such folders, and isNonZohoFileAndFolderSelected tracks
            // non-Zoho plain files.
            if (!isZohoFileFormatsSelected && DocsUtil.isZohoFileFormat(it))
                isZohoFileFormatsSelected = true
            else if (!DocsUtil.isZohoFileFormat(it) && !it.isFolder)
                isNonZohoFileAndFolderSelected = true
            else if (!DocsUtil.isZohoFileFormat(it))
                isNonZohoFileSelected = true

            it.capabilities?.apply {
                // Each item with capabilities overwrites this flag, so it ends up holding the
                // canShare of the last such item in the list.
                canShareAllFiles = it.capabilities.canShare
                if(it.capabilities.canShare){
                    shareableListName.add(it.name)
                }else{
                    nonShareableList.add(it.name)
                }
            }
            // This is overwritten the same way, so the last item with a non-null canDownload
            // decides the value.
            if (it.capabilities?.canDownload != null)
                canDownloadAllFiles = it.capabilities?.canDownload!!

            // Items without storageInfo add nothing to the total size.
            it.storageInfo?.also {
                totalDownloadSize+= it.sizeInBytes

            }

        }

        // 41943040 is 40 × 1024 × 1024. The >= test below counts a total of exactly 40 MB as
        // exceeded.
        val isFromWorkspace = (mTeamFolderBottomSheetCurrentObject is Workspace)
        // 40 MB
        isDownloadSizeExceeded =
            totalDownloadSize >= 41943040L
        if (countFolder > 0) {
            isFolderSelected = true
            // This is true only when every selected item is a folder.
            isOnlyFolderSelected = if (mSelectedFileList.size == countFolder) {
                true
            } else false
        }
        Logger.print(
            "-----Check FilesActivity onSelectedFilesListClicked:${mSelectedFileList.size}:${docsFileList.size}:$isFolderSelected:$isZohoFileFormatsSelected:$totalDownloadSize:$isNonZohoFileSelected:$canDownloadAllFiles",
            javaClass.simpleName,
            3
        )
        // The value stored here is the number of selected items, since docsFileList holds one
        // entry per selected item.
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
        // The key is written only when mOrganizationType is non-null. Its default of -1 is still
        // written.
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
        bundle.putBoolean("is_from_org_folders", isFromOrgFolderFiles)
        bundle.putBoolean("is_from_team_folders", isFromTeamFolder)
        bundle.putString(
            "zoho_files_type",
            pickerType.name
        )

        bundle.putStringArrayList("shareable_list_name",shareableListName)
        bundle.putStringArrayList("non_shareable_list_name",nonShareableList)

        val current = mTeamFolderBottomSheetCurrentObject
        // These puts come after the earlier is_from_org_folders and is_from_team_folders puts and
        // override them. An org team folder sets the first key to true, and any other workspace
        // sets the second.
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
        // The bundle must be complete before it becomes the fragment's arguments, and the share
        // listener is attached in the same step.
        hideBottomSelectionLayout()
        supportFragmentManager.beginTransaction()
            .s(R.id.activity_open_file_container, AttachFilesFragment().apply {
                this.arguments = bundle
                setShareSelectionListener(mSetShareSelectionListener)
            }).j()
    }

    internal fun onTeamEditionOrganizationSwitching(orgID: String) {
        // When offline, only a toast is shown and no token is requested.
        if (NetworkUtil.isOnline()) {
            ApiSdkHelper.getOAuthToken(
                resourceId = orgID,
                onSuccess = { accessToken, aaaServerUrl ->
                    val meldaLorSdkConnector = GetSDKConnector().getMeldaLorConnector(
                        accessToken,
                        aaaServerUrl
                    )
                    showSimpleLoader()
                    t_2.h(orgID).f {
                        val organization = Organization()
                        organization.id = orgID
                        // If markAsLastViewed fails, the error is only logged and the organization
                        // is still saved.
                        try {
                            organization.markAsLastViewed(true)
                        } catch (e: Exception) {
                            Logger.print(
                                "----Check FilesActivity onTeamEditionOrganizationSwitching Exception:$e",
                                this@FilesActivity.javaClass.simpleName,
                                1
                            )
                        }
                        t_2.h(
                            meldaLorSdkConnector.organizationStore.save(
                                orgID,
                                organization
                            ).response
                        )
                    }
                        .m(jm.a_2.b())
                        .j(sl.a_2.a())
                        .a(FilesActivityTeamEditionSwitchObserver(this@FilesActivity, accessToken))
                },
                onFailure = { errorMessage ->
                    val errorDialog = AppSnippet.showAlertDialog(
                        this@FilesActivity,
                        { _, _ ->
                            if (NetworkUtil.isOnline()) {
                                // The loader is shown only when online. The recursive call checks
                                // connectivity again itself.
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
                    errorDialog?.let { restrictScreenShot(it) }
                    errorDialog?.show()
                }
            )
        } else {
            Toasty.show(R.string.wd_check_internet_connection)
        }
    }


    private fun performAttachAsLinkAPI(
        sendToAttachFileObject: Files,
        type: Permission,
        pos: Int,
        message: String,
        selectedLinkRemovalOption: Int,
        isExistingPublicLinkRemove: Boolean
    ) {
        // When sharing is not allowed and an existing public link is being removed, no token or
        // network call is made. Success is reported directly using the file's permalink.
        if (sendToAttachFileObject.capabilities != null)
            if (!sendToAttachFileObject.capabilities.canShare && isExistingPublicLinkRemove) {
                val linkName = sendToAttachFileObject.name
                // The same value is passed to getShareSelectedType and to onLinkAPISuccess, so
                // both must stay in step.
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
        // A token failure is only logged, and the user sees no message.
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

    private fun setEnterpriseIcon() {
        // This is called before mOrganizationType is read below.
        getOrganizationType()
        Logger.print(msg = "-----Check FilesActivity setEnterpriseIcon:$mOrganizationType")
        binding.activityFileListToolbarLayout.orgTeamImageView.visibility =
            if (mOrganizationType == 2 || mOrganizationType == 1 || mOrganizationType == 3) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }




    internal fun setImageViewTint(
        imageView: ImageView,
        color: Int,
        tintColor: Int = 0
    ) {
        // A tintColor of 0 means "resolve the color resource", so a literal color int of 0 cannot
        // be used as a tint. SRC_IN keeps the image's alpha and replaces its color.
        imageView.setColorFilter(
            if (tintColor == 0)
                ContextCompat.getColor(imageView.context, color)
            else tintColor, PorterDuff.Mode.SRC_IN
        )
    }



    private fun setObservers() {
        // Every new initialLoadResult value adds another observer on its apiStatus, tied to this
        // activity's lifecycle.
        viewModel.initialLoadResult.observe(this) { commonRepoCallBack ->
            commonRepoCallBack?.apiStatus?.observe(this, Observer(FilesActivityApiStatusCallback(this)))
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
        i_2.d(
            p0_2.a(d1_2.c()), null, null,
            FilesActivityTeamFolderTextAction(folderDetailText, teamId, bottomLayoutShowing, isRegularTeamFolderOpened, this@FilesActivity, folderDrawable, bottomDrawable),
            3, null
        )
    }

}
