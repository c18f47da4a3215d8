/*
 * Holds one workspace's attributes and the links the server sends for it. These are filled in by
 * the JSON:API converter and Jackson, or by callers through the setters. Every method is a plain
 * getter or setter over a single field, with no checks, conversions or defaults beyond Java's own,
 * so no order of calls is required and a repeated set keeps the last value. Link fields are bound
 * by the converter's annotations, two counters are kept out of JSON, and the remaining fields
 * carry names, identifiers, flags, timestamps, capabilities and view preferences.
 */
package com.zoho.work.drive.kit.core.data.db.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.github.jasminb.jsonapi.annotations.RelationshipLinks;
import com.zoho.teamdrive.sdk.util.Capabilities;
import com.zoho.teamdrive.sdk.util.ViewPreferenceInfo;

/**
 * There is no explicit constructor, so the implicit public no-argument one is the only way to
 * create an instance, after which every field must be filled separately.
 */
public class WorkspaceDto
{



    @com.github.jasminb.jsonapi.annotations.Links
    private com.github.jasminb.jsonapi.Links workspaceLinks;

    @RelationshipLinks("links")
    private com.github.jasminb.jsonapi.Links linksoflinks;

    @RelationshipLinks("settings")
    private com.github.jasminb.jsonapi.Links settingsLinks;



    /**
     * The quoted key entity differs from the field name, so a renamed field keeps working only
     * while the annotation string is unchanged.
     */
    @RelationshipLinks("entity")
    private com.github.jasminb.jsonapi.Links appEntityLinks;



    @RelationshipLinks("deletedfiles")
    private com.github.jasminb.jsonapi.Links deletedFilesLinks;

    @RelationshipLinks("copy")
    private com.github.jasminb.jsonapi.Links copyLinks;



    @RelationshipLinks("mydrafts")
    private com.github.jasminb.jsonapi.Links mydraftsLinks;



    @RelationshipLinks("trashedfiles")
    private com.github.jasminb.jsonapi.Links trashedfilesLinks;

    @RelationshipLinks("timeline")
    private com.github.jasminb.jsonapi.Links timelineLinks;



    @RelationshipLinks("incomingfiles")
    private com.github.jasminb.jsonapi.Links incomingfileslinks;



    @RelationshipLinks("outgoingfiles")
    private com.github.jasminb.jsonapi.Links outgoingfileslinks;

    @RelationshipLinks("incomingfolders")
    private com.github.jasminb.jsonapi.Links incomingfoldersLinks;

   /**
    * The files and folders link fields, like the incoming and outgoing ones above, have their
    * setters grouped first and their getters further down, but each pair reads and writes only its
    * own field.
    */
   @RelationshipLinks("files")
    private com.github.jasminb.jsonapi.Links  filesLinks;

    @RelationshipLinks("folders")
    private com.github.jasminb.jsonapi.Links  foldersLinks;

    @RelationshipLinks("unreadfiles")
    private com.github.jasminb.jsonapi.Links unreadfilesLinks;

    @RelationshipLinks("permissions")
    private com.github.jasminb.jsonapi.Links permissionsLinks;





    @JsonIgnore
    private int status;
    /**
     * Also excluded from JSON; as a primitive long it reads 0, never null, when unset, unlike the
     * boxed fields below.
     */
    @JsonIgnore
    private long groupsCount;



    /**
     * Times and IDs are kept as the strings received, with no parsing; the numeric forms of the
     * two times live in the separate millisecond fields at the end of the class.
     */
    private String createdTime;
    private String lastAccessedTime;
    private String createdBy;
    private String lastAccessedBy;
    private String createdByZuid;
    private String workspaceId;
    /**
     * unreadCount is a String, not a number, so any caller doing arithmetic on it must parse it
     * and cope with null or non-numeric text itself.
     */
    private String unreadCount;
    private String resourceId;
    private String parentId;


    /**
     * Boxed Integer lets roleId and collaboratorsCount be null when no value was supplied, which a
     * primitive int could not express.
     */
    private Integer roleId;
    private Integer collaboratorsCount;




    /**
     * isPublicWithinTeam and isPartof are public as well as having accessors, so they can be read
     * or written directly without the getter and setter.
     */
    public Boolean isPublicWithinTeam;
    private Boolean isCurrentUserAdmin;
    public Boolean isPartof;
    /**
     * The accessor drops the is prefix of the field name; setPublicWithinTeam further down writes
     * the same field.
     */
    public Boolean getPublicWithinTeam()
    {
        return isPublicWithinTeam;
    }


    /**
     * Returns the boxed flag, which may be null; unboxing it into a boolean without a null check
     * throws NullPointerException.
     */
    public Boolean getUnread() {
        return isUnread;
    }

    private Boolean isUnread;
    /**
     * isDefault and isBuiltIn start null, so a workspace never given these values reports neither
     * true nor false.
     */
    private Boolean isDefault;
    private Boolean isBuiltIn;




private Boolean isShareAllowed;


    /**
     * Setting a link field replaces the whole Links object; nothing is merged with links bound
     * earlier.
     */
    public  void setIncomingfileslinks(com.github.jasminb.jsonapi.Links incomingfileslinks)
    {
        this.incomingfileslinks = incomingfileslinks;
    }

    public  void setOutgoingfileslinks(com.github.jasminb.jsonapi.Links outgoingfileslinks)
    {
        this.outgoingfileslinks = outgoingfileslinks;
    }

    public  void setFilesLinks(com.github.jasminb.jsonapi.Links filesLinks)
    {
        this.filesLinks = filesLinks;
    }

    public  void setFoldersLinks(com.github.jasminb.jsonapi.Links foldersLinks)
    {
        this.foldersLinks = foldersLinks;
    }

    public  void setIncomingfoldersLinks(com.github.jasminb.jsonapi.Links incomingfoldersLinks)
    {
        this.incomingfoldersLinks = incomingfoldersLinks;
    }


    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setLastAccessedTime(String lastAccessedTime) {
        this.lastAccessedTime = lastAccessedTime;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedByZuid(String createdByZuid) {
        this.createdByZuid = createdByZuid;
    }

    public void setLastAccessedBy(String lastAccessedBy) {
        this.lastAccessedBy = lastAccessedBy;
    }

    public void setWorkspaceId(String workspaceId) {
        this.workspaceId = workspaceId;
    }

    /**
     * Writes the public description field declared further down, the same one getDescription
     * reads.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public void setUnreadCount(String unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPublicWithinTeam(Boolean publicWithinTeam) {
        isPublicWithinTeam = publicWithinTeam;
    }

    public void setUnread(Boolean unread) {
        isUnread = unread;
    }


    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }


    public void setCollaboratorsCount(Integer collaboratorsCount) {
        this.collaboratorsCount = collaboratorsCount;
    }


    public void setCurrentUserAdmin(Boolean currentUserAdmin) {
        isCurrentUserAdmin = currentUserAdmin;
    }

    public void setShareAllowed(Boolean shareAllowed) {
        isShareAllowed = shareAllowed;
    }

    public void setDefault(Boolean aDefault) {
        isDefault = aDefault;
    }

    public void setBuiltIn(Boolean builtIn) {
        isBuiltIn = builtIn;
    }

    /**
     * Writes the public name field; direct assignment to that field bypasses this setter with the
     * same effect.
     */
    public void setName(String name) {
        this.name = name;
    }


    public String getCreatedTime() {
        return createdTime;
    }

    public String getLastAccessedTime() {
        return lastAccessedTime;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedByZuid() {
        return createdByZuid;
    }

    public String getLastAccessedBy() {
        return lastAccessedBy;
    }

    public String getWorkspaceId() {
        return workspaceId;
    }

    public String getDescription() {
        return description;
    }

    public String getUnreadCount() {
        return unreadCount;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getParentId() {
        return parentId;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public Integer getCollaboratorsCount() {
        return collaboratorsCount;
    }

    public Boolean getCurrentUserAdmin() {
        return isCurrentUserAdmin;
    }

    public Boolean getShareAllowed() {
        return isShareAllowed;
    }

    public Boolean getDefault() {
        return isDefault;
    }

    public Boolean getBuiltIn() {
        return isBuiltIn;
    }

    public String getName() {
        return name;
    }

    /**
     * name and description are public and declared after their accessors; field order has no
     * effect in Java, and both start null.
     */
    public String name;

    public String description;






    public Boolean getPartof() {
        return isPartof;
    }

    public void setPartof(Boolean partof) {
        isPartof = partof;
    }

    /**
     * Returns the ignored counter, which is 0 unless setGroupsCount was called.
     */
    public long getGroupsCount() {
        return groupsCount;
    }

    public void setGroupsCount(long groupsCount) {
        this.groupsCount = groupsCount;
    }


    public com.github.jasminb.jsonapi.Links  getDeletedFilesLinks() {
        return deletedFilesLinks;
    }
    public void setDeletedFilesLinks(com.github.jasminb.jsonapi.Links  deletedFilesLinks) {
        this.deletedFilesLinks = deletedFilesLinks;
    }

    public com.github.jasminb.jsonapi.Links getCopyLinks() {
        return copyLinks;
    }

    public void setCopyLinks(com.github.jasminb.jsonapi.Links copyLinks) {
        this.copyLinks = copyLinks;
    }




    public com.github.jasminb.jsonapi.Links  getMydraftsLinks() {
        return mydraftsLinks;
    }
    public void setMydraftsLinks(com.github.jasminb.jsonapi.Links  mydraftsLinks) {
        this.mydraftsLinks = mydraftsLinks;
    }


    public com.github.jasminb.jsonapi.Links getTrashedfilesLinks() {
        return trashedfilesLinks;
    }

    public void setTrashedfilesLinks(com.github.jasminb.jsonapi.Links trashedfilesLinks) {
        this.trashedfilesLinks = trashedfilesLinks;
    }

    public com.github.jasminb.jsonapi.Links getTimelineLinks() {
        return timelineLinks;
    }

    public void setTimelineLinks(com.github.jasminb.jsonapi.Links timelineLinks) {
        this.timelineLinks = timelineLinks;
    }

    public com.github.jasminb.jsonapi.Links  getIncomingfileslinks() {
        return incomingfileslinks;
    }

    public com.github.jasminb.jsonapi.Links  getOutgoingfileslinks() {
        return outgoingfileslinks;
    }

    public com.github.jasminb.jsonapi.Links getIncomingfoldersLinks() {
        return incomingfoldersLinks;
    }

    public com.github.jasminb.jsonapi.Links getUnreadfilesLinks() {
        return unreadfilesLinks;
    }

    public void setUnreadfilesLinks(com.github.jasminb.jsonapi.Links unreadfilesLinks) {
        this.unreadfilesLinks = unreadfilesLinks;
    }

    public com.github.jasminb.jsonapi.Links getFilesLinks() {
        return filesLinks;
    }

    public com.github.jasminb.jsonapi.Links getFoldersLinks() {
        return foldersLinks;
    }

    public com.github.jasminb.jsonapi.Links getPermissionsLinks() {
        return permissionsLinks;
    }

    public void setPermissionsLinks(com.github.jasminb.jsonapi.Links permissionsLinks) {
        this.permissionsLinks = permissionsLinks;
    }

    public com.github.jasminb.jsonapi.Links getWorkspaceLinks() {
        return workspaceLinks;
    }

    public void setWorkspaceLinks(com.github.jasminb.jsonapi.Links workspaceLinks) {
        this.workspaceLinks = workspaceLinks;
    }


    public com.github.jasminb.jsonapi.Links  getLinksoflinks() {
        return linksoflinks;
    }

    public void setLinksoflinks(com.github.jasminb.jsonapi.Links  linksoflinks) {
        this.linksoflinks = linksoflinks;
    }


    public com.github.jasminb.jsonapi.Links  getSettingsLinks() {
        return settingsLinks;
    }

    public void setSettingsLinks(com.github.jasminb.jsonapi.Links  settingsLinks) {
        this.settingsLinks = settingsLinks;
    }



    public com.github.jasminb.jsonapi.Links getAppEntityLinks() {
        return appEntityLinks;
    }

    public void setAppEntityLinks(com.github.jasminb.jsonapi.Links appEntityLinks) {
        this.appEntityLinks = appEntityLinks;
    }



    /**
     * Backed by isOrgTeamFolder, declared just below; like the other boxed flags it is null until
     * set.
     */
    public Boolean getOrgTeamFolder() {
        return isOrgTeamFolder;
    }

    public void setOrgTeamFolder(Boolean orgTeamFolder) {
        isOrgTeamFolder = orgTeamFolder;
    }

    private Boolean isOrgTeamFolder;


    public Capabilities getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(Capabilities capabilities) {
        this.capabilities = capabilities;
    }

    /**
     * The explicit null matches the default every object field gets, so getCapabilities returns
     * null until setCapabilities or deserialization supplies a value.
     */
    private Capabilities  capabilities = null;


    public ViewPreferenceInfo getFilesViewPref() {
        return filesViewPref;
    }

    public ViewPreferenceInfo getSharedViewPref() {
        return sharedViewPref;
    }

    public ViewPreferenceInfo getIncomingfilesViewPref() {
        return incomingfilesViewPref;
    }

    public ViewPreferenceInfo getUnreadViewPref() {
        return unreadViewPref;
    }

    public void setFilesViewPref(ViewPreferenceInfo filesViewPref) {
        this.filesViewPref = filesViewPref;
    }

    public void setSharedViewPref(ViewPreferenceInfo sharedViewPref) {
        this.sharedViewPref = sharedViewPref;
    }

    public void setIncomingfilesViewPref(ViewPreferenceInfo incomingfilesViewPref) {
        this.incomingfilesViewPref = incomingfilesViewPref;
    }

    public void setUnreadViewPref(ViewPreferenceInfo unreadViewPref) {
        this.unreadViewPref = unreadViewPref;
    }

    /**
     * Four separate view-preference slots, each read and written only by its own accessor pair,
     * with no fallback from one to another when one is null.
     */
    private ViewPreferenceInfo filesViewPref;

    private ViewPreferenceInfo sharedViewPref;

    private ViewPreferenceInfo incomingfilesViewPref ;

    private ViewPreferenceInfo unreadViewPref ;


    /**
     * The only writer of status in this class, since JSON never fills it.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The millisecond times are set independently of the string forms; neither setter updates the
     * other representation, so the two can disagree if only one of them is set.
     */
    public void setCreatedTimeInMilliseconds(Long createdTimeInMilliseconds) {
        this.createdTimeInMilliseconds = createdTimeInMilliseconds;
    }

    public void setLastAccessedTimeInMilliseconds(Long lastAccessedTimeInMilliseconds) {
        this.lastAccessedTimeInMilliseconds = lastAccessedTimeInMilliseconds;
    }

    public Long getCreatedTimeInMilliseconds() {
        return createdTimeInMilliseconds;
    }

    public Long getLastAccessedTimeInMilliseconds() {
        return lastAccessedTimeInMilliseconds;
    }

    private Long createdTimeInMilliseconds;
    private Long lastAccessedTimeInMilliseconds;
}
