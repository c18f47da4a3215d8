/*
 * Presents another cloud-drive file result whose share and open actions use the raw deep-link URL
 * string. Like the other drive result, it reports the icon type as the file type and the entity ID
 * as the object ID. It inherits the base's null contact fields and deep-link support.
 */
package com.zoho.searchsdk.viewmodel.search;

import android.net.Uri;

import com.zoho.search.android.client.model.search.results.AbstractSearchResult;
import com.zoho.search.android.client.model.search.results.FileTypeResult;

import contactactions.CalloutActions;

import java.util.ArrayList;
import java.util.List;

public class OneDriveResultViewModel extends FileTypeResultViewModel {
    private FileTypeResult oneDriveResult;

    public OneDriveResultViewModel(AbstractSearchResult abstractSearchResult) {
        super(abstractSearchResult);
        this.oneDriveResult = (FileTypeResult) abstractSearchResult;
    }

    @Override
    public List getActionList() {
        List<CalloutActions> actionsList = new ArrayList<>();
        actionsList.add(CalloutActions.ACTION_VIEW);
        // Uses the raw URL string rather than getDeepLinkingURI, so the actions get the text
        // exactly as stored in the result.
        actionsList.add(CalloutActions.shareLink(String.valueOf(oneDriveResult.getDeepLinkingUrl())));
        actionsList.add(CalloutActions.openLink(String.valueOf(oneDriveResult.getDeepLinkingUrl())));
        return actionsList;
    }

    @Override
    public String getFileType() {
        return oneDriveResult.getFileTypeForIcon();
    }

    public String getFileName() {
        return oneDriveResult.getFileName();
    }

    @Override
    public String getFileTypeForIcon() {
        return oneDriveResult.getFileTypeForIcon();
    }

    public Boolean getIsPreview() {
        return oneDriveResult.isPreview();
    }

    /**
     * Returns the raw, unformatted time string, the same value as the inherited gettime;
     * getLastModifiedTime is the formatted form.
     */
    public String getTime() {
        return oneDriveResult.getTime();
    }

    @Override
    public String getObjectId() {
        return oneDriveResult.getEntityID();
    }

    @Override
    public Uri getDeepLinkingURI() {
        return Uri.parse(oneDriveResult.getDeepLinkingUrl());
    }
}
