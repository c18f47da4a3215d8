package com.zoho.teamdrive.sdk.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.github.jasminb.jsonapi.Links;
import com.github.jasminb.jsonapi.annotations.*;
import java.util.*;
import com.zoho.teamdrive.sdk.util.*;

@JsonIgnoreProperties(ignoreUnknown = true)
@Type("files")
public class Files extends BaseModel {
    @Id
    public String resourceId;
    public String name;
    public String type;
    public String extn;
    public Boolean isFolder;
    public Boolean hasFolders;
    public String libraryId;
    public String parentId;
    public String teamId;
    public String permalink;
    public Integer status;
    public Integer resourceType;
    public Long createdTimeInMillisecond;
    public String createdBy;
    public String createdTime;
    public String modifiedBy;
    public Boolean isLocked;
    public Integer lockStatus;
    public String iconClass;
    public Long modifiedTimeInMillisecond;
    public String modifiedTime;
    public Long openedTimeInMillisecond;
    public String openedTime;
    public String sType;
    public String description;
    public Boolean favorite;
    public String downloadUrl;
    public String thumbnailUrl;
    public Boolean isUnread;
    public Long newBadgeCount;
    public Long editBadgeCount;
    public Long commentBadgeCount;
    public Long userAccessTimeInMillis;
    public String creator;
    public Long uploadedTimeInMillisecond;
    public String uploadedTime;
    public Capabilities capabilities;
    public ViewPreferenceInfo viewPref;
    public ViewPreferenceInfo filesViewPref;
    public StorageInfo storageInfo;
    public Map<String,Object> fileAttributes;
    public List<Permission> permissions;
    public transient Links breadcrumbsLink;
    public List<Labels> labels;
    public transient Links permissionsLink;
    public transient Links linksLink;
    public transient Links filesLink;

    public String getResourceId() { return resourceId; }
    public void setResourceId(String resourceId) { this.resourceId = resourceId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getExtn() { return extn; }
    public void setExtn(String extn) { this.extn = extn; }
    public Boolean getIsFolder() { return isFolder; }
    public void setIsFolder(Boolean isFolder) { this.isFolder = isFolder; }
    public Boolean getHasFolders() { return hasFolders; }
    public void setHasFolders(Boolean hasFolders) { this.hasFolders = hasFolders; }
    public String getLibraryId() { return libraryId; }
    public void setLibraryId(String libraryId) { this.libraryId = libraryId; }
    public String getParentId() { return parentId; }
    public void setParentId(String parentId) { this.parentId = parentId; }
    public String getTeamId() { return teamId; }
    public void setTeamId(String teamId) { this.teamId = teamId; }
    public String getPermalink() { return permalink; }
    public void setPermalink(String permalink) { this.permalink = permalink; }
    public Integer getStatus() { return status; }
    public void setStatus(Integer status) { this.status = status; }
    public Integer getResourceType() { return resourceType; }
    public void setResourceType(Integer resourceType) { this.resourceType = resourceType; }
    public Long getCreatedTimeInMillisecond() { return createdTimeInMillisecond; }
    public void setCreatedTimeInMillisecond(Long createdTimeInMillisecond) { this.createdTimeInMillisecond = createdTimeInMillisecond; }
    public String getCreatedBy() { return createdBy; }
    public void setCreatedBy(String createdBy) { this.createdBy = createdBy; }
    public String getCreatedTime() { return createdTime; }
    public void setCreatedTime(String createdTime) { this.createdTime = createdTime; }
    public String getModifiedBy() { return modifiedBy; }
    public void setModifiedBy(String modifiedBy) { this.modifiedBy = modifiedBy; }
    public Boolean getIsLocked() { return isLocked; }
    public void setIsLocked(Boolean isLocked) { this.isLocked = isLocked; }
    public Integer getLockStatus() { return lockStatus; }
    public void setLockStatus(Integer lockStatus) { this.lockStatus = lockStatus; }
    public String getIconClass() { return iconClass; }
    public void setIconClass(String iconClass) { this.iconClass = iconClass; }
    public Long getModifiedTimeInMillisecond() { return modifiedTimeInMillisecond; }
    public void setModifiedTimeInMillisecond(Long modifiedTimeInMillisecond) { this.modifiedTimeInMillisecond = modifiedTimeInMillisecond; }
    public String getModifiedTime() { return modifiedTime; }
    public void setModifiedTime(String modifiedTime) { this.modifiedTime = modifiedTime; }
    public Long getOpenedTimeInMillisecond() { return openedTimeInMillisecond; }
    public void setOpenedTimeInMillisecond(Long openedTimeInMillisecond) { this.openedTimeInMillisecond = openedTimeInMillisecond; }
    public String getOpenedTime() { return openedTime; }
    public void setOpenedTime(String openedTime) { this.openedTime = openedTime; }
    public String getSType() { return sType; }
    public void setSType(String sType) { this.sType = sType; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public Boolean getFavorite() { return favorite; }
    public void setFavorite(Boolean favorite) { this.favorite = favorite; }
    public String getDownloadUrl() { return downloadUrl; }
    public void setDownloadUrl(String downloadUrl) { this.downloadUrl = downloadUrl; }
    public String getThumbnailUrl() { return thumbnailUrl; }
    public void setThumbnailUrl(String thumbnailUrl) { this.thumbnailUrl = thumbnailUrl; }
    public Boolean getIsUnread() { return isUnread; }
    public void setIsUnread(Boolean isUnread) { this.isUnread = isUnread; }
    public Long getNewBadgeCount() { return newBadgeCount; }
    public void setNewBadgeCount(Long newBadgeCount) { this.newBadgeCount = newBadgeCount; }
    public Long getEditBadgeCount() { return editBadgeCount; }
    public void setEditBadgeCount(Long editBadgeCount) { this.editBadgeCount = editBadgeCount; }
    public Long getCommentBadgeCount() { return commentBadgeCount; }
    public void setCommentBadgeCount(Long commentBadgeCount) { this.commentBadgeCount = commentBadgeCount; }
    public Long getUserAccessTimeInMillis() { return userAccessTimeInMillis; }
    public void setUserAccessTimeInMillis(Long userAccessTimeInMillis) { this.userAccessTimeInMillis = userAccessTimeInMillis; }
    public String getCreator() { return creator; }
    public void setCreator(String creator) { this.creator = creator; }
    public Long getUploadedTimeInMillisecond() { return uploadedTimeInMillisecond; }
    public void setUploadedTimeInMillisecond(Long uploadedTimeInMillisecond) { this.uploadedTimeInMillisecond = uploadedTimeInMillisecond; }
    public String getUploadedTime() { return uploadedTime; }
    public void setUploadedTime(String uploadedTime) { this.uploadedTime = uploadedTime; }
    public Capabilities getCapabilities() { return capabilities; }
    public void setCapabilities(Capabilities capabilities) { this.capabilities = capabilities; }
    public ViewPreferenceInfo getViewPref() { return viewPref; }
    public void setViewPref(ViewPreferenceInfo viewPref) { this.viewPref = viewPref; }
    public ViewPreferenceInfo getFilesViewPref() { return filesViewPref; }
    public void setFilesViewPref(ViewPreferenceInfo filesViewPref) { this.filesViewPref = filesViewPref; }
    public StorageInfo getStorageInfo() { return storageInfo; }
    public void setStorageInfo(StorageInfo storageInfo) { this.storageInfo = storageInfo; }
    public Map<String,Object> getFileAttributes() { return fileAttributes; }
    public void setFileAttributes(Map<String,Object> fileAttributes) { this.fileAttributes = fileAttributes; }
    public List<Permission> getPermissions() { return permissions; }
    public void setPermissions(List<Permission> permissions) { this.permissions = permissions; }
    public Links getBreadcrumbsLink() { return breadcrumbsLink; }
    public void setBreadcrumbsLink(Links breadcrumbsLink) { this.breadcrumbsLink = breadcrumbsLink; }
    public List<Labels> getLabels() { return labels; }
    public void setLabels(List<Labels> labels) { this.labels = labels; }
    public Links getPermissionsLink() { return permissionsLink; }
    public void setPermissionsLink(Links permissionsLink) { this.permissionsLink = permissionsLink; }
    public Links getLinksLink() { return linksLink; }
    public void setLinksLink(Links linksLink) { this.linksLink = linksLink; }
    public Links getFilesLink() { return filesLink; }
    public void setFilesLink(Links filesLink) { this.filesLink = filesLink; }
    /** Sets the status to change to (sent by the next save), e.g. restoring a trashed file. */
    public void changeStatus(com.zoho.teamdrive.sdk.constants.ZTeamDriveSDKConstants.FileStatus status) { this.status = status.getStatusId(); }
}
