package com.zoho.work.drive.kit.features.fragments

import com.zoho.work.drive.kit.core.base.base.BaseFragment

import android.content.res.ColorStateList
import android.view.View
import android.widget.CompoundButton
import com.zoho.teamdrive.sdk.model.Files
import com.zoho.work.drive.kit.core.SharedPref
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.features.R
import com.zoho.work.drive.kit.features.databinding.WdAttachFilesLayoutBinding

// fragment for attach file window
internal class AttachFilesFragment : BaseFragment(), CompoundButton.OnCheckedChangeListener, View.OnClickListener{

    internal lateinit var mAttachFilesLayoutBinding: WdAttachFilesLayoutBinding
    internal var mIsShowRecipientUI = true
    private var mUserEditionType = 0
    private var mSelectedFilesListType = 0
    private lateinit var mSelectedFilesList: ArrayList<Files>
    private var canShareAllFiles = false
    private var canDownloadAllFiles = false
    private var isZohoFileFormatSelected = false
    private var isOnlyFolderSelected = false
    private var isFileSizeExceeded = false
    private var isNonZohoFileSelected = false
    private var isNonZohoFileAndFolderSelected = false
    private var isFolderSelected = false
    private var isFromOrgFolderFiles =false
    private  var enableAttachment = false;
    private var selectedCount = 0

    private var showShareToast = 991
    private var toastItemToShow = 0

    private fun initItemView() {


        mAttachFilesLayoutBinding.attachAsLinkCheckBox.setOnClickListener(this)

        if (enableAttachment) {
            mAttachFilesLayoutBinding.attachAsCopyLayout.visibility = View.VISIBLE
        } else {
            mAttachFilesLayoutBinding.attachAsCopyLayout.visibility = View.GONE
            // With the copy layout gone, the link option is selected here so that an attach mode
            // is still chosen.
            attachAsLinkSelect()
        }

        // This local count shadows the selectedCount field, so the field keeps its own value (0
        // unless set elsewhere) while this method runs.
        val selectedCount = mSelectedFilesList.size

        // With nothing selected, neither branch runs and selectionCountTxt keeps whatever text it
        // already had. One file uses the singular string and two or more use the plural one.
        if(selectedCount==1){
            mAttachFilesLayoutBinding.selectionCountTxt.text = String.format(
                this.resources.getString(R.string.wd_file_selected),
                selectedCount)
        }else if(selectedCount>1){
            mAttachFilesLayoutBinding.selectionCountTxt.text = String.format(
                this.resources.getString(R.string.wd_files_selected),
                selectedCount)
        }

        if (mSelectedFilesList.isNotEmpty())
            mAttachFilesLayoutBinding.selectedCount.text = mSelectedFilesList.size.toString()

        // The branches below only ever set info texts to VISIBLE. Hiding them all first is what
        // clears texts left over from an earlier pass, so this call must stay ahead of them.
        hideAllInfoLayouts()

        if (isZohoFileFormatSelected) {
            mAttachFilesLayoutBinding.zohoFormatTxt.visibility = View.VISIBLE
        } else {
            mAttachFilesLayoutBinding.zohoFormatTxt.visibility = View.GONE
        }

        /**
         * check to see whether the user can gives share permissions of the files that they are
         * trying to attach
         */
        if (!canShareAllFiles) {
            // Without share permission on every file, only the member-with-access option stays
            // clickable and gets a listener. The other options are greyed out and get no listener.
            mAttachFilesLayoutBinding.onlyRecipientsOfEmailCheckBox.isClickable = false
            mAttachFilesLayoutBinding.memberOfTeamCheckBox.isClickable = false
            mAttachFilesLayoutBinding.memberOfOrgCheckBox.isClickable = false
            mAttachFilesLayoutBinding.memberWithAccesPermissionCheckBox.isClickable = true
            mAttachFilesLayoutBinding.anyOneWithLinkCheckBox.isClickable = false

            mAttachFilesLayoutBinding.memberWithAccesPermissionCheckBox.setOnClickListener(this)

            mAttachFilesLayoutBinding.onlyRecipientsOfEmailTitle.setTextColor(
                resources.getColor(
                    R.color.wd_darktheme_disable_color))
            mAttachFilesLayoutBinding.onlyRecipientsOfEmailContent.setTextColor(
                resources.getColor(
                    R.color.wd_darktheme_disable_color
                )
            )
            mAttachFilesLayoutBinding.memberOfTeamTitle.setTextColor(
                resources.getColor(
                    R.color.wd_darktheme_disable_color
                )
            )
            mAttachFilesLayoutBinding.memberOfOrgTitle.setTextColor(
                resources.getColor(
                    R.color.wd_darktheme_disable_color
                )
            )
            mAttachFilesLayoutBinding.anyOneWithLinkTitle.setTextColor(
                resources.getColor(
                    R.color.wd_darktheme_disable_color
                )
            )

            mAttachFilesLayoutBinding.onlyRecipientsOfEmailCheckBox.buttonTintList =
                ColorStateList.valueOf(
                    resources.getColor(
                        R.color.wd_darktheme_disable_color
                    )
                )
            mAttachFilesLayoutBinding.memberOfTeamCheckBox.buttonTintList =
                ColorStateList.valueOf(
                    resources.getColor(
                        R.color.wd_darktheme_disable_color
                    )
                )
            mAttachFilesLayoutBinding.memberOfOrgCheckBox.buttonTintList =
                ColorStateList.valueOf(
                    resources.getColor(
                        R.color.wd_darktheme_disable_color
                    )
                )
            mAttachFilesLayoutBinding.anyOneWithLinkCheckBox.buttonTintList =
                ColorStateList.valueOf(
                    resources.getColor(
                        R.color.wd_darktheme_disable_color
                    )
                )
        } else {
            // The no-share-permission notice is hidden only on this path.
            mAttachFilesLayoutBinding.sharePermissionsNotAvailableTxt.visibility = View.GONE
            mAttachFilesLayoutBinding.onlyRecipientsOfEmailCheckBox.isClickable = true
            mAttachFilesLayoutBinding.memberOfTeamCheckBox.isClickable = true
            mAttachFilesLayoutBinding.memberOfOrgCheckBox.isClickable = true
            mAttachFilesLayoutBinding.memberWithAccesPermissionCheckBox.isClickable = true
            mAttachFilesLayoutBinding.anyOneWithLinkCheckBox.isClickable = true

            // The access-level views and the titles also report to onClick, so tapping a title
            // goes to the same handler as its checkbox.
            mAttachFilesLayoutBinding.onlyRecipientsOfEmailCheckBox.setOnClickListener(this)
            mAttachFilesLayoutBinding.memberOfTeamCheckBox.setOnClickListener(this)
            mAttachFilesLayoutBinding.wdTeamAccessLevel.setOnClickListener(this)
            mAttachFilesLayoutBinding.memberOfOrgCheckBox.setOnClickListener(this)
            mAttachFilesLayoutBinding.wdOrgAccessLevel.setOnClickListener(this)
            mAttachFilesLayoutBinding.memberWithAccesPermissionCheckBox.setOnClickListener(this)
            mAttachFilesLayoutBinding.anyOneWithLinkCheckBox.setOnClickListener(this)

            mAttachFilesLayoutBinding.memberOfTeamTitle.setOnClickListener(this)
            mAttachFilesLayoutBinding.memberOfOrgTitle.setOnClickListener(this)
            mAttachFilesLayoutBinding.memberWithAccesPermissionTitle.setOnClickListener(this)
            mAttachFilesLayoutBinding.anyOneWithLinkTitle.setOnClickListener(this)
        }

        if (mIsShowRecipientUI) {
            mAttachFilesLayoutBinding.onlyRecipientsOfEmailLayout.visibility = View.VISIBLE
        } else {
            mAttachFilesLayoutBinding.onlyRecipientsOfEmailLayout.visibility = View.GONE
        }

        // Copy is offered without any notice only when every file can be downloaded, none has the
        // special format, none is a folder and the size limit isn't exceeded.
        if (canDownloadAllFiles && !isZohoFileFormatSelected && !isFolderSelected && !isFileSizeExceeded) {
            Logger.print("-----Check AttachFilesFragment initItemView Visibility 1-----")
            mAttachFilesLayoutBinding.attachAsCopyCheckBox.setOnClickListener(this)
        } else {

            Logger.print("-----Check AttachFilesFragment initItemView Visibility 2:1-----")
            // Only the first matching branch in this chain runs, so order matters. For example,
            // the folder branch below must come before the broader one after it, because both
            // match when a folder is selected without download permission.
            if (canDownloadAllFiles && isZohoFileFormatSelected && isNonZohoFileSelected) {
                Logger.print("-----Check AttachFilesFragment initItemView Visibility 2:2-----")
                if (isFolderSelected) {
                    mAttachFilesLayoutBinding.foldersDownloadTxt.visibility = View.VISIBLE
                }
                if (isFileSizeExceeded) {
                    Logger.print("-----Check AttachFilesFragment initItemView Visibility 2-----")

                    mAttachFilesLayoutBinding.attachmentsExceedTxt.visibility = View.VISIBLE
                    stopCopyCheckBoxClick()
                } else if (!isNonZohoFileAndFolderSelected) {
                    stopCopyCheckBoxClick()
                }else{
                    Logger.print("-----Check AttachFilesFragment initItemView Visibility 3-----")
                    mAttachFilesLayoutBinding.attachAsCopyCheckBox.buttonTintList =
                        ColorStateList.valueOf(
                            resources.getColor(
                                R.color.wd_color_simple_loader_text_color
                            )
                        )
                    mAttachFilesLayoutBinding.attachAsCopyCheckBox.setOnClickListener(this)
                    // Copy stays usable here, but toastItemToShow is set to the showShareToast
                    // value. On paths that don't assign it, it stays 0.
                    toastItemToShow = showShareToast
                }
            }
            else if (!canDownloadAllFiles && isFolderSelected && isZohoFileFormatSelected && isNonZohoFileSelected) {
                Logger.print("-----Check AttachFilesFragment initItemView Visibility 4-----")
                if(isFileSizeExceeded){
                    mAttachFilesLayoutBinding.attachmentsExceedTxt.visibility = View.VISIBLE
                }
                mAttachFilesLayoutBinding.foldersDownloadTxt.visibility = View.VISIBLE
                mAttachFilesLayoutBinding.downloadPermissionNotAvailbleTxt.visibility = View.VISIBLE
                stopCopyCheckBoxClick()

            } else if (!canDownloadAllFiles && isZohoFileFormatSelected && isNonZohoFileSelected) {
                Logger.print("-----Check AttachFilesFragment initItemView Visibility 5-----")
                if(isFileSizeExceeded){
                    mAttachFilesLayoutBinding.attachmentsExceedTxt.visibility = View.VISIBLE
                }
                mAttachFilesLayoutBinding.foldersDownloadTxt.visibility = View.VISIBLE
                stopCopyCheckBoxClick()

            } else if (isFileSizeExceeded || isZohoFileFormatSelected && !isNonZohoFileSelected) {

                Logger.print(
                    "-----Check AttachFilesFragment initItemView Visibility 6-----",
                    this.javaClass.name,
                    3
                )
                //When only zoho files selected, Copy should be stopped
                if (isFileSizeExceeded) {
                    mAttachFilesLayoutBinding.attachmentsExceedTxt.visibility = View.VISIBLE
                }
                if (!canDownloadAllFiles) {
                    mAttachFilesLayoutBinding.downloadPermissionNotAvailbleTxt.visibility = View.VISIBLE
                }
                stopCopyCheckBoxClick()
            } else if (canDownloadAllFiles && isFolderSelected && !isOnlyFolderSelected && isNonZohoFileAndFolderSelected) {
                Logger.print(
                    "-----Check AttachFilesFragment initItemView Visibility 7-----",
                    this.javaClass.name, 3
                )
                mAttachFilesLayoutBinding.attachAsCopyCheckBox.setOnClickListener(this)

                mAttachFilesLayoutBinding.foldersDownloadTxt.visibility = View.VISIBLE

                mAttachFilesLayoutBinding.attachAsCopyCheckBox.buttonTintList =
                    ColorStateList.valueOf(resources.getColor(R.color.wd_color_simple_loader_text_color))
                toastItemToShow = showShareToast

            } else if (canDownloadAllFiles && isFolderSelected && isOnlyFolderSelected) {
                Logger.print("-----Check AttachFilesFragment initItemView Visibility 8-----")
                stopCopyCheckBoxClick()
                mAttachFilesLayoutBinding.foldersDownloadTxt.visibility = View.VISIBLE
                mAttachFilesLayoutBinding.attachAsCopyCheckBox.buttonTintList =
                    ColorStateList.valueOf(resources.getColor(R.color.wd_darktheme_disable_color))
                toastItemToShow = showShareToast

            } else if (canDownloadAllFiles) {
                Logger.print("-----Check AttachFilesFragment initItemView Visibility 9-----")
                mAttachFilesLayoutBinding.attachAsCopyCheckBox.setOnClickListener(this)
            } else if (!canDownloadAllFiles) {
                Logger.print("-----Check AttachFilesFragment initItemView Visibility 10-----")
                mAttachFilesLayoutBinding.downloadPermissionNotAvailbleTxt.visibility = View.VISIBLE
                if (isFolderSelected) {
                    mAttachFilesLayoutBinding.foldersDownloadTxt.visibility = View.VISIBLE
                }
                stopCopyCheckBoxClick()
            }
        }

        // The preview comes from the first selected file. The guard keeps an empty list from
        // throwing.
        if (mSelectedFilesList.isNotEmpty())
            setSelectedImage(mSelectedFilesList[0])

        // The team name is read from SharedPref each time this runs. If it is missing, the text
        // shows whatever getTeamName returns.
        mAttachFilesLayoutBinding.onlyRecipientsOfEmailContent.text =
            "(" + resources.getString(R.string.users_must_be_part_of) + " " + SharedPref.getTeamName() + " " + resources.getString(
                R.string.team_in_work_drive
            ) + ")"

        // Case 3 is logged as ORGANIZATION_ENTERPRISE and keeps both the team and org options.
        // Case 2 (ORGANIZATION_TEAM) hides the org option, and case 1 (ORGANIZATION_PERSONAL)
        // hides both. Any other value leaves the layouts as they are.
        when (mUserEditionType) {
            3 -> {

                Logger.print("-----Check AttachFilesFragment initItemView ORGANIZATION_ENTERPRISE:$mSelectedFilesListType",this.javaClass.name,1)
                mAttachFilesLayoutBinding.memberOfTeamTitle.text = String.format(
                    resources.getString(R.string.wd_member_of_team_in_td),
                    SharedPref.getTeamName()
                )

                mAttachFilesLayoutBinding.memberOfOrgTitle.text = String.format(
                    resources.getString(R.string.wd_member_of_org_in_td),
                    SharedPref.getOrganizationName()
                )
                // The team option is hidden for list types 45 and 46, or when the files come from
                // an org folder.
                if(mSelectedFilesListType == 45 || mSelectedFilesListType == 46 || isFromOrgFolderFiles) {
                    mAttachFilesLayoutBinding.memberOfTeamLayout.visibility = View.GONE
                }
            }
            2 -> {

                Logger.print("-----Check AttachFilesFragment initItemView ORGANIZATION_TEAM:$mSelectedFilesListType",this.javaClass.name,1)

                mAttachFilesLayoutBinding.memberOfOrgLayout.visibility = View.GONE
                mAttachFilesLayoutBinding.memberOfTeamTitle.text = String.format(
                    resources.getString(R.string.wd_member_of_team_in_td),
                    SharedPref.getTeamName()
                )
            }
            1 -> {
                Logger.print("-----Check AttachFilesFragment initItemView ORGANIZATION_PERSONAL:$mSelectedFilesListType",this.javaClass.name,1)
                mAttachFilesLayoutBinding.memberOfOrgLayout.visibility = View.GONE
                mAttachFilesLayoutBinding.memberOfTeamLayout.visibility = View.GONE
            }
            else -> {
                Logger.print("-----Check AttachFilesFragment initItemView else:$mSelectedFilesListType",this.javaClass.name,1)
            }
        }
    }

}
