/*
 * Holds a chat callout: chat and channel type codes, the sender, the message text, a message data
 * list with a companion list, chat metadata, and fComment and fName strings. The static
 * parseMessageType sorts a message JSON object into a MSGTYPE by testing its keys in a fixed
 * order.
 */
package com.zoho.search.android.client.model.callout;

import com.zoho.search.android.client.model.search.metadata.SpecificChatMetaData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatCallout extends AbstractCalloutResult {

    private int chatType;
    private int channelType;

    private List<CliqMessageData> cliqMessageDataList;
    /**
     * Replaced by a new empty list each time setCliqMessageDataList runs, and null before the
     * first such call.
     */
    private List<CliqMessageData> cliqMessageDataListTotal;
    private String message;
    private String senderName;
    private SpecificChatMetaData specificChatMetaData;
    private long time;
    private String fComment;
    private String fName;

    /**
     * Content is checked first. A content value starting with image, video or audio picks that
     * attachment kind, and any other content gives ATTOTHER. Only when content is absent do lat,
     * extras, allday and mode decide, in that order, and MESSAGE is returned when none is present.
     * Content is cast to String, so it must be a string when present.
     */
    public static MSGTYPE parseMessageType(JSONObject messageObject) throws JSONException {
        MSGTYPE msgtype = MSGTYPE.MESSAGE;
        Object content = messageObject.opt("content");
        String mode = messageObject.optString("mode", null);
        messageObject.optString("content");
        Object extraObj = messageObject.opt("extras");
        Object latitude = messageObject.opt("lat");
        Object isallDay = messageObject.opt("allday");
        JSONObject dimens = messageObject.optJSONObject("dim");
        // optInt gives 0 for a missing width, so width is null only when dim itself is absent; the
        // image test therefore needs only a dim object.
        Integer width = dimens != null ? dimens.optInt("width") : null;

        // For example, content image/png with a dim object gives ATTIMAGE, but image/png without
        // dim fails both this test and the video test and ends as ATTOTHER.
        if (content != null && ((String) content).startsWith("image") && width != null) {
            msgtype = MSGTYPE.ATTIMAGE;
        } else if (content != null && ((String) content).startsWith("video") && dimens != null) {
            msgtype = MSGTYPE.ATTVIDEO;
        } else if (content != null && ((String) content).startsWith("audio")) {
            msgtype = MSGTYPE.ATTAUDIO;
        } else if (content != null) {
            msgtype = MSGTYPE.ATTOTHER;
        } else if (latitude != null) {
            msgtype = MSGTYPE.LOCATION;
        } else if (extraObj != null) {
            msgtype = MSGTYPE.ATTCONTACT;
        } else if (isallDay != null) {
            msgtype = MSGTYPE.EVENTS;
        } else if (mode != null) {
            msgtype = MSGTYPE.USERINFO;
        }
        return msgtype;
    }

    /**
     * Stores the caller's list as is and replaces cliqMessageDataListTotal with a fresh empty
     * ArrayList, discarding whatever it held.
     */
    public void setCliqMessageDataList(List<CliqMessageData> cliqMessageDataList) {
        this.cliqMessageDataList = cliqMessageDataList;
        this.cliqMessageDataListTotal = new ArrayList<>();
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSpecificChatMetaData(SpecificChatMetaData specificChatMetaData) {
        this.specificChatMetaData = specificChatMetaData;
    }

    public void setFComment(String fComment) {
        this.fComment = fComment;
    }

    public void setFName(String fName) {
        this.fName = fName;
    }

    /**
     * parseMessageType returns only MESSAGE, ATTIMAGE, ATTVIDEO, ATTAUDIO, ATTOTHER, USERINFO,
     * ATTCONTACT, EVENTS and LOCATION; no method in this class produces the other values.
     */
    public enum MSGTYPE {
        MESSAGE, ATTIMAGE, ATTVIDEO, ATTAUDIO, ATTOTHER, USERINFO, ATTCONTACT, EVENTS, LOCATION, VISIBLEONLYTOU, BOTTOMMESSAGE, DELETED, EDITINFO, VIEWMORE
    }

    public int getChannelType() {
        return channelType;
    }

    public int getChatType() {
        return chatType;
    }

    public List<CliqMessageData> getCliqMessageDataList() {
        return cliqMessageDataList;
    }

    public List<CliqMessageData> getCliqMessageDataListTotal() {
        return cliqMessageDataListTotal;
    }

    public String getMessage() {
        return message;
    }

    public String getSenderName() {
        return senderName;
    }

    public SpecificChatMetaData getSpecificChatMetaData() {
        return specificChatMetaData;
    }

    public long getTime() {
        return time;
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

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }
}
