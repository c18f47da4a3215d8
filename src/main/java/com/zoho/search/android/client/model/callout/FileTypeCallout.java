/*
 * Holds the common fields of a file result, such as ids, name, extension, type, owner, path and
 * the sharing and download flags, and is the parent of EverNoteCallOut and
 * ExternalConnectorsCallout. All fields are private, so subclasses reach them only through the
 * accessors. The only fields this class lets callers write are creatorZUID and owner.
 */
package com.zoho.search.android.client.model.callout;

public class FileTypeCallout extends AbstractCalloutResult {

    /**
     * fileExtension and fileExtn are distinct fields, and getFileExtension returns fileExtension.
     */
    private String accountId, createdBy, creatorZUID, deepLinkingUrl, downloadURL, driveId, fileExtension, fileExtn, fileID, fileName, fileType, fileTypeForIcon;
    private boolean isDownloadable, isFolder;
    /**
     * isPreview starts true, whereas the other primitive flags start false. canShare is a boxed
     * Boolean set to false rather than left null.
     */
    private boolean isPreview = true;
    private boolean isShared;
    private Boolean canShare = false;
    private String libraryID, mimeType, owner, path, photoUrl, resourceType, resourceid;
    private String service;
    private String teamID, time, type;

    public String getResourceType() {
        return this.resourceType;
    }

    public String getService() {
        return this.service;
    }

    public String getTeamID() {
        return this.teamID;
    }

    public String getTime() {
        return this.time;
    }

    public String getType() {
        return this.type;
    }

    public boolean isDownloadable() {
        return this.isDownloadable;
    }

    public boolean isFolder() {
        return this.isFolder;
    }

    public boolean isPreview() {
        return this.isPreview;
    }

    public boolean isShared() {
        return this.isShared;
    }

    public void setCreatorZUID(String creatorZUID) {
        this.creatorZUID = creatorZUID;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getCreatorZUID() {
        return this.creatorZUID;
    }

    /**
     * EverNoteCallOut overrides this getter to return its own field, so for that subclass this
     * field's value is not what callers see.
     */
    public String getDeepLinkingUrl() {
        return this.deepLinkingUrl;
    }

    public String getDriveId() {
        return this.driveId;
    }

    public String getFileExtension() {
        return this.fileExtension;
    }

    public String getFileID() {
        return this.fileID;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getFileType() {
        return this.fileType;
    }

    public String getFileTypeForIcon() {
        return this.fileTypeForIcon;
    }

    public String getLibraryID() {
        return this.libraryID;
    }

    public String getMimeType() {
        return this.mimeType;
    }

    public String getOwner() {
        return this.owner;
    }

    public String getPath() {
        return this.path;
    }

    public String getResourceid() {
        return this.resourceid;
    }

}
