/*
 * Builds the starting JSON result for a sheet export, and all of it happens inside the
 * constructor. Every input goes to a ChangeBuilder. Its pre-ops batch is applied to a SheetWriter
 * that the subclass supplies through createExporter, and the writer's result is kept as a
 * JSONObject. The main-ops and post-ops batches from the same builder are stored in fields without
 * being applied here. Two flags are copied onto a new DashboardsListAdapter before the builder is
 * made.
 */
package app.sheet;

import b6.AutoFilterParser;

import app.ops.ChangeBuilder;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.SparklinesGroup;
import com.adventnet.zoho.websheet.model.Workbook;
import com.zoho.sheet.util.FilterBean;

import f6.SheetWriter;

import sheet.json.DashboardsListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import net.sf.json.JSONObject;

public abstract class BaseSheetExporter {
	private static final Logger logger=Logger.getLogger(BaseSheetExporter.class.getName());

	private Workbook workbook;
    private Object result;
    private AutoFilterParser rowBatch;
    private AutoFilterParser columnBatch;
   
    public BaseSheetExporter(Workbook workbook, JSONObject preOpsJSON, List<Cell> cellObjList, CellRange sheetDimension,
            SheetChangeSet sheetChangeSet, FilterBean filterInfo, boolean _readOnly, boolean isDeletePermissionEnabled, boolean showtime,
            HashSet<Cell> trimSheetEnabledCellsList, HashMap<String, Set<String>> validationMaps, List<CellRange> wsRows, JSONObject cond, Map<String, List<CellRange>> rangeList,
            List<SparklinesGroup> sparkLineList, JSONObject params) throws Exception {
        // Because all the work runs during construction, any exception from building or applying
        // the operations makes the constructor throw, and no exporter object is created.
        initialize(workbook, preOpsJSON, cellObjList, sheetDimension, sheetChangeSet, filterInfo, _readOnly, 
                   isDeletePermissionEnabled, showtime, trimSheetEnabledCellsList, validationMaps, wsRows, cond, rangeList, sparkLineList, params);
    }
  
    private void initialize(Workbook workbook, JSONObject preOpsJSON, List<Cell> cellObjList, CellRange sheetDimension, SheetChangeSet sheetChangeSet, FilterBean filterInfo, boolean _readOnly, boolean isDeletePermissionEnabled, boolean showtime,
            HashSet<Cell> trimSheetEnabledCellsList, HashMap<String, Set<String>> validationMaps, List<CellRange> wsRows, JSONObject cond,
            Map<String, List<CellRange>> rangeList, List<SparklinesGroup> sparkLineList, JSONObject params) throws Exception {
        this.workbook = workbook;
        
        DashboardsListAdapter cachedObj= new DashboardsListAdapter();
        // The flags are set first so that they are already in place when this adapter is handed to
        // the ChangeBuilder on the next step.
        setFlags(_readOnly, isDeletePermissionEnabled, showtime, cachedObj);
        
        ChangeBuilder changeBuilder = new ChangeBuilder(preOpsJSON,filterInfo,sheetDimension,cellObjList,sheetChangeSet,trimSheetEnabledCellsList,validationMaps,cachedObj,wsRows,cond,rangeList,sparkLineList,params);
        AutoFilterParser preOps = changeBuilder.getPreOps();

        // This runs from inside the superclass constructor, so an override executes before the
        // subclass's own fields are initialized and must rely only on the workbook argument.
        SheetWriter sheetWriter = this.createExporter(workbook);
        List<SheetWriter> writers = new ArrayList<>();
        writers.add(sheetWriter);
        for (SheetWriter writer : writers) {
        	preOps.applyTo(writer);
          }
        // The cast requires the writer's result to be a JSONObject; any other type fails with
        // ClassCastException during construction.
        this.result = (JSONObject)sheetWriter.getResult();
        this.rowBatch = changeBuilder.getMainOps();
        this.columnBatch = changeBuilder.getPostOps();
        
    }
   
    protected abstract SheetWriter createExporter(Workbook workbook);
    
    /**
     * Writes the delete-permission and showtime values onto the public fields of whatever adapter
     * is passed in.
     */
    public void setFlags( boolean _readOnly, boolean isDeletePermissionEnabled, boolean showtime, DashboardsListAdapter obj) {
        obj.deletePermissionEnabled = isDeletePermissionEnabled;
        obj.showtime = showtime;
    }
    
}
