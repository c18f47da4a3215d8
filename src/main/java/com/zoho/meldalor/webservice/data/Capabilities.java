package com.zoho.meldalor.webservice.data;

import android.os.Parcelable.Creator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.*;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Capabilities implements android.os.Parcelable {
    private Boolean canAddMember;
    private Boolean canAddMembers;
    private Boolean canCancelCheckout;
    private Boolean canCheckIn;
    private Boolean canCheckin;
    private Boolean canCheckout;
    private Boolean canCopy;
    private Boolean canCreateComment;
    private Boolean canCreateFiles;
    private Boolean canCreateGroup;
    private Boolean canCreatePublicWorkspace;
    private Boolean canCreateWorkspace;
    private Boolean canDelete;
    private Boolean canDiscardCheckout;
    private Boolean canDownload;
    private Boolean canEdit;
    private Boolean canEmailAttach;
    private Boolean canEmailattach;
    private Boolean canLabel;
    private Boolean canMove;
    private Boolean canPublish;
    private Boolean canRead;
    private Boolean canReadComment;
    private Boolean canRename;
    private Boolean canRestore;
    private Boolean canShare;
    private Boolean canTrash;
    private Boolean canUploadFiles;
    private Boolean canZip;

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

    public Capabilities() {
    }

    protected Capabilities(android.os.Parcel in) {
        canAddMember = (Boolean) in.readValue(getClass().getClassLoader());
        canAddMembers = (Boolean) in.readValue(getClass().getClassLoader());
        canCancelCheckout = (Boolean) in.readValue(getClass().getClassLoader());
        canCheckIn = (Boolean) in.readValue(getClass().getClassLoader());
        canCheckin = (Boolean) in.readValue(getClass().getClassLoader());
        canCheckout = (Boolean) in.readValue(getClass().getClassLoader());
        canCopy = (Boolean) in.readValue(getClass().getClassLoader());
        canCreateComment = (Boolean) in.readValue(getClass().getClassLoader());
        canCreateFiles = (Boolean) in.readValue(getClass().getClassLoader());
        canCreateGroup = (Boolean) in.readValue(getClass().getClassLoader());
        canCreatePublicWorkspace = (Boolean) in.readValue(getClass().getClassLoader());
        canCreateWorkspace = (Boolean) in.readValue(getClass().getClassLoader());
        canDelete = (Boolean) in.readValue(getClass().getClassLoader());
        canDiscardCheckout = (Boolean) in.readValue(getClass().getClassLoader());
        canDownload = (Boolean) in.readValue(getClass().getClassLoader());
        canEdit = (Boolean) in.readValue(getClass().getClassLoader());
        canEmailAttach = (Boolean) in.readValue(getClass().getClassLoader());
        canEmailattach = (Boolean) in.readValue(getClass().getClassLoader());
        canLabel = (Boolean) in.readValue(getClass().getClassLoader());
        canMove = (Boolean) in.readValue(getClass().getClassLoader());
        canPublish = (Boolean) in.readValue(getClass().getClassLoader());
        canRead = (Boolean) in.readValue(getClass().getClassLoader());
        canReadComment = (Boolean) in.readValue(getClass().getClassLoader());
        canRename = (Boolean) in.readValue(getClass().getClassLoader());
        canRestore = (Boolean) in.readValue(getClass().getClassLoader());
        canShare = (Boolean) in.readValue(getClass().getClassLoader());
        canTrash = (Boolean) in.readValue(getClass().getClassLoader());
        canUploadFiles = (Boolean) in.readValue(getClass().getClassLoader());
        canZip = (Boolean) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeValue(canAddMember);
        dest.writeValue(canAddMembers);
        dest.writeValue(canCancelCheckout);
        dest.writeValue(canCheckIn);
        dest.writeValue(canCheckin);
        dest.writeValue(canCheckout);
        dest.writeValue(canCopy);
        dest.writeValue(canCreateComment);
        dest.writeValue(canCreateFiles);
        dest.writeValue(canCreateGroup);
        dest.writeValue(canCreatePublicWorkspace);
        dest.writeValue(canCreateWorkspace);
        dest.writeValue(canDelete);
        dest.writeValue(canDiscardCheckout);
        dest.writeValue(canDownload);
        dest.writeValue(canEdit);
        dest.writeValue(canEmailAttach);
        dest.writeValue(canEmailattach);
        dest.writeValue(canLabel);
        dest.writeValue(canMove);
        dest.writeValue(canPublish);
        dest.writeValue(canRead);
        dest.writeValue(canReadComment);
        dest.writeValue(canRename);
        dest.writeValue(canRestore);
        dest.writeValue(canShare);
        dest.writeValue(canTrash);
        dest.writeValue(canUploadFiles);
        dest.writeValue(canZip);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Capabilities> CREATOR = new Creator<Capabilities>() {
        @Override
        public Capabilities createFromParcel(android.os.Parcel in) {
            return new Capabilities(in);
        }

        @Override
        public Capabilities[] newArray(int size) {
            return new Capabilities[size];
        }
    };
}
