/*
 * Runs the startup sequence of remote fetches that loads the signed-in user and their
 * organizations, then, depending on the last viewed organization's type, the license, private
 * spaces, teams and team folders, reporting each result through an InitialApiListener. Each step
 * is an RxJava Single whose flatMap lambdas make blocking store calls on the io scheduler, while
 * final results are observed on the main thread. getUserObject is the entry point: it fetches the
 * user, runs doOrganisationBasedInitialAPICalls, sets preferredOrganizationObject and hands off to
 * loadPersonalEditionAPI or loadInitialCommonAPIs, which in turn may start getTeamsListAPI or
 * loadEnterpriseEditionInitialAPIs. Several paths end with a local broadcast carrying an
 * is_license_expired flag, and the chosen organization, preferred team and private space are kept
 * as mutable fields between calls.
 */
package com.zoho.work.drive.kit.core.apis

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zoho.teamdrive.sdk.client.ZTeamDriveAPIConnector
import com.zoho.teamdrive.sdk.model.License
import com.zoho.teamdrive.sdk.model.Organization
import com.zoho.teamdrive.sdk.model.PrivateSpace
import com.zoho.teamdrive.sdk.model.Team
import com.zoho.teamdrive.sdk.model.User
import com.zoho.teamdrive.sdk.model.Workspace
import com.zoho.work.drive.kit.core.CoreModule
import com.zoho.work.drive.kit.core.R
import com.zoho.work.drive.kit.core.SharedPref
import com.zoho.work.drive.kit.core.data.db.DbHandler
import com.zoho.work.drive.kit.core.interfaces.InitialApiListener
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.core.utils.Toasty
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

/**
 * Instances keep state across calls, so the same instance must be used for getUserObject and for
 * any later direct call to loadInitialCommonAPIs or loadEnterpriseEditionInitialAPIs, both of
 * which read preferredOrganizationObject.
 */
class GetInitialsAPIs {

    /**
     * Organization picked in getUserObject as the first one with isLastViewed, assigned on the
     * main thread before the chain that reads it is started. loadInitialCommonAPIs and
     * loadEnterpriseEditionInitialAPIs read it, and reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var preferredOrganizationObject: Organization
    /**
     * Set back to null when a team list arrives, and assigned when a preferred team is found.
     */
    private var enterprisePreferredTeamObject: Team? = null
    /**
     * Set inside loadPersonalEditionAPI's flatMap, on the io thread, to the first private space
     * returned; an empty list leaves the earlier value in place.
     */
    private var personalPrivateSpaceObject: PrivateSpace? = null


    /**
     * Fetches the users and then the workspaces of the given team from that team's store, and ends
     * with a broadcast whose is_license_expired is false. Users are reported on the io thread,
     * inside flatMap; workspaces are reported on the main thread. A null team is reported as an
     * exception with code 2 and no request is made. Reached from loadEnterpriseEditionInitialAPIs
     * once a preferred team is found.
     */
    private fun getEnterpriseEditionTeamFoldersList(teamObject: Team?, meldaLorConnector: ZTeamDriveAPIConnector, initialsAPIListener: InitialApiListener) {
        if (teamObject ==null){
            initialsAPIListener.onInitialApiException(NullPointerException("Team is Null"),2,false)
            return
        }

        // Nothing runs until the subscribe below; the store call then happens on the io scheduler
        // chosen by subscribeOn, and a null response makes Single.just throw, which fails the
        // chain into onError.
        val teamsUsersListObservable = Single.just(teamObject).flatMap {
            Single.just(
                    meldaLorConnector.getStore(teamObject).findAll<List<User>>("users").response
            )
        }



        // onTeamAllUserListFetched is called here on the io thread, not the main thread, because
        // this lambda runs upstream of observeOn.
        val teamFoldersListObservable = teamsUsersListObservable.flatMap { usersList ->
            initialsAPIListener.onTeamAllUserListFetched(usersList,true)
            Single.just(meldaLorConnector.getStore(teamObject).findAll<List<Workspace>>("workspaces").response)
        }


        teamFoldersListObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<List<Workspace>> {
                    override fun onSuccess(teamFolderList: List<Workspace>) {
                        // Folders are reported under the team's id, not the organization's, and
                        // the broadcast is sent only after the listener call.
                        initialsAPIListener.onTeamFolderListFetched(teamFolderList,teamObject.id,false)
                        Logger.print("-----Check GetInitialsAPIs onSuccess getEnterpriseEditionTeamFoldersList List Size:" + teamFolderList.size, javaClass.name, 1)
                        sendBroadcastToActivity(false)
                    }

                    override fun onSubscribe(d: Disposable) {}

                    // A failure in either the user or the workspace call lands here once, and no
                    // broadcast is sent.
                    override fun onError(e: Throwable) {
                        Toasty.showExceptionMessage(e)
                        Logger.print("-----Check GetInitialsAPIs onError getEnterpriseEditionTeamFoldersList:" + e, javaClass.name, 1)
                        initialsAPIListener.onInitialApiException(e,2,false)
                    }
                })
    }

    /**
     * Loads the personal edition: current user from the organization's store, then that user's
     * private spaces, then the organization's license, each step feeding the next. The user id is
     * saved to SharedPref, and the user and private-space callbacks fire on the io thread; only
     * the license and onInitialLoadSuccess arrive on the main thread. Unlike the team and
     * enterprise paths, no broadcast is sent. A failure at any step skips the remaining steps and
     * goes to onError with code 2.
     */
    fun loadPersonalEditionAPI(organizationObject: Organization, meldaLorConnector: ZTeamDriveAPIConnector, initialsAPIListener: InitialApiListener) {

        // The connector emitted by Single.just only triggers the lambda; the captured
        // meldaLorConnector is what makes the call.
        val currentUserObservable = Single.just(meldaLorConnector).flatMap { zTeamDriveAPIConnector ->
            Single.just(meldaLorConnector.getStore(organizationObject).findOne<User>("currentuser").response)
        }

        val privateSpaceObservable = currentUserObservable.flatMap { user ->

            Logger.print("-----Check GetInitialsAPIs loadPersonalEditionAPI user:" + user, javaClass.name, 1)
            SharedPref.saveCurrentUserID(user.id)

            initialsAPIListener.onCurrentUserObjectFetched(user,true)
            Single.just(meldaLorConnector.getStore(user).findAll<List<PrivateSpace>>("privatespace").response)
        }

        val licenseObservable = privateSpaceObservable.doOnSuccess { privateSpaceList ->
            Logger.print("-----Check GetInitialsAPIs loadPersonalEditionAPI privatespace onSuccess: " + privateSpaceList, javaClass.name, 1)
        }.doOnError { e -> Logger.print("-----Check GetInitialsAPIs loadPersonalEditionAPI privatespace onError: " + e.message, javaClass.name, 1) }.flatMap { privateSpaceList ->
            Logger.print("-----Check GetInitialsAPIs loadPersonalEditionAPI privatespaceList:" + privateSpaceList.size, javaClass.name, 1)
            // Only the first private space is kept: a list of three keeps index 0, while the full
            // list still goes to onPrivateSpaceFetched.
            if (privateSpaceList != null && !privateSpaceList.isEmpty()) {
                personalPrivateSpaceObject = privateSpaceList[0]
            }

            initialsAPIListener.onPrivateSpaceFetched(privateSpaceList,true)
            // A null license fails here, through the cast or Single.just, and ends in onError.
            Single.just(meldaLorConnector.getStore(organizationObject).findOne<License?>("license").response as License)
        }

        licenseObservable.doOnSuccess { license -> Logger.print("-----Check GetInitialsAPIs loadPersonalEditionAPI License onSuccess: " + license, javaClass.name, 1) }.doOnError { e -> Logger.print("-----Check GetInitialsAPIs loadPersonalEditionAPI License onError: " + e.message, javaClass.name, 1) }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<License> {
                    override fun onSuccess(licenseObject: License) {
                        Logger.print("-----Check GetInitialsAPIs loadPersonalEditionAPI onSuccess LICENSE PLANTYPE:" + licenseObject.planType, javaClass.name, 1)
                        initialsAPIListener.onLicenseObjectFetched(licenseObject,false,true)
                        initialsAPIListener.onInitialLoadSuccess("Success")
                    }

                    override fun onSubscribe(d: Disposable) {
                        Logger.print("-----Check GetInitialsAPIs loadPersonalEditionAPI onSubscribe:" + d, javaClass.name, 1)
                    }

                    override fun onError(e: Throwable) {
                        Toasty.showExceptionMessage(e)
                        initialsAPIListener.onInitialApiException(e,2,false)
                        Logger.print("-----Check GetInitialsAPIs loadPersonalEditionAPI error:" + e, javaClass.name, 1)
                    }
                })
    }


    /**
     * Loads the current user, their private spaces and the license for team (2) and enterprise (3)
     * organizations, and also handles orgType 1 if called with it. User and license come from
     * preferredOrganizationObject's store, so that field must be assigned first. On the main
     * thread the license decides what follows, and onInitialLoadSuccess is called right after any
     * follow-up chain is started, before that chain's results arrive.
     */
    internal fun loadInitialCommonAPIs(userObject: User, organizationObject: Organization,organizationList: List<Organization>, orgType: Int, meldaLorConnector: ZTeamDriveAPIConnector, initialsAPIListener: InitialApiListener) {
        val orgObservable = Single.just(meldaLorConnector).flatMap { zTeamDriveAPIConnector ->
            Single.just(organizationList)
        }

        // Whatever its parameter name, this step receives the organization list; it is followed by
        // the current user fetch and then that user's private spaces, so this Single emits the
        // private space list.
        val currentUserObservable = orgObservable.flatMap { zTeamDriveAPIConnector ->
            Single.just(meldaLorConnector.getStore(preferredOrganizationObject).findOne<User>("currentuser").response)
        }.flatMap { user ->
            SharedPref.saveCurrentUserID(user.id)

            initialsAPIListener.onCurrentUserObjectFetched(user,true)
            Single.just(meldaLorConnector.getStore(user).findAll<List<PrivateSpace>>("privatespace").response)
        }

        // This lambda receives the private space list, reports it on the io thread and then
        // fetches the license.
        val privateSpaceObservable = currentUserObservable.flatMap { privateSpaceList ->
            initialsAPIListener.onPrivateSpaceFetched(privateSpaceList,true)

            Single.just(meldaLorConnector.getStore(preferredOrganizationObject).findOne<License>("license").response)
        }

        privateSpaceObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<License> {
                    override fun onSuccess(licenseObject: License) {
                        Logger.print("-----Check GetInitialsAPIs onSuccess loadInitialCommonAPIs:" + licenseObject.integPlanType + " AND " + licenseObject.planType, javaClass.name, 1)
                        // orgType: 1 personal, 2 team, 3 enterprise
                        if (orgType == 1) {
                            // The personal type ignores licenseObject.status: it broadcasts false
                            // and then reports the license with false as the second argument.
                            sendBroadcastToActivity(false)
                            Logger.print("-----Check GetInitialsAPIs loadInitialCommonAPIs else:" + orgType, javaClass.name, 1)
                            initialsAPIListener.onLicenseObjectFetched(licenseObject,false,true)
                        } else {
                            // A status of 0 reports the license with true, broadcasts
                            // is_license_expired true, and stops there, so no team or enterprise
                            // data is loaded; for example, orgType 3 with status 0 never calls
                            // loadEnterpriseEditionInitialAPIs.
                            if (licenseObject.status == 0) {
                                initialsAPIListener.onLicenseObjectFetched(licenseObject,true,true)
                                sendBroadcastToActivity(true)
                            } else {
                                initialsAPIListener.onLicenseObjectFetched(licenseObject,false,true)
                                // Any other status loads the organization's data: type 2 the teams
                                // and team folders, type 3 the enterprise folders and teams; other
                                // types only log.
                                when (orgType) {
                                    2 -> {
                                        Logger.print("-----Check GetInitialsAPIs loadInitialCommonAPIs ORGANIZATION_TEAM-----", javaClass.name, 1)
                                        // The team path passes preferredOrganizationObject, while
                                        // the enterprise path passes organizationObject; when
                                        // called from getUserObject both are the same object.
                                        getTeamsListAPI(userObject, preferredOrganizationObject,meldaLorConnector, initialsAPIListener)
                                    }
                                    3 -> {
                                        Logger.print("-----Check GetInitialsAPIs loadInitialCommonAPIs ORGANIZATION_ENTERPRISE-----", javaClass.name, 1)
                                        loadEnterpriseEditionInitialAPIs(organizationObject ,meldaLorConnector, initialsAPIListener)
                                    }
                                    else -> {
                                        Logger.print("-----Check GetInitialsAPIs loadInitialCommonAPIs else:" + orgType, javaClass.name, 1)
                                    }
                                }
                            }
                        }

                        // Reached by every branch, including status 0, as soon as that branch's
                        // own calls return, which for types 2 and 3 means their chains are still
                        // running.
                        initialsAPIListener.onInitialLoadSuccess("Success")
                    }

                    override fun onSubscribe(d: Disposable) {}

                    // Failures of the user, private space or license call all end here with code
                    // 2, and no broadcast is sent.
                    override fun onError(e: Throwable) {
                        Toasty.showExceptionMessage(e)
                        Logger.print("-----Check GetInitialsAPIs loadInitialCommonAPIs onError:" + e, javaClass.name, 1)
                        initialsAPIListener.onInitialApiException(e,2,false)
                    }
                })
    }

    /**
     * Builds, but does not run, a Single that resolves a user and emits that user's organization
     * list; the caller subscribes and picks the threads. The user comes from the argument if
     * given. Otherwise, when SharedPref.zuid is non-empty and DbHandler has a cached user with an
     * organizationLink, that cached user is used; otherwise "me" is fetched. For example, a null
     * user whose cached copy lacks organizationLink falls through to the network fetch.
     */
    fun doOrganisationBasedInitialAPICalls(user: User?,docsApiInstance: ZTeamDriveAPIConnector,  initialsAPIListener: InitialApiListener): Single<List<Organization>> {

        val userObservable = Single.just(docsApiInstance).flatMap(object : Function<ZTeamDriveAPIConnector, SingleSource<User>> {
            override fun apply(zTeamDriveAPIConnector: ZTeamDriveAPIConnector): SingleSource<User> {
                return if (user != null) {
                    Logger.print("-----Check GetInitialsAPIs doOrganisationBasedInitialAPICalls User 1:" + user.id + ":" + user.memberType, javaClass.name, 1)
                    Single.just(user)
                } else {
                    if (SharedPref.zuid.isNotEmpty()) {
                        val cachedUser = DbHandler.getCurrentUser(SharedPref.zuid)
                        if (cachedUser != null && cachedUser.organizationLink != null) {
                            Logger.print("-----Check GetInitialsAPIs doOrganisationBasedInitialAPICalls User 4:" + cachedUser.id + ":" + cachedUser.memberType, javaClass.name, 1)
                            Single.just(cachedUser)
                        } else {
                            Logger.print("-----Check GetInitialsAPIs doOrganisationBasedInitialAPICalls User 5-------", javaClass.name, 1)
                            Single.just(zTeamDriveAPIConnector.getUserStore().find<User>("me").response)
                        }
                    } else {
                        Logger.print("-----Check GetInitialsAPIs doOrganisationBasedInitialAPICalls User 6-------", javaClass.name, 1)
                        Single.just(zTeamDriveAPIConnector.getUserStore().find<User>("me").response)
                    }
                }
            }
        })

        // Organizations are read from the resolved user's store. doOnSuccess only inspects the
        // list and passes it through, on the subscribing thread, so an empty list still reaches
        // the subscriber's onSuccess after onShowErrorMessage has been called off the main thread.
        val organizationListObservable = userObservable.flatMap { user2 -> Single.just(docsApiInstance.getStore(user2).findAll<List<Organization>>("organization").response) }
                .doOnSuccess(object : Consumer<List<Organization>?> {
                    override fun accept(organizationList: List<Organization>?) {
                        // Null and empty lists show the same message, told apart by the second
                        // argument: 1 for null, 2 for empty.
                        if (organizationList == null) {
                            Logger.print("-----Check GetInitialsAPIs doOnSuccess doOrganisationBasedInitialAPICalls Org List NULL-------", javaClass.name, 3)
                            val message = CoreModule.applicationContext.resources.getString(R.string.wd_dont_have_team)
                            initialsAPIListener.onShowErrorMessage(message,1)
                        } else if (!organizationList.isEmpty()) {
                            Logger.print("-----Check GetInitialsAPIs doOnSuccess doOrganisationBasedInitialAPICalls Org List Size:" + organizationList.size, javaClass.name, 1)
                        } else {
                            Logger.print("-----Check GetInitialsAPIs doOnSuccess doOrganisationBasedInitialAPICalls Org List Zero:" + organizationList.size, javaClass.name, 3)
                            val message = CoreModule.applicationContext.resources.getString(R.string.wd_dont_have_team)
                            initialsAPIListener.onShowErrorMessage(message,2)
                        }
                    }
                })
                .doOnError(object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable) {
                        Logger.print("-----Check GetInitialsAPIs doOnError doOrganisationBasedInitialAPICalls 2:" + throwable, javaClass.name, 1)
                        // Runs on the subscribing thread; the listener hears of the failure from
                        // getUserObject's onError, on the main thread.
                    }
                })
        return organizationListObservable
    }

    /**
     * Fetches the organization's workspaces, reports them under the organization's id, then
     * broadcasts is_license_expired false; in the team path this is the last step, reached from
     * getTeamsListAPI. A failure goes to onError with code 2 and skips the broadcast.
     */
    fun getTeamFolderListAPI(organizationObject: Organization, meldaLorConnector: ZTeamDriveAPIConnector, initialsAPIListener: InitialApiListener) {

        Single.just(meldaLorConnector).flatMap { connector ->
            Single.just(meldaLorConnector.getStore(organizationObject).findAll<List<Workspace>>("workspaces").response)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<List<Workspace>> {
                    override fun onSuccess(workspaceList: List<Workspace>) {
                        Logger.print("-----Check GetInitialsAPIs onSuccess getTeamFolderListAPI:" + workspaceList.size, javaClass.name, 1)
                        initialsAPIListener.onTeamFolderListFetched(workspaceList,organizationObject.id,false)

                        sendBroadcastToActivity(false)
                    }

                    override fun onError(e: Throwable) {
                        Toasty.showExceptionMessage(e)
                        initialsAPIListener.onInitialApiException(e,2,false)
                        Logger.print("-----Check GetInitialsAPIs onError getTeamFolderListAPI:" + e, javaClass.name, 3)
                    }

                    override fun onSubscribe(d: Disposable) {}
                })
    }

    /**
     * Enterprise path: fetches organizationObject's workspaces, reports them on the io thread
     * under preferredOrganizationObject's id, then fetches preferredOrganizationObject's teams. On
     * the main thread the first team with isPreferred decides whether team folders are loaded
     * next. A failure of either fetch ends in onError with code 2.
     */
    internal fun loadEnterpriseEditionInitialAPIs(organizationObject: Organization, meldaLorConnector: ZTeamDriveAPIConnector, initialsAPIListener: InitialApiListener) {

        val enterpriseTeamFolderListObservable = Single.just(meldaLorConnector).flatMap { zTeamDriveAPIConnector ->
            Single.just(meldaLorConnector.getStore(organizationObject).findAll<List<Workspace>>("workspaces").response)
        }

        val enterpriseTeamListObservable = enterpriseTeamFolderListObservable.flatMap { enterpriseTeamFolderListObject ->
            initialsAPIListener.onOrgFolderListFetched(enterpriseTeamFolderListObject,preferredOrganizationObject.id,true)
            Single.just(meldaLorConnector.getStore(preferredOrganizationObject).findAll<List<Team>>("teams").response)
        }

        enterpriseTeamListObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : SingleObserver<List<Team>> {

                    override fun onSubscribe(d: Disposable) {}

                    override fun onError(e: Throwable) {
                        Toasty.showExceptionMessage(e)
                        Logger.print("-----Check GetInitialsAPIs loadEnterpriseEditionInitialAPIs onError:" + e, javaClass.name, 1)
                        initialsAPIListener.onInitialApiException(e,2,false)
                    }

                    override fun onSuccess(enterpriseTeamsList: List<Team>) {

                        enterprisePreferredTeamObject = null
                        // Only the first preferred team counts, because of the break: for teams A
                        // (not preferred), B and C (both preferred), B is chosen and its id and
                        // name are saved.
                        for (teamObject in enterpriseTeamsList) {
                            Logger.print("-----Check GetInitialsAPIs loadEnterpriseEditionInitialAPIs Team Name:" + teamObject.name + ":" + teamObject.isPreferred, javaClass.name, 1)
                            if (teamObject.isPreferred) {
                                enterprisePreferredTeamObject = teamObject
                                SharedPref.saveTeamId(enterprisePreferredTeamObject?.id)
                                SharedPref.saveTeamName(enterprisePreferredTeamObject?.name)
                                break
                            }
                        }

                        // With no preferred team, the organization's own id and name are saved as
                        // the team id and name, the list is reported with false, and the flow ends
                        // with the broadcast, without loading team folders.
                        if (enterprisePreferredTeamObject == null) {
                            Logger.print("-----Check GetInitialsAPIs loadEnterpriseEditionInitialAPIs onSuccess Team List Size 2:" + enterpriseTeamsList.size, javaClass.name, 1)
                            SharedPref.saveTeamId(organizationObject.id)
                            SharedPref.saveTeamName(organizationObject.name)
                            initialsAPIListener.onTeamListFetched(enterpriseTeamsList,false)

                            sendBroadcastToActivity(false)
                        } else {
                            // A preferred team reports the list with true and continues to that
                            // team's users and folders, whose success sends the broadcast instead.
                            Logger.print("-----Check GetInitialsAPIs loadEnterpriseEditionInitialAPIs onSuccess Team List Size 1:" + enterpriseTeamsList.size, javaClass.name, 1)

                            initialsAPIListener.onTeamListFetched(enterpriseTeamsList,true)
                            getEnterpriseEditionTeamFoldersList(enterprisePreferredTeamObject,meldaLorConnector,initialsAPIListener)
                        }
                    }
                })
    }

    /**
     * Team path: the teams come from the user's store, not the organization's, and on success
     * getTeamFolderListAPI loads the organization's workspaces. The first Single.just emits the
     * connector only to start the chain; the user is then taken from the argument. A failure
     * reports code 2 and the folder list is not requested.
     */
    fun getTeamsListAPI(userObject: User, organizationObject: Organization, meldaLorConnector: ZTeamDriveAPIConnector, initialsAPIListener: InitialApiListener) {
        Single.just(meldaLorConnector).flatMap { connector ->
            Single.just(userObject)
        }.flatMap { user ->
            Single.just(meldaLorConnector.getStore(user).findAll<List<Team>>("teams").response)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<List<Team>> {
                    override fun onSuccess(teamsList: List<Team>) {
                        Logger.print("-----Check GetInitialsAPIs onSuccess getTeamsListAPI:" + teamsList.size, javaClass.name, 1)

                        initialsAPIListener.onTeamListFetched(teamsList,true)

                        getTeamFolderListAPI(organizationObject,meldaLorConnector,initialsAPIListener)
                    }

                    override fun onError(e: Throwable) {
                        Toasty.showExceptionMessage(e)

                        initialsAPIListener.onInitialApiException(e,2,false)
                        Logger.print("-----Check GetInitialsAPIs onError getTeamsListAPI:" + e, javaClass.name, 3)
                    }

                    override fun onSubscribe(d: Disposable) {}
                })
    }

    /**
     * Entry point of the startup sequence: fetches "me" from the user store, reports it, then on
     * the main thread subscribes to doOrganisationBasedInitialAPICalls with that user, so the
     * cached-user lookup there is skipped. The user fetch and the organization chain report
     * failures with code 1, while later steps use code 2. The organization callback picks the last
     * viewed organization, stores it in preferredOrganizationObject and SharedPref, and starts the
     * chain for its type.
     */
    fun getUserObject(meldaLorConnector: ZTeamDriveAPIConnector, initialsAPIListener: InitialApiListener) {

        Single.just(meldaLorConnector).flatMap { connector ->
            Single.just(meldaLorConnector.getUserStore().find<User>("me").response)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<User> {
                    override fun onSuccess(userObject: User) {
                        Logger.print("-----Check GetInitialsAPIs onSuccess getUserObject:" + userObject.displayName + ":" + userObject.edition, javaClass.name, 1)

                        initialsAPIListener.onUserObjectFetched(userObject,true)

                        // Failures in this inner chain are reported once with code 1, by the
                        // onError below.
                        doOrganisationBasedInitialAPICalls(userObject, meldaLorConnector,initialsAPIListener).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : SingleObserver<List<Organization>> {

                                    override fun onSubscribe(d: Disposable) {}

                                    override fun onError(error: Throwable) {
                                        Toasty.showExceptionMessage(error)
                                        initialsAPIListener.onInitialApiException(error,1,false)
                                        Logger.print("-----Check GetInitialsAPIs onError loadOrganizationForPersonalEdition:" + error, javaClass.name, 1)
                                    }

                                    override fun onSuccess(organizationList: List<Organization>) {

                                        initialsAPIListener.onOrganizationListFetched(organizationList,true)

                                        // Only the first organization with isLastViewed is used.
                                        // The loop stops after it, even for an unknown type. If no
                                        // organization is last viewed, or its type is unknown, no
                                        // chain starts and an exception is reported with code 1
                                        // (an empty list was already reported by doOnSuccess).
                                        for (organizationObject in organizationList) {
                                            if (organizationObject.isLastViewed) {
                                                // The plan type is saved before the type is checked,
                                                // so an unknown type is saved too.
                                                SharedPref.saveUserEditionPlanType(organizationObject.organizationType)
                                                // organization types: 1 personal, 2 team, 3 enterprise
                                                when (organizationObject.organizationType) {
                                                    1 -> {
                                                        Logger.print("-----Check GetInitialsAPIs onSuccess doOrganisationBasedInitialAPICalls ORGANIZATION_PERSONAL:" + organizationObject.organizationType, javaClass.name, 1)
                                                        preferredOrganizationObject = organizationObject
                                                        SharedPref.insertOrganizationPreference(preferredOrganizationObject)

                                                        loadPersonalEditionAPI(organizationObject,meldaLorConnector,initialsAPIListener)

                                                        return
                                                    }
                                                    2 -> {
                                                        Logger.print("-----Check GetInitialsAPIs onSuccess doOrganisationBasedInitialAPICalls ORGANIZATION_TEAM:" + organizationObject.organizationType, javaClass.name, 1)

                                                        preferredOrganizationObject = organizationObject
                                                        // Only the team type saves the organization's id and
                                                        // name as the team here; enterprise saves a team
                                                        // later in loadEnterpriseEditionInitialAPIs.
                                                        SharedPref.saveTeamId(preferredOrganizationObject.id)
                                                        SharedPref.saveTeamName(preferredOrganizationObject.name)
                                                        SharedPref.insertOrganizationPreference(preferredOrganizationObject)

                                                        loadInitialCommonAPIs(userObject, organizationObject,organizationList, 2,meldaLorConnector,initialsAPIListener)

                                                        return
                                                    }
                                                    3 -> {
                                                        Logger.print("-----Check GetInitialsAPIs onSuccess doOrganisationBasedInitialAPICalls ORGANIZATION_ENTERPRISE:" + organizationObject.organizationType, javaClass.name, 1)
                                                        preferredOrganizationObject = organizationObject
                                                        SharedPref.insertOrganizationPreference(preferredOrganizationObject)
                                                        // Type 3 goes through loadInitialCommonAPIs, which
                                                        // checks the license before
                                                        // loadEnterpriseEditionInitialAPIs can run.
                                                        loadInitialCommonAPIs(userObject, organizationObject,organizationList, 3,meldaLorConnector,initialsAPIListener)

                                                        return
                                                    }
                                                    else -> {
                                                        Logger.print("-----Check GetInitialsAPIs onSuccess doOrganisationBasedInitialAPICalls else:" + organizationObject.organizationType, javaClass.name, 1)
                                                        initialsAPIListener.onInitialApiException(IllegalStateException("Unknown organization type"),1,false)
                                                    }
                                                }
                                                return
                                            }
                                        }
                                        if (organizationList.isNotEmpty()) initialsAPIListener.onInitialApiException(IllegalStateException("No last viewed organization"),1,false)
                                    }
                                })
                    }

                    // Only a failure of the "me" fetch arrives here; failures inside the
                    // organization chain are handled by its own onError.
                    override fun onError(e: Throwable) {
                        Toasty.showExceptionMessage(e)

                        initialsAPIListener.onInitialApiException(e,1,false)
                        Logger.print("-----Check GetInitialsAPIs onError getUserObject:" + e, javaClass.name, 1)
                    }

                    override fun onSubscribe(d: Disposable) {}
                })
    }

    /**
     * Sends the intent through LocalBroadcastManager, so only receivers registered in this app
     * process for the same action get it. is_license_expired is true only from
     * loadInitialCommonAPIs when a non-personal license has status 0; every other caller passes
     * false.
     */
    private fun sendBroadcastToActivity(is_license_expired: Boolean) {
        val broadcastIntent = Intent("com.zoho.work.drive.InitialApiAction")
        broadcastIntent.putExtra("is_license_expired", is_license_expired)
        LocalBroadcastManager.getInstance(CoreModule.applicationContext).sendBroadcast(broadcastIntent)
    }

}
