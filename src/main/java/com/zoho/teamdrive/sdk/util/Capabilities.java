package com.zoho.teamdrive.sdk.util;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.github.jasminb.jsonapi.Links;
import com.github.jasminb.jsonapi.annotations.*;
import java.util.*;
import com.zoho.teamdrive.sdk.model.*;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Capabilities {
    private boolean canAddMember;
    private boolean canCancelCheckout;
    private boolean canCheckIn;
    private boolean canCheckin;
    private boolean canCheckout;
    private boolean canCopy;
    private boolean canCreateComment;
    private boolean canCreateFiles;
    private boolean canCreateGroup;
    private boolean canCreatePublicWorkspace;
    private boolean canCreateWorkspace;
    private boolean canDelete;
    private boolean canDiscardCheckout;
    private boolean canEdit;
    private boolean canEmailAttach;
    private boolean canEmailattach;
    private boolean canLabel;
    private boolean canMove;
    private boolean canPublish;
    private boolean canRead;
    private boolean canReadComment;
    private boolean canRename;
    private boolean canRestore;
    private boolean canShare;
    private boolean canTrash;
    private boolean canUploadFiles;
    private boolean canZip;

    public boolean getCanAddMember() { return canAddMember; }
    public void setCanAddMember(boolean canAddMember) { this.canAddMember = canAddMember; }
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
