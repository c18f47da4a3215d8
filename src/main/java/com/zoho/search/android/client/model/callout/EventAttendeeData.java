/*
 * Carries one event attendee: a zuid, name and email, a flag with a group id and name for group
 * attendees, an integer invitation status, and a same-organisation flag. It implements
 * Serializable with only primitive and String fields, so instances serialize without extra
 * handling.
 */
package com.zoho.search.android.client.model.callout;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding or
 * changing members can then make earlier serialized forms unreadable.
 */
public class EventAttendeeData implements Serializable {

    private long zuid;
    private String attendeeName;
    private String email;
    private boolean isGrpAttendee;
    private int invitationStatus;
    private String groupName;
    private long grpId;
    private boolean isSameOrg;

    public String getAttendeeName() {
        return this.attendeeName;
    }

    public String getEmail() {
        return this.email;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public long getGrpId() {
        return this.grpId;
    }

    public int getInvitationStatus() {
        return this.invitationStatus;
    }

    public long getZuid() {
        return this.zuid;
    }

    public boolean isGrpAttendee() {
        return this.isGrpAttendee;
    }

    public void setAttendeeName(String attendeeName) {
        this.attendeeName = attendeeName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGrpAttendee(boolean grpAttendee) {
        isGrpAttendee = grpAttendee;
    }

    public void setGrpId(long grpId) {
        this.grpId = grpId;
    }

    public void setInvitationStatus(int invitationStatus) {
        this.invitationStatus = invitationStatus;
    }

    public void setSameOrg(boolean sameOrg) {
        this.isSameOrg = sameOrg;
    }

    public void setZuid(long zuid) {
        this.zuid = zuid;
    }
}
