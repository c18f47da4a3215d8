package com.adventnet.zoho.websheet.model.response.data;

/**
 * The view options a response carries: grid lines, headers, formulas, zoom.
 */
public class FlagInfo {

    private final boolean gridlines;
    private final boolean headers;
    private final boolean formulas;
    private final boolean zoom;

    public FlagInfo(boolean gridlines, boolean headers, boolean formulas, boolean zoom) {
        this.gridlines = gridlines;
        this.headers = headers;
        this.formulas = formulas;
        this.zoom = zoom;
    }

    public boolean isGridlines() {
        return gridlines;
    }

    public boolean isHeaders() {
        return headers;
    }

    public boolean isFormulas() {
        return formulas;
    }

    public boolean isZoom() {
        return zoom;
    }
}
