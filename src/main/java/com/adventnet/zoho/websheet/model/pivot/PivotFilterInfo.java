/*
 * Holds one pivot filter as a field name, label, value and operator, all starting as empty text,
 * plus an index that starts at -1. isEnabled treats the filter as active once the operator is
 * non-empty, and clone returns a copy, or null after logging a failure.
 */
package com.adventnet.zoho.websheet.model.pivot;

import java.util.logging.Level;
import java.util.logging.Logger;

public class PivotFilterInfo implements Cloneable {

    public static Logger logger = Logger.getLogger(PivotFilterInfo.class.getName());
    private String fieldName = "";
    private String label = "";
    private String value = "";
    private String operator = ""; 
    private int index = -1;

    public PivotFilterInfo() {
    }

    @Override
    public PivotFilterInfo clone() {
        try {
            return (PivotFilterInfo) super.clone();
        }
        catch (Exception e) {
            PivotFilterInfo.logger.log(Level.WARNING, "Error in cloning {0}", e);
        }
        return null;
    }

    /** A label or value filter is set (it has an operator). */
    public boolean isEnabled() {
        return operator != null && !operator.isEmpty();
    }

    public enum FilterType {

        LABEL,
        VALUE;
    }
}
