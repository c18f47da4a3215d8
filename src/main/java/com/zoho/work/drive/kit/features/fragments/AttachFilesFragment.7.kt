package com.zoho.work.drive.kit.features.fragments

import com.zoho.work.drive.kit.core.base.base.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.zoho.teamdrive.sdk.model.Files
import com.zoho.work.drive.kit.core.SharedPref
import com.zoho.work.drive.kit.core.interfaces.IAttachmentShareSelectionListener
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.features.constants.FilePickerType
import com.zoho.work.drive.kit.features.databinding.WdAttachFilesLayoutBinding

class AttachFilesFragment : BaseFragment(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    lateinit var mAttachFilesLayoutBinding: WdAttachFilesLayoutBinding

    private var mSelectedFilesList: ArrayList<Files>?=null

    private var mSelectedFilesListType = 0

    private var mSelectedFilesCount = 0

    private var mUserEditionType = 0

    private var filePickerType : FilePickerType= FilePickerType.ALL_FILES

    private var isFolderSelected = false

    private var isFromOrgFolderFiles = false

    private var isFromTeamFolder = false

    private var isZohoFileFormatSelected = false
    private var isNonZohoFileSelected = false
    private var isNonZohoFileAndFolderSelected = false
    private var isOnlyFolderSelected = false

    private var isStoragePermissionProvided = false
    private var isFromWorkspace = false

    private var mIsShowRecipientUI = true

    private var totalFileSize = 0L

    private var canShareAllFiles = false

    private var canDownloadAllFiles = false

    private var isFileSizeExceeded = false

    private var enableAttachment = false

    private var sharableListName: ArrayList<String>?= null
    private var nonSharableListName: ArrayList<String>?= null

    private var mSetShareSelectionListener: IAttachmentShareSelectionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.print("-----Check AttachFilesFragment onCreate----", "", 1)
        // With no arguments every field keeps its default, e.g. the recipient link UI stays shown.
        // Each key only overrides its field when present.
        arguments?.let {
            if (it.containsKey("selected_position")) {
                mSelectedFilesCount = it.getInt("selected_position")
            }
            if (it.containsKey("selected_file_list_type")) {
                mSelectedFilesListType = it.getInt("selected_file_list_type")
            }
            if (it.containsKey("zoho_files_type")) {

                // An unknown name, or a null value read as the empty string, makes valueOf throw,
                // so the picker falls back to ALL_FILES instead of crashing.
                filePickerType = try {
                    (FilePickerType.valueOf(it.getString("zoho_files_type") ?: ""))
                } catch (e: Exception) {
                    FilePickerType.ALL_FILES
                }
            }
            if (it.containsKey("docs_file_list")) {
                // The value stored under this key must be a non-null ArrayList of Files, or the
                // cast throws.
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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Logger.print("-----Check AttachFilesFragment onCreateView----", "", 1)
        // The binding is attached later by the fragment manager, so it is not added to the
        // container here.
        mAttachFilesLayoutBinding = WdAttachFilesLayoutBinding.inflate(inflater, container, false)
        return mAttachFilesLayoutBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read on every view creation, so a plan change is picked up when the view is rebuilt.
        mUserEditionType = SharedPref.getUserEditionPlanType()
        // Needed for this fragment's options menu callbacks to run.
        setHasOptionsMenu(true)
        initToolBar(view)
        // Only the CRM picker builds its own item view; every other type, including the ALL_FILES
        // fallback, uses the default one.
        when (filePickerType){
            FilePickerType.CRM -> { initCRMItemView() }
            else -> {initItemView()}
        }



        // requireView() throws when no view exists, hence the check. The root must be focusable
        // and hold focus so its key listener receives key events such as Back.
        if (this.view != null) {
            requireView().isFocusableInTouchMode = true
            requireView().requestFocus()
            requireView().setOnKeyListener { v, keyCode, event ->
                handleViewKey(this, v, keyCode, event)
            }
        }
    }


    /**
     * The listener stays null until the host sets it.
     */
    fun setShareSelectionListener(listener: IAttachmentShareSelectionListener) {
        mSetShareSelectionListener = listener
    }

}
