/*
 * File-like search result. The constructor fills the base class, and each field is filled
 * separately through its setter after the object is built. Most values are plain strings stored as
 * given. The file name also lives in a LiveData holder for UI observers, and a folder flag can be
 * taken from a type string. The object id given to the constructor is kept as a final field and
 * also passed to the base class.
 */
package com.zoho.search.android.client.model.search.results;

import androidx.lifecycle.MutableLiveData;

public class FileTypeResult extends AbstractSearchResult{
	
	private String fileTypeForIcon, fileExtension, fileExtn, path, mimeType, service, 
			resourceType, owner;
	private String resourceid;
	/**
	 * Only isPreview has an initializer, so a new result counts as previewable but not
	 * downloadable until the setters say otherwise.
	 */
	private boolean isDownloadable, isPreview = true;
	private boolean isFolder;
	private boolean isShared;
	/**
	 * One holder is created per result and is never replaced. Observers attached through getFName
	 * keep seeing values pushed by setFName.
	 */
	private MutableLiveData<String> fName = new MutableLiveData<String>();
	private String deepLinkingUrl, creatorZUID, type, fileID, teamID, time, fileName, createdBy, accountId, photoUrl, driveId, fileType, downloadURL;
	private String libraryID;
	/**
	 * A boxed Boolean that starts as false rather than null. setCanShare(null) can still make the
	 * getter return null.
	 */
	private Boolean canShare = false;
	private final String objectId;
	
	public FileTypeResult(String type, String portal, int noOfFiles, String objectId) {
		super(type, portal, noOfFiles, objectId);
		this.objectId = objectId;
	}

	public String getPath() {
		return path;
	}

	public String getResourceid() {
		return resourceid;
	}

	public String getResourceType() {
		return resourceType;
	}

	public String getService() {
		return service;
	}

	public String getTeamID() {
		return teamID;
	}

	public String getTime() {
		return time;
	}

	public String getType() {
		return type;
	}

	/**
	 * Returns the live holder itself, not a snapshot, so callers can observe it or change it.
	 */
	public MutableLiveData<String> getFName() {
		return fName;
	}

	public boolean isDownloadable() {
		return isDownloadable;
	}

	public boolean isFolder() {
		return isFolder;
	}

	public boolean isPreview() {
		return isPreview;
	}

	public boolean isShared() {
		return isShared;
	}

	public void setAccountId(String parentAccountId) {
		accountId = parentAccountId;
	}

	public void setCanShare(Boolean canShare) {
		this.canShare = canShare;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public void setCreatorZUID(String creatorZUID) {
		this.creatorZUID = creatorZUID;
	}

	public void setDeepLinkingUrl(String deepLink) {
		deepLinkingUrl = deepLink;
	}

	public void setDownloadable(boolean isDownloadable) {
		this.isDownloadable = isDownloadable;
	}

	public void setDriveId(String driveId) {
		this.driveId = driveId;
	}

	public void setFileExtension(String fileExtension) {
		this.fileExtension = fileExtension;
	}

	public void setFileExtn(String fileExtn) {
		this.fileExtn = fileExtn;
	}

	public void setFileID(String fileID){
		this.fileID = fileID;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
		this.fName = this.fName;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public void setFileTypeForIcon(String fileTypeForIcon) {
		this.fileTypeForIcon = fileTypeForIcon;
	}

	/**
	 * Only the exact, case-sensitive string "folder" sets the flag. For example, "Folder" or
	 * "file" clear it, and a null type throws NullPointerException.
	 */
	public void setFolderByType(String type) {
		this.isFolder = type.equals("folder");
	}

	public void setFolder(boolean isFolder) {
		this.isFolder = isFolder;
	}
	
	public Boolean getCanShare() {
		return canShare;
	}
	
	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

    public String getCreatorZUID() {
		return creatorZUID;
	}
	
	public void setOwner(String owner) {
		this.owner = owner;
	}

    public String getDeepLinkingUrl() {
		return deepLinkingUrl;
	}

	public void setPath(String path) {
		this.path = path;
	}

    public String getDriveId() {
		return driveId;
	}

	public void setPhotoUrl(String photoUrl) {
		this.photoUrl = photoUrl;
	}

    public String getFileExtension() {
		return fileExtension;
	}

	public void setPreview(boolean isPreview) {
		this.isPreview = isPreview;
	}

	public String getFileID() {
		return fileID;
	}

	public void setResourceid(String resourceid) {
		this.resourceid = resourceid;
	}

	public void setResourceType(String type) {
		resourceType = type;
	}

	public void setService(String name) {
		service = name;
	}

	public String getFileName() {
		return fileName;
	}

	public void setShared(boolean shared) {
		isShared = shared;
	}

	public String getFileType() {
		return fileType;
	}

	public void setTeamID(String teamID) {
		this.teamID = teamID;
	}

	public String getFileTypeForIcon() {
		return fileTypeForIcon;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getLibraryID() {
		return libraryID;
	}

	/**
	 * Pushes through MutableLiveData.setValue, which the androidx library requires to run on the
	 * main thread. It does not touch the fileName string field.
	 */
	public void setFName(String fileName) {
		this.fName.setValue(fileName);
	}

	public String getMimeType() {
		return mimeType;
	}

	public String getObjectId() {
		return objectId;
	}

	public String getOwner() {
		return owner;
	}
}
