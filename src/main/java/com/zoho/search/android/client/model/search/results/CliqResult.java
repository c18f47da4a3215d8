/*
 * Chat search hit fixed to the service name "cliq". It holds the sender name, message text,
 * fComment and fName strings, and a message time, plus a SpecificChatMetaData reference for the
 * chat the hit came from.
 */
package com.zoho.search.android.client.model.search.results;

import com.zoho.search.android.client.model.search.metadata.SpecificChatMetaData;

public class CliqResult extends AbstractSearchResult {

    /**
     * chatType and channelType are stored exactly as the int values they are given and default to
     * 0. No allowed range is checked here.
     */
    private int chatType, channelType;
    private String senderName, message, fComment, fName;
    /**
     * msgTime is a long that starts at 0 when never set. It is stored exactly as given, with no
     * conversion.
     */
    private long msgTime;
    /**
     * Holds the reference passed to setChatMetaData and is null until that call.
     */
    private SpecificChatMetaData chatMetaData;

    public CliqResult(String portalID, int positionIndex, String entityID) {
        super("cliq", portalID, positionIndex, entityID);
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setFComment(String fComment) {
        this.fComment = fComment;
    }

    public void setFName(String fName) {
        this.fName = fName;
    }

    public int getChannelType() {
        return channelType;
    }

    public SpecificChatMetaData getChatMetaData() {
        return chatMetaData;
    }

    public int getChatType() {
        return chatType;
    }

    public String getMessage() {
        return message;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getFComment() {
        return fComment;
    }

    public String getFName() {
        return fName;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public void setChatMetaData(SpecificChatMetaData chatMetaData) {
        this.chatMetaData = chatMetaData;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

}
