/*
 * Presents a cloud-drive file result with view, share-link and open-link actions built from its
 * deep-link URL. It keeps its own reference to the same result object the base class wraps and
 * mostly re-reads the same fields. It differs from the base in two places: it reports the icon
 * type as the file type and the entity ID as the object ID.
 */
package com.zoho.searchsdk.viewmodel.search;

import android.net.Uri;

import com.zoho.search.android.client.model.search.results.AbstractSearchResult;
import com.zoho.search.android.client.model.search.results.FileTypeResult;

import contactactions.CalloutActions;

import java.util.ArrayList;
import java.util.List;

public class GDriveResultViewModel extends FileTypeResultViewModel {

    /**
     * Points at the same object as the inherited fileTypeResult; both are set from the constructor
     * argument.
     */
    private FileTypeResult gDriveResult;

    public GDriveResultViewModel(AbstractSearchResult abstractSearchResult) {
        super(abstractSearchResult);
        this.gDriveResult = (FileTypeResult) abstractSearchResult;
    }


    /**
     * Both link actions carry the text form of getDeepLinkingURI, so they stay in step with it.
     */
    @Override
    public List getActionList() {
        List<CalloutActions> actionsList = new ArrayList<>();
        actionsList.add(CalloutActions.ACTION_VIEW);
        actionsList.add(CalloutActions.shareLink(String.valueOf(getDeepLinkingURI())));
        actionsList.add(CalloutActions.openLink(String.valueOf(getDeepLinkingURI())));
        return actionsList;
    }

    public String getFileName() {
        return gDriveResult.getFileName();
    }

    public boolean getpreview() {
        return gDriveResult.isPreview();
    }

    @Override
    public boolean getShared() {
        return gDriveResult.isShared();
    }

    @Override
    public boolean isDownloadable() {
        return gDriveResult.isDownloadable();
    }

    @Override
    public String getFileExtension() {
        return gDriveResult.getFileExtension();
    }

    public String getPortalId() {
        return gDriveResult.getPortalID();
    }

    public String getResourceType() {
        return gDriveResult.getResourceType();
    }

    @Override
    public String getMimeType() {
        return gDriveResult.getMimeType();
    }

    /**
     * The base returns the raw file type; this override returns the icon type, so getFileType and
     * getFileTypeForIcon agree.
     */
    @Override
    public String getFileType() {
        return gDriveResult.getFileTypeForIcon();
    }

    @Override
    public String getConnectorId() {
        return gDriveResult.getPortalID();
    }

    /**
     * Returns the entity ID instead of the base class's object ID field.
     */
    @Override
    public String getObjectId() {
        return gDriveResult.getEntityID();
    }

    @Override
    public String getFileOwner() {
        return gDriveResult.getOwner();
    }

    @Override
    public String getFileTypeForIcon() {
        return gDriveResult.getFileTypeForIcon();
    }

    /**
     * Parses the result's deep-link URL; isDeepLinkingSupported below reports true whatever that
     * value is.
     */
    @Override
    public Uri getDeepLinkingURI() {
        return Uri.parse(gDriveResult.getDeepLinkingUrl());
    }

    @Override
    public String getMobileNumber() {
        return null;
    }

    @Override
    public String getEmailID() {
        return null;
    }

    @Override
    public boolean isDeepLinkingSupported() {
        return true;
    }

}
