package app.sheet.buffer;

import changes.SheetChanges;

import com.adventnet.zoho.websheet.model.response.data.ArrayBundle;
import com.adventnet.zoho.websheet.model.response.data.CellDataRequest;
import com.adventnet.zoho.websheet.model.response.data.CommandInfo;
import com.adventnet.zoho.websheet.model.response.data.CommandInfo2;
import com.adventnet.zoho.websheet.model.response.data.OperationCommand;
import com.adventnet.zoho.websheet.model.response.data.Payload;
import com.adventnet.zoho.websheet.model.response.data.SheetChangeEvent;
import com.zoho.sheet.util.FilterBean;

import sheet.json.CommandEntry;
import sheet.json.DataRangeChange;
import sheet.json.GridVisibilityChange;
import sheet.json.HyperlinkChange;
import sheet.json.RangeChange;
import sheet.json.StyleRange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Holds the sheet changes SheetResponseHandler hands over (already filtered to the visible
 * sheets), for SheetJsonExporter to write. Kinds of change the handler never hands over read as
 * empty.
 */
public class SheetResponseBuffer implements SheetChanges {

    private Payload payload;
    private int level;
    private CellDataRequest dataRequest;
    private ArrayBundle arrayBundle;
    private RangeChange singleRange;
    private SheetChangeEvent rangeChangeEvent;
    private HashSet<String> hiddenSheets = new HashSet<String>();
    private HashMap<String, List<Long>> hiddenIds = new HashMap<String, List<Long>>();
    private Map<String, List<RangeChange>> conditionalFormats = new HashMap<String, List<RangeChange>>();
    private Map<String, List<RangeChange>> formatRanges = new HashMap<String, List<RangeChange>>();
    private Map<String, FilterBean> filters = new HashMap<String, FilterBean>();
    private List<RangeChange> validationRanges = new ArrayList<RangeChange>();
    private List<RangeChange> mergeRanges = new ArrayList<RangeChange>();
    private List<RangeChange> sortRanges = new ArrayList<RangeChange>();
    private List<RangeChange> filterChanges = new ArrayList<RangeChange>();
    private List<RangeChange> insertedRanges = new ArrayList<RangeChange>();
    private List<RangeChange> removedRanges = new ArrayList<RangeChange>();
    private List<RangeChange> deletedRanges = new ArrayList<RangeChange>();
    private List<RangeChange> selectionRanges = new ArrayList<RangeChange>();
    private List<RangeChange> changeRanges = new ArrayList<RangeChange>();
    private List<RangeChange> dataRanges = new ArrayList<RangeChange>();
    private List<RangeChange> formulaRanges = new ArrayList<RangeChange>();
    private List<RangeChange> sheetChanges = new ArrayList<RangeChange>();
    private List<StyleRange> styleRanges = new ArrayList<StyleRange>();
    private List<DataRangeChange> dataChanges = new ArrayList<DataRangeChange>();
    private List<CommandEntry> commandEntries = new ArrayList<CommandEntry>();
    private List<CommandEntry> pendingEntries = new ArrayList<CommandEntry>();
    private List<CommandInfo> commandInfos = new ArrayList<CommandInfo>();
    private List<CommandInfo2> commandInfo2s = new ArrayList<CommandInfo2>();
    private List<OperationCommand> operationCommands = new ArrayList<OperationCommand>();

    public void addPayload(Payload payload) { this.payload = payload; }

    public void addHiddenIds(HashMap<String, List<Long>> hiddenIds) { this.hiddenIds.putAll(hiddenIds); }

    public void setLevel(int level) { this.level = level; }

    public void setConditionalFormats(Map<String, List<RangeChange>> formats) { this.conditionalFormats = formats; }

    public void setFormatRanges(Map<String, List<RangeChange>> formatRanges) { this.formatRanges = formatRanges; }

    public void setHiddenSheets(HashSet<String> sheetNames) { this.hiddenSheets = sheetNames; }

    public void setFilterBean(String sheetName, FilterBean filterBean) { this.filters.put(sheetName, filterBean); }

    public void emitDataRequest(CellDataRequest request) { this.dataRequest = request; }

    public void emitRangeChange(SheetChangeEvent event) { this.rangeChangeEvent = event; }

    public void addArrayBundle(ArrayBundle arrayBundle) { this.arrayBundle = arrayBundle; }

    public void addSingleRange(RangeChange range) { this.singleRange = range; }

    public void addValidationRanges(List<RangeChange> ranges) { this.validationRanges.addAll(ranges); }

    public void addMergeRanges(List<RangeChange> ranges) { this.mergeRanges.addAll(ranges); }

    public void addSortRanges(List<RangeChange> ranges) { this.sortRanges.addAll(ranges); }

    public void addFilterChanges(List<RangeChange> ranges) { this.filterChanges.addAll(ranges); }

    public void addInsertedRanges(List<RangeChange> ranges) { this.insertedRanges.addAll(ranges); }

    public void addRemovedRanges(List<RangeChange> ranges) { this.removedRanges.addAll(ranges); }

    public void addDeletedRanges(List<RangeChange> ranges) { this.deletedRanges.addAll(ranges); }

    public void addSelectionRanges(List<RangeChange> ranges) { this.selectionRanges.addAll(ranges); }

    public void addChangeRanges(List<RangeChange> ranges) { this.changeRanges.addAll(ranges); }

    public void addDataRanges(List<RangeChange> ranges) { this.dataRanges.addAll(ranges); }

    public void addFormulaRanges(List<RangeChange> ranges) { this.formulaRanges.addAll(ranges); }

    public void addSheetChange(RangeChange range) { this.sheetChanges.add(range); }

    public void addStyleRanges(List<StyleRange> ranges) { this.styleRanges.addAll(ranges); }

    public void addDataChanges(List<DataRangeChange> changes) { this.dataChanges.addAll(changes); }

    public void addCommandEntries(List<CommandEntry> entries) { this.commandEntries.addAll(entries); }

    public void addPendingEntries(List<CommandEntry> entries) { this.pendingEntries.addAll(entries); }

    public void addCommandInfos(List<CommandInfo> infos) { this.commandInfos.addAll(infos); }

    public void addCommandInfo2s(List<CommandInfo2> infos) { this.commandInfo2s.addAll(infos); }

    public void addOperationCommands(List<OperationCommand> commands) { this.operationCommands.addAll(commands); }

    @Override public Payload getPayload() { return payload; }

    /** The view filter's level the response was built at. */
    @Override public int getVersion() { return level; }

    @Override public CellDataRequest getChartDataRequest() { return dataRequest; }

    @Override public ArrayBundle getSheetInfo() { return arrayBundle; }

    @Override public RangeChange getDimensionChange() { return singleRange; }

    /** The last selection range handed over. */
    @Override public RangeChange getSelectionChange() { return selectionRanges.isEmpty() ? null : selectionRanges.get(selectionRanges.size() - 1); }

    @Override public List<RangeChange> getCellShifts() { return changeRanges; }

    @Override public List<RangeChange> getMergeChanges() { return mergeRanges; }

    @Override public List<RangeChange> getRowChanges() { return insertedRanges; }

    @Override public List<RangeChange> getColumnChanges() { return removedRanges; }

    @Override public List<RangeChange> getRowBlockChanges() { return filterChanges; }

    @Override public List<RangeChange> getRangeChanges() { return dataRanges; }

    @Override public List<RangeChange> getFormulaLinkChanges() { return formulaRanges; }

    @Override public List<RangeChange> getSortChanges() { return sortRanges; }

    @Override public List<RangeChange> getCellGroupChanges() { return sheetChanges; }

    @Override public List<RangeChange> getLockChanges() { return validationRanges; }

    @Override public List<RangeChange> getSizeChanges() { return deletedRanges; }

    @Override public List<CommandEntry> getFormattedValueChanges() { return commandEntries; }

    @Override public List<CommandEntry> getSheetIndexChanges() { return pendingEntries; }

    @Override public List<OperationCommand> getButtonChanges() { return operationCommands; }

    @Override public List<CommandInfo> getCommandInfos() { return commandInfos; }

    @Override public List<HyperlinkChange> getHyperlinkChanges() { return Collections.emptyList(); }

    @Override public List<GridVisibilityChange> getGridVisibilityChanges() { return Collections.emptyList(); }

    @Override public Map<String, List<RangeChange>> getConditionalFormatChanges() { return conditionalFormats; }

    @Override public Map<String, List<RangeChange>> getConditionalFormatBorderChanges() { return formatRanges; }

    @Override public Map<String, List<String>> getStringLists() { return Collections.emptyMap(); }

    @Override public HashSet<String> getFaultySheets() { return hiddenSheets; }

    @Override public Map<String, FilterBean> getFilters() { return filters; }

    public HashMap<String, List<Long>> getHiddenIds() { return hiddenIds; }

    public List<StyleRange> getStyleRanges() { return styleRanges; }

    public List<DataRangeChange> getDataChanges() { return dataChanges; }

    public List<CommandInfo2> getCommandInfo2s() { return commandInfo2s; }

    public SheetChangeEvent getRangeChangeEvent() { return rangeChangeEvent; }
}
