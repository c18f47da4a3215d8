package com.zoho.search.android.client.model.widgetdata.wiki;

import java.util.List;

/**
 * A WikiWidgetData is the top-most class in Wiki module which contains only list of Wiki portals.
 *
 * @see WikiPortal
 */
public class WikiWidgetData {
    /**
     * Null until setWikiPortals runs. The stored list is returned as is, not copied.
     */
    private List<WikiPortal> wikiPortals;

    public List<WikiPortal> getWikiPortals() {
        return wikiPortals;
    }

    public void setWikiPortals(List<WikiPortal> wikiPortals) {
        this.wikiPortals = wikiPortals;
    }
}
