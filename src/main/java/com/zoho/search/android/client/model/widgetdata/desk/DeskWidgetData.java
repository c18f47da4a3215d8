package com.zoho.search.android.client.model.widgetdata.desk;

import java.util.List;

/**
 * A DeskWidgetData is the top-most class in Desk module which contains only list of Desk portals.
 *
 * @see DeskPortal
 */
public class DeskWidgetData {
    /**
     * Null until setDeskPortals runs. getDeskPortals hands back the stored list, not a copy.
     */
    private List<DeskPortal> deskPortals;

    public List<DeskPortal> getDeskPortals() {
        return deskPortals;
    }

    public void setDeskPortals(List<DeskPortal> deskPortals) {
        this.deskPortals = deskPortals;
    }
}
