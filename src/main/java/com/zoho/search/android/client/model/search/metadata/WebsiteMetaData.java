/*
 * Website metadata under the service name "website" that keeps its own portal ID, plus opening and
 * rendering domains.
 */
package com.zoho.search.android.client.model.search.metadata;

/**
 * Defines the WebsiteMetaData contents
 */
public class WebsiteMetaData extends MetaDataObject {

    /**
     * This portalID shadows the base field. The overridden setter writes only here, so the base
     * class's private copy stays null, while every getPortalID call on this object, including
     * calls made from base-class code, reads this field.
     */
    private String openingDomain, renderingDomain, portalID;

    public WebsiteMetaData() {
        super("website");
    }

    @Override
    public String getPortalID() {
        return portalID;
    }

    public String getOpeningDomain() {
        return openingDomain;
    }

    public String getRenderingDomain() {
        return renderingDomain;
    }

    public void setOpeningDomain(String openingDomain) {
        this.openingDomain = openingDomain;
    }

    @Override
    public void setPortalID(String portalID) {
        this.portalID = portalID;
    }

    public void setRenderingDomain(String renderingDomain) {
        this.renderingDomain = renderingDomain;
    }

}
