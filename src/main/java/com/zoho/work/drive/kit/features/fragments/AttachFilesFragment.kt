/*
 * Presents a screen for choosing how a set of picked files is attached: as a downloaded copy, or
 * as a link whose audience is chosen from check boxes that act as a single choice. It reports that
 * choice to an IAttachmentShareSelectionListener. The host passes the selection and its permission
 * flags as fragment arguments, which onCreate reads. It must call setShareSelectionListener before
 * the user can act. onViewCreated then configures the binding made in onCreateView, through
 * initCRMItemView when the picker type is CRM and through initItemView otherwise. onClick keeps
 * the boxes exclusive and writes mShareSelectedType, selectedTeamAccessLevel and
 * allowNonShareFile; the done button reads them to call one listener method and remove the
 * fragment.
 */
package com.zoho.work.drive.kit.features.fragments

import com.zoho.work.drive.kit.core.base.base.BaseFragment
import android.view.View
import android.widget.CompoundButton
import com.zoho.teamdrive.sdk.model.Files
import com.zoho.work.drive.kit.core.interfaces.IAttachmentShareSelectionListener
import com.zoho.work.drive.kit.features.constants.FilePickerType
import com.zoho.work.drive.kit.features.databinding.WdAttachFilesLayoutBinding
import android.content.res.ColorStateList
import com.zoho.work.drive.kit.core.SharedPref
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.core.utils.NetworkUtil
import com.zoho.work.drive.kit.features.R
import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zoho.work.drive.kit.core.helper.ApiSdkHelper
import com.zoho.work.drive.kit.core.utils.ImageUtils
import com.bumptech.glide.signature.ObjectKey
import com.zoho.work.drive.kit.core.utils.Toasty
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import com.zoho.work.drive.kit.core.utils.DisplayUtils
import com.zoho.work.drive.kit.core.utils.DocsUtil
import com.zoho.work.drive.kit.core.utils.ZWDSDKObjectConversionUtil
import android.os.Bundle
import android.view.ViewGroup

/**
 * Implements both listener interfaces, but the setup code wires views only with
 * setOnClickListener(this), so taps on the option rows arrive in onClick. Those rows are the check
 * boxes, their titles, the access level fields, the notice text and the done button.
 */
class AttachFilesFragment : BaseFragment(),
    CompoundButton.OnCheckedChangeListener,
    View.OnClickListener {
    /**
     * Created in onCreateView and read by every setup and click method. Touching it before
     * onCreateView has run throws, because it is lateinit.
     */
    internal lateinit var mAttachFilesLayoutBinding: WdAttachFilesLayoutBinding
    /**
     * From the isFromWorkspace argument. Only initCRMItemView reads it, to preselect the team
     * option instead of members with access permission.
     */
    private var isFromWorkspace: Boolean = false
    /**
     * When false, each tap on the copy box asks the listener for storage permission again. The
     * flag is never updated here after a grant.
     */
    private var isStoragePermissionProvided = false
    /**
     * Set only from arguments. Together with the flags below, it decides which branch of the
     * copy-option table in initItemView runs and which notices appear.
     */
    private var isZohoFileFormatSelected = false
    private var isNonZohoFileAndFolderSelected = false
    private var isFileSizeExceeded = false
    private var isNonZohoFileSelected = false
    private var isFolderSelected = false
    private var isOnlyFolderSelected = false
    /**
     * True when every selected item may be downloaded. The copy option is only offered through
     * branches that need this flag.
     */
    private var canDownloadAllFiles = false
    /**
     * When false, initItemView greys out every audience option except members with access
     * permission, which stays clickable.
     */
    private var canShareAllFiles = false
    /**
     * False hides the copy row entirely and makes initItemView preselect attach as link with
     * members with access permission (6704).
     */
    private  var enableAttachment = false;
    /**
     * Taken from the docs_file_list argument. Both setup methods, the done button and the cancel
     * path read it, so the arguments must carry that key or the lateinit access throws.
     */
    private lateinit var mSelectedFilesList: ArrayList<Files>
    /**
     * Read from selected_position and only logged. The displayed count comes from
     * mSelectedFilesList.size instead.
     */
    private var mSelectedFilesCount = 0
    /**
     * The three counts are filled only in initCRMItemView. In the non-CRM flow they stay 0, so the
     * mixed-selection checks in callMemberOfOrgCheckBox and callMemberOfTeamCheckBox always hide
     * the without-share box.
     */
    private var selectedCount: Int = 0
    private var sharableFileCount : Int = 0
    private var nonSharableFileCount : Int = 0
    /**
     * Names of items with and without share permission, used by the CRM setup. Their sizes become
     * the counts above, and the second list feeds the notice toast in onClick.
     */
    private lateinit var sharableListName: ArrayList<String>
    private lateinit var nonSharableListName: ArrayList<String>
    /**
     * Stays 0 unless initItemView picks a mixed branch, which sets it to showShareToast. While the
     * two match, checking copy reveals the restricted notice, and done splits the list into link
     * and copy parts.
     */
    private var toastItemToShow = 0
    /**
     * From selected_file_list_type. initItemView compares it with 45 and 46 to hide the team row;
     * otherwise it is only logged.
     */
    private var mSelectedFilesListType: Int = 0
    /**
     * Starts at 0. It becomes -1 after choosing copy or unchecking link, and 6701 to 6705 for the
     * audience boxes. The done button passes it to the listener and refuses negative values when
     * link is checked.
     */
    private var mShareSelectedType = 0
    /**
     * Read from SharedPref in onViewCreated before either setup method runs, because both switch
     * on it to hide the org and team rows.
     */
    private var mUserEditionType: Int = 0
    private var isFromOrgFolderFiles: Boolean = false
    private var isFromTeamFolder: Boolean = false
    /**
     * Set only through setShareSelectionListener. Done, cancel, back and the copy box all call it,
     * so it must be set before the view can be used.
     */
    private lateinit var mSetShareSelectionListener: IAttachmentShareSelectionListener
    private var totalFileSize: Long = 0
    private var filePickerType : FilePickerType= FilePickerType.ALL_FILES
    /**
     * Holds the id of the radio button last checked in the team popup, not a level, and -1 until
     * one is checked. The popup is rebuilt on every tap, so this restores the earlier choice.
     */
    private var mTeamAccessLevel: Int = -1
    /**
     * Org counterpart of mTeamAccessLevel, restoring the org popup's last checked radio button.
     */
    private var mOrgAccessLevel: Int = -1
    /**
     * Both role popups write this one field, so the last choice in either popup wins. The default
     * 34 equals what view_btn maps to, and the value goes to onAttachAsLinkSelected.
     */
    private var selectedTeamAccessLevel = 34
    /**
     * Internal so other code in the module can set it. The is_to_show_recipient_link_ui argument
     * can also override it, and initItemView shows or hides the recipients-only row from it.
     */
    internal var mIsShowRecipientUI = true
    /**
     * A marker value that toastItemToShow is compared against. Nothing in this class reassigns it.
     */
    private var showShareToast = 991
    /**
     * Copied from the without-share-permissions box each time that box is clicked, and passed with
     * every attach-as-link result. It starts true, matching the box that initCRMItemView checks.
     */
    private var allowNonShareFile: Boolean = true
    /**
     * Makes the org option the only checked audience box and records 6703. Because a check box
     * flips its state before the click listener runs, tapping an already checked org box unchecks
     * it, and this call checks it again, so the boxes behave like radio buttons.
     */
    private fun callMemberOfOrgCheckBox() {
        mAttachFilesLayoutBinding.memberOfOrgCheckBox.isChecked = true
        mAttachFilesLayoutBinding.onlyRecipientsOfEmailCheckBox.isChecked = false
        mAttachFilesLayoutBinding.memberOfTeamCheckBox.isChecked = false
        mAttachFilesLayoutBinding.memberWithAccesPermissionCheckBox.isChecked = false
        mAttachFilesLayoutBinding.anyOneWithLinkCheckBox.isChecked = false
        // share with the members of the organization
        mShareSelectedType = 6703
        // Shows the org access level field and hides the team one, so at most one role field is
        // visible at a time.
        if(mAttachFilesLayoutBinding.memberOfOrgCheckBox.isChecked){
            showOrgAccessLevel();
            hideTeamAccessLevel();
        }else{
            hideOrgAccessLevel();
        }
        // The without-share box appears only when the selection mixes both kinds. For example,
        // counts of 2 sharable and 1 non-sharable show it, while 0 and 3 hide it.
        if (sharableFileCount > 0 && nonSharableFileCount > 0) {
            mAttachFilesLayoutBinding.withoutSharePermissionsAsLinksCheckbox.visibility =
                View.VISIBLE
            mAttachFilesLayoutBinding.withoutSharePermissionsAsLinksTxt.visibility =
                View.VISIBLE
        } else {
            hideAttachWithoutShareCheckBox()
        }
    }
    /**
     * Team counterpart of callMemberOfOrgCheckBox: records 6702, shows the team role field and
     * hides the org one. initCRMItemView also calls it to preselect this option for workspace
     * selections.
     */
    private fun callMemberOfTeamCheckBox() {
        mAttachFilesLayoutBinding.memberOfTeamCheckBox.isChecked = true
        mAttachFilesLayoutBinding.onlyRecipientsOfEmailCheckBox.isChecked = false
        mAttachFilesLayoutBinding.memberOfOrgCheckBox.isChecked = false
        mAttachFilesLayoutBinding.memberWithAccesPermissionCheckBox.isChecked = false
        mAttachFilesLayoutBinding.anyOneWithLinkCheckBox.isChecked = false
        // share with the members of the team
        mShareSelectedType = 6702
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
    /**
     * Preselects attach as link, opens its settings and checks members with access permission
     * (6704), clearing the other audience boxes. The copy box is left untouched; initItemView
     * hides its row before calling this.
     */
    private fun attachAsLinkSelect() {
        mAttachFilesLayoutBinding.linkSettingsLayout.visibility = View.VISIBLE
        mAttachFilesLayoutBinding.attachAsLinkCheckBox.isChecked = true
        // attach the files as links
        mShareSelectedType = 6704
        mAttachFilesLayoutBinding.memberWithAccesPermissionCheckBox.isChecked = true
        mAttachFilesLayoutBinding.onlyRecipientsOfEmailCheckBox.isChecked = false
        mAttachFilesLayoutBinding.memberOfTeamCheckBox.isChecked = false
        mAttachFilesLayoutBinding.memberOfOrgCheckBox.isChecked = false
        mAttachFilesLayoutBinding.anyOneWithLinkCheckBox.isChecked = false

    }
    /**
     * The default false suits the done paths, which have already handed a result to the listener.
     * Only the close icon and the back key pass true, so the listener gets onCancelSelected with
     * the full list before removal.
     */
    private fun closeCurrentFragment(cancelButtonSelected: Boolean = false) {
        if (cancelButtonSelected) {
            mSetShareSelectionListener.onCancelSelected(mSelectedFilesList);
        }
        // With no attached activity both calls are skipped through the safe calls, and the
        // fragment stays in place.
        val tx = activity?.supportFragmentManager?.beginTransaction()
        tx?.remove(this)?.commit()
    }
    /**
     * Clears the five notices so that each setup method shows only the ones its own checks pick.
     * The some-items notice and the offline notice are not touched here.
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
    // Sets up the link settings view: selection counts, sharing options per user edition,
    // options for files without share permission, and the offline state.
    private fun initCRMItemView() {

        // The counts come from the argument lists, so the CRM flow needs shareable_list_name and
        // non_shareable_list_name as well as docs_file_list.
        selectedCount = mSelectedFilesList.size
        sharableFileCount = sharableListName.size
        nonSharableFileCount = nonSharableListName.size

        // The singular string is used for one item and the plural for more. With an empty list,
        // the header text stays as laid out.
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


        // In CRM mode the copy choice, the recipients-only row and the top-level link row are
        // hidden. The link settings are shown directly, with the link box checked in code so the
        // done button takes the link path.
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

        // Workspace selections start on the team option through callMemberOfTeamCheckBox. All
        // others start on members with access permission, matching the value stored in
        // mShareSelectedType.
        if(isFromWorkspace){
            callMemberOfTeamCheckBox()
        }else{
            // members with access permission
            mShareSelectedType = 6704
            mAttachFilesLayoutBinding.memberWithAccesPermissionCheckBox.isChecked = true
        }

        // Edition 1 hides both the org and team rows. Edition 2 hides org and fills the team
        // title. Edition 3 fills both titles and hides the team row unless the selection is from a
        // team folder. Any other value leaves the rows as they are.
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
                if(!isFromTeamFolder){
                    mAttachFilesLayoutBinding.memberOfTeamLayout.visibility = View.GONE
                }
            }
            else -> {
                Logger.print("-----Check AttachFilesFragment initCRMItemView else:$mSelectedFilesListType")
            }
        }


        // Picks one of three cases. With 3 selected, 0 sharable and 3 non-sharable, the first case
        // applies. With 2 sharable and 1 non-sharable, the second applies. With 3 selected, 0
        // sharable and 2 non-sharable, the first test fails on selectedCount and the last case
        // runs.
        if (sharableFileCount == 0 && nonSharableFileCount > 0 && selectedCount == nonSharableFileCount) {
            Logger.print("-----Check AttachFilesFragment initCRMItemView sharableFileCount 1:$selectedCount:$sharableFileCount:$nonSharableFileCount")
            mAttachFilesLayoutBinding.sharePermissionsNotAvailableTxt.visibility =
                View.VISIBLE
            // Nothing can be shared, so only members with access permission gets a listener.
            // setOnClickListener also makes a view clickable, and the other boxes never get one,
            // so setting isClickable to false keeps them from toggling.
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

            // Only the titles are greyed here, and their tints are left as they are. The role
            // fields are hidden because neither team nor org can be chosen in this case.
            mAttachFilesLayoutBinding.memberOfTeamTitle.setTextColor(resources.getColor(R.color.wd_darktheme_disable_color))
            mAttachFilesLayoutBinding.memberOfOrgTitle.setTextColor(resources.getColor(R.color.wd_darktheme_disable_color))
            mAttachFilesLayoutBinding.anyOneWithLinkTitle.setTextColor(resources.getColor(R.color.wd_darktheme_disable_color))

            mAttachFilesLayoutBinding.wdTeamAccessLevelText.visibility = View.GONE
            mAttachFilesLayoutBinding.wdTeamAccessLevel.visibility = View.GONE
            mAttachFilesLayoutBinding.wdOrgAccessLevelText.visibility = View.GONE
            mAttachFilesLayoutBinding.wdOrgAccessLevel.visibility = View.GONE

        } else if (sharableFileCount > 0 && nonSharableFileCount > 0) {
            // Shows the tappable notice that lists the items lacking share permission. Its click
            // handler in onClick builds the toast from nonSharableListName.
            Logger.print("-----Check AttachFilesFragment initCRMItemView sharableFileCount 2:$selectedCount:$sharableFileCount:$nonSharableFileCount")
            mAttachFilesLayoutBinding.sharePermissionsNotAvailableSomeItemsTxt.visibility = View.VISIBLE
            mAttachFilesLayoutBinding.sharePermissionsNotAvailableSomeItemsTxt.setOnClickListener(this)

            // Checked to match the default of allowNonShareFile. A click then copies the box's new
            // state into that field.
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

            // These lines run after the workspace preselection above, so a team role field that
            // callMemberOfTeamCheckBox showed is hidden again in this case. In the last case it
            // stays visible.
            mAttachFilesLayoutBinding.wdTeamAccessLevelText.visibility = View.GONE
            mAttachFilesLayoutBinding.wdTeamAccessLevel.visibility = View.GONE
            mAttachFilesLayoutBinding.wdOrgAccessLevelText.visibility = View.GONE
            mAttachFilesLayoutBinding.wdOrgAccessLevel.visibility = View.GONE

        } else {
            // No items lack share permission, so every audience box and title gets the click
            // listener and stays usable.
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

        // Offline, the team, org and anyone-with-link options are disabled, and members with
        // access permission stays usable. This block runs after the listeners were set, which
        // matters because setOnClickListener makes a view clickable; setting isClickable to false
        // afterwards is what blocks the toggles.
        if (!NetworkUtil.isOnline()) {

            mAttachFilesLayoutBinding.memberOfTeamCheckBox.isClickable = false
            mAttachFilesLayoutBinding.memberOfTeamCheckBox.buttonTintList = ColorStateList.valueOf(resources.getColor(R.color.wd_darktheme_disable_color))
            mAttachFilesLayoutBinding.memberOfTeamTitle.setTextColor(resources.getColor(R.color.wd_darktheme_disable_color))
            // Clearing the title listeners stops a tap on the title from selecting the option
            // through onClick.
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
    /**
     * Sets up the non-CRM screen. It chooses between copy and link, fills the selection header and
     * decides whether each audience option is usable from canShareAllFiles. It then resolves the
     * copy option from the download, format, folder and size flags, loads the first item's
     * thumbnail and adjusts the rows for the user edition.
     */
    private fun initItemView() {


        // The link box always gets the listener. The copy box gets one only in the branches of the
        // copy table that allow copying.
        mAttachFilesLayoutBinding.attachAsLinkCheckBox.setOnClickListener(this)

        // With attachments enabled, neither choice is preselected, and mShareSelectedType stays at
        // its initial 0 until the user taps.
        if (enableAttachment) {
            mAttachFilesLayoutBinding.attachAsCopyLayout.visibility = View.VISIBLE
        } else {
            mAttachFilesLayoutBinding.attachAsCopyLayout.visibility = View.GONE
            attachAsLinkSelect()
        }

        // A local value that shadows the selectedCount field, which stays 0 in this flow.
        val selectedCount = mSelectedFilesList.size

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

        // Runs before the flag checks below, so a notice is visible only when one of them turns it
        // on.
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
            // Every option except members with access permission is greyed and made non-clickable,
            // and none of them gets a listener. Tapping one therefore neither toggles it nor
            // changes mShareSelectedType.
            mAttachFilesLayoutBinding.onlyRecipientsOfEmailCheckBox.isClickable = false
            mAttachFilesLayoutBinding.memberOfTeamCheckBox.isClickable = false
            mAttachFilesLayoutBinding.memberOfOrgCheckBox.isClickable = false
            mAttachFilesLayoutBinding.memberWithAccesPermissionCheckBox.isClickable = true
            mAttachFilesLayoutBinding.anyOneWithLinkCheckBox.isClickable = false

            // The listener is set after isClickable, but since setOnClickListener also makes the
            // view clickable, the order does not change the result here.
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
            // Every audience box, both role fields and the titles get the click listener, so any
            // option can be chosen.
            mAttachFilesLayoutBinding.sharePermissionsNotAvailableTxt.visibility = View.GONE
            mAttachFilesLayoutBinding.onlyRecipientsOfEmailCheckBox.isClickable = true
            mAttachFilesLayoutBinding.memberOfTeamCheckBox.isClickable = true
            mAttachFilesLayoutBinding.memberOfOrgCheckBox.isClickable = true
            mAttachFilesLayoutBinding.memberWithAccesPermissionCheckBox.isClickable = true
            mAttachFilesLayoutBinding.anyOneWithLinkCheckBox.isClickable = true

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

        // Copy works without restriction only when everything is downloadable, nothing is in the
        // listed format, no folder is selected and the size limit is not exceeded. Otherwise the
        // chain below chooses the notices and either disables copy or allows it while flagging
        // items that go as links.
        if (canDownloadAllFiles && !isZohoFileFormatSelected && !isFolderSelected && !isFileSizeExceeded) {
            Logger.print("-----Check AttachFilesFragment initItemView Visibility 1-----")
            mAttachFilesLayoutBinding.attachAsCopyCheckBox.setOnClickListener(this)
        } else {

            Logger.print("-----Check AttachFilesFragment initItemView Visibility 2:1-----")
            // A mix of listed-format and other files that are all downloadable. Copy stays
            // available only if nothing exceeds the size limit and isNonZohoFileAndFolderSelected
            // is set; in that case toastItemToShow is marked so that done splits the list.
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
                    // Marks this selection so that checking copy shows the download-restricted
                    // notice and the done button sends the list through onAttachAsBothLinkCopy.
                    toastItemToShow = showShareToast
                }
            }
            else if (!canDownloadAllFiles && isFolderSelected && isZohoFileFormatSelected && isNonZohoFileSelected) {
                // Not everything is downloadable, and folders plus both kinds of file are
                // selected. The folder and download notices are shown, the size notice is added
                // when exceeded, and copy is disabled.
                Logger.print("-----Check AttachFilesFragment initItemView Visibility 4-----")
                if(isFileSizeExceeded){
                    mAttachFilesLayoutBinding.attachmentsExceedTxt.visibility = View.VISIBLE
                }
                mAttachFilesLayoutBinding.foldersDownloadTxt.visibility = View.VISIBLE
                mAttachFilesLayoutBinding.downloadPermissionNotAvailbleTxt.visibility = View.VISIBLE
                stopCopyCheckBoxClick()

            } else if (!canDownloadAllFiles && isZohoFileFormatSelected && isNonZohoFileSelected) {
                // The same as the previous case but without requiring a folder. The folder notice
                // is still shown, and copy is disabled.
                Logger.print("-----Check AttachFilesFragment initItemView Visibility 5-----")
                if(isFileSizeExceeded){
                    mAttachFilesLayoutBinding.attachmentsExceedTxt.visibility = View.VISIBLE
                }
                mAttachFilesLayoutBinding.foldersDownloadTxt.visibility = View.VISIBLE
                stopCopyCheckBoxClick()

            } else if (isFileSizeExceeded || isZohoFileFormatSelected && !isNonZohoFileSelected) {

                // The condition reads as isFileSizeExceeded or (isZohoFileFormatSelected and not
                // isNonZohoFileSelected), because and binds tighter than or. A selection over the
                // size limit therefore lands here even when it holds no items of the listed
                // format.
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
                // Downloadable files mixed with folders, not folders alone. Copy stays enabled
                // with the folder notice, and toastItemToShow is marked as in the mixed-format
                // case.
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
                // Only folders, all downloadable. stopCopyCheckBoxClick disables copy, and the
                // tint applied after it keeps the box grey. The marker is set, but with copy
                // unclickable the restricted notice cannot appear.
                Logger.print("-----Check AttachFilesFragment initItemView Visibility 8-----")
                stopCopyCheckBoxClick()
                mAttachFilesLayoutBinding.foldersDownloadTxt.visibility = View.VISIBLE
                mAttachFilesLayoutBinding.attachAsCopyCheckBox.buttonTintList =
                    ColorStateList.valueOf(resources.getColor(R.color.wd_darktheme_disable_color))
                toastItemToShow = showShareToast

            } else if (canDownloadAllFiles) {
                // Downloadable, with none of the cases above matching, so copy is offered without
                // any notice.
                Logger.print("-----Check AttachFilesFragment initItemView Visibility 9-----")
                mAttachFilesLayoutBinding.attachAsCopyCheckBox.setOnClickListener(this)
            } else if (!canDownloadAllFiles) {
                // Nothing downloadable, so copy is disabled with the download notice, plus the
                // folder notice when folders are present.
                Logger.print("-----Check AttachFilesFragment initItemView Visibility 10-----")
                mAttachFilesLayoutBinding.downloadPermissionNotAvailbleTxt.visibility = View.VISIBLE
                if (isFolderSelected) {
                    mAttachFilesLayoutBinding.foldersDownloadTxt.visibility = View.VISIBLE
                }
                stopCopyCheckBoxClick()
            }
        }

        // The header image shows only the first selected item. An empty list leaves the layout's
        // default image.
        if (mSelectedFilesList.isNotEmpty())
            setSelectedImage(mSelectedFilesList[0])

        // The recipients-only description is built from two strings with the team name from
        // SharedPref between them, wrapped in parentheses.
        mAttachFilesLayoutBinding.onlyRecipientsOfEmailContent.text =
            "(" + resources.getString(R.string.users_must_be_part_of) + " " + SharedPref.getTeamName() + " " + resources.getString(
                R.string.team_in_work_drive
            ) + ")"

        // Unlike initCRMItemView, edition 3 here hides the team row for list types 45 and 46 or
        // for org-folder files, rather than keying on isFromTeamFolder.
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
    /**
     * The close icon follows the night-mode flag of the current context. With no context the
     * default icon is used, and tapping it cancels the selection.
     */
    private fun initToolBar(layoutView:View){
        val toolbar =layoutView.findViewById<Toolbar>(R.id.activity_file_list_toolbar)

        toolbar.setNavigationIcon(context?.let {
            if (isDarkTheme(it)) ImageUtils.getToolbarCloseButtonWhite() else
                ImageUtils.getToolbarCloseButton()
        } ?: ImageUtils.getToolbarCloseButton())
        toolbar.setNavigationOnClickListener {

            Logger.print("-----Check AttachFilesFragment initToolBar OnClickListener 2---------")
            closeCurrentFragment(true)
        }
       // Setting a second click listener on the same view replaces this lambda, so done taps reach
       // the toolbar_done_button branch of onClick.
       mAttachFilesLayoutBinding.toolbarDoneButton.setOnClickListener {
           Logger.print("-----Check AttachFilesFragment initToolBar OnClickListener toolbarDoneButton--------")
       }
        mAttachFilesLayoutBinding.toolbarDoneButton.setOnClickListener(this)

    }
    /**
     * Masks uiMode down to its night bits. For example, a uiMode of 0x21 masked with 0x30 gives
     * 0x20, which equals UI_MODE_NIGHT_YES, so the result is true.
     */
    private fun isDarkTheme(context: Context): Boolean {
        return (context.resources.configuration.uiMode
                and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
    }
    /**
     * When ImageUtils builds a thumbnail URL, an OAuth token is requested for the item's
     * resourceId and the result goes to AttachFilesSelectedImageCallback with the URL and the
     * fallback icon. Otherwise the type icon is loaded with Glide. The resourceId must be non-null
     * on the URL path, since it is asserted with !!.
     */
    private fun setSelectedImage(files:Files){
        val imageUrl = ImageUtils.configureFileThumbnailUrl(files.thumbnailUrl,3)

        val mThumbnailIcon = ImageUtils.getImageThumbnailIconFromFiles(files)

        if(imageUrl != null){
            ApiSdkHelper.getOAuthToken("" ,files.resourceId!! , AttachFilesSelectedImageCallback(imageUrl, this, mThumbnailIcon))
        } else {
            // Without a context no image is loaded. The resourceId signature keys Glide's cache
            // per item, so another item with the same icon gets its own cache entry.
            context?.let {
                Glide.with(it)
                    .load(mThumbnailIcon).skipMemoryCache(false)
                    .placeholder(mThumbnailIcon)
                    .error(mThumbnailIcon)
                    .dontAnimate()
                    .dontTransform()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .signature(ObjectKey(files.resourceId))
                    .into(mAttachFilesLayoutBinding.selectedImage)
            }

        }

    }
    /**
     * Both helpers show their notice only when attachments are enabled, because the notices
     * concern the copy row that is otherwise hidden.
     */
    private fun showAttachmentExceedText() {
        if(enableAttachment) {
            mAttachFilesLayoutBinding.attachmentsExceedTxt.visibility = View.VISIBLE
        }
    }
    private fun showFolderDownloadText() {
        if(enableAttachment) {
            mAttachFilesLayoutBinding.foldersDownloadTxt.visibility = View.VISIBLE
        }
    }
    private fun showOrgAccessLevel() {
        mAttachFilesLayoutBinding.wdOrgAccessLevelText.visibility = View.VISIBLE
        mAttachFilesLayoutBinding.wdOrgAccessLevel.visibility = View.VISIBLE
    }
    private fun showTeamAccessLevel() {
        mAttachFilesLayoutBinding.wdTeamAccessLevelText.visibility = View.VISIBLE
        mAttachFilesLayoutBinding.wdTeamAccessLevel.visibility = View.VISIBLE
    }
    /**
     * Disables and greys the copy option. Clearing the listener must come before isClickable is
     * set to false, because setOnClickListener turns clickable back on even when passed null;
     * reversing the two lines would leave the box toggleable.
     */
    private fun stopCopyCheckBoxClick() {
        Logger.print("-----Check AttachFilesFragment initItemView Visibility stopCopyCheckBoxClick-----")
        mAttachFilesLayoutBinding.attachAsCopyCheckBox.setOnClickListener(null)
        mAttachFilesLayoutBinding.attachAsCopyTitle.setTextColor(resources.getColor(R.color.wd_darktheme_disable_color))
        mAttachFilesLayoutBinding.attachAsCopyContent.setTextColor(resources.getColor(R.color.wd_darktheme_disable_color))
        mAttachFilesLayoutBinding.attachAsCopyCheckBox.isClickable =false

        mAttachFilesLayoutBinding.attachAsCopyCheckBox.buttonTintList = ColorStateList.valueOf(resources.getColor(R.color.wd_darktheme_disable_color))
    }
    // Keeps the share option check boxes in step and records the selected share type
    // (-1 for attach as copy/link, 6701..6705 for the link access options).
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        // A null button matches no branch, so nothing changes. Title ids share branches with their
        // boxes, and each audience branch forces its own box on and the others off, storing 6701
        // to 6705.
        when (button?.id) {
            R.id.attach_as_copy_check_box -> {
                Logger.print("-----Check AttachFilesFragment onCheckedChanged attachAsCopyCheckBox:"+mAttachFilesLayoutBinding.attachAsLinkCheckBox.isChecked())
                mAttachFilesLayoutBinding.linkSettingsLayout.visibility = View.GONE
                mAttachFilesLayoutBinding.attachAsLinkCheckBox.isChecked = false
                mShareSelectedType = -1
                // Shows the long restricted-items toast only for selections that initItemView
                // marked with showShareToast.
                if (toastItemToShow == showShareToast) Toasty.show(R.string.wd_attach_download_restricted_items_as_links, Toast.LENGTH_LONG)
            }
            R.id.attach_as_link_check_box -> {
                Logger.print("-----Check AttachFilesFragment onCheckedChanged attachAsLinkCheckBox:"+mAttachFilesLayoutBinding.attachAsCopyCheckBox.isChecked())
                if (mAttachFilesLayoutBinding.attachAsLinkCheckBox.isChecked) mAttachFilesLayoutBinding.linkSettingsLayout.visibility = View.VISIBLE else {
                    mAttachFilesLayoutBinding.linkSettingsLayout.visibility = View.GONE
                }
                mAttachFilesLayoutBinding.attachAsCopyCheckBox.isChecked = false
                mShareSelectedType = -1
            }
            R.id.only_recipients_of_email_check_box -> {
                Logger.print("-----Check AttachFilesFragment onCheckedChanged onlyRecipientsOfEmailCheckBox:"+mAttachFilesLayoutBinding.onlyRecipientsOfEmailCheckBox.isChecked(), "", 1)
                mAttachFilesLayoutBinding.memberOfTeamCheckBox.isChecked = false
                mAttachFilesLayoutBinding.memberOfOrgCheckBox.isChecked = false
                mAttachFilesLayoutBinding.memberWithAccesPermissionCheckBox.isChecked = false
                mAttachFilesLayoutBinding.anyOneWithLinkCheckBox.isChecked = false
                mShareSelectedType = 6701
            }
            R.id.member_of_team_check_box,R.id.member_of_team_title -> {
                Logger.print("-----Check AttachFilesFragment onCheckedChanged memberOfTeamCheckBox:"+mAttachFilesLayoutBinding.memberOfTeamCheckBox.isChecked)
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
    /**
     * Handles every tap wired with setOnClickListener(this). The box and title branches keep one
     * audience option checked and store its type, the role fields open popups, and the done button
     * resolves the stored state into exactly one listener call or a toast.
     */
    override fun onClick(view: View?) {
        if (view != null) {
            when {
                view.id == R.id.toolbar_done_button -> {
                    // Because mShareSelectedType starts at 0, this test passes even when neither
                    // copy nor link is checked. That case falls through to the final else, which
                    // shows wd_no_members_selected and keeps the fragment open.
                    if (mAttachFilesLayoutBinding.attachAsLinkCheckBox.isChecked || mAttachFilesLayoutBinding.attachAsCopyCheckBox.isChecked || mShareSelectedType >= 0) {
                        if (mAttachFilesLayoutBinding.attachAsCopyCheckBox.isChecked) {
                            // Without the marker, the whole list is sent as a copy and the
                            // fragment closes. With it, the list must be split, which needs a
                            // connection; offline, only a toast is shown.
                            if (toastItemToShow != showShareToast) {
                                Logger.print("-----Check AttachFilesFragment OnClickListener toolbar_done_button 2:${mSelectedFilesList.size}:", "", 1)
                                mSetShareSelectionListener.onAttachAsCopySelected(mSelectedFilesList, true, true)
                                closeCurrentFragment(false)
                            } else {
                                if (NetworkUtil.isOnline()) {
                                    val mSelectedAttachAsLinkList = ArrayList<Files>()
                                    val mSelectedAttachAsCopyList = ArrayList<Files>()
                                    // Files that DocsUtil.isZohoFileFormat accepts go to the copy
                                    // list and all others to the link list. The listener downloads
                                    // its second list and shares its third as links, so these
                                    // files, which cannot be copied, are shared as links. For
                                    // example, three selected files with one match give one link
                                    // and two copies, and the full list is passed as well.
                                    for (file in mSelectedFilesList) {
                                        if (DocsUtil.isZohoFileFormat(file)) {
                                            mSelectedAttachAsCopyList.add(file)
                                        }else{
                                            mSelectedAttachAsLinkList.add(file)
                                        }
                                    }
                                    Logger.print("-----Check AttachFilesFragment OnClickListener toolbar_done_button 2:${mSelectedFilesList.size}:${mSelectedAttachAsLinkList.size}:${mSelectedAttachAsCopyList.size}")
                                    // The split is always sent with share type 6704, whatever
                                    // audience box is checked. The full list goes first, followed
                                    // by the link and copy lists.
                                    mSetShareSelectionListener.onAttachAsBothLinkCopy(mSelectedFilesList, mSelectedAttachAsLinkList, mSelectedAttachAsCopyList, 6704, ZWDSDKObjectConversionUtil.getShareSelectedType(context, 6704), true)
                                    closeCurrentFragment(false)
                                } else {
                                    Toasty.show(R.string.wd_check_internet_connection, Toast.LENGTH_LONG)
                                }
                            }
                        } else if(mAttachFilesLayoutBinding.attachAsLinkCheckBox.isChecked) {
                            // Online, any non-negative type is accepted. For example, link checked
                            // with type -1 toasts and returns, while 6702 calls
                            // onAttachAsLinkSelected with selectedTeamAccessLevel and
                            // allowNonShareFile and then closes.
                            Logger.print("-----Check AttachFilesFragment OnClickListener toolbar_done_button 3:${mShareSelectedType}", javaClass.name, 1)
                            if (NetworkUtil.isOnline()) {
                                if (mShareSelectedType < 0) {
                                    Logger.print("-----Check AttachFilesFragment OnClickListener toolbar_done_button 4:${mShareSelectedType}")
                                    Toasty.show(R.string.wd_no_members_selected, Toast.LENGTH_SHORT)
                                    return
                                }
                                Logger.print("-----Check AttachFilesFragment OnClickListener toolbar_done_button 5:${mShareSelectedType}")
                                mSetShareSelectionListener.onAttachAsLinkSelected(mSelectedFilesList, mShareSelectedType, ZWDSDKObjectConversionUtil.getShareSelectedType(context, mShareSelectedType), true, true, selectedTeamAccessLevel, allowNonShareFile)
                                closeCurrentFragment(false)
                            } else {
                                // Offline, only members with access permission (6704) goes
                                // through. For example, link checked with 6702 while offline shows
                                // the no-internet toast and keeps the fragment open.
                                when (mShareSelectedType) {
                                    6704 -> {
                                        mSetShareSelectionListener.onAttachAsLinkSelected(mSelectedFilesList, mShareSelectedType, ZWDSDKObjectConversionUtil.getShareSelectedType(context, mShareSelectedType), true, true, selectedTeamAccessLevel, allowNonShareFile)
                                        closeCurrentFragment(false)
                                    }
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

                // The copy box has already flipped before this runs, so isChecked is the new
                // state. Choosing copy collapses the link settings, unchecks link and sets the
                // type to -1.
                view.id == R.id.attach_as_copy_check_box -> {
                    Logger.print("-----Check AttachFilesFragment OnClickListener attachAsCopyCheckBox:${mAttachFilesLayoutBinding.attachAsLinkCheckBox.isChecked}:${isStoragePermissionProvided}", "", 1)
                    mAttachFilesLayoutBinding.linkSettingsLayout.visibility = View.GONE
                    mAttachFilesLayoutBinding.attachAsLinkCheckBox.isChecked = false
                    mShareSelectedType = -1
                    if(toastItemToShow == showShareToast) {
                        // The restricted notice follows the copy box's new state only for marked
                        // selections, so unchecking copy hides it again.
                        if (mAttachFilesLayoutBinding.attachAsCopyCheckBox.isChecked) {
                            mAttachFilesLayoutBinding.attachDownloadRestrictedTxt.visibility = View.VISIBLE
                        } else {
                            mAttachFilesLayoutBinding.attachDownloadRestrictedTxt.visibility = View.GONE
                        }
                    }
                    if (!isStoragePermissionProvided)
                        mSetShareSelectionListener.getStoragePermission()
                }

                view.id == R.id.attach_as_link_check_box -> {
                    Logger.print("-----Check AttachFilesFragment OnClickListener attachAsLinkCheckBox:${mAttachFilesLayoutBinding.attachAsCopyCheckBox.isChecked}")
                    with(mAttachFilesLayoutBinding) {
                        // When link becomes checked, members with access permission (6704) is
                        // preselected so that done has a valid type. Unchecking link sets -1, and
                        // copy is unchecked in both cases.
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

                    // The recipients-only type is recorded, and both role fields are hidden,
                    // because neither applies to this option.
                    mShareSelectedType = 6701

                    hideTeamAccessLevel()
                    hideOrgAccessLevel()
                }

                // A box and its title route to the same helper, so tapping the title text selects
                // the option just as the box does.
                view.id == R.id.member_of_team_check_box || view.id == R.id.member_of_team_title -> {
                    Logger.print("-----Check AttachFilesFragment OnClickListener memberOfTeamCheckBox:${mAttachFilesLayoutBinding.memberOfTeamCheckBox.isChecked}")
                    callMemberOfTeamCheckBox()
                }

                view.id == R.id.member_of_org_check_box || view.id == R.id.member_of_org_title -> {
                    Logger.print("-----Check AttachFilesFragment OnClickListener memberOfOrgCheckBox:${mAttachFilesLayoutBinding.memberOfOrgCheckBox.isChecked}")
                    callMemberOfOrgCheckBox()
                }

                // Re-checks this box even if the tap just unchecked it, records 6704, and hides
                // both role fields and the without-share box. allowNonShareFile keeps whatever
                // value it had last.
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

                // Builds a new role popup on every tap from wd_share_role_popup_layout, with three
                // radio buttons, sized to wrap its content.
                view.id == R.id.wd_team_access_level -> {
                    val activity: Activity? = activity
                    val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val popupView: View = inflater.inflate(R.layout.wd_share_role_popup_layout, null)
                    val rolePopup: PopupWindow = PopupWindow(activity)
                    rolePopup.contentView = popupView
                    rolePopup.width = LinearLayout.LayoutParams.WRAP_CONTENT
                    rolePopup.height = LinearLayout.LayoutParams.WRAP_CONTENT
                    // A background drawable is set and outside touches are allowed, so a touch
                    // outside the popup can close it.
                    rolePopup.setBackgroundDrawable(BitmapDrawable())
                    rolePopup.isOutsideTouchable = true
                    val mRoleGroup: RadioGroup = popupView.findViewById(R.id.role_group)
                    val mView: RadioButton = mRoleGroup.findViewById(R.id.view_btn)
                    val mViewComment: RadioButton = mRoleGroup.findViewById(R.id.view_comment_btn)
                    val mEdit: RadioButton = mRoleGroup.findViewById(R.id.edit_btn)

                    // Restores the earlier choice by comparing the stored radio id. -1, meaning
                    // none chosen yet, falls back to view_btn, which matches the default 34 in
                    // selectedTeamAccessLevel. This runs before the listener is attached, so the
                    // restore does not fire it.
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
                        // Maps the chosen button to a level: view_btn gives 34, edit_btn gives 5
                        // and view_comment_btn gives 6, with 34 for anything else. The field text
                        // copies the button's label, and the popup closes after one pick.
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

                        rolePopup.contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                        rolePopup.animationStyle = R.anim.wd_dialog_fade_in
                        // The content is measured before showing. The popup is then placed at the
                        // field's screen position, shifted left by 30 dp converted to pixels, with
                        // its top at the field's top.
                        rolePopup.showAtLocation(rolePopup.contentView, Gravity.NO_GRAVITY, anchorLoc[0] - DisplayUtils.dpToPixel(requireActivity(), 30), anchorLoc[1])

                    } else {
                        rolePopup.animationStyle = R.anim.wd_dialog_fade_out
                        rolePopup.dismiss()
                    }
                }

                // Same popup as the team field, but it restores from and stores into
                // mOrgAccessLevel. The level it picks still goes into selectedTeamAccessLevel,
                // replacing any team choice.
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

                            // Uses the same mapping as the team popup: view_btn gives 34, edit_btn
                            // gives 5, view_comment_btn gives 6, and 34 otherwise.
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
                // The box has already flipped, so this copies its new state. The value is only
                // sent with attach-as-link results.
                view.id == R.id.without_share_permissions_as_links_checkbox -> {
                    allowNonShareFile =
                        mAttachFilesLayoutBinding.withoutSharePermissionsAsLinksCheckbox.isChecked
                }
                view.id == R.id.share_permissions_not_available_some_items_txt -> {
                    // Builds one line per name, each with a leading space and a trailing newline.
                    // With an empty list the toast text is empty.
                    var itemList = ""
                    for (item in nonSharableListName) {
                        itemList += " " + item + "\n"
                    }
                    Toasty.show(itemList)
                }
            }
        }
    }
    /**
     * Reads every setting from the arguments. An absent key keeps the field's default, except the
     * lateinit lists, which stay unset and later throw when read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.print("-----Check AttachFilesFragment onCreate----", "", 1)
        arguments?.let {
            if (it.containsKey("selected_position")) {
                mSelectedFilesCount = it.getInt("selected_position")
            }
            if (it.containsKey("selected_file_list_type")) {
                mSelectedFilesListType = it.getInt("selected_file_list_type")
            }
            if (it.containsKey("zoho_files_type")) {

                // A missing or unknown value falls back to ALL_FILES. A null string becomes an
                // empty name, and valueOf throws on that name, which the catch turns into the
                // fallback.
                filePickerType = try {
                    (FilePickerType.valueOf(it.getString("zoho_files_type") ?: ""))
                } catch (e: Exception) {
                    FilePickerType.ALL_FILES
                }
            }
            if (it.containsKey("docs_file_list")) {
                // An unchecked cast of the serialized list, so any element type mismatch only
                // shows up when items are read as Files.
                mSelectedFilesList = it.getSerializable("docs_file_list") as ArrayList<Files>
            }
            if (it.containsKey("isFolderSelected")) {
                isFolderSelected = it.getBoolean("isFolderSelected")
            }
            if (it.containsKey("isOnlyFolderSelected")) {
                isOnlyFolderSelected = it.getBoolean("isOnlyFolderSelected")
            }
            if (it.containsKey("isFromWorkspace")) {
                isFromWorkspace = it.getBoolean("isFromWorkspace")
            }
            if (it.containsKey("isZohoFileFormatSelected")) {
                isZohoFileFormatSelected = it.getBoolean("isZohoFileFormatSelected")
            }
            if (it.containsKey("isNonZohoFileSelected")) {
                isNonZohoFileSelected = it.getBoolean("isNonZohoFileSelected")
            }
            if (it.containsKey("isNonZohoFileAndFolderSelected")) {
                isNonZohoFileAndFolderSelected = it.getBoolean("isNonZohoFileAndFolderSelected")
            }
            if (it.containsKey("is_storage_permission_provided")) {
                isStoragePermissionProvided = it.getBoolean("is_storage_permission_provided")
            }
            if (it.containsKey("total_selected_file_size")) {
                totalFileSize = it.getLong("total_selected_file_size")
            }
            if(it.containsKey("can_share_all_files")){
                canShareAllFiles = it.getBoolean("can_share_all_files")
            }
            if(it.containsKey("can_download_all_files")){
                canDownloadAllFiles = it.getBoolean("can_download_all_files")
            }
            if(it.containsKey("is_from_org_folders")){
                isFromOrgFolderFiles = it.getBoolean("is_from_org_folders")
            }
            if(it.containsKey("is_from_team_folders")){
                isFromTeamFolder = it.getBoolean("is_from_team_folders")
            }
            if(it.containsKey("is_download_size_exceeded")){
                isFileSizeExceeded = it.getBoolean("is_download_size_exceeded")
            }
            if(it.containsKey("is_to_show_recipient_link_ui")){
                mIsShowRecipientUI = it.getBoolean("is_to_show_recipient_link_ui")
            }
            if(it.containsKey("enable_attachment")){
                enableAttachment = it.getBoolean("enable_attachment")
            }
            if(it.containsKey("shareable_list_name")){
                sharableListName = it.getStringArrayList("shareable_list_name") as ArrayList<String>
            }
            if(it.containsKey("non_shareable_list_name")){
                nonSharableListName = it.getStringArrayList("non_shareable_list_name") as ArrayList<String>
            }

        }
        Logger.print("-----Check AttachFilesFragment onCreate mSelectedFilesCount:$mSelectedFilesCount ${isFromOrgFolderFiles}")
    }
    /**
     * Only inflates the binding. All setup waits for onViewCreated, which runs after this has
     * returned the root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Logger.print("-----Check AttachFilesFragment onCreateView----", "", 1)
        mAttachFilesLayoutBinding = WdAttachFilesLayoutBinding.inflate(inflater, container, false)
        return mAttachFilesLayoutBinding.root
    }
    /**
     * The order matters: the edition type must be read before either setup method, and the binding
     * from onCreateView must exist. The picker type decides which setup runs, with CRM getting
     * initCRMItemView and every other value initItemView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mUserEditionType = SharedPref.getUserEditionPlanType()
        setHasOptionsMenu(true)
        initToolBar(view)
        when (filePickerType){
            FilePickerType.CRM -> { initCRMItemView() }
            else -> {initItemView()}
        }



        // The root is made focusable in touch mode and given focus so that it receives key events,
        // which lets the back key reach handleViewKey.
        if (this.view != null) {
            requireView().isFocusableInTouchMode = true
            requireView().requestFocus()
            requireView().setOnKeyListener { v, keyCode, event ->
                handleViewKey(this, v, keyCode, event)
            }
        }
    }
    /**
     * Back on the focused root cancels the selection and closes the fragment, as its cancel
     * button does.
     */
    private fun handleViewKey(fragment: AttachFilesFragment, v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only the key release is handled, so one press closes the fragment once. The press itself
        // returns false and is left to other handlers.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            fragment.closeCurrentFragment(true)
            return true
        }
        return false
    }
    /**
     * Must be called before the user can tap done, close or back, or before the copy box asks for
     * storage permission, since all of these use the lateinit listener.
     */
    fun setShareSelectionListener(listener: IAttachmentShareSelectionListener) {
        mSetShareSelectionListener = listener
    }
}
