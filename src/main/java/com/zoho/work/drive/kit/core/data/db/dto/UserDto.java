/*
 * Holds one user's record as a mutable bean with no logic of its own. It keeps profile and
 * settings values, per-listing view preferences, a capability object, a set of Links fields each
 * bound by annotation to a named JSON:API relationship, and one resource-level Links field. Data
 * enters through the setters, or through a JSON:API converter filling the annotated fields, and
 * leaves through the getters. Each getter returns its field as stored and each setter overwrites
 * it without checks, so no call order is needed. No member is synchronized, so an instance shared
 * across threads needs outside locking.
 */
package com.zoho.work.drive.kit.core.data.db.dto;

import com.github.jasminb.jsonapi.Links;
import com.github.jasminb.jsonapi.annotations.RelationshipLinks;
import com.zoho.teamdrive.sdk.util.Capabilities;
import com.zoho.teamdrive.sdk.util.ViewPreferenceInfo;

/**
 * With no declared constructor the class gets the implicit no-argument one, so a new instance has
 * every reference field null and the two primitive long fields at 0 until something sets them.
 */
public class UserDto {

    /**
     * The explicit null matches the default a field would get anyway, so an unset capability reads
     * as null exactly like the other reference fields.
     */
    private Capabilities capability = null;
    private String avatarUrl;
    private String categoryId;
    @RelationshipLinks("collaborators")
    private Links collaboratorsLinks;
    /**
     * Boxed Integer lets null stand for a count that was never supplied, which is distinct from a
     * supplied 0.
     */
    private Integer connectedDevices;
    @RelationshipLinks("contacts")
    private Links contactsLinks;
    @RelationshipLinks("currentuser")
    private Links currentusersLinks;
    @RelationshipLinks("devices")
    private Links devicesLinks;
    private String displayName;
    private String edition;
    private String emailId;
    @RelationshipLinks("enterprise")
    private Links enterpriseLinks;
    private String enterpriseZsoid;
    /**
     * A null Long here throws NullPointerException if it is unboxed, for example in date
     * arithmetic, so callers must test for null first.
     */
    private Long expiryDateInMillis;
    @RelationshipLinks("favoritedfiles")
    private Links favoritedLinks;
    /**
     * The five listing-specific view preferences and the general viewPref further down are
     * independent fields, and setting one never changes another.
     */
    private ViewPreferenceInfo favoritedfilesViewPref = null;
    private ViewPreferenceInfo filesViewPref = null;
    /**
     * The accessors for this field are getForceAdd and setForceAdd, so bean tools that map by
     * accessor see a property named forceAdd while tools that map by field see isForceAdd. The
     * same split holds for isNewuiEnable and isUnreadMyspace, but not for isMobileEnabled and
     * isSyncEnabled, whose accessors keep the is prefix.
     */
    private Boolean isForceAdd;
    @RelationshipLinks("groups")
    private Links groupsLinks;
    private Boolean hasMyfolder;
    private String id;
    @RelationshipLinks("incomingfolders")
    private Links incomingFolderLinks;
    @RelationshipLinks("incomingfiles")
    private Links incomingfilesLinks;
    private ViewPreferenceInfo incomingfilesViewPref = null;
    private Long invitedTime;
    private Boolean isMobileEnabled;
    /**
     * Unlike the other flags this one is a String, so callers must compare its text rather than
     * test it as a Boolean.
     */
    private String isPersonalExist;
    private Boolean isSyncEnabled;
    @RelationshipLinks("labeledfiles")
    private Links labeledFilesLinks;
    @RelationshipLinks("labels")
    private Links labelsLinks;
    /**
     * The string form and the millisecond form of the last login time are separate fields, and
     * nothing here keeps them in step: setting one leaves the other as it was.
     */
    private String lastLoginTime;
    /**
     * Being a primitive long, this reads 0 both when it was never set and when 0 was set, so the
     * two cases cannot be told apart.
     */
    private long lastLoginTimeInMillisecond;
    @RelationshipLinks("license")
    private Links licenseLinks;
    private Integer memberType;
    /**
     * This field is public, so code can read or write it directly without going through getStatus
     * or setStatus.
     */
    public String status;
    private Boolean isNewuiEnable;
    @RelationshipLinks("notifications")
    private Links notificationLinks;
    private Boolean notify;
    @RelationshipLinks("organization")
    private Links organizationLink;
    private ViewPreferenceInfo outgoingfilesViewPref = null;
    private String preferredTeamId;
    private String preferredView;
    @RelationshipLinks("privatespace")
    private Links privateSpaceLinks;
    @RelationshipLinks("recentfiles")
    private Links recentLinks;
    @RelationshipLinks("records")
    private Links recordsLinks;
    @RelationshipLinks("recordsuggestions")
    private Links recordsuggestionsLinks;
    private Boolean reinvite;
    private Integer roleId;
    private String sharedTo;
    @RelationshipLinks("teams")
    private Links teamLinks;
    private ViewPreferenceInfo trashedfilesViewPref = null;
    @RelationshipLinks("unreadfiles")
    private Links unreadLinks;
    /**
     * The count and the isUnreadMyspace flag are stored separately and neither is derived from the
     * other. A count of 3 can sit beside a null or false flag.
     */
    private long unreadCountMyspace;
    private Boolean isUnreadMyspace;
    /**
     * The annotation is written fully qualified because the imported Links class has the same
     * simple name. It marks the field that receives the resource's own links rather than a
     * relationship's links.
     */
    @com.github.jasminb.jsonapi.annotations.Links
    private Links userLinks;
    private Integer userType;
    private ViewPreferenceInfo viewPref;
    @RelationshipLinks("workspaces")
    private Links workspacesLinks;
    private String zuid;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * Getters for object fields return the stored reference itself, so changes a caller makes to a
     * returned Links, Capabilities or ViewPreferenceInfo object are seen through this instance
     * too.
     */
    public Capabilities getCapability() {
        return capability;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public Links getCollaboratorsLinks() {
        return collaboratorsLinks;
    }

    public Integer getConnectedDevices() {
        return connectedDevices;
    }

    public Links getContactsLinks() {
        return contactsLinks;
    }

    public Links getCurrentusersLinks() {
        return currentusersLinks;
    }

    public Links getDevicesLinks() {
        return devicesLinks;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEdition() {
        return edition;
    }

    public String getEmailId() {
        return emailId;
    }

    public Links getEnterpriseLinks() {
        return enterpriseLinks;
    }

    public String getEnterpriseZsoid() {
        return enterpriseZsoid;
    }

    public Long getExpiryDateInMillis() {
        return expiryDateInMillis;
    }

    public Links getFavoritedLinks() {
        return favoritedLinks;
    }

    public ViewPreferenceInfo getFavoritedfilesViewPref() {
        return favoritedfilesViewPref;
    }

    public ViewPreferenceInfo getFilesViewPref() {
        return filesViewPref;
    }

    /**
     * The result may be null, and using it directly in a condition such as if (dto.getForceAdd())
     * then throws NullPointerException on unboxing.
     */
    public Boolean getForceAdd() {
        return isForceAdd;
    }

    public Links getGroupsLinks() {
        return groupsLinks;
    }

    public Boolean getHasMyfolder() {
        return hasMyfolder;
    }

    public String getId() {
        return id;
    }

    public Links getIncomingFolderLinks() {
        return incomingFolderLinks;
    }

    public Links getIncomingfilesLinks() {
        return incomingfilesLinks;
    }

    public ViewPreferenceInfo getIncomingfilesViewPref() {
        return incomingfilesViewPref;
    }

    public Long getInvitedTime() {
        return invitedTime;
    }

    /**
     * The getIs prefix makes the bean property name isMobileEnabled, which matches the field name.
     */
    public Boolean getIsMobileEnabled() {
        return isMobileEnabled;
    }

    public String getIsPersonalExist() {
        return isPersonalExist;
    }

    public Boolean getIsSyncEnabled() {
        return isSyncEnabled;
    }

    public Links getLabeledFilesLinks() {
        return labeledFilesLinks;
    }

    public Links getLabelsLinks() {
        return labelsLinks;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    /**
     * Returns 0 when the value was never set, as the field notes above.
     */
    public long getLastLoginTimeInMillisecond() {
        return lastLoginTimeInMillisecond;
    }

    public Links getLicenseLinks() {
        return licenseLinks;
    }

    public Integer getMemberType() {
        return memberType;
    }

    public Boolean getNewuiEnable() {
        return isNewuiEnable;
    }

    public Links getNotificationLinks() {
        return notificationLinks;
    }

    public Boolean getNotify() {
        return notify;
    }

    public Links getOrganizationLink() {
        return organizationLink;
    }

    public ViewPreferenceInfo getOutgoingfilesViewPref() {
        return outgoingfilesViewPref;
    }

    public String getPreferredTeamId() {
        return preferredTeamId;
    }

    public String getPreferredView() {
        return preferredView;
    }

    public Links getPrivateSpaceLinks() {
        return privateSpaceLinks;
    }

    public Links getRecentLinks() {
        return recentLinks;
    }

    public Links getRecordsLinks() {
        return recordsLinks;
    }

    public Links getRecordsuggestionsLinks() {
        return recordsuggestionsLinks;
    }

    public Boolean getReinvite() {
        return reinvite;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public String getSharedTo() {
        return sharedTo;
    }

    /**
     * Returns whatever was last stored in the public field, whether through setStatus or by direct
     * assignment.
     */
    public String getStatus() {
        return status;
    }

    public Links getTeamLinks() {
        return teamLinks;
    }

    public ViewPreferenceInfo getTrashedfilesViewPref() {
        return trashedfilesViewPref;
    }

    /**
     * Like the login milliseconds, an unset count reads as 0.
     */
    public long getUnreadCountMyspace() {
        return unreadCountMyspace;
    }

    public Links getUnreadLinks() {
        return unreadLinks;
    }

    /**
     * May return null even when the unread count is above 0, since the two values are set
     * independently.
     */
    public Boolean getUnreadMyspace() {
        return isUnreadMyspace;
    }

    public Links getUserLinks() {
        return userLinks;
    }

    public Integer getUserType() {
        return userType;
    }

    public ViewPreferenceInfo getViewPref() {
        return viewPref;
    }

    public Links getWorkspacesLinks() {
        return workspacesLinks;
    }

    public String getZuid() {
        return zuid;
    }

    /**
     * Setters store the value as given, null included, with no validation, trimming or format
     * check.
     */
    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCapability(Capabilities capability) {
        this.capability = capability;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCollaboratorsLinks(Links collaboratorsLinks) {
        this.collaboratorsLinks = collaboratorsLinks;
    }

    public void setConnectedDevices(Integer connectedDevices) {
        this.connectedDevices = connectedDevices;
    }

    public void setContactsLinks(Links contactsLinks) {
        this.contactsLinks = contactsLinks;
    }

    public void setCurrentusersLinks(Links currentusersLinks) {
        this.currentusersLinks = currentusersLinks;
    }

    public void setDevicesLinks(Links devicesLinks) {
        this.devicesLinks = devicesLinks;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setEnterpriseLinks(Links enterpriseLinks) {
        this.enterpriseLinks = enterpriseLinks;
    }

    public void setEnterpriseZsoid(String enterpriseZsoid) {
        this.enterpriseZsoid = enterpriseZsoid;
    }

    public void setExpiryDateInMillis(Long expiryDateInMillis) {
        this.expiryDateInMillis = expiryDateInMillis;
    }

    public void setFavoritedLinks(Links favoritedLinks) {
        this.favoritedLinks = favoritedLinks;
    }

    public void setFavoritedfilesViewPref(ViewPreferenceInfo favoritedfilesViewPref) {
        this.favoritedfilesViewPref = favoritedfilesViewPref;
    }

    public void setFilesViewPref(ViewPreferenceInfo filesViewPref) {
        this.filesViewPref = filesViewPref;
    }

    /**
     * The parameter name differs from the field name, so the field is assigned without this. The
     * same applies to the other is-prefixed fields.
     */
    public void setForceAdd(Boolean forceAdd) {
        isForceAdd = forceAdd;
    }

    public void setGroupsLinks(Links groupsLinks) {
        this.groupsLinks = groupsLinks;
    }

    public void setHasMyfolder(Boolean hasMyfolder) {
        this.hasMyfolder = hasMyfolder;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncomingFolderLinks(Links incomingFolderLinks) {
        this.incomingFolderLinks = incomingFolderLinks;
    }

    public void setIncomingfilesLinks(Links incomingfilesLinks) {
        this.incomingfilesLinks = incomingfilesLinks;
    }

    public void setIncomingfilesViewPref(ViewPreferenceInfo incomingfilesViewPref) {
        this.incomingfilesViewPref = incomingfilesViewPref;
    }

    public void setInvitedTime(Long invitedTime) {
        this.invitedTime = invitedTime;
    }

    public void setIsMobileEnabled(Boolean mobileEnabled) {
        isMobileEnabled = mobileEnabled;
    }

    /**
     * Accepts any string. Nothing here restricts it to particular flag-like values.
     */
    public void setIsPersonalExist(String isPersonalExist) {
        this.isPersonalExist = isPersonalExist;
    }

    public void setIsSyncEnabled(Boolean syncEnabled) {
        isSyncEnabled = syncEnabled;
    }

    public void setLabeledFilesLinks(Links labeledFilesLinks) {
        this.labeledFilesLinks = labeledFilesLinks;
    }

    public void setLabelsLinks(Links labelsLinks) {
        this.labelsLinks = labelsLinks;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    /**
     * Does not touch lastLoginTime, so callers that keep both forms must set each one.
     */
    public void setLastLoginTimeInMillisecond(long lastLoginTimeInMillisecond) {
        this.lastLoginTimeInMillisecond = lastLoginTimeInMillisecond;
    }

    public void setLicenseLinks(Links licenseLinks) {
        this.licenseLinks = licenseLinks;
    }

    public void setMemberType(Integer memberType) {
        this.memberType = memberType;
    }

    public void setNewuiEnable(Boolean newuiEnable) {
        isNewuiEnable = newuiEnable;
    }

    public void setNotificationLinks(Links notificationLinks) {
        this.notificationLinks = notificationLinks;
    }

    public void setNotify(Boolean notify) {
        this.notify = notify;
    }

    public void setOrganizationLink(Links organizationLink) {
        this.organizationLink = organizationLink;
    }

    public void setOutgoingfilesViewPref(ViewPreferenceInfo outgoingfilesViewPref) {
        this.outgoingfilesViewPref = outgoingfilesViewPref;
    }

    public void setPreferredTeamId(String preferredTeamId) {
        this.preferredTeamId = preferredTeamId;
    }

    public void setPreferredView(String preferredView) {
        this.preferredView = preferredView;
    }

    public void setPrivateSpaceLinks(Links privateSpaceLinks) {
        this.privateSpaceLinks = privateSpaceLinks;
    }

    public void setRecentLinks(Links recentLinks) {
        this.recentLinks = recentLinks;
    }

    public void setRecordsLinks(Links recordsLinks) {
        this.recordsLinks = recordsLinks;
    }

    public void setRecordsuggestionsLinks(Links recordsuggestionsLinks) {
        this.recordsuggestionsLinks = recordsuggestionsLinks;
    }

    public void setReinvite(Boolean reinvite) {
        this.reinvite = reinvite;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public void setSharedTo(String sharedTo) {
        this.sharedTo = sharedTo;
    }

    /**
     * Has the same effect as assigning the public status field directly.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setTeamLinks(Links teamLinks) {
        this.teamLinks = teamLinks;
    }

    public void setTrashedfilesViewPref(ViewPreferenceInfo trashedfilesViewPref) {
        this.trashedfilesViewPref = trashedfilesViewPref;
    }

    /**
     * Does not update isUnreadMyspace, which has its own setter.
     */
    public void setUnreadCountMyspace(long unreadCountMyspace) {
        this.unreadCountMyspace = unreadCountMyspace;
    }

    public void setUnreadLinks(Links unreadLinks) {
        this.unreadLinks = unreadLinks;
    }

    /**
     * Changing this flag leaves unreadCountMyspace as it was.
     */
    public void setUnreadMyspace(Boolean unreadMyspace) {
        isUnreadMyspace = unreadMyspace;
    }

    public void setUserLinks(Links userLinks) {
        this.userLinks = userLinks;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    /**
     * Replaces only the general preference. The files, favorited, incoming, outgoing and trashed
     * preferences keep their own values.
     */
    public void setViewPref(ViewPreferenceInfo viewPref) {
        this.viewPref = viewPref;
    }

    public void setWorkspacesLinks(Links workspacesLinks) {
        this.workspacesLinks = workspacesLinks;
    }

    /**
     * Stores the zuid string as given, with no format check.
     */
    public void setZuid(String zuid) {
        this.zuid = zuid;
    }
}
