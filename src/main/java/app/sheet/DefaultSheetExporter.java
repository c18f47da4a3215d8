/*
 * Concrete exporter that passes every constructor argument unchanged to the base class and
 * supplies a SheetWriterAdapter over the workbook as the writer. The whole export therefore runs
 * while this object is being constructed.
 */
package app.sheet;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.SparklinesGroup;
import com.adventnet.zoho.websheet.model.Workbook;
import com.zoho.sheet.util.FilterBean;

import f6.SheetWriter;

import app.sheet.response.SheetWriterAdapter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sf.json.JSONObject;

public class DefaultSheetExporter extends BaseSheetExporter {
    public DefaultSheetExporter(Workbook workbook, JSONObject preOpsJSON, List<Cell> cellObjList, CellRange sheetDimension, SheetChangeSet sheetChangeSet,
            FilterBean filterInfo, boolean _readOnly, boolean isDeletePermissionEnabled, boolean showtime, HashSet<Cell> trimSheetEnabledCellsList,
            HashMap<String, Set<String>> validationMaps, List<CellRange> wsRows, JSONObject cond, Map<String, List<CellRange>> rangeList,
            List<SparklinesGroup> sparkLineList, JSONObject params) throws Exception {
        super(workbook,preOpsJSON,cellObjList,sheetDimension,sheetChangeSet,filterInfo,_readOnly,isDeletePermissionEnabled,showtime,trimSheetEnabledCellsList,validationMaps,wsRows,cond,rangeList,sparkLineList,params);
    }

    /**
     * The base constructor calls this before this class's constructor body has run. It works at
     * that point because it uses only the workbook argument and returns a new adapter on each
     * call.
     */
    @Override
    protected SheetWriter createExporter(Workbook workbook) {
        return new SheetWriterAdapter(workbook);
    }
}
