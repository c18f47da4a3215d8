package com.adventnet.zoho.websheet.model.util;

import app.sheet.RangeAddress;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellImpl;
import com.adventnet.zoho.websheet.model.Sheet2;

import java.util.Collection;

/**
 * Helpers that write into the sheet model on behalf of the actions (paste, copy of sheets and names).
 * Only the members the engine's callers use so far are here.
 */
public final class CellWriter {

    private CellWriter() {
    }

    /** name itself when no existing name equals it (case ignored), else name_1, name_2, ... the first that is free. */
    public static String getUniqueName(Collection<String> existing, String name) {
        if (!containsIgnoreCase(existing, name)) {
            return name;
        }
        for (int n = 1; ; n++) {
            String candidate = name + "_" + n;
            if (!containsIgnoreCase(existing, candidate)) {
                return candidate;
            }
        }
    }

    private static boolean containsIgnoreCase(Collection<String> names, String name) {
        for (String s : names) {
            if (s != null && s.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    /** Clears value, formula, validation and lock of the cells that exist in the range; styles stay. */
    public static void clearCells(Sheet2 sheet, RangeAddress range) {
        for (int r = range.getStartRow(); r <= range.getEndRow() && r <= sheet.getMaxRowIndex(); r++) {
            for (int c = range.getStartColumn(); c <= range.getEndColumn() && c <= sheet.getMaxColumnIndex(); c++) {
                Cell cell = sheet.getCellIfExists(r, c);
                if (cell != null) {
                    ((CellImpl) cell).clearContents(true);
                }
            }
        }
    }
}
