package com.zoho.teamdrive.sdk.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.github.jasminb.jsonapi.Links;
import com.github.jasminb.jsonapi.annotations.*;
import java.util.*;
import com.zoho.teamdrive.sdk.util.*;

@JsonIgnoreProperties(ignoreUnknown = true)
@Type("users")
public class User extends BaseModel {
    @Id
    public String id;
    public String status;
    public String preferredView;
    public String edition;
    public String isPersonalExist;
    public String zuid;
    public String emailId;
    public String displayName;
    public String preferredTeamId;
    public Integer roleId;
    public String sharedTo;
    public String avatarUrl;
    public String enterpriseZsoid;
    public String categoryId;
    public Boolean isUnreadMyspace;
    public Integer unreadCountMyspace;
    public Integer userType;
    public Boolean isNewuiEnable;
    public Long lastLoginTimeInMillisecond;
    public String lastLoginTime;
    public Boolean reinvite;
    public Boolean notify;
    public Capabilities capability;
    public Integer memberType;
    public Long invitedTime;
    public Long expiryDateInMillis;
    public Boolean hasMyfolder;
    public Boolean isForceAdd;
    public String parentId;
    public String itemId;
    public ViewPreferenceInfo viewPref;
    public ViewPreferenceInfo filesViewPref;
    /** The user's My folders allowance, in GB. */
    public Integer allowedMyspaceStorage;
    public StorageInfo storageInfo;
    public transient Links userLinks;
    public transient Links privateSpaceLinks;
    public transient Links organizationLink;
    public transient Links recentLinks;
    public transient Links favoritedLinks;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getPreferredView() { return preferredView; }
    public void setPreferredView(String preferredView) { this.preferredView = preferredView; }
    public String getEdition() { return edition; }
    public void setEdition(String edition) { this.edition = edition; }
    public String getIsPersonalExist() { return isPersonalExist; }
    public void setIsPersonalExist(String isPersonalExist) { this.isPersonalExist = isPersonalExist; }
    public String getZuid() { return zuid; }
    public void setZuid(String zuid) { this.zuid = zuid; }
    public String getEmailId() { return emailId; }
    public void setEmailId(String emailId) { this.emailId = emailId; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public String getPreferredTeamId() { return preferredTeamId; }
    public void setPreferredTeamId(String preferredTeamId) { this.preferredTeamId = preferredTeamId; }
    public Integer getRoleId() { return roleId; }
    public void setRoleId(Integer roleId) { this.roleId = roleId; }
    public String getSharedTo() { return sharedTo; }
    public void setSharedTo(String sharedTo) { this.sharedTo = sharedTo; }
    public String getAvatarUrl() { return avatarUrl; }
    public void setAvatarUrl(String avatarUrl) { this.avatarUrl = avatarUrl; }
    public String getEnterpriseZsoid() { return enterpriseZsoid; }
    public void setEnterpriseZsoid(String enterpriseZsoid) { this.enterpriseZsoid = enterpriseZsoid; }
    public String getCategoryId() { return categoryId; }
    public void setCategoryId(String categoryId) { this.categoryId = categoryId; }
    public Boolean getIsUnreadMyspace() { return isUnreadMyspace; }
    public void setIsUnreadMyspace(Boolean isUnreadMyspace) { this.isUnreadMyspace = isUnreadMyspace; }
    public Integer getUnreadCountMyspace() { return unreadCountMyspace; }
    public void setUnreadCountMyspace(Integer unreadCountMyspace) { this.unreadCountMyspace = unreadCountMyspace; }
    public Integer getUserType() { return userType; }
    public void setUserType(Integer userType) { this.userType = userType; }
    public Boolean getIsNewuiEnable() { return isNewuiEnable; }
    public void setIsNewuiEnable(Boolean isNewuiEnable) { this.isNewuiEnable = isNewuiEnable; }
    public Long getLastLoginTimeInMillisecond() { return lastLoginTimeInMillisecond; }
    public void setLastLoginTimeInMillisecond(Long lastLoginTimeInMillisecond) { this.lastLoginTimeInMillisecond = lastLoginTimeInMillisecond; }
    public String getLastLoginTime() { return lastLoginTime; }
    public void setLastLoginTime(String lastLoginTime) { this.lastLoginTime = lastLoginTime; }
    public Boolean getReinvite() { return reinvite; }
    public void setReinvite(Boolean reinvite) { this.reinvite = reinvite; }
    public Boolean getNotify() { return notify; }
    public void setNotify(Boolean notify) { this.notify = notify; }
    public Capabilities getCapability() { return capability; }
    public void setCapability(Capabilities capability) { this.capability = capability; }
    public Integer getMemberType() { return memberType; }
    public void setMemberType(Integer memberType) { this.memberType = memberType; }
    public Long getInvitedTime() { return invitedTime; }
    public void setInvitedTime(Long invitedTime) { this.invitedTime = invitedTime; }
    public Long getExpiryDateInMillis() { return expiryDateInMillis; }
    public void setExpiryDateInMillis(Long expiryDateInMillis) { this.expiryDateInMillis = expiryDateInMillis; }
    public Boolean getHasMyfolder() { return hasMyfolder; }
    public void setHasMyfolder(Boolean hasMyfolder) { this.hasMyfolder = hasMyfolder; }
    public Boolean getIsForceAdd() { return isForceAdd; }
    public void setIsForceAdd(Boolean isForceAdd) { this.isForceAdd = isForceAdd; }
    public String getParentId() { return parentId; }
    public void setParentId(String parentId) { this.parentId = parentId; }
    public String getItemId() { return itemId; }
    public void setItemId(String itemId) { this.itemId = itemId; }
    public ViewPreferenceInfo getViewPref() { return viewPref; }
    public void setViewPref(ViewPreferenceInfo viewPref) { this.viewPref = viewPref; }
    public ViewPreferenceInfo getFilesViewPref() { return filesViewPref; }
    public void setFilesViewPref(ViewPreferenceInfo filesViewPref) { this.filesViewPref = filesViewPref; }
    public Links getUserLinks() { return userLinks; }
    public void setUserLinks(Links userLinks) { this.userLinks = userLinks; }
    public Links getPrivateSpaceLinks() { return privateSpaceLinks; }
    public void setPrivateSpaceLinks(Links privateSpaceLinks) { this.privateSpaceLinks = privateSpaceLinks; }
    public Links getOrganizationLink() { return organizationLink; }
    public void setOrganizationLink(Links organizationLink) { this.organizationLink = organizationLink; }
}
