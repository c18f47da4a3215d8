package com.zoho.teamdrive.sdk.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.github.jasminb.jsonapi.Links;
import com.github.jasminb.jsonapi.annotations.*;
import java.util.*;
import com.zoho.teamdrive.sdk.util.*;

@JsonIgnoreProperties(ignoreUnknown = true)
@Type("workspaces")
public class Workspace extends BaseModel {
    @Id
    public String workspaceId;
    public String name;
    public String description;
    public String resourceId;
    public String parentId;
    public String createdBy;
    public String createdByZuid;
    public String createdTime;
    public Long createdTimeInMilliseconds;
    public String lastAccessedTime;
    public Long lastAccessedTimeInMilliseconds;
    public String lastAccessedBy;
    public Boolean isPublicWithinTeam;
    public Boolean isPartof;
    public Boolean isBuiltIn;
    public Boolean isUnread;
    public Boolean isDefault;
    public Boolean isCurrentUserAdmin;
    public Boolean isShareAllowed;
    public Boolean isOrgTeamFolder;
    public Integer roleId;
    public String role;
    public Integer collaboratorsCount;
    public Long groupsCount;
    public String unreadCount;
    public Integer status;
    public Capabilities capabilities;
    public ViewPreferenceInfo viewPref;
    public ViewPreferenceInfo filesViewPref;
    public ViewPreferenceInfo sharedViewPref;
    public ViewPreferenceInfo unreadViewPref;
    public ViewPreferenceInfo incomingfilesViewPref;
    // the resource's own links and its JSON:API relationships; the converter fills a relationship's links only beside its field
    @com.github.jasminb.jsonapi.annotations.Links
    public Links workspaceLinks;
    @Relationship("permissions")
    public List<Permission> permissions;
    @Relationship("files")
    public List<Files> files;
    @Relationship("folders")
    public List<Files> folders;
    @Relationship("settings")
    public Settings settings;
    @RelationshipLinks("permissions")
    public Links permissionsLinks;
    @RelationshipLinks("files")
    public Links filesLinks;
    @RelationshipLinks("folders")
    public Links foldersLinks;
    @RelationshipLinks("settings")
    public Links settingsLinks;

    public String getWorkspaceId() { return workspaceId; }
    public void setWorkspaceId(String workspaceId) { this.workspaceId = workspaceId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getResourceId() { return resourceId; }
    public void setResourceId(String resourceId) { this.resourceId = resourceId; }
    public String getParentId() { return parentId; }
    public void setParentId(String parentId) { this.parentId = parentId; }
    public String getCreatedBy() { return createdBy; }
    public void setCreatedBy(String createdBy) { this.createdBy = createdBy; }
    public String getCreatedByZuid() { return createdByZuid; }
    public void setCreatedByZuid(String createdByZuid) { this.createdByZuid = createdByZuid; }
    public String getCreatedTime() { return createdTime; }
    public void setCreatedTime(String createdTime) { this.createdTime = createdTime; }
    public Long getCreatedTimeInMilliseconds() { return createdTimeInMilliseconds; }
    public void setCreatedTimeInMilliseconds(Long createdTimeInMilliseconds) { this.createdTimeInMilliseconds = createdTimeInMilliseconds; }
    public String getLastAccessedTime() { return lastAccessedTime; }
    public void setLastAccessedTime(String lastAccessedTime) { this.lastAccessedTime = lastAccessedTime; }
    public Long getLastAccessedTimeInMilliseconds() { return lastAccessedTimeInMilliseconds; }
    public void setLastAccessedTimeInMilliseconds(Long lastAccessedTimeInMilliseconds) { this.lastAccessedTimeInMilliseconds = lastAccessedTimeInMilliseconds; }
    public String getLastAccessedBy() { return lastAccessedBy; }
    public void setLastAccessedBy(String lastAccessedBy) { this.lastAccessedBy = lastAccessedBy; }
    public Boolean getIsPublicWithinTeam() { return isPublicWithinTeam; }
    public void setIsPublicWithinTeam(Boolean isPublicWithinTeam) { this.isPublicWithinTeam = isPublicWithinTeam; }
    public Boolean getIsPartof() { return isPartof; }
    public void setIsPartof(Boolean isPartof) { this.isPartof = isPartof; }
    public Boolean getIsBuiltIn() { return isBuiltIn; }
    public void setIsBuiltIn(Boolean isBuiltIn) { this.isBuiltIn = isBuiltIn; }
    public Boolean getIsUnread() { return isUnread; }
    public void setIsUnread(Boolean isUnread) { this.isUnread = isUnread; }
    public Boolean getIsDefault() { return isDefault; }
    public void setIsDefault(Boolean isDefault) { this.isDefault = isDefault; }
    public Boolean getIsCurrentUserAdmin() { return isCurrentUserAdmin; }
    public void setIsCurrentUserAdmin(Boolean isCurrentUserAdmin) { this.isCurrentUserAdmin = isCurrentUserAdmin; }
    public Boolean getIsShareAllowed() { return isShareAllowed; }
    public void setIsShareAllowed(Boolean isShareAllowed) { this.isShareAllowed = isShareAllowed; }
    public Boolean getIsOrgTeamFolder() { return isOrgTeamFolder; }
    public void setIsOrgTeamFolder(Boolean isOrgTeamFolder) { this.isOrgTeamFolder = isOrgTeamFolder; }
    public Integer getRoleId() { return roleId; }
    public void setRoleId(Integer roleId) { this.roleId = roleId; }
    public String getRole() { return role; }
    public void setRole(String role) { this.role = role; }
    public Integer getCollaboratorsCount() { return collaboratorsCount; }
    public void setCollaboratorsCount(Integer collaboratorsCount) { this.collaboratorsCount = collaboratorsCount; }
    public Long getGroupsCount() { return groupsCount; }
    public void setGroupsCount(Long groupsCount) { this.groupsCount = groupsCount; }
    public String getUnreadCount() { return unreadCount; }
    public void setUnreadCount(String unreadCount) { this.unreadCount = unreadCount; }
    public Integer getStatus() { return status; }
    public void setStatus(Integer status) { this.status = status; }
    public Capabilities getCapabilities() { return capabilities; }
    public void setCapabilities(Capabilities capabilities) { this.capabilities = capabilities; }
    public ViewPreferenceInfo getViewPref() { return viewPref; }
    public void setViewPref(ViewPreferenceInfo viewPref) { this.viewPref = viewPref; }
    public ViewPreferenceInfo getFilesViewPref() { return filesViewPref; }
    public void setFilesViewPref(ViewPreferenceInfo filesViewPref) { this.filesViewPref = filesViewPref; }
    public ViewPreferenceInfo getSharedViewPref() { return sharedViewPref; }
    public void setSharedViewPref(ViewPreferenceInfo sharedViewPref) { this.sharedViewPref = sharedViewPref; }
    public ViewPreferenceInfo getUnreadViewPref() { return unreadViewPref; }
    public void setUnreadViewPref(ViewPreferenceInfo unreadViewPref) { this.unreadViewPref = unreadViewPref; }
    public ViewPreferenceInfo getIncomingfilesViewPref() { return incomingfilesViewPref; }
    public void setIncomingfilesViewPref(ViewPreferenceInfo incomingfilesViewPref) { this.incomingfilesViewPref = incomingfilesViewPref; }
    public Links getWorkspaceLinks() { return workspaceLinks; }
    public void setWorkspaceLinks(Links workspaceLinks) { this.workspaceLinks = workspaceLinks; }
    public Links getPermissionsLinks() { return permissionsLinks; }
    public void setPermissionsLinks(Links permissionsLinks) { this.permissionsLinks = permissionsLinks; }
    public Links getFilesLinks() { return filesLinks; }
    public void setFilesLinks(Links filesLinks) { this.filesLinks = filesLinks; }
    public Links getFoldersLinks() { return foldersLinks; }
    public void setFoldersLinks(Links foldersLinks) { this.foldersLinks = foldersLinks; }
    public Links getSettingsLinks() { return settingsLinks; }
    public void setSettingsLinks(Links settingsLinks) { this.settingsLinks = settingsLinks; }
}
