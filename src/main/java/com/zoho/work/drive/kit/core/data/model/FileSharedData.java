package com.zoho.work.drive.kit.core.data.model;

import com.zoho.teamdrive.sdk.model.Link;
import com.zoho.teamdrive.sdk.model.Permission;
import com.zoho.teamdrive.sdk.util.ResourceShareInfo;

/**
 * One row of the share screen's list. listChildType tells which: 0 the team folder the file is in
 * (sharedMeta*), 1 a member's permission, 2 a shared link; resourceShareInfo is set for a row of a
 * parent folder's sharing, and publicSharedByParent when the share comes from a parent folder.
 */
public class FileSharedData {
    private int listChildType;
    private Permission permission;
    private Link externalLink;
    private String sharedLink;
    private ResourceShareInfo resourceShareInfo;
    private boolean publicSharedByParent;
    private String sharedMetaId;
    private String sharedMetaResourceType;
    private String sharedMetaResourceName;
    private Integer sharedMetaCollaboratorsCount;

    public int getListChildType() { return listChildType; }
    public void setListChildType(int listChildType) { this.listChildType = listChildType; }
    public Permission getPermission() { return permission; }
    public void setPermission(Permission permission) { this.permission = permission; }
    public Link getExternalLink() { return externalLink; }
    public void setExternalLink(Link externalLink) { this.externalLink = externalLink; }
    public String getSharedLink() { return sharedLink; }
    public void setSharedLink(String sharedLink) { this.sharedLink = sharedLink; }
    public ResourceShareInfo getResourceShareInfo() { return resourceShareInfo; }
    public void setResourceShareInfo(ResourceShareInfo resourceShareInfo) { this.resourceShareInfo = resourceShareInfo; }
    public boolean isPublicSharedByParent() { return publicSharedByParent; }
    public void setPublicSharedByParent(boolean publicSharedByParent) { this.publicSharedByParent = publicSharedByParent; }
    public String getSharedMetaId() { return sharedMetaId; }
    public void setSharedMetaId(String sharedMetaId) { this.sharedMetaId = sharedMetaId; }
    public String getSharedMetaResourceType() { return sharedMetaResourceType; }
    public void setSharedMetaResourceType(String sharedMetaResourceType) { this.sharedMetaResourceType = sharedMetaResourceType; }
    public String getSharedMetaResourceName() { return sharedMetaResourceName; }
    public void setSharedMetaResourceName(String sharedMetaResourceName) { this.sharedMetaResourceName = sharedMetaResourceName; }
    public Integer getSharedMetaCollaboratorsCount() { return sharedMetaCollaboratorsCount; }
    public void setSharedMetaCollaboratorsCount(Integer sharedMetaCollaboratorsCount) { this.sharedMetaCollaboratorsCount = sharedMetaCollaboratorsCount; }
}
