/*
 * Assembles one JSON response that describes what a spreadsheet command changed, reading each part
 * from a SheetResponseSource and, where current data is needed, from the Workbook. toJson calls a
 * fixed series of private add methods. Each one checks one item or flag in the source and, when it
 * applies, puts an entry under a numeric-string key in the shared json object. Several methods
 * write the same top-level keys (58, 59 and 348), and a later put replaces an earlier one, so the
 * call order in toJson decides which payload survives. The source's pending state is cleared
 * partway through that series.
 */
package app.sheet.export;

import builder.JsonBuilder;

import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.NamedRange;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.ext.standard.ZSJSONizerVisitor;
import com.adventnet.zoho.websheet.model.pivot.PivotTable;
import com.adventnet.zoho.websheet.model.response.data.CellInfo;
import com.adventnet.zoho.websheet.model.response.data.ArrayBundle;
import com.adventnet.zoho.websheet.model.response.data.CommandRecord;
import com.adventnet.zoho.websheet.model.response.data.CommandOperation;
import com.adventnet.zoho.websheet.model.response.data.Label2;
import com.adventnet.zoho.websheet.model.response.data.FlagInfo;
import com.adventnet.zoho.websheet.model.util.CommandConstants;
import com.adventnet.zoho.websheet.model.util.CommandConstants.OperationType;
import com.adventnet.zoho.websheet.model.util.ChangeEntryFactory;

import sheetresponse.SheetResponseSource;

import sheet.json.CommandEntry;
import sheet.json.CommandRequest;
import sheet.json.SheetJsonUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * JSON builder for sheet command responses.
 */
public class CommandResponseBuilder implements JsonBuilder {

    /**
     * Workbook queried for current sheets, styles, named ranges and pivot tables; it is set only
     * in the constructor.
     */
    private Workbook workbook;
    /**
     * Holds what the command changed; each add method reads one item from it, and
     * clearPendingState delegates to it.
     */
    private SheetResponseSource responseSource;
    /**
     * Accumulating response object shared by every add method; it is created once per builder, so
     * a second toJson call writes into the same object and keeps any keys left from the first
     * call.
     */
    private JSONObject json;

    public CommandResponseBuilder(Workbook workbook, SheetResponseSource responseSource) {
        this.workbook = workbook;
        this.responseSource = responseSource;
        this.json = new JSONObject();
    }

    // ===================== Private builder methods =====================

    private void addSheetView() {
        // Row, column, row span and column span each use -1 to mean absent, so only other values
        // are written; for example, row 4 with column -1 yields key 95 but no key 93.
        CellInfo cellInfo = responseSource.getCellInfo();
        if (cellInfo != null) {
            JSONObject viewInfo = new JSONObject();
            if (cellInfo.getRow() != -1) {
                viewInfo.put(Integer.toString(95), cellInfo.getRow());
            }
            if (cellInfo.getColumn() != -1) {
                viewInfo.put(Integer.toString(93), cellInfo.getColumn());
            }
            if (cellInfo.getRowSpan() != -1) {
                viewInfo.put(Integer.toString(94), cellInfo.getRowSpan());
            }
            if (cellInfo.getColumnSpan() != -1) {
                viewInfo.put(Integer.toString(116), cellInfo.getColumnSpan());
            }
            // Unlocked cells carry their format plus flag 91 set to false, while locked cells get
            // only flag 91 set to true and no format.
            if (!cellInfo.isLocked()) {
                viewInfo.put(Integer.toString(97), cellInfo.getFormat());
                viewInfo.put(Integer.toString(91), false);
            } else {
                viewInfo.put(Integer.toString(91), true);
            }
            // Content is written whether or not the cell is locked, and the whole object goes
            // under top-level key 3 only when cell info exists.
            viewInfo.put(Integer.toString(287), cellInfo.getContent());
            json.put(Integer.toString(3), viewInfo);
        }
    }

    private void addDefaultStyle() {
        // Only the bundle's extras are sent, nested under 22 inside top-level 41; a null bundle
        // leaves 41 absent.
        ArrayBundle defaultStyle = responseSource.getArrayBundle();
        if (defaultStyle != null) {
            JSONObject styleObj = new JSONObject();
            styleObj.put(Integer.toString(22), defaultStyle.getExtras());
            json.put(Integer.toString(41), styleObj);
        }
    }

    private void addCustomStyles() {
        // The workbook's full style set is sent under 348 only when cell styles changed and that
        // set is non-empty; addStyleMaps runs later and replaces 348 whenever the source holds a
        // cellStyle map.
        if (responseSource.isCellStylesChanged()) {
            JSONObject deduced = SheetJsonUtils.getAllStylesJson(workbook);
            JSONObject customStyles = new JSONObject();
            customStyles.put(Integer.toString(76), deduced);
            if (deduced != null && !deduced.isEmpty()) {
                json.put(Integer.toString(348), customStyles);
            }
        }
    }

    private void addMergedCells() {
        // Triggered by the column-styles-changed flag, this writes the workbook's color styles
        // under 76 inside top-level 59 with no emptiness check; addStyleMaps and addStyles run
        // later and may replace 59.
        if (responseSource.isColumnStylesChanged()) {
            JSONObject mergedCells = SheetJsonUtils.getColorStyles(workbook);
            JSONObject mergeCellsObj = new JSONObject();
            mergeCellsObj.put(Integer.toString(76), mergedCells);
            json.put(Integer.toString(59), mergeCellsObj);
        }
    }

    private void addHeaderFooter() {
    }

    private void addPageBreaks() {
    }

    private void addViewOptions() {
        // Each enabled flag lets a SheetJsonUtils helper add its own entry. The object is written
        // under top-level 76 even when every flag is off, which gives an empty object.
        FlagInfo viewOptions = responseSource.getFlagInfo();
        if (viewOptions != null) {
            JSONObject viewOptionsObj = new JSONObject();
            if (viewOptions.isGridlines()) {
                SheetJsonUtils.putGridlines(viewOptionsObj);
            }
            if (viewOptions.isHeaders()) {
                SheetJsonUtils.putHeaders(viewOptionsObj);
            }
            if (viewOptions.isFormulas()) {
                SheetJsonUtils.putFormulas(viewOptionsObj);
            }
            if (viewOptions.isZoom()) {
                SheetJsonUtils.putZoom(viewOptionsObj);
            }
            json.put(Integer.toString(76), viewOptionsObj);
        }
    }

    private void addSparklines() {
    }

    private void addProtectedRanges() {
        // A null or empty set writes nothing; otherwise the names become an array under 21 inside
        // 84, in the set's iteration order, which a HashSet leaves unspecified.
        HashSet<String> fClipIPC = responseSource.getProtectedRanges();
        if (fClipIPC != null && !fClipIPC.isEmpty()) {
            JSONObject fClipIPCobj = new JSONObject();
            fClipIPCobj.put(Integer.toString(21), fClipIPC.toArray());
            json.put(Integer.toString(84), fClipIPCobj);
        }
    }

    private void addFrozenPanes() {
        // The flag is sent as 1 only when set; otherwise the key is left out rather than sent as
        // 0.
        if (responseSource.isFrozenPanes()) {
            json.put(Integer.toString(269), 1);
        }
    }

    private void addDataChanges() {
        // The record's operation type picks one of four shapes, all under top-level 106; a null
        // record or any other type writes nothing.
        CommandRecord data_response = responseSource.getCommandRecord();
        if (data_response != null) {
            CommandConstants.OperationType operationType = data_response.getOperationType();
            if (operationType == CommandConstants.OperationType.GENERATE_LIST) {
                Map<String, JSONObject> formulaResponses = data_response.getExtras();
                Set<String> sheetNames = formulaResponses.keySet();
                JSONArray formulaArray = new JSONArray();
                // Sheets named in the extras but missing from the workbook are skipped. Each sheet
                // that is found adds [sheetId, {105: form_rid, 211: fpt}]; for example, sheet id
                // s1 with form_rid r9 and fpt 2 gives [s1, {105: r9, 211: 2}].
                for (String sheetName : sheetNames) {
                    Sheet2 s = workbook.getSheetByName(sheetName);
                    if (s != null) {
                        String zuid = s.getSheetId();
                        JSONObject formulaInfo = formulaResponses.get(sheetName);
                        // getString and getInt throw a JSONException when form_rid or fpt is
                        // missing from the sheet's entry.
                        String form_rid = formulaInfo.getString("form_rid");
                        JSONObject inner_json = new JSONObject();
                        inner_json.put(Integer.toString(105), form_rid);
                        inner_json.put(Integer.toString(211), formulaInfo.getInt("fpt"));
                        JSONArray sheet_json = new JSONArray();
                        sheet_json.element(zuid);
                        sheet_json.element(inner_json);
                        formulaArray.element(sheet_json);
                    }
                }
                JSONObject formulaObj = new JSONObject();
                formulaObj.put(Integer.toString(76), formulaArray);
                json.put(Integer.toString(106), formulaObj);
            } else if (operationType == CommandConstants.OperationType.ADD) {
                JSONObject formInfo = new JSONObject();
                formInfo.put(Integer.toString(105), data_response.getTargetId());
                formInfo.put(Integer.toString(211), data_response.getCount());
                JSONArray formula_response_array = new JSONArray();
                formula_response_array.element(data_response.getSheetId());
                formula_response_array.element(formInfo);
                JSONObject formula_response_child = new JSONObject();
                formula_response_child.put(Integer.toString(45), formula_response_array);
                json.put(Integer.toString(106), formula_response_child);
            } else if (operationType == CommandConstants.OperationType.DELETE) {
                // DELETE sends the record's sheet id under 49, and only when the record is enabled
                // and that id is non-null.
                String form_rid = data_response.getSheetId();
                if (data_response.isEnabled() && form_rid != null) {
                    JSONObject formula_response_child = new JSONObject();
                    formula_response_child.put(Integer.toString(49), form_rid);
                    json.put(Integer.toString(106), formula_response_child);
                }
            } else if (operationType == CommandConstants.OperationType.MODIFY) {
                JSONObject formInfo = new JSONObject();
                formInfo.put(Integer.toString(105), data_response.getTargetId());
                formInfo.put(Integer.toString(211), data_response.getCount());
                JSONArray formula_response_array = new JSONArray();
                formula_response_array.element(data_response.getSheetId());
                formula_response_array.element(formInfo);
                JSONObject formula_response_child = new JSONObject();
                formula_response_child.put(Integer.toString(46), formula_response_array);
                json.put(Integer.toString(106), formula_response_child);
            }
        }
    }

    private void addDataValidation() {
    }

    private void addTableChanges() {
        // Each call fills at most one of the three arrays. The named range is looked up by the
        // request's name before the branch, but only ADD and MODIFY read it.
        CommandRequest commandRequest = responseSource.getCommandRequest();
        JSONArray modifiedArray = new JSONArray();
        JSONArray addedArray = new JSONArray();
        JSONArray deletedArray = new JSONArray();
        if (commandRequest != null) {
            CommandConstants.OperationType operationType = commandRequest.getOperationType();
            JSONObject namedRangesObj = new JSONObject();
            NamedRange namedRange = workbook.getNamedRange(commandRequest.getName());
            if (operationType == CommandConstants.OperationType.GENERATE_LIST) {
                // GENERATE_LIST sends the workbook's sheets JSON in place of range entries, and
                // the selection below puts it under 76 rather than 45.
                addedArray = SheetJsonUtils.getSheetsJson(workbook);
            } else if (operationType != null) {
                switch (operationType) {
                    case ADD: {
                        // The range is serialized with the workbook's locale, reparsed into a
                        // JSONObject, and wrapped by ChangeEntryFactory with code 137 and the
                        // range's position in the workbook's named range list.
                        JSONObject rangeJson = JSONObject.fromObject(new ZSJSONizerVisitor(workbook.getLocale(), workbook).toJson(namedRange).toString());
                        addedArray.element(ChangeEntryFactory.createEntry(137, namedRange.getName(), rangeJson, workbook.getNamedRanges().indexOf(namedRange), null));
                        break;
                    }
                    case MODIFY: {
                        JSONObject rangeJson = JSONObject.fromObject(new ZSJSONizerVisitor(workbook.getLocale(), workbook).toJson(namedRange).toString());
                        modifiedArray.element(ChangeEntryFactory.createEntry(138, namedRange.getName(), rangeJson, workbook.getNamedRanges().indexOf(namedRange), null));
                        break;
                    }
                    case DELETE: {
                        // DELETE has no range object to send, so its entry carries the request's
                        // name, null data, index -1 and the current count of named ranges; for
                        // example, deleting Sales while the workbook lists 3 ranges gives (139,
                        // Sales, null, -1, 3).
                        deletedArray.element(ChangeEntryFactory.createEntry(139, commandRequest.getName(), null, -1, Integer.valueOf(workbook.getNamedRanges().size())));
                        break;
                    }
                    default:
                        break;
                }
            }
            // The key is 76 for GENERATE_LIST; otherwise it is 46 if something was modified, 45 if
            // added, or 49 if deleted. A null or other operation type leaves all three arrays
            // empty, so key 16 is not written.
            if (operationType == CommandConstants.OperationType.GENERATE_LIST) {
                namedRangesObj.put(Integer.toString(76), addedArray);
            } else if (!modifiedArray.isEmpty()) {
                namedRangesObj.put(Integer.toString(46), modifiedArray);
            } else if (addedArray.isEmpty()) {
                if (!deletedArray.isEmpty()) {
                    namedRangesObj.put(Integer.toString(49), deletedArray);
                }
            } else {
                namedRangesObj.put(Integer.toString(45), addedArray);
            }
            if (!namedRangesObj.isEmpty()) {
                json.put(Integer.toString(16), namedRangesObj);
            }
        }
    }

    private void addStyles() {
        // Each of the three name sets is resolved against the workbook on its own and written only
        // when the lookup is non-empty. This runs after addStyleMaps, so its 59 and 58 entries
        // replace that method's.
        HashMap<String, Set<String>> styleNames = responseSource.getStyleNames();
        if (styleNames != null) {
            Set<String> cellStyleNames = styleNames.get("cellStylesKey");
            JSONObject customStyles = new JSONObject();
            if (cellStyleNames != null) {
                JSONArray names = JSONArray.fromObject(cellStyleNames);
                JSONObject cellStyles = SheetJsonUtils.getStylesByName(workbook, names);
                if (!cellStyles.isEmpty()) {
                    // The cell styles go under top-level 40, a key that no other method here
                    // writes.
                    customStyles.put(Integer.toString(80), cellStyles);
                    json.put(Integer.toString(40), customStyles);
                }
            }
            Set<String> columnStyleNames = styleNames.get("columnStylesKey");
            if (columnStyleNames != null) {
                JSONArray names = JSONArray.fromObject(columnStyleNames);
                JSONObject columnStyles = SheetJsonUtils.getColorStylesByName(workbook, names);
                if (!columnStyles.isEmpty()) {
                    JSONObject columnStylesObj = new JSONObject();
                    columnStylesObj.put(Integer.toString(80), columnStyles);
                    json.put(Integer.toString(59), columnStylesObj);
                }
            }
            Set<String> rowStyleNames = styleNames.get("rowStylesKey");
            if (rowStyleNames != null) {
                JSONArray names = JSONArray.fromObject(rowStyleNames);
                JSONObject rowStyles = SheetJsonUtils.getRowStylesByName(workbook, names);
                if (!rowStyles.isEmpty()) {
                    JSONObject rowStylesObj = new JSONObject();
                    rowStylesObj.put(Integer.toString(80), rowStyles);
                    json.put(Integer.toString(58), rowStylesObj);
                }
            }
        }
    }

    private void addAutoRecalc() {
        if (responseSource.isAutoRecalc()) {
            json.put(Integer.toString(115), 1);
        }
    }

    private void addPivotTables() {
        // GENERATE_LIST sends every pivot table; every other type describes only the one table
        // named in the record.
        CommandOperation pivot_records = responseSource.getPivotOperation();
        if (pivot_records != null) {
            CommandConstants.OperationType operation = pivot_records.getOperationType();
            if (operation != null && operation == CommandConstants.OperationType.GENERATE_LIST) {
                List<PivotTable> pivotTables = workbook.getPivotTables();
                JSONObject pivotTablesObj = new JSONObject();
                if (pivotTables != null) {
                    // Tables are keyed by name, so two tables with the same name leave only the
                    // later one. A null list writes nothing, while an empty list still writes an
                    // empty object under 76 inside 29.
                    for (PivotTable pivotTable : pivotTables) {
                        JSONObject pivJson = SheetJsonUtils.getPivotInfo(pivotTable);
                        pivotTablesObj.put(pivotTable.getName(), pivJson);
                    }
                    JSONObject temp_pivot_child = new JSONObject();
                    temp_pivot_child.put(Integer.toString(76), pivotTablesObj);
                    json.put(Integer.toString(29), temp_pivot_child);
                }
            } else {
                String table_name = pivot_records.getName();
                JSONObject pivot_json = new JSONObject();
                PivotTable table = workbook.getPivotTable(table_name);
                JSONObject tab_obj = SheetJsonUtils.getPivotInfo(table);
                // ADD, MODIFY and UPDATE send the table's info under the table's name, inside 45,
                // 46 and 265 respectively.
                if (operation == CommandConstants.OperationType.ADD) {
                    JSONObject temp_pivot_child = new JSONObject();
                    temp_pivot_child.put(table_name, tab_obj);
                    pivot_json.put(Integer.toString(45), temp_pivot_child);
                } else if (operation == CommandConstants.OperationType.MODIFY) {
                    JSONObject temp_pivot_child = new JSONObject();
                    temp_pivot_child.put(table_name, tab_obj);
                    pivot_json.put(Integer.toString(46), temp_pivot_child);
                } else if (operation == CommandConstants.OperationType.UPDATE) {
                    JSONObject temp_pivot_child = new JSONObject();
                    temp_pivot_child.put(table_name, tab_obj);
                    pivot_json.put(Integer.toString(265), temp_pivot_child);
                } else if (operation == CommandConstants.OperationType.DELETE) {
                    // DELETE reports 1 when the name no longer resolves to a table and 0 when it
                    // still does; for example, a removed table P1 gives {49: {P1: 1}}.
                    int status = table == null ? 1 : 0;
                    JSONObject temp_pivot_child = new JSONObject();
                    temp_pivot_child.put(table_name, status);
                    pivot_json.put(Integer.toString(49), temp_pivot_child);
                } else {
                    // Any other type, including null, returns before key 29 is written.
                    return;
                }
                json.put(Integer.toString(29), pivot_json);
            }
        }
    }

    private void addHiddenFlag() {
        // Like the other flags, this is sent as 1 only when set and is otherwise left out.
        if (responseSource.isHidden()) {
            json.put(Integer.toString(114), 1);
        }
    }

    private void addColumnWidths() {
        // Triggered by the row-styles-changed flag, this writes the workbook's row styles under 76
        // inside top-level 58, which addStyleMaps and addStyles may later replace.
        if (responseSource.isRowStylesChanged()) {
            JSONObject cols = SheetJsonUtils.getRowStylesJson(workbook);
            JSONObject fClipIPC_COLUMN_SIZE = new JSONObject();
            fClipIPC_COLUMN_SIZE.put(Integer.toString(76), cols);
            json.put(Integer.toString(58), fClipIPC_COLUMN_SIZE);
        }
    }

    private void addSheetOperations() {
        List<CommandEntry> commandEntries = responseSource.getCommandEntries();
        // A null or empty entry list returns before top-level 21 is written.
        if (commandEntries == null || commandEntries.isEmpty()) {
            return;
        }
        // All entries share one commands array, sent under a single key. Each entry that sets a
        // change key overwrites that key, so the last such entry names the whole array, and 76
        // remains only when no entry sets one.
        String operationKey = Integer.toString(76);
        String persistKey = null;
        JSONArray commandsArray = new JSONArray();
        JSONArray commandDataArray = new JSONArray();
        JSONObject tableObject = new JSONObject();
        for (CommandEntry commandEntry : commandEntries) {
            String changeKey = null;
            // Slots are 0 sheet id, 1 sheet name, 2 index or position, 3 tab color and 4 hidden
            // state or visibility. Setting a slot past the end pads the gap with nulls, so MOVE
            // yields [id, name, position] and HIDE yields [id, name, null, null, visibility].
            JSONArray orderedArray = new JSONArray();
            orderedArray.element(0, commandEntry.getSheetId());
            orderedArray.element(1, commandEntry.getSheetName());

            if (CommandConstants.OperationType.INSERT == commandEntry.getOperationType()) {
                // INSERT reloads id, index, tab color and hidden state from the workbook by name,
                // so the sheet must already exist there.
                String key = workbook.getSheetByName(commandEntry.getSheetName()).getSheetId();
                int index = workbook.getSheetIndex(commandEntry.getSheetName());
                orderedArray.element(0, key);
                orderedArray.element(1, commandEntry.getSheetName());
                orderedArray.element(2, index);
                orderedArray.element(3, workbook.getSheetByName(commandEntry.getSheetName()).getTabColor().getColorCode());
                orderedArray.element(4, workbook.getSheetByName(commandEntry.getSheetName()).isHidden());
                commandsArray.element(orderedArray);
                changeKey = Integer.toString(48);
            } else if (CommandConstants.OperationType.PASTE == commandEntry.getOperationType()) {
                JSONArray value = commandEntry.getSheetNames();
                // Each name after the first pushes the previous array and starts a new one, and
                // the last array is pushed after the loop. For example, names A and B push [A...]
                // and then [B...], while an empty list pushes the entry's own id and name.
                for (int i = 0; i < value.size(); i++) {
                    if (i > 0) {
                        commandsArray.element(orderedArray);
                        orderedArray = new JSONArray();
                    }
                    String name = value.getString(i);
                    Sheet2 sheet = workbook.getSheetByName(name);
                    orderedArray.element(0, sheet.getSheetId());
                    orderedArray.element(1, name);
                    orderedArray.element(2, sheet.getSheetIndex());
                    orderedArray.element(3, sheet.getTabColor().getColorCode());
                    orderedArray.element(4, sheet.isHidden());
                }
                commandsArray.element(orderedArray);
                changeKey = Integer.toString(48);
            } else if (CommandConstants.OperationType.DELETE == commandEntry.getOperationType()) {
                commandsArray.element(orderedArray);
                changeKey = Integer.toString(49);
            } else if (CommandConstants.OperationType.RENAME == commandEntry.getOperationType()) {
                commandsArray.element(orderedArray);
                changeKey = Integer.toString(53);
            } else if (CommandConstants.OperationType.MOVE == commandEntry.getOperationType()) {
                orderedArray.element(2, commandEntry.getPosition());
                commandsArray.element(orderedArray);
                changeKey = Integer.toString(52);
            } else if (CommandConstants.OperationType.SHEET_TABCOLOR == commandEntry.getOperationType()) {
                orderedArray.element(3, commandEntry.getTabColor());
                commandsArray.element(orderedArray);
                changeKey = Integer.toString(54);
            } else if (CommandConstants.OperationType.HIDE == commandEntry.getOperationType()) {
                // HIDE takes the sheet name from the workbook by sheet id rather than from the
                // entry.
                orderedArray.element(1, workbook.getSheetById(commandEntry.getSheetId()).getName());
                orderedArray.element(4, commandEntry.getVisibility());
                commandsArray.element(orderedArray);
                changeKey = Integer.toString(250);
            } else if (CommandConstants.OperationType.UNHIDE == commandEntry.getOperationType()) {
                Sheet2 sheet = workbook.getSheetById(commandEntry.getSheetId());
                orderedArray.element(1, sheet.getName());
                orderedArray.element(2, sheet.getSheetIndex());
                // Only UNHIDE uses the default-backed tab color, and it reports the entry's
                // visibility rather than the sheet's hidden flag.
                orderedArray.element(3, sheet.getTabColorOrDefault().getColorCode());
                orderedArray.element(4, commandEntry.getVisibility());
                commandsArray.element(orderedArray);
                changeKey = Integer.toString(251);
            } else if (CommandConstants.OperationType.IMPORT_SHEET_INSERT == commandEntry.getOperationType()) {
                JSONArray values = commandEntry.getSheetNames();
                JSONArray allSheetsDetailsArray = new JSONArray();
                for (int i = 0; i < values.size(); i++) {
                    JSONArray sheetDetailsArray = new JSONArray();
                    String name = values.getString(i);
                    Sheet2 sheet = workbook.getSheetByName(name);
                    sheetDetailsArray.element(0, sheet.getSheetId());
                    sheetDetailsArray.element(1, name);
                    sheetDetailsArray.element(2, sheet.getSheetIndex());
                    sheetDetailsArray.element(3, sheet.getTabColor().getColorCode());
                    sheetDetailsArray.element(4, sheet.isHidden());
                    allSheetsDetailsArray.element(sheetDetailsArray);
                }
                // Import pushes all imported sheets as one nested array, so it adds a single
                // element to the commands array however many sheets arrive.
                commandsArray.element(allSheetsDetailsArray);
                changeKey = Integer.toString(209);
            } else if (commandEntry.isFullList()) {
                // A full-list entry replaces the commands array with the workbook's sheet list,
                // dropping whatever earlier entries added. It sets no change key, so the key stays
                // as it was.
                commandsArray = SheetJsonUtils.getSheetList(workbook);
            }
            if (changeKey != null) {
                operationKey = changeKey;
            }

            // Inserting operations also add a container of 5-slot sheet arrays to the data sent
            // under 268. The container is built from the entry's names or, when it has none, from
            // its single sheet name.
            if (CommandConstants.OperationType.INSERT == commandEntry.getOperationType()
                    || CommandConstants.OperationType.IMPORT_SHEET_INSERT == commandEntry.getOperationType()
                    || CommandConstants.OperationType.PASTE == commandEntry.getOperationType()) {
                JSONArray inserted = commandEntry.getSheetNames();
                JSONArray fClipIPC_INSRDEL_Container = new JSONArray();
                if (inserted == null || inserted.isEmpty()) {
                    JSONArray fClipIPC_INSRDEL = new JSONArray();
                    Sheet2 s = workbook.getSheetByName(commandEntry.getSheetName());
                    fClipIPC_INSRDEL.element(0, s.getSheetId());
                    fClipIPC_INSRDEL.element(1, commandEntry.getSheetName());
                    fClipIPC_INSRDEL.element(2, s.getSheetIndex());
                    fClipIPC_INSRDEL.element(3, s.getTabColor().getColorCode());
                    fClipIPC_INSRDEL.element(4, s.isHidden());
                    fClipIPC_INSRDEL_Container.element(fClipIPC_INSRDEL);
                } else {
                    for (int i = 0; i < inserted.size(); i++) {
                        JSONArray fClipIPC_INSRDEL = new JSONArray();
                        String name = inserted.getString(i);
                        Sheet2 s = workbook.getSheetByName(name);
                        fClipIPC_INSRDEL.element(0, s.getSheetId());
                        fClipIPC_INSRDEL.element(1, name);
                        fClipIPC_INSRDEL.element(2, s.getSheetIndex());
                        fClipIPC_INSRDEL.element(3, s.getTabColor().getColorCode());
                        fClipIPC_INSRDEL.element(4, s.isHidden());
                        fClipIPC_INSRDEL_Container.element(fClipIPC_INSRDEL);
                    }
                }
                persistKey = Integer.toString(268);
                commandDataArray.element(fClipIPC_INSRDEL_Container);
            }
        }
        // For example, a single INSERT of Sheet4 gives {48: [[id, Sheet4, index, color, hidden]],
        // 268: [[[id, Sheet4, index, color, hidden]]]} under top-level 21.
        tableObject.put(operationKey, commandsArray);
        if (persistKey != null) {
            tableObject.put(persistKey, commandDataArray);
        }
        json.put(Integer.toString(21), tableObject);
    }

    private void addStyleMaps() {
        // Each map that is present goes under 79 in its own top-level key: cellStyle to 348,
        // rowStyle to 58 and colStyle to 59. This replaces what addCustomStyles, addColumnWidths
        // and addMergedCells wrote there, and addStyles, which runs after this, can in turn
        // replace 58 and 59.
        Map<String, Map<String, String>> styles = responseSource.getStyleMaps();
        if (styles != null && !styles.isEmpty()) {
            JSONObject customStyles = new JSONObject();
            if (styles.containsKey("cellStyle")) {
                customStyles.put(Integer.toString(79), styles.get("cellStyle"));
                json.put(Integer.toString(348), customStyles);
            }
            if (styles.containsKey("rowStyle")) {
                JSONObject rowStyles = new JSONObject();
                rowStyles.put(Integer.toString(79), styles.get("rowStyle"));
                json.put(Integer.toString(58), rowStyles);
            }
            if (styles.containsKey("colStyle")) {
                JSONObject columnStyles = new JSONObject();
                columnStyles.put(Integer.toString(79), styles.get("colStyle"));
                json.put(Integer.toString(59), columnStyles);
            }
        }
    }

    private void clearPendingState() {
        responseSource.clearPendingState();
    }

    private void addSheetSettings() {
        // A non-null label's text goes under 132 inside top-level 118.
        Label2 sheet_name = responseSource.getLabel();
        if (sheet_name != null) {
            JSONObject fClipIPC_SHEET_NAME = new JSONObject();
            fClipIPC_SHEET_NAME.put(Integer.toString(132), sheet_name.getText());
            json.put(Integer.toString(118), fClipIPC_SHEET_NAME);
        }
    }

    @Override
    public Object toJson() {
        // The order below matters: addColumnWidths, addMergedCells and addCustomStyles run before
        // addStyleMaps and addStyles, so for keys 58, 59 and 348 the last writer's payload is the
        // one sent.
        addFrozenPanes();
        addSheetSettings();
        addHiddenFlag();
        addSheetView();
        addColumnWidths();
        addMergedCells();
        addViewOptions();
        // The steps after this line read the source only after this delegation to its
        // clearPendingState, so moving the call can change what they see.
        clearPendingState();
        addCustomStyles();
        addSheetOperations();
        addStyleMaps();
        addDefaultStyle();
        addStyles();
        addProtectedRanges();
        addDataChanges();
        addPivotTables();
        addAutoRecalc();
        addTableChanges();
        addSparklines();
        addDataValidation();
        addPageBreaks();
        addHeaderFooter();
        JSONObject command_response = new JSONObject();
        command_response.put(Integer.toString(23), json);
        command_response.put(Integer.toString(43), true);
        return json;
    }
}
