/*
 * Backs the screen for choosing where files go in a copy or move. It reads the action type, parent
 * id, file list and file type from the launch bundle, then on each resume loads the current team,
 * that team's folders and, for enterprise editions, org folders from CopyMoveRepository. Folder
 * lists reach the view through the orgFolders and teamFolders StateFlows, while ObservableBoolean
 * flags decide which sections and lists are shown. The current team folder and its role id are
 * shared state: fetchFolders and fetchTeamFolders set them, and
 * isOriginalFilesFromOrganizerRoleFolder reads the role to skip the lists and go straight to that
 * folder.
 */
package com.zoho.work.drive.kit.features.module.copymove

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.zoho.teamdrive.sdk.constants.ZTeamDriveSDKConstants
import com.zoho.teamdrive.sdk.model.Team
import com.zoho.teamdrive.sdk.model.Workspace
import com.zoho.work.drive.kit.core.SharedPref
import com.zoho.work.drive.kit.core.base.BaseViewModel
import com.zoho.work.drive.kit.core.data.db.DbHandler
import com.zoho.work.drive.kit.core.data.model.PrivateSpaceObject
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.core.utils.NetworkUtil
import com.zoho.work.drive.kit.core.utils.Toasty
import com.zoho.work.drive.kit.features.R
import com.zoho.meldalor.webservice.data.model.FileInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CopyMoveDestinationViewModel(
    bundle: Bundle,
    private val repository: CopyMoveRepository
) : BaseViewModel(), LifecycleObserver {
    val currentTeamName = ObservableField("")
    private var currentTeamFolder: Workspace? = null
    private var selectedTeam: Team? = null
    /**
     * Holds 1 only until init runs; after that it is the bundle value, or 1222 when the key is
     * absent.
     */
    var fileActionType = 1
        private set
    private var parentId = ""
    private val actionFiles = arrayListOf<FileInfo>()
    private var fileType = ""
    /**
     * Role id of the current team folder; it is -1 until a folder is set and is kept unchanged
     * when setCurrentTeamFolder receives null.
     */
    var role = -1
        private set
    val isTeamSelectionVisible = ObservableBoolean(false)
    val isCurrentTeamFolderVisible = ObservableBoolean(false)
    val isCurrentOrgFolderVisible = ObservableBoolean(false)
    val isPrivateFolderVisible = ObservableBoolean(true)
    val isTeamFolderVisible = ObservableBoolean(false)
    val isTeamFolderListVisible = ObservableBoolean(false)
    val isOrgFolderVisible = ObservableBoolean(false)
    val isOrgFolderListVisible = ObservableBoolean(false)
    private val _orgFolders = MutableStateFlow<List<Workspace>>(emptyList())
    val orgFolders: StateFlow<List<Workspace>> = _orgFolders
    private val _teamFolders = MutableStateFlow<List<Workspace>>(emptyList())
    val teamFolders: StateFlow<List<Workspace>> = _teamFolders
    val organizationType get() = repository.organizationType
    /**
     * Receives the destination (a Workspace or PrivateSpaceObject) and a file type string; the
     * default ignores both, so the view must assign it before any navigation can happen.
     */
    var navigateAction: (parent: Any, fileType: String) -> Unit = { _: Any, _: String -> }

    init {
        parentId = bundle.getString("docs_parent_id", "")
        fileActionType = bundle.getInt("wd_file_action_type", 1222)
        // Only FileInfo items inside a List are kept; other item types are dropped, and a missing
        // key leaves actionFiles empty.
        bundle.get("docs_file_list")?.let {
            if (it is List<*>) {
                it.forEach { item ->
                    if (item is FileInfo) {
                        actionFiles.add(item)
                    }
                }
            }
        }
        fileType = bundle.getString("fileType", "")
        // Falls back to the first file's libraryId when no parent id is passed.
        if (parentId.isEmpty()) {
            parentId = actionFiles.firstOrNull()?.fileAttributes?.libraryId ?: ""
        }
        // currentTeamName is still empty at this point, so this always hides the team switch;
        // loadTeam recomputes it once a team is named.
        handleTeamSwitchVisibility()
    }

    /**
     * Runs on ON_RESUME only if the view adds this object as a lifecycle observer; both lists are
     * collapsed first, so each resume starts with them hidden.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun fetchFolders() {
        log("fetchFolders() called")
        isTeamFolderListVisible.set(false)
        isOrgFolderListVisible.set(false)

        if (!NetworkUtil.isOnline()) {
            Toasty.show(R.string.wd_check_internet_connection)
            return
        }

        if (repository.isPersonalEdition) {
            return
        }
        isLoading.postValue(true)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Only when the files come from a team folder is parentId treated as a workspace
                // id; making that workspace current also sets role.
                if (fileType == "teamFolderFiles") {
                    repository.getWorkSpace(parentId)?.let {
                        setCurrentTeamFolder(it)
                    }
                }
                isCurrentOrgFolderVisible.set(currentTeamFolder?.isOrgTeamFolder ?: false)
                isCurrentTeamFolderVisible.set(currentTeamFolder != null)
                (getCurrentTeam() ?: DbHandler.getCurrentTeam())?.let {
                    loadTeam(it)
                }
                if (repository.isEnterpriseEdition && !isOriginalFilesFromOrganizerRoleFolder()) {
                    fetchOrgFolders()
                }
                // Example: with fileActionType 1221 and a role equal to the organizer role id, the
                // private entry and both lists are hidden and the view goes straight to the
                // current team folder.
                if (isOriginalFilesFromOrganizerRoleFolder()) {
                    isCurrentTeamFolderVisible.set(true)
                    isPrivateFolderVisible.set(false)
                    isTeamFolderListVisible.set(false)
                    isOrgFolderListVisible.set(false)
                    currentTeamFolder()
                }
            }
        }
        isLoading.postValue(false)
    }

    private fun fetchOrgFolders() {
        log("fetchOrgFolders() called")
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Each emission replaces the whole org folder list and clears loading.
                repository.getOrgFolders().collect {
                    _orgFolders.value = it
                    isLoading.postValue(false)
                }
            }
        }
    }

    /**
     * Defaults to the repository's preferred team; loadTeam passes the id of the chosen team.
     */
    private fun fetchTeamFolders(teamId: String = repository.preferredTeamId) {
        log("fetchTeamFolders() called with: teamId = $teamId")
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                isLoading.postValue(true)
                repository.getTeamFolders(
                    teamId = teamId,
                    fileActionType = fileActionType
                ).collect { folders ->
                    _teamFolders.value = folders
                    // Picks the folder whose id equals parentId; if none matches, the previous
                    // current folder is kept, so a list without it does not reset role.
                    setCurrentTeamFolder(folders.firstOrNull { folder ->
                        folder.workspaceId == parentId
                    } ?: currentTeamFolder)
                    isCurrentOrgFolderVisible.set(currentTeamFolder?.isOrgTeamFolder ?: false)
                    isCurrentTeamFolderVisible.set(currentTeamFolder != null)
                    isLoading.postValue(false)
                }
            }
        }
    }

    /**
     * Example: in a team edition with fileActionType 1222 the switch stays hidden even when a team
     * is named; with any other action type it shows once the name is non-empty.
     */
    private fun handleTeamSwitchVisibility() {
        isTeamSelectionVisible.set(
            !currentTeamName.get().isNullOrEmpty()
                    && !repository.isPersonalEdition
                    && (!repository.isTeamEdition || (fileActionType != 1221 && fileActionType != 1222))
        )
    }

    fun getCurrentTeam(): Team? = selectedTeam

    private fun log(string: String, messageType: Int = 1) {
        Logger.print(string, this::class.java.simpleName, messageType)
    }

    /**
     * Keeps the displayed name and the selected team in step; null clears the name, which hides
     * the team switch the next time handleTeamSwitchVisibility runs.
     */
    private fun updateCurrentTeam(team: Team?) {
        team.also {
            currentTeamName.set(it?.name ?: "")
            selectedTeam = it
        }
    }

    private fun setCurrentTeamFolder(folder: Workspace?) {
        role = folder?.roleId ?: role
        currentTeamFolder = folder
    }

    /**
     * Returns after updating visibility when no folder is current, so navigateAction is never
     * called with null.
     */
    fun currentTeamFolder() {
        isLoading.postValue(false)
        isCurrentTeamFolderVisible.set(currentTeamFolder != null)
        currentTeamFolder.let {
            if (it == null) return
            navigateAction(it, fileType)
        }
    }

    fun isOriginalFilesFromOrganizerRoleFolder(): Boolean {
        return fileActionType == 1221 && ZTeamDriveSDKConstants.WorkspaceRoles.ORGANIZER.roleId == role
    }

    /**
     * Choosing the same team again does nothing; choosing a different one clears the old folders
     * before fetching new ones, so the previous team's folders are not shown meanwhile.
     */
    fun loadTeam(team: Team) {
        log("loadTeam() called with: team = $team")
        if (getCurrentTeam()?.id == team.id) return
        updateCurrentTeam(team)
        _teamFolders.value = emptyList()
        handleTeamSwitchVisibility()
        if (!isOriginalFilesFromOrganizerRoleFolder())
            fetchTeamFolders(team.id)
    }

    /**
     * An unset private space id is passed as an empty string rather than null.
     */
    fun myFolder(view: View) {
        navigateAction(
            PrivateSpaceObject(
                view.resources.getString(R.string.wd_my_folders),
                SharedPref.getPrivateSpaceId() ?: "",
                R.drawable.wd_new_ic_my_folder_blue,
                45,
                -1,
                R.color.wd_color_mariner
            ), "privateFiles"
        )
    }

    /**
     * Toggles the org list and collapses the team list; teamFolder does the reverse, so after
     * either call at most one list is expanded.
     */
    fun orgFolder() {
        isTeamFolderListVisible.set(false)
        isOrgFolderListVisible.set(isOrgFolderListVisible.get().not())
    }

    fun sharedWithMe(view: View) {
        navigateAction(
            PrivateSpaceObject(
                view.resources.getString(R.string.wd_shared_with_me),
                SharedPref.getPrivateSpaceId() ?: "",
                R.drawable.wd_new_ic_shared_with_me_blue,
                46,
                -1,
                R.color.wd_color_mariner
            ), "sharedWithMeFiles"
        )
    }

    fun teamFolder() {
        isTeamFolderListVisible.set(isTeamFolderListVisible.get().not())
        isOrgFolderListVisible.set(false)
    }
}
