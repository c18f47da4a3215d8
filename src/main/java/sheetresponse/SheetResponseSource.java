package sheetresponse;

import com.adventnet.zoho.websheet.model.response.data.ArrayBundle;
import com.adventnet.zoho.websheet.model.response.data.CellInfo;
import com.adventnet.zoho.websheet.model.response.data.CommandOperation;
import com.adventnet.zoho.websheet.model.response.data.CommandRecord;
import com.adventnet.zoho.websheet.model.response.data.FlagInfo;
import com.adventnet.zoho.websheet.model.response.data.Label2;

import sheet.json.CommandEntry;
import sheet.json.CommandRequest;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What a command response is built from (CommandResponseBuilder reads it).
 */
public interface SheetResponseSource {

    CellInfo getCellInfo();

    ArrayBundle getArrayBundle();

    List<CommandEntry> getCommandEntries();

    CommandOperation getPivotOperation();

    CommandRecord getCommandRecord();

    CommandRequest getCommandRequest();

    Label2 getLabel();

    FlagInfo getFlagInfo();

    boolean isAutoRecalc();

    boolean isFrozenPanes();

    boolean isHidden();

    HashSet<String> getProtectedRanges();

    HashMap<String, Set<String>> getStyleNames();

    Map<String, Map<String, String>> getStyleMaps();

    boolean isCellStylesChanged();

    boolean isColumnStylesChanged();

    boolean isRowStylesChanged();

    /** Drops the one-response parts (records, request, operation, label) once they are written. */
    void clearPendingState();
}
