/*
 * Holds a sort setting: the field and label to sort by, the order, the sort mode and a position,
 * with text parsers for the order and the mode. Defaults are ASCENDING, MANUAL and position -1.
 * PivotTable.toLayoutJson compares a sort mode by name with MANUAL to decide whether to emit a
 * sort entry.
 */
package com.adventnet.zoho.websheet.model.pivot;

import java.util.logging.Level;
import java.util.logging.Logger;

public class PivotSortInfo implements Cloneable {

    public static Logger logger = Logger.getLogger(PivotSortInfo.class.getName());

    private String sortField; 
    private String label; 
    private Order order = Order.ASCENDING;
    private SortMode mode = SortMode.MANUAL;
    private int position = -1;

    public PivotSortInfo() {
        
    }

    @Override
    public PivotSortInfo clone() {
        try {
            return (PivotSortInfo) super.clone();
        }
        catch (Exception e) {
            PivotSortInfo.logger.log(Level.WARNING, "Error in cloning {0}", e);
        }
        return null;
    }

    public int getPosition() {
        return this.position;
    }

    public String getSortField() {
        return this.sortField;
    }

    public Order getOrder() {
        return this.order;
    }

    public SortMode getMode() {
        return this.mode;
    }

    public void setPosition(int pos) {
        this.position = pos;
    }

    public void setSortField(String field) {
        this.sortField = field;
    }

    public void setLabel(String val) {
        this.label = val;
    }

    public void setOrder(String val) {
        if (val != null) {
            // Only the exact text "descending" selects DESCENDING. Any other non-null text,
            // including "Descending", gives ASCENDING, and null keeps the current order.
            this.order = "descending".equals(val) ? Order.DESCENDING : Order.ASCENDING;
        }
    }

    public void setMode(String val) {
        if (val != null) {
            // Unrecognised non-null text becomes NONE rather than the MANUAL default, and null
            // keeps the current mode.
            this.mode = "data".equals(val) ? SortMode.DATA
                    : ( "manual".equals(val) ? SortMode.MANUAL
                    : ( "name".equals(val) ? SortMode.NAME : SortMode.NONE ) );
        }
    }

    public enum Order {
        ASCENDING,
        DESCENDING;
    }

    public enum SortMode {

        MANUAL,
        NAME,
        DATA,
        NONE;
    }
}
