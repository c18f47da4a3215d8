/*
 * Holds one threshold point of a scale-style conditional format (a type, a value that is a number
 * string or a FormulaObj, and optional color-scale or icon-set data) and turns a rule's entries
 * into a sorted list of numeric intervals. refreshStyle evaluates formula entries at the top-left
 * cell of the rule's range, gathers numeric cell values when an entry depends on them, computes
 * the intervals, stores them on the ConditionalStyleObject and stamps the range with the current
 * revision. applyConditionalStyle refreshes a stale rule first, then writes the rule's value into
 * the shared results map, respecting priority conflicts.
 */
package com.adventnet.zoho.websheet.model;
import evaluation.FormulaException;

import formula.FormulaEngine;


import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import com.adventnet.zoho.websheet.model.util.ConditionalFormatOperator;
import com.adventnet.zoho.websheet.model.util.DatePatterns;
import com.adventnet.zoho.websheet.model.util.FormulaUtil;

import app.formula.ast.FormulaNode;

import app.sheet.ServerConfig2;
import app.style.CellStyle2;
import app.style.CellStyleRef;
import app.style.ConditionalStyleResponse;
import app.style.StyleConditionalFormat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import sheet.functions.RankPercentile;
import sheet.functions.ValueConverter;

public class ConditionalFormatEntry {

    /**
     * computeIntervals decides how each type becomes a number: NUMBER and FORMULA carry their own
     * value, and the other types are derived from the numeric values found in the rule's range.
     */
    public enum Entry_Type {
        AUTO_MINIMUM, AUTO_MAXIMUM, MINIMUM, MAXIMUM, PERCENTILE, NUMBER, PERCENT, FORMULA
    }

    private final Entry_Type type;

    /**
     * Set in the constructor from whether the value is a FormulaObj, and by setFormula.
     */
    private boolean formula;

    /**
     * Stores formula object or static value
     */
    private Object value;

    /**
     * Extra per-entry data, a ColorScaleObj or IconSetObj set by the three- and five-argument
     * constructors and null otherwise; clone and resolveFormulaEntries rebuild entries by checking
     * which of the two it is.
     */
    private Object obj;

    public ConditionalFormatEntry(Entry_Type type, Object value) {
        this.type = type;
        this.value = value;
        // The flag follows the value's runtime type, so an entry built with an already resolved
        // number string is not a formula even if its type is FORMULA.
        this.formula = value instanceof FormulaObj;
    }

    public ConditionalFormatEntry(Entry_Type type,
            Object value, String color
    ) {
        this(type, value);
        this.obj = new ColorScaleObj(color);
    }

    public ConditionalFormatEntry(Entry_Type type, Object value, String name,
            Integer id, String criteria
    ) {
        this(type, value);
        this.obj = new IconSetObj(name, id, criteria);
    }

    /**
     * Expects values sorted ascending, so its first element is the minimum and its last the
     * maximum, as collectNumericValues returns them. NUMBER and FORMULA entries parse their String
     * value, so formula entries must already have been resolved to strings; the other types need
     * values and add nothing when values is null or empty, making the result shorter than the
     * entry list. A value that does not parse as a double becomes a FormulaException. The result
     * is sorted, so entry order does not matter.
     */
    private static List<Double> computeIntervals(List<ConditionalFormatEntry> entries, List<Double> values, boolean firstEntryExcluded) throws FormulaException {
        List<Double> intervals = new ArrayList<>();
        try {
            boolean areValues = values != null && values.isEmpty() == false;
            Double min = areValues ? values.get(0) : null;
            Double max = areValues ? values.get(values.size() - 1) : null;
            // When firstEntryExcluded is set (icon sets, per refreshStyle) index 0 is skipped and
            // contributes no interval.
            for (int i = (firstEntryExcluded) ? 1 : 0; i < entries.size(); i++) {
                ConditionalFormatEntry get = entries.get(i);
                Double computed = null;
                final Entry_Type type = get.getType();
                if (type == Entry_Type.NUMBER || type == Entry_Type.FORMULA) {
                    //Formula or static value
                    computed = Double.valueOf((String) get.getValue());
                } else if (areValues) {
                    if (type == Entry_Type.AUTO_MINIMUM) {
                        // Uses the minimum only when it is negative, otherwise 0; values [-3, 8]
                        // give -3, values [2, 8] give 0.
                        computed = ((values.get(0) < 0d) ? values.get(0) : 0d);

                    } else if (type == Entry_Type.AUTO_MAXIMUM) {
                        // The mirror of AUTO_MINIMUM: the maximum when it is not negative,
                        // otherwise 0; values [-5, -1] give 0, values [2, 8] give 8.
                        computed = ((values.get(values.size() - 1) < 0d) ? 0 : values.get(values.size() - 1));

                    } else if (type == Entry_Type.MINIMUM) {
                        computed = min;
                    } else if (type == Entry_Type.MAXIMUM) {
                        computed = max;
                    } else if (type == Entry_Type.PERCENT) {
                        // Linear position between minimum and maximum; values [10, 50] with an
                        // entry of "25" give 10 + 40 * 25 / 100 = 20.
                        computed = min + (max - min) * Double.valueOf((String) get.getValue()) / 100d;
                    } else { //Entry_Type.PERCENTILE
                        // The entry holds a percentage, so "90" is passed as the fraction 0.9.
                        computed = RankPercentile.percentileValue(values, Double.valueOf((String) get.getValue()) / 100d, true);
                    }
                }
                if (computed != null) {
                    intervals.add(computed);
                }
            }
            Collections.sort(intervals);
            return intervals;
        } catch (NumberFormatException e) {
            throw new FormulaException();
        }
    }

    /**
     * Returns a new list in the same order; non-formula entries are passed through as the same
     * instances, while each formula entry is evaluated against a temporary cell at topRow and
     * leftColumn and replaced by a new entry holding the result as a double string with the same
     * type and the same color or icon data. The input list and its entries are not changed.
     */
    private static List<ConditionalFormatEntry> resolveFormulaEntries(Sheet2 sheet, List<ConditionalFormatEntry> entriesList, int topRow, int leftColumn) throws FormulaException {
        List<ConditionalFormatEntry> newEntriesList = new ArrayList<>();
        for (ConditionalFormatEntry entry : entriesList) {
            if (entry.isFormula()) {
                CellImpl cell = new CellImpl(new Row(sheet, topRow), new Column(sheet, leftColumn));
                FormulaEngine formulaEngine = Workbook.getFormulaEngine();
                FormulaNode formulaNode = ((FormulaObj) entry.getValue()).getNode();
                Object eval = ((CellFormulaEvaluator) formulaEngine.getEvaluator()).evaluateWithFlags(formulaNode, cell, false, false);
                if (eval instanceof CellValue) {
                    eval = ((CellValue) eval).getValueObject();
                }
                // An empty formula result counts as 0, so such an entry resolves to "0.0" instead
                // of failing.
                if (eval == null) {
                    eval = 0;
                }
                // Only numbers, dates and booleans are accepted; text, errors or any other result
                // makes the whole refresh fail with a FormulaException.
                if (eval instanceof Boolean || eval instanceof Date || eval instanceof Number) {
                    Double value = ValueConverter.toNumber(eval).doubleValue();
                    Object obj = entry.getObj();
                    if (obj instanceof ConditionalFormatEntry.ColorScaleObj) {
                        // The color or icon data is rebuilt on the new entry so the resolved entry
                        // keeps everything but its value.
                        entry = new ConditionalFormatEntry(entry.getType(), String.valueOf(value), ((ColorScaleObj) obj).getColor());
                    } else if (obj instanceof IconSetObj) {
                        IconSetObj iconSetObj = ((IconSetObj) obj);
                        entry = new ConditionalFormatEntry(entry.getType(), String.valueOf(value), iconSetObj.getName(), iconSetObj.getId(), iconSetObj.getIconCriteria().name());
                    } else {
                        entry = new ConditionalFormatEntry(entry.getType(), String.valueOf(value));
                    }

                } else {
                    throw new FormulaException();
                }
            }
            newEntriesList.add(entry);
        }
        return newEntriesList;
    }

    /**
     * Walks every range of the rule, clamped to the sheet's used extent, through row slots and
     * cell slots that each stand for a run of repeated rows or cells. Only numbers, dates and
     * booleans count. For a color scale every value is kept once per cell it covers; otherwise
     * each range contributes only its minimum and maximum. The result of all ranges is sorted
     * ascending, and each range's own bounds are cached on it for later calls.
     */
    private static List<Double> collectNumericValues(Sheet2 sheet, RangeList2 conditionalRange, boolean cloned, boolean forColorScale) {
        List<Double> range = new ArrayList<>();
        for (CellRange cellRange : conditionalRange.getRanges()) {
            List<Double> numericList = new ArrayList<>();
            // bounds cached for the current revision can be reused
            if (cloned && !forColorScale && cellRange.getLowerBound() != null && cellRange.getUpperBound() != null) {
                range.add(cellRange.getLowerBound());
                range.add(cellRange.getUpperBound());
                continue;
            }
            int row = cellRange.getTopRow(), col = cellRange.getLeftColumn();
            int r2 = Math.min(cellRange.getBottomRow(), sheet.getMaxRowIndex());
            int c2 = Math.min(cellRange.getRightColumn(), sheet.getMaxColumnIndex());
            // A range lying wholly below or right of the sheet's data is skipped and adds nothing.
            if (r2 < row || c2 < col) {
                continue;
            }

            for (; row <= r2;) {
                RangeSpec rs = sheet.getRowSlot(row);
                // Rows of this slot that still fall inside the range; a slot covering 5 rows with
                // only 2 rows left before r2 gives 2.
                int rspanRemainder = Math.min(rs.getEndIndex(), r2 - row + 1);
                int colrem = col;
                // A slot without a mode holds no cells, so its rows are skipped.
                if (rs.getMode() == null) {
                    row += rspanRemainder;
                    continue;
                }
                for (; colrem <= c2;) {
                    CellReference2 ce = sheet.resolveCellSlot(rs.getMode().getIndex(), colrem);
                    // Same clipping for the run of repeated cells: a run of 4 with 1 column left
                    // before c2 gives 1.
                    int cspanRemainder = Math.min(ce.getCount(), c2 - colrem + 1);
                    final Cell cell = ce.getCell();
                    Object value = cell != null ? cell.getValue().getValueObject() : null;
                    if (value != null) {
                        boolean supported = (value instanceof Number || value instanceof Date || value instanceof Boolean);
                        if (supported) {
                            try {
                                Double numeric = ValueConverter.toNumber(value).doubleValue();
                                // each value counts once per cell of its repeated block
                                for (int i = rspanRemainder * cspanRemainder; i > 0; i--) {
                                    numericList.add(numeric);
                                }
                            } catch (FormulaException ex) {
                                //ignore entries which are failed to parse - possibly errors
                            }
                        }
                    }
                    colrem += ce.getCount();
                }
                // Advancing by the full slot length may pass r2, which simply ends the loop.
                row += rs.getEndIndex();
            }

            if (!numericList.isEmpty()) {
                Collections.sort(numericList);
                if (forColorScale) {
                    range.addAll(numericList);
                } else {
                    // A range with one numeric value adds it once, so the list holds one or two
                    // entries per range.
                    range.add(numericList.get(0));
                    if (numericList.size() > 1) {
                        range.add(numericList.get(numericList.size() - 1));
                    }
                }
                // Stored bounds are what the early reuse check above picks up on a later call at
                // the same revision.
                cellRange.setBounds(numericList.get(0), numericList.get(numericList.size() - 1));
            }
        }
        // Sorting the merged list restores the order computeIntervals relies on for its minimum
        // and maximum.
        Collections.sort(range);
        return range;
    }

    /**
     * Checks whether any of the conditional formatting entries is a formula
     * (or, when not checking formulas, a percentile)
     */
    public static boolean needsRecalc(List<ConditionalFormatEntry> entries, boolean checkFormula) {
        for (ConditionalFormatEntry entry : entries) {
            // Returns at the first match; an empty list gives false.
            if (checkFormula ? entry.isFormula() : entry.getType() == Entry_Type.PERCENTILE) {
                return true;
            }
        }
        return false;
    }

    /**
     * refreshStyle calls this on the resolved list, where a resolved formula entry is no longer a
     * formula, so any entry whose type is not NUMBER makes it true and causes cell values to be
     * collected.
     */
    private static boolean hasNonNumeric(List<ConditionalFormatEntry> entries) {
        for (ConditionalFormatEntry entry : entries) {
            if (entry.getType() != Entry_Type.NUMBER && entry.isFormula() == false) {
                return true;
            }
        }
        return false;
    }

    /**
     * resolve conditional style entries and re-compute it
     *
     * @param sheet Sheet
     * @param conditionalStyleObject Object containing conditional style rule
     * @param currentRevision current revision number
     * @return {@code true} if the intervals are changed
     * @throws FormulaException when it fails to resolve
     */
    public static boolean refreshStyle(Sheet2 sheet, ConditionalStyleObject conditionalStyleObject, long currentRevision) throws FormulaException {
        ConditionalStyleRule conditionalStyle = conditionalStyleObject.getConditionalStyle();
        // Style-based rules have no intervals; they return unchanged without touching the range's
        // revision.
        if (conditionalStyle instanceof StyleConditionalFormat) {
            return false;
        }
        List<Double> oldIntervals = conditionalStyleObject.getIntervals();
        RangeList2 specialRange = conditionalStyleObject.getSpecialRange();
        // Formulas are evaluated relative to the top-left cell of the first range, so the rule
        // needs at least one range.
        int row = specialRange.getRanges().get(0).getTopRow(), col = specialRange.getRanges().get(0).getLeftColumn();
        List<ConditionalFormatEntry> headerList = conditionalStyle.getEntries();
        List<ConditionalFormatEntry> entries = ConditionalFormatEntry.resolveFormulaEntries(sheet, headerList, row, col);
        // Values are gathered only when an entry needs them; the rule's isEmpty() result is passed
        // as the flag that keeps every value instead of per-range minimum and maximum.
        List<Double> values = hasNonNumeric(entries) == false ? null
                : ConditionalFormatEntry.collectNumericValues(sheet, specialRange, specialRange.getRevision() == currentRevision, conditionalStyle.isEmpty());

        // Icon set rules skip their first entry when computing intervals.
        conditionalStyleObject.setIntervals(ConditionalFormatEntry.computeIntervals(entries, values, conditionalStyle instanceof IconSetFormat));
        conditionalStyleObject.setApplicable(false);
        // Stamping the revision after the intervals are stored keeps applyConditionalStyle from
        // refreshing again for the same revision.
        specialRange.setRevision(currentRevision);
        // Lists compare element by element; intervals start as an empty list, so the first refresh
        // that yields any interval reports a change.
        return conditionalStyleObject.getIntervals().equals(oldIntervals) == false;
    }

    /**
     * Attempts to apply conditional style over given cell reference
     *
     * @param sheet Sheet to which the cell belongs
     * @param cellEntry Current cell entry (contains cell and its coordinates)
     * @param conditionalStyleObject contains conditional style rule
     * @param currentRevision current revision number
     * @param priority priority of the rule
     * @param results map receiving the style changes
     * @param applyStyle whether cell style records are to be included
     * @return {@code true} if the intervals of the rule was changed
     */
    public static boolean applyConditionalStyle(Sheet2 sheet, CellReference2 cellEntry, ConditionalStyleObject conditionalStyleObject, long currentRevision,
            int priority, Map<ConditionalStyleResponse.CellPosition, ConditionalStyleResponse.CellFormatData> results, boolean applyStyle
    ) {
        try {
            ConditionalStyleRule conditionalStyle = conditionalStyleObject.getConditionalStyle();
            RangeList2 specialRange = conditionalStyleObject.getSpecialRange();
            Cell cell = cellEntry.getCell();
            int col = cellEntry.getColumn(), row = cellEntry.getRow();
            ConditionalStyleResponse.CellPosition position = new ConditionalStyleResponse.CellPosition(col, row);

            ConditionalStyleResponse.CellFormatData overriddenData = results.get(position);
            boolean ignore = false, newData = overriddenData == null;
            // An earlier result for this cell that conflicts with this priority and that the rule
            // finds applicable is kept; the anchor cell is then left alone, but the repeated cells
            // below are still checked one by one.
            if (newData == false && overriddenData.conflictsWith(priority)) {
                if (conditionalStyle.isApplicable(overriddenData)) {
                    ignore = true;
                }
            }
            Object value = null;
            if (cell != null) {
                ConditionalStyleSet set = ((CellImpl) cell).getConditionalStyles();
                // The cell's set is created on first use.
                if (set == null) {
                    ((CellImpl) cell).setConditionalStyles(set = new ConditionalStyleSet());
                }
                if (specialRange.getRevision() != currentRevision) {
                    // When recomputing changes the intervals, true is returned before anything is
                    // written for this cell.
                    boolean changed = ConditionalFormatEntry.refreshStyle(cell.getRow().getSheet(), conditionalStyleObject, currentRevision);
                    if (changed) {
                        return true;
                    }

                }
                // Only cells with a value register the rule, and only numbers, dates and booleans
                // get a computed style value; a CellStyle2 result is wrapped in a CellStyleRef.
                Object eval = cell.getValue().getValueObject();
                if (eval != null) {
                    set.addConditionalStyle(conditionalStyleObject);
                    if (eval instanceof Number || eval instanceof Date || eval instanceof Boolean) {
                        value = conditionalStyle.getValue(cell, conditionalStyleObject);
                        if (value != null && value instanceof CellStyle2) {
                            value = new CellStyleRef((CellStyle2) value, true);
                        }
                    }
                }
            }
            // Without applyStyle, a cell that produced no value adds no entry to the results.
            if (!applyStyle && value == null) {
                return false;
            }
            if (!ignore) {
                if (newData) {
                    // A new entry captures the cell's base style only when applyStyle is set, and
                    // takes its style name from the raw text of the cell the sheet resolves for
                    // this position.
                    overriddenData = new ConditionalStyleResponse.CellFormatData();
                    if (applyStyle) {
                        overriddenData.setStyleRecord(sheet.getCellStyleAt(col, row));
                    }
                    results.put(position, overriddenData);
                    Cell c = sheet.resolveCellSlot(col, row).getCell();
                    if (c != null) {
                        overriddenData.setStyleName(c.getRawText());
                    }
                }
                if (value != null) {
                    conditionalStyle.setValue(overriddenData, value);
                    overriddenData.setHighlight(conditionalStyleObject.isHideText());
                }
                // The priority is recorded even when no value was computed, so later rules see
                // this entry as claimed.
                overriddenData.setPriority(priority);
            }
            ConditionalStyleResponse.CellFormatData cellData;
            // spread the result over the remaining cells of the repeated block
            for (int c = col; c < cellEntry.getSpan() + col; c++) {
                for (int r = row; r < cellEntry.getCount() + row; r++) {
                    if (c == col && r == row) {
                        continue;
                    }
                    ConditionalStyleResponse.CellPosition addPos = new ConditionalStyleResponse.CellPosition(c, r);
                    cellData = results.get(addPos);
                    if (cellData == null) {
                        cellData = new ConditionalStyleResponse.CellFormatData();
                        if (applyStyle) {
                            cellData.setStyleRecord(sheet.getCellStyleAt(c, r));
                        }
                        results.put(addPos, cellData);
                        String styleName = overriddenData.getStyleName();
                        if (styleName != null) {
                            cellData.setStyleName(styleName);
                        }
                    }
                    // Same conflict rule as for the anchor, decided separately for each repeated
                    // cell.
                    if (cellData.conflictsWith(priority)) {
                        if (conditionalStyle.isApplicable(cellData)) {
                            continue;
                        }
                    }
                    if (value != null) {
                        conditionalStyle.setValue(cellData, value);
                        cellData.setHighlight(conditionalStyleObject.isHideText());

                    }
                    cellData.setPriority(priority);
                }
            }
        } catch (FormulaException ex) {
            //ignore
        }

        return false;
    }

    /**
     * Converts entered text to a stored value. PERCENTILE, PERCENT and NUMBER text is parsed with
     * the workbook locale and stored as a double string, so "50" becomes "50.0"; percent types
     * outside 0 to 100 throw an IllegalArgumentException carrying a message key, so "150" fails.
     * Text that does not convert to a number becomes a FormulaObj anchored at row and col. FORMULA
     * text loses one leading "=" and must not then be empty. Other types return the text
     * unchanged.
     */
    public static Object parseValue(Workbook wb, int row, int col, Entry_Type type, String str
    ) {
        if (type == Entry_Type.PERCENTILE || type == Entry_Type.PERCENT || type == Entry_Type.NUMBER) {
            try {
                CellValue val = CellValue.parse2(str, wb.getLocale());
                double value = ValueConverter.toNumber(val.getValueObject()).doubleValue();
                if (type != Entry_Type.NUMBER) {
                    if (value < 0 || value > 100) {
                        throw new IllegalArgumentException("DataVal.InputError1");
                    }
                }
                return String.valueOf(value);

            } catch (FormulaException e) {
                return new FormulaObj(wb, str, row, col
                        , true
                        , CellReference.ReferenceMode.A1
                );
            }
        } else if (type == Entry_Type.FORMULA) {
            String formula = str.startsWith("=") ? str.substring(1) : str;
            if (formula.isEmpty()) {
                throw new IllegalArgumentException("CFormat.FieldsBlank");
            } else {
                return new FormulaObj(wb, formula, row, col
                        , true
                        , CellReference.ReferenceMode.A1
                );
            }
        }
        return str;
    }

    /**
     * The formula is anchored at row 0, column 0, and the flag is set so toFormulaString and
     * resolveFormulaEntries treat the entry as a formula.
     */
    public void setFormula(Workbook wb, String str) {
        String formula = str.startsWith("=") ? str.substring(1) : str;
        this.value = new FormulaObj(wb, formula, 0, 0
                , true
                , CellReference.ReferenceMode.A1
        );
        this.formula = true;

    }

    @Override
    protected ConditionalFormatEntry clone() {
        // The value reference is passed as is, so a clone shares the same FormulaObj or string;
        // when obj is neither a ColorScaleObj nor an IconSetObj the method returns null.
        if (obj == null) {
            return new ConditionalFormatEntry(type, value);
        } else if (obj instanceof ConditionalFormatEntry.ColorScaleObj) {
            return new ConditionalFormatEntry(type, value, ((ColorScaleObj) obj).getColor());
        } else if (obj instanceof IconSetObj) {
            return new ConditionalFormatEntry(type, value, ((IconSetObj) obj).getName(), ((IconSetObj) this.obj).getId(), ((IconSetObj) this.obj).getIconCriteria().name()
            );
        }
        return null;
    }

    public Object getObj() {
        return obj;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        // The formula flag is not compared because it follows from the value's type.
        final ConditionalFormatEntry other = (ConditionalFormatEntry) obj;
        if (this.type != other.type) {
            return false;
        }
        if (!Objects.equals(this.value, other.value)) {
            return false;
        }
        return Objects.equals(this.obj, other.obj);
    }

    public ConditionalFormatBase toRule(Sheet2 sheet) {
        // Builds a FORMULA-type rule whose condition is this entry's formula text rendered at row
        // 0, column 0.
        ConditionalFormatBase conditionalFormatBase = new ConditionalFormatBase(sheet
                , 0, 0
                , ConditionalFormatOperator.ConditionType.FORMULA
                , -1
                , toFormulaString(sheet.getWorkbook(), 0, 0));
        return conditionalFormatBase;

    }

    public Entry_Type getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal entries hash alike.
        int hash = 5;
        hash = 89 * hash + Objects.hashCode(this.type);
        hash = 89 * hash + Objects.hashCode(this.value);
        hash = 89 * hash + Objects.hashCode(this.obj);
        return hash;
    }

    public Object getValue() {
        return value;
    }

    public boolean isFormula() {
        return formula;
    }

    public String toFormulaString(Workbook wb, int row, int col
    ) {
        Locale locale = wb.getLocale();
        // A formula value is rendered as localized formula text relative to row and col.
        if (formula) {
            return DatePatterns.localize(FormulaUtil.formatLocalFormulaAt(((FormulaExpression) value).getNode(), wb, row, col), locale);
        }
        // Static values are stored in a locale-neutral form, so they are parsed with the server's
        // default locale and, when numeric, rendered again in the workbook's locale; other strings
        // are returned unchanged.
        CellValue val = CellValue.parse2((String) value, ServerConfig2.defaultLocale);
        if (val.getValueObject() instanceof Number) {
            return val.getValueString(locale);
        }
        return (String) value;
    }

    @Override
    public String toString() {
        return "ConditionalFormatEntry{" + "type=" + type + ", value=" + value + ", obj=" + obj + '}';
    }

    /**
     * Immutable holder for data bar settings; equals and hashCode cover all seven fields, and the
     * doubles are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ.
     */
    public static class DataBarObj {

        private final double axisPoint, width;

        private final DataBar.Type fillType, borderType;

        private final String fillColor, borderColor, axisColor;

        public DataBarObj(double axisPoint, double width
                , DataBar.Type fillType, String fillColor, DataBar.Type borderType, String borderColor, String axisColor) {
            this.axisPoint = axisPoint;
            this.width = width;
            this.fillType = fillType;
            this.fillColor = fillColor;
            this.borderType = borderType;
            this.borderColor = borderColor;
            this.axisColor = axisColor;
        }

        public String getAxisColor() {
            return axisColor;
        }

        public double getAxisPoint() {
            return axisPoint;
        }

        public String getBorderColor() {
            return borderColor;
        }

        public DataBar.Type getBorderType() {
            return borderType;
        }

        public String getFillColor() {
            return fillColor;
        }

        public DataBar.Type getFillType() {
            return fillType;
        }

        public double getWidth() {
            return width;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            final DataBarObj other = (DataBarObj) obj;
            if (Double.doubleToLongBits(this.axisPoint) != Double.doubleToLongBits(other.axisPoint)) {
                return false;
            }
            if (Double.doubleToLongBits(this.width) != Double.doubleToLongBits(other.width)) {
                return false;
            }
            if (this.fillType != other.fillType) {
                return false;
            }
            if (!Objects.equals(this.fillColor, other.fillColor)) {
                return false;
            }
            if (this.borderType != other.borderType) {
                return false;
            }
            if (!Objects.equals(this.borderColor, other.borderColor)) {
                return false;
            }
            return Objects.equals(this.axisColor, other.axisColor);
        }

        @Override
        public int hashCode() {
            int hash = 7;
            hash = 19 * hash + (int) (Double.doubleToLongBits(this.axisPoint) ^ (Double.doubleToLongBits(this.axisPoint) >>> 32));
            hash = 19 * hash + (int) (Double.doubleToLongBits(this.width) ^ (Double.doubleToLongBits(this.width) >>> 32));
            hash = 19 * hash + Objects.hashCode(this.fillType);
            hash = 19 * hash + Objects.hashCode(this.fillColor);
            hash = 19 * hash + Objects.hashCode(this.borderType);
            hash = 19 * hash + Objects.hashCode(this.borderColor);
            hash = 19 * hash + Objects.hashCode(this.axisColor);
            return hash;
        }

        @Override
        public String toString() {
            return "DataBarObj{" + "axisPoint=" + axisPoint + ", width=" + width + ", fillType=" + fillType + ", fillColor=" + fillColor + ", borderType=" + borderType + ", borderColor=" + borderColor + ", axisColor=" + axisColor + '}';
        }
    }

    public static class IconSetObj {

        private final String name;

        private final Integer id;

        private final IconCriteria criteria;

        public IconSetObj(String name, Integer id, String criteria) {
            this.name = name;
            this.id = id;
            // A missing criteria defaults to gteq; any other string must match a constant name
            // exactly, or valueOf throws IllegalArgumentException. clone and resolveFormulaEntries
            // pass name() back in, so the criteria survives a round trip.
            this.criteria = (criteria == null) ? IconCriteria.gteq : IconCriteria.valueOf(criteria);
        }

        public IconCriteria getIconCriteria() {
            return criteria;
        }

        public int getCriteriaId() {
            return criteria.id;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            final IconSetObj other = (IconSetObj) obj;
            if (!Objects.equals(this.name, other.name)) {
                return false;
            }
            if (!Objects.equals(this.id, other.id)) {
                return false;
            }
            return this.criteria == other.criteria;
        }

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        @Override
        public int hashCode() {
            int hash = 3;
            hash = 79 * hash + Objects.hashCode(this.name);
            hash = 79 * hash + Objects.hashCode(this.id);
            hash = 79 * hash + Objects.hashCode(this.criteria);
            return hash;
        }

        @Override
        public String toString() {
            return "IconSetObj{" + "name=" + name + ", id=" + id + ", iconCriteria=" + criteria + '}';
        }

        public enum IconCriteria {
            gt(1), gteq(3);

            private final int id;

            private IconCriteria(int id) {
                this.id = id;
            }
        }
    }

    /**
     * Immutable holder for one color-scale color; two instances are equal when their color strings
     * are equal, including both null.
     */
    public static class ColorScaleObj {

        private final String color;

        public ColorScaleObj(String color) {
            this.color = color;
        }

        public String getColor() {
            return color;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            final ColorScaleObj other = (ColorScaleObj) obj;
            return Objects.equals(this.color, other.color);
        }

        @Override
        public int hashCode() {
            int hash = 7;
            hash = 17 * hash + Objects.hashCode(this.color);
            return hash;
        }

        @Override
        public String toString() {
            return "ColorScaleObj{" + "color=" + color + '}';
        }
    }

}
