/*
 * Maps between the SDK model objects (Team, User, Workspace, Permission and the rest) and their
 * dto counterparts, and reads and writes those dtos through the DAOs of the MeldaLorDataBase.
 * Every conversion is a Gson round trip: the source is serialized to JSON and parsed back as the
 * target class or list type, so fields carry across only by matching JSON names. Read methods
 * fetch a dto from a dao and then convert it, while write methods convert first and then hand the
 * dto to a dao. File records take a separate path through FileRepository on the IO dispatcher.
 * File-id entries record a resource id with a paging count.
 */
package com.zoho.work.drive.kit.core.data.db

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zoho.teamdrive.sdk.model.Files
import com.zoho.teamdrive.sdk.model.License
import com.zoho.teamdrive.sdk.model.Organization
import com.zoho.teamdrive.sdk.model.Permission
import com.zoho.teamdrive.sdk.model.PrivateSpace
import com.zoho.teamdrive.sdk.model.Team
import com.zoho.teamdrive.sdk.model.User
import com.zoho.teamdrive.sdk.model.Workspace
import com.zoho.teamdrive.sdk.util.ResourceShareInfo
import com.zoho.work.drive.kit.core.data.db.dto.FileIdEntry
import com.zoho.work.drive.kit.core.data.db.dto.LicenseDto
import com.zoho.work.drive.kit.core.data.db.dto.OrganizationDto
import com.zoho.work.drive.kit.core.data.db.dto.PermissionDto
import com.zoho.work.drive.kit.core.data.db.dto.PrivateSpaceDto
import com.zoho.work.drive.kit.core.data.db.dto.ResourceShareInfoDto
import com.zoho.work.drive.kit.core.data.db.dto.TeamDto
import com.zoho.work.drive.kit.core.data.db.dto.UserDto
import com.zoho.work.drive.kit.core.data.db.dto.WorkspaceDto
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.core.utils.toFileInfo
import com.zoho.work.drive.kit.core.utils.toFiles
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.meldalor.files.FileRepository

/**
 * A single object gives one process-wide instance; every call reaches the database through
 * getMeldaLorDataBase(), so each one quietly does nothing when that returns null.
 */
object DbHandler {

    // Converts between model and dto lists through a JSON round trip
    private fun <FROM_OBJECT, RETURN_OBJECT> convertListObjectToListObject(
        fromList: List<FROM_OBJECT>?,
        type: Type
    ): List<RETURN_OBJECT> {
        // A null list serializes to the JSON text null, which Gson parses back as null, so a null
        // input ends as an empty list. The type passed decides the element class and must be a
        // List of RETURN_OBJECT, because the generic cast is not checked at runtime.
        return getObjectListFromJson<RETURN_OBJECT>(getJsonFromObjectList(fromList), type)
    }

    private fun <FROM_OBJECT, RETURN_OBJECT> convertObjectToObject(fromListObject: FROM_OBJECT, returnType: Class<RETURN_OBJECT>): RETURN_OBJECT {
        // A field copies across only when source and target share its JSON name. Source-only
        // fields are dropped, and target fields with no match are left as Gson creates them.
        return getObjectFromJson<RETURN_OBJECT>(getJsonFromObject(fromListObject), returnType)
    }

    private fun getEnterpriseTeamsDtoList(Dto: List<TeamDto>?): List<Team> {
        // The anonymous TypeToken subclass keeps the full List of Team type at runtime, which
        // plain Kotlin generics would erase; without it Gson would build generic maps instead of
        // Team objects.
        return convertListObjectToListObject(Dto, object : TypeToken<List<Team>>() {}.type)
    }

    private fun <T> getJsonFromObject(T: T): String {
        val gsonBuilder = GsonBuilder()
        // Listing modifiers here replaces Gson's default exclusions, so final fields are skipped
        // along with transient and static ones; a Kotlin val property compiles to a final field
        // and so never reaches the JSON.
        gsonBuilder.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
        return gsonBuilder.create().toJson(T)
    }

    private fun <T> getJsonFromObjectList(objectList: List<T>?): String {

        val gsonBuilder = GsonBuilder()
        // All four helpers build Gson with the same exclusions, so serialization and parsing agree
        // on which fields exist.
        gsonBuilder.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
        return gsonBuilder.create().toJson(objectList) ?: ""
    }

    private fun getLicenseFromDto(licenseDto: LicenseDto?): License {
        return convertObjectToObject(licenseDto, License::class.java)
    }

    private fun <T> getObjectFromJson(json: String, type: Class<T>): T {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
        return gsonBuilder.create().fromJson(json, type)
    }

    private fun <T> getObjectListFromJson(objectListJson: String, type: Type): List<T> {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
        // Gson returns null for empty text or the literal null, and that null becomes an empty
        // list here.
        return gsonBuilder.create().fromJson<List<T>>(objectListJson, type) ?: emptyList()
    }

    private fun getOrganizationObject(dto: OrganizationDto?): Organization {
        return convertObjectToObject(dto, Organization::class.java)
    }

    private fun getPermissionFromDto(permissionDto: PermissionDto?): Permission {
        return convertObjectToObject(permissionDto, Permission::class.java)
    }

    private fun getResourceShareInfoListFromDto(resourceShareInfoDto: List<ResourceShareInfoDto>?): List<ResourceShareInfo> {
        return convertListObjectToListObject(
            resourceShareInfoDto,
            object : TypeToken<List<ResourceShareInfo>>() {}.type
        )
    }

    private fun getTeam(teamDto: TeamDto?): Team {
        return convertObjectToObject(teamDto, Team::class.java)
    }

    private fun getTeamFromDto(teamDto: TeamDto?): Team {
        return convertObjectToObject(teamDto, Team::class.java)
    }

    private fun getUser(dto: UserDto?): User {
        return convertObjectToObject(dto, User::class.java)
    }

    /**
     * Returns true only when fileId is non-null and the dao returns a row for it. A null id, a
     * missing database or an exception during the lookup all give false, and the exception case is
     * also logged.
     */
    fun checkFileIdEntryAvailable(fileId: String?): Boolean {
        var isExists = false
        try {
            val data = (if (fileId != null) getMeldaLorDataBase()?.fileIdEntryDao()
                ?.checkFileIdExists(fileId) else null)
            if (data != null) {
                Logger.print(
                    "-----Check DbHandler checkFileIdEntryAvailable isExists 1",
                    DbHandler::class.java.name,
                    1
                )
                isExists = true
            }
        } catch (e: java.lang.Exception) {
            Logger.print(
                "-----Check DbHandler checkFileIdEntryAvailable  exception " + 1 + ":" + e.message,
                DbHandler::class.java.name,
                1
            )
        }

        return isExists
    }

    fun clearAllValues() {
        Logger.print(
            "clearAllValues called filesDataBase is Null: " + (getMeldaLorDataBase() == null),
            DbHandler::class.java.simpleName
        )
        (getMeldaLorDataBase() ?: MeldaLorDataBase.getDatabase())?.clearAllTables()
    }

    /**
     * Removes a single permission row by its permission id, whereas the three methods below are
     * keyed by a file id.
     */
    fun deleteFilePermissionFromID(permissionID: String?) {
        if (permissionID != null) {
            getMeldaLorDataBase()?.permissionDao()?.deleteFilePermissionFromID(permissionID)
        }
    }

    fun deleteFilePermissionID(fileID: String?) {
        if (fileID != null) {
            getMeldaLorDataBase()?.permissionDao()?.deletePermissionID(fileID)
        }
    }

    fun deletePermissionID(fileID: String?) {
        if (fileID != null) {
            getMeldaLorDataBase()?.permissionDao()?.deleteFilesPermission(fileID)
        }
    }

    fun deletePermissionsFromID(fileID: String?) {
        if (fileID != null) {
            getMeldaLorDataBase()?.permissionDao()?.deleteFilesPermission(fileID)
        }
    }

    fun getCurrentTeam(): Team? {
        // Which team counts as current is decided by the dao query; no row, or no database, gives
        // null.
        val data = getMeldaLorDataBase()?.teamDao()?.getCurrentTeam()
        return if (data != null) getTeam(data) else null
    }

    fun getCurrentUser(zuid: String?): User? {
        val userByZuId = getMeldaLorDataBase()?.userDao()?.getCurrentUser(zuid)
        return if (userByZuId != null) getUser(userByZuId) else null
    }

    /**
     * A null list from the dao, or no database, turns into an empty list through the JSON round
     * trip.
     */
    fun getEnterpriseTeamsList() = getEnterpriseTeamsDtoList(getMeldaLorDataBase()?.teamDao()?.getTeamList())
    suspend fun getFileFromFileID(fileId: String?): Files? {
        // Null or empty ids return at once without switching threads. The lookup runs on
        // Dispatchers.IO, and any failure, whether thrown by FileRepository or by toFiles, becomes
        // null instead of propagating to the caller.
        if (fileId.isNullOrEmpty()) return null
        return withContext(Dispatchers.IO) {
            runCatching { FileRepository.getFileByResourceId(fileId).toFiles() }.getOrNull()
        }
    }

    fun getLastViewedOrganizationObject(): Organization? {
        // The plain let runs whether or not the dto is null. The early return inside it fires only
        // for a non-null dto, leaving the null case to the line below.
        getMeldaLorDataBase()?.organizationDao()?.getLastViewedOrganization().let {
            if (it != null) {
                return getOrganizationObject(it)
            }
        }
        return null
    }

    fun getLicenseFromId(id: String?): License? {
        val licenseDto =
            if (id != null) getMeldaLorDataBase()?.licenseDao()?.getLicenseObjectFromId(id) else null
        return if (licenseDto != null) getLicenseFromDto(licenseDto) else null
    }

    fun getOrgFoldersList(orgID: String?): List<Workspace> {
        // orgID is handed to the dao even when null, so the query alone decides what a null org
        // matches.
        val orgFoldersList = getMeldaLorDataBase()?.workSpaceDao()?.getOrgFoldersList(orgID)
        return getWorkspaceList(orgFoldersList)
    }

    fun getOrganizationFromID(orgId: String?): Organization? {
        val orgFromOrgId =
            if (orgId != null) getMeldaLorDataBase()?.organizationDao()?.getOrganizationFromId(orgId) else null
        return if (orgFromOrgId != null) getOrganizationObject(orgFromOrgId) else null
    }

    fun getOrganizationList(): List<Organization> {
        val orgList = getMeldaLorDataBase()?.organizationDao()?.getAllOrgList()
        return convertListObjectToListObject(orgList, object : TypeToken<List<Organization>>() {}.type)
    }

    fun getPermissionObjectFromPermissionId(permissionId: String?): Permission? {
        val tempObject =
            if (permissionId != null) getMeldaLorDataBase()?.permissionDao()?.getPermissionObjectFromPermissionId(
                permissionId
            ) else null
        return if (tempObject != null) getPermissionFromDto(tempObject) else null
    }

    /**
     * Returns the dao's LiveData without converting it, so observers receive PermissionDto lists
     * and must map them themselves, for instance with getPermissionsListFromPermissionsListDto.
     */
    fun getPermissionsDtoList(fileId: String?): LiveData<MutableList<PermissionDto>>? {
        return if (fileId != null) getMeldaLorDataBase()?.permissionDao()?.getFilesPermissionsLiveData(fileId) else null
    }

    fun getPermissionsListFromPermissionsList(fileId: String?): List<Permission> {
        val permissionDto =
            if (fileId != null) getMeldaLorDataBase()?.permissionDao()?.getFilesPermissionsList(fileId) else null
        return getPermissionsListFromPermissionsListDto(permissionDto)
    }

    fun getPermissionsListFromPermissionsListDto(permissionDto: MutableList<PermissionDto>?): List<Permission> {
        return convertListObjectToListObject(permissionDto, object : TypeToken<List<Permission>>() {}.type)
    }

    fun getPrivateSpaceFromDto(privateSpaceDto: PrivateSpaceDto?): PrivateSpace {
        return convertObjectToObject(privateSpaceDto, PrivateSpace::class.java)
    }

    fun getPrivateSpaceList(privateSpaceDto: List<PrivateSpaceDto?>?): List<PrivateSpace> {
        return convertListObjectToListObject(privateSpaceDto, object : TypeToken<List<PrivateSpace>>() {}.type)
    }

    /**
     * A null resourceId or a missing database gives an empty list, never null.
     */
    fun getResourceShareInfoList(resourceId: String?): List<ResourceShareInfo> {
        val resourceShareInfoDto =
            if (resourceId != null) getMeldaLorDataBase()?.resourceShareInfoDao()?.getResourceShareInfo(resourceId) else null
        return getResourceShareInfoListFromDto(resourceShareInfoDto)
    }

    fun getTeamFromId(teamId: String?): Team? {
        val team = if (teamId != null) getMeldaLorDataBase()?.teamDao()?.getTeamFromId(teamId) else null
        return team?.let { getTeamFromDto(it) }
    }

    fun getUsersList(): List<User> {
        val list = getMeldaLorDataBase()?.userDao()?.getAllAvailableUser()
        // Delegates to the overload below, which also serves callers that already hold dtos.
        return getUsersList(list)
    }

    fun getUsersList(list: List<UserDto>?): List<User> {
        return convertListObjectToListObject(list, object : TypeToken<List<User>>() {}.type)
    }

    fun getWDLoggedInUser(wdUserId: String?): User? {
        val userByZuId = getMeldaLorDataBase()?.userDao()?.getLoggedInUser(wdUserId)
        return if (userByZuId != null) getUser(userByZuId) else null
    }

    fun getMeldaLorDataBase(): MeldaLorDataBase? {
        // The database is fetched afresh on every call. When this returns null, the safe calls
        // across this object skip every dao call, so reads give null or an empty list and writes
        // are silently lost.
        return MeldaLorDataBase.getDatabase()
    }

    fun getWorkspaceFromDto(workspaceDto: WorkspaceDto): Workspace {
        return convertObjectToObject(workspaceDto, Workspace::class.java)
    }

    fun getWorkspaceList(workspaceListFromDto: List<WorkspaceDto?>?): List<Workspace> {
        return convertListObjectToListObject(workspaceListFromDto, object : TypeToken<List<Workspace>>() {}.type)
    }

    fun getWorkspaceObjectFromWorkspaceId(id: String?): Workspace? {
        val tempObject = getMeldaLorDataBase()?.workSpaceDao()?.getWorkSpaceFromWorkspaceId(id)
        return if (tempObject != null) getWorkspaceFromDto(tempObject) else null
    }

    fun insertFileIdEntry(resourceId: String?, pageCount: Int) {
        val fileIdEntry = FileIdEntry()
        // A null resourceId is stored as an empty string, not as null.
        fileIdEntry.setResourceID(resourceId ?: "")
        fileIdEntry.setPagingCount(pageCount)
        getMeldaLorDataBase()?.fileIdEntryDao()?.insert(fileIdEntry)
    }

    fun insertFileIdEntry(resourceId: String?, parentId: String?, pageCount: Int) {
        val fileIdEntry = FileIdEntry()
        fileIdEntry.setResourceID(resourceId ?: "")
        // parentId is stored as given, null included, unlike the resource id above.
        fileIdEntry.setParentID(parentId)
        fileIdEntry.setPagingCount(pageCount)
        getMeldaLorDataBase()?.fileIdEntryDao()?.insert(fileIdEntry)
    }

    fun insertFiles(files: Files) {
        // Launched in GlobalScope, so this returns before the write happens and the job is tied to
        // no caller's lifecycle. runCatching swallows any error, and when toFileInfo gives null
        // nothing is inserted.
        GlobalScope.launch(Dispatchers.IO) {
            runCatching {
                files.toFileInfo()?.also {
                    FileRepository.insertFile(it)
                }
            }
        }
    }

    fun insertFilesList(fileList: List<Files>?) {
        GlobalScope.launch(Dispatchers.IO) {
            runCatching {
                // Files whose toFileInfo is null are dropped, and a null list becomes empty. For
                // three files with one that cannot convert, the log shows 2 and two entries go to
                // FileRepository.insertFiles.
                val fileInfoList = fileList?.mapNotNull { it.toFileInfo() } ?: emptyList()
                Logger.print(
                    "-----Check DbHandler insertFilesList:" + fileInfoList.size,
                    javaClass.simpleName
                )
                FileRepository.insertFiles(fileInfoList)
            }
        }
    }

    fun insertLicense(license: License) {
        val dto = convertObjectToObject(license, LicenseDto::class.java)
        getMeldaLorDataBase()?.licenseDao()?.insertLicense(dto)
    }

    fun insertOrganization(organization: Organization) {
        val dto = convertObjectToObject(organization, OrganizationDto::class.java)
        getMeldaLorDataBase()?.organizationDao()?.insertOrg(dto)
    }

    fun insertOrganizationList(orgList: List<Organization>?) {
        // The explicit type arguments fix RETURN_OBJECT to OrganizationDto to match the TypeToken,
        // since nothing else in the call constrains it.
        val orgDtoList = convertListObjectToListObject<Organization, OrganizationDto>(
            orgList,
            object : TypeToken<List<OrganizationDto>>() {}.type
        )
        getMeldaLorDataBase()?.organizationDao()?.insertAllOrgList(orgDtoList)
    }

    fun insertPermission(permission: Permission) {
        val permissionDto = convertObjectToObject(permission, PermissionDto::class.java)
        getMeldaLorDataBase()?.permissionDao()?.insertPermissions(permissionDto)
    }

    fun insertPermissionsList(permissionsList: List<Permission>?) {
        val convertListObjectToListObject =
            convertListObjectToListObject<Permission, PermissionDto>(
                permissionsList,
                object : TypeToken<List<PermissionDto>>() {}.type
            )
        getMeldaLorDataBase()?.permissionDao()?.insertPermissionsList(convertListObjectToListObject)
    }

    fun insertPrivateSpace(privateSpace: PrivateSpace, zuid: String?) {
        val dto = convertObjectToObject(privateSpace, PrivateSpaceDto::class.java)
        // The zuid is set after conversion, so it replaces whatever value the round trip copied
        // into the dto.
        dto.setZuid(zuid)
        getMeldaLorDataBase()?.privateSpaceDao()?.insertPrivateSpace(dto)
    }

    fun insertResourceShareInfo(resourceShareInfo: ResourceShareInfo) {
        val dto = convertObjectToObject(resourceShareInfo, ResourceShareInfoDto::class.java)
        getMeldaLorDataBase()?.resourceShareInfoDao()?.insertResourceShareInfo(dto)
    }

    fun insertTeamsList(teamList: List<Team>?) {
        val list = convertListObjectToListObject<Team, TeamDto>(
            teamList,
            object : TypeToken<List<TeamDto>>() {}.type
        )
        getMeldaLorDataBase()?.teamDao()?.insertTeamList(list)
    }

    fun insertUser(user: User) {
        val dto = convertObjectToObject(user, UserDto::class.java)
        getMeldaLorDataBase()?.userDao()?.insertUser(dto)
    }

    fun insertUsersList(usersList: List<User>?) {
        val dto = convertListObjectToListObject<User, UserDto>(
            usersList,
            object : TypeToken<List<UserDto>>() {}.type
        )
        getMeldaLorDataBase()?.userDao()?.insertUsersList(dto)
    }

    fun insertWorkspaces(workspace: Workspace) {
        val workSpaceFromDto = convertObjectToObject(workspace, WorkspaceDto::class.java)
        // A single workspace goes through the list insert as a one-element list.
        getMeldaLorDataBase()?.workSpaceDao()?.insertWorkSpaceList(listOf(workSpaceFromDto))
    }

    fun insertWorkspacesList(workspaceList: List<Workspace>, orgId: String?) {
        Logger.print(
            "-----Check DbHandler insertWorkspacesList:" + workspaceList.size,
            "",
            1
        )
        val listWorkspaceDto = convertListObjectToListObject<Workspace, WorkspaceDto>(
            workspaceList,
            object : TypeToken<List<WorkspaceDto>>() {}.type
        )
        // Logging both sizes side by side shows whether the round trip kept every element, for
        // example 5:5.
        Logger.print(
            "-----Check DbHandler insertWorkspacesList:" + workspaceList.size + ":" + listWorkspaceDto.size,
            "",
            1
        )

        // Clearing the rows the dao matches to orgId before inserting lets the new list replace
        // them; in the reverse order the delete could remove the rows just written.
        getMeldaLorDataBase()?.workSpaceDao()?.deleteTeamFoldersFromID(orgId)
        getMeldaLorDataBase()?.workSpaceDao()?.insertWorkSpaceList(listWorkspaceDto)
    }
}
