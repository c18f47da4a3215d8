package com.zoho.work.drive.kit.features.fragments

import com.zoho.work.drive.kit.core.base.base.BaseFragment

import android.view.View
import android.widget.CompoundButton
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.core.utils.Toasty
import com.zoho.work.drive.kit.features.R
import com.zoho.work.drive.kit.features.databinding.WdAttachFilesLayoutBinding

class AttachFilesFragment : BaseFragment(),CompoundButton.OnCheckedChangeListener,View.OnClickListener {

    lateinit var mAttachFilesLayoutBinding: WdAttachFilesLayoutBinding
    private var mShareSelectedType = 0
    private var toastItemToShow = 0
    /**
     * The toast in the attach-as-copy branch appears only when toastItemToShow equals this value.
     * With toastItemToShow at its initial 0, no toast is shown.
     */
    private var showShareToast = 991

    // Keeps the share option check boxes in step and records the selected share type
    // (-1 for attach as copy/link, 6701..6705 for the link access options).
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        when (button?.id) {
            R.id.attach_as_copy_check_box -> {
                Logger.print("-----Check AttachFilesFragment onCheckedChanged attachAsCopyCheckBox:"+mAttachFilesLayoutBinding.attachAsLinkCheckBox.isChecked())
                mAttachFilesLayoutBinding.linkSettingsLayout.visibility = View.GONE
                // Copy and link exclude each other, so checking copy clears link and hides the
                // link settings.
                mAttachFilesLayoutBinding.attachAsLinkCheckBox.isChecked = false
                mShareSelectedType = -1
                if (toastItemToShow == showShareToast) Toasty.show(R.string.wd_attach_download_restricted_items_as_links, 1)
            }
            R.id.attach_as_link_check_box -> {
                Logger.print("-----Check AttachFilesFragment onCheckedChanged attachAsLinkCheckBox:"+mAttachFilesLayoutBinding.attachAsCopyCheckBox.isChecked())
                // Visibility follows the link box's current state, so unchecking the link box
                // hides the access options again.
                if (mAttachFilesLayoutBinding.attachAsLinkCheckBox.isChecked) mAttachFilesLayoutBinding.linkSettingsLayout.visibility = View.VISIBLE else {
                    mAttachFilesLayoutBinding.linkSettingsLayout.visibility = View.GONE
                }
                mAttachFilesLayoutBinding.attachAsCopyCheckBox.isChecked = false
                // Either link state resets the type to -1, so any access option chosen earlier is
                // dropped.
                mShareSelectedType = -1
            }
            // Unlike the other access options, this branch does not force its own box on. Tapping
            // it again can leave no option checked while the type stays 6701.
            R.id.only_recipients_of_email_check_box -> {
                Logger.print("-----Check AttachFilesFragment onCheckedChanged onlyRecipientsOfEmailCheckBox:"+mAttachFilesLayoutBinding.onlyRecipientsOfEmailCheckBox.isChecked(), "", 1)
                mAttachFilesLayoutBinding.memberOfTeamCheckBox.isChecked = false
                mAttachFilesLayoutBinding.memberOfOrgCheckBox.isChecked = false
                mAttachFilesLayoutBinding.memberWithAccesPermissionCheckBox.isChecked = false
                mAttachFilesLayoutBinding.anyOneWithLinkCheckBox.isChecked = false
                mShareSelectedType = 6701
            }
            // The title id is matched along with the box, so a title routed here selects the
            // option just as its box does.
            R.id.member_of_team_check_box,R.id.member_of_team_title -> {
                Logger.print("-----Check AttachFilesFragment onCheckedChanged memberOfTeamCheckBox:"+mAttachFilesLayoutBinding.memberOfTeamCheckBox.isChecked)
                // The box is set on whatever its prior state, so tapping a chosen option again
                // keeps it chosen. Clearing the other four leaves exactly one option checked.
                mAttachFilesLayoutBinding.memberOfTeamCheckBox.isChecked = true
                mAttachFilesLayoutBinding.onlyRecipientsOfEmailCheckBox.isChecked = false
                mAttachFilesLayoutBinding.memberOfOrgCheckBox.isChecked = false
                mAttachFilesLayoutBinding.memberWithAccesPermissionCheckBox.isChecked = false
                mAttachFilesLayoutBinding.anyOneWithLinkCheckBox.isChecked = false
                mShareSelectedType = 6702
            }
            R.id.member_of_org_check_box,R.id.member_of_org_title -> {
                Logger.print("-----Check AttachFilesFragment onCheckedChanged memberOfOrgCheckBox:"+mAttachFilesLayoutBinding.memberOfOrgCheckBox.isChecked, "", 1)
                mAttachFilesLayoutBinding.memberOfOrgCheckBox.isChecked = true
                mAttachFilesLayoutBinding.onlyRecipientsOfEmailCheckBox.isChecked = false
                mAttachFilesLayoutBinding.memberOfTeamCheckBox.isChecked = false
                mAttachFilesLayoutBinding.memberWithAccesPermissionCheckBox.isChecked = false
                mAttachFilesLayoutBinding.anyOneWithLinkCheckBox.isChecked = false
                mShareSelectedType = 6703
            }
            R.id.member_with_acces_permission_check_box,R.id.member_with_acces_permission_title -> {
                Logger.print("-----Check AttachFilesFragment onCheckedChanged memberWithAccesPermissionCheckBox:"+mAttachFilesLayoutBinding.memberWithAccesPermissionCheckBox.isChecked)
                mAttachFilesLayoutBinding.memberWithAccesPermissionCheckBox.isChecked = true
                mAttachFilesLayoutBinding.onlyRecipientsOfEmailCheckBox.isChecked = false
                mAttachFilesLayoutBinding.memberOfTeamCheckBox.isChecked = false
                mAttachFilesLayoutBinding.memberOfOrgCheckBox.isChecked = false
                mAttachFilesLayoutBinding.anyOneWithLinkCheckBox.isChecked = false
                mShareSelectedType = 6704
            }
            R.id.any_one_with_link_check_box,R.id.any_one_with_link_title -> {
                Logger.print("-----Check AttachFilesFragment onCheckedChanged anyOneWithLinkCheckBox:"+mAttachFilesLayoutBinding.anyOneWithLinkCheckBox.isChecked, "", 1)
                mAttachFilesLayoutBinding.anyOneWithLinkCheckBox.isChecked = true
                mAttachFilesLayoutBinding.onlyRecipientsOfEmailCheckBox.isChecked = false
                mAttachFilesLayoutBinding.memberOfTeamCheckBox.isChecked = false
                mAttachFilesLayoutBinding.memberOfOrgCheckBox.isChecked = false
                mAttachFilesLayoutBinding.memberWithAccesPermissionCheckBox.isChecked = false
                mShareSelectedType = 6705
            }
        }
    }

}
