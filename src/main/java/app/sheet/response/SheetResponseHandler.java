/*
 * Builds one change response for a single viewer. Sheet-level additions are filtered through the
 * ViewFilter and pushed into a SheetResponseBuffer. Changed cells and ranges are held in shared
 * fields until flush turns them into a SheetFiller payload plus per-sheet cell keys.
 * collectChangedCells stores the cell collections, setRangeChanges stores the range list, and
 * setSheetNames stores the sheet-name set and currentSheetRemoved. flush, emitDataRequest and
 * emitRangeChange read that state, so they see only what those setters stored before the call.
 * export goes through a SheetJsonExporter built over the same buffer, so it works from everything
 * pushed into it earlier.
 */
package app.sheet.response;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.ReEvaluate;
import app.sheet.RangeAddress;
import com.adventnet.zoho.websheet.model.SparklinesGroup;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.WorkbookContainer;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.util.CellWriter;
import com.adventnet.zoho.websheet.model.util.CommandConstants;
import com.adventnet.zoho.websheet.model.util.RangeUtil;
import com.zoho.sheet.util.FilterBean;

import app.sheet.contract.Logger2;
import app.sheet.contract.ResponseCallback;
import app.sheet.contract.CellGridRenderer;
import app.sheet.contract.ConditionalFormatParser;
import app.sheet.contract.CommandSink;
import app.sheet.contract.Log2;
import app.sheet.contract.AuthSdk;
import app.sheet.contract.FontLoader;
import app.sheet.contract.TableModel;
import app.sheet.contract.DataSink;
import app.sheet.contract.ServiceRegistry;
import app.sheet.contract.Dispatcher;
import app.sheet.contract.HitTestInput;
import app.sheet.contract.AccountsManager;
import app.sheet.contract.AccountStore;
import app.sheet.contract.Account2;
import app.sheet.contract.AuthResult;
import app.sheet.contract.ChromeTabLauncher;
import app.sheet.contract.ResponseWriter;
import app.sheet.contract.EventSink;
import app.sheet.contract.DrawGridComponent;
import app.sheet.contract.ActionQueue;
import app.sheet.contract.ChangeTracker;
import app.sheet.contract.AccountAdapter;
import app.sheet.contract.RangeStore;
import app.sheet.contract.DashboardsListAdapter;
import app.sheet.contract.Aggregate;
import app.sheet.contract.FormControlHost;
import app.sheet.contract.FilterModel;
import app.sheet.contract.SheetLayout;
import app.sheet.contract.ChangeNotifier;
import app.sheet.SheetChangeSet;
import app.sheet.CellRange;
import app.sheet.buffer.SheetResponseBuffer;
import app.sheet.spi.Exporter;
import handler.ResponseHandler;
import app.sheet.export.SheetJsonExporter;

import com.adventnet.zoho.websheet.model.response.data.ArrayBundle;
import com.adventnet.zoho.websheet.model.response.data.CellDataRequest;
import com.adventnet.zoho.websheet.model.response.data.CellRegion;
import com.adventnet.zoho.websheet.model.response.data.CommandInfo;
import com.adventnet.zoho.websheet.model.response.data.CommandInfo2;
import com.adventnet.zoho.websheet.model.response.data.OperationCommand;
import com.adventnet.zoho.websheet.model.response.data.Payload;
import com.adventnet.zoho.websheet.model.response.data.SheetChangeEvent;
import com.adventnet.zoho.websheet.model.response.data.SheetFiller;
import com.adventnet.zoho.websheet.model.response.data.ViewFilter;

import sheet.json.CommandEntry;
import sheet.json.RangeChange;
import sheet.json.StyleRange;
import sheet.json.DataRangeChange;
import sheet.json.SheetJsonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * Most methods keep only entries whose sheet passes filter.isSheetVisible. Operation commands,
 * sheet changes, range-change events and the DOM-region step of conditional formats use the
 * narrower filter.isCurrentSheet check instead.
 */
public class SheetResponseHandler
    implements Logger2, ResponseCallback, CellGridRenderer, ConditionalFormatParser,
        CommandSink, Log2, AuthSdk, FontLoader, TableModel, DataSink, ServiceRegistry,
        Dispatcher, HitTestInput, AccountsManager, AccountStore, Account2, AuthResult,
        ChromeTabLauncher, ResponseWriter, EventSink, DrawGridComponent, ActionQueue, ChangeTracker,
        AccountAdapter, RangeStore, DashboardsListAdapter, Aggregate, FormControlHost,
        FilterModel, SheetLayout, ChangeNotifier, ResponseHandler

{
    JSONObject json = new JSONObject();
    Workbook workbook;
    ViewFilter filter;
    /**
     * Shared with provider: every add or set method below writes into this buffer, and export
     * reads it back through the exporter.
     */
    SheetResponseBuffer writer;
    private static final Logger LOGGER = Logger.getLogger(SheetResponseHandler.class.getName());
    /**
     * Re-evaluation cells set by collectChangedCells. flush prunes this set in place and merges
     * cellList into it, so after flush it holds both sources.
     */
    HashSet<Cell> cells;
    /**
     * The changed cells passed to collectChangedCells, kept by reference. flush removes from this
     * same list any cell lying inside a changed range, so the list must support Iterator.remove.
     */
    List<Cell> cellList;
    /**
     * Changed ranges from setRangeChanges, matched against cells by sheet id and inclusive bounds.
     */
    ArrayList<RangeChange> ranges;
    WorkbookContainer container;
    Exporter provider;
    HashSet<String> sheetNames;
    /**
     * Becomes true once setSheetNames finds the current sheet in the name set; nothing in this
     * class resets it to false.
     */
    boolean currentSheetRemoved;
    /**
     * The exporter is handed the buffer created just before it, which ties export to everything
     * this instance writes.
     */
    public SheetResponseHandler(WorkbookContainer container, Workbook workbook, ViewFilter filter)
    {
        this.workbook=workbook;
        this.filter=filter;
        this.container=container;
        this.writer=new SheetResponseBuffer();
        this.provider=new SheetJsonExporter(container, workbook, writer);

    }

    /**
     * collectCells mutates the fields before the SheetFiller is built. The payload therefore
     * receives the already reduced cellList together with the merged cell set, plus the stored
     * ranges, sheet names and currentSheetRemoved flag.
     */
    private Payload buildResponseData() {
        HashSet<Cell> cells = collectCells();
        return new SheetFiller(workbook, ranges,cellList, cells,filter,sheetNames, currentSheetRemoved);
    }


    /**
     * Returns an empty map when no cells were collected. Cells failing filter.isCellActive are
     * skipped. Each remaining cell adds one key to the list of its own sheet id, in set iteration
     * order.
     */
    private HashMap<String, List<Long>> groupCellKeysBySheet() {
        HashMap<String, List<Long>> groupedCells = new HashMap<String, List<Long>>();
        if(this.cells == null || this.cells.isEmpty()) {
            return groupedCells;
        }
        Iterator<Cell> iterator = this.cells.iterator();
        while (iterator.hasNext()) {
            Cell cell = iterator.next();
            if(!this.filter.isCellActive(cell))	{
                continue;
            }
            String sheetId = cell.getRow().getSheet().getSheetId();
            List<Long> keys = null;
            if (groupedCells.containsKey(sheetId)) {
                keys = groupedCells.get(sheetId);
            } else {
                keys = new ArrayList<Long>();
            }
            // a cell key packs its row and column as row * 256 + column
            keys.add(new Long((cell.getRowIndex() * 256) + cell.getColumnIndex()));
            // For a cell at row 3, column 5 the key is 3 * 256 + 5 = 773. A sheet's list is
            // created on its first cell and re-put on each later one, which leaves the same list
            // mapped.
            groupedCells.put(sheetId, keys);
        }
        return groupedCells;
    }

    /**
     * Both ends of the range are inclusive. Sheets are matched by id, comparing the range's
     * sheet field with the cell's sheet getSheetId().
     */
    private boolean rangeContains(RangeChange range, Cell cell)
    {
        int rowIndex = cell.getRowIndex();
        int columnIndex = cell.getColumnIndex();
        return range.getSheetName().equals(cell.getRow().getSheet().getSheetId()) && (range.getEndRow() >= rowIndex) && (range.getStartRow() <= rowIndex) && (range.getEndColumn() >= columnIndex) && (range.getStartColumn() <= columnIndex);
    }

    /**
     * When c1 is null the result is c2 itself, cast to a HashSet, and the caller's field stays
     * null. Otherwise c2's cells are added into c1 in place, so the returned set is the very
     * object passed as c1, and a cell present in both appears once.
     */
    private HashSet<Cell> mergeCells(HashSet<Cell> c1, List<Cell> c2) {
        if(c1 == null){
            c1 = (HashSet<Cell>)c2;
        }else{
            if(c2 != null) {
                for(Cell item: c2){
                    c1.add(item);
                }
            }
        }
        return c1;
    }

    // drops the cells already covered by a changed range
    private HashSet<Cell> collectCells() {
        // cells1 aliases this.cells, so the removals below change the field itself and are seen by
        // later emitDataRequest and emitRangeChange calls.
        HashSet<Cell> cells1 = this.cells;
        if (cells1 != null) {
            Iterator<Cell> iterator1 = cells1.iterator();
            while (iterator1.hasNext()) {
                Cell cell = iterator1.next();
                // this.ranges is iterated without a null check, so setRangeChanges must have
                // stored a list before flush whenever either cell collection is non-null.
                for (RangeChange range : this.ranges) {
                    if (rangeContains(range, cell)) {
                        // Removing through the iterator avoids a ConcurrentModificationException.
                        // The break stops at the first matching range, because a second remove on
                        // the same element would throw IllegalStateException.
                        iterator1.remove();
                        break;
                    }
                }

            }
        }
        // cellList is pruned the same way and in place, which changes the list the caller handed
        // to collectChangedCells.
        List<Cell> cells2 = this.cellList;
        if (cells2 != null) {
            Iterator<Cell> iterator2 = cells2.iterator();
            while (iterator2.hasNext()) {
                Cell cell = iterator2.next();
                for (RangeChange range : this.ranges) {

                    if (rangeContains(range, cell)) {
                        iterator2.remove();
                        break;
                    }
                }

            }
        }
        // Afterwards this.cells also holds the cellList entries that survived pruning, unless
        // this.cells was null.
        return mergeCells(cells1, cells2);
    }


    @Override
    public void flush()  {
        // The payload must be built first: building it prunes this.cells and merges cellList into
        // it. The grouped keys are then taken from that merged set, and the buffer level is copied
        // from the filter on every flush.
        Payload payload = buildResponseData();
        writer.addPayload(payload);
        HashMap<String, List<Long>> hiddenIds = groupCellKeysBySheet();
        writer.addHiddenIds(hiddenIds);
        this.writer.setLevel(this.filter.getLevel());
    }

    /**
     * Each sheet's list is classified by its first entry. A list starting with
     * APPLIED_CONDITIONAL_FORMATS is sent whole if its sheet is visible, and the loop then stops,
     * so later sheets are not examined. Other lists are clipped twice: against the current sheet's
     * DOM regions into the conditional-format map, and against each data region minus those DOM
     * regions into the format-range map. Both maps are always set on the writer, even when empty.
     */
    @Override
    public void applyConditionalFormats(Map<String, List<RangeChange>> conditionalFormats)
    {
        Map<String, List<RangeChange>> conditionalFormatsInVisibleSheets = new HashMap<String, List<RangeChange>>();
        Map<String, List<RangeChange>> formatRanges = new HashMap<String, List<RangeChange>>();
        if ((conditionalFormats != null) && (!conditionalFormats.isEmpty())) {
            for (String keysheet : conditionalFormats.keySet()) {
                List<RangeChange> currentRanges = (List)conditionalFormats.get(keysheet);
                if (currentRanges.isEmpty()) {
                    continue;
                }
                // Only this first entry's operation type decides the path taken for the whole
                // list.
                RangeChange changeRange = currentRanges.get(0);
                if (changeRange.getOperationType() == CommandConstants.OperationType.APPLIED_CONDITIONAL_FORMATS) {
                    if (this.filter.isSheetVisible(changeRange.getSheetName())) {
                        conditionalFormatsInVisibleSheets.put(keysheet, currentRanges);
                        this.writer.setConditionalFormats(conditionalFormatsInVisibleSheets);
                        break;
                    }
                    continue;
                }

                List<RangeChange> rangesToSend = new ArrayList<RangeChange>();
                List<RangeChange> visibleFormatRanges = new ArrayList<RangeChange>();
                ArrayList<CellRegion> visibleRegions = null;
                // DOM regions are fetched only for the current sheet. For other sheets
                // visibleRegions stays null and is still passed to subtractRange below.
                if (this.filter.isCurrentSheet(keysheet))
                {
                    visibleRegions = this.filter.getDataSource().getDomRanges(keysheet);
                    if (visibleRegions != null)
                    {
                        for (CellRegion regionElem: visibleRegions)
                        {
                            for (RangeChange rangeElem : currentRanges)
                            {
                                // RangeAddress takes row before column, while RangeChange takes
                                // column before row, so the intersection's bounds are reordered
                                // when the RangeChange is built. A null intersection skips the
                                // pair.
                                RangeAddress rangeInfo1 = new RangeAddress(keysheet, rangeElem.getStartRow(), rangeElem.getStartColumn(), rangeElem.getEndRow(), rangeElem.getEndColumn());
                                RangeAddress rangeInfo2 = new RangeAddress(keysheet, regionElem.getStartRow(), regionElem.getStartColumn(), regionElem.getEndRow(), regionElem.getEndColumn());
                                RangeAddress intersectingRange = RangeUtil.intersectRanges(rangeInfo1, rangeInfo2);
                                if (intersectingRange != null)
                                {
                                    // Each clipped piece keeps the operation type of its own
                                    // source range, and mergeRangeChange folds it into
                                    // rangesToSend.
                                    RangeChange rangeChange = new RangeChange(keysheet, intersectingRange.getStartColumn(), intersectingRange.getStartRow(), intersectingRange.getEndColumn(), intersectingRange.getEndRow(), rangeElem.getOperationType());
                                    SheetJsonUtils.mergeRangeChange(rangeChange, rangesToSend);
                                }

                            }
                        }
                    }
                }
                // Data regions are fetched for every sheet, not just the current one. For each
                // region, subtractRange is given the DOM regions and that region, and every piece
                // it returns is clipped against the format ranges.
                List<CellRegion> fallbackRegion = this.filter.getDataSource().getDataRanges(keysheet);
                int fallbackRegLen;
                if (fallbackRegion != null){
                    fallbackRegLen = fallbackRegion.size();
                    for (int i = 0; i < fallbackRegLen; i++) {
                        CellRegion fallbackRegionInstance = fallbackRegion.get(i);

                        List<CellRegion> set = this.filter.getDataSource().subtractRange(visibleRegions, fallbackRegionInstance);

                        for (CellRegion regionElem : set) {
                            for (RangeChange rangeElem : currentRanges)
                            {
                                RangeAddress rangeInfo1 = new RangeAddress(keysheet, rangeElem.getStartRow(), rangeElem.getStartColumn(), rangeElem.getEndRow(), rangeElem.getEndColumn());
                                RangeAddress rangeInfo2 = new RangeAddress(keysheet, regionElem.getStartRow(), regionElem.getStartColumn(), regionElem.getEndRow(), regionElem.getEndColumn());
                                RangeAddress intersectingRange = RangeUtil.intersectRanges(rangeInfo1, rangeInfo2);
                                if (intersectingRange != null)
                                {
                                    // Unlike the DOM step, these pieces all take the operation
                                    // type of the list's first entry.
                                    RangeChange rangeChange = new RangeChange(keysheet, intersectingRange.getStartColumn(), intersectingRange.getStartRow(), intersectingRange.getEndColumn(), intersectingRange.getEndRow(), changeRange.getOperationType());
                                    SheetJsonUtils.mergeRangeChange(rangeChange, visibleFormatRanges);
                                }

                            }
                        }

                    }
                }

                // A sheet enters a map only when its clipping produced at least one range.
                if (!rangesToSend.isEmpty()) {
                    conditionalFormatsInVisibleSheets.put(keysheet, rangesToSend);
                }
                if (!visibleFormatRanges.isEmpty()) {
                    formatRanges.put(keysheet, visibleFormatRanges);
                }

            }
        }
        this.writer.setConditionalFormats(conditionalFormatsInVisibleSheets);
        this.writer.setFormatRanges(formatRanges);
    }

    /**
     * Keeps ranges on visible sheets in input order and always calls the writer, even with an
     * empty result. A null list throws at the loop.
     */
    @Override
    public void addValidationRanges(List<RangeChange> ranges)
    {
        List<RangeChange> rangesToSend = new ArrayList<RangeChange>();
        for (RangeChange currentRange : ranges) {
            if (this.filter.isSheetVisible(currentRange.getSheetName())) {
                rangesToSend.add(currentRange);
            }
        }

        this.writer.addValidationRanges(rangesToSend);
    }

    /**
     * Filtered exactly like validation ranges; only the buffer method differs.
     */
    @Override
    public void addMergeRanges(List<RangeChange> ranges)
    {
        List<RangeChange> rangesToSend = new ArrayList<RangeChange>();
        for (RangeChange currentRange : ranges) {
            if (this.filter.isSheetVisible(currentRange.getSheetName())) {
                rangesToSend.add(currentRange);
            }
        }

        this.writer.addMergeRanges(rangesToSend);
    }

    /**
     * A single range on a sheet that is not visible is dropped without any writer call.
     */
    @Override
    public void addSingleRange(RangeChange range)
    {
        if (this.filter.isSheetVisible(range.getSheetName())) {
            this.writer.addSingleRange(range);
        }
    }

    /**
     * Null or empty input skips the writer call entirely, whereas the range methods always call
     * it. Entries are matched by getName against sheet visibility.
     */
    @Override
    public void addCommandInfo2s(List<CommandInfo2> info)
    {
        if ((info != null) && (!info.isEmpty())) {
            List<CommandInfo2> infoToSend = new ArrayList<CommandInfo2>();
            for (CommandInfo2 currentInfo : info) {
                if (this.filter.isSheetVisible(currentInfo.getName())) {
                    infoToSend.add(currentInfo);
                }
            }
            this.writer.addCommandInfo2s(infoToSend);
        }
    }

    /**
     * Entries are forwarded unfiltered, unlike most methods here.
     */
    @Override
    public void addCommandEntries(List<CommandEntry> entries)
    {
        this.writer.addCommandEntries(entries);
    }

    /**
     * With hideAllSheets the passed set is ignored and replaced by the workbook's sheet names for
     * visibility true; otherwise names must be non-null. The current sheet id is then removed from
     * the set, which changes the caller's own set when it was used. That removal is recorded in
     * currentSheetRemoved for the SheetFiller built in flush, and the writer receives the set
     * without the current sheet.
     */
    @Override
    public void setSheetNames(HashSet<String> names, boolean hideAllSheets)
    {
        if (hideAllSheets) {
            String[] allSheets = this.workbook.getSheetNamesByVisibility(true);
            names = new HashSet<String>(Arrays.asList(allSheets));
        }
        this.sheetNames = names;
        String currentSheetName = this.filter.getDataSource().getSheetId();
        if (this.sheetNames.contains(currentSheetName))
        {
            this.sheetNames.remove(currentSheetName);

            currentSheetRemoved = true;

        }
        this.writer.setHiddenSheets(this.sheetNames);
    }

    /**
     * A private range hands the whole JSONArray to the SheetFiller. Otherwise the first four
     * entries are read as ints in array order, so the array needs at least four numeric entries.
     * Like flush, this also copies the filter's level into the buffer.
     */
    @Override
    public void addActivatedRange(String sheetName, JSONArray ranges, boolean isPrivate)
    {
        SheetFiller payload = null;
        if (isPrivate) {
            payload = new SheetFiller(this.workbook, sheetName, ranges, this.filter);
        }
        else {
            payload = new SheetFiller(this.workbook, sheetName, ranges.getInt(0), ranges.getInt(1), ranges.getInt(2), ranges.getInt(3), this.filter);
        }
        this.writer.addPayload(payload);
        this.writer.setLevel(this.filter.getLevel());
    }

    /**
     * Passed through with no sheet filtering.
     */
    @Override
    public void addArrayBundle(ArrayBundle arrayBundle)
    {
        this.writer.addArrayBundle(arrayBundle);
    }

    /**
     * Sort ranges follow the same visibility filter, and the writer is called even when nothing
     * survives.
     */
    @Override
    public void addSortRanges(List<RangeChange> sortRanges)
    {
        List<RangeChange> rangesToSend = new ArrayList<RangeChange>();
        for (RangeChange currentRange : sortRanges) {
            if (this.filter.isSheetVisible(currentRange.getSheetName())) {
                rangesToSend.add(currentRange);
            }
        }

        this.writer.addSortRanges(rangesToSend);
    }

    /**
     * Builds the cell state that flush and the emit methods read. cells is stored by reference as
     * cellList. The re-evaluation set starts from reEvaluateCells, or a new set when null. It
     * gains the cells ReEvaluate returns for each changed range, the dirty cells or removed keys
     * from the change set, and volatile cells when a filter applies. The result, the caller's own
     * set when one was passed, becomes this.cells.
     */
    @Override
    public void collectChangedCells(String sheet, List<Cell> cells, HashSet<Cell> reEvaluateCells, ArrayList<RangeChange> rangeChanges, FilterBean filterBean, SheetChangeSet changeSet, boolean useWithValue)
    {
        String currentSheetName = this.filter.getDataSource().getSheetId();

        Sheet2 currentSheet = workbook.getSheet(currentSheetName);
        this.cellList = cells;
        if (reEvaluateCells == null) {
            reEvaluateCells = new HashSet<Cell>();
        }

        if ((rangeChanges != null) && (!rangeChanges.isEmpty())) {
            for (RangeChange changedRange : rangeChanges) {
                // Ranges naming a sheet the workbook cannot find are skipped.
                Sheet2 changedSheet = workbook.getSheet(changedRange.getSheetName());
                if (changedSheet != null)
                {

                    // The model CellRange takes row before column, so the RangeChange getters are
                    // passed in that order here.
                    com.adventnet.zoho.websheet.model.CellRange currentRange = new com.adventnet.zoho.websheet.model.CellRange(changedSheet, changedRange.getStartRow(), changedRange.getStartColumn(), changedRange.getEndRow(), changedRange.getEndColumn());
                    reEvaluateCells.addAll(ReEvaluate.reEvaluate(Arrays.asList(new com.adventnet.zoho.websheet.model.CellRange[] { currentRange }), Collections.emptyList(), useWithValue));

                }
            }
        }

        if (changeSet != null) {
            // Dirty cells are used only when the change set is dirty and the current sheet exists;
            // a dirty change set with no current sheet falls back to getRemovedKeys.
            reEvaluateCells.addAll(changeSet.isDirty() && (currentSheet != null) ? currentSheet.getDirtyCells() : changeSet.getRemovedKeys());
        }

        // The sheet parameter is used only here, to decide whether the workbook's volatile cells
        // are added.
        Sheet2 changedSheet = workbook.getSheet(sheet);
        if ((filterBean != null) && (null != changedSheet) && (null != filterBean.getRowsDetails()) && (filterBean.isCriteriaTouched())) {
            reEvaluateCells.addAll(workbook.getVolatileCells());
        }

        this.cells = reEvaluateCells;
    }

    /**
     * Rebuilds the data request for the writer. Sparkline groups on other sheets are taken out,
     * and their sheets are gathered in sparkSheets. Each collected cell, and each cell a changed
     * range shares with a sparkline source, becomes a one-cell range. Those are matched against
     * the request sheet's sparkline groups, and matches the filter contains become
     * rowRangesToSend. Current-sheet ranges go out as changes.
     */
    @Override
    public void emitDataRequest(CellDataRequest request)
    {
        List<SparklinesGroup> sparklineGroups = request.getSparklineGroups();
        Collection<Sheet2> sparkSheets = new HashSet<Sheet2>();
        CommandConstants.OperationType operationType = request.getOperationType();
        String name = request.getName();
        // sheet2 is dereferenced below whenever cellList, cells or ranges hold anything, so the
        // request name must then resolve to an existing sheet.
        Sheet2 sheet2 = workbook.getSheet(name);
        List<RangeAddress> rowRanges = request.getRowRanges();
        List<RangeAddress> rowRangesToSend = new ArrayList<RangeAddress>();

        List<RangeChange> changes = new ArrayList<RangeChange>();
        if ((sparklineGroups != null) && (!sparklineGroups.isEmpty())) {
            // Groups are removed through the iterator, which changes the list the request returned
            // and later passes on. Only the first sparkline's sheet is checked per group, and a
            // group with no sparklines stays.
            Iterator<SparklinesGroup> it1 = sparklineGroups.iterator();
            while (it1.hasNext()) {
                SparklinesGroup currentGroup = it1.next();
                List<SparklinesGroup.SparklineBinding> sparklines = currentGroup.getSparklines();
                if (!sparklines.isEmpty()) {
                    com.adventnet.zoho.websheet.model.CellRange range = sparklines.get(0).getRange();
                    if ((this.filter != null) && (!this.filter.isCurrentSheet(range.getSheet().getSheetId()))) {
                        sparkSheets.add(currentGroup.getSparklines().get(0).getRange().getSheet());
                        it1.remove();
                    }

                }
            }
        }

        List<RangeAddress> visibleCellRanges = new ArrayList<RangeAddress>();
        if ((cellList != null) && (!cellList.isEmpty()))
        {
            for (Cell cell : cellList) {
                // Each one-cell range is tagged with the request sheet's id, not the cell's own
                // sheet.
                visibleCellRanges.add(new RangeAddress(sheet2.getSheetId(), cell.getRowIndex(), cell.getColumnIndex(), cell.getRowIndex(), cell.getColumnIndex()));
            }

        }

        if ((cells != null) && (!cells.isEmpty()))
        {
            for (Cell cell : cells) {
                visibleCellRanges.add(new RangeAddress(sheet2.getSheetId(), cell.getRowIndex(), cell.getColumnIndex(), cell.getRowIndex(), cell.getColumnIndex()));
            }
        }

        if ((ranges != null) && (!ranges.isEmpty()))
        {
            // Every changed range, on any sheet, is intersected with the request sheet's sparkline
            // sources; only current-sheet ranges are added to changes.
            for (RangeChange range : ranges) {
                if (this.filter.isCurrentSheet(range.getSheetName()))
                {
                    changes.add(range);
                }
                RangeAddress currentRangeInfo = new RangeAddress(range.getSheetName(), range.getStartRow(), range.getStartColumn(), range.getEndRow(), range.getEndColumn());
                Collection<SparklinesGroup> set = sheet2.getSparklineGroups();
                for (SparklinesGroup currentGroup : set) {
                    List<SparklinesGroup.SparklineBinding> sparklines = currentGroup.getSparklines();
                    for (SparklinesGroup.SparklineBinding sparkElem : sparklines) {
                        RangeAddress intersectedRangeInfo = null;
                        try {
                            com.adventnet.zoho.websheet.model.CellRange intersectingRangeInfo = sparkElem.getSourceRange();
                            // A null source range skips this sparkline; the continue inside the
                            // try moves on to the next one.
                            if (intersectingRangeInfo == null) continue;
                            intersectedRangeInfo = RangeUtil.intersectRanges(currentRangeInfo, intersectingRangeInfo.toRangeKey());
                        } catch (Exception ex) {
                            LOGGER.log(Level.INFO, "Error in creating sparkline source range from expression ::: " + ex);
                        }
                        if (intersectedRangeInfo != null)
                        {
                            SparklinesGroup.SparklineOrientation orientation = sparkElem.getOrientation();
                            int startColumn = intersectedRangeInfo.getStartColumn();
                            int startRow = intersectedRangeInfo.getStartRow();
                            int endColumn = intersectedRangeInfo.getEndColumn();
                            int endRow = intersectedRangeInfo.getEndRow();
                            // The walk starts at the overlap's top-left cell and advances one
                            // coordinate only. For an overlap of rows 2–4 and columns 1–3,
                            // horizontal yields (2,1), (2,2), (2,3), and vertical yields (2,1),
                            // (3,1), (4,1).
                            while ((startColumn <= endColumn) && (startRow <= endRow))
                            {
                                visibleCellRanges.add(new RangeAddress(intersectedRangeInfo.getSheetName(), startRow, startColumn, startRow, startColumn));

                                if (orientation == SparklinesGroup.SparklineOrientation.HORIZONTAL)
                                {
                                    startColumn++;
                                }
                                else {
                                    startRow++;
                                }
                            }
                        }

                    }
                }
            }

        }

        for(RangeAddress visibleCellRange: visibleCellRanges) {
            Collection<SparklinesGroup> sparklineGroupsInSheet = sheet2.getSparklineGroups();
            for( SparklinesGroup sparklineGroup: sparklineGroupsInSheet) {
                // app.sheet.CellRange takes column before row, so the RangeAddress bounds are
                // reordered here; the object is rebuilt for every group.
                CellRange cellRangeBottomRight = new CellRange(sheet2.getSheetId(), visibleCellRange.getStartColumn(), visibleCellRange.getStartRow(), visibleCellRange.getEndColumn(), visibleCellRange.getEndRow());
                List<RangeAddress> sparklineRanges = CellWriter.findSparklineRanges(sparklineGroup, cellRangeBottomRight);
                if( !sparklineRanges.isEmpty() ) {
                    for( RangeAddress crange: sparklineRanges) {
                        // Only sparkline ranges the filter contains are sent, wrapped in a
                        // RangeChange with column before row.
                        if( filter.isContained(new RangeChange(crange.getSheetName(), crange.getStartColumn(), crange.getStartRow(), crange.getEndColumn(), crange.getEndRow())) ) {
                            rowRangesToSend.add(crange);
                        }
                    }
                }
            }
        }
        // sparklineGroups is the request's own list after pruning. The incoming rowRanges are
        // passed on as given, with rowRangesToSend alongside, and the name, operation type and
        // three flags are copied over.
        writer.emitDataRequest(new CellDataRequest(sparklineGroups, sparkSheets, rowRanges, changes, name, rowRangesToSend, operationType, request.isWithStyles(), request.isWithFormulas(), request.isWithValues()));
    }

    /**
     * Filter changes are limited to visible sheets, and the writer is called even with an empty
     * list.
     */
    @Override
    public void addFilterChanges(List<RangeChange> filterChanges)
    {
        List<RangeChange> rangesToSend = new ArrayList<RangeChange>();
        for (RangeChange currentRange : filterChanges) {
            if (this.filter.isSheetVisible(currentRange.getSheetName())) {
                rangesToSend.add(currentRange);
            }
        }

        this.writer.addFilterChanges(rangesToSend);
    }

    /**
     * Inserted ranges on sheets that are not visible are dropped before reaching the buffer.
     */
    @Override
    public void addInsertedRanges(List<RangeChange> inserted)
    {
        List<RangeChange> rangesToSend = new ArrayList<RangeChange>();
        for (RangeChange currentRange : inserted) {
            if (this.filter.isSheetVisible(currentRange.getSheetName())) {
                rangesToSend.add(currentRange);
            }
        }

        this.writer.addInsertedRanges(rangesToSend);
    }

    /**
     * Stores the list by reference; collectCells, emitDataRequest and emitRangeChange read it
     * later, so it should be set before flush when cells are present.
     */
    @Override
    public void setRangeChanges(ArrayList<RangeChange> filteredChanges)
    {
        this.ranges = filteredChanges;
    }

    @Override
    public void addRemovedRanges(List<RangeChange> removedSheets)
    {
        List<RangeChange> rangesToSend = new ArrayList<RangeChange>();
        for (RangeChange currentRange : removedSheets) {
            if (this.filter.isSheetVisible(currentRange.getSheetName())) {
                rangesToSend.add(currentRange);
            }
        }

        this.writer.addRemovedRanges(rangesToSend);
    }

    /**
     * Style ranges follow the same sheet-visibility rule as the RangeChange lists.
     */
    @Override
    public void addStyleRanges(List<StyleRange> styles)
    {
        List<StyleRange> rangesToSend = new ArrayList<StyleRange>();
        for (StyleRange styleRange : styles) {
            if (this.filter.isSheetVisible(styleRange.getSheetName())) {
                rangesToSend.add(styleRange);
            }
        }

        this.writer.addStyleRanges(rangesToSend);
    }

    /**
     * Unlike the other methods, this one tolerates a null filter, in which case nothing is sent.
     */
    @Override
    public void setFilterBean(String sheetName, FilterBean filterBean)
    {
        if ((this.filter != null) && (this.filter.isSheetVisible(sheetName)))
        {
            this.writer.setFilterBean(sheetName, filterBean);
        }
    }

    @Override
    public void addDeletedRanges(List<RangeChange> sheetRemoved)
    {
        List<RangeChange> rangesToSend = new ArrayList<RangeChange>();
        for (RangeChange currentRange : sheetRemoved) {
            if (this.filter.isSheetVisible(currentRange.getSheetName())) {
                rangesToSend.add(currentRange);
            }
        }

        this.writer.addDeletedRanges(rangesToSend);
    }

    /**
     * Delegates to the SheetJsonExporter created in the constructor over this instance's buffer.
     */
    @Override
    public Object export()
    {
        return this.provider.export();
    }

    /** The response as export() builds it. */
    @Override
    public Object getResult()
    {
        return export();
    }

    @Override
    public void addSelectionRanges(List<RangeChange> selectedRanges)
    {
        List<RangeChange> rangesToSend = new ArrayList<RangeChange>();
        for (RangeChange currentRange : selectedRanges) {
            if (this.filter.isSheetVisible(currentRange.getSheetName())) {
                rangesToSend.add(currentRange);
            }
        }

        this.writer.addSelectionRanges(rangesToSend);
    }

    /**
     * Same shape as addCommandInfo2s: null or empty input makes no writer call, and entries are
     * matched by getName.
     */
    @Override
    public void addCommandInfos(List<CommandInfo> info)
    {
        if ((info != null) && (!info.isEmpty()))
        {
            List<CommandInfo> infoToSend = new ArrayList<CommandInfo>();
            for (CommandInfo currentInfo : info) {
                if (this.filter.isSheetVisible(currentInfo.getName())) {
                    infoToSend.add(currentInfo);
                }
            }
            this.writer.addCommandInfos(infoToSend);
        }
    }

    /**
     * Undo-driven ranges are filtered by sheet visibility before reaching the buffer.
     */
    @Override
    public void addChangeRanges(List<RangeChange> fromUndo)
    {
        List<RangeChange> rangesToSend = new ArrayList<RangeChange>();
        for (RangeChange currentRange : fromUndo) {
            if (this.filter.isSheetVisible(currentRange.getSheetName())) {
                rangesToSend.add(currentRange);
            }
        }

        this.writer.addChangeRanges(rangesToSend);
    }

    /**
     * Builds the event's range list from scratch: one single-cell RangeChange for each
     * current-sheet cell in cellList and cells. It then adds current-sheet entries of this.ranges,
     * but only for MODIFY operations or a forced refresh. The local ranges list shadows the field,
     * which is why the field is read as this.ranges. Every other event field is copied from the
     * incoming event.
     */
    @Override
    public void emitRangeChange(SheetChangeEvent changeEvent)
    {
        List<RangeChange> ranges = new ArrayList<RangeChange>();
        if (this.cellList != null) {
            for (Cell cell : this.cellList) {
                String sheetId = cell.getRow().getSheet().getSheetId();
                if (this.filter.isCurrentSheet(sheetId)) {
                    // Column comes before row in RangeChange, so a cell at row 4, column 2 becomes
                    // (sheet, 2, 4, 2, 4).
                    ranges.add(new RangeChange(sheetId, cell.getColumnIndex(), cell.getRowIndex(), cell.getColumnIndex(), cell.getRowIndex()));
                }
            }

        }

        if (this.cells != null) {
            for (Cell cell : this.cells) {
                String sheetId = cell.getRow().getSheet().getSheetId();
                if (this.filter.isCurrentSheet(sheetId)) {
                    ranges.add(new RangeChange(sheetId, cell.getColumnIndex(), cell.getRowIndex(), cell.getColumnIndex(), cell.getRowIndex()));
                }
            }
        }

        if ((this.ranges != null) && ((changeEvent.getOperationType() == CommandConstants.OperationType.MODIFY) || (changeEvent.isForceRefresh())))
        {
            for (RangeChange range : this.ranges) {
                String sheetId = range.getSheetName();
                if (this.filter.isCurrentSheet(sheetId)) {
                    ranges.add(range);
                }
            }
        }
        SheetChangeEvent event = new SheetChangeEvent(changeEvent.getOperationType(), ranges, changeEvent.getSourceName(), changeEvent.getTargetName(), changeEvent.getReferenceId(), changeEvent.isForceRefresh(), changeEvent.getFilter());

        this.writer.emitRangeChange(event);
    }

    @Override
    public void addDataRanges(List<RangeChange> dataRanges)
    {
        List<RangeChange> rangesToSend = new ArrayList<RangeChange>();
        for (RangeChange currentRange : dataRanges) {
            if (this.filter.isSheetVisible(currentRange.getSheetName())) {
                rangesToSend.add(currentRange);
            }
        }

        this.writer.addDataRanges(rangesToSend);
    }

    @Override
    public void addFormulaRanges(List<RangeChange> formulaRanges)
    {
        List<RangeChange> rangesToSend = new ArrayList<RangeChange>();
        for (RangeChange currentRange : formulaRanges) {
            if (this.filter.isSheetVisible(currentRange.getSheetName())) {
                rangesToSend.add(currentRange);
            }
        }

        this.writer.addFormulaRanges(rangesToSend);
    }

    /**
     * DataRangeChange lists are filtered by sheet visibility in the same way as RangeChange lists.
     */
    @Override
    public void addDataChanges(List<DataRangeChange> ranges)
    {
        List<DataRangeChange> rangesToSend = new ArrayList<DataRangeChange>();
        for (DataRangeChange range : ranges) {
            if (this.filter.isSheetVisible(range.getSheetName())) {
                rangesToSend.add(range);
            }
        }

        this.writer.addDataChanges(rangesToSend);
    }

    /**
     * Pending entries are forwarded unfiltered.
     */
    @Override
    public void addPendingEntries(List<CommandEntry> entries)
    {
        this.writer.addPendingEntries(entries);
    }

    /**
     * Operation commands are kept only for the current sheet, not for every visible sheet, and
     * null or empty input makes no writer call.
     */
    @Override
    public void addOperationCommands(List<OperationCommand> commands)
    {
        if ((commands != null) && (!commands.isEmpty()))
        {
            List<OperationCommand> commandsToSend = new ArrayList<OperationCommand>();
            for (OperationCommand command : commands) {
                if (this.filter.isCurrentSheet(command.getName())) {
                    commandsToSend.add(command);
                }
            }
            this.writer.addOperationCommands(commandsToSend);
        }
    }

    /**
     * Only a change on the current sheet reaches the writer.
     */
    @Override
    public void addSheetChange(RangeChange range)
    {
        if (this.filter.isCurrentSheet(range.getSheetName()))
            this.writer.addSheetChange(range);
    }
}
