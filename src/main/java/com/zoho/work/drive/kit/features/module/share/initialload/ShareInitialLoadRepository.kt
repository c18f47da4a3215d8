/*
 * Loads what a share screen needs: breadcrumbs and file details are fetched with failures turned
 * into empty or null callback results, and updateLastViewedOrg marks an organization as last
 * viewed before running the initial data fetch. The initial fetch hands a listener to
 * GetInitialsAPIs().getUserObject, and the listener methods store what arrives through DbHandler
 * and SharedPref. The caller's callback gets false plus a message from the two error methods and
 * true from onInitialLoadSuccess. The SDK connector is created lazily and shared by both places
 * that build a MeldaLor connector.
 */
package com.zoho.work.drive.kit.features.module.share.initialload

import app.meldalor.files.FileRepository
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
import com.zoho.meldalor.webservice.data.model.Breadcrumb
import com.zoho.meldalor.webservice.data.model.FileInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Objects

class ShareInitialLoadRepository {

    /**
     * Built on first access and then reused for the life of this repository; Kotlin's default lazy
     * mode synchronizes that first creation.
     */
    private val sdkConnector : GetSDKConnector by lazy {
        GetSDKConnector()
    }

    /**
     * Calls onSuccess once whatever happens, so a failed lookup and a file with no breadcrumbs
     * both reach the caller as an empty list.
     */
    suspend fun fetchBreadcrumbs(resourceId: String, token: String, onSuccess: (List<Breadcrumb>) -> Unit) {
        log( "fetchBreadcrumbs() called with: resourceId = $resourceId")
        runCatching {
            FileRepository.getBreadcrumbs(token, resourceId)
        }.onSuccess {
            log( "fetchBreadcrumbs Success for file $resourceId")
            onSuccess(it)
        }.onFailure {
            log( "fetchBreadcrumbs failed with ${it.localizedMessage}")
            // Any exception, including one thrown by FileRepository, ends here with an empty list
            // rather than being rethrown.
            onSuccess(listOf())
        }
    }

    /**
     * Uses the locally stored file when one exists; otherwise fetches it from the server and
     * stores it. A missing file or any error gives onSuccess(null).
     */
    suspend fun fetchFile(resourceId: String, token: String, headers: HashMap<String, String>, onSuccess: (FileInfo?) -> Unit) {
        log( "fetchFile() called with: resourceId = $resourceId")
        runCatching {
            // Local copy first, otherwise fetch from the server and store it
            FileRepository.getFileByResourceId(resourceId)
                ?: FileRepository.getFile2(token, resourceId, headers).file?.also {
                    // Runs only for a file fetched from the server; if the insert throws,
                    // runCatching treats the whole fetch as failed and onSuccess receives null
                    // even though the server returned the file.
                    FileRepository.insertFile(it)
                } ?: throw NullPointerException("File is Null")
        }.onSuccess {
            log( "fetchFile Success for ${it.resourceId}")
            onSuccess(it)
        }.onFailure {
            log( "fetchFile failed with ${it.localizedMessage}")
            onSuccess(null)
        }
    }

    /**
     * A failed last-viewed update is only logged; doInitialFetch runs either way, so onComplete
     * reports the outcome of the initial fetch alone.
     */
    suspend fun updateLastViewedOrg(orgId: String, token: String, headers: HashMap<String, String>, onComplete: (Boolean, String) -> Unit) {
        log( "updateLastViewedOrg() called with: orgId = $orgId")
        runCatching {
            val connector = sdkConnector.getMeldaLorConnector(token, headers)

            val organization = Organization().apply {
                id = orgId
                // Caught here so that an SDK error while flagging the organization still lets the
                // save below go ahead, with the organization carrying only its id.
                try {
                    markAsLastViewed(true)
                } catch (e: Exception) {
                    log( "updateLastViewedOrg markAsLastViewed SDK Exception:$e")
                }
            }

            // A null store or null response gives a null value, which requireNonNull turns into a
            // NullPointerException; a response that is not an Organization fails the cast. Both
            // cases are caught by runCatching and only logged.
            withContext(Dispatchers.IO) {
                val response = connector.organizationStore?.save(orgId, organization)?.response as Organization?
                Objects.requireNonNull(response, "Organization Store response is Null")
            }
        }.onSuccess {
            log("Organization $orgId updated as last viewed")
        }.onFailure {
            log( "Organization last viewed update failed")
        }

        // Called outside runCatching, so an exception thrown while starting the fetch reaches this
        // method's caller instead of being logged.
        doInitialFetch(token,headers,onComplete)
    }

    /**
     * Not suspending: it starts the fetch on the caller's context, and every result arrives later
     * through the listener methods below.
     */
    private fun doInitialFetch(token: String, headers: HashMap<String, String>,callBack: (Boolean, String) -> Unit){
        log( "doInitialFetch() called")
        // Builds a second connector from the same token and headers that updateLastViewedOrg used.
        val connector = sdkConnector.getMeldaLorConnector(token, headers)

        GetInitialsAPIs().getUserObject(connector, object : InitialApiListener{
            override fun onUserObjectFetched(userObject: User, isToShowLoader: Boolean) {
                DbHandler.insertUser(userObject)
                // Stores the zuid of the user from onUserObjectFetched; the current-user callback
                // below stores the user without touching the zuid.
                SharedPref.saveZuid(userObject.zuid)
            }

            override fun onCurrentUserObjectFetched(userObject: User, isToShowLoader: Boolean) {
                log( "onCurrentUserObjectFetched() called with: userObject = ${userObject.displayName}, isToShowLoader = $isToShowLoader")
                DbHandler.insertUser(userObject)
            }

            override fun onEnterpriseObjectFetched(
                enterpriseObject: Enterprise,
                isToShowLoader: Boolean
            ) {
                log( "onEnterpriseObjectFetched() called with: enterpriseObject = ${enterpriseObject.id} ${enterpriseObject.orgName}, isToShowLoader = $isToShowLoader")
            }

            override fun onLicenseObjectFetched(
                licenseObject: License,
                isLicenseExpired: Boolean,
                isToShowLoader: Boolean
            ) {
                log( "onLicenseObjectFetched() called with: licenseObject = ${licenseObject.planType}, isLicenseExpired = $isLicenseExpired, isToShowLoader = $isToShowLoader")
                DbHandler.insertLicense(licenseObject)
                SharedPref.saveUserEditionPlanType(licenseObject.planType)
            }

            override fun onPrivateSpaceFetched(
                privateSpaceList: List<PrivateSpace>,
                isToShowLoader: Boolean
            ) {
                log( "onPrivateSpaceFetched() called with: privateSpaceList = ${privateSpaceList.size}, isToShowLoader = $isToShowLoader")
                // Only the first private space is stored; an empty list stores nothing and leaves
                // any saved private space id unchanged.
                if (privateSpaceList.isNotEmpty()) {
                    log( "onPrivateSpaceFetched privateSpaceList:${privateSpaceList[0].privatespaceId}")
                    // The private space is stored under the zuid from CoreModule.authHelper, not
                    // the zuid carried by a fetched user object.
                    DbHandler.insertPrivateSpace(
                        privateSpaceList[0],
                        CoreModule.authHelper.getZUid()
                    )
                    SharedPref.savePrivateSpaceId(privateSpaceList[0].privatespaceId)
                }
            }

            override fun onTeamListFetched(teamList: List<Team>, isToShowLoader: Boolean) {
                log( "onTeamListFetched() called with: teamList = ${teamList.size}, isToShowLoader = $isToShowLoader")
                DbHandler.insertTeamsList(teamList)
            }

            override fun onTeamAllUserListFetched(
                userList: List<User>,
                isToShowLoader: Boolean
            ) {
                log( "onTeamAllUserListFetched() called with: userList = ${userList.size}, isToShowLoader = $isToShowLoader")
            }

            override fun onTeamFolderListFetched(
                teamFolderList: List<Workspace>,
                parentId: String,
                isToShowLoader: Boolean
            ) {
                log( "onTeamFolderListFetched() called with: teamFolderList = ${teamFolderList.size}, parentId = $parentId, isToShowLoader = $isToShowLoader")
                // Keeps only workspaces whose isPartof is true. For example, three team folders
                // with only one marked isPartof lead to one workspace being inserted under
                // parentId. When none match, an empty list is still passed to
                // insertWorkspacesList.
                val mTeamFolderList = mutableListOf<Workspace>()
                for (workspace in teamFolderList) {
                    if (workspace.isPartof) {
                        mTeamFolderList.add(workspace)
                    }
                }
                DbHandler.insertWorkspacesList(mTeamFolderList, parentId)
            }

            override fun onShowErrorMessage(message: String, fromPos: Int) {
                log( "onShowErrorMessage() called with: message = $message, fromPos = $fromPos")
                // Reports failure with the listener's message; fromPos is only logged.
                callBack(false,message)
            }

            override fun onInitialApiException(
                error: Throwable,
                itemType: Int,
                isToShowLoader: Boolean
            ) {
                log( "onInitialApiException() called with: error = $error, itemType = $itemType, isToShowLoader = $isToShowLoader")
                // A throwable without a message gives the caller an empty string; itemType is only
                // logged.
                callBack(false, error.message ?: "")
            }

            override fun onOrganizationObjectFetched(
                organizationObject: Organization,
                itemType: Int
            ) {
                log( "onOrganizationObjectFetched() called with: organizationObject = ${organizationObject.name}, itemType = $itemType")
            }

            override fun onOrganizationListFetched(
                orgFolderList: List<Organization>,
                isToShowLoader: Boolean
            ) {
                log( "onOrganizationListFetched() called with: orgFolderList = ${orgFolderList.size}, isToShowLoader = $isToShowLoader")
            }

            override fun onOrgFolderListFetched(
                orgFolderList: List<Workspace>,
                parentId: String,
                isToShowLoader: Boolean
            ) {
                log( "onOrgFolderListFetched() called with: orgFolderList = ${orgFolderList.size}, parentId = $parentId, isToShowLoader = $isToShowLoader")
                // Organization folders are stored as received, with no isPartof filter like the
                // one applied to team folders.
                DbHandler.insertWorkspacesList(orgFolderList, parentId)
            }

            override fun onInitialLoadSuccess(message: String) {
                log( "onInitialLoadSuccess() called with: message = $message")
                // This is the only place the callback receives true.
                callBack(true, message)
            }

        })
    }

    /**
     * Every message is tagged with this class's simple name.
     */
    private fun log(msg: String) {
        Logger.print(msg, ShareInitialLoadRepository::class.java.simpleName)
    }
}
