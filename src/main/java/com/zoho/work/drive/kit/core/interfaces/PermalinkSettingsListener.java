package com.zoho.work.drive.kit.core.interfaces;

import com.zoho.teamdrive.sdk.model.Link;
import com.zoho.work.drive.kit.core.data.model.FileSharedData;

/**
 * Actions raised from the link and sharing settings. Each one passes the link, the shared data or
 * the ids the action applies to.
 */
public interface PermalinkSettingsListener {

    /**
     *This method will be called when delete link to be done
     *@param link is type of object model that we are passing
     */
    void onDeleteLink(Link link);

    /**
     *This method will be called when changing the external link to be done
     *@param fileSharedData is type of object model that we are passing
     */
    void onChangeExternalLink(FileSharedData fileSharedData);

    /**
     *This method will be called when copy link to be done
     *@param hyperLinkTxt is the link text to be copied
     */
    void onCopyLink(String hyperLinkTxt);

    /**
     *This method will be called when changing the external link setting to be done
     *@param link is type of object model that we are passing
     */
    void onChangeExternalLinkSetting(Link link);

    /**
     *This method will be called when changing the role to be done
     * @param fileSharedData is type of object model that we are passing
     */
    void onRoleUpdateListener(FileSharedData fileSharedData);

    /**
     *This method will be called when remove user from link to be done
     * @param fileSharedData is type of object model that we are passing
     */
    void onRoleRemoveListener(FileSharedData fileSharedData);

    /**
     *This method will be called when team folder members clicked to be done
     * @param folderId is type of string as a parameter that we are passing
     * @param teamId is type of string as a parameter that we are passing
     */
    void onClickTeamFolderMembers(String folderId,String teamId);

    /**
     *This method will be called when link setting to be done
     */
    void onClickLinkSetting();
}
