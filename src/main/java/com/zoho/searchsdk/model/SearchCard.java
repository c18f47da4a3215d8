/*
 * Serializable value object for a saved search card: setters fill the card's fields and getters
 * read them back. The modification time is only exposed as a display string.
 */
package com.zoho.searchsdk.model;

import com.zoho.searchsdk.util.DateFormatter;

import java.io.Serializable;

import org.json.JSONArray;

@SuppressWarnings("unused")
public class SearchCard implements Serializable {

    /**
     * Card configuration kept as the raw org.json array, returned as-is by its getter.
     */
    JSONArray cardConfigJSONArray;
    String cardID;
    String cardName;
    String cardStatus;
    /**
     * Can be set but has no getter in this class.
     */
    String cardIdentifier;
    String description;
    String serviceName;
    int dashboardCardType;
    int type;
    /**
     * Epoch-millisecond value, read only through getFormattedModifiedTime.
     */
    long modifiedTime;
    /**
     * Stored by its setter but never read by any getter here.
     */
    long createdTime;

    public JSONArray getCardConfigJSONArray() {
        return cardConfigJSONArray;
    }

    public String getCardID() {
        return cardID;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public int getDashboardCardType() {
        return dashboardCardType;
    }

    public String getDescription() {
        return description;
    }

    public String getServiceName() {
        return serviceName;
    }

    /**
     * Passes the stored modifiedTime to DateFormatter.formatSmartDate rather than returning the
     * raw number.
     */
    public String getFormattedModifiedTime() {
        return DateFormatter.formatSmartDate(modifiedTime);
    }

    public int getType() {
        return type;
    }

    public void setCardConfigJSONArray(JSONArray cardConfigJSONArray) {
        this.cardConfigJSONArray = cardConfigJSONArray;
    }

    public void setCardID(String cardID) {
        this.cardID = cardID;
    }

    public void setCardIdentifier(String cardIdentifier) {
        this.cardIdentifier = cardIdentifier;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setDashboardCardType(int dashboardCardType) {
        this.dashboardCardType = dashboardCardType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
