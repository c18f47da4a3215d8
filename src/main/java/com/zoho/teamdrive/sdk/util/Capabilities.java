package com.zoho.teamdrive.sdk.util;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.github.jasminb.jsonapi.Links;
import com.github.jasminb.jsonapi.annotations.*;
import java.util.*;
import com.zoho.teamdrive.sdk.model.*;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Capabilities {
    public boolean canAddMember;
    public boolean canAddMembers;
    public boolean canCancelCheckout;
    public boolean canCheckIn;
    public boolean canCheckin;
    public boolean canCheckout;
    public boolean canCopy;
    public boolean canCreateComment;
    public boolean canCreateFiles;
    public boolean canCreateGroup;
    public boolean canCreatePublicWorkspace;
    public boolean canCreateWorkspace;
    public boolean canDelete;
    public boolean canDiscardCheckout;
    public boolean canDownload;
    public boolean canEdit;
    public boolean canEmailAttach;
    public boolean canEmailattach;
    public boolean canLabel;
    public boolean canMove;
    public boolean canPublish;
    public boolean canRead;
    public boolean canReadComment;
    public boolean canRename;
    public boolean canRestore;
    public boolean canShare;
    public boolean canTrash;
    public boolean canUploadFiles;
    public boolean canZip;

    public boolean getCanAddMember() { return canAddMember; }
    public void setCanAddMember(boolean canAddMember) { this.canAddMember = canAddMember; }
    public boolean getCanAddMembers() { return canAddMembers; }
    public void setCanAddMembers(boolean canAddMembers) { this.canAddMembers = canAddMembers; }
    public boolean getCanCancelCheckout() { return canCancelCheckout; }
    public void setCanCancelCheckout(boolean canCancelCheckout) { this.canCancelCheckout = canCancelCheckout; }
    public boolean getCanCheckIn() { return canCheckIn; }
    public void setCanCheckIn(boolean canCheckIn) { this.canCheckIn = canCheckIn; }
    public boolean getCanCheckin() { return canCheckin; }
    public void setCanCheckin(boolean canCheckin) { this.canCheckin = canCheckin; }
    public boolean getCanCheckout() { return canCheckout; }
    public void setCanCheckout(boolean canCheckout) { this.canCheckout = canCheckout; }
    public boolean getCanCopy() { return canCopy; }
    public void setCanCopy(boolean canCopy) { this.canCopy = canCopy; }
    public boolean getCanCreateComment() { return canCreateComment; }
    public void setCanCreateComment(boolean canCreateComment) { this.canCreateComment = canCreateComment; }
    public boolean getCanCreateFiles() { return canCreateFiles; }
    public void setCanCreateFiles(boolean canCreateFiles) { this.canCreateFiles = canCreateFiles; }
    public boolean getCanCreateGroup() { return canCreateGroup; }
    public void setCanCreateGroup(boolean canCreateGroup) { this.canCreateGroup = canCreateGroup; }
    public boolean getCanCreatePublicWorkspace() { return canCreatePublicWorkspace; }
    public void setCanCreatePublicWorkspace(boolean canCreatePublicWorkspace) { this.canCreatePublicWorkspace = canCreatePublicWorkspace; }
    public boolean getCanCreateWorkspace() { return canCreateWorkspace; }
    public void setCanCreateWorkspace(boolean canCreateWorkspace) { this.canCreateWorkspace = canCreateWorkspace; }
    public boolean getCanDelete() { return canDelete; }
    public void setCanDelete(boolean canDelete) { this.canDelete = canDelete; }
    public boolean getCanDiscardCheckout() { return canDiscardCheckout; }
    public void setCanDiscardCheckout(boolean canDiscardCheckout) { this.canDiscardCheckout = canDiscardCheckout; }
    public boolean getCanDownload() { return canDownload; }
    public void setCanDownload(boolean canDownload) { this.canDownload = canDownload; }
    public boolean getCanEdit() { return canEdit; }
    public void setCanEdit(boolean canEdit) { this.canEdit = canEdit; }
    public boolean getCanEmailAttach() { return canEmailAttach; }
    public void setCanEmailAttach(boolean canEmailAttach) { this.canEmailAttach = canEmailAttach; }
    public boolean getCanEmailattach() { return canEmailattach; }
    public void setCanEmailattach(boolean canEmailattach) { this.canEmailattach = canEmailattach; }
    public boolean getCanLabel() { return canLabel; }
    public void setCanLabel(boolean canLabel) { this.canLabel = canLabel; }
    public boolean getCanMove() { return canMove; }
    public void setCanMove(boolean canMove) { this.canMove = canMove; }
    public boolean getCanPublish() { return canPublish; }
    public void setCanPublish(boolean canPublish) { this.canPublish = canPublish; }
    public boolean getCanRead() { return canRead; }
    public void setCanRead(boolean canRead) { this.canRead = canRead; }
    public boolean getCanReadComment() { return canReadComment; }
    public void setCanReadComment(boolean canReadComment) { this.canReadComment = canReadComment; }
    public boolean getCanRename() { return canRename; }
    public void setCanRename(boolean canRename) { this.canRename = canRename; }
    public boolean getCanRestore() { return canRestore; }
    public void setCanRestore(boolean canRestore) { this.canRestore = canRestore; }
    public boolean getCanShare() { return canShare; }
    public void setCanShare(boolean canShare) { this.canShare = canShare; }
    public boolean getCanTrash() { return canTrash; }
    public void setCanTrash(boolean canTrash) { this.canTrash = canTrash; }
    public boolean getCanUploadFiles() { return canUploadFiles; }
    public void setCanUploadFiles(boolean canUploadFiles) { this.canUploadFiles = canUploadFiles; }
    public boolean getCanZip() { return canZip; }
    public void setCanZip(boolean canZip) { this.canZip = canZip; }
}
