/*
 * Holds a creator application result: app, link, owner and scope names, a numeric category, and a
 * time and a zuid stored as longs, each set and read through plain accessors without checks.
 */
package com.zoho.search.android.client.model.callout;

public class CreatorCallout extends AbstractCalloutResult {

    private String appName;
    private int category;
    private String linkName;
    private String ownerName;
    private String scopeName;
    /**
     * time and zuid are primitive longs, so an unset value reads as 0 rather than null. time is
     * stored as given, with no unit conversion.
     */
    private long time;
    private long zuid;

    public void setZuid(long zuid) {
        this.zuid = zuid;
    }

    public String getAppName() {
        return this.appName;
    }

    public int getCategory() {
        return this.category;
    }

    public String getLinkName() {
        return this.linkName;
    }

    public String getOwnerName() {
        return this.ownerName;
    }

    public String getScopeName() {
        return this.scopeName;
    }

    public long getTime() {
        return this.time;
    }

    public long getZuid() {
        return this.zuid;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setScopeName(String scopeName) {
        this.scopeName = scopeName;
    }

    public void setTime(long time) {
        this.time = time;
    }

}
