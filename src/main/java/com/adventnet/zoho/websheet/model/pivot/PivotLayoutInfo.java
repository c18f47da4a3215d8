/*
 * Holds a compact flag and a layout mode, which defaults to TABULAR_LAYOUT. The mode is parsed
 * from text, and clone copies both values, since one is a boolean and the other an enum.
 */
package com.adventnet.zoho.websheet.model.pivot;

import java.util.logging.Level;
import java.util.logging.Logger;

public class PivotLayoutInfo implements Cloneable {

    public static Logger logger = Logger.getLogger(PivotLayoutInfo.class.getName());

    private boolean compact = false;
    private LayoutMode mode = LayoutMode.TABULAR_LAYOUT;

    public PivotLayoutInfo() {
    }

    @Override
    public PivotLayoutInfo clone() {
        try {
            return (PivotLayoutInfo) super.clone();
        }
        catch (Exception e) {
            PivotLayoutInfo.logger.log(Level.WARNING, "Error in cloning {0}", e);
        }
        return null;
    }

    public void setCompact(boolean val) {
        this.compact = val;
    }

    public void setMode(String val) {
        if (val != null) {
            // Exact match. Any other non-null text, such as "outline", falls through to
            // OUTLINE_SUBTOTALS_BOTTOM, and null leaves the mode unchanged.
            this.mode = "tabular-layout".equals(val) ? LayoutMode.TABULAR_LAYOUT
                    : ( "outline-subtotals-top".equals(val) ? LayoutMode.OUTLINE_SUBTOTALS_TOP
                    : LayoutMode.OUTLINE_SUBTOTALS_BOTTOM );
        }
    }

    public enum LayoutMode {

        TABULAR_LAYOUT,
        OUTLINE_SUBTOTALS_TOP,
        OUTLINE_SUBTOTALS_BOTTOM;
    }
}
