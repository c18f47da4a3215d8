package com.zoho.work.drive.kit.core.interfaces;

import com.zoho.teamdrive.sdk.model.Enterprise;
import com.zoho.teamdrive.sdk.model.License;
import com.zoho.teamdrive.sdk.model.Organization;
import com.zoho.teamdrive.sdk.model.PrivateSpace;
import com.zoho.teamdrive.sdk.model.Team;
import com.zoho.teamdrive.sdk.model.User;
import com.zoho.teamdrive.sdk.model.Workspace;

import java.util.List;

/**
 * Receives each result of the initial load. Most callbacks carry fromCache, so a handler should
 * accept both a cached result and a server result.
 */
public interface InitialApiListener {

    /**
     * This method will invoke after enterprise object is fetched
     * @param enterprise is enterprise object
     * @param fromCache gives boolean true if from cache
     *                -false if from server
     */
    void onEnterpriseObjectFetched(Enterprise enterprise,boolean fromCache);

    /**
     * This method will invoke after License object is fetched
     * @param license is License object
     * @param fromCache gives boolean true if from cache
     *                -false if from server
     */
    void onLicenseObjectFetched(License license,boolean fromCache,boolean invalidIap);

    /**
     * This method will invoke after User object is fetched
     * @param user is user object
     * @param fromCache gives boolean true if from cache
     *                -false if from server
     */
    void onUserObjectFetched(User user,boolean fromCache);

    /**
     * This method will invoke after current User object is fetched
     * @param user is user object
     * @param fromCache gives boolean true if from cache
     *                -false if from server
     */
    void onCurrentUserObjectFetched(User user,boolean fromCache);

    /**
     * This method will invoke after Organizations object is fetched
     * @param organizations is organizations list object
     * @param fromCache gives boolean true if from cache
     *                -false if from server
     */
    void onOrganizationListFetched(List<? extends Organization> organizations, boolean fromCache);

    /**
     * This method will invoke after team object is fetched
     * @param teams is team object
     * @param fromCache gives boolean true if from cache
     *                -false if from server
     */
    void onTeamListFetched(List<? extends Team> teams,boolean fromCache);

    /**
     * This method will invoke after org object is fetched
     * @param organization is organization object
     * @param roleCode is roleCode value
     */
    void onOrganizationObjectFetched(Organization organization, int roleCode);


    /**
     * This method will invoke after private space list is fetched
     * @param privateSpaces is privateSpace object
     * @param fromCache gives boolean true if from cache
     *                -false if from server
     */
    void onPrivateSpaceFetched(List<? extends PrivateSpace> privateSpaces, boolean fromCache);

    /**
     * This method will invoke after org folder object is fetched
     * @param workspaces is org folder object
     * @param message is success message object
     * @param fromCache gives boolean true if from cache
     *                -false if from server
     */
    void onOrgFolderListFetched(List<? extends Workspace> workspaces, String message, boolean fromCache);

    /**
     * This method will invoke after team folder object is fetched
     * @param workspaces is team folder object
     * @param message is success message object
     * @param fromCache gives boolean true if from cache
     *                -false if from server
     */
    void onTeamFolderListFetched(List<? extends Workspace> workspaces, String message, boolean fromCache);

    /**
     * This method will invoke after all user object is fetched
     * @param allUsers is all user object
     * @param fromCache gives boolean true if from cache
     *                -false if from server
     */
    void onTeamAllUserListFetched(List<? extends User> allUsers,boolean fromCache);

    /**
     * This method will invoke when the initial load is finished
     * @param message is success message string
     */
    void onInitialLoadSuccess(String message);

    /**
     * This method will invoke when exception occurs by any of the initial calls
     * @param throwable is exception object
     * @param requestCode is unique code to differentiate calls
     * @param isFromCache gives boolean true if from cache
     *                -false if from server
     */
    void onInitialApiException(Throwable throwable, int requestCode, boolean isFromCache);

    /**
     * Called with an error text to show. rootVisibility sets how the root view appears alongside
     * it.
     */
    void onShowErrorMessage(String error, int rootVisibility);

}
