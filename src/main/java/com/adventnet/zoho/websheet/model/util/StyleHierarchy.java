package com.adventnet.zoho.websheet.model.util;

import app.style.CellStyle2;
import com.adventnet.zoho.websheet.model.Workbook;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The parent chain of a cell style (style:parent-style-name, looked up in the workbook).
 */
public final class StyleHierarchy {

    private StyleHierarchy() {
    }

    /** The ancestors of style, the root first and its direct parent last; a new list the caller may change. */
    public static List<CellStyle2> getAncestors(CellStyle2 style, Workbook workbook) {
        List<CellStyle2> chain = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        CellStyle2 current = style;
        while (current != null && workbook != null && current.getParentStyleName() != null
                && seen.add(current.getParentStyleName())) {
            CellStyle2 parent = workbook.getCellStyle(current.getParentStyleName());
            if (parent == null || parent == current) {
                break;
            }
            chain.add(0, parent);
            current = parent;
        }
        return chain;
    }
}
