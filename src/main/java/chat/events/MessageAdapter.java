/*
 * Message callbacks with empty default bodies, so a subclass overrides only the events it handles.
 * The class is concrete, so it can also be instantiated as an ignore-all handler.
 */
package chat.events;

import app.util2.ServiceCode;

public class MessageAdapter {

    /**
     * isPublic is a String here rather than a boolean.
     */
    public void onZohoMessage(ServiceCode serviceCode, Object eventData, String dataFrom, String chatId, String senderIds, String guestId, Object eventDateTime, String time, String subType, String isPublic, String eType, String convoInfo) {
    }

    public void onMessage(Integer eventType, Object eventData) {
    }

    public void onACSMessage(String subType, Object data) {

    }

    public void onCrossProductMessage(ServiceCode code, Object data) {

    }

    public void onPresenceChange(Object data) {
    }

    public void onCustomMessage(Object data) {
    }

}
