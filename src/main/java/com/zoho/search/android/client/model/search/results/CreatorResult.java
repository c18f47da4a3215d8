/*
 * Creator search hit fixed to the service name "creator". It holds app, link, owner and scope
 * names as strings, an int category, and zuid and time as longs.
 */
package com.zoho.search.android.client.model.search.results;

public class CreatorResult extends AbstractSearchResult {

    /**
     * category defaults to 0, and its values are not checked here.
     */
    private int category;
    private String linkName, appName, ownerName, scopeName;
    /**
     * Both longs default to 0 when unset, so a stored 0 looks the same as a value that was never
     * set.
     */
    private long zuid, time;

    public CreatorResult(String portalID, int positionIndex, String entityID) {
        super("creator", portalID, positionIndex, entityID);
    }

    public void setZuid(long zuid) {
        this.zuid = zuid;
    }

    public String getAppName() {
        return appName;
    }

    public int getCategory() {
        return category;
    }

    public String getLinkName() {
        return linkName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getScopeName() {
        return scopeName;
    }

    public long getTime() {
        return time;
    }

    public long getZuid() {
        return zuid;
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
