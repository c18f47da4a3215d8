package com.zoho.search.android.client.model.widgetdata.wiki;


/** Model of the search client (members as its callers use them). */
public class WikiPortal {
    public enum WikiPortalType {
        PERSONAL
    }
    private boolean isDefault;
    private boolean enabled;
    private String portalID;
    private String portalName;
    private WikiPortalType wikiType;

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getPortalID() {
        return portalID;
    }

    public void setPortalID(String portalID) {
        this.portalID = portalID;
    }

    public String getPortalName() {
        return portalName;
    }

    public void setPortalName(String portalName) {
        this.portalName = portalName;
    }

    /** The wiki's id is its portal id (ServicesInfoParser sets it from the widget data's portal list). */
    public String getWikiId() {
        return portalID;
    }

    public void setWikiId(String wikiId) {
        this.portalID = wikiId;
    }

    public String getWikiName() {
        return portalName;
    }

    public void setWikiName(String wikiName) {
        this.portalName = wikiName;
    }

    public WikiPortalType getWikiType() {
        return wikiType;
    }

    public void setWikiType(WikiPortalType wikiType) {
        this.wikiType = wikiType;
    }

}
