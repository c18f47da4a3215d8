/*
 * Turns a sheet's sparkline groups into JSON and assembles the per-operation payloads that follow
 * cell and sparkline commands. groupsToJson is the shared building block: most branches of
 * buildCommandJson, as well as addSheetData, addSheetGroups and addSparklineChanges, put its
 * result under key 76. groupsToJson calls isSingleCellGroup for the last field of each group
 * entry. buildCommandJson fills and returns a new object, though PASTE may also add entries to the
 * caller's diff object keyed by another sheet's id, and the add methods write straight into the
 * object they are given. Payload keys are decimal strings of integer codes, and per-sheet entries
 * are keyed by sheet id.
 */
package app.sheet;

import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.SheetNodeHolder;
import com.adventnet.zoho.websheet.model.SparklinesGroup;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.ext.standard.ZSJSONizerVisitor;
import com.adventnet.zoho.websheet.model.response.data.CellDataRequest;
import com.adventnet.zoho.websheet.model.util.CommandConstants;
import com.adventnet.zoho.websheet.model.util.RangeUtil;

import sheet.json.RangeChange;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import nodes.CompositeNode;

public class SparklineJson
{    
    /**
     * Chooses the payload shape from the request's operation type; an empty or missing group list
     * takes the first switch, anything else the second.
     */
    public static JSONObject buildCommandJson(Workbook oWorkbook, CellDataRequest request, JSONObject diff)
    {
        JSONObject oJson = new JSONObject();
        // The sheet named by the request must exist, since most branches read its groups.
        Sheet2 oSheet = oWorkbook.getSheet(request.getName());
        // Row ranges are read only by PASTE and EDIT, and EDIT needs at least one.
        List<RangeAddress> rowRanges = request.getRowRanges();
        List<SparklinesGroup> sparklineGroups = request.getSparklineGroups();
        CommandConstants.OperationType type = request.getOperationType();
        
        // With no groups in the request, only INSERT and PASTE produce keys; every other type
        // returns an empty object.
        if ( sparklineGroups == null || sparklineGroups.isEmpty() ) 
        {
            switch (type)
            {
                case INSERT:
                    // Key 48 goes out as an empty array in this case, next to the sheet's full
                    // group list.
                    JSONArray mergeRange = new JSONArray();
                    oJson.put(Integer.toString(48), mergeRange);
                    oJson.put(Integer.toString(76), SparklineJson.groupsToJson(oSheet));
                    break;
                    
                case PASTE:
                    JSONArray addSparklineGroups = new JSONArray();
                    // getMergeRanges must return a non-null list here, since it is iterated
                    // directly.
                    List<RangeChange> oMergeRanges = request.getMergeRanges();
                    JSONArray mergeRanges = new JSONArray();
                    
                    for (RangeChange range : oMergeRanges)
                    {
                        // Only merges on the requested sheet are kept, each as [startColumn,
                        // startRow, endColumn, endRow, sheetId].
                        if ( range.getSheetId().equals( oSheet.getSheetId() ))
                        {
                            JSONArray oRange = new JSONArray();
                            oRange.element(range.getStartColumn());
                            oRange.element(range.getStartRow());
                            oRange.element(range.getEndColumn());
                            oRange.element(range.getEndRow());
                            oRange.element(range.getSheetId());
                            
                            mergeRanges.element(oRange);
                        }

                    }
                    
                    // When the first row range names a different, existing sheet, that sheet's
                    // group list is also sent, as key 76 inside key 242 of its entry in diff.
                    if( rowRanges != null && !rowRanges.isEmpty())
                    {
                        RangeAddress oRange = rowRanges.get(0);
                        Sheet2 oTempSheet = oWorkbook.getSheet(oRange.getSheetName());
                        if(oTempSheet != null)
                        {
                            String sSheetId = oTempSheet.getSheetId();
                            if( !oSheet.getSheetId().equals( sSheetId ) )
                            {
                                JSONObject obj;
                                // An entry already in diff is edited as fetched; a missing one is
                                // created here and put into diff below, so diff holds one entry
                                // per sheet id.
                                if( diff.has( sSheetId ) )
                                {
                                    obj = diff.getJSONObject( sSheetId );
                                }
                                else
                                {
                                    obj = new JSONObject();
                                }
                                
                                JSONObject tempObj = new JSONObject();
                                tempObj.put( Integer.toString(76), SparklineJson.groupsToJson(oTempSheet) );
                                // Key 242 is replaced outright, so any earlier content under it
                                // for that sheet is dropped.
                                obj.put( Integer.toString(242), tempObj );

                                if( !diff.has( sSheetId ) )
                                {
                                    diff.put( sSheetId, obj );
                                }
                            }
                        }
                    }
                    
                    // Keys 47 and 76 are left out when empty, so a paste with no merges or groups
                    // on this sheet returns an empty object.
                    if ( !mergeRanges.isEmpty() )
                    {
                        oJson.put(Integer.toString(47), mergeRanges);
                    }
                    
                    JSONArray ar = SparklineJson.groupsToJson(oSheet);
                    if(!ar.isEmpty())
                    {
                        oJson.put(Integer.toString(76), ar);
                    }
                    break;
                default:
                    break;
            }
            return oJson;
        }
        
        // An exception in any branch is printed and not rethrown; keys put before it stay in the
        // returned object.
        try
        {
            switch (type)
            {
                // Collects each group's getSheetId value and sends the values under key 45,
                // wrapped once more, as [[id1, id2, ...]].
                case ADD:
                {    
                    JSONArray sparklineGroupUndoData = new JSONArray();
                    JSONArray undoGrpIds = new JSONArray();
                    
                    for ( SparklinesGroup group : sparklineGroups )
                    {
                        undoGrpIds.element( group.getSheetId() );
                    }
                    
                    sparklineGroupUndoData.element(undoGrpIds);
                    oJson.put(Integer.toString(45), sparklineGroupUndoData);
                    oJson.put(Integer.toString(76), groupsToJson(oSheet));
                    break;
                }
                case EDIT:    
                {
                    // Key 202 is sent as an empty array; key 81 holds only the first row range's
                    // start cell and sheet name, nested three deep as [[[col, row, name]]].
                    JSONArray oSparklinesUndoDataArray = new JSONArray();
                    JSONArray oSparklinesArray = new JSONArray();
                    JSONArray oRanges = new JSONArray();
                    JSONArray oRange = new JSONArray();
                    
                    RangeAddress aRange = rowRanges.get(0);
                    oRange.element(aRange.getStartColumn());
                    oRange.element(aRange.getStartRow());
                    oRange.element(aRange.getSheetName());
                    
                    oRanges.element(oRange);
                    oSparklinesArray.element(oRanges);
                    oJson.put(Integer.toString(76), groupsToJson(oSheet));
                    oJson.put(Integer.toString(202), oSparklinesUndoDataArray);
                    oJson.put(Integer.toString(81), oSparklinesArray);
                    break;
                }
                case MODIFY:    
                {
                    JSONArray oSparklinesDataArray = new JSONArray();

                    for ( SparklinesGroup group : sparklineGroups )
                    {
                        JSONArray oSparklinesData = new JSONArray();
                        // Only the first sparkline's range is used, so each group needs at least
                        // one sparkline; the group's own options build the options JSON for that
                        // group.
                        CellRange rowRange = group.getSparklines().get(0).getRange();
                        // Position of the group's first sparkline: row 3, column 5 gives 3 * 256 +
                        // 5 = 773.
                        oSparklinesData.element(rowRange.getStartRow() * 256 + rowRange.getStartColumn());
                        oSparklinesData.element(group.getOptions().toJson(group));
                        oSparklinesDataArray.element(oSparklinesData);
                    }
                    oJson.put(Integer.toString(46), oSparklinesDataArray);
                    break;
                }
                // Same shape as ADD's id list but under key 243, with each group given by its
                // first sparkline's row * 256 + column position in its own array: [[[773], ...]].
                case GROUP:    
                {
                    JSONArray sparklineGroupUndoData = new JSONArray();
                    JSONArray undoGrpIds = new JSONArray();
                    
                    for ( SparklinesGroup group : sparklineGroups )
                    {
                        JSONArray groupArray = new JSONArray();
                        CellRange rowRange = group.getSparklines().get(0).getRange();
                        groupArray.element(rowRange.getStartRow() * 256 + rowRange.getStartColumn());
                        undoGrpIds.element( groupArray );
                    }
                    
                    sparklineGroupUndoData.element(undoGrpIds);
                    oJson.put(Integer.toString(243), sparklineGroupUndoData);
                    oJson.put(Integer.toString(76), groupsToJson(oSheet));
                    break;
                }
                // Only the current group list is sent.
                case UNGROUP:    
                {
                    oJson.put(Integer.toString(76), groupsToJson(oSheet));
                    break;
                }  
                // Every sparkline of every group contributes its own range, [startColumn,
                // startRow, endColumn, endRow, sheetId], under key 47, next to the current group
                // list.
                case REMOVE:    
                {
                    JSONArray oSparklinesDataArray = new JSONArray();
                    List<RangeChange> changes = request.getMergeRanges();
                    JSONArray oSparklinesData = new JSONArray();
                    
                    for ( SparklinesGroup group : sparklineGroups )
                    {
                        List<SparklinesGroup.SparklineBinding> sparklines = group.getSparklines();
                        
                        for ( SparklinesGroup.SparklineBinding bnding : sparklines )
                        {
                            CellRange aRange = bnding.getRange();
                            JSONArray rangeChange = new JSONArray();
                            rangeChange.element(aRange.getStartColumn());
                            rangeChange.element(aRange.getStartRow());
                            rangeChange.element(aRange.getEndColumn());    
                            rangeChange.element(aRange.getEndRow());
                            rangeChange.element(aRange.getSheet().getSheetId());
                            oSparklinesData.element(rangeChange);
                        }
                    }
                                        
                    oJson.put(Integer.toString(47), oSparklinesData);
                    oJson.put(Integer.toString(76), groupsToJson(oSheet));
                    break; 
                }    
                // Produces the same keys and shapes as REMOVE.
                case REMOVE_GROUP:    
                {
                    JSONArray sparklineGroupUndoData = new JSONArray();
                    JSONArray oSparklinesData = new JSONArray();
                    
                    for ( SparklinesGroup group : sparklineGroups )
                    {
                        List<SparklinesGroup.SparklineBinding> sparklines = group.getSparklines();
                        
                        for ( SparklinesGroup.SparklineBinding bnding : sparklines )
                        {
                            CellRange aRange = bnding.getRange();
                            JSONArray rangeChange = new JSONArray();
                            rangeChange.element(aRange.getStartColumn());
                            rangeChange.element(aRange.getStartRow());
                            rangeChange.element(aRange.getEndColumn());
                            rangeChange.element(aRange.getEndRow());
                            rangeChange.element(aRange.getSheet().getSheetId());
                            oSparklinesData.element(rangeChange);
                        }
                    }
                                        
                    oJson.put(Integer.toString(47), oSparklinesData);
                    oJson.put(Integer.toString(76), groupsToJson(oSheet));    
                    break;
                }
                case EDIT_GROUP:
                {
                    // Key 241 holds a two-element array: the sheet's full group list first, then
                    // the groups' getSheetId values.
                    JSONArray oSparklinesUndoDataArray = new JSONArray();
                    oSparklinesUndoDataArray.element(groupsToJson(oSheet));
                    JSONArray undoGrpIds = new JSONArray();
                    
                    for ( SparklinesGroup group : sparklineGroups )
                    {
                        undoGrpIds.element( group.getSheetId() );
                    }
                    
                    oSparklinesUndoDataArray.element(undoGrpIds);
                    oJson.put(Integer.toString(241), oSparklinesUndoDataArray);
                    break;
                }    
                // With groups present, INSERT sends only the current group list, unlike the
                // empty-group INSERT above, which also sends key 48.
                case INSERT:
                {
                    oJson.put(Integer.toString(76), groupsToJson(oSheet));
                    break;
                }    
                default:
                {
                    // Any other type: the same key 243 layout as GROUP, but with each group's
                    // getSheetId value instead of its position, e.g. [[[id1], [id2]]].
                    JSONArray sparklineGroupUndoData = new JSONArray();
                    JSONArray undoGrpIds = new JSONArray();
                    
                    for ( SparklinesGroup group : sparklineGroups )
                    {
                        JSONArray array = new JSONArray();
                        array.element( group.getSheetId() );
                        undoGrpIds.element( array );
                    }
                    sparklineGroupUndoData.element(undoGrpIds);
                    oJson.put(Integer.toString(243), sparklineGroupUndoData);
                    oJson.put(Integer.toString(76), groupsToJson(oSheet));
                    break;
                }    
            }
           
        } 
        catch (Exception e)
        {
            e.printStackTrace();
        }
        
        return oJson;
    
    }
    
    /**
     * True only when every sparkline has a source range, each of those ranges has the first one's
     * length along its own orientation, and mergeRangeIntoList leaves exactly one range that is
     * square.
     */
    public static boolean isSingleCellGroup( SparklinesGroup group )
    {   
        List<SparklinesGroup.SparklineBinding> sparklines = group.getSparklines();
        CellRange grpDataRange = sparklines.get( 0 ).getSourceRange();
        if ( grpDataRange == null )
        {
            return false;
        }
        int columnCount;
        // The reference length is the first source's column count when horizontal, else its row
        // count. Each sparkline is then checked by its own orientation, so a horizontal first
        // source of columns 1 to 3 requires three columns from horizontal sparklines and three
        // rows from vertical ones.
        if ( sparklines.get(0).getOrientation() == SparklinesGroup.SparklineOrientation.HORIZONTAL )
        {
            columnCount = grpDataRange.getColumnCount();
        }
        else
        {
            columnCount = grpDataRange.getRowCount();
        }
        List<CellRange> l = new ArrayList<>();
        for ( SparklinesGroup.SparklineBinding binding : sparklines )
        {
            CellRange range = binding.getSourceRange();
            if ( range == null )
            {
                // A sparkline without a source range ends the check at once with false.
                return false;
            }
            else if ( binding.getOrientation() == SparklinesGroup.SparklineOrientation.HORIZONTAL && columnCount != range.getColumnCount() )
            {
                return false;
            }
            else if ( binding.getOrientation() == SparklinesGroup.SparklineOrientation.VERTICAL && columnCount != range.getRowCount() )
            {
                return false;
            }
            RangeUtil.mergeRangeIntoList( range, l );
        }
        
        // A single merged range of 3 columns by 3 rows gives true, one of 3 columns by 2 rows
        // gives false, and two or more ranges left in the list give false.
        if( l.size() == 1 )
        {
            CellRange grpRange = l.get(0);
            return grpRange.getColumnCount() == grpRange.getRowCount();
        }
        
        return false;
    }
    
    /**
     * For each sheet, sets key 76 inside key 242 of that sheet's entry in json to its current
     * group list. Other keys already under 242 are kept, and the entry or the 242 object is
     * created when absent. Sheets without groups still get an empty array.
     */
    public static void addSheetData( Collection<Sheet2> sheetList, JSONObject json )
    {
        for( Sheet2 sheet : sheetList )
        {
            JSONObject sheetJson;
            if( json.has( sheet.getSheetId() ) )
            {
                sheetJson = json.getJSONObject( sheet.getSheetId() );
            }
            else
            {
                sheetJson = new JSONObject();
            }
            
            JSONObject tempObj;
            if( sheetJson.has( Integer.toString(242) ) )
            {
                tempObj = sheetJson.getJSONObject( Integer.toString(242) );
            }
            else
            {
                tempObj = new JSONObject();
            }
            
            JSONArray ar = groupsToJson( sheet );

            tempObj.put( Integer.toString(76), ar );
            sheetJson.put( Integer.toString(242), tempObj );
            
            if( !json.has( sheet.getSheetId() ) )
            {
                json.put( sheet.getSheetId(), sheetJson );
            }
        }
    }
    
    /**
     * A sheet without groups leaves json untouched. Otherwise key 242 of the sheet's entry is
     * replaced by a new object with the group ids under 48 as [[id, ...]] and the group list under
     * 76, so, unlike addSheetData, other keys previously under 242 are lost.
     */
    public static void addSheetGroups( Workbook workbook, JSONObject json, Sheet2 sheet )
    {
        JSONObject oJson1 = new JSONObject();
        
        List<SparklinesGroup> groups = sheet.getSparklineGroups();
        
        if( groups.isEmpty() )
        {
            return;
        }
                
        JSONArray mergeRange = new JSONArray();
        
        JSONArray undoGrpIds = new JSONArray();
        for ( SparklinesGroup group : groups )
        {
            undoGrpIds.element( group.getSheetId() );
        }

        mergeRange.element(undoGrpIds);
        oJson1.put(Integer.toString(48), mergeRange);
        oJson1.put(Integer.toString(76), groupsToJson(sheet));
        
        JSONObject oJson = new JSONObject();

        // An existing sheet entry keeps its other keys; only 242 is overwritten.
        if( json.has( sheet.getSheetId() ) )
        {
            oJson = json.getJSONObject( sheet.getSheetId() );
        }
        
        oJson.put( Integer.toString(242), oJson1 );
        json.put( sheet.getSheetId(), oJson );
    }
    
    public static void addSparklineChanges( Workbook oWorkbook, CellDataRequest request, JSONObject json )
    {
        Sheet2 oSheet = oWorkbook.getSheet(request.getName());
        boolean withStyles = request.isWithStyles();
        
        boolean withValues = request.isWithValues();
        
        // withValues wins: when it is set, the styles branch is skipped even if withStyles is set
        // too.
        if(withValues)
        {
            json.put(Integer.toString(76), groupsToJson(oSheet));
            
            JSONArray array = new JSONArray();
            List<RangeAddress> ranges = request.getRowRanges();
            
            // Each row range goes under key 244 as [startColumn, startRow, endColumn, endRow],
            // without a sheet id; getRowRanges must be non-null here.
            for( RangeAddress range : ranges )
            {
                JSONArray array1 = new JSONArray();
                array1.element( range.getStartColumn() );
                array1.element( range.getStartRow() );
                array1.element( range.getEndColumn() );
                array1.element( range.getEndRow() );
                array.element( array1 );
            }
            json.put( Integer.toString(244), array );
        }
        else if( withStyles )
        {
            for ( SparklinesGroup g : oSheet.getSparklineGroups() )
            {
                SparklinesGroup.SparklineOptions options = g.getOptions();
                // only groups whose vertical axis depends on other sparklines need a refresh
                if ( options.getVerticalAxisMaximum() != SparklinesGroup.VerticalAxesValue.SAME 
                    && options.getVerticalAxisMaximum() != SparklinesGroup.VerticalAxesValue.CUSTOM 
                    && options.getVerticalAxisMinimum() != SparklinesGroup.VerticalAxesValue.SAME
                    && options.getVerticalAxisMinimum() != SparklinesGroup.VerticalAxesValue.CUSTOM )
                {
                    // Reached when neither the maximum nor the minimum is SAME or CUSTOM.
                    continue;
                }
                // Each qualifying group rewrites key 76 with the same full list, so the result
                // equals a single write whenever at least one group qualifies.
                json.put(Integer.toString(76), groupsToJson(oSheet));
            }
        }
    }
    
    /**
     * Each group becomes a six-element array [getSheetId value, marks, ranges, options JSON,
     * orientation strings, single-cell flag]; marks, ranges and orientations are parallel, with
     * one entry per sparkline in order.
     */
    public static JSONArray groupsToJson(Sheet2 oSheet)
    {
        List<SparklinesGroup> oGroups = oSheet.getSparklineGroups();
        
        JSONArray oAr = new JSONArray();
        for (SparklinesGroup group : oGroups)
        {
            JSONArray sparklineGroupData = new JSONArray();
            // This is the same getSheetId value that buildCommandJson lists under keys 45, 241 and
            // 243.
            int sheetId = group.getSheetId();
            JSONArray marks = new JSONArray();
            JSONArray ranges = new JSONArray();
            JSONArray orientations = new JSONArray();
            
            List<SparklinesGroup.SparklineBinding> sparklines = group.getSparklines();
            for (SparklinesGroup.SparklineBinding merge : sparklines)
            {
                CellRange aRange = merge.getRange();
                JSONObject mark;
                
                // Only a node holding a CompositeNode is serialized, through a new visitor built
                // with the workbook's locale, and its output is re-parsed from text into a
                // JSONObject; any other node gives an empty object, so marks stays aligned with
                // ranges.
                SheetNodeHolder node = merge.getNode();
                if ( node.getNode() instanceof CompositeNode )
                {
                    ZSJSONizerVisitor aVoitor = new ZSJSONizerVisitor( oSheet.getWorkbook().getLocale(), oSheet.getWorkbook() );
                    mark = JSONObject.fromObject( aVoitor.toJson( node ).toString() );
                }
                else
                {
                    mark = new JSONObject();
                }
                JSONArray rangeJson = new JSONArray();
                rangeJson.element(aRange.getStartColumn());
                rangeJson.element(aRange.getStartRow());
                rangeJson.element(aRange.getEndColumn());
                rangeJson.element(aRange.getEndRow());
                // The sheet id comes from the range's own sheet, not from oSheet.
                rangeJson.element(aRange.getSheet().getSheetId());
                
                marks.element(mark);
                ranges.element(rangeJson);
                orientations.element( merge.getOrientation().toString() );
            }
            
            sparklineGroupData.element(sheetId);
            sparklineGroupData.element(marks);
            sparklineGroupData.element(ranges);
            sparklineGroupData.element(group.getOptions().toJson(group));
            sparklineGroupData.element(orientations);
            // Computed afresh for each group on every call, from isSingleCellGroup's source-range
            // checks.
            sparklineGroupData.element(isSingleCellGroup( group ));
            oAr.element(sparklineGroupData);   
        }
        return oAr;
    }
   
}
