/*
 * Works out, for requested sheet ranges, what conditional formatting each cell shows, groups cells
 * whose formatting is identical into rectangles, and writes those rectangles out as JSON. The
 * public entry points call collectStyles or applyConditionalStyles, which fill a map from
 * CellPosition to CellFormatData by evaluating the sheet's conditional style rules.
 * groupCellsByStyle then buckets those cells by StyleGroupKey, and RangeUtil.RangeGrouper turns
 * each bucket into rectangles. appendStyleJson and getStyleRangesJson serialize the rectangles in
 * two different JSON layouts. getStyledRanges works apart from that map and merges the ranges of
 * formats that apply or need refreshing into one list.
 */
package app.style;
import evaluation.FormulaException;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellImpl;
import com.adventnet.zoho.websheet.model.CellReference2;
import com.adventnet.zoho.websheet.model.Column;
import com.adventnet.zoho.websheet.model.ConditionalFormatBase;
import com.adventnet.zoho.websheet.model.ConditionalFormatEntry;
import com.adventnet.zoho.websheet.model.ConditionalFormatEntry.DataBarObj;
import com.adventnet.zoho.websheet.model.ConditionalFormatEntry.IconSetObj;
import com.adventnet.zoho.websheet.model.ConditionalStyleObject;
import com.adventnet.zoho.websheet.model.ConditionalStyleRule;
import com.adventnet.zoho.websheet.model.DataBar;
import com.adventnet.zoho.websheet.model.RangeIterator;
import com.adventnet.zoho.websheet.model.RangeList2;
import com.adventnet.zoho.websheet.model.RangeSpec;
import com.adventnet.zoho.websheet.model.Row;
import com.adventnet.zoho.websheet.model.Sheet2;
import app.sheet.RangeAddress;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.util.DashboardsListAdapter;
import com.adventnet.zoho.websheet.model.util.RangeUtil;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.logging.Level;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class ConditionalStyleResponse {
    /**
     * Buckets every collected cell under a key built from its style entries, icon set, data bar,
     * highlight flag and force-include flag, so cells that render alike end up in one list. Only
     * the two-second check stops the loop early, and it throws instead of returning a partial map.
     */
    private static Map<StyleGroupKey, List<Cell>> groupCellsByStyle(Sheet2 s, Map<CellPosition, CellFormatData> map) {
        long start = System.currentTimeMillis();
        Map<StyleGroupKey, List<Cell>> styleMap = new HashMap<>();
        for (Map.Entry<CellPosition, CellFormatData> e : map.entrySet()) {
            // Abort grouping when it runs longer than two seconds
            if (System.currentTimeMillis() - start > 2000) {
                // The clock starts when grouping starts, not when collection started. The
                // exception is unchecked, so it reaches whoever called getResponseJson,
                // getStyleRangesJson or appendStyleJson.
                ResponseTimeoutException ex = new ResponseTimeoutException();
                ConditionalFormatBase.LOGGER.log(Level.SEVERE, "ConditionalStyleResponse Timed Out for Sheet: " + s.getName(), ex);
                throw ex;
            }
            CellPosition cp = e.getKey();
            CellFormatData data = e.getValue();
            IconSetObj icon = data.getIconSet();
            DataBarObj dbo = data.getDataBar();
            boolean highlight = data.isHighlight();
            // getEntries hands back the CellFormatData's own list, so the refs added below are
            // appended to that list itself and also become part of the key's records.
            List<CellStyleRef> records = data.getEntries();
            String dc = data.getStyleName();
            // A non-null style name is wrapped as the text colour of a new CellStyle2 and added as
            // a non-conditional entry after the rule entries.
            if (dc != null) {
                CellStyle2 cs = new CellStyle2();
                TextStyle ts = new TextStyle();
                ts.setColor(dc);
                cs.setTextStyle(ts);
                records.add(new CellStyleRef(cs, false));
            }
            CellStyle2 withRecord = data.getStyleRecord();
            if (withRecord != null) {
                records.add(new CellStyleRef(withRecord, false));
            }
            // The force-include flag is passed in the key's disabled slot, and the key keeps the
            // entries list by reference rather than as a copy.
            StyleGroupKey key = new StyleGroupKey(records, icon, dbo, highlight, data.isForceInclude());
            List<Cell> list = styleMap.get(key);
            if (list == null) {
                list = new ArrayList<>();
                styleMap.put(key, list);
            }
            // The Cell is built from fresh Row and Column objects for the position and serves only
            // as grouping input for RangeGrouper.
            Cell cell = new CellImpl(new Row(s, cp.getRow()), new Column(s, cp.getColumn()));
            list.add(cell);
        }
        return styleMap;
    }

    /**
     * Returns one array per rectangle: [startRow, startColumn, endRow, endColumn, styles]. All
     * rectangles of a group share one styles array instance.
     */
    public static JSONArray getStyleRangesJson(Sheet2 sheet, Set<RangeAddress> ranges) {
        JSONArray featureArray = new JSONArray();
        // Passing false as the persistent flag means no applied cell style or raw text is fetched,
        // so each entry comes from rule evaluation alone.
        Map<CellPosition, CellFormatData> result = collectStyles(sheet, ranges, false, null, new Date().getTime());
        Map<StyleGroupKey, List<Cell>> styleMap = groupCellsByStyle(sheet, result);
        for (Map.Entry<StyleGroupKey, List<Cell>> e : styleMap.entrySet()) {
            StyleGroupKey key = e.getKey();
            List<CellStyleRef> records = key.getRecords();
            JSONArray stylesArray = new JSONArray();
            if (records != null && !records.isEmpty()) {
                // Entries are emitted from last to first, so the style added last to a cell comes
                // first in stylesArray.
                for (int i = records.size() - 1; i >= 0; --i) {
                    CellStyleRef ref = records.get(i);
                    boolean conditional = ref.isConditional();
                    CellStyle2 record = ref.getStyle();
                    if (conditional) {
                        // A conditional entry becomes a one-key object under its numeric key,
                        // holding the conditional style name, the text style's own attribute
                        // values and the group's highlight flag.
                        JSONArray conditionalFeatures = new JSONArray();
                        JSONObject conditionalFeatureStyle = new JSONObject();
                        conditionalFeatures.element(record.getConditionalStyleName());
                        conditionalFeatures.element(record.getTextStyle().getOwnAttributeValues());
                        conditionalFeatures.element(key.isHighlight());
                        conditionalFeatureStyle.put(Integer.toString(140), conditionalFeatures);
                        stylesArray.element(conditionalFeatureStyle);
                        continue;
                    }
                    JSONObject styleObj = new JSONObject();
                    styleObj.put(Integer.toString(74), record.getStyleName());
                    stylesArray.element(styleObj);
                }
            }
            // An icon set adds one more object holding the icon id, name, disabled flag and
            // highlight flag. Data bars are never written by this method.
            if (key.getIconId() != null) {
                JSONObject conditionalFeatureStyle = new JSONObject();
                JSONArray conditionalFeatures = new JSONArray();
                conditionalFeatures.element(key.getIconId());
                conditionalFeatures.element(key.getIconName());
                conditionalFeatures.element(key.isDisabled());
                conditionalFeatures.element(key.isHighlight());
                conditionalFeatureStyle.put(Integer.toString(212), conditionalFeatures);
                stylesArray.element(conditionalFeatureStyle);
            }
            // Every rectangle of the group points at the same stylesArray instance, so changing
            // one rectangle's styles changes them all.
            for (RangeAddress r : new RangeUtil.RangeGrouper(e.getValue()).toRangeAddresses()) {
                JSONArray boundedStyleObject = new JSONArray();
                boundedStyleObject.element(0, r.getStartRow());
                boundedStyleObject.element(1, r.getStartColumn());
                boundedStyleObject.element(2, r.getEndRow());
                boundedStyleObject.element(3, r.getEndColumn());
                boundedStyleObject.element(4, stylesArray);
                featureArray.element(boundedStyleObject);
            }
        }
        return featureArray;
    }

    /**
     * The RangeAddress constructor takes the column before the row here. isResponse is false, so
     * hidden rows are still filled and the iterator gets a false response flag. Passing the id
     * count as the restriction level lets every style format be considered on the top pass.
     */
    public static Map<CellPosition, CellFormatData> collectStylesForRange(Sheet2 sheet, int startColumn, int startRow, int endColumn, int endRow, boolean preserveOriginalStyles) {
        Map<Integer, ConditionalStyleObject> map = sheet.getConditionalStyles();
        HashMap<CellPosition, CellFormatData> result = new HashMap<>();
        List<Integer> list = sheet.getConditionalStyleIds();
        RangeAddress range = new RangeAddress(sheet.getSheetId(), startColumn, startRow, endColumn, endRow);
        Collection<RangeAddress> ranges = Arrays.asList(range);
        ConditionalStyleResponse.applyConditionalStyles(sheet, ranges, list, map, result, preserveOriginalStyles, new Date().getTime(), list.size(), null, false);
        return result;
    }

    /**
     * Evaluates conditional styles over each requested range, recursing into matched areas, and
     * then gives every still-missing cell in the range an empty CellFormatData. fetchAppliedStyle
     * also records the cell's own style and raw text. restrictionLevel caps which style formats
     * are looked at by their index in conditionalStyleIds. clippingFilter, when set, replaces the
     * area the recursion works on.
     */
    private static void applyConditionalStyles(Sheet2 sheet, Collection<RangeAddress> ranges, List<Integer> conditionalStyleIds, Map<Integer, ConditionalStyleObject> styleMap, Map<CellPosition, CellFormatData> resultMap, boolean fetchAppliedStyle, long startTime, int restrictionLevel, RangeAddress clippingFilter, boolean isResponse) {
        for (RangeAddress cr : ranges) {
            // Ids are walked from the highest index down. With three ids and restrictionLevel 3,
            // indexes 2, 1 and 0 are all tried. In a recursive pass with restrictionLevel 1, a
            // style format at index 2 is skipped, but one at index 1 or 0 is still tried.
            for (int i = conditionalStyleIds.size() - 1; i >= 0; --i) {
                ConditionalStyleObject conditionalStyleObj;
                int currentStyleId = conditionalStyleIds.get(i);
                RangeList2 rangeList = (conditionalStyleObj = styleMap.get(currentStyleId)).getSpecialRange();
                ConditionalStyleRule styleRule = conditionalStyleObj.getConditionalStyle();
                // Data bars are skipped, style formats only up to the current restriction level
                if (styleRule instanceof DataBar || restrictionLevel < i && styleRule instanceof StyleConditionalFormat) {
                    continue;
                }
                for (com.adventnet.zoho.websheet.model.CellRange rl : rangeList.getRanges()) {
                    RangeAddress intersectionRange = RangeUtil.intersectRanges(cr, rl.toRangeKey());
                    if (intersectionRange == null) {
                        continue;
                    }
                    int sc = intersectionRange.getStartColumn();
                    int sr = intersectionRange.getStartRow();
                    int ec = intersectionRange.getEndColumn();
                    int er = intersectionRange.getEndRow();
                    RangeIterator rit = new RangeIterator(sheet, sc, sr, ec, er, RangeIterator.IterationStartPositionEnum.TOP_LEFT, isResponse, false, false, false, false);
                    CellReference2 ref = rit.next();
                    while (ref != null) {
                        // The rule's evaluate call is given the result map and the evaluation
                        // time. At the first cell where it returns true, the matched area is
                        // processed again with this index as the new restriction level, and the
                        // rest of this format range's cells are not scanned. With a clipping
                        // filter, that area is the clip intersected with the whole format range,
                        // not the intersection with the requested range.
                        if (styleRule.evaluate(sheet, ref, conditionalStyleObj, startTime, currentStyleId, resultMap, fetchAppliedStyle)) {
                            RangeAddress r = clippingFilter != null ? RangeUtil.intersectRanges(clippingFilter, rl.toRangeKey()) : intersectionRange;
                            ConditionalStyleResponse.applyConditionalStyles(sheet, Arrays.asList(r), conditionalStyleIds, styleMap, resultMap, fetchAppliedStyle, startTime, i, clippingFilter, isResponse);
                            break;
                        }
                        ref = rit.next();
                    }
                }
            }
            // Second phase: runs after all rules for this requested range, so it only adds cells
            // that neither evaluation nor a recursive pass has put into the map.
            for (int x = cr.getStartRow(); x <= cr.getEndRow(); ++x) {
                RangeSpec columnRange = sheet.getRowSlot(x);
                Row columnObj = columnRange.getMode();
                // Rows are skipped only for response requests, and only when the row object has a
                // visibility value other than "visible".
                boolean shouldIterate = !isResponse || columnObj == null || columnObj.getVisibility() == null || "visible".equals(columnObj.getVisibility());
                if (!shouldIterate) {
                    // A hidden row slot moves x forward by the slot's end index in total, the
                    // minus one here making up for the loop's own increment. For example, an end
                    // index of 4 moves x on by 4.
                    x += columnRange.getEndIndex() - 1;
                    continue;
                }
                for (int y = cr.getStartColumn(); y <= cr.getEndColumn(); ++y) {
                    CellPosition cp = new CellPosition(x, y);
                    // An existing entry always wins, so formatting set by evaluation or by a
                    // deeper recursive pass is never overwritten with an empty one.
                    if (resultMap.get(cp) != null) continue;
                    CellFormatData formatData = new CellFormatData();
                    if (fetchAppliedStyle) {
                        CellStyle2 withRecord = sheet.getCellStyleAt(x, y);
                        formatData.setStyleRecord(withRecord);
                        // The raw text goes into the style name, which groupCellsByStyle later
                        // turns into a text colour entry.
                        Cell tempCell = sheet.resolveCellSlot(x, y).getCell();
                        if (tempCell != null) {
                            String dc = tempCell.getRawText();
                            formatData.setStyleName(dc);
                        }
                    }
                    resultMap.put(cp, formatData);
                }
            }
        }
    }

    /**
     * Writes one JSON object per rectangle of each style group into the given array. When
     * forResponse is set, the workbook's "Default" style is written first. After it, the group's
     * entries are written from last to first into the same base object through
     * DashboardsListAdapter.writeStyleJson.
     */
    public static void appendStyleJson(Sheet2 sheet, Map<CellPosition, CellFormatData> formatData, JSONArray array, boolean forResponse) {
        Map<StyleGroupKey, List<Cell>> styleMap = ConditionalStyleResponse.groupCellsByStyle(sheet, formatData);
        for (Map.Entry<StyleGroupKey, List<Cell>> e : styleMap.entrySet()) {
            JSONObject styleObj = new JSONObject();
            StyleGroupKey key = e.getKey();
            List<CellStyleRef> refRecords = key.getRecords();
            if (forResponse) {
                CellStyle2 defaultStyle = sheet.getWorkbook().getCellStyle("Default");
                DashboardsListAdapter.writeStyleJson(defaultStyle, sheet.getWorkbook(), styleObj);
            }
            if (refRecords != null) {
                for (int i = refRecords.size() - 1; i >= 0; --i) {
                    DashboardsListAdapter.writeStyleJson(refRecords.get(i).getStyle(), sheet.getWorkbook(), styleObj);
                }
            }
            DataBarObj db = key.getDataBar();
            for (RangeAddress cr : new RangeUtil.RangeGrouper(e.getValue()).toRangeAddresses()) {
                // Each rectangle gets its own copy of the base object, so the per-rectangle keys
                // below don't leak between rectangles. The copy is added to the array first and
                // then filled, which works because the array holds the same reference.
                JSONObject storedObj = JSONObject.fromObject(styleObj);
                array.element(storedObj);
                if (db != null) {
                    storedObj.put("db_axisp", db.getAxisPoint());
                    storedObj.put("db_w", db.getWidth());
                    storedObj.put("db_fill", db.getFillType().toString().toLowerCase());
                    storedObj.put("db_fillc", db.getFillColor());
                    storedObj.put("db_border", db.getBorderType().toString().toLowerCase());
                    storedObj.put("db_borderc", db.getBorderColor());
                    storedObj.put("db_axisc", db.getAxisColor());
                }
                if (key.getIconId() != null) {
                    storedObj.put("icon_name", key.getIconName());
                    storedObj.put("icon_id", key.getIconId());
                    storedObj.put("dis", key.isDisabled());
                } else {
                    storedObj.put("isIconClear", true);
                }
                // styleObj is the base object before any per-rectangle keys, so "hcc" is written
                // only when the group has style data, a data bar or an icon.
                if (!styleObj.isEmpty() || db != null || key.getIconId() != null) {
                    storedObj.put("hcc", key.isHighlight());
                }
                storedObj.put("sr", cr.getStartRow());
                storedObj.put("sc", cr.getStartColumn());
                storedObj.put("er", cr.getEndRow());
                storedObj.put("ec", cr.getEndColumn());
            }
        }
    }

    /**
     * Builds a merged list of ranges for the requested ranges plus the ranges of every conditional
     * format that is applicable or needs refreshing, walking the format ids from last to first.
     * The sheet parameter is named Sheet.
     */
    public static List<com.adventnet.zoho.websheet.model.CellRange> getStyledRanges(Workbook wb, Sheet2 Sheet, List<RangeAddress> rl, boolean applyAll) {
        ArrayList<com.adventnet.zoho.websheet.model.CellRange> list = new ArrayList<com.adventnet.zoho.websheet.model.CellRange>();
        long currentTime = new Date().getTime();
        List<Integer> conditionalStyleIds = Sheet.getConditionalStyleIds();
        Map<Integer, ConditionalStyleObject> styleMap = Sheet.getConditionalStyles();
        for (int i = conditionalStyleIds.size() - 1; i >= 0; --i) {
            // A FormulaException from any step below drops only the current format from the list.
            try {
                ConditionalStyleObject csObj = styleMap.get(conditionalStyleIds.get(i));
                ConditionalStyleRule styleRule = csObj.getConditionalStyle();
                boolean empty = styleRule.isEmpty();
                boolean refresh = false;
                // An empty or enabled rule counts as needing refresh right away when it is a
                // StyleConditionalFormat. Otherwise ConditionalFormatEntry.refreshStyle decides.
                if ((empty || styleRule.isEnabled()) && (styleRule instanceof StyleConditionalFormat || ConditionalFormatEntry.refreshStyle(Sheet, csObj, currentTime))) {
                    refresh = true;
                }
                if (!refresh) {
                    // The break only leaves the loop over requested ranges. If several format
                    // ranges meet a requested range, the refreshStyle result from the last of them
                    // is what counts.
                    for (com.adventnet.zoho.websheet.model.CellRange r : csObj.getSpecialRange().getRanges()) {
                        for (RangeAddress c : rl) {
                            RangeAddress intersectionRange = RangeUtil.intersectRanges(c, r.toRangeKey());
                            if (intersectionRange == null) continue;
                            refresh = ConditionalFormatEntry.refreshStyle(Sheet, csObj, currentTime);
                            break;
                        }
                    }
                }
                // Formats that are neither applicable nor in need of refresh add nothing. The
                // others merge every one of their ranges, not just the requested part.
                if (!csObj.isApplicable() && !refresh) continue;
                for (com.adventnet.zoho.websheet.model.CellRange r : csObj.getSpecialRange().getRanges()) {
                    RangeUtil.mergeRangeIntoList(r, list);
                }
            }
            catch (FormulaException formulaException) {}
        }
        // Requested ranges are always merged in, one at a time. One whose RangeAddress cannot be
        // built is left out.
        for (RangeAddress r : rl) {
            try {
                // CellRange takes the row before the column, unlike the RangeAddress constructor
                // used elsewhere in this file.
                RangeUtil.mergeRangeIntoList(new com.adventnet.zoho.websheet.model.CellRange(Sheet, r.getStartRow(), r.getStartColumn(), r.getEndRow(), r.getEndColumn()), list);
            }
            catch (Exception e) {}
        }
        return list;
    }

    /**
     * Shared collector for response-style requests. isResponse is true, so hidden row slots are
     * skipped, and every style format is eligible on the top pass.
     */
    private static Map<CellPosition, CellFormatData> collectStyles(Sheet2 sheet, Collection<RangeAddress> requestedRanges, boolean persistent, RangeAddress clippingRange, long evaluationTime) {
        Map<Integer, ConditionalStyleObject> styleMap = sheet.getConditionalStyles();
        HashMap<CellPosition, CellFormatData> result = new HashMap<>();
        List<Integer> list = sheet.getConditionalStyleIds();
        ConditionalStyleResponse.applyConditionalStyles(sheet, requestedRanges, list, styleMap, result, persistent, evaluationTime, list.size(), clippingRange, true);
        return result;
    }

    /**
     * isCopyOperation drives both fetching of applied cell styles and text, and writing of the
     * Default style into the JSON. The filled map is returned along with the JSON written into
     * styleArray. A run over two seconds is only logged, while a grouping timeout throws.
     */
    public static Map<CellPosition, CellFormatData> getResponseJson(Sheet2 sheet, Collection<RangeAddress> ranges, boolean isCopyOperation, JSONArray styleArray, RangeAddress clipping, long evalTime) {
        long start = System.currentTimeMillis();
        Map<CellPosition, CellFormatData> output = ConditionalStyleResponse.collectStyles(sheet, ranges, isCopyOperation, clipping, evalTime);
        ConditionalStyleResponse.appendStyleJson(sheet, output, styleArray, isCopyOperation);
        long end = System.currentTimeMillis();
        long diff1 = end - start;
        if (diff1 > 2000L) {
            ConditionalFormatBase.LOGGER.log(Level.WARNING, "ConditionalStyleResponse.getResponseJson() took {0} ms!!!", diff1);
        }
        return output;
    }

    public static JSONArray buildResponseArray(Sheet2 sheet, Collection<RangeAddress> ranges, boolean isCopyOperation) {
        JSONArray array = new JSONArray();
        // Without conditional styles, and outside a copy, nothing is collected and the array comes
        // back empty.
        if (isCopyOperation || !sheet.getConditionalStyleIds().isEmpty()) {
            ConditionalStyleResponse.getResponseJson(sheet, ranges, isCopyOperation, array, null, new Date().getTime());
        }
        return array;
    }

    /**
     * Same as collectStylesForRange, except it uses the response path, so hidden row slots are
     * skipped. Both take the column before the row.
     */
    public static Map<CellPosition, CellFormatData> getStylesForRange(Sheet2 sheet, int startColumn, int startRow, int endColumn, int endRow, boolean includeApplied) {
        return ConditionalStyleResponse.collectStyles(sheet, Arrays.asList(new RangeAddress(sheet.getSheetId(), startColumn, startRow, endColumn, endRow)), includeApplied, null, new Date().getTime());
    }

    /**
     * Per-cell formatting gathered for one position: ordered style entries, an optional icon set
     * and data bar, the cell's own style record and text, a highlight flag and a priority.
     */
    public static class CellFormatData {
        private CellStyle2 styleRecord;
        private IconSetObj iconSet;
        private DataBarObj dataBar;
        private String styleName;
        private Boolean highlight;
        private boolean forceInclude;
        /**
         * -1 marks the priority as never set.
         */
        private int priority = -1;
        private final List<CellStyleRef> entries = new ArrayList<CellStyleRef>();
        /**
         * Position where insertEntry places its next entry, or -1 before the first insertEntry
         * call.
         */
        private int insertIndex = -1;

        public void addEntry(CellStyleRef entry) {
            this.entries.add(entry);
        }

        public CellStyle2 getStyleRecord() {
            return this.styleRecord;
        }

        public List<CellStyleRef> getEntries() {
            return this.entries;
        }

        public DataBarObj getDataBar() {
            return this.dataBar;
        }

        public IconSetObj getIconSet() {
            return this.iconSet;
        }

        public String getStyleName() {
            return this.styleName;
        }

        public boolean hasStyledEntry() {
            for (CellStyleRef entry : this.entries) {
                if (entry.getStyle().getConditionalStyleName() == null) continue;
                return true;
            }
            return false;
        }

        public boolean hasDataBar() {
            return this.dataBar != null;
        }

        public boolean isForceInclude() {
            return this.forceInclude;
        }

        public boolean isHighlight() {
            // A highlight that was never set reads as false.
            return this.highlight == null ? false : this.highlight;
        }

        public boolean hasIconSet() {
            return this.iconSet != null;
        }

        /**
         * An unset priority never conflicts. Otherwise any different priority does.
         */
        public boolean conflictsWith(int priority) {
            return this.priority != -1 && this.priority != priority;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setStyleRecord(CellStyle2 record) {
            this.styleRecord = record;
        }

        /**
         * The first call appends. Later calls insert at the remembered index and then move it to
         * the list's last slot. Example: [A] plus insertEntry(B) gives [A,B] with index 1,
         * addEntry(C) gives [A,B,C], and insertEntry(D) gives [A,D,B,C] with index 3. An empty
         * list always appends.
         */
        public void insertEntry(CellStyleRef entry) {
            if (this.insertIndex > -1 && !this.entries.isEmpty()) {
                this.entries.add(this.insertIndex, entry);
            } else {
                this.entries.add(entry);
            }
            this.insertIndex = this.entries.size() - 1;
        }

        public void setDataBar(DataBarObj dataBar) {
            this.dataBar = dataBar;
        }

        /**
         * Setting the icon set also replaces the force-include flag, which grouping later uses as
         * the key's disabled flag.
         */
        public void setIconSet(IconSetObj iconSet, boolean force) {
            this.iconSet = iconSet;
            this.forceInclude = force;
        }

        /**
         * Once highlight is true it stays true, and later false calls are ignored.
         */
        public void setHighlight(boolean highlight) {
            if (this.highlight == null || !this.highlight.booleanValue()) {
                this.highlight = highlight;
            }
        }

        public void setStyleName(String styleName) {
            this.styleName = styleName;
        }
    }

    /**
     * Immutable row and column pair used as the map key for per-cell results, compared by value.
     */
    public static class CellPosition {
        private final int row;
        private final int column;

        public CellPosition(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getColumn() {
            return this.column;
        }

        public int getRow() {
            return this.row;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            if (this.getClass() != obj.getClass()) {
                return false;
            }
            CellPosition other = (CellPosition)obj;
            if (this.row != other.row) {
                return false;
            }
            return this.column == other.column;
        }

        @Override
        public int hashCode() {
            // For row 2 and column 3 the hash is (5*53+2)*53+3 = 14154.
            int hash = 5;
            hash = 53 * hash + this.row;
            hash = 53 * hash + this.column;
            return hash;
        }
    }

    /**
     * Grouping key over a cell's entry list, icon set, data bar, highlight and disabled flags.
     * Equality and hashing use all five. The entry list is held by reference, so changing it after
     * the key is used in a HashMap changes the key's hash.
     */
    public static class StyleGroupKey {
        private final IconSetObj iconSet;
        private final DataBarObj dataBar;
        private final List<CellStyleRef> records;
        private final boolean highlight;
        private final boolean disabled;

        public StyleGroupKey(List<CellStyleRef> records, IconSetObj iconSet, DataBarObj dataBar, boolean highlight, boolean disabled) {
            this.iconSet = iconSet;
            this.dataBar = dataBar;
            this.records = records;
            this.highlight = highlight;
            this.disabled = disabled;
        }

        public List<CellStyleRef> getRecords() {
            return this.records;
        }

        public DataBarObj getDataBar() {
            return this.dataBar;
        }

        /**
         * Null means no icon set, and the JSON writers test this to decide whether to emit icon
         * fields.
         */
        public Integer getIconId() {
            return this.iconSet == null ? null : this.iconSet.getId();
        }

        public String getIconName() {
            return this.iconSet == null ? null : this.iconSet.getName();
        }

        public boolean isDisabled() {
            return this.disabled;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            if (this.getClass() != obj.getClass()) {
                return false;
            }
            StyleGroupKey other = (StyleGroupKey)obj;
            if (!Objects.equals(this.iconSet, other.iconSet)) {
                return false;
            }
            if (!Objects.equals(this.dataBar, other.dataBar)) {
                return false;
            }
            if (!Objects.equals(this.records, other.records)) {
                return false;
            }
            if (this.highlight != other.highlight) {
                return false;
            }
            return this.disabled == other.disabled;
        }

        public boolean isHighlight() {
            return this.highlight;
        }

        @Override
        public int hashCode() {
            int hash = 3;
            hash = 89 * hash + Objects.hashCode(this.iconSet);
            hash = 89 * hash + Objects.hashCode(this.dataBar);
            hash = 89 * hash + Objects.hashCode(this.records);
            hash = 89 * hash + (this.highlight ? 1 : 0);
            hash = 89 * hash + (this.disabled ? 1 : 0);
            return hash;
        }
    }

    /**
     * Unchecked, so the timeout in groupCellsByStyle unwinds through every public method above
     * without a throws clause.
     */
    public static class ResponseTimeoutException
    extends RuntimeException {
    }
}
