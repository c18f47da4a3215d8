package app.sheet.buffer;

import com.adventnet.zoho.websheet.model.response.data.ArrayBundle;
import com.adventnet.zoho.websheet.model.response.data.CellInfo;
import com.adventnet.zoho.websheet.model.response.data.CommandOperation;
import com.adventnet.zoho.websheet.model.response.data.CommandRecord;
import com.adventnet.zoho.websheet.model.response.data.CommandSpec;
import com.adventnet.zoho.websheet.model.response.data.FlagInfo;
import com.adventnet.zoho.websheet.model.response.data.Label2;
import com.adventnet.zoho.websheet.model.response.data.ResponseMeta;

import sheet.json.CommandEntry;
import sheet.json.CommandRequest;
import sheet.json.DocInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the parts of a command response as SheetWriterAdapter hands them over, for
 * CommandResponseBuilder to write.
 */
public class SheetResponseSource implements sheetresponse.SheetResponseSource {

    private CellInfo cellInfo;
    private ArrayBundle arrayBundle;
    private List<CommandEntry> commandEntries = new ArrayList<CommandEntry>();
    private List<CommandSpec> commandSpecs = new ArrayList<CommandSpec>();
    private CommandOperation pivotOperation;
    private CommandRecord commandRecord;
    private CommandRequest commandRequest;
    private Label2 label;
    private DocInfo docInfo;
    private ResponseMeta responseMeta;
    private HashSet<String> lockedSheets;
    private HashMap<String, Set<String>> sheetRefs;
    private boolean autoRecalc, frozen, hidden, hiddenGrid, readOnly, snapshot, embedded;

    public void addCellInfo(CellInfo cellInfo) { this.cellInfo = cellInfo; }

    public void addArrayBundle(ArrayBundle arrayBundle) { this.arrayBundle = arrayBundle; }

    public void addCommandEntries(List<CommandEntry> entries) { this.commandEntries.addAll(entries); }

    public void addCommandSpecs(List<CommandSpec> specs) { this.commandSpecs.addAll(specs); }

    public void addCommandOperation(CommandOperation operation) { this.pivotOperation = operation; }

    public void addCommandRecord(CommandRecord record) { this.commandRecord = record; }

    public void addCommandRequest(CommandRequest request) { this.commandRequest = request; }

    public void addLabel(Label2 label) { this.label = label; }

    public void setDocInfo(DocInfo docInfo) { this.docInfo = docInfo; }

    public void setResponseMeta(ResponseMeta meta) { this.responseMeta = meta; }

    public void setLockedSheets(HashSet<String> names) { this.lockedSheets = names; }

    public void setSheetRefs(HashMap<String, Set<String>> sheetRefs) { this.sheetRefs = sheetRefs; }

    public void setAutoRecalc(boolean autoRecalc) { this.autoRecalc = autoRecalc; }

    public void setFrozen(boolean frozen) { this.frozen = frozen; }

    public void setHidden(boolean hidden) { this.hidden = hidden; }

    public void setHiddenGrid(boolean hiddenGrid) { this.hiddenGrid = hiddenGrid; }

    public void setReadOnly(boolean readOnly) { this.readOnly = readOnly; }

    public void setSnapshot(boolean snapshot) { this.snapshot = snapshot; }

    public void setEmbedded(boolean embedded) { this.embedded = embedded; }

    public boolean isEmbedded() { return embedded; }

    public boolean isReadOnly() { return readOnly; }

    public boolean isSnapshot() { return snapshot; }

    public DocInfo getDocInfo() { return docInfo; }

    public ResponseMeta getResponseMeta() { return responseMeta; }

    public List<CommandSpec> getCommandSpecs() { return commandSpecs; }

    @Override public CellInfo getCellInfo() { return cellInfo; }

    @Override public ArrayBundle getArrayBundle() { return arrayBundle; }

    @Override public List<CommandEntry> getCommandEntries() { return commandEntries; }

    @Override public CommandOperation getPivotOperation() { return pivotOperation; }

    @Override public CommandRecord getCommandRecord() { return commandRecord; }

    @Override public CommandRequest getCommandRequest() { return commandRequest; }

    @Override public Label2 getLabel() { return label; }

    /** The grid-lines view option, when the writer was told the grid is hidden; else none. */
    @Override public FlagInfo getFlagInfo() { return hiddenGrid ? new FlagInfo(true, false, false, false) : null; }

    @Override public boolean isAutoRecalc() { return autoRecalc; }

    @Override public boolean isFrozenPanes() { return frozen; }

    @Override public boolean isHidden() { return hidden; }

    @Override public HashSet<String> getProtectedRanges() { return lockedSheets; }

    @Override public HashMap<String, Set<String>> getStyleNames() { return sheetRefs; }

    /** No style maps are handed over by SheetWriterAdapter. */
    @Override public Map<String, Map<String, String>> getStyleMaps() { return null; }

    @Override public boolean isCellStylesChanged() { return false; }

    @Override public boolean isColumnStylesChanged() { return false; }

    @Override public boolean isRowStylesChanged() { return false; }

    @Override
    public void clearPendingState() {
        commandRecord = null;
        commandRequest = null;
        pivotOperation = null;
        label = null;
    }
}
