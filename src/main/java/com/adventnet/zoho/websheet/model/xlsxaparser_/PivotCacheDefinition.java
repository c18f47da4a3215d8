/*
 * Holds what is known about one pivot table when it is read from a spreadsheet file. This covers
 * the PivotTable object built for it, the sheet name, the location reference and its name. It also
 * keeps field-index lists for columns, rows and data, and maps from a field index to a sort type
 * and to a subtotal string. Setters let the parser attach the table, reference and sheet name
 * after it creates this object. toString joins every value into one line of text.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import com.adventnet.zoho.websheet.model.pivot.PivotTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * PivotCacheDefinition encapsulates pivot table content parsed from an XLSX file.
 */
class PivotCacheDefinition implements TableModel {

    private PivotTable table;
    private String sheetName;
    private String ref;
    private String name;
    private List<Integer> colFields;
    private List<Integer> rowFields;
    private List<Integer> dataFields;
    /**
     * Keyed by field index, so a field appears at most once; a later put for the same index
     * replaces the earlier string.
     */
    private Map<Integer, String> sortTypeOfIndex;
    private Map<Integer, String> subTotalOfIndex;

    /**
     * The table stays null until setTable is called. The lists and maps start empty rather than
     * null, so toString prints them as "[]" or "{}" before anything is added.
     */
    PivotCacheDefinition() {
        this.table = null;
        colFields = new ArrayList<>();
        rowFields = new ArrayList<>();
        dataFields = new ArrayList<>();
        sortTypeOfIndex = new HashMap<>();
        subTotalOfIndex = new HashMap<>();
    }

    void setTable(PivotTable table) {
        this.table = table;
    }

    void setRef(String ref) {
        this.ref = ref;
    }

    void setSheetName(String sheetName) {
        this.sheetName = sheetName;
    }

    @Override
    public String toString() {
        // A fresh instance renders as " name :null sheetName :null; ref :null rowFields :[]
        // colFields :[] dataFields :[] sortTypeOfIndex :{} subTotalOfIndex :{}". Unset strings
        // print as "null".
        StringBuilder builder = new StringBuilder();
        builder.append(" name :");
        builder.append(this.name);
        builder.append(" sheetName :");
        builder.append(this.sheetName);
        builder.append("; ref :");
        builder.append(ref);
        if (this.rowFields != null) {
            builder.append(" rowFields :");
            builder.append(this.rowFields.toString());
        }
        if (this.colFields != null) {
            builder.append(" colFields :");
            builder.append(this.colFields.toString());
        }
        if (this.dataFields != null) {
            builder.append(" dataFields :");
            builder.append(this.dataFields.toString());
        }
        if (this.sortTypeOfIndex != null) {
            builder.append(" sortTypeOfIndex :");
            builder.append(this.sortTypeOfIndex.toString());
        }
        if (this.subTotalOfIndex != null) {
            builder.append(" subTotalOfIndex :");
            builder.append(this.subTotalOfIndex.toString());
        }
        return builder.toString();
    }

}
