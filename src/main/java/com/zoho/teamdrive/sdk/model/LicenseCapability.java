package com.zoho.teamdrive.sdk.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.github.jasminb.jsonapi.Links;
import com.github.jasminb.jsonapi.annotations.*;
import java.util.*;
import com.zoho.teamdrive.sdk.util.*;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LicenseCapability {
    public Integer allowedStorage;
    public Boolean canBrowseTeamFolders;
    public Boolean canCreateTeamFolders;
    public Boolean canCreateZip;
    public Boolean canDoAdminGovernance;
    public Boolean canDoCustomBranding;
    public Boolean canDoSAML;
    public Boolean canEnableZohoDirectory;
    public Boolean canExtractZip;
    public Boolean canInviteUserToTeam;
    public Boolean canListTeamFolders;
    public Boolean canLockFile;
    public Boolean canShareLinkExternally;
    public Boolean canShareWithPasswordProtected;
    public Boolean canShowAdminChangeTfTypeSettings;
    public Boolean canShowAdminDiscoverableTeam;
    public Boolean canShowAdminTeamFolderTab;
    public Boolean canShowCustomFields;
    public Boolean canShowPendingInvitationStats;
    public Boolean canShowWorkFlow;
    public Boolean canUseDesktopSync;
    public Boolean canViewAdminConsole;
    public Boolean canViewAdminDashboard;
    public Boolean canViewAuditReports;
    public Boolean canViewFileAccessStats;
    public Boolean canViewFileActivity;
    public Boolean canViewGroups;
    public Boolean canViewTeamFolderActivity;
    public Boolean canViewUnreadNotifications;
    public Boolean canViewZipPreview;
    public Boolean canshareSubFolder;
    public Integer maxFileSizeForUpload;
    public Long maxFileSizeForUploadInBytes;

    public Integer getAllowedStorage() { return allowedStorage; }
    public void setAllowedStorage(Integer allowedStorage) { this.allowedStorage = allowedStorage; }
    public Boolean getCanBrowseTeamFolders() { return canBrowseTeamFolders; }
    public void setCanBrowseTeamFolders(Boolean canBrowseTeamFolders) { this.canBrowseTeamFolders = canBrowseTeamFolders; }
    public Boolean getCanCreateTeamFolders() { return canCreateTeamFolders; }
    public void setCanCreateTeamFolders(Boolean canCreateTeamFolders) { this.canCreateTeamFolders = canCreateTeamFolders; }
    public Boolean getCanCreateZip() { return canCreateZip; }
    public void setCanCreateZip(Boolean canCreateZip) { this.canCreateZip = canCreateZip; }
    public Boolean getCanDoAdminGovernance() { return canDoAdminGovernance; }
    public void setCanDoAdminGovernance(Boolean canDoAdminGovernance) { this.canDoAdminGovernance = canDoAdminGovernance; }
    public Boolean getCanDoCustomBranding() { return canDoCustomBranding; }
    public void setCanDoCustomBranding(Boolean canDoCustomBranding) { this.canDoCustomBranding = canDoCustomBranding; }
    public Boolean getCanDoSAML() { return canDoSAML; }
    public void setCanDoSAML(Boolean canDoSAML) { this.canDoSAML = canDoSAML; }
    public Boolean getCanEnableZohoDirectory() { return canEnableZohoDirectory; }
    public void setCanEnableZohoDirectory(Boolean canEnableZohoDirectory) { this.canEnableZohoDirectory = canEnableZohoDirectory; }
    public Boolean getCanExtractZip() { return canExtractZip; }
    public void setCanExtractZip(Boolean canExtractZip) { this.canExtractZip = canExtractZip; }
    public Boolean getCanInviteUserToTeam() { return canInviteUserToTeam; }
    public void setCanInviteUserToTeam(Boolean canInviteUserToTeam) { this.canInviteUserToTeam = canInviteUserToTeam; }
    public Boolean getCanListTeamFolders() { return canListTeamFolders; }
    public void setCanListTeamFolders(Boolean canListTeamFolders) { this.canListTeamFolders = canListTeamFolders; }
    public Boolean getCanLockFile() { return canLockFile; }
    public void setCanLockFile(Boolean canLockFile) { this.canLockFile = canLockFile; }
    public Boolean getCanShareLinkExternally() { return canShareLinkExternally; }
    public void setCanShareLinkExternally(Boolean canShareLinkExternally) { this.canShareLinkExternally = canShareLinkExternally; }
    public Boolean getCanShareWithPasswordProtected() { return canShareWithPasswordProtected; }
    public void setCanShareWithPasswordProtected(Boolean canShareWithPasswordProtected) { this.canShareWithPasswordProtected = canShareWithPasswordProtected; }
    public Boolean getCanShowAdminChangeTfTypeSettings() { return canShowAdminChangeTfTypeSettings; }
    public void setCanShowAdminChangeTfTypeSettings(Boolean canShowAdminChangeTfTypeSettings) { this.canShowAdminChangeTfTypeSettings = canShowAdminChangeTfTypeSettings; }
    public Boolean getCanShowAdminDiscoverableTeam() { return canShowAdminDiscoverableTeam; }
    public void setCanShowAdminDiscoverableTeam(Boolean canShowAdminDiscoverableTeam) { this.canShowAdminDiscoverableTeam = canShowAdminDiscoverableTeam; }
    public Boolean getCanShowAdminTeamFolderTab() { return canShowAdminTeamFolderTab; }
    public void setCanShowAdminTeamFolderTab(Boolean canShowAdminTeamFolderTab) { this.canShowAdminTeamFolderTab = canShowAdminTeamFolderTab; }
    public Boolean getCanShowCustomFields() { return canShowCustomFields; }
    public void setCanShowCustomFields(Boolean canShowCustomFields) { this.canShowCustomFields = canShowCustomFields; }
    public Boolean getCanShowPendingInvitationStats() { return canShowPendingInvitationStats; }
    public void setCanShowPendingInvitationStats(Boolean canShowPendingInvitationStats) { this.canShowPendingInvitationStats = canShowPendingInvitationStats; }
    public Boolean getCanShowWorkFlow() { return canShowWorkFlow; }
    public void setCanShowWorkFlow(Boolean canShowWorkFlow) { this.canShowWorkFlow = canShowWorkFlow; }
    public Boolean getCanUseDesktopSync() { return canUseDesktopSync; }
    public void setCanUseDesktopSync(Boolean canUseDesktopSync) { this.canUseDesktopSync = canUseDesktopSync; }
    public Boolean getCanViewAdminConsole() { return canViewAdminConsole; }
    public void setCanViewAdminConsole(Boolean canViewAdminConsole) { this.canViewAdminConsole = canViewAdminConsole; }
    public Boolean getCanViewAdminDashboard() { return canViewAdminDashboard; }
    public void setCanViewAdminDashboard(Boolean canViewAdminDashboard) { this.canViewAdminDashboard = canViewAdminDashboard; }
    public Boolean getCanViewAuditReports() { return canViewAuditReports; }
    public void setCanViewAuditReports(Boolean canViewAuditReports) { this.canViewAuditReports = canViewAuditReports; }
    public Boolean getCanViewFileAccessStats() { return canViewFileAccessStats; }
    public void setCanViewFileAccessStats(Boolean canViewFileAccessStats) { this.canViewFileAccessStats = canViewFileAccessStats; }
    public Boolean getCanViewFileActivity() { return canViewFileActivity; }
    public void setCanViewFileActivity(Boolean canViewFileActivity) { this.canViewFileActivity = canViewFileActivity; }
    public Boolean getCanViewGroups() { return canViewGroups; }
    public void setCanViewGroups(Boolean canViewGroups) { this.canViewGroups = canViewGroups; }
    public Boolean getCanViewTeamFolderActivity() { return canViewTeamFolderActivity; }
    public void setCanViewTeamFolderActivity(Boolean canViewTeamFolderActivity) { this.canViewTeamFolderActivity = canViewTeamFolderActivity; }
    public Boolean getCanViewUnreadNotifications() { return canViewUnreadNotifications; }
    public void setCanViewUnreadNotifications(Boolean canViewUnreadNotifications) { this.canViewUnreadNotifications = canViewUnreadNotifications; }
    public Boolean getCanViewZipPreview() { return canViewZipPreview; }
    public void setCanViewZipPreview(Boolean canViewZipPreview) { this.canViewZipPreview = canViewZipPreview; }
    public Boolean getCanshareSubFolder() { return canshareSubFolder; }
    public void setCanshareSubFolder(Boolean canshareSubFolder) { this.canshareSubFolder = canshareSubFolder; }
    public Integer getMaxFileSizeForUpload() { return maxFileSizeForUpload; }
    public void setMaxFileSizeForUpload(Integer maxFileSizeForUpload) { this.maxFileSizeForUpload = maxFileSizeForUpload; }
    public Long getMaxFileSizeForUploadInBytes() { return maxFileSizeForUploadInBytes; }
    public void setMaxFileSizeForUploadInBytes(Long maxFileSizeForUploadInBytes) { this.maxFileSizeForUploadInBytes = maxFileSizeForUploadInBytes; }
}
