package com.zoho.teamdrive.sdk.util;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.github.jasminb.jsonapi.Links;
import com.github.jasminb.jsonapi.annotations.*;
import java.util.*;
import com.zoho.teamdrive.sdk.model.*;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Capabilities {
    public Boolean canAddMember;
    public Boolean canAddMembers;
    public Boolean canCancelCheckout;
    public Boolean canCheckIn;
    public Boolean canCheckin;
    public Boolean canCheckout;
    public Boolean canCopy;
    public Boolean canCreateComment;
    public Boolean canCreateFiles;
    public Boolean canCreateGroup;
    public Boolean canCreatePublicWorkspace;
    public Boolean canCreateWorkspace;
    public Boolean canDelete;
    public Boolean canDiscardCheckout;
    public Boolean canDownload;
    public Boolean canEdit;
    public Boolean canEmailAttach;
    public Boolean canEmailattach;
    public Boolean canLabel;
    public Boolean canMove;
    public Boolean canPublish;
    public Boolean canRead;
    public Boolean canReadComment;
    public Boolean canRename;
    public Boolean canRestore;
    public Boolean canShare;
    public Boolean canTrash;
    public Boolean canUploadFiles;
    public Boolean canZip;

    public Boolean getCanAddMember() { return canAddMember; }
    public void setCanAddMember(Boolean canAddMember) { this.canAddMember = canAddMember; }
    public Boolean getCanAddMembers() { return canAddMembers; }
    public void setCanAddMembers(Boolean canAddMembers) { this.canAddMembers = canAddMembers; }
    public Boolean getCanCancelCheckout() { return canCancelCheckout; }
    public void setCanCancelCheckout(Boolean canCancelCheckout) { this.canCancelCheckout = canCancelCheckout; }
    public Boolean getCanCheckIn() { return canCheckIn; }
    public void setCanCheckIn(Boolean canCheckIn) { this.canCheckIn = canCheckIn; }
    public Boolean getCanCheckin() { return canCheckin; }
    public void setCanCheckin(Boolean canCheckin) { this.canCheckin = canCheckin; }
    public Boolean getCanCheckout() { return canCheckout; }
    public void setCanCheckout(Boolean canCheckout) { this.canCheckout = canCheckout; }
    public Boolean getCanCopy() { return canCopy; }
    public void setCanCopy(Boolean canCopy) { this.canCopy = canCopy; }
    public Boolean getCanCreateComment() { return canCreateComment; }
    public void setCanCreateComment(Boolean canCreateComment) { this.canCreateComment = canCreateComment; }
    public Boolean getCanCreateFiles() { return canCreateFiles; }
    public void setCanCreateFiles(Boolean canCreateFiles) { this.canCreateFiles = canCreateFiles; }
    public Boolean getCanCreateGroup() { return canCreateGroup; }
    public void setCanCreateGroup(Boolean canCreateGroup) { this.canCreateGroup = canCreateGroup; }
    public Boolean getCanCreatePublicWorkspace() { return canCreatePublicWorkspace; }
    public void setCanCreatePublicWorkspace(Boolean canCreatePublicWorkspace) { this.canCreatePublicWorkspace = canCreatePublicWorkspace; }
    public Boolean getCanCreateWorkspace() { return canCreateWorkspace; }
    public void setCanCreateWorkspace(Boolean canCreateWorkspace) { this.canCreateWorkspace = canCreateWorkspace; }
    public Boolean getCanDelete() { return canDelete; }
    public void setCanDelete(Boolean canDelete) { this.canDelete = canDelete; }
    public Boolean getCanDiscardCheckout() { return canDiscardCheckout; }
    public void setCanDiscardCheckout(Boolean canDiscardCheckout) { this.canDiscardCheckout = canDiscardCheckout; }
    public Boolean getCanDownload() { return canDownload; }
    public void setCanDownload(Boolean canDownload) { this.canDownload = canDownload; }
    public Boolean getCanEdit() { return canEdit; }
    public void setCanEdit(Boolean canEdit) { this.canEdit = canEdit; }
    public Boolean getCanEmailAttach() { return canEmailAttach; }
    public void setCanEmailAttach(Boolean canEmailAttach) { this.canEmailAttach = canEmailAttach; }
    public Boolean getCanEmailattach() { return canEmailattach; }
    public void setCanEmailattach(Boolean canEmailattach) { this.canEmailattach = canEmailattach; }
    public Boolean getCanLabel() { return canLabel; }
    public void setCanLabel(Boolean canLabel) { this.canLabel = canLabel; }
    public Boolean getCanMove() { return canMove; }
    public void setCanMove(Boolean canMove) { this.canMove = canMove; }
    public Boolean getCanPublish() { return canPublish; }
    public void setCanPublish(Boolean canPublish) { this.canPublish = canPublish; }
    public Boolean getCanRead() { return canRead; }
    public void setCanRead(Boolean canRead) { this.canRead = canRead; }
    public Boolean getCanReadComment() { return canReadComment; }
    public void setCanReadComment(Boolean canReadComment) { this.canReadComment = canReadComment; }
    public Boolean getCanRename() { return canRename; }
    public void setCanRename(Boolean canRename) { this.canRename = canRename; }
    public Boolean getCanRestore() { return canRestore; }
    public void setCanRestore(Boolean canRestore) { this.canRestore = canRestore; }
    public Boolean getCanShare() { return canShare; }
    public void setCanShare(Boolean canShare) { this.canShare = canShare; }
    public Boolean getCanTrash() { return canTrash; }
    public void setCanTrash(Boolean canTrash) { this.canTrash = canTrash; }
    public Boolean getCanUploadFiles() { return canUploadFiles; }
    public void setCanUploadFiles(Boolean canUploadFiles) { this.canUploadFiles = canUploadFiles; }
    public Boolean getCanZip() { return canZip; }
    public void setCanZip(Boolean canZip) { this.canZip = canZip; }
}
