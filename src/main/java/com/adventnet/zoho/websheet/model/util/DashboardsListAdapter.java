package com.adventnet.zoho.websheet.model.util;

import app.sheet.RangeAddress;
import app.style.CellStyle2;
import app.style.TextStyle;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellImpl;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.Workbook;
import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import java.util.List;

/** JSON pieces of the sheet responses: the properties of a cell style, and the cells of a range whose values fail their validation. */
public final class DashboardsListAdapter {

    private DashboardsListAdapter() {
    }

    // ---- the changed-cells response of a user action (UserAction: goal seek, solver, dashboards) ----

    private Workbook workbook;
    private JSONObject actionJson;
    private final java.util.LinkedHashSet<Cell> cells = new java.util.LinkedHashSet<>();
    private List<Sheet2> sheets;
    private JSONObject previous;
    private boolean isEditable, withValues, withStyles, withFormats, withLinks;
    private JSONObject response;

    /**
     * The response to an action that changed cells: the given cells, the cells of the ranges and source ranges, and
     * (withDirtyCells) the dirty cells the action left; each with its sheet, row and column, its formula when the
     * document is editable, and its value (withValues or the action's "is_vc"), style name (withStyles or "is_sc"),
     * format string (withFormats) and link flag (withLinks). A previous response, when given, is the base.
     */
    public DashboardsListAdapter(Workbook workbook, JSONObject actionJson, List<Cell> cells, List<CellRange> ranges,
            List<CellRange> sourceRanges, List<Sheet2> sheets, boolean isEditable, boolean withValues, boolean withStyles,
            boolean withFormats, boolean withLinks, boolean withDirtyCells, java.util.HashSet<Cell> dirtyCells, JSONObject previous) {
        this.workbook = workbook;
        this.actionJson = actionJson;
        this.sheets = sheets;
        this.previous = previous;
        this.isEditable = isEditable;
        this.withValues = withValues || actionJson.optBoolean("is_vc", false);
        this.withStyles = withStyles || actionJson.optBoolean("is_sc", false);
        this.withFormats = withFormats;
        this.withLinks = withLinks;
        if (cells != null) {
            this.cells.addAll(cells);
        }
        addRangeCells(ranges);
        addRangeCells(sourceRanges);
        if (withDirtyCells && dirtyCells != null) {
            this.cells.addAll(dirtyCells);
        }
        updateCache();
    }

    private void addRangeCells(List<CellRange> ranges) {
        if (ranges != null) {
            for (CellRange range : ranges) {
                for (int r = range.getStartRow(); r <= range.getEndRow(); r++) {
                    for (int c = range.getStartColumn(); c <= range.getEndColumn(); c++) {
                        Cell cell = range.getSheet().getCellIfExists(r, c);
                        if (cell != null) {
                            cells.add(cell);
                        }
                    }
                }
            }
        }
    }

    /** Builds the response again from the cells as they stand now. */
    public void updateCache() {
        JSONObject json = previous == null ? new JSONObject() : JSONObject.fromObject(previous);
        json.put("a", actionJson.optInt("a", -1));
        if (sheets != null) {
            JSONArray names = new JSONArray();
            for (Sheet2 sheet : sheets) {
                names.element(sheet.getName());
            }
            json.put("sn", names);
        }
        JSONArray cellArray = new JSONArray();
        for (Cell cell : cells) {
            JSONObject cellJson = new JSONObject();
            cellJson.put("s", cell.getRow().getSheet().getName());
            cellJson.put("r", cell.getRowIndex());
            cellJson.put("c", cell.getColumnIndex());
            if (isEditable && cell.getExpression() != null) {
                cellJson.put("f", cell.getFormula());
            }
            if (withValues) {
                cellJson.put("v", cell.getDisplayValue());
            }
            if (withStyles && cell.getStyleName() != null) {
                cellJson.put("st", cell.getStyleName());
            }
            if (withFormats && cell.getFormatString() != null) {
                cellJson.put("fmt", cell.getFormatString());
            }
            if (withLinks) {
                cellJson.put("l", cell.getLinks() != null && !cell.getLinks().isEmpty());
            }
            cellArray.element(cellJson);
        }
        json.put("cells", cellArray);
        response = json;
    }

    /** The response, with the document it belongs to ("rid") and, when given, the client's version ("ver"). */
    public JSONObject getResponse(com.adventnet.zoho.websheet.model.WorkbookContainer container, String version) {
        JSONObject json = JSONObject.fromObject(response);
        json.put("rid", container.getResourceId());
        if (version != null) {
            json.put("ver", version);
        }
        return json;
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
