package com.zoho.teamdrive.sdk.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.github.jasminb.jsonapi.Links;
import com.github.jasminb.jsonapi.annotations.*;
import java.util.*;
import com.zoho.teamdrive.sdk.util.*;

@JsonIgnoreProperties(ignoreUnknown = true)
@Type("permissions")
public class Permission extends BaseModel {
    @Id
    public String permissionid;
    public String role;
    public String resourceId;
    public Integer shareTypeConstant;
    public String sharedType;
    public String sharedByZuid;
    public String sharedBy;
    public SharedToEntityInformation shareToEntityInfo;
    public String sharedStatus;
    public String sharedToEntity;
    public String emailId;
    public String displayName;
    @com.fasterxml.jackson.annotation.JsonProperty("roleId")
    public Integer roleId;
    public String avatarUrl;
    public Boolean isPasswordProtected;
    public Boolean allowDownload;
    public String password;
    public String expirationDate;
    public Boolean sendNotificationMail;
    public Boolean canLinkToDocs;
    public String message;
    public String libraryId;
    public String shareTo;
    public transient Links permissionLinks;
    public Boolean allowSharingOutside;
    public String permalink;
    public Integer sharedToMemberType;
    public AppShareData appShareData;

    public String getPermissionid() { return permissionid; }
    public void setPermissionid(String permissionid) { this.permissionid = permissionid; }
    public String getRole() { return role; }
    public void setRole(String role) { this.role = role; }
    public String getResourceId() { return resourceId; }
    public void setResourceId(String resourceId) { this.resourceId = resourceId; }
    public Integer getShareTypeConstant() { return shareTypeConstant; }
    public void setShareTypeConstant(Integer shareTypeConstant) { this.shareTypeConstant = shareTypeConstant; }
    public String getSharedType() { return sharedType; }
    public void setSharedType(String sharedType) { this.sharedType = sharedType; }
    public String getSharedByZuid() { return sharedByZuid; }
    public void setSharedByZuid(String sharedByZuid) { this.sharedByZuid = sharedByZuid; }
    public String getSharedBy() { return sharedBy; }
    public void setSharedBy(String sharedBy) { this.sharedBy = sharedBy; }
    public SharedToEntityInformation getShareToEntityInfo() { return shareToEntityInfo; }
    public void setShareToEntityInfo(SharedToEntityInformation shareToEntityInfo) { this.shareToEntityInfo = shareToEntityInfo; }
    public String getSharedStatus() { return sharedStatus; }
    public void setSharedStatus(String sharedStatus) { this.sharedStatus = sharedStatus; }
    public String getSharedToEntity() { return sharedToEntity; }
    public void setSharedToEntity(String sharedToEntity) { this.sharedToEntity = sharedToEntity; }
    public String getEmailId() { return emailId; }
    public void setEmailId(String emailId) { this.emailId = emailId; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public Integer getRoleId() { return roleId; }
    public void setRoleId(Integer roleId) { this.roleId = roleId; }
    public String getAvatarUrl() { return avatarUrl; }
    public void setAvatarUrl(String avatarUrl) { this.avatarUrl = avatarUrl; }
    public Boolean getIsPasswordProtected() { return isPasswordProtected; }
    public void setIsPasswordProtected(Boolean isPasswordProtected) { this.isPasswordProtected = isPasswordProtected; }
    public Boolean getAllowDownload() { return allowDownload; }
    public void setAllowDownload(Boolean allowDownload) { this.allowDownload = allowDownload; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getExpirationDate() { return expirationDate; }
    public void setExpirationDate(String expirationDate) { this.expirationDate = expirationDate; }
    public Boolean getSendNotificationMail() { return sendNotificationMail; }
    public void setSendNotificationMail(Boolean sendNotificationMail) { this.sendNotificationMail = sendNotificationMail; }
    public Boolean getCanLinkToDocs() { return canLinkToDocs; }
    public void setCanLinkToDocs(Boolean canLinkToDocs) { this.canLinkToDocs = canLinkToDocs; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public String getLibraryId() { return libraryId; }
    public void setLibraryId(String libraryId) { this.libraryId = libraryId; }
    public String getShareTo() { return shareTo; }
    public void setShareTo(String shareTo) { this.shareTo = shareTo; }
    public Links getPermissionLinks() { return permissionLinks; }
    public void setPermissionLinks(Links permissionLinks) { this.permissionLinks = permissionLinks; }
    public Boolean getAllowSharingOutside() { return allowSharingOutside; }
    public void setAllowSharingOutside(Boolean allowSharingOutside) { this.allowSharingOutside = allowSharingOutside; }
    public String getPermalink() { return permalink; }
    public void setPermalink(String permalink) { this.permalink = permalink; }
    public Integer getSharedToMemberType() { return sharedToMemberType; }
    public void setSharedToMemberType(Integer sharedToMemberType) { this.sharedToMemberType = sharedToMemberType; }
    public AppShareData getAppShareData() { return appShareData; }
    public void setAppShareData(AppShareData appShareData) { this.appShareData = appShareData; }
    /** Sets the role to change to (sent by the next save). */
    public void changeRole(com.zoho.teamdrive.sdk.constants.ZTeamDriveRoles role) throws NoSuchFieldException { if (role == null) throw new NoSuchFieldException("roleId"); this.roleId = role.getRoleId(); }
    @com.fasterxml.jackson.annotation.JsonIgnore public void setRoleId(com.zoho.teamdrive.sdk.constants.ZTeamDriveRoles role) { this.roleId = role == null ? null : role.getRoleId(); }
}
