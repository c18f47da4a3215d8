package com.zoho.work.drive.kit.core.interfaces;

import com.zoho.teamdrive.sdk.model.Files;
import com.zoho.teamdrive.sdk.model.PrivateSpace;
import com.zoho.teamdrive.sdk.model.Workspace;

/**
 * Root folders of a workspace and of a private space have separate callbacks from subfolders.
 */
public interface IFolderNavigationListener {

    /**
     *This method will invoke when organisation root folder clicked
     * @param screenTitle used for navigation bar title
     * @param workspace is type of the team folder that we are passing
     */
    public void onRootFolderClicked(String screenTitle,  Workspace workspace, Files createdBy);

    /**
     *This method will invoke when organisation sub folder clicked
     * @param navigationTitle used for navigation bar title
     * @param files is type of object model that we are passing
     */
    public void onSubFolderClicked(String navigationTitle, Files files);

    /**
     *This method will invoke when private space root folder clicked
     * @param screenTitle used for navigation bar title
     * @param privateSpace is type of the model that we are passing
     */
    public void onPrivateSpaceRootFolderClicked(String screenTitle,  PrivateSpace privateSpace, Files createdBy);

}
