/*
 * Holds the state of a screen that copies or moves a set of files into a destination folder chosen
 * by the user, and can also create new folders there. The constructor reads the action type, the
 * files, the original parent and the starting folder from the launch Bundle. updateParent and
 * updateDestinationFolder track where the user is browsing. submit then sends the file ids to the
 * repository, and apiResult reports the outcome back through backHandler. UI bindings read the
 * observable fields, and the screen supplies the backHandler and refreshList callbacks.
 */
package com.zoho.work.drive.kit.features.module.copymove.main

import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.zoho.teamdrive.sdk.constants.ZTeamDriveSDKConstants
import com.zoho.teamdrive.sdk.exception.SDKException
import com.zoho.teamdrive.sdk.model.PrivateSpace
import com.zoho.teamdrive.sdk.model.Workspace
import com.zoho.work.drive.kit.core.base.BaseViewModel
import com.zoho.work.drive.kit.core.data.db.DbHandler
import com.zoho.work.drive.kit.core.data.model.PrivateSpaceObject
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.core.utils.NetworkUtil
import com.zoho.work.drive.kit.core.utils.Toasty
import com.zoho.work.drive.kit.core.utils.disableSelection
import com.zoho.work.drive.kit.core.utils.filters.InputExcludeFilter
import com.zoho.work.drive.kit.core.utils.restrictScreenShot
import com.zoho.work.drive.kit.features.R
import com.zoho.work.drive.kit.features.module.copymove.CopyMoveRepository
import com.zoho.meldalor.webservice.data.model.FileInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The bundle is read only once, in init. The repository supplies the team, organization, user and
 * remote operations.
 */
class CopyMoveViewModel(
    bundle: Bundle,
    private val repository: CopyMoveRepository
) : BaseViewModel() {

    private var privateSpace: PrivateSpace? = null
    /**
     * Set by updateParent and read by checkMyFolderStorageLimit, which branches on whether it is a
     * Workspace or a PrivateSpace.
     */
    var currentRootFolder: Any? = null
    /**
     * Uses the teamId from the bundle when one was passed, and otherwise falls back to the
     * repository's preferred team.
     */
    val currentTeamId: String
        get() {
            return if(currentTeamIdValue.isNotEmpty()) currentTeamIdValue else repository.preferredTeamId
        }
    val organizationType: Int
        get() {
            return repository.organizationType
        }
    var fileActionType: Int = 1
        private set
    val actionFiles: ArrayList<FileInfo> = ArrayList<FileInfo>()
    /**
     * Holds the resource ids of every selected item that is a folder, so they can be found when
     * listing destinations.
     */
    val foldersToSkip: ArrayList<String> = ArrayList<String>()
    var fileType: String = ""
        private set
    private val _parentObject = MutableStateFlow<Any?>(null)
    val parentObject: StateFlow<Any?> = _parentObject
    var originalFileType: String = ""
        private set
    private var originalParentId: String = ""
    private var role: Int = -1
    private var currentTeamIdValue: String = ""
    private var destinationParentId: String = ""
    val toolbarTitle = ObservableField("")
    val selectedFileName = ObservableField("")
    val selectedFilesCount = ObservableInt(0)
    val moveActionEnabled = ObservableBoolean(false)
    val isFabVisible = ObservableBoolean(false)
    /**
     * Arguments are (getList, isSuccess, isVerifyOrg). Successful copy or move results call it
     * with (true, true, false), and action types 1223 and 1225 call it with (false, false, true).
     */
    var backHandler : (getList : Boolean, isSuccess : Boolean, isVerifyOrg : Boolean) -> Unit = {_,_,_->}
    var refreshList: () -> Unit = {}
    init {
        // Defaults to the copy action (1222) when the bundle carries no action type
        fileActionType = bundle.getInt("wd_file_action_type", 1222)
        val files = bundle.get("docs_file_list")
        if (files is List<*>) {
            for (f in files) {
                if (f is FileInfo) {
                    this.actionFiles.add(f)
                }
            }
            for (fileInfo in this.actionFiles) {
                if (fileInfo.fileAttributes?.isFolder == true) {
                    this.foldersToSkip.add(fileInfo.resourceId)
                }
                // Overwritten on each pass, so with several files the last file's parent wins, or
                // an empty string if that file has no attributes.
                this.originalParentId = fileInfo.fileAttributes?.parentId ?: ""
            }
        }
        // An explicit "count" in the bundle takes priority over the number of FileInfo entries
        // actually found.
        selectedFilesCount.set(bundle.getInt("count", actionFiles.size))
        this.fileType = bundle.getString("fileType", "")
        // Falls back to the fileType just read, so both are equal when "from" is absent.
        originalFileType = bundle.getString("from", fileType)
        role = bundle.getInt("role", -1)
        currentTeamIdValue = bundle.getString("teamId", "")

        // The parent is stored as Serializable for team folder files and as Parcelable otherwise.
        // Reading it with the other getter would not give back the object.
        val obj = if (this.fileType == "teamFolderFiles") {
            bundle.getSerializable("parentFile")
        } else {
            bundle.getParcelable<Parcelable>("parentFile")
        }
        updateParent(obj)
    }

    /**
     * Callback passed to the repository's move and copy calls. On success it treats a missing or
     * non-list payload as an empty list. The loading flag is cleared on every path, although an
     * empty result delays backHandler until the storage check finishes.
     */
    fun apiResult(result: Result<Any>) {
        log("apiResult() called with: result = $result")
        if (result.isSuccess) {
            val data = result.getOrNull() as List<*>? ?: emptyList<Any>()
            log("apiResult() called with: isSuccess and result = ${data.size}")
            // An empty result list triggers the storage-limit check. backHandler is called only if
            // the limit is not reached, so a full storage leaves the screen open with a toast.
            if(data.isEmpty()){
                checkMyFolderStorageLimit { isLimitReached ->
                    if(!isLimitReached) {
                        backHandler(true, true, false)
                    }
                }
            }else
                backHandler(true, true, false)
        } else {
            log("apiResult() called with: failed")
            val e = result.exceptionOrNull()
            // Failures that are not SDKException are only logged, with no message shown.
            if (e is SDKException) {
                Toasty.show(e.getTitle())
            }
        }
        isLoading.postValue(false)
    }

    /**
     * Works on the IO dispatcher because it reads DbHandler, and switches to Main to invoke the
     * callback. With no matching parent type, no organization, no license or no user, the limit
     * counts as not reached.
     */
    private fun checkMyFolderStorageLimit(callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                var isStorageLimitReached = false
                val parent = currentRootFolder
                if(parent is Workspace) {
                    log("checkMyFolderStorageLimit() called Workspace: Name: ${parent.name}, Parent Id: ${parent.parentId}")

                    val organization = DbHandler.getLastViewedOrganizationObject()
                    if (organization?.id != null) {
                        // For a workspace the limit is reached only when the bytes used are
                        // strictly greater than the license's allowed bytes.
                        val licence = DbHandler.getLicenseFromId(organization.id)
                        organization.storageInfo?.let { storage ->
                            licence?.let {  isStorageLimitReached = storage.storageUsedInBytes > it.allowedSpaceBytes.toLong() }
                        }
                    }

                }else if(parent is PrivateSpace) {
                    log("checkMyFolderStorageLimit() called PrivateSpace: Parent Id: ${parent.privatespaceId}")
                    val currentUser = DbHandler.getCurrentUser(repository.userId)
                    if(currentUser != null) {
                        // Allowed storage is given in GB
                        isStorageLimitReached = ((currentUser.allowedMyspaceStorage ?: 1) * 1024L * 1024L * 1024L) <= (currentUser.storageInfo?.storageUsedInBytes ?: 0L)
                    }
                }
                if (isStorageLimitReached) {
                    Toasty.show(R.string.wd_storage_limit_reached_content)
                }
                withContext(Dispatchers.Main) {
                    callback(isStorageLimitReached)
                }
            }
        }
    }

    private fun log(message: String, priority: Int = 1) {
        Logger.print(message, CopyMoveViewModel::class.java.simpleName, priority)
    }

    fun createFolder(view: View) {
        val alertLayout = LayoutInflater.from(view.context).inflate(R.layout.wd_dialog_layout, null)
        val editText = alertLayout.findViewById<AppCompatEditText>(R.id.dialog_edittext).apply {
            // Limits folder names to 100 characters, and InputExcludeFilter is applied as well.
            filters = arrayOf(InputExcludeFilter(), InputFilter.LengthFilter(100))
            this.disableSelection()
        }
        MaterialAlertDialogBuilder(view.context)
            .setTitle(R.string.wd_create_new_folder)
            .setView(alertLayout)
            .setNegativeButton(R.string.wd_cancel) { dialog, _ ->
                dialog.cancel()
            }
            .setPositiveButton(R.string.wd_ok) { _, _ ->
                val edittextText = editText.text.toString().trim()
                if (edittextText.isNotEmpty())
                    createFolder(edittextText)
                else
                    Toasty.show(R.string.wd_folder_name_empty_string)
            }
            .show()
            .restrictScreenShot()
    }

    /**
     * The checks run in order: a duplicate name in the current destination, then connectivity,
     * then the remote create. Each early exit clears isLoading, and the create callback clears it
     * too.
     */
    fun createFolder(name: String) {
        log("createFolder() called with: name = $name")
        viewModelScope.launch {
            isLoading.postValue(true)
            if (repository.isFolderNameExists(destinationParentId, name)) {
                Toasty.show(R.string.wd_folder_name_exist)
                isLoading.postValue(false)
                return@launch
            }
            if(!NetworkUtil.isOnline()){
                Toasty.show(R.string.wd_check_internet_connection)
                isLoading.postValue(false)
                return@launch
            }
            // On success the listing is refreshed through refreshList, so the new folder shows
            // without leaving the screen.
            repository.createFile(destinationParentId, name) {
                success, errorMessage ->
                if (success) {
                    refreshList()
                    Toasty.show(R.string.wd_new_folder_created)
                } else {
                    // The "NetworkError_Exception" message is swapped for the localized
                    // connectivity toast, and any other message is shown as it is.
                    if (errorMessage != "NetworkError_Exception")
                        Toasty.show(errorMessage ?: "")
                    else
                        Toasty.show(R.string.wd_check_internet_connection)
                }
                isLoading.postValue(false)
            }

        }
    }

    /**
     * True only for a move (1221) whose bundle role equals the workspace organizer role id.
     */
    fun isOriginalFilesFromOrganizerRoleTeamFolder(): Boolean {
        return fileActionType == 1221 && ZTeamDriveSDKConstants.WorkspaceRoles.ORGANIZER.roleId == role
    }


    /**
     * For copy or move, an empty or invalid destination only disables the action button. A second
     * tap while loading, or while the button is disabled, is ignored. Action types other than
     * 1221, 1222, 1223 and 1225 do nothing.
     */
    fun submit() {
        log("submit() called: destination: $destinationParentId")
        if (!NetworkUtil.isOnline()) {
            Toasty.show(R.string.wd_check_internet_connection)
            isLoading.postValue(false)
            return
        }
        when (fileActionType) {
            // 1221: move, 1222: copy
            1221, 1222 -> {
                if(destinationParentId.isEmpty())
                    moveActionEnabled.set(false)
                else if (destinationParentId == originalParentId && fileActionType == 1221)
                    moveActionEnabled.set(false)
                else if (isLoading.value == true || !moveActionEnabled.get())
                    return
                else {
                    isLoading.postValue(true)
                    viewModelScope.launch {
                        // Items with an empty resourceId are dropped before the request is sent.
                        val ids = ArrayList(actionFiles.map { it.resourceId }.filter{ it.isNotEmpty() })
                        if (fileActionType == 1221)
                            repository.moveFiles(destinationParentId, ids, ::apiResult)
                        else if (fileActionType == 1222)
                            repository.copyFiles(destinationParentId, ids, ::apiResult)
                    }
                }
            }
            1223, 1225 ->{
                backHandler(false, false, true)
            }
        }
    }

    /**
     * Unknown or null selections keep the previous destination. This method only ever disables
     * moveActionEnabled and never enables it.
     */
    fun updateDestinationFolder(any: Any?) {
        log("updateDestinationFolder() called with: any = $any")
        val destId = when (any) {
            is FileInfo -> any.resourceId
            is PrivateSpace -> any.privatespaceId
            is PrivateSpaceObject -> any.privateSpaceID
            is Workspace -> any.workspaceId
            else -> null
        }
        destinationParentId = destId ?: destinationParentId
        if (destinationParentId == originalParentId && fileActionType == 1221)
            moveActionEnabled.set(false)
    }

    fun updateParent (parent: Any?) {
        log("updateParent() called with: parent = $parent")
        if (parent == null) return
        currentRootFolder = parent
        // A Workspace maps to team folder files. A PrivateSpaceObject with intItemType 46 maps to
        // shared-with-me files, and any other PrivateSpaceObject maps to private files. Any other
        // type clears fileType.
        fileType = when (parent) {
            is Workspace -> "teamFolderFiles"
            is PrivateSpaceObject ->
                if(parent.intItemType == 46) "sharedWithMeFiles" else "privateFiles"
            else -> ""
        }
        // The raw parent is emitted first. For a PrivateSpaceObject it is then replaced
        // asynchronously by the PrivateSpace fetched from the repository, so collectors may see
        // two values.
        _parentObject.value = parent
        if(parent is PrivateSpaceObject) {
            viewModelScope.launch {
                privateSpace = repository.getPrivateSpace()
                _parentObject.value = privateSpace
            }
        }
    }

}
