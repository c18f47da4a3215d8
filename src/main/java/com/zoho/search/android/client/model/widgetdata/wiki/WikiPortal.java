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
    private String wikiId;
    private String wikiName;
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

    public String getWikiId() {
        return wikiId;
    }

    public void setWikiId(String wikiId) {
        this.wikiId = wikiId;
    }

    public String getWikiName() {
        return wikiName;
    }

    public void setWikiName(String wikiName) {
        this.wikiName = wikiName;
    }

    public WikiPortalType getWikiType() {
        return wikiType;
    }

    public void setWikiType(WikiPortalType wikiType) {
        this.wikiType = wikiType;
    }

}
