/*
 * File view model for a cloud file-storage result. It overrides the file-type getters to read
 * straight from the typed result, and it uses the result's own deep-link URL for the URI and for
 * the open and copy actions.
 */
package com.zoho.searchsdk.viewmodel.search;

import android.net.Uri;

import com.zoho.search.android.client.model.search.results.AbstractSearchResult;
import com.zoho.search.android.client.model.search.results.FileTypeResult;

import contactactions.CalloutActions;

import java.util.ArrayList;
import java.util.List;

public class DropBoxResultViewModel extends FileTypeResultViewModel {

    private FileTypeResult dropBoxResult;

    public DropBoxResultViewModel(AbstractSearchResult searchResult) {
        super(searchResult);
        this.dropBoxResult = (FileTypeResult) searchResult;
    }

    @Override
    public String getObjectId() {
        // The entity id doubles as the object id.
        return dropBoxResult.getEntityID();
    }

    @Override
    public String getFileType() {
        // Returns the same field as getFileTypeForIcon.
        return dropBoxResult.getFileTypeForIcon();
    }

    @Override
    public String getFileExtension() {
        return dropBoxResult.getFileExtension();
    }

    @Override
    public boolean isDownloadable() {
        return dropBoxResult.isDownloadable();
    }

    @Override
    public String getFileTypeForIcon() {
        return dropBoxResult.getFileTypeForIcon();
    }

    @Override
    public Uri getDeepLinkingURI() {
        // The stored URL is parsed as it is, with no base URL or path added.
        return Uri.parse(dropBoxResult.getDeepLinkingUrl());
    }

    @Override
    public List getActionList() {
        List actionList = new ArrayList<>();
        actionList.add(CalloutActions.VIEW);
        // String.valueOf turns a null URL into the text "null", so both link actions always
        // receive a non-null string.
        actionList.add(CalloutActions.openUrl(String.valueOf(dropBoxResult.getDeepLinkingUrl())));
        actionList.add(CalloutActions.copyLink(String.valueOf(dropBoxResult.getDeepLinkingUrl())));
        return actionList;
    }

    @Override
    public String getEmailID() {
        // Null email means this result never produces an email action.
        return null;
    }

    public String getFileName(){
        return dropBoxResult.getFileName();
    }

    public String getPath(){
        return dropBoxResult.getPath();
    }

    public  boolean getpreview(){
        return dropBoxResult.isPreview();
    }

    public String getResourceType(){
        return dropBoxResult.getResourceType();
    }

    public String getTime(){
        // Returns the raw time string without the date formatting used by the other view models.
        return dropBoxResult.getTime();
    }

}
