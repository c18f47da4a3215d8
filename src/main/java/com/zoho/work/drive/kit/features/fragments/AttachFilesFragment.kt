package com.zoho.work.drive.kit.features.fragments

import com.zoho.work.drive.kit.core.base.base.BaseFragment

import android.view.View
import android.widget.CompoundButton
import com.zoho.teamdrive.sdk.model.Files
import com.zoho.work.drive.kit.core.interfaces.IAttachmentShareSelectionListener
import com.zoho.work.drive.kit.features.constants.FilePickerType
import com.zoho.work.drive.kit.features.databinding.WdAttachFilesLayoutBinding

class AttachFilesFragment : BaseFragment(),
    CompoundButton.OnCheckedChangeListener,
    View.OnClickListener {

    lateinit var mAttachFilesLayoutBinding: WdAttachFilesLayoutBinding
    private var isFromWorkspace: Boolean = false
    private var isStoragePermissionProvided = false
    private var isZohoFileFormatSelected = false
    private var isNonZohoFileAndFolderSelected = false
    private var isFileSizeExceeded = false
    private var isNonZohoFileSelected = false
    private var isFolderSelected = false
    private var isOnlyFolderSelected = false
    private var canDownloadAllFiles = false
    private var canShareAllFiles = false
    private var enableAttachment = false
    private lateinit var mSelectedFilesList: ArrayList<Files>
    private var mSelectedFilesCount = 0
    private var selectedCount = 0
    private var sharableFileCount = 0
    private var nonSharableFileCount = 0
    private lateinit var sharableListName: ArrayList<String>
    private lateinit var nonSharableListName: ArrayList<String>
    private var toastItemToShow = 0
    private var mSelectedFilesListType = 0
    private var mShareSelectedType = 0
    private var mUserEditionType = 0
    private var isFromOrgFolderFiles: Boolean = false
    private var isFromTeamFolder: Boolean = false
    /**
     * Must be assigned before closeCurrentFragment(true) is called.
     */
    private lateinit var mSetShareSelectionListener: IAttachmentShareSelectionListener
    private var totalFileSize: Long = 0
    private var filePickerType = FilePickerType.ALL_FILES
    private var mTeamAccessLevel: Int = -1
    private var mOrgAccessLevel: Int = -1
    private var selectedTeamAccessLevel: Int = 34
    private var mIsShowRecipientUI = true
    private var showShareToast = 991
    private var allowNonShareFile: Boolean = true

    private fun callMemberOfOrgCheckBox() {
        // Check this box and clear the other four, so the five audience boxes act as one exclusive
        // choice.
        mAttachFilesLayoutBinding.memberOfOrgCheckBox.isChecked = true
        mAttachFilesLayoutBinding.onlyRecipientsOfEmailCheckBox.isChecked = false
        mAttachFilesLayoutBinding.memberOfTeamCheckBox.isChecked = false
        mAttachFilesLayoutBinding.memberWithAccesPermissionCheckBox.isChecked = false
        mAttachFilesLayoutBinding.anyOneWithLinkCheckBox.isChecked = false
        // share with the members of the organization
        mShareSelectedType = 6703
        // The box is checked just above, so this branch always runs here: the org access level is
        // shown and the team one hidden.
        if(mAttachFilesLayoutBinding.memberOfOrgCheckBox.isChecked){
            showOrgAccessLevel();
            hideTeamAccessLevel();
        }else{
            hideOrgAccessLevel();
        }
        // The option to attach files without share permission as links only appears when the
        // selection mixes sharable and non-sharable files. With only one kind, or both counts at
        // zero, it stays hidden.
        if (sharableFileCount > 0 && nonSharableFileCount > 0) {
            mAttachFilesLayoutBinding.withoutSharePermissionsAsLinksCheckbox.visibility =
                View.VISIBLE
            mAttachFilesLayoutBinding.withoutSharePermissionsAsLinksTxt.visibility =
                View.VISIBLE
        } else {
            hideAttachWithoutShareCheckBox()
        }
    }

    private fun callMemberOfTeamCheckBox() {
        mAttachFilesLayoutBinding.memberOfTeamCheckBox.isChecked = true
        mAttachFilesLayoutBinding.onlyRecipientsOfEmailCheckBox.isChecked = false
        mAttachFilesLayoutBinding.memberOfOrgCheckBox.isChecked = false
        mAttachFilesLayoutBinding.memberWithAccesPermissionCheckBox.isChecked = false
        mAttachFilesLayoutBinding.anyOneWithLinkCheckBox.isChecked = false
        // share with the members of the team
        mShareSelectedType = 6702
        // The box is checked just above, so this branch always runs here: the team access level is
        // shown and the org one hidden.
        if(mAttachFilesLayoutBinding.memberOfTeamCheckBox.isChecked){
            showTeamAccessLevel();
            hideOrgAccessLevel();
        }else{
            hideTeamAccessLevel();
        }
        if (sharableFileCount > 0 && nonSharableFileCount > 0) {
            mAttachFilesLayoutBinding.withoutSharePermissionsAsLinksCheckbox.visibility =
                View.VISIBLE
            mAttachFilesLayoutBinding.withoutSharePermissionsAsLinksTxt.visibility =
                View.VISIBLE
        } else {
            hideAttachWithoutShareCheckBox()
        }
    }

    private fun attachAsLinkSelect() {
        mAttachFilesLayoutBinding.linkSettingsLayout.visibility = View.VISIBLE
        mAttachFilesLayoutBinding.attachAsLinkCheckBox.isChecked = true
        // attach the files as links
        mShareSelectedType = 6704
        // Attaching as links also checks the access-permission box and clears the other four, so
        // only one audience box stays checked.
        mAttachFilesLayoutBinding.memberWithAccesPermissionCheckBox.isChecked = true
        mAttachFilesLayoutBinding.onlyRecipientsOfEmailCheckBox.isChecked = false
        mAttachFilesLayoutBinding.memberOfTeamCheckBox.isChecked = false
        mAttachFilesLayoutBinding.memberOfOrgCheckBox.isChecked = false
        mAttachFilesLayoutBinding.anyOneWithLinkCheckBox.isChecked = false

    }

    private fun closeCurrentFragment(cancelButtonSelected: Boolean = false) {
        // mSelectedFilesList and mSetShareSelectionListener are lateinit and must be set before a
        // cancel, or this throws UninitializedPropertyAccessException.
        if (cancelButtonSelected) {
            mSetShareSelectionListener.onCancelSelected(mSelectedFilesList);
        }
        // When the fragment is detached, activity is null, so the safe calls skip the removal and
        // nothing happens.
        val tx = activity?.supportFragmentManager?.p()
        tx?.r(this)?.j()
    }

    /**
     * Hides all five info messages at once, so a caller can reset them before showing only the
     * ones that apply.
     */
    private fun hideAllInfoLayouts() {
        mAttachFilesLayoutBinding.downloadPermissionNotAvailbleTxt.visibility = View.GONE
        mAttachFilesLayoutBinding.foldersDownloadTxt.visibility = View.GONE
        mAttachFilesLayoutBinding.zohoFormatTxt.visibility = View.GONE
        mAttachFilesLayoutBinding.attachmentsExceedTxt.visibility = View.GONE
        mAttachFilesLayoutBinding.sharePermissionsNotAvailableTxt.visibility = View.GONE
    }

    private fun hideAttachWithoutShareCheckBox() {
        mAttachFilesLayoutBinding.withoutSharePermissionsAsLinksCheckbox.visibility = View.GONE
        mAttachFilesLayoutBinding.withoutSharePermissionsAsLinksTxt.visibility = View.GONE
    }

    private fun hideTeamAccessLevel() {
        mAttachFilesLayoutBinding.wdTeamAccessLevelText.visibility = View.GONE
        mAttachFilesLayoutBinding.wdTeamAccessLevel.visibility = View.GONE
    }

    private fun hideOrgAccessLevel() {
        mAttachFilesLayoutBinding.wdOrgAccessLevelText.visibility = View.GONE
        mAttachFilesLayoutBinding.wdOrgAccessLevel.visibility = View.GONE
    }

}
