/*
 * Builds the model of one chat message from parsed JSON pieces. setMessage takes either plain text
 * or a JSON object describing an attachment, setMeta inspects a metadata object, and
 * setMTypeFromCode and markViewMore apply flags from separate keys. The type field is written by
 * setMessage, markViewMore and setMeta, and whichever runs last decides it, so setMeta must run
 * after setMessage if metadata is to turn the message into EVENTS. For attachments, setMessage
 * copies the name, size and url out of the JSON and then derives previewUrl from the server
 * address the SDK is configured with.
 */
package com.zoho.search.android.client.model.callout;

import com.zoho.search.android.client.analytics.AnalyticsLogger;

import org.json.JSONException;
import org.json.JSONObject;

import search.sdk.SearchResourceIds;
import search.sdk.SearchSdk;

public class CliqMessageData {

    private String sender, senderName;
    private Object message;
    private String previewUrl, attachmentUrl, attachmentName, attachmentSize;
    private String msgID, time, customImageURL, customSenderName;
    private String threadID, mtype, mode;
    private boolean isSent = false, isCustomSender = false;
    private ChatCallout.MSGTYPE type, mType;
    private int threadCount;
    private JSONObject meta;
    private String mId;

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setThreadCount(int threadCount) {
        this.threadCount = threadCount;
    }

    public void setThreadID(String threadID) {
        this.threadID = threadID;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Returns the text after the last dot: "report.final.pdf" splits into report, final and pdf
     * and yields "pdf", while a name without a dot yields an empty string. attachmentName is
     * assigned only by setMessage with a JSON object, so that call must come first.
     */
    public String getFileExtension() {
        if (attachmentName.contains(".")) {
            String[] imageName = attachmentName.split("\\.");
            return imageName[imageName.length - 1];
        }
        return "";
    }

    public String getAttachmentName() {
        return this.attachmentName;
    }

    public String getAttachmentSize() {

        return this.attachmentSize;
    }


    public String getCustomImageURL() {
        return this.customImageURL;
    }

    public String getCustomSenderName() {
        return this.customSenderName;
    }

    public Object getMessage() {
        return this.message;
    }

    public ChatCallout.MSGTYPE getMType() {
        return this.mType;
    }

    public JSONObject getMeta() {
        return this.meta;
    }

    public String getMsgID() {
        return this.msgID;
    }

    public String getPreviewUrl() {
        return this.previewUrl;
    }

    public String getSender() {
        return this.sender;
    }

    public String getSenderName() {
        return this.senderName;
    }

    public int getThreadCount() {
        return this.threadCount;
    }

    public String getThreadID() {
        return this.threadID;
    }

    public String getTime() {
        return this.time;
    }

    public ChatCallout.MSGTYPE getType() {
        return this.type;
    }

    public boolean isCustomSender() {
        return this.isCustomSender;
    }

    public void setSent(boolean sent) {
        isSent = sent;
    }

    public void setMId(String mId) {
        this.mId = mId;
    }


    public void setMessage(Object message) {
        // The type is parsed first, and if parseMessageType throws, the catch only logs it, so
        // none of the following fields are assigned, message included.
        if (message instanceof JSONObject) {
            try {
                this.type = ChatCallout.parseMessageType((JSONObject) message);
                this.message = message;
                this.attachmentName = ((JSONObject) message).optString("fName");
                this.attachmentSize = ((JSONObject) message).optString("size");
                this.attachmentUrl = ((JSONObject) message).optString("url");
                // optString gives an empty string for an absent key, so a preview URL is built
                // only when the payload carried a non-empty url.
                if (!this.attachmentUrl.isEmpty()) {
                    buildPreviewUrl();
                }
            } catch (JSONException e) {
                AnalyticsLogger.logException(e);
            }
        } else if (message instanceof String) {
            this.message = (String) message;
            this.type = ChatCallout.MSGTYPE.MESSAGE;
        }
    }

    /**
     * Only codes 63 and 64 are mapped, to DELETED and EDITINFO. Any other number leaves mType as
     * it was, and null or empty input is ignored. Non-numeric text makes Integer.parseInt throw
     * NumberFormatException.
     */
    public void setMTypeFromCode(String mType) {
        if (mType != null && !mType.isEmpty()) {
            if (Integer.parseInt(mType) == 63) {
                this.mType = ChatCallout.MSGTYPE.DELETED;
            } else if (Integer.parseInt(mType) == 64) {
                this.mType = ChatCallout.MSGTYPE.EDITINFO;
            }
        }
    }

    public void markViewMore(String key, String value) {
        // key must not be null because equals is called on it. The type changes only for the exact
        // pair "more" and "-1".
        if (key.equals("more") && value.equals("-1")) {
            this.type = ChatCallout.MSGTYPE.VIEWMORE;
        }
    }

    public void setMeta(JSONObject meta) throws JSONException {
        this.meta = meta;
        if (meta != null) {
            // An "events" native widget is an event unless its data carries an operation
            if (!meta.has("native_widget") || !meta.has("native_widget") || !meta.getJSONObject("native_widget").has("type")
                    || !meta.optJSONObject("native_widget").optString("type").equals("events")
                    || meta.has("data") && meta.optJSONObject("data").opt("operation") instanceof String) {
                // In this branch EVENTS is set only when usermessagedetails or formattedmsg is
                // present. With neither key, type keeps whatever setMessage or markViewMore left.
                if (meta.has("usermessagedetails")) {
                    // The flag is set as soon as the key exists, even when its value is not a JSON
                    // object and no custom name or image is read.
                    this.isCustomSender = true;
                    JSONObject userMessageDetail = meta.optJSONObject("usermessagedetails");
                    if (userMessageDetail != null) {
                        if (userMessageDetail.has("custom_sender_name")) {
                            customSenderName = userMessageDetail.optString("custom_sender_name");
                        }
                        if (userMessageDetail.has("custom_sender_imageurl")) {
                            customImageURL = userMessageDetail.optString("custom_sender_imageurl");
                        }

                    }
                    type = ChatCallout.MSGTYPE.EVENTS;
                } else if (meta.has("formattedmsg")) {
                    type = ChatCallout.MSGTYPE.EVENTS;
                }
            } else {
                type = ChatCallout.MSGTYPE.EVENTS;
            }

            // A customemoji key forces EVENTS, whichever branch ran above.
            if (meta.has("customemoji")) {
                type = ChatCallout.MSGTYPE.EVENTS;
            }
        }

    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setMsgID(String msgID) {
        this.msgID = msgID;
    }

    public void buildPreviewUrl() {
        // Appends /api/v2/files/ and the raw attachmentUrl to the server address read from the SDK
        // resources, so SearchSdk must already hold a context. For an attachmentUrl of abc, the
        // result is that address followed by /api/v2/files/abc.
        this.previewUrl = SearchSdk.lookupValue(SearchSdk.getContext().getResources().getString(SearchResourceIds.searchclientsdk_cliq_server_url)) + "/api/v2/files/" + this.attachmentUrl;
    }
}
