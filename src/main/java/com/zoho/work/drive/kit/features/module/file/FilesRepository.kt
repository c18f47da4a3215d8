/*
 * Runs the first data load for the module and stores what arrives in the local database.
 * doInitialFetch builds a connector from the OAuth token and cached map on a background thread,
 * then asks GetInitialsAPIs for the user object with this repository as the listener. The listener
 * callbacks save users, teams, workspaces, organizations, licenses and the private space through
 * DbHandler and SharedPref. The status LiveData handed to the caller starts at RUNNING. The
 * success, exception and error-message callbacks move it to SUCCESS, FAILED or TEAM_NOT_FOUND.
 */
package com.zoho.work.drive.kit.features.module.file

import androidx.lifecycle.MutableLiveData
import com.zoho.teamdrive.sdk.model.Enterprise
import com.zoho.teamdrive.sdk.model.License
import com.zoho.teamdrive.sdk.model.Organization
import com.zoho.teamdrive.sdk.model.PrivateSpace
import com.zoho.teamdrive.sdk.model.Team
import com.zoho.teamdrive.sdk.model.User
import com.zoho.teamdrive.sdk.model.Workspace
import com.zoho.work.drive.kit.core.CoreModule
import com.zoho.work.drive.kit.core.SharedPref
import com.zoho.work.drive.kit.core.apis.GetInitialsAPIs
import com.zoho.work.drive.kit.core.apis.GetSDKConnector
import com.zoho.work.drive.kit.core.data.db.DbHandler
import com.zoho.work.drive.kit.core.interfaces.InitialApiListener
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.features.module.files.Status
import java.util.HashMap
import java.util.concurrent.Executors

class FilesRepository : InitialApiListener{

    private val sdkConnector: GetSDKConnector by lazy { GetSDKConnector() }
    /**
     * A single thread, so fetches started by repeated doInitialFetch calls run one after another
     * and never in parallel.
     */
    private var ioExecutor = Executors.newSingleThreadExecutor()
    /**
     * Status of the latest fetch; each listener callback writes to whichever instance is current
     * when it fires.
     */
    private var mApiStatus : MutableLiveData<Status> = MutableLiveData()
    private var mOAuthToken: String? = null
    /**
     * Starts the initial data fetch on a background thread
     * @return CommonRepoCallBack holding the API status
     */
    fun doInitialFetch(oAuth: String?, cachedMap: HashMap<String, String>): CommonRepoCallBack {
        mOAuthToken = oAuth
        // Each call creates a new LiveData. A caller holding an earlier CommonRepoCallBack sees no
        // updates from this or later fetches, and callbacks still arriving from an earlier fetch
        // now write into this new instance.
        mApiStatus = MutableLiveData()
        mApiStatus.value = Status.RUNNING
        ioExecutor.execute{
            // A null token is sent as an empty string rather than skipping the request.
            val sdkConnectorObj = sdkConnector.getMeldaLorConnector(oAuth?:"",cachedMap)
            // This repository is passed as the listener, so results come back through the
            // overrides below.
            GetInitialsAPIs().getUserObject(sdkConnectorObj,this)
        }
        return CommonRepoCallBack(mApiStatus)
    }

    /**
     * Stores the user but does not save its zuid, unlike onUserObjectFetched.
     */
    override fun onCurrentUserObjectFetched(userObject: User, isCache: Boolean) {
        DbHandler.insertUser(userObject)
    }

    override fun onEnterpriseObjectFetched(
        enterpriseObject: Enterprise,
        isCache: Boolean
    ) {
        Logger.print("-----Check FileListRepository onEnterpriseObjectFetched:"+enterpriseObject.id+":"+enterpriseObject.orgName,javaClass.simpleName, 1)

    }

    override fun onInitialApiException(error: Throwable, itemType: Int, isCache: Boolean) {
        Logger.print("-----Check FileListRepository onInitialApiException ItemType:"+itemType+":Error:"+error,javaClass.simpleName, 1)
        // A failure on any single item marks the whole fetch FAILED, whatever its itemType.
        mApiStatus.value = Status.FAILED
    }

    override fun onInitialLoadSuccess(message: String) {
        mApiStatus.value = Status.SUCCESS
    }

    override fun onLicenseObjectFetched(
        licenseObject: License,
        isCache: Boolean, isPersonalTeam: Boolean
    ) {
        Logger.print("-----Check FileListRepository onLicenseObjectFetched licenseObject ${licenseObject.planType}-----", javaClass.simpleName, 1)
        DbHandler.insertLicense(licenseObject)
    }

    override fun onOrgFolderListFetched(
        orgFolderList: List<Workspace>,
        parentId: String,
        isCache: Boolean
    ) {
        Logger.print("-----Check FileListRepository onOrgFolderListFetched:${orgFolderList.size}",javaClass.simpleName, 1)
        // The list is stored under parentId as given, without the isPartof filtering done in
        // onTeamFolderListFetched.
        DbHandler.insertWorkspacesList(orgFolderList,parentId)
    }

    override fun onOrganizationListFetched(orgFolderList: List<Organization>, isCache: Boolean) {
        Logger.print("-----Check FileListRepository onOrganizationListFetched:${orgFolderList.size}",javaClass.simpleName, 1)
        DbHandler.insertOrganizationList(orgFolderList)
    }

    override fun onOrganizationObjectFetched(
        organizationObject: Organization,
        itemType: Int
    ) {
        // Only itemType 125 with isLastViewed true is stored. For example, itemType 125 with
        // isLastViewed false, or any other itemType, is only logged.
        if (itemType == 125 ) {
            if (organizationObject.isLastViewed) {
                Logger.print(
                    "-----Check FileListRepository onOrganizationObjectFetched 1:${organizationObject.name}:${organizationObject.isLastViewed}",
                    javaClass.simpleName,
                    1
                )
                DbHandler.insertOrganization(organizationObject)
            } else {
                Logger.print(
                    "-----Check FileListRepository onOrganizationObjectFetched 2:${organizationObject.name}:${organizationObject.isLastViewed}",
                    javaClass.simpleName,
                    1
                )
            }
        }else{
            Logger.print("-----Check FileListRepository onOrganizationObjectFetched 3:${itemType}:${organizationObject.name}:${organizationObject.isLastViewed}",javaClass.simpleName, 1)

        }
    }

    override fun onPrivateSpaceFetched(
        privateSpaceList: List<PrivateSpace>,
        isCache: Boolean
    ) {
        // Only the first entry is used. With two private spaces, just index 0 is stored, keyed by
        // the current ZUID, and its id is saved to preferences. An empty list stores nothing.
        if(privateSpaceList.isNotEmpty()) {
            Logger.print("-----Check FileListRepository onPrivateSpaceFetched privateSpaceList:${privateSpaceList[0].privatespaceId}", javaClass.simpleName, 1)
            DbHandler.insertPrivateSpace(privateSpaceList[0],CoreModule.authHelper.getZUid())
            SharedPref.savePrivateSpaceId(privateSpaceList[0].privatespaceId)
        }else{
            Logger.print("-----Check FileListRepository onPrivateSpaceFetched privateSpaceList is Empty-----", javaClass.simpleName, 1)
        }
    }

    override fun onShowErrorMessage(message: String, type: Int) {
        Logger.print("-----Check FileListRepository onShowErrorMessage:${type}:${message}", javaClass.simpleName, 3)
        // Any error message, whatever its type, reaches the caller as TEAM_NOT_FOUND.
        mApiStatus.value = Status.TEAM_NOT_FOUND
    }

    override fun onTeamAllUserListFetched(userList: List<User?>, isCache: Boolean) {
        // Null entries are dropped before insertion, so a list of u1, null, u2 stores two users.
        DbHandler.insertUsersList(userList.filterNotNull())
    }

    override fun onTeamFolderListFetched(
        teamFolderList: List<Workspace>,
        parentId: String,
        isCache: Boolean
    ) {
        // Keep only the team folders the user is part of
        val privateFolder = ArrayList<Workspace>()
        for (item in teamFolderList){
            if(item.isPartof)
                privateFolder.add(item)
        }
        // For example, three folders with isPartof true, false and true insert two workspaces
        // under parentId.
        DbHandler.insertWorkspacesList(privateFolder,parentId)
    }

    override fun onTeamListFetched(teamList: List<Team>, isCache: Boolean) {
        DbHandler.insertTeamsList(teamList)
    }

    override fun onUserObjectFetched(userObject: User, isCache: Boolean) {
        DbHandler.insertUser(userObject)
        // The zuid goes to preferences after the user row is inserted.
        SharedPref.saveZuid(userObject.zuid)
    }
}
