/*
 * Holds what was read from a pivot cache definition: source sheet, source range, name, cache field
 * names and per-field shared item values, with toString for logging.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import com.adventnet.zoho.websheet.model.pivot.PivotTable;

import java.util.HashMap;
import java.util.Map;

class PivotCacheRecord implements TableModel {
    /**
     * Holds the source range set by setRef, not the pivot name.
     */
    private String name = null;
    private String sheet = null;
    private String pivotName = null;
    private PivotTable pivotTable = null;
    private Map<Integer, String> indexMap = null;
    /**
     * Row i holds the shared values of field i, as filled by PivotCacheDefinitionHandler; a field
     * without a sharedItems element keeps a null row.
     */
    private String[][] fieldItems = null;
    private String[] fieldNames = null;

    PivotCacheRecord() {
        indexMap = new HashMap<>();
    }
    
    String[] getFieldNames()    {
        return fieldNames;
    }
    
    String[][] getFieldItems()    {
        return fieldItems;
    }
    
    void setPivotName(String name)  {
        this.pivotName = name;
    }
    
    void setFieldNames(String[] names)  {
        fieldNames = names;
    }
    
    void setFieldItems(String[][] items)    {
        fieldItems = items;
    }
    
    void setRef(String name) {
        this.name = name;
    }

    void setSheet(String name) {
        this.sheet = name;
    }

    @Override
    public String toString() {
        return (";PivotTable not null : " + (pivotTable != null) + ";"
                + "ref: " + name + ";"
                + "sheet: " + sheet + ";"
                + "name: " + pivotName)
                + indexMap.toString();
    }

}
