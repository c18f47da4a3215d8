package com.zoho.work.drive.kit.features.fragments

import com.zoho.work.drive.kit.core.base.base.BaseFragment

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import com.zoho.teamdrive.sdk.model.Files
import com.zoho.work.drive.kit.core.interfaces.IAttachmentShareSelectionListener
import com.zoho.work.drive.kit.core.utils.DisplayUtils
import com.zoho.work.drive.kit.core.utils.DocsUtil
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.core.utils.NetworkUtil
import com.zoho.work.drive.kit.core.utils.Toasty
import com.zoho.work.drive.kit.core.utils.ZWDSDKObjectConversionUtil
import com.zoho.work.drive.kit.features.R
import com.zoho.work.drive.kit.features.databinding.WdAttachFilesLayoutBinding

/**
 * Fragment for attaching files as links or copies with different share settings
 */
class AttachFilesFragment : BaseFragment(), CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    internal lateinit var mAttachFilesLayoutBinding: WdAttachFilesLayoutBinding
    private lateinit var mSelectedFilesList: ArrayList<Files>
    private lateinit var mSetShareSelectionListener: IAttachmentShareSelectionListener
    /**
     * Share type of the chosen link scope, or -1 when none is chosen. The initial 0 already
     * satisfies the done button's non-negative check.
     */
    private var mShareSelectedType = 0
    private var mTeamAccessLevel: Int = -1
    private var mOrgAccessLevel: Int = -1
    private var isStoragePermissionProvided = false
    /**
     * Level passed with link attachments. The default of 34 is the same value the popups assign to
     * View.
     */
    private var selectedTeamAccessLevel = 34
    private var allowNonShareFile = true
    private lateinit var nonSharableListName: ArrayList<String>

    private var toastItemToShow = 0
    /**
     * Compared with toastItemToShow to switch between the copy-only flow and the split link/copy
     * flow.
     */
    private var showShareToast = 991
    /**
     * Handles all clicks on the toolbar, the mode boxes, the scope options and the role popups.
     * Views with unlisted ids are ignored.
     */
    override fun onClick(view: View?) {
        if (view != null) {
            when {
                view.id == R.id.toolbar_done_button -> {
                    // The guard also passes with neither box checked when mShareSelectedType is
                    // non-negative; it starts at 0, so the else branch further down then shows the
                    // same no-members toast.
                    if (mAttachFilesLayoutBinding.attachAsLinkCheckBox.isChecked || mAttachFilesLayoutBinding.attachAsCopyCheckBox.isChecked || mShareSelectedType >= 0) {
                        if (mAttachFilesLayoutBinding.attachAsCopyCheckBox.isChecked) {
                            // With toastItemToShow left at 0 this is the plain copy path. Only
                            // when it equals showShareToast are files split into link and copy
                            // lists, and only that path needs a connection.
                            if (toastItemToShow != showShareToast) {
                                Logger.print("-----Check AttachFilesFragment OnClickListener toolbar_done_button 2:${mSelectedFilesList.size}:", "", 1)
                                mSetShareSelectionListener.onAttachAsCopySelected(mSelectedFilesList, attachAsCopyChecked = true, true)
                                closeCurrentFragment(false)
                            } else {
                                if (NetworkUtil.isOnline()) {
                                    val mSelectedAttachAsLinkList = ArrayList<Files>()
                                    val mSelectedAttachAsCopyList = ArrayList<Files>()
                                    // Files that DocsUtil.isZohoFileFormat accepts go to the copy
                                    // list and all others to the link list. For example, three
                                    // selected files with one match give one copy and two links,
                                    // and the full list is passed as well.
                                    for (file in mSelectedFilesList) {
                                        if (DocsUtil.isZohoFileFormat(file)) {
                                            mSelectedAttachAsCopyList.add(file)
                                        }else{
                                            mSelectedAttachAsLinkList.add(file)
                                        }
                                    }
                                    Logger.print("-----Check AttachFilesFragment OnClickListener toolbar_done_button 2:${mSelectedFilesList.size}:${mSelectedAttachAsLinkList.size}:${mSelectedAttachAsCopyList.size}")
                                    // The share type is fixed at 6704 here, because clicking the
                                    // copy box has already reset mShareSelectedType to -1.
                                    mSetShareSelectionListener.onAttachAsBothLinkCopy(mSelectedFilesList, mSelectedAttachAsLinkList, mSelectedAttachAsCopyList, 6704, ZWDSDKObjectConversionUtil.getShareSelectedType(context, 6704), true)
                                    closeCurrentFragment(false)
                                } else {
                                    Toasty.show(R.string.wd_check_internet_connection, Toast.LENGTH_LONG)
                                }
                            }
                        } else if(mAttachFilesLayoutBinding.attachAsLinkCheckBox.isChecked) {
                            Logger.print("-----Check AttachFilesFragment OnClickListener toolbar_done_button 3:${mShareSelectedType}", javaClass.name, 1)
                            if (NetworkUtil.isOnline()) {
                                // A negative type means no link scope is chosen. Returning here
                                // leaves the fragment open so the user can pick one.
                                if (mShareSelectedType < 0) {
                                    Logger.print("-----Check AttachFilesFragment OnClickListener toolbar_done_button 4:${mShareSelectedType}")
                                    Toasty.show(R.string.wd_no_members_selected, Toast.LENGTH_SHORT)
                                    return
                                }
                                Logger.print("-----Check AttachFilesFragment OnClickListener toolbar_done_button 5:${mShareSelectedType}")
                                mSetShareSelectionListener.onAttachAsLinkSelected(mSelectedFilesList, mShareSelectedType, ZWDSDKObjectConversionUtil.getShareSelectedType(context, mShareSelectedType), attachAsLinkChecked = true, true, selectedTeamAccessLevel, allowNonShareFile)
                                closeCurrentFragment(false)
                            } else {
                                // When offline, only type 6704 is forwarded to the listener. Every
                                // other type shows the no-internet alert instead.
                                when (mShareSelectedType) {
                                    6704 -> mSetShareSelectionListener.onAttachAsLinkSelected(mSelectedFilesList, mShareSelectedType, ZWDSDKObjectConversionUtil.getShareSelectedType(context, mShareSelectedType), attachAsLinkChecked = true, true, selectedTeamAccessLevel, allowNonShareFile)
                                    else -> Toasty.show(R.string.wd_no_internet_alert_info, Toast.LENGTH_LONG)
                                }
                            }
                        }else{
                            Logger.print("-----Check AttachFilesFragment OnClickListener toolbar_done_button 6:${mShareSelectedType}", "", 1)
                            Toasty.show(R.string.wd_no_members_selected)
                        }
                    } else {
                        Toasty.show(R.string.wd_no_members_selected, Toast.LENGTH_SHORT)
                    }
                }

                view.id == R.id.attach_as_copy_check_box -> {
                    Logger.print("-----Check AttachFilesFragment OnClickListener attachAsCopyCheckBox:${mAttachFilesLayoutBinding.attachAsLinkCheckBox.isChecked}:${isStoragePermissionProvided}", "", 1)
                    // Choosing copy always clears the link box and its scope, so the two modes
                    // never stay selected together.
                    mAttachFilesLayoutBinding.linkSettingsLayout.visibility = View.GONE
                    mAttachFilesLayoutBinding.attachAsLinkCheckBox.isChecked = false
                    mShareSelectedType = -1
                    // The download-restricted note is toggled only in the mode where
                    // toastItemToShow equals showShareToast.
                    if(toastItemToShow == showShareToast) {
                        if (mAttachFilesLayoutBinding.attachAsCopyCheckBox.isChecked) {
                            mAttachFilesLayoutBinding.attachDownloadRestrictedTxt.visibility = View.VISIBLE
                        } else {
                            mAttachFilesLayoutBinding.attachDownloadRestrictedTxt.visibility = View.GONE
                        }
                    }
                    // This handler never sets isStoragePermissionProvided, so permission is
                    // requested again on every copy-box click until that flag changes.
                    if (!isStoragePermissionProvided)
                        mSetShareSelectionListener.getStoragePermission()
                }

                view.id == R.id.attach_as_link_check_box -> {
                    Logger.print("-----Check AttachFilesFragment OnClickListener attachAsLinkCheckBox:${mAttachFilesLayoutBinding.attachAsCopyCheckBox.isChecked}")
                    with(mAttachFilesLayoutBinding) {
                        // Checking link defaults the scope to 6704 and checks its box. The five
                        // scope boxes act as one single-choice group that is kept in sync by hand
                        // in every scope handler.
                        if (this.attachAsLinkCheckBox.isChecked) {
                            linkSettingsLayout.visibility = View.VISIBLE
                            mShareSelectedType = 6704
                            memberWithAccesPermissionCheckBox.isChecked = true
                            onlyRecipientsOfEmailCheckBox.isChecked = false
                            memberOfTeamCheckBox.isChecked = false
                            memberOfOrgCheckBox.isChecked = false
                            anyOneWithLinkCheckBox.isChecked = false
                        } else {
                            linkSettingsLayout.visibility = View.GONE
                            mShareSelectedType = -1
                        }

                        // The copy box is cleared in both branches, so link and copy stay mutually
                        // exclusive.
                        this.attachAsCopyCheckBox.isChecked = false
                    }
                }

                view.id == R.id.only_recipients_of_email_check_box -> {
                    Logger.print("-----Check AttachFilesFragment OnClickListener onlyRecipientsOfEmailCheckBox:${mAttachFilesLayoutBinding.onlyRecipientsOfEmailCheckBox.isChecked}")

                    with(mAttachFilesLayoutBinding) {
                        memberOfTeamCheckBox.isChecked = false
                        memberOfOrgCheckBox.isChecked = false
                        memberWithAccesPermissionCheckBox.isChecked = false
                        anyOneWithLinkCheckBox.isChecked = false
                    }

                    mShareSelectedType = 6701

                    hideTeamAccessLevel()
                    hideOrgAccessLevel()
                }

                // The title views share the checkbox's handler, so tapping the label behaves the
                // same as tapping the box.
                view.id == R.id.member_of_team_check_box || view.id == R.id.member_of_team_title -> {
                    Logger.print("-----Check AttachFilesFragment OnClickListener memberOfTeamCheckBox:${mAttachFilesLayoutBinding.memberOfTeamCheckBox.isChecked}")
                    callMemberOfTeamCheckBox()
                }

                view.id == R.id.member_of_org_check_box || view.id == R.id.member_of_org_title -> {
                    Logger.print("-----Check AttachFilesFragment OnClickListener memberOfOrgCheckBox:${mAttachFilesLayoutBinding.memberOfOrgCheckBox.isChecked}")
                    callMemberOfOrgCheckBox()
                }

                view.id == R.id.member_with_acces_permission_check_box || view.id == R.id.member_with_acces_permission_title -> {
                    Logger.print("-----Check AttachFilesFragment OnClickListener memberWithAccesPermissionCheckBox:${mAttachFilesLayoutBinding.memberWithAccesPermissionCheckBox.isChecked}")

                    with(mAttachFilesLayoutBinding) {
                        memberWithAccesPermissionCheckBox.isChecked = true
                        onlyRecipientsOfEmailCheckBox.isChecked = false
                        memberOfTeamCheckBox.isChecked = false
                        memberOfOrgCheckBox.isChecked = false
                        anyOneWithLinkCheckBox.isChecked = false
                    }

                    mShareSelectedType = 6704

                    hideTeamAccessLevel()
                    hideOrgAccessLevel()
                    hideAttachWithoutShareCheckBox()
                }

                view.id == R.id.any_one_with_link_check_box || view.id == R.id.any_one_with_link_title -> {
                    Logger.print("-----Check AttachFilesFragment OnClickListener anyOneWithLinkCheckBox:${mAttachFilesLayoutBinding.anyOneWithLinkCheckBox.isChecked}")

                    with(mAttachFilesLayoutBinding) {
                        anyOneWithLinkCheckBox.isChecked = true
                        onlyRecipientsOfEmailCheckBox.isChecked = false
                        memberOfTeamCheckBox.isChecked = false
                        memberOfOrgCheckBox.isChecked = false
                        memberWithAccesPermissionCheckBox.isChecked = false
                    }
                    mShareSelectedType = 6705

                    hideTeamAccessLevel()
                    hideOrgAccessLevel()
                    hideAttachWithoutShareCheckBox()
                }

                view.id == R.id.wd_team_access_level -> {
                    val activity: Activity? = activity
                    val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    // A new PopupWindow is built on every click and is not kept between clicks.
                    val popupView: View = inflater.inflate(R.layout.wd_share_role_popup_layout, null)
                    val rolePopup: PopupWindow = PopupWindow(activity)
                    rolePopup.contentView = popupView
                    rolePopup.width = LinearLayout.LayoutParams.WRAP_CONTENT
                    rolePopup.height = LinearLayout.LayoutParams.WRAP_CONTENT
                    // A non-null background, together with isOutsideTouchable, lets a tap outside
                    // dismiss the popup.
                    rolePopup.setBackgroundDrawable(BitmapDrawable())
                    rolePopup.isOutsideTouchable = true
                    val mRoleGroup: RadioGroup = popupView.findViewById(R.id.role_group)
                    val mView: RadioButton = mRoleGroup.findViewById(R.id.view_btn)
                    val mViewComment: RadioButton = mRoleGroup.findViewById(R.id.view_comment_btn)
                    val mEdit: RadioButton = mRoleGroup.findViewById(R.id.edit_btn)

                    // mTeamAccessLevel holds the checked radio button's view id, not a level code.
                    // The value -1 means nothing has been chosen yet, so View is preselected. Each
                    // popup inflates the same layout, so the ids still match on later clicks.
                    if (mTeamAccessLevel == -1 || mTeamAccessLevel == mView.id) {
                        mView.isChecked = true
                    } else if (mTeamAccessLevel == mEdit.id) {
                        mEdit.isChecked = true
                    } else if (mTeamAccessLevel == mViewComment.id) {
                        mViewComment.isChecked = true
                    }

                    mRoleGroup.setOnCheckedChangeListener { _, checkedId ->
                        mTeamAccessLevel = checkedId
                        val mRadioButton: RadioButton = mRoleGroup.findViewById(checkedId)
                        mAttachFilesLayoutBinding.wdTeamAccessLevel.text = mRadioButton.text
                        // Radio ids map to levels as View to 34, Edit to 5 and View-and-comment to
                        // 6. Unknown ids fall back to 34, which is the field's initial value.
                        selectedTeamAccessLevel = when (mTeamAccessLevel) {
                            mView.id -> 34
                            mEdit.id -> 5
                            mViewComment.id -> 6
                            else -> {
                                34
                            }
                        }
                        Logger.print("-----Check AttachFilesFragment onclick wd_team_access_level:${mRadioButton.text}:${selectedTeamAccessLevel}")
                        rolePopup.dismiss()
                    }

                    if (!rolePopup.isShowing) {
                        val anchorLoc = IntArray(2)
                        mAttachFilesLayoutBinding.wdTeamAccessLevel.getLocationOnScreen(anchorLoc)

                        // The content is measured before it is shown. The popup sits at the
                        // anchor's screen y and 30 dp to the left of its x.
                        rolePopup.contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                        rolePopup.animationStyle = R.anim.wd_dialog_fade_in
                        rolePopup.showAtLocation(rolePopup.contentView, Gravity.NO_GRAVITY, anchorLoc[0] - DisplayUtils.dpToPixel(requireActivity(), 30), anchorLoc[1])

                    } else {
                        rolePopup.animationStyle = R.anim.wd_dialog_fade_out
                        rolePopup.dismiss()
                    }
                }

                view.id == R.id.wd_org_access_level -> {
                    val activity: Activity? = activity
                    val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val popupView: View = inflater.inflate(R.layout.wd_share_role_popup_layout, null)
                    val rolePopup: PopupWindow = PopupWindow(activity)
                    rolePopup.contentView = popupView
                    rolePopup.width = LinearLayout.LayoutParams.WRAP_CONTENT
                    rolePopup.height = LinearLayout.LayoutParams.WRAP_CONTENT
                    rolePopup.setBackgroundDrawable(BitmapDrawable())
                    rolePopup.isOutsideTouchable = true
                    val mRoleGroup: RadioGroup = popupView.findViewById(R.id.role_group)
                    val mView: RadioButton = mRoleGroup.findViewById(R.id.view_btn)
                    val mViewComment: RadioButton = mRoleGroup.findViewById(R.id.view_comment_btn)
                    val mEdit: RadioButton = mRoleGroup.findViewById(R.id.edit_btn)

                    if (mOrgAccessLevel == -1 || mOrgAccessLevel == mView.id) {
                        mView.isChecked = true
                    } else if (mOrgAccessLevel == mEdit.id) {
                        mEdit.isChecked = true
                    } else if (mOrgAccessLevel == mViewComment.id) {
                        mViewComment.isChecked = true
                    }

                    mRoleGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                        override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                            mOrgAccessLevel = checkedId
                            val mRadioButton: RadioButton = mRoleGroup.findViewById(checkedId)
                            mAttachFilesLayoutBinding.wdOrgAccessLevel.text = mRadioButton.text

                            // The org popup writes the same selectedTeamAccessLevel as the team
                            // popup, so whichever popup was used last decides the level passed
                            // when the user taps done.
                            selectedTeamAccessLevel = if (mOrgAccessLevel == mView.id) {
                                34
                            } else if (mOrgAccessLevel == mEdit.id) {
                                5
                            } else if (mOrgAccessLevel == mViewComment.id) {
                                6
                            } else {
                                34
                            }
                            Logger.print("-----Check AttachFileFragment onclick wd_team_access_level Org:${mRadioButton.text} : ${selectedTeamAccessLevel}", javaClass.name, 1)
                            rolePopup.dismiss()
                        }
                    })

                    if (!rolePopup.isShowing) {
                        val anchorLoc = IntArray(2)
                        mAttachFilesLayoutBinding.wdOrgAccessLevel.getLocationOnScreen(anchorLoc)

                        rolePopup.contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                        rolePopup.animationStyle = R.anim.wd_dialog_fade_in
                        rolePopup.showAtLocation(rolePopup.contentView, Gravity.NO_GRAVITY, anchorLoc[0] - DisplayUtils.dpToPixel(requireActivity(), 30), anchorLoc[1])

                    } else {
                        rolePopup.animationStyle = R.anim.wd_dialog_fade_out
                        rolePopup.dismiss()
                    }
                }
                // This mirrors the checkbox state after the click. The value is forwarded to
                // onAttachAsLinkSelected when the user taps done.
                view.id == R.id.without_share_permissions_as_links_checkbox -> {
                    allowNonShareFile =
                        mAttachFilesLayoutBinding.withoutSharePermissionsAsLinksCheckbox.isChecked
                }
                view.id == R.id.share_permissions_not_available_some_items_txt -> {
                    var itemList = ""
                    // Each name becomes a leading space, the name and a newline. For example,
                    // ["a", "b"] gives " a\n b\n". An empty list shows an empty toast.
                    for (item in nonSharableListName) {
                        itemList += " " + item + "\n"
                    }
                    Toasty.show(itemList)
                }
            }
        }
    }

}
