package com.zoho.search.android.client.model.search.metadata;


/** Model of the search client (members as its callers use them). */
public class SpecificChatMetaData extends MetaDataObject {
    public SpecificChatMetaData() {
        super("cliq");
    }

    private String chatTitle;
    private int memberCount;
    private long owner;
    private int participantCount;
    private String title;
    private String zuid;

    public String getChatTitle() {
        return chatTitle;
    }

    public void setChatTitle(String chatTitle) {
        this.chatTitle = chatTitle;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public long getOwner() {
        return owner;
    }

    public void setOwner(long owner) {
        this.owner = owner;
    }

    public int getParticipantCount() {
        return participantCount;
    }

    public void setParticipantCount(int participantCount) {
        this.participantCount = participantCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getZuid() {
        return zuid;
    }

    public void setZuid(String zuid) {
        this.zuid = zuid;
    }

}
