package com.zoho.work.drive.kit.features.fragments

import com.zoho.work.drive.kit.core.base.base.BaseFragment

import android.content.res.ColorStateList
import android.view.View
import android.widget.CompoundButton
import com.zoho.teamdrive.sdk.model.Files
import com.zoho.work.drive.kit.core.SharedPref
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.core.utils.NetworkUtil
import com.zoho.work.drive.kit.features.R
import com.zoho.work.drive.kit.features.databinding.WdAttachFilesLayoutBinding

/**
 * Registered as the click listener for check boxes, titles and access level views in
 * initCRMItemView, so clicks from all of them arrive in the one onClick.
 */
class AttachFilesFragment: BaseFragment(), CompoundButton.OnCheckedChangeListener,View.OnClickListener {

    lateinit var mAttachFilesLayoutBinding: WdAttachFilesLayoutBinding
    /**
     * These three lists are lateinit and must be assigned before initCRMItemView runs; reading
     * them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mSelectedFilesList: ArrayList<Files>
    private lateinit var sharableListName: ArrayList<String>
    private lateinit var nonSharableListName: ArrayList<String>
    private var mSelectedFilesListType: Int = 0
    private var mUserEditionType: Int = 0
    private var selectedCount: Int = 0
    private var sharableFileCount : Int = 0
    private var nonSharableFileCount : Int = 0
    private var mShareSelectedType = 0
    private var isFromTeamFolder: Boolean = false
    private var isFromWorkspace: Boolean = false

    // Sets up the link settings view: selection counts, sharing options per user edition,
    // options for files without share permission, and the offline state.
    private fun initCRMItemView() {

        selectedCount = mSelectedFilesList.size
        sharableFileCount = sharableListName.size
        nonSharableFileCount = nonSharableListName.size

        // With zero files selected neither branch runs and the selection text keeps whatever it
        // showed before.
        if (selectedCount == 1) {
            mAttachFilesLayoutBinding.selectionCountTxt.text =
                String.format(resources.getString(R.string.wd_file_selected), selectedCount)
        } else if (selectedCount > 1) {
            mAttachFilesLayoutBinding.selectionCountTxt.text =
                String.format(resources.getString(R.string.wd_files_selected), selectedCount)
        }

        if (mSelectedFilesList.isNotEmpty()) {
            mAttachFilesLayoutBinding.selectedCount.text =
                mSelectedFilesList.size.toString()
        }

        hideAllInfoLayouts()

        mAttachFilesLayoutBinding.toolbarHeaderTxt.text =
            resources.getString(R.string.wd_share_visibility_link_settings)


        // Every option starts from a fixed default here, so the edition and permission branches
        // below only have to change what differs from it.
        mAttachFilesLayoutBinding.linkSettingText.visibility = View.GONE
        mAttachFilesLayoutBinding.linkSettingColonText.visibility = View.GONE
        mAttachFilesLayoutBinding.attachAsCopyLayout.visibility = View.GONE
        mAttachFilesLayoutBinding.onlyRecipientsOfEmailLayout.visibility = View.GONE
        mAttachFilesLayoutBinding.attachAsLinkLayout.visibility = View.GONE
        mAttachFilesLayoutBinding.linkSettingsLayout.visibility = View.VISIBLE

        mAttachFilesLayoutBinding.attachAsLinkCheckBox.isChecked = true
        mAttachFilesLayoutBinding.onlyRecipientsOfEmailCheckBox.isChecked = false
        mAttachFilesLayoutBinding.memberOfTeamCheckBox.isChecked = false
        mAttachFilesLayoutBinding.memberOfOrgCheckBox.isChecked =false
        mAttachFilesLayoutBinding.anyOneWithLinkCheckBox.isChecked = false
        mAttachFilesLayoutBinding.attachAsCopyCheckBox.isChecked = false

        if(isFromWorkspace){
            callMemberOfTeamCheckBox()
        }else{
            // members with access permission
            mShareSelectedType = 6704
            mAttachFilesLayoutBinding.memberWithAccesPermissionCheckBox.isChecked = true
        }

        // Going by the log labels, 1 is personal, 2 team and 3 enterprise; any other value leaves
        // both member layouts as the layout file defines them.
        when(mUserEditionType){
            1 -> {
                mAttachFilesLayoutBinding.memberOfOrgLayout.visibility = View.GONE
                mAttachFilesLayoutBinding.memberOfTeamLayout.visibility = View.GONE
                Logger.print("-----Check AttachFilesFragment initCRMItemView ORGANIZATION_PERSONAL:$mSelectedFilesListType")
            }
            2 -> {
                Logger.print("-----Check AttachFilesFragment initCRMItemView ORGANIZATION_TEAM:$mSelectedFilesListType")
                mAttachFilesLayoutBinding.memberOfOrgLayout.visibility = View.GONE
                mAttachFilesLayoutBinding.memberOfTeamTitle.text =
                    String.format(resources.getString(R.string.wd_member_of_team_in_td), SharedPref.teamName)
            }
            3 -> {
                Logger.print("-----Check AttachFilesFragment initCRMItemView ORGANIZATION_ENTERPRISE:$mShareSelectedType")
                mAttachFilesLayoutBinding.memberOfTeamTitle.text =
                    String.format(resources.getString(R.string.wd_member_of_team_in_td), SharedPref.teamName)
                mAttachFilesLayoutBinding.memberOfOrgTitle.text =
                    String.format(resources.getString(R.string.wd_member_of_org_in_td), SharedPref.organizationName)
                // In the enterprise edition the team option only stays visible when the files come
                // from a team folder.
                if(!isFromTeamFolder){
                    mAttachFilesLayoutBinding.memberOfTeamLayout.visibility = View.GONE
                }
            }
            else -> {
                Logger.print("-----Check AttachFilesFragment initCRMItemView else:$mSelectedFilesListType")
            }
        }


        // Every selected file lacks share permission, e.g. 3 selected, 0 sharable, 3 non-sharable.
        // Only the access-permission option stays checked and clickable; the others are unchecked,
        // made unclickable and have their titles greyed.
        if (sharableFileCount == 0 && nonSharableFileCount > 0 && selectedCount == nonSharableFileCount) {
            Logger.print("-----Check AttachFilesFragment initCRMItemView sharableFileCount 1:$selectedCount:$sharableFileCount:$nonSharableFileCount")
            mAttachFilesLayoutBinding.sharePermissionsNotAvailableTxt.visibility =
                View.VISIBLE
            // Only this check box gets the click listener in this branch; the titles get none, so
            // tapping a greyed title does nothing.
            mAttachFilesLayoutBinding.memberWithAccesPermissionCheckBox.setOnClickListener(this)
            mAttachFilesLayoutBinding.memberWithAccesPermissionCheckBox.isClickable =
                true
            mAttachFilesLayoutBinding.memberWithAccesPermissionCheckBox.isChecked =
                true
            mAttachFilesLayoutBinding.onlyRecipientsOfEmailCheckBox.isChecked =
                false
            mAttachFilesLayoutBinding.memberOfOrgCheckBox.isChecked =
                false
            mAttachFilesLayoutBinding.memberOfTeamCheckBox.isChecked =
                false
            mAttachFilesLayoutBinding.anyOneWithLinkCheckBox.isChecked =
                false
            mAttachFilesLayoutBinding.onlyRecipientsOfEmailCheckBox.isClickable =
                false
            mAttachFilesLayoutBinding.memberOfOrgCheckBox.isClickable =
                false
            mAttachFilesLayoutBinding.memberOfTeamCheckBox.isClickable =
                false
            mAttachFilesLayoutBinding.anyOneWithLinkCheckBox.isClickable =
                false

            mAttachFilesLayoutBinding.memberOfTeamTitle.setTextColor(resources.getColor(R.color.wd_darktheme_disable_color))
            mAttachFilesLayoutBinding.memberOfOrgTitle.setTextColor(resources.getColor(R.color.wd_darktheme_disable_color))
            mAttachFilesLayoutBinding.anyOneWithLinkTitle.setTextColor(resources.getColor(R.color.wd_darktheme_disable_color))

            mAttachFilesLayoutBinding.wdTeamAccessLevelText.visibility = View.GONE
            mAttachFilesLayoutBinding.wdTeamAccessLevel.visibility = View.GONE
            mAttachFilesLayoutBinding.wdOrgAccessLevelText.visibility = View.GONE
            mAttachFilesLayoutBinding.wdOrgAccessLevel.visibility = View.GONE

        } else if (sharableFileCount > 0 && nonSharableFileCount > 0) {
            // Mixed selection, e.g. 5 selected with 2 sharable and 3 without permission. All
            // options stay usable, and the files without permission default to being attached as
            // links through the check box below.
            Logger.print("-----Check AttachFilesFragment initCRMItemView sharableFileCount 2:$selectedCount:$sharableFileCount:$nonSharableFileCount")
            mAttachFilesLayoutBinding.sharePermissionsNotAvailableSomeItemsTxt.visibility = View.VISIBLE
            mAttachFilesLayoutBinding.sharePermissionsNotAvailableSomeItemsTxt.setOnClickListener(this)

            mAttachFilesLayoutBinding.withoutSharePermissionsAsLinksCheckbox.isChecked =
                true

            mAttachFilesLayoutBinding.withoutSharePermissionsAsLinksCheckbox.setOnClickListener(this)

            mAttachFilesLayoutBinding.memberOfTeamCheckBox.setOnClickListener(this)
            mAttachFilesLayoutBinding.memberOfOrgCheckBox.setOnClickListener(this)
            mAttachFilesLayoutBinding.memberWithAccesPermissionCheckBox.setOnClickListener(this)
            mAttachFilesLayoutBinding.anyOneWithLinkCheckBox.setOnClickListener(this)

            mAttachFilesLayoutBinding.wdTeamAccessLevel.setOnClickListener(this)
            mAttachFilesLayoutBinding.wdOrgAccessLevel.setOnClickListener(this)

            mAttachFilesLayoutBinding.memberOfTeamTitle.setOnClickListener(this)
            mAttachFilesLayoutBinding.memberOfOrgTitle.setOnClickListener(this)
            mAttachFilesLayoutBinding.memberWithAccesPermissionTitle.setOnClickListener(this)
            mAttachFilesLayoutBinding.anyOneWithLinkTitle.setOnClickListener(this)

            mAttachFilesLayoutBinding.wdTeamAccessLevelText.visibility = View.GONE
            mAttachFilesLayoutBinding.wdTeamAccessLevel.visibility = View.GONE
            mAttachFilesLayoutBinding.wdOrgAccessLevelText.visibility = View.GONE
            mAttachFilesLayoutBinding.wdOrgAccessLevel.visibility = View.GONE

        } else {
            // Reached when no file lacks permission, and also when the counts fit neither case
            // above, such as both lists empty, or 0 sharable with 2 non-sharable out of 3
            // selected. The access level views keep their layout visibility here instead of being
            // hidden.
            Logger.print("-----Check AttachFilesFragment initCRMItemView sharableFileCount 3:$selectedCount:$sharableFileCount:$nonSharableFileCount")
            mAttachFilesLayoutBinding.memberOfTeamCheckBox.setOnClickListener(this)
            mAttachFilesLayoutBinding.memberOfOrgCheckBox.setOnClickListener(this)
            mAttachFilesLayoutBinding.memberWithAccesPermissionCheckBox.setOnClickListener(this)
            mAttachFilesLayoutBinding.anyOneWithLinkCheckBox.setOnClickListener(this)

            mAttachFilesLayoutBinding.wdTeamAccessLevel.setOnClickListener(this)
            mAttachFilesLayoutBinding.wdOrgAccessLevel.setOnClickListener(this)

            mAttachFilesLayoutBinding.memberOfTeamTitle.setOnClickListener(this)
            mAttachFilesLayoutBinding.memberOfOrgTitle.setOnClickListener(this)
            mAttachFilesLayoutBinding.memberWithAccesPermissionTitle.setOnClickListener(this)
            mAttachFilesLayoutBinding.anyOneWithLinkTitle.setOnClickListener(this)
        }

        // Runs after the permission branches so the offline state always wins: the team, org and
        // link options are disabled and their title listeners removed even if a branch above
        // enabled them. The access-permission option is left as the branches set it.
        if (!NetworkUtil.isOnline()) {

            mAttachFilesLayoutBinding.memberOfTeamCheckBox.isClickable = false
            // The tint goes with isClickable because making a check box unclickable does not
            // change how it looks.
            mAttachFilesLayoutBinding.memberOfTeamCheckBox.buttonTintList = ColorStateList.valueOf(resources.getColor(R.color.wd_darktheme_disable_color))
            mAttachFilesLayoutBinding.memberOfTeamTitle.setTextColor(resources.getColor(R.color.wd_darktheme_disable_color))
            mAttachFilesLayoutBinding.memberOfTeamTitle.setOnClickListener(null)

            mAttachFilesLayoutBinding.memberOfOrgCheckBox.isClickable = false
            mAttachFilesLayoutBinding.memberOfOrgCheckBox.buttonTintList = ColorStateList.valueOf(resources.getColor(R.color.wd_darktheme_disable_color))
            mAttachFilesLayoutBinding.memberOfOrgTitle.setTextColor(resources.getColor(R.color.wd_darktheme_disable_color))
            mAttachFilesLayoutBinding.memberOfOrgTitle.setOnClickListener(null)

            mAttachFilesLayoutBinding.anyOneWithLinkCheckBox.isClickable = false
            mAttachFilesLayoutBinding.anyOneWithLinkCheckBox.buttonTintList = ColorStateList.valueOf(resources.getColor(R.color.wd_darktheme_disable_color))
            mAttachFilesLayoutBinding.anyOneWithLinkTitle.setTextColor(resources.getColor(R.color.wd_darktheme_disable_color))
            mAttachFilesLayoutBinding.anyOneWithLinkTitle.setOnClickListener(null)

            mAttachFilesLayoutBinding.noInternetAlertInfoText.visibility = View.VISIBLE

        }

    }


}
