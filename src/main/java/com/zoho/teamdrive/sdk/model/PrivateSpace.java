package com.zoho.teamdrive.sdk.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.github.jasminb.jsonapi.Links;
import com.github.jasminb.jsonapi.annotations.*;
import java.util.*;
import com.zoho.teamdrive.sdk.util.*;

@JsonIgnoreProperties(ignoreUnknown = true)
@Type("privatespace")
public class PrivateSpace extends BaseModel {
    @Id
    public String privatespaceId;
    public String zuid;
    public Boolean isUnreadMyspace;
    public Integer unreadCountMyspace;
    public ViewPreferenceInfo viewPref;
    public ViewPreferenceInfo filesViewPref;
    public ViewPreferenceInfo incomingfilesViewPref;
    public ViewPreferenceInfo outgoingfilesViewPref;
    public ViewPreferenceInfo trashedfilesViewPref;
    // the JSON:API relationships of the space; the converter fills a relationship's links only beside its field
    @Relationship("files")
    public List<Files> files;
    @Relationship("folders")
    public List<Files> folders;
    @Relationship("incomingfiles")
    public List<Files> incomingfiles;
    @Relationship("incomingfolders")
    public List<Files> incomingfolders;
    @Relationship("outgoingfiles")
    public List<Files> outgoingfiles;
    @Relationship("trashedfiles")
    public List<Files> trashedfiles;
    @RelationshipLinks("files")
    public Links filesLinks;
    @RelationshipLinks("folders")
    public Links foldersLinks;
    @RelationshipLinks("incomingfiles")
    public Links incomingfilesLinks;
    @RelationshipLinks("incomingfolders")
    public Links incomingFolderLinks;
    @RelationshipLinks("outgoingfiles")
    public Links outgoingLinks;
    @RelationshipLinks("trashedfiles")
    public Links trashedLinks;

    public String getPrivatespaceId() { return privatespaceId; }
    public void setPrivatespaceId(String privatespaceId) { this.privatespaceId = privatespaceId; }
    public String getZuid() { return zuid; }
    public void setZuid(String zuid) { this.zuid = zuid; }
    public Boolean getIsUnreadMyspace() { return isUnreadMyspace; }
    public void setIsUnreadMyspace(Boolean isUnreadMyspace) { this.isUnreadMyspace = isUnreadMyspace; }
    public Integer getUnreadCountMyspace() { return unreadCountMyspace; }
    public void setUnreadCountMyspace(Integer unreadCountMyspace) { this.unreadCountMyspace = unreadCountMyspace; }
    public ViewPreferenceInfo getViewPref() { return viewPref; }
    public void setViewPref(ViewPreferenceInfo viewPref) { this.viewPref = viewPref; }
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
}
