package com.zoho.teamdrive.sdk.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.github.jasminb.jsonapi.Links;
import com.github.jasminb.jsonapi.annotations.*;
import java.util.*;
import com.zoho.teamdrive.sdk.util.*;

@JsonIgnoreProperties(ignoreUnknown = true)
@Type("organization")
public class Organization extends BaseModel {
    @Id
    public String id;
    public String name;
    public String description;
    public String createdTime;
    public String modifiedTime;
    public Long createdTimeInMillisecond;
    public Long modifiedTimeInMillisecond;
    public String color;
    public String sharedStatus;
    public Boolean isPreferred;
    public Boolean isLastViewed;
    public Capabilities capabilities;
    public Boolean isCurrentUserAdmin;
    public Integer roleId;
    public StorageInfo storageInfo;
    public Integer memberStatus;
    public String superadminContact;
    public Boolean isCurrentUserSuperAdmin;
    public Boolean isNewNotification;
    public Integer notificationCount;
    public Integer planType;
    public Integer license_status;
    public String linkStartCharacters;
    public String createdTimeI18;
    public String modifiedTimeI18;
    public Integer unreadCount;
    public Boolean isPartOf;
    public Boolean isDiscoverable;
    public Integer userCount;
    public Boolean isDirectoryEnabled;
    public Boolean isUnread;
    public String invitedBy;
    public String parentId;
    public Integer productType;
    public String owner;
    public Boolean allow_create_builtin_ws;
    public Boolean enableMyspaceStorageRestriction;
    public Boolean isGuestUser;
    public Integer memberType;
    public Integer organizationType;
    public String logo;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getCreatedTime() { return createdTime; }
    public void setCreatedTime(String createdTime) { this.createdTime = createdTime; }
    public String getModifiedTime() { return modifiedTime; }
    public void setModifiedTime(String modifiedTime) { this.modifiedTime = modifiedTime; }
    public Long getCreatedTimeInMillisecond() { return createdTimeInMillisecond; }
    public void setCreatedTimeInMillisecond(Long createdTimeInMillisecond) { this.createdTimeInMillisecond = createdTimeInMillisecond; }
    public Long getModifiedTimeInMillisecond() { return modifiedTimeInMillisecond; }
    public void setModifiedTimeInMillisecond(Long modifiedTimeInMillisecond) { this.modifiedTimeInMillisecond = modifiedTimeInMillisecond; }
    public String getColor() { return color; }
    public void setColor(String color) { this.color = color; }
    public String getSharedStatus() { return sharedStatus; }
    public void setSharedStatus(String sharedStatus) { this.sharedStatus = sharedStatus; }
    public Boolean getIsPreferred() { return isPreferred; }
    public void setIsPreferred(Boolean isPreferred) { this.isPreferred = isPreferred; }
    public Boolean getIsLastViewed() { return isLastViewed; }
    public void setIsLastViewed(Boolean isLastViewed) { this.isLastViewed = isLastViewed; }
    /** Marks this organization as the one the user viewed last (sent with the next save). */
    public void markAsLastViewed(Boolean isLastViewed) throws com.zoho.teamdrive.sdk.exception.SDKException { this.isLastViewed = isLastViewed; }
    public Capabilities getCapabilities() { return capabilities; }
    public void setCapabilities(Capabilities capabilities) { this.capabilities = capabilities; }
    public Boolean getIsCurrentUserAdmin() { return isCurrentUserAdmin; }
    public void setIsCurrentUserAdmin(Boolean isCurrentUserAdmin) { this.isCurrentUserAdmin = isCurrentUserAdmin; }
    public Integer getRoleId() { return roleId; }
    public void setRoleId(Integer roleId) { this.roleId = roleId; }
    public StorageInfo getStorageInfo() { return storageInfo; }
    public void setStorageInfo(StorageInfo storageInfo) { this.storageInfo = storageInfo; }
    public Integer getMemberStatus() { return memberStatus; }
    public void setMemberStatus(Integer memberStatus) { this.memberStatus = memberStatus; }
    public String getSuperadminContact() { return superadminContact; }
    public void setSuperadminContact(String superadminContact) { this.superadminContact = superadminContact; }
    public Boolean getIsCurrentUserSuperAdmin() { return isCurrentUserSuperAdmin; }
    public void setIsCurrentUserSuperAdmin(Boolean isCurrentUserSuperAdmin) { this.isCurrentUserSuperAdmin = isCurrentUserSuperAdmin; }
    public Boolean getIsNewNotification() { return isNewNotification; }
    public void setIsNewNotification(Boolean isNewNotification) { this.isNewNotification = isNewNotification; }
    public Integer getNotificationCount() { return notificationCount; }
    public void setNotificationCount(Integer notificationCount) { this.notificationCount = notificationCount; }
    public Integer getPlanType() { return planType; }
    public void setPlanType(Integer planType) { this.planType = planType; }
    public Integer getLicense_status() { return license_status; }
    public void setLicense_status(Integer license_status) { this.license_status = license_status; }
    public String getLinkStartCharacters() { return linkStartCharacters; }
    public void setLinkStartCharacters(String linkStartCharacters) { this.linkStartCharacters = linkStartCharacters; }
    public String getCreatedTimeI18() { return createdTimeI18; }
    public void setCreatedTimeI18(String createdTimeI18) { this.createdTimeI18 = createdTimeI18; }
    public String getModifiedTimeI18() { return modifiedTimeI18; }
    public void setModifiedTimeI18(String modifiedTimeI18) { this.modifiedTimeI18 = modifiedTimeI18; }
    public Integer getUnreadCount() { return unreadCount; }
    public void setUnreadCount(Integer unreadCount) { this.unreadCount = unreadCount; }
    public Boolean getIsPartOf() { return isPartOf; }
    public void setIsPartOf(Boolean isPartOf) { this.isPartOf = isPartOf; }
    public Boolean getIsDiscoverable() { return isDiscoverable; }
    public void setIsDiscoverable(Boolean isDiscoverable) { this.isDiscoverable = isDiscoverable; }
    public Integer getUserCount() { return userCount; }
    public void setUserCount(Integer userCount) { this.userCount = userCount; }
    public Boolean getIsDirectoryEnabled() { return isDirectoryEnabled; }
    public void setIsDirectoryEnabled(Boolean isDirectoryEnabled) { this.isDirectoryEnabled = isDirectoryEnabled; }
    public Boolean getIsUnread() { return isUnread; }
    public void setIsUnread(Boolean isUnread) { this.isUnread = isUnread; }
    public String getInvitedBy() { return invitedBy; }
    public void setInvitedBy(String invitedBy) { this.invitedBy = invitedBy; }
    public String getParentId() { return parentId; }
    public void setParentId(String parentId) { this.parentId = parentId; }
    public Integer getProductType() { return productType; }
    public void setProductType(Integer productType) { this.productType = productType; }
    public String getOwner() { return owner; }
    public void setOwner(String owner) { this.owner = owner; }
    public Boolean getAllow_create_builtin_ws() { return allow_create_builtin_ws; }
    public void setAllow_create_builtin_ws(Boolean allow_create_builtin_ws) { this.allow_create_builtin_ws = allow_create_builtin_ws; }
    public Boolean getEnableMyspaceStorageRestriction() { return enableMyspaceStorageRestriction; }
    public void setEnableMyspaceStorageRestriction(Boolean enableMyspaceStorageRestriction) { this.enableMyspaceStorageRestriction = enableMyspaceStorageRestriction; }
    public Boolean getIsGuestUser() { return isGuestUser; }
    public void setIsGuestUser(Boolean isGuestUser) { this.isGuestUser = isGuestUser; }
    public Integer getMemberType() { return memberType; }
    public void setMemberType(Integer memberType) { this.memberType = memberType; }
    public Integer getOrganizationType() { return organizationType; }
    public void setOrganizationType(Integer organizationType) { this.organizationType = organizationType; }
    public String getLogo() { return logo; }
    public void setLogo(String logo) { this.logo = logo; }
}
