package com.zoho.work.drive.kit.core.data.db.dto;

import com.github.jasminb.jsonapi.Links;
import com.zoho.teamdrive.sdk.util.ViewPreferenceInfo;

/**
 * A row of privateSpaceInfo (the signed-in user's own space), in the column order of the table.
 */
public class PrivateSpaceDto {
    private String privatespaceId;
    private String zuid;
    private boolean isUnreadMyspace;
    private long unreadCountMyspace;
    private ViewPreferenceInfo filesViewPref;
    private ViewPreferenceInfo incomingfilesViewPref;
    private ViewPreferenceInfo outgoingfilesViewPref;
    private ViewPreferenceInfo trashedfilesViewPref;
    private Links filesLinks;
    private Links foldersLinks;
    private Links incomingfilesLinks;
    private Links incomingFolderLinks;
    private Links outgoingLinks;
    private Links trashedLinks;
    private ViewPreferenceInfo viewPref;

    public PrivateSpaceDto() {
    }

    public PrivateSpaceDto(String privatespaceId, String zuid, boolean isUnreadMyspace, long unreadCountMyspace, ViewPreferenceInfo filesViewPref, ViewPreferenceInfo incomingfilesViewPref, ViewPreferenceInfo outgoingfilesViewPref, ViewPreferenceInfo trashedfilesViewPref, Links filesLinks, Links foldersLinks, Links incomingfilesLinks, Links incomingFolderLinks, Links outgoingLinks, Links trashedLinks, ViewPreferenceInfo viewPref) {
        this.privatespaceId = privatespaceId;
        this.zuid = zuid;
        this.isUnreadMyspace = isUnreadMyspace;
        this.unreadCountMyspace = unreadCountMyspace;
        this.filesViewPref = filesViewPref;
        this.incomingfilesViewPref = incomingfilesViewPref;
        this.outgoingfilesViewPref = outgoingfilesViewPref;
        this.trashedfilesViewPref = trashedfilesViewPref;
        this.filesLinks = filesLinks;
        this.foldersLinks = foldersLinks;
        this.incomingfilesLinks = incomingfilesLinks;
        this.incomingFolderLinks = incomingFolderLinks;
        this.outgoingLinks = outgoingLinks;
        this.trashedLinks = trashedLinks;
        this.viewPref = viewPref;
    }

    public String getPrivatespaceId() { return privatespaceId; }
    public void setPrivatespaceId(String privatespaceId) { this.privatespaceId = privatespaceId; }
    public String getZuid() { return zuid; }
    public void setZuid(String zuid) { this.zuid = zuid; }
    public boolean isUnreadMyspace() { return isUnreadMyspace; }
    public void setUnreadMyspace(boolean isUnreadMyspace) { this.isUnreadMyspace = isUnreadMyspace; }
    public long getUnreadCountMyspace() { return unreadCountMyspace; }
    public void setUnreadCountMyspace(long unreadCountMyspace) { this.unreadCountMyspace = unreadCountMyspace; }
    public ViewPreferenceInfo getFilesViewPref() { return filesViewPref; }
    public void setFilesViewPref(ViewPreferenceInfo filesViewPref) { this.filesViewPref = filesViewPref; }
    public ViewPreferenceInfo getIncomingfilesViewPref() { return incomingfilesViewPref; }
    public void setIncomingfilesViewPref(ViewPreferenceInfo incomingfilesViewPref) { this.incomingfilesViewPref = incomingfilesViewPref; }
    public ViewPreferenceInfo getOutgoingfilesViewPref() { return outgoingfilesViewPref; }
    public void setOutgoingfilesViewPref(ViewPreferenceInfo outgoingfilesViewPref) { this.outgoingfilesViewPref = outgoingfilesViewPref; }
    public ViewPreferenceInfo getTrashedfilesViewPref() { return trashedfilesViewPref; }
    public void setTrashedfilesViewPref(ViewPreferenceInfo trashedfilesViewPref) { this.trashedfilesViewPref = trashedfilesViewPref; }
    public Links getFilesLinks() { return filesLinks; }
    public void setFilesLinks(Links filesLinks) { this.filesLinks = filesLinks; }
    public Links getFoldersLinks() { return foldersLinks; }
    public void setFoldersLinks(Links foldersLinks) { this.foldersLinks = foldersLinks; }
    public Links getIncomingfilesLinks() { return incomingfilesLinks; }
    public void setIncomingfilesLinks(Links incomingfilesLinks) { this.incomingfilesLinks = incomingfilesLinks; }
    public Links getIncomingFolderLinks() { return incomingFolderLinks; }
    public void setIncomingFolderLinks(Links incomingFolderLinks) { this.incomingFolderLinks = incomingFolderLinks; }
    public Links getOutgoingLinks() { return outgoingLinks; }
    public void setOutgoingLinks(Links outgoingLinks) { this.outgoingLinks = outgoingLinks; }
    public Links getTrashedLinks() { return trashedLinks; }
    public void setTrashedLinks(Links trashedLinks) { this.trashedLinks = trashedLinks; }
    public ViewPreferenceInfo getViewPref() { return viewPref; }
    public void setViewPref(ViewPreferenceInfo viewPref) { this.viewPref = viewPref; }
}
