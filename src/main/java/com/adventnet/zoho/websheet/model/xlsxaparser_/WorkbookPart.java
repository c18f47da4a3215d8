/*
 * Holds the lookup tables of the workbook part: relationship id to sheet name, filled by
 * WorkbookHandler, and defined name to its text value. A later put with the same key replaces the
 * earlier entry, and getNameOfRId returns null for an unknown id.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

class WorkbookPart implements TableModel {

    private Map<String, String> nameOfRId, rangeOfName;
    private Map<String, Integer> sheetIds;

    WorkbookPart() {
        nameOfRId = new HashMap<>();
        sheetIds = new LinkedHashMap<>();
        rangeOfName = new HashMap<>();
    }

    void putNameOfRId(String rId, String name) {
        nameOfRId.put(rId, name);
    }

    void putRangeOfName(String name, String range) {
        if (rangeOfName == null) {
            rangeOfName = new HashMap<>();
        }
        rangeOfName.put(name, range);
    }

    String getNameOfRId(String rId) {
        return nameOfRId.get(rId);
    }

    @Override
    public String toString() {
        StringBuilder string = new StringBuilder();
        string.append("nameOfRId :");
        string.append(nameOfRId);
        if (rangeOfName != null) {
            string.append(" rangeOfName :");
            string.append(rangeOfName);
        }
        return string.toString();
    }

}
