package changes;

import com.adventnet.zoho.websheet.model.response.data.ArrayBundle;
import com.adventnet.zoho.websheet.model.response.data.CellDataRequest;
import com.adventnet.zoho.websheet.model.response.data.CommandInfo;
import com.adventnet.zoho.websheet.model.response.data.OperationCommand;
import com.adventnet.zoho.websheet.model.response.data.Payload;
import com.zoho.sheet.util.FilterBean;

import sheet.json.CommandEntry;
import sheet.json.GridVisibilityChange;
import sheet.json.HyperlinkChange;
import sheet.json.RangeChange;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * The sheet changes a response is built from (SheetJsonExporter reads them).
 */
public interface SheetChanges {

    Payload getPayload();

    int getVersion();

    CellDataRequest getChartDataRequest();

    ArrayBundle getSheetInfo();

    RangeChange getDimensionChange();

    RangeChange getSelectionChange();

    List<RangeChange> getCellShifts();

    List<RangeChange> getMergeChanges();

    List<RangeChange> getRowChanges();

    List<RangeChange> getColumnChanges();

    List<RangeChange> getRowBlockChanges();

    List<RangeChange> getRangeChanges();

    List<RangeChange> getFormulaLinkChanges();

    List<RangeChange> getSortChanges();

    List<RangeChange> getCellGroupChanges();

    List<RangeChange> getLockChanges();

    List<RangeChange> getSizeChanges();

    List<CommandEntry> getFormattedValueChanges();

    List<CommandEntry> getSheetIndexChanges();

    List<OperationCommand> getButtonChanges();

    List<CommandInfo> getCommandInfos();

    List<HyperlinkChange> getHyperlinkChanges();

    List<GridVisibilityChange> getGridVisibilityChanges();

    Map<String, List<RangeChange>> getConditionalFormatChanges();

    Map<String, List<RangeChange>> getConditionalFormatBorderChanges();

    Map<String, List<String>> getStringLists();

    Map<String, FilterBean> getFilters();

    HashSet<String> getFaultySheets();
}
