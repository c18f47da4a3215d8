/*
 * Shared base for file-like search results: it wraps the result as a FileTypeResult and exposes
 * its name, path, ownership, sharing, storage and type fields. Each subclass must supply its own
 * action list and deep-link URI. The file name is held both as observable data and as a plain
 * string, and updateFName writes both so observers of getfName and readers of getTitle agree.
 * getImageDrawable is a static lookup that maps a type word to an icon resource. Contact fields
 * are null, no detail fragment is offered and deep linking is reported as supported.
 */
package com.zoho.searchsdk.viewmodel.search;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.zoho.search.android.client.model.search.results.AbstractSearchResult;
import com.zoho.search.android.client.model.search.results.FileTypeResult;
import com.zoho.searchsdk.util.DateFormatter;

import app.prefs.DrawableRes;

import java.util.List;

public abstract class FileTypeResultViewModel extends SearchResultViewModel {

    /**
     * The same object the base class holds, cast once here so the accessors below reach
     * file-specific fields without casting again.
     */
    FileTypeResult fileTypeResult;

    /**
     * Throws ClassCastException when the result is not a FileTypeResult, so subclasses can only
     * wrap file-type results.
     */
    public FileTypeResultViewModel(AbstractSearchResult abstractSearchResult) {
        super(abstractSearchResult);
        this.fileTypeResult = (FileTypeResult) abstractSearchResult;
    }

    /**
     * Left abstract so each storage source decides which callout actions it offers.
     */
    @Override
    public abstract List getActionList();

    public MutableLiveData<String> getfName() {
        return fileTypeResult.getFName();
    }

    public String gettime() {
        return fileTypeResult.getTime();
    }

    public String getpath() {
        return fileTypeResult.getPath();
    }

    /**
     * Writes both the observable name and the plain file name. This keeps getfName observers and
     * getTitle, which reads the file name, in step after a rename.
     */
    public void updateFName(String newName) {
        fileTypeResult.setFName(newName);
        fileTypeResult.setFileName(newName);
    }

    public String getType() {
        return fileTypeResult.getType();
    }

    public String getResourceId() {
        return fileTypeResult.getResourceid();
    }

    public String getDocService() {
        return fileTypeResult.getService();
    }

    public String getLibraryID() {
        return fileTypeResult.getLibraryID();
    }

    public String getFileID() {
        return fileTypeResult.getFileID();
    }

    public Boolean getCanShare() {
        return fileTypeResult.getCanShare();
    }

    /**
     * Returns the portal ID, which serves as the connector ID for file results.
     */
    public String getConnectorId() {
        return fileTypeResult.getPortalID();
    }

    public String getFileExtension() {
        return fileTypeResult.getFileExtension();
    }

    public String getMimeType() {
        return fileTypeResult.getMimeType();
    }

    /**
     * Reads the same library ID as getLibraryID.
     */
    public String getLibraryId() {
        return fileTypeResult.getLibraryID();
    }

    public boolean isFolder() {
        return fileTypeResult.isFolder();
    }

    public boolean getShared() {
        return fileTypeResult.isShared();
    }

    public String getFileOwner() {
        return fileTypeResult.getOwner();
    }

    /**
     * An empty time string yields an empty string instead of reaching Long.parseLong, which would
     * throw on empty input; a non-empty value must be numeric epoch text.
     */
    public String getLastModifiedTime() {
        if(!fileTypeResult.getTime().isEmpty())
            return DateFormatter.formatSmartDate(Long.parseLong(fileTypeResult.getTime()));

        return "";
    }

    public String getFileType(){
        return fileTypeResult.getFileType();
    }

    // Maps a document type name to its icon; unmatched types get the unknown icon.
    public static int getImageDrawable(String type) {

        // Starts at the unknown icon, so any type not listed below, such as "docx", keeps it; the
        // explicit "undefinedtype" case maps to that same icon.
        int typeDrawable = DrawableRes.searchsdk_docs_unknown;

        // Lowercasing makes the match case-insensitive, so "XL" and "xl" both pick the spreadsheet
        // icon. A null type throws NullPointerException here.
        switch (type.toLowerCase()) {
            case "writer":
            case "word":
            case "docs":
            case "zwriter":
                typeDrawable = DrawableRes.searchsdk_docs_word;
                break;
            case "sheet":
            case "zsheet":
            case "xl":
            case "spreadsheet":
                typeDrawable = DrawableRes.searchsdk_docs_excel;
                break;
            // These two words pick the presentation icon, while "power" and "presentation" below
            // pick a separate powerpoint icon.
            case "show":
            case "zslides":
                typeDrawable = DrawableRes.searchsdk_docs_presentation;
                break;
            case "power":
            case "presentation":
                typeDrawable = DrawableRes.searchsdk_docs_powerpoint;
                break;
            case "image":
            case "img":
                typeDrawable = DrawableRes.searchsdk_docs_image;
                break;
            case "video":
                typeDrawable = DrawableRes.searchsdk_docs_video;
                break;
            case "music":
            case "audio":
                typeDrawable = DrawableRes.searchsdk_docs_music;
                break;
            case "pdf":
                typeDrawable = DrawableRes.searchsdk_docs_pdf;
                break;
            case "zip":
                typeDrawable = DrawableRes.searchsdk_docs_zip;
                break;
            case "html":
                typeDrawable = DrawableRes.searchsdk_docs_code;
                break;
            case "txt":
            case "text":
                typeDrawable = DrawableRes.searchsdk_docs_text;
                break;
            case "folder":
            case "explorer":
                typeDrawable = DrawableRes.searchsdk_docs_folder;
                break;
            case "undefinedtype":
                typeDrawable = DrawableRes.searchsdk_docs_unknown;
                break;
        }

        return typeDrawable;
    }

    public String getObjectId() {
        return fileTypeResult.getObjectId();
    }

    /**
     * Abstract so each source builds its own link; isDeepLinkingSupported below still reports true
     * for every subclass that does not override it.
     */
    @Override
    public abstract Uri getDeepLinkingURI();

    /**
     * The title comes from the plain file name, which updateFName also sets.
     */
    @Override
    public String getTitle() {
        return fileTypeResult.getFileName();
    }

    @Override
    public String getMobileNumber() {
        return null;
    }

    @Override
    public String getEmailID() {
        return null;
    }

    public String getDriveId() {
        return fileTypeResult.getDriveId();
    }

    @Override
    public Fragment getDetailFragment() {
        return null;
    }

    @Override
    public boolean isDeepLinkingSupported() {
        return true;
    }


    public boolean isDownloadable() {
        return fileTypeResult.isDownloadable();
    }

    public String getTeamID() {
        return fileTypeResult.getTeamID();
    }

    public String getFileTypeForIcon() {
        return fileTypeResult.getFileTypeForIcon();
    }

    public String getCreatorZUID() {
        return fileTypeResult.getCreatorZUID();
    }
}
