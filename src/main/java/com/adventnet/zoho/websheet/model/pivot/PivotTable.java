/*
 * Models a pivot table: its source and destination ranges, its fields, display flags, and label
 * cells placed from the counts of page, row and column fields. sourceRange must be set, by
 * initRanges or setSourceRange, before recalculateRanges runs. initRanges also resolves rowLabels
 * into ranges. recalculateRanges counts the named page, row and column fields and rewrites both
 * label lists, and toLayoutJson and findField walk fields grouped by orientation. clone gives new
 * label lists only, while deepCopy rebinds the ranges and fields to another workbook.
 */
package com.adventnet.zoho.websheet.model.pivot;
import com.adventnet.zoho.websheet.model.CellRange;

import com.adventnet.zoho.websheet.model.Workbook;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import app.sheet.CellReferenceUtils;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * Pivot table model. rowLabels holds label cells as "Sheet.A1" text, and ranges holds matching
 * one-cell CellRange objects. recalculateRanges fills both lists together. loadRanges adds
 * only to ranges, skipping references it cannot resolve, so ranges can end up shorter.
 */
public class PivotTable implements Cloneable {

    public static final Logger logger = Logger.getLogger(PivotTable.class.getName());
    private List<String> rowLabels = new ArrayList<>();
    private List<CellRange> ranges = new ArrayList<>();
    private CellRange sourceRange;
    private CellRange destination;
    
    private String tableName;
    private String sourceName;
    
    private boolean active;
    private boolean showHeaders = false;
    private boolean showTotals;
    /**
     * Stays null until one of the grand-total setters runs.
     */
    private GrandTotal grandTotal;
    private boolean allowFilters = false;
    private List<PivotField> fields = new ArrayList<>();
    private boolean refreshOnLoad = false;
    private String formatVersion = "3tc1";
    private String targetName;
    private boolean repeatLabels = false;
    
    private String sourceAddress;
    
    public PivotTable(boolean active) {
        this.active = active;
    }
    /**
     * For each label text, splits off the sheet name, parses the column and row of the cell part,
     * and appends a one-cell range on the sheet found by that name. A reference that throws while
     * being split, parsed or built is skipped without logging. ranges is only appended to here and
     * is never cleared.
     */
    private void loadRanges(Workbook workbook)
    {
        int row;
        int column;
        for (String ref : this.rowLabels) {
            try {
                String sheetName = CellReferenceUtils.splitSheetAndRange(ref)[0];
                String range = CellReferenceUtils.splitSheetAndRange(ref)[1];
                column = CellReferenceUtils.columnIndexOf(range);
                row = CellReferenceUtils.rowIndexOf(range);
                addRange(new CellRange(workbook.getSheetByName(sheetName), row, column, row, column));
            } catch (Exception ex) {
                continue;
            }
        }
    }

    // Rebuilds the label cells from the number of page, row and column fields.
    public void recalculateRanges() {
        // The anchor is the top-left cell of sourceRange. Its sheet name is quoted before it is
        // used as the prefix of each label text.
        String sourceSheetName = CellReferenceUtils.quoteSheetName(this.sourceRange.getSheet().getName());
        int startrow = this.sourceRange.getTopRow();
        int startcolumn = this.sourceRange.getLeftColumn();
        // A table with no labels is left as it is, so this only refreshes labels that were loaded
        // or added earlier.
        if(this.rowLabels.isEmpty()) {
            return;
        }
        int pageEl = 0, rowEl = 0, colEl = 0;
        // Fields with an empty name, and DATA or HIDDEN fields, are not counted. Each counted
        // field later produces one label and one range.
        for(PivotField pf:this.fields) {
            if(pf.getName().equals("")) {
                continue;
            }
            PivotField.Orientation pft = pf.getOrientation();
            switch (pft) {
                case PAGE:
                    pageEl++;
                    continue;
                case ROW:
                    rowEl++;
                    continue;
                case COLUMN:
                    colEl++;
                    continue;
                default:
                    break;
            }
        }
        // Both lists are cleared together, and each loop below adds one label and one matching
        // range, so the two lists stay index-aligned afterwards.
        this.rowLabels.clear();
        this.ranges.clear();
        
        // Page field labels run down the anchor column, one per row, starting at the anchor row.
        for(int i=0; i<pageEl; i++) {
            int row = startrow + i;
            int col = startcolumn;
            this.addRowLabel(sourceSheetName + "." + CellReferenceUtils.toA1Address(col, row));
            this.addRange(new CellRange(this.sourceRange.getSheet(), row, col,row,col));
        }
        
        for(int i=0; i<rowEl; i++) {
            // Row field labels share one row, which sits below the page block, one gap row (only
            // when page fields exist) and max(colEl, 1) column label rows. Example: anchor row r
            // and column c, with 2 page, 2 row and 1 column field. Page labels go at rows r and
            // r+1 in column c. Row labels go at row r+2+1+1 = r+4, in columns c and c+1.
            int row = startrow + pageEl + (pageEl == 0 ? 0 : 1) + Integer.max(colEl,1);
            int col = startcolumn + i;
            this.addRowLabel(sourceSheetName + "." + CellReferenceUtils.toA1Address(col, row));
            this.addRange(new CellRange(this.sourceRange.getSheet(), row, col,row,col));
        }
        
        // Raising rowEl to at least 1 keeps the column labels one column right of the anchor even
        // when there are no row fields.
        rowEl = Integer.max(rowEl,1);
        for(int i=0; i<colEl; i++) {
            // Column labels sit on the row just after the page block and its gap row, which is the
            // anchor row when there are no page fields. They run right from the first column past
            // the row labels. In the example above, the single column label lands at row r+3,
            // column c+2.
            int row = startrow + pageEl + (pageEl == 0 ? 0 : 1);
            int col = startcolumn + i + rowEl;
            this.addRowLabel(sourceSheetName + "." + CellReferenceUtils.toA1Address(col, row));
            this.addRange(new CellRange(this.sourceRange.getSheet(), row, col,row,col));
        }
    }
    
    public void setGrandTotal(GrandTotal gt) {
        this.grandTotal = gt;
    }

    /**
     * Exact match. Any other non-null text gives NONE, and null keeps the current value.
     */
    public void setGrandTotalText(String val) {
        if (val != null) {
            this.grandTotal = ( "row".equals(val) ? GrandTotal.ROW
                    : ( "column".equals(val) ? GrandTotal.COLUMN
                    : ( "both".equals(val) ? GrandTotal.BOTH : GrandTotal.NONE ) ) );
        }
    }

    public void setAllowFilters(boolean val) {
        this.allowFilters = val;
    }

    public void setShowHeaders(boolean flag) {
        this.showHeaders = flag;
    }

    public void setRepeatLabels(boolean flag) {
        this.repeatLabels = flag;
    }

    public void setDestination(CellRange ptc) {
        this.destination = ptc;
    }

    public void setSourceAddress(String ptc) {
        this.sourceAddress = ptc;
    }

    public void setShowTotals(boolean st) {
        this.showTotals = st;
    }

    public void setSourceRange(CellRange ptc) {
        this.sourceRange = ptc;
    }

    public void setTargetName(String sheetName) {
        this.targetName = sheetName;
    }

    public void setFormatVersion(String formatVersion) {
        this.formatVersion = formatVersion;
    }

    public void addRowLabel(String rowLabel) {
        // Blank or whitespace-only text is not added.
        if (!rowLabel.trim().equals("")) {
            this.rowLabels.add(rowLabel);
        }
    }

    public void addRange(CellRange ptc) {
        this.ranges.add(ptc);
    }

    public void addField(PivotField pf) {
        this.fields.add(pf);
    }

    /**
     * Shallow copy with new rowLabels and ranges lists that hold the same elements. fields,
     * destination and sourceRange are shared with this table, so a field changed through the clone
     * changes here too.
     */
    @Override
    public PivotTable clone() {
        PivotTable pt = null;
        try {
            pt = (PivotTable) super.clone();
        } catch (CloneNotSupportedException cloneNotSupportedException) {
            PivotTable.logger.severe("PivotTable can't clone");
        }
        pt.rowLabels = new ArrayList<>(this.rowLabels);
        pt.ranges = new ArrayList<>(this.ranges);
        return pt;
    }

    /**
     * Rebinds destination and sourceRange to the sheets with matching keys in the given workbook
     * and deep-copies each field. A field whose deepCopy returns null is added as null. ranges is
     * a new list, but its CellRange entries are shared with this table.
     */
    public PivotTable deepCopy(Workbook workbook) {
        try {
            PivotTable pt = (PivotTable) super.clone();
            if(rowLabels != null) {
                pt.rowLabels = new ArrayList<>(this.rowLabels);
            }
            if(ranges != null) {
                pt.ranges = new ArrayList<>(this.ranges);
            }
            if(fields != null) {
                pt.fields = new ArrayList<>();
                for(PivotField pivotF : this.fields) {
                    pt.fields.add(pivotF.deepCopy(workbook));
                }
            }
            if(destination != null) {
                pt.destination = new CellRange(workbook.getSheetById(this.destination.getSheet().getSheetId()), this.destination.getTopRow(), this.destination.getLeftColumn(),this.destination.getBottomRow(),this.destination.getRightColumn());
            }
            if(sourceRange != null) {
                pt.sourceRange = new CellRange(workbook.getSheetById(this.sourceRange.getSheet().getSheetId()), this.sourceRange.getTopRow(), this.sourceRange.getLeftColumn(),this.sourceRange.getBottomRow(),this.sourceRange.getRightColumn());
            }
            return pt;
        } catch (CloneNotSupportedException cloneNotSupportedException) {
            PivotTable.logger.severe("PivotTable can't clone");
        }
        return null;
    }

    public List<CellRange> getRanges() {
        return this.ranges;
    }

    public List<String> getRowLabels() {
        return this.rowLabels;
    }

    public String getName() {
        return this.tableName;
    }

    /**
     * Joins the labels with single spaces and trims the result. An empty list gives "".
     */
    public String getRowLabelsText() {
        String value = "";
        for (String l : this.rowLabels) {
            value += l + " ";
        }
        value = value.trim();
        return value;
    }

    /**
     * Builds an object with two arrays, "pfd" and "psd", skipping fields whose layoutIndex is -1.
     * index is a field's zero-based position among counted fields of the same orientation. For a
     * DATA or HIDDEN field, index keeps the value left by the previous field, or 0 at the start.
     * Example: ROW, COLUMN, ROW give hidx values 0, 0 and 1.
     */
    public JSONObject toLayoutJson() {
        JSONObject json = new JSONObject();
        JSONArray pfd = new JSONArray();
        JSONArray psd = new JSONArray();
        int pageIndex = -1;
        int rowIndex = -1;
        int colIndex = -1;
        int index = 0;
        for (PivotField field : this.fields) {
            if(field.getLayoutIndex() == -1) {
                continue;
            }
            PivotField.Orientation pft = field.getOrientation();
            switch (pft) {
                case PAGE:
                    pageIndex++;
                    index = pageIndex;
                    break;
                case ROW:
                    rowIndex++;
                    index = rowIndex;
                    break;
                case COLUMN:
                    colIndex++;
                    index = colIndex;
                    break;
                default:
                    break;
            }
            // A filtered field of any orientation adds its hidx and its lower-case orientation
            // name, such as "row", to pfd.
            if (field.getSortInfo().isFiltered()) {
                JSONObject pfj = new JSONObject();
                pfj.put("hidx", index);
                pfj.put("pft", pft.toString().toLowerCase());
                pfd.element(pfj);
            }
            // Sort entries are written only for ROW and COLUMN fields whose sort mode differs from
            // MANUAL by name. "as" is true for ascending order, and "pdfi" carries the sort
            // position.
            boolean didSortChange = !field.getSortInfo().getSortInfo().getMode().toString().equalsIgnoreCase(PivotSortInfo.SortMode.MANUAL.toString());
            if (didSortChange && (pft == PivotField.Orientation.ROW || pft == PivotField.Orientation.COLUMN)) {
                boolean as = field.getSortInfo().getSortInfo().getOrder().equals(PivotSortInfo.Order.ASCENDING);
                int pdfi = field.getSortInfo().getSortInfo().getPosition();
                JSONObject psj = new JSONObject();
                psj.put("hidx", index);
                psj.put("as", as);
                psj.put("pft", pft.toString().toLowerCase());
                psj.put("pdfi", pdfi);
                psd.element(psj);
            }
        }
        json.put("pfd", pfd);
        json.put("psd", psd);
        return json;
    }

    public GrandTotal getGrandTotal() {
        return this.grandTotal;
    }

    public PivotLayoutCopy getLayoutInfo() {
        return null;
    }

    /**
     * Returns the field at zero-based position itemIdx among fields whose orientation name matches
     * pft ignoring case, or null when there are fewer such fields. For example, pft "row" with
     * itemIdx 1 gives the second ROW field. Unlike toLayoutJson, this also counts fields whose
     * layoutIndex is -1.
     */
    public PivotField findField(String pft, int itemIdx) {
        int index = 0;
        PivotField fieldObj = null;
        for (PivotField field_ind : this.fields) {
            if(!field_ind.getOrientation().toString().equalsIgnoreCase(pft))
            {
                continue;
            }
            if (index == itemIdx) {
                fieldObj = field_ind;
                break;
            }
            ++index;
        }
        return fieldObj;
    }
    
    public List<PivotField> getFields() {
        return this.fields;
    }

    public CellRange getDestination() {
        return this.destination;
    }
    
    public CellRange getSourceRange() {
        return this.sourceRange;
    }

    public String getFormatVersion() {
        return this.formatVersion;
    }
    
    public void setName(String tName)
    {
        this.tableName = tName;
    }
    
    /**
     * Parses destination from sourceAddress and sourceRange from targetName with the
     * workbook-based CellRange constructor, then resolves rowLabels into ranges. A parse exception
     * from either of the first two steps propagates, and the later steps are not run.
     */
    public void initRanges(Workbook wb) throws Exception
    {
        setDestination(new CellRange(wb, this.sourceAddress, null));
        setSourceRange(new CellRange(wb, this.targetName, null));
        this.loadRanges(wb);
    }
    
    public boolean isRepeatLabels() {
        return this.repeatLabels;
    }

    public boolean isShowTotals() {
        return this.showTotals;
    }
    
    public void setSourceName(String name) {
        this.sourceName = name;
    }
    
    public enum GrandTotal {

        NONE,
        ROW,
        COLUMN,
        BOTH;
    }
}
