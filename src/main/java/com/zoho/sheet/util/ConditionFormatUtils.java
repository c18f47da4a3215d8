/*
 * Converts conditional-format requests held in JSON objects into rule objects on a sheet, and
 * converts those rules back to JSON. The writing paths, addConditionalStyles and
 * setConditionalStyleFormat, read numbered keys such as cr_ty1, cval1 and cstyle1. From these they
 * build a style rule, color scale, icon set or data bar anchored at the top-left cell of the first
 * range, then attach, replace, reorder or remove it on the sheet, and they mark the sheet for
 * refresh and the workbook as changed. The reading paths go through readConditionalFormat and
 * generateConditionalStyleJSON, walk the sheet's conditional style ids in list order and emit
 * matching keys. Cell styles travel as six '~' separated fields, written by getCellStyle and read
 * back by getConditionCellStyle. validateInputs checks a request and answers with a JSON string
 * carrying isError and, on failure, a message key.
 */
package com.zoho.sheet.util;

import app.sheet.RangeAddress;
import nodes.ErrorNode;
import evaluation.FormulaException;

import android.graphics.Color;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.CellReference;
import com.adventnet.zoho.websheet.model.ConditionalFormatEntry;
import com.adventnet.zoho.websheet.model.ConditionalFormatEntry.Entry_Type;
import com.adventnet.zoho.websheet.model.ConditionalStyleObject;
import com.adventnet.zoho.websheet.model.DataBar;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.ColorScale;
import com.adventnet.zoho.websheet.model.ConditionalStyleRule;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.FormulaExpression;
import com.adventnet.zoho.websheet.model.IconSetFormat;
import com.adventnet.zoho.websheet.model.util.ConditionalFormatOperator;
import com.adventnet.zoho.websheet.model.util.FormulaUtil;
import com.adventnet.zoho.websheet.model.util.RangeJsonUtil;
import com.adventnet.zoho.websheet.model.util.RangeUtil;
import com.adventnet.zoho.websheet.model.util.Utility;

import app.style.CellStyle2;
import app.style.StyleConditionalFormat;
import app.style.TextStyle;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.sheet.CellReferenceUtils;
import com.adventnet.zoho.websheet.model.util.TextUtil;
import app.sheet.ServerConfig2;


import sheet.functions.ValueConverter;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;



/**
 *  A helper class to support conditional formatting operations, such as reading, setting,
 * and managing conditional formatting rules within a spreadsheet.
 */
public class ConditionFormatUtils {

    public static final Logger LOGGER = Logger.getLogger(ConditionFormatUtils.class.getName());
    /**
     * Message keys used as IllegalArgumentException messages by the range, formula, blank-field
     * and entry-order checks below; validateInputs passes the message of any
     * IllegalArgumentException it catches back under errorMsg.
     */
    public static final String CF_INVALIDRANGE = "InvalidRange";
    public static final String CF_INVALIDFORMULA = "CFormat.InvalidFormula";
    public static final String CF_FIELDSBLANK = "CFormat.FieldsBlank";
    public static final String CF_MAXMIDSWAP = "CFormat.MaxMidSwap";
    public static final String CF_MIDMINSWAP = "CFormat.MidMinSwap";
    public static final String IS_VALUESOVERLAP = "ISet.ValuesOverlap";

    /**
     * Adds new rules to every range in cellRanges. The sheet and the anchor cell for parsed values
     * come from the first range only. An empty list returns before anything is marked. Code 238
     * builds one style rule per index from 1 to noofrules. Codes 752, 780 and 781 build a single
     * color scale, icon set or data bar. Any other code only marks the sheet for refresh and the
     * workbook as changed.
     */
    public static void addConditionalStyles(JSONObject conditionalFormattingStyle, List<CellRange> cellRanges, int operationType) {
        if (cellRanges.isEmpty()) {
            return;
        }
        Sheet2 sheet2 = cellRanges.get(0).getSheet();
        sheet2.setNeedsRefresh(true);
        sheet2.getWorkbook().setChanged(true);
        int rowIndex1 = cellRanges.get(0).getStartRowIndex();
        int colIndex1 = cellRanges.get(0).getStartColIndex();
        int rowIndex2 = cellRanges.get(0).getEndRowIndex();
        int colIndex2 = cellRanges.get(0).getEndColIndex();
        switch (operationType) {
            case 238:
                // Each rule index reads its own numbered keys inside createConditionalFormatting;
                // with noofrules 2, rule 1 is added before rule 2, both on the same list of
                // ranges.
                int noofRules = conditionalFormattingStyle.getInt("noofrules");
                for (int i = 1; i <= noofRules; i++) {
                    ConditionalStyleRule mStyleRule = createConditionalFormatting(sheet2, conditionalFormattingStyle,
                            cellRanges, i);
                    sheet2.addConditionalStyle(cellRanges, mStyleRule);
                }
                break;

            case 752:
            case 780:
            case 781:
                boolean allowedTextColor = false;
                boolean hideCellValue = false;

                ConditionalStyleObject.CONDITIONALSTYLE_THEME theme = ConditionalStyleObject.CONDITIONALSTYLE_THEME.NO_THEME;
                ConditionalStyleRule mRule;
                // atc and hcc are optional and default to false, while istheme below is read with
                // getBoolean and has no default here.
                if (conditionalFormattingStyle.has("atc")) allowedTextColor = conditionalFormattingStyle.getBoolean("atc");
                if (conditionalFormattingStyle.has("hcc")) hideCellValue = conditionalFormattingStyle.getBoolean("hcc");

                if(operationType == 752){
                    mRule = createColorScale(conditionalFormattingStyle, sheet2.getWorkbook(), rowIndex1, colIndex1);
                    theme = ConditionalStyleObject.CONDITIONALSTYLE_THEME.COLORSCALE;
                }
                else if(operationType == 780){
                    mRule = createIconSet(conditionalFormattingStyle, sheet2.getWorkbook(), rowIndex1, colIndex1);
                    theme = ConditionalStyleObject.CONDITIONALSTYLE_THEME.ICONSET;
                } else{
                    mRule = createDataBar(conditionalFormattingStyle, sheet2.getWorkbook(), rowIndex1, colIndex1);
                    theme = ConditionalStyleObject.CONDITIONALSTYLE_THEME.DATABAR;
                }
                // A theme request first removes styles of that same theme from these ranges before
                // the new one is created; a non-theme request leaves existing styles alone and
                // stores the new one as NO_THEME.
                if(conditionalFormattingStyle.getBoolean("istheme")) {
                    sheet2.removeConditionalStyleFor(cellRanges, theme);
                } else theme = ConditionalStyleObject.CONDITIONALSTYLE_THEME.NO_THEME;
                sheet2.createConditionalStyle(cellRanges, mRule, theme, allowedTextColor, hideCellValue);
                break;
            default:
                break;
        }
    }

    /**
     * Corners are passed to the CellRange constructor as given, and updateConditionalStyles is
     * called with both flags true after the sheet and workbook are marked.
     */
    public static void clearConditionalStyleFormat(Sheet2 sheet1, int rowIndex1, int colIndex1, int rowIndex2, int colIndex2) {
        sheet1.setNeedsRefresh(true);
        sheet1.getWorkbook().setChanged(true);
        CellRange range = new CellRange(sheet1, rowIndex1, colIndex1, rowIndex2, colIndex2);
        sheet1.updateConditionalStyles(range, true, true);
    }

    /**
     * For each named sheet, rebuilds every style-based rule with a copy of its cell style. Other
     * rules are written back as they were. The order of styles follows the values of the sheet's
     * conditional style map.
     */
    public static void copySheetConditionalFormats(Workbook workbook, List<String> list) {
        for (String sheetName : list) {
            Sheet2 sheet = workbook.getSheet(sheetName);
            for (ConditionalStyleObject obj : sheet.getConditionalStyles().values()) {
                ConditionalStyleRule rule = obj.getConditionalStyle();
                if (rule instanceof StyleConditionalFormat) {
                    StyleConditionalFormat sRule = (StyleConditionalFormat) rule;
                    // The clone gets a fresh name of the form temp plus a random UUID and is
                    // registered with the workbook, so the rebuilt rule points at its own
                    // registered style.
                    CellStyle2 newStyle = ((CellStyle2) sRule.getStyle()).clone();
                    newStyle.setStyleName("temp" + UUID.randomUUID());
                    workbook.addCellStyle(newStyle);
                    // The condition string is read back through the workbook with every ',' turned
                    // into ';', and the rebuilt rule is anchored at row 0, column 0 rather than at
                    // the original cell.
                    rule = new StyleConditionalFormat(sRule.getConditionType(), sRule.getCondition(),
                            sRule.getConditionString(workbook).replace(",", ";"), newStyle, sheet, 0, 0);
                }
                // Rules that are not StyleConditionalFormat reach this line unchanged and are set
                // back on the same object.
                obj.setConditionalStyle(rule);
            }
        }
    }

    /**
     * Builds a color scale from noofcond entries. Each entry's value is parsed against the given
     * anchor cell and its entry type, and is stored with its color.
     */
    private static ConditionalStyleRule createColorScale(JSONObject jsonStyle, Workbook workbook, int rowIndex, int colIndex){
        List<ConditionalFormatEntry> entries = new ArrayList<>();
        int entryCount = jsonStyle.getInt("noofcond");
        for (int i = 1; i <= entryCount; i++) {
            // All three keys are required per entry; with noofcond 2, the keys read are cr_ty1,
            // cs_c1, cval1, cr_ty2, cs_c2 and cval2, and a missing one stops the build.
            ConditionalFormatEntry.Entry_Type type = ConditionalFormatEntry.Entry_Type.valueOf(jsonStyle.getString("cr_ty" + i));
            String color = jsonStyle.getString("cs_c" + i);
            Object value = jsonStyle.getString("cval" + i);
            value = ConditionalFormatEntry.parseValue(workbook, rowIndex, colIndex, type, (String) value);
            ConditionalFormatEntry entry = new ConditionalFormatEntry(type, value, color);
            entries.add(entry);
        }
        return new ColorScale(entries);
    }

    /**
     * Builds the i-th style rule of a request, anchored at the top-left cell of the first selected
     * range. A missing cval falls back to the empty string.
     */
    private static ConditionalStyleRule createConditionalFormatting(Sheet2 sheet, JSONObject properties, List<CellRange> selectedRange, int i) {
        int selectionRowIndex1 = selectedRange.get(0).getStartRowIndex();
        int selectionColIndex1 = selectedRange.get(0).getStartColIndex();

        ConditionalFormatOperator.ConditionType cond_type = ConditionalFormatOperator.ConditionType.valueOf(properties.getString("cr_ty" + i));
        int condition = properties.getInt("cond" + i);
        String cval = properties.has("cval" + i) ? properties.getString("cval" + i) : "";
        CellStyle2 cStyle = getConditionCellStyle(properties.getString("cstyle" + i));
        // Gives each created style a distinct name, temp followed by a random UUID, before the
        // rule takes it.
        cStyle.setStyleName("temp" + UUID.randomUUID());

        // For conditions 33 and 34 the value sent by the client is replaced by the selection
        // encoded by getRangeString.
        if (condition == 34 || condition == 33) {
            cval = getRangeString(sheet, selectedRange);
        }

        return new StyleConditionalFormat(cond_type, condition, cval, cStyle, sheet, selectionRowIndex1, selectionColIndex1);
    }

    /**
     * Parses a ';' separated list of range references and returns the CellRange objects that
     * belong to one sheet. Unqualified parts are taken to be on the given sheet.
     */
    public static List<CellRange> createConditionalStyleRanges(Sheet2 sheet, String ranges) {
        List<CellRange> selectedRange = new ArrayList<>();
        try {
            String sheetName = sheet.getName();

            // Separators are localized for the server default locale before the text is split on
            // ';'.
            String ERanges = Utility.localizeFormulaSeparators(ranges, ServerConfig2.defaultLocale);
            String[] rangesArr = ERanges.split(";");

            Map<String, List<String>> ranges_map = new HashMap<>();

            for (String range : rangesArr) {
                // A part containing '.' is treated as sheet-qualified, with its first piece as the
                // sheet name. Other parts get the current sheet name prefixed, so every stored
                // string carries a sheet.
                String[] sheetSplit = range.trim().split("\\.");
                String sName = sheetName;
                if (sheetSplit.length >= 2) {
                    sName = sheetSplit[0];
                } else {
                    range = sheetName + "." + range;
                }
                // Grouping uses the lower-cased sheet name, so Sheet1.A1 and sheet1.B2 land in one
                // group.
                List<String> temp = ranges_map.get(sName.toLowerCase());
                if (temp == null) {
                    temp = new ArrayList<>();
                    ranges_map.put(sName.toLowerCase(), temp);
                }
                temp.add(range);
            }
            List<String> sheetRange = ranges_map.get(sheetName.toLowerCase());
            // If every part names one single other sheet, that sheet's group is used. If several
            // sheets are named and none is this one, the result stays empty. For example, on
            // Sheet1 the input A1:B2;Sheet2.C1 yields only Sheet1.A1:B2.
            if (ranges_map.size() == 1 && sheetRange == null) {
                for (String sheetnamestr : ranges_map.keySet()) {
                    sheetRange = ranges_map.get(sheetnamestr);
                }
            }
            if (sheetRange != null) {
                for (String mRange : sheetRange) {
                    // Each qualified string is parsed in A1 mode against the workbook; a
                    // FormulaException from any of them abandons the whole list.
                    CellRange cRange = new CellRange(sheet.getWorkbook(), mRange, null, CellReference.ReferenceMode.A1, false);
                    selectedRange.add(cRange);
                }
            }

        } catch (FormulaException ex) {
            // Callers see only the CF_INVALIDRANGE message key, not the parser's exception.
            throw new IllegalArgumentException(CF_INVALIDRANGE);
        }
        return selectedRange;
    }


    /**
     * db_dir, db_fill and db_border fall back to CONTEXT, GRADIENT and NONE; db_fillpc, db_fillnc,
     * db_axist and db_axisc must be present.
     */
    private static ConditionalStyleRule createDataBar(JSONObject jsonStyle, Workbook workbook, int rowIndex, int colIndex) {
        // Each entry needs both cr_ty and cval for its index; unlike createIconSet, this reader
        // has no per-entry defaults.
        int entryCount = jsonStyle.getInt("noofcond");
        List<ConditionalFormatEntry> entries = new ArrayList<>();
        for (int i = 1; i <= entryCount; i++) {
            ConditionalFormatEntry.Entry_Type type = ConditionalFormatEntry.Entry_Type.valueOf(jsonStyle.getString("cr_ty" + i));
            Object value = jsonStyle.getString("cval" + i);
            value = ConditionalFormatEntry.parseValue(workbook, rowIndex, colIndex, type, (String) value);
            ConditionalFormatEntry entry = new ConditionalFormatEntry(type, value);
            entries.add(entry);
        }

        // sDirection is reused as a scratch holder for the three optional enum names: db_dir,
        // db_fill and db_border.
        String sDirection = jsonStyle.has("db_dir") ? jsonStyle.getString("db_dir") : null;
        DataBar.Direction direction = sDirection != null ? DataBar.Direction.valueOf(sDirection) : DataBar.Direction.CONTEXT;
        sDirection = jsonStyle.has("db_fill") ? jsonStyle.getString("db_fill") : null;
        DataBar.Type fillType = sDirection != null ? DataBar.Type.valueOf(sDirection) : DataBar.Type.GRADIENT;
        String fillPColor = jsonStyle.getString("db_fillpc");
        String fillNColor = jsonStyle.getString("db_fillnc");
        sDirection = jsonStyle.has("db_border") ? jsonStyle.getString("db_border") : null;
        DataBar.Type borderType = sDirection != null ? DataBar.Type.valueOf(sDirection) : DataBar.Type.NONE;
        // Both border colors stay null when their keys are absent.
        String borderPColor = jsonStyle.has("db_borderpc") ? jsonStyle.getString("db_borderpc") : null;
        String borderNColor = jsonStyle.has("db_bordernc") ? jsonStyle.getString("db_bordernc") : null;
        DataBar.Axis axisFillType = DataBar.Axis.valueOf(jsonStyle.getString("db_axist"));
        String axisColor = jsonStyle.getString("db_axisc");
        return new DataBar(entries, direction, fillType, fillPColor, fillNColor, borderType, borderPColor, borderNColor, axisFillType, axisColor);
    }

    /**
     * Builds an icon set from noofcond entries. Every per-entry key and both flags are optional.
     */
    private static ConditionalStyleRule createIconSet(JSONObject jsonStyle, Workbook workbook, int rowIndex, int colIndex) {
        int entryCount = jsonStyle.getInt("noofcond");
        String iconSetName = jsonStyle.has("iconSetName") ? jsonStyle.getString("iconSetName") : null;
        List<ConditionalFormatEntry> entries = new ArrayList<>();
        for (int i = 1; i <= entryCount; i++) {
            // Missing keys fall back to type PERCENT, value "0", an icon id equal to the entry
            // index, and a null name and criterion. For example, noofcond 3 with no other keys
            // yields three PERCENT entries of 0 with ids 1, 2 and 3.
            ConditionalFormatEntry.Entry_Type type = jsonStyle.has("cr_ty"+i) ? ConditionalFormatEntry.Entry_Type.valueOf(jsonStyle.getString("cr_ty"+i)) : ConditionalFormatEntry.Entry_Type.PERCENT;
            Object value = jsonStyle.has("cval" + i) ? jsonStyle.getString("cval" + i) : "0";
            value = ConditionalFormatEntry.parseValue(workbook, rowIndex, colIndex, type, (String) value);
            String iconName = jsonStyle.has("icon_name"+i) ? jsonStyle.getString("icon_name"+i) : null;
            int iconId = jsonStyle.has("icon_id"+i) ? jsonStyle.getInt("icon_id"+i) : i;
            String iconCondition = jsonStyle.has("is_c"+i) ? jsonStyle.getString("is_c"+i) : null;
            ConditionalFormatEntry entry = new ConditionalFormatEntry(type, value, iconName, iconId, iconCondition);
            entries.add(entry);
        }
        // optBoolean gives false when dis or rio is absent.
        boolean disabled = jsonStyle.optBoolean("dis");
        boolean reverseIconOrder = jsonStyle.optBoolean("rio");

        return new IconSetFormat(iconSetName, entries, disabled, reverseIconOrder);
    }

    /**
     * Appends to dataRanges a JSON object for each conditional style of the sheet,
     * other than data bars, whose ranges meet the given range. The full sheet bounds
     * (0, 0, 65535, 255) select every style.
     *
     * @param sheet       The sheet whose conditional styles are read.
     * @param rowIndex1   The starting row index of the range.
     * @param colIndex1   The starting column index of the range.
     * @param rowIndex2   The ending row index of the range.
     * @param colIndex2   The ending column index of the range.
     * @param dataRanges  The JSON array the generated objects are added to.
     */

    private static void generateConditionalStyleJSON(Sheet2 sheet, String onlyCSUID, String onlyDRange, int rowIndex1,
            int colIndex1, int rowIndex2, int colIndex2, JSONArray dataRanges) {
        RangeAddress range = null;
        // Any bounds other than the full-sheet ones create a filter range; with the full bounds,
        // range stays null and every visited style counts as in range.
        if (rowIndex1 != 0 || colIndex1 != 0 || rowIndex2 != 65535 || colIndex2 != 255) {
            range = new RangeAddress(sheet.getSheetId(), rowIndex1, colIndex1, rowIndex2, colIndex2);
        }
        // Styles are visited in the order of the sheet's id list, so the JSON array follows that
        // order.
        for (Integer styleId : sheet.getConditionalStyleIds()) {
            ConditionalStyleObject obj = sheet.getConditionalStyles().get(styleId);
            ConditionalStyleRule rule = obj.getConditionalStyle();
            if(rule instanceof DataBar) continue;
            List<CellRange> list = obj.getSpecialRange().getRanges();
            // After sorting, the first range, whose top-left cell becomes the anchor, and the
            // order of the datarange string both follow RangeOrderComparator.
            Collections.sort(list, new CellReferenceUtils.RangeOrderComparator());
            boolean inRange = range == null;
            String formattedRanges = "";
            for (CellRange cells : list) {
                // Every range is appended even after a match is found, because the full list goes
                // into datarange.
                formattedRanges += cells.toReferenceString() + ";";
                if (!inRange) {
                    if (RangeUtil.intersectRanges(range, cells.toRangeKey()) != null) {
                        inRange = true;
                    }
                }
            }
            if (!inRange) {
                continue;
            }
            // Drops the trailing ';', turning A1:B2;D4; into A1:B2;D4.
            String mRanges = formattedRanges.substring(0, formattedRanges.length() - 1);
            JSONObject obj1 = new JSONObject();
            // The top-left cell of the first sorted range anchors all formula and value text
            // written for this style.
            int mRow = list.get(0).getStartRowIndex();
            int mCol = list.get(0).getStartColIndex();
            String styletype;
            if (rule instanceof StyleConditionalFormat) {
                styletype = "c_f";
                StyleConditionalFormat sRule = (StyleConditionalFormat) rule;
                obj1.put("cond1", sRule.getCondition());
                obj1.put("cr_ty1", sRule.getConditionType().name());
                JSONArray cValArr = new JSONArray();
                String val = "";
                // Formula conditions are printed as a local formula at the anchor; other types ask
                // the rule for its value string, with ';' between values.
                if (sRule.getConditionType() == ConditionalFormatOperator.ConditionType.FORMULA) {
                    val = FormulaUtil.formatLocalFormulaAt(sRule.getExpression().getNode(), sheet.getWorkbook(), mRow, mCol);
                } else {
                    val = sRule.getValueString(sheet.getWorkbook(), mRow, mCol, ";", true);
                }
                String[] vals;
                // For conditions 7 and 8, the joined text is split on ';' into separate array
                // items; every other condition keeps one item, even if it contains ';'.
                if (sRule.getCondition() == 7 || sRule.getCondition() == 8) {
                    vals = val.split(";");
                } else {
                    vals = new String[] { val };
                }
                for (String cVal : vals) {
                    cValArr.element(cVal);
                }
                obj1.put("cval1", cValArr);
                // cstyle1 carries the six-field string from getCellStyle, the same format
                // getConditionCellStyle reads back.
                obj1.put("cstyle1", getCellStyle((CellStyle2) sRule.getStyle()));
            } else {
                if (rule instanceof ColorScale) {
                    styletype = "c_s";
                } else if (rule instanceof IconSetFormat) {
                    styletype = "i_s";
                } else {
                    styletype = "d_b";
                }
                // Entries go out under the same numbered keys the create methods read, starting at
                // 1, so entry list position 0 becomes key suffix 1.
                List<ConditionalFormatEntry> entryList1 = rule.getEntries();
                JSONObject cStyle = new JSONObject();
                for (int i = 1; i <= entryList1.size(); i++) {
                    ConditionalFormatEntry entry = entryList1.get(i - 1);
                    cStyle.put("cr_ty" + i, entry.getType().name());
                    String cValue = entry.toFormulaString(sheet.getWorkbook(), mRow, mCol);
                    // Formula entries get a leading '=', so if toFormulaString returns SUM(A1:A3)
                    // the value sent is =SUM(A1:A3).
                    if(entry.isFormula()) cValue = "=" + cValue;
                    cStyle.put("cval" + i, cValue);
                    if (styletype.equals("c_s")) {
                        cStyle.put("cs_c" + i, ((ConditionalFormatEntry.ColorScaleObj) entry.getObj()).getColor());
                    } else if(styletype.equals("i_s")) {
                        // The icon set flags are written once, alongside the first entry, at the
                        // top level of the object.
                        if (i == 1) {
                            obj1.put("rio", ((IconSetFormat) rule).isIconOnly());
                            obj1.put("dis", ((IconSetFormat) rule).isReversed());
                        }
                        cStyle.put("icon_name" + i, ((ConditionalFormatEntry.IconSetObj) entry.getObj()).getName());
                        cStyle.put("icon_id" + i, ((ConditionalFormatEntry.IconSetObj) entry.getObj()).getId());
                        cStyle.put("is_c" + i, ((ConditionalFormatEntry.IconSetObj) entry.getObj()).getIconCriteria().name());
                        
                    }
                }
                if(styletype.equals("d_b")){
                    cStyle.put("db_dir", ((DataBar) rule).getDirection());
                    cStyle.put("db_fill", ((DataBar) rule).getFillType());
                    cStyle.put("db_fillpc", ((DataBar) rule).getPositiveFill());
                    cStyle.put("db_fillnc", ((DataBar) rule).getNegativeFill());
                    cStyle.put("db_border", ((DataBar) rule).getBorderType());
                    cStyle.put("db_borderpc", ((DataBar) rule).getPositiveBorder());
                    cStyle.put("db_bordernc", ((DataBar) rule).getNegativeBorder());
                    cStyle.put("db_axist", ((DataBar) rule).getAxis());
                    cStyle.put("db_axisc", ((DataBar) rule).getBorderColor());
                }
                // noofcond, atc and hcc sit at the top level, while the per-entry keys sit inside
                // the nested cstyle1 object.
                obj1.put("noofcond", entryList1.size());
                obj1.put("cstyle1", cStyle);
                obj1.put("atc", obj.isChangeTextColor());
                obj1.put("hcc", obj.isHideText());
            }
            if (!obj1.isEmpty()) {
                // Every emitted object also records its sheet, the style id as csuid, the joined
                // ranges and the type code: c_f, c_s, i_s or d_b.
                obj1.put("sheetList", RangeJsonUtil.appendSheetName(null, sheet.getSheetId(), true));
                obj1.put("asn", sheet.getSheetId());
                obj1.put("csuid", styleId);
                obj1.put("datarange", mRanges);
                obj1.put("cs_type", styletype);
                dataRanges.element(obj1);
            }
        }
    }

    /**
     * Resolves the style id a request refers to. Client requests give a priority, which is a
     * position in the sheet's id list. Other requests give the id as csuid, and its position is
     * written back as priority. For ids [12, 5, 9], priority 1 resolves to 5, and csuid 9 stores
     * priority 2.
     */
    private static int getCSUIDFromCSJson(Sheet2 sheet, JSONObject csJson, boolean forClient) {
        if (forClient) {
            if (csJson.has("priority")) {
                int priority = csJson.getInt("priority");
                // An out-of-range priority makes List.get throw rather than return -1.
                int csuid = (int) sheet.getConditionalStyleIds().get(priority);
                return csuid;
            }
        } else {
            if (csJson.has("csuid")) {
                int csUid = csJson.getInt("csuid");
                // indexOf gives -1 for an id that is not in the list; that -1 is stored as
                // priority while the id is still returned.
                csJson.put("priority", sheet.getConditionalStyleIds().indexOf(csUid));
                return csUid;
            }

        }
        // -1 marks a request that lacks the key expected for its side; callers look it up in the
        // style map.
        return -1;
    }

    /**
     * Describes the given cell style as a "~" separated string of background color,
     * text color, bold, italic, underline and line-through.
     *
     * @param style The cell style to describe.
     * @return The "~" separated description of the cell style.
     */
    public static String getCellStyle(CellStyle2 style) {
        // A null style yields this all-default string of six fields.
        String data = "none~none~false~false~none~false";
        if (style != null) {
            data = "";
            if (style.getBackgroundColor() != null) {
                data = data + style.getBackgroundColor() + "~";
            } else {
                data = data + "none~";
            }
            // With no text style, only the background field and its '~' are returned, for example
            // #ff0000~, instead of six fields.
            if (style.getTextStyle() != null) {
                TextStyle textStyle = style.getTextStyle();
                if (textStyle.getColor() != null && !textStyle.getColor().equals("none")) {
                    data = data + textStyle.getColor() + "~";

                } else {
                    data = data + "none~";

                }
                // Any weight other than normal is reported as true, and any underline other than
                // none as single. For example, bold text with a dotted underline gives
                // true~false~single~false for the last four fields.
                if (textStyle.getFontWeight() != null && !textStyle.getFontWeight().equals("normal")) {
                    data = data + "true~";

                } else {
                    data = data + "false~";
                }
                if (textStyle.getFontStyle() != null && !textStyle.getFontStyle().equals("normal")) {
                    data = data + "true~";

                } else {
                    data = data + "false~";
                }
                if (textStyle.getTextUnderlineStyle() != null && !textStyle.getTextUnderlineStyle().equals("none")) {
                    data = data + "single~";

                } else {
                    data = data + "none~";
                }
                if (textStyle.getLineThroughStyle() != null && !textStyle.getLineThroughStyle().equals("none")) {
                    data = data + "true";
                } else {
                    data = data + "false";
                }

            }
        }
        return data;
    }

    /**
     * Decodes a six-field string in the getCellStyle format into a new CellStyle2. Failures are
     * logged and the partly filled style is returned.
     */
    private static CellStyle2 getConditionCellStyle(String data) {
        CellStyle2 style = new CellStyle2();
        try {
            String[] ar = data.split("~");
            TextStyle textStyle = new TextStyle();

            // Fields are 0 background, 1 text color, 2 bold, 3 italic, 4 underline and 5
            // line-through; "none" in either color field is skipped, in any letter case.
            if (ar[1] != null && !ar[1].equalsIgnoreCase("none")) {
                String rgb = ar[1];
                int index = -1;
                // A color containing '(' is cut to the text inside the parentheses and converted
                // with TextUtil.rgbToHex; any other text, such as a hex value, is used as is.
                if ((index = ar[1].indexOf("(")) >= 0) {
                    int end_index = ar[1].indexOf(")");
                    rgb = ar[1].substring(index + 1, end_index);
                    rgb = TextUtil.rgbToHex(rgb);
                }
                textStyle.setColor(rgb);
            }
            if (ar[2].equals("true")) {
                textStyle.setFontWeight("bold");
            }
            if (ar[3].equals("true")) {
                textStyle.setFontStyle("italic");
            }
            // Only the exact words true and single switch a flag on, and they map to bold, italic
            // and a solid underline or line-through.
            if (ar[4].equals("single")) {
                textStyle.setTextUnderlineStyle("solid");
            }
            if (ar[5].equals("true")) {
                textStyle.setLineThroughStyle("solid");
            }

            // The background is read last and the text style is attached after it. With fewer than
            // six fields, an index exception is thrown before either step, so after logging the
            // style comes back with neither set.
            if (ar[0] != null && !ar[0].equalsIgnoreCase("none")) {
                String rgb = ar[0];
                int index = -1;
                if ((index = ar[0].indexOf("(")) >= 0) {
                    int end_index = ar[0].indexOf(")");
                    rgb = ar[0].substring(index + 1, end_index);
                    rgb = TextUtil.rgbToHex(rgb);
                }
                style.setBackgroundColor(rgb);
            }
            style.setTextStyle(textStyle);

        } catch (Exception ex) {
            LOGGER.log(Level.WARNING, null, ex);
        }
        return style;
    }

    /**
     * Encodes the selection as the references of its ranges joined by '~', followed by ';' and a
     * single-cell reference built from the first range. The list must be non-empty.
     */
    private static String getRangeString(Sheet2 sheet, List<CellRange> cells) {
        int row = cells.get(0).getStartRowIndex();
        // The trailing reference uses the first range's start row but its end column. For a first
        // range B2:D5 it points at row 2, column D.
        int col = cells.get(0).getEndColIndex();
        String data = "";
        for (CellRange cRange : cells) {
            // Each range is rebuilt from its corner cells with both reference flags false before
            // its reference string is taken.
            CellRange cRange1 = new CellRange(sheet, new CellReference(sheet.getCell(cRange.getStartRowIndex(), cRange.getStartColIndex()), false, false),
                    new CellReference(sheet.getCell(cRange.getEndRowIndex(), cRange.getEndColIndex()), false, false));
            data = data + cRange1.toReferenceString() + "~";
        }
        // The last '~' is dropped before ';' and the anchor reference are added, so two ranges
        // give range1~range2;anchor.
        data = data.substring(0, data.length() - 1) + ";" + CellReferenceUtils.formatSheetRef(sheet, row, col, false, false, false);

        return data;
    }

    /**
     * Collects the ranges touched by a response so they can be refreshed. It adds the ranges read
     * from the response JSON twice, once with each flag value, then the client ranges on this
     * sheet. Null lists from the reader are skipped.
     */
    public static List<RangeAddress> getResponseDataRanges(Sheet2 sheet, JSONObject response, List<CellRange> clientCFRanges) {
        List<RangeAddress> dataRanges = new ArrayList<>();
        List<RangeAddress> ranges = RangeJsonUtil.getRangeInfosWithSheet(sheet, response, false);
        List<RangeAddress> cont_ranges = RangeJsonUtil.getRangeInfosWithSheet(sheet, response, true);
        if (ranges != null) {
            for (RangeAddress range : ranges) {
                dataRanges.add(range);
            }
        }
        if (cont_ranges != null) {
            for (RangeAddress range : cont_ranges) {
                dataRanges.add(range);
            }
        }
        for (CellRange cRange : clientCFRanges) {
            // Identity comparison keeps only client ranges whose sheet is this exact sheet object.
            if (cRange.getSheet() == sheet) {
                dataRanges.add(new RangeAddress(sheet.getSheetId(), cRange.getStartRowIndex(), cRange.getStartColIndex(), cRange.getEndRowIndex(), cRange.getEndColIndex()));
            }
        }
        return dataRanges;
    }

    /**
     * Turns a ';' separated condition value into display strings, one per part. Each part is
     * parsed with the workbook locale. Dates and times are formatted with the date pattern dF and
     * the time pattern tF, and other numbers in the locale's number form. A part that cannot be
     * reformatted keeps its original text.
     */
    public static JSONArray getValues(ConditionalFormatOperator.ConditionType type, Sheet2 sheet2, String cval, String dF, String tF) {
        JSONArray values = new JSONArray();
        String[] mVals = cval.split(";");
        for (String mVal : mVals) {
            CellValue cellValue = CellValue.parse2(mVal, sheet2.getWorkbook().getLocale());
            Object obj = cellValue.getValueObject();
            // Under a DATE condition, Date and String values are formatted with dF; if format
            // throws, the warning is logged and mVal keeps the input text.
            if (type == ConditionalFormatOperator.ConditionType.DATE && (obj instanceof Date || obj instanceof String)) {
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat(dF);
                    mVal = sdf.format(obj);
                } catch (Exception ex) {
                    LOGGER.log(Level.WARNING, "Exception while formatting date :", ex.getMessage());
                }
            }
            if (obj instanceof Number) {
                Cell.Type cType = Cell.Type.FLOAT;
                if (type == ConditionalFormatOperator.ConditionType.DATE) {
                    cType = Cell.Type.DATE;
                    double dVal = ((Number) obj).doubleValue();
                    // Numbers under a DATE condition are classed by value: a magnitude below 1 is
                    // a TIME, a fractional part makes a DATETIME, and a whole number is a DATE.
                    // For example, 0.25 is TIME, 2.5 is DATETIME and 3 is DATE.
                    if(Math.abs(dVal)<1){
                        cType = Cell.Type.TIME;
                    }
                    else if(dVal%1 != 0){
                        cType = Cell.Type.DATETIME;
                    } 
                    
                }
                // Date and time values go through ValueConverter.toDate before formatting; if that
                // throws FormulaException, the original text of the value is kept.
                try {
                    cellValue = new CellValue(cType,cType!=Cell.Type.FLOAT ? ValueConverter.toDate(obj) : obj);
                    switch (cType) {
                        case DATE:
                            SimpleDateFormat sdf = new SimpleDateFormat(dF);
                            mVal = sdf.format(cellValue.getValueObject());
                            break;
                        case TIME:
                            sdf = new SimpleDateFormat(tF);
                            mVal = sdf.format(cellValue.getValueObject());
                            break;
                        case DATETIME:
                            sdf = new SimpleDateFormat(dF + " " + tF);
                            mVal = sdf.format(cellValue.getValueObject());
                            break;
                        default:
                            // FLOAT values, which covers every number outside DATE conditions, are
                            // written in the workbook locale's number form.
                            mVal = cellValue.getValueString(sheet2.getWorkbook().getLocale());
                            break;
                    }
                } catch (FormulaException ex) {
                    LOGGER.log(Level.INFO, "Issue while creating locale specific number/Date", ex);
                }
            }
            values.element(mVal);
        }
        return values;
    }

    /**
     * Dispatches on scope: 241 reads styles meeting the given rectangle, 242 reads all styles of
     * sheet2, and 243 reads all styles of every sheet in the workbook.
     */
    public static String readConditionalFormat(Workbook workbook, Sheet2 sheet2, String onlyCSUID, String onlyDRange, int rowIndex1,
            int colIndex1, int rowIndex2, int colIndex2, int scope) {
        // Any other scope leaves this empty string as the result.
        String data = "";
        switch (scope) {
            case 241:
                data = readConditionalFormatForRange(sheet2, onlyCSUID, onlyDRange, rowIndex1, colIndex1,
                        rowIndex2, colIndex2);
                break;
            case 242:
                data = readConditionalFormatForSheet(sheet2, onlyCSUID, onlyDRange);
                break;
            case 243:
                data = readConditionalFormatForWorkbook(workbook, onlyCSUID, onlyDRange);
                break;
        }
        return data;
    }

    public static String readConditionalFormatForRange(Sheet2 sheet2, String onlyCSUID, String onlyDRange, int rowIndex1,
            int colIndex1, int rowIndex2, int colIndex2) {
        JSONArray dataRanges = new JSONArray();
        generateConditionalStyleJSON(sheet2, onlyCSUID, onlyDRange, rowIndex1, colIndex1, rowIndex2, colIndex2, dataRanges);
        // When no style matched, the empty string is returned instead of the text [].
        return dataRanges.isEmpty() ? "" : dataRanges.toString();
    }

    private static String readConditionalFormatForSheet(Sheet2 sheet2, String onlyCSUID, String onlyDRange) {
        JSONArray dataRanges = new JSONArray();
        generateConditionalStyleJSON(sheet2, onlyCSUID, onlyDRange, 0, 0, 65535, 255, dataRanges);
        return dataRanges.isEmpty() ? "" : dataRanges.toString();
    }

    private static String readConditionalFormatForWorkbook(Workbook workbook, String onlyCSUID, String onlyDRange) {
        JSONArray dataRanges = new JSONArray();
        // Each sheet appends to the one shared array, in the order that getSheets returns them.
        Sheet2[] sheets = workbook.getSheets();
        for (Sheet2 sheet2 : sheets) {
            generateConditionalStyleJSON(sheet2, onlyCSUID, onlyDRange, 0, 0, 65535, 255, dataRanges);
        }
        return dataRanges.isEmpty() ? "" : dataRanges.toString();
    }

    /**
     * Removes the conditional style with the given id from the sheet.
     *
     * @param sheet The sheet from which the conditional style is to be removed.
     * @param onlyCSUID The unique identifier for the conditional style to be
     *                  removed.
     * @return the conditional style object returned by the sheet.
     */

    private static ConditionalStyleObject removeConditionalStyles(Sheet2 sheet, int onlyCSUID){
        return sheet.removeConditionalStyle(onlyCSUID);
    }

    /**
     * Passes both style ids to moveConditionalStyleId; the caller passes 0 as the target when the
     * request has no "to" object.
     */
    private static void reorderConditionalStyles(Sheet2 sheet, int from, int to){
        sheet.moveConditionalStyleId(from, to);
    }

    /**
     * Applies style rules to one rectangle through RangeUtil rather than through the sheet's style
     * list. It first reads parallel lists of types, conditions, values and styles, one entry per
     * condition index.
     */
    private static void setConditionFormat(Sheet2 sheet2, JSONObject rule, int rowIndex1, int colIndex1, int rowIndex2, int colIndex2, int type) {
        sheet2.setNeedsRefresh(true);
        sheet2.getWorkbook().setChanged(true);
        try {
            List<Integer> conditions = new ArrayList<>();
            List<ConditionalFormatOperator.ConditionType> types = new ArrayList<>();
            List<String> cellValue = new ArrayList<>();
            List<CellStyle2> cellStyles = new ArrayList<>();

            // This path reads the upper-case keys NOOFCOND, COND, CVAL and CSTYLE but the
            // lower-case cr_ty, unlike the all lower-case keys of createConditionalFormatting.
            int numOfConditions = rule.getInt("NOOFCOND");
            for (int i = 1; i <= numOfConditions; i++) {
                types.add(ConditionalFormatOperator.ConditionType.valueOf(rule.getString("cr_ty" + i)));
                conditions.add(rule.getInt("COND" + i));
                cellValue.add(rule.has("CVAL" + i) ? rule.getString("CVAL" + i) : "");
                cellStyles.add(getConditionCellStyle(rule.getString("CSTYLE" + i)));
            }
            // Codes 238 and 239 reset the rectangle and then apply the lists, while 240 only
            // resets. Other codes change nothing beyond the refresh flags set above.
            switch (type) {
                case 238:
                case 239:
                case 240:
                    RangeUtil.resetConditionalStyles(sheet2, rowIndex1, colIndex1, rowIndex2, colIndex2);
                    if (type != 240) {
                        RangeUtil.applyConditionalFormats(sheet2, rowIndex1, colIndex1, rowIndex2, colIndex2, types,
                                conditions, cellValue, cellStyles);
                            
                    }
                    break;
            }
        } catch (Exception ex) {
            // Any failure, including a missing key, is logged here and not passed on, so the
            // caller gets no signal.
            LOGGER.log(Level.WARNING, null, ex);
        }
    }

    /**
     * Entry point for changes. A non-null addRule is applied to the first selected range's
     * rectangle through setConditionFormat. Otherwise csStyle goes to the style-list path. On the
     * addRule path selectRange must be non-empty.
     */
    public static void setConditionalStyleFormat(List<CellRange> selectRange, JSONObject addRule, JSONObject csStyle, int operationType, boolean forClient) {
        if (addRule != null) {
            CellRange sCRange = selectRange.get(0);
            Sheet2 sheet = sCRange.getSheet();
            setConditionFormat(sheet, addRule, sCRange.getStartRowIndex(), sCRange.getStartColIndex(), sCRange.getEndRowIndex(), sCRange.getEndColIndex(), operationType);
        }
        else {
            setConditionalStyleFormat(csStyle, selectRange, operationType, forClient);
        }
    }

    /**
     * Runs one operation on the sheet's style list. Codes 238, 752, 780 and 781 add rules. Code
     * 753 reorders, 240 removes and 239 updates the style named by the request. Each change path
     * writes the affected ranges back into csStyle. Exceptions are logged, not thrown.
     */
    private static void setConditionalStyleFormat(JSONObject csStyle, List<CellRange> clientCFRanges, int operationType, boolean forClient){
        Sheet2 sheet = clientCFRanges.get(0).getSheet();
        sheet.setNeedsRefresh(true);
        sheet.getWorkbook().setChanged(true);
        try {
            // Add operations go to addConditionalStyles; every other code needs an existing style
            // id taken from the request.
            if (operationType == 238 || operationType == 752
                    || operationType == 780 || operationType == 781) {
                addConditionalStyles(csStyle, clientCFRanges, operationType);
            } else {
                int csuid = getCSUIDFromCSJson(sheet, csStyle, forClient);
                ConditionalStyleObject obj = sheet.getConditionalStyles().get(csuid);
                if (obj == null) {
                    // This exception is caught by the handler at the end of this method and only
                    // logged, so a wrong id leaves csStyle unchanged.
                    throw new IllegalArgumentException("Wrong INPUT-->(csuid) from client..."+csuid);
                }
                switch (operationType) {
                    case 753:
                        // Without a "to" object, 0 is passed as the target id.
                        int csuidTo = csStyle.has("to") ? getCSUIDFromCSJson(sheet, csStyle.getJSONObject("to"), forClient) : 0;
                        reorderConditionalStyles(sheet, csuid, csuidTo);
                        // datarange is filled after the move, from the ranges of the style that
                        // was moved.
                        updateRangesToCSJson(csStyle, obj.getSpecialRange().getRanges(), "datarange");
                        break;
                    case 240:
                        // Both keys are filled from the style's ranges before
                        // removeConditionalStyles runs, while the object still holds them.
                        updateRangesToCSJson(csStyle, obj.getSpecialRange().getRanges(), "clearranges");
                        updateRangesToCSJson(csStyle, obj.getSpecialRange().getRanges(), "datarange");
                        removeConditionalStyles(sheet, csuid);
                        break;
                    case 239:
                        // clearranges records the old ranges first, because updateConditionaStyles
                        // then replaces them with the new ones from clientCFRanges.
                        updateRangesToCSJson(csStyle, obj.getSpecialRange().getRanges(), "clearranges");
                        updateConditionaStyles(sheet, clientCFRanges, csuid, csStyle);
                        break;
                }

            }
        }catch (Exception ex) {
            LOGGER.log(Level.WARNING, null, ex);
        }
        return;
    }

    /**
     * Replaces the style onlyCSUID of sheet2 with a rule rebuilt from the request, placed on
     * cRanges. The ranges may lie on another sheet. The type comes from cs_type, and an
     * unrecognised value leaves mRule null.
     */
    private static void updateConditionaStyles(Sheet2 sheet2, List<CellRange> cRanges, int onlyCSUID, JSONObject rule){
        ConditionalStyleObject csObj = sheet2.getConditionalStyles().get(onlyCSUID);
        boolean allowedTextColor = false;
        boolean hideCellValue = false;
        Sheet2 sheet = cRanges.get(0).getSheet();
        sheet.setNeedsRefresh(true);
        sheet.getWorkbook().setChanged(true);
        int rowIndex1 = cRanges.get(0).getStartRowIndex();
        int colIndex1 = cRanges.get(0).getStartColIndex();
        String csType = "";
        // Without cs_type, the type is guessed from the existing rule: c_f for a style rule and
        // c_s for anything else.
        if(rule.has("cs_type")){
            csType = rule.getString("cs_type");
        } else{
            ConditionalStyleRule crule =  csObj.getConditionalStyle();
            if(crule instanceof StyleConditionalFormat){
                csType = "c_f";
            } else csType = "c_s";
        }
        ConditionalStyleRule mRule = null;
        if(csType.equals("c_f")){
            mRule = createConditionalFormatting(sheet, rule, cRanges, 1);
        } else if(csType.equals("c_s")){
            mRule = createColorScale(rule, sheet2.getWorkbook(), rowIndex1, colIndex1);
        } else if(csType.equals("i_s")){
            mRule = createIconSet(rule, sheet2.getWorkbook(), rowIndex1, colIndex1);
        } else if(csType.equals("d_b")){
            mRule = createDataBar(rule, sheet2.getWorkbook(), rowIndex1, colIndex1);
        }
        
        if(rule.has("atc")) allowedTextColor = rule.getBoolean("atc");
        if(rule.has("hcc")) hideCellValue = rule.getBoolean("hcc");
        // When the new ranges are on a different sheet, the style is removed from its old sheet
        // and created anew on the target sheet, taking whatever id createConditionalStyle assigns.
        // On the same sheet, putConditionalStyle keeps onlyCSUID.
        if (!sheet.getSheetId().equals(sheet2.getSheetId())) {
            sheet2.removeConditionalStyle(onlyCSUID);
            sheet.createConditionalStyle(cRanges, mRule, ConditionalStyleObject.CONDITIONALSTYLE_THEME.NO_THEME, allowedTextColor, hideCellValue);
        } else{
            sheet.putConditionalStyle(onlyCSUID, cRanges, true, mRule, ConditionalStyleObject.CONDITIONALSTYLE_THEME.NO_THEME, allowedTextColor, hideCellValue);
        }
    }

    /**
     * Writes the references of the given ranges, joined by ';', into csStyle under key, replacing
     * any earlier value.
     */
    private static void updateRangesToCSJson(JSONObject csStyle, List<CellRange> selectRange, String key) {
        String formattedRanges = "";
        for (CellRange cRange : selectRange) {
            formattedRanges += cRange.toReferenceString() + ";";
        }
        // The list must be non-empty; with no ranges, substring(0, -1) throws.
        formattedRanges = formattedRanges.substring(0, formattedRanges.length() - 1);
        csStyle.put(key, formattedRanges);
    }

    /**
     * Checks a request before it is applied and returns a JSON string. The string holds isError,
     * errorMsg on failure, and the capitalised name of the last entry type read. The action
     * conditionalformat checks style rules. Any other action checks color scale or icon set
     * entries.
     */
    public static String validateInputs(Sheet2 sheet, String json, List<CellRange> ranges, String action){
        boolean isError = true;
        String message ="";
        Entry_Type type = null;
        JSONObject mJson = new JSONObject(); 
        try{
            JSONObject input = JSONObject.fromObject(json);
            // An empty range list fails at once with CF_INVALIDRANGE.
            if(!ranges.isEmpty()){
                int rowIndex1 = ranges.get(0).getStartRowIndex();
                int colIndex1 = ranges.get(0).getStartColIndex();
                int rowIndex2 = ranges.get(0).getEndRowIndex();
                int colIndex2 = ranges.get(0).getEndColIndex();
                if(action.equalsIgnoreCase("conditionalformat")){
                    // noofrules is read again on each loop test, and a rule index without cond
                    // fails with CF_FIELDSBLANK.
                    for (int i = 1; i <= input.getInt("noofrules"); i++) {
                        if(input.has("cond"+i)){
                            String cval = input.getString("cval"+i);
                            int cond = input.getInt("cond"+i);
                            if(cond == 33 || cond == 34) {
                                cval = getRangeString(sheet, ranges);
                            }
                            ConditionalFormatOperator.ConditionType conditionType = ConditionalFormatOperator.ConditionType.valueOf(input.getString("cr_ty"+i));
                            // The rule is built with an empty style only to parse its value; an
                            // ErrorNode as the parsed expression is reported as CF_INVALIDFORMULA.
                            StyleConditionalFormat condRule = new StyleConditionalFormat(conditionType, cond, cval, new CellStyle2(), sheet, rowIndex1, colIndex1);
                            if (condRule.getExpression().getNode() instanceof ErrorNode) {
                                throw new IllegalArgumentException(CF_INVALIDFORMULA);
                            }
                        } else{
                            throw new IllegalArgumentException(CF_FIELDSBLANK);
                        }
                    }
                    isError = false;
                } else {
                    int numOfCond = input.getInt("noofcond");
                    boolean isColorScale = input.has("cs_c"); // Differentiater for colorScale
                    boolean isIconSet = input.has("iconSetName"); //Differentiater for iconSet
                    // eValues holds the numbers seen so far for each entry type, so each new value
                    // is compared only with earlier values of the same type.
                    Map<Entry_Type, List<Double>> eValues = new HashMap<Entry_Type, List<Double>>();
                    List<ConditionalFormatEntry> entries = new ArrayList<>();
                    Entry_Type prevType = null;

                    for (int i = 1; i <= numOfCond; i++) {
                        type = input.has("cr_ty"+i) ? ConditionalFormatEntry.Entry_Type.valueOf(input.getString("cr_ty"+i)) : ConditionalFormatEntry.Entry_Type.PERCENT;
                        Object value = input.has("cval" + i) ? input.getString("cval" + i) : "0";

                        // Only MINIMUM and MAXIMUM entries may have blank values; a blank value of
                        // any other type fails with CF_FIELDSBLANK.
                        if(type != ConditionalFormatEntry.Entry_Type.MINIMUM && type != ConditionalFormatEntry.Entry_Type.MAXIMUM && ((String) value).trim().isEmpty()){
                            throw new IllegalArgumentException(CF_FIELDSBLANK);
                        }

                        value = ConditionalFormatEntry.parseValue(sheet.getWorkbook(), rowIndex1, colIndex1, type, (String) value);

                        if(value instanceof FormulaExpression){
                            if(((FormulaExpression) value).getNode() instanceof ErrorNode){
                                throw new IllegalArgumentException(CF_INVALIDFORMULA);
                            }
                        } else{

                            // Only PERCENT, PERCENTILE and NUMBER entries enter the order check;
                            // formulas and other types skip it.
                            if(type == ConditionalFormatEntry.Entry_Type.PERCENT || type == ConditionalFormatEntry.Entry_Type.PERCENTILE || type == ConditionalFormatEntry.Entry_Type.NUMBER){
                                Double cValue = Double.parseDouble((String) value);
                                List<Double> values = eValues.get(type);
                                if(values == null){
                                    values= new ArrayList<>();
                                    eValues.put(type, values);
                                } else{
                                    for(Double entryVal : values){
                                        // With a three-entry color scale of NUMBER values 10, 5
                                        // and 20, entry 2 finds 10 > 5 and fails with
                                        // CF_MIDMINSWAP. With values 1, 10 and 5, entry 3 follows
                                        // another NUMBER entry and fails with CF_MAXMIDSWAP. A
                                        // two-entry scale fails with DataVal.MaxMinSwap.
                                        if(entryVal > cValue){
                                            if(isColorScale){
                                                if(i==2){
                                                    if(numOfCond != 2)
                                                    throw new IllegalArgumentException(CF_MIDMINSWAP);
                                                    else throw new IllegalArgumentException("DataVal.MaxMinSwap");
                                                } else if(prevType == type){
                                                    throw new IllegalArgumentException(CF_MAXMIDSWAP);
                                                }
                                                throw new IllegalArgumentException("DataVal.MaxMinSwap");
                                            } else if(isIconSet){
                                                // For input that is neither a color scale nor an
                                                // icon set, a decreasing value raises nothing.
                                                throw new IllegalArgumentException(IS_VALUESOVERLAP);
                                            }
                                        }
                                    }
                                }
                                // The value is recorded and prevType set only for the three
                                // compared types, so prevType names the last compared entry, not
                                // the last entry.
                                values.add(cValue);
                                prevType = type;
                            }
                        }
                        ConditionalFormatEntry entry = null;
                        if(isColorScale){ //ColorScaleObject
                            String color = input.getString("cs_c"+i);
                            try{
                                Color.parseColor(color);
                            } catch(NumberFormatException ex){
                                // a color that fails to parse as a number is accepted
                            }
                            entry = new ConditionalFormatEntry(type, value, color);
                        }
                        else if(isIconSet){ // ICONSET
                            String iconName = input.getString("icon_name"+i);
                            Integer iconId = input.getInt("icon_id"+i);
                            String condition = input.has("is_c"+i) ? input.getString("is_c"+i) : null;
                            // Icon Obj
                            entry = new ConditionalFormatEntry(type, value, iconName, iconId, condition);
                        }

                        if(entry != null) entries.add(entry);

                    }
                    if(isColorScale){ // ColorScaleObject
                        ColorScale newScale = new ColorScale(entries);
                    } else if(isIconSet){ // ICONSET
                        boolean disabled = input.getBoolean("dis");
                        boolean reverseIconOrder = input.getBoolean("rio");
                        IconSetFormat iSet = new IconSetFormat(input.getString("iconSetName"), entries, disabled, reverseIconOrder);
                    }
                    isError = false;
                }
            } else{
                throw new IllegalArgumentException(CF_INVALIDRANGE);
            }
        } catch(IllegalArgumentException ex){
            // Every IllegalArgumentException's message, such as the CF_ keys, becomes errorMsg;
            // any other exception is logged and reported as DataVal.InputError.
            message = ex.getMessage();
        } catch (Exception ex) {
            LOGGER.log(Level.WARNING, "Input validation error occurred!!", ex.getMessage());
            message = "DataVal.InputError";
        }
        if (isError) {
            mJson.element("errorMsg", message);
        }
        // type holds the last entry type parsed, even after an error. PERCENTILE, for example, is
        // sent as Percentile.
        if(type != null) {
            String typeStr = type.toString();
            typeStr = ""+typeStr.charAt(0)+typeStr.substring(1).toLowerCase();;
            mJson.element("type", typeStr);
        }
        // isError stays true unless a whole branch finished, so any exception leaves it true.
        mJson.element("isError", isError);
        return mJson.toString();
    }
}
