package com.adventnet.zoho.websheet.model.util;

import app.sheet.RangeAddress;
import app.style.CellStyle2;
import app.style.TextStyle;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellImpl;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.Workbook;
import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/** JSON pieces of the sheet responses: the properties of a cell style, and the cells of a range whose values fail their validation. */
public final class DashboardsListAdapter {

    private DashboardsListAdapter() {
    }

    /**
     * Puts the set properties of the style (resolved against the workbook, so a parent's properties count) into
     * json under their ODF attribute names; a later call overwrites what an earlier one put.
     */
    public static void writeStyleJson(CellStyle2 style, Workbook workbook, JSONObject json) {
        CellStyle2 resolved = CellStyle2.resolveStyle(style, workbook);
        if (resolved == null) {
            return;
        }
        put(json, "fo:background-color", resolved.getBackgroundColor());
        put(json, "fo:border-top", resolved.getBorderTop());
        put(json, "fo:border-bottom", resolved.getBorderBottom());
        put(json, "fo:border-left", resolved.getBorderLeft());
        put(json, "fo:border-right", resolved.getBorderRight());
        put(json, "fo:wrap-option", resolved.getWrapOption());
        put(json, "style:vertical-align", resolved.getVerticalAlign());
        put(json, "style:rotation-angle", resolved.getRotation());
        TextStyle text = resolved.getTextStyle();
        if (text != null) {
            put(json, "fo:color", text.getColor());
            put(json, "fo:font-size", text.getFontSize());
            put(json, "style:font-name", text.getFontName());
            put(json, "fo:font-weight", text.getFontWeight());
            put(json, "fo:font-style", text.getFontStyle());
            put(json, "style:text-underline-style", text.getTextUnderlineStyle());
            put(json, "style:text-line-through-style", text.getLineThroughStyle());
        }
    }

    private static void put(JSONObject json, String key, String value) {
        if (value != null) {
            json.put(key, value);
        }
    }

    /** The [row, column] of each cell in the range (on its sheet, by id or name) whose value fails the cell's validation. */
    public static JSONArray getInvalidValues(Workbook workbook, RangeAddress range) {
        JSONArray invalid = new JSONArray();
        Sheet2 sheet = workbook.getSheet(range.getSheetId());
        if (sheet == null) {
            return invalid;
        }
        for (int r = range.getStartRow(); r <= range.getEndRow() && r <= sheet.getMaxRowIndex(); r++) {
            for (int c = range.getStartColumn(); c <= range.getEndColumn() && c <= sheet.getMaxColumnIndex(); c++) {
                Cell cell = sheet.getCellIfExists(r, c);
                if (cell != null && !((CellImpl) cell).validate()) {
                    JSONArray position = new JSONArray();
                    position.element(r);
                    position.element(c);
                    invalid.element(position);
                }
            }
        }
        return invalid;
    }
}
