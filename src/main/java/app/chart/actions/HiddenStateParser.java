package app.chart.actions;

import app.sheet.CellRange;
import app.sheet.SheetChangeSet;
import app.commands.CellListCommand;
import com.adventnet.zoho.websheet.model.util.CommandConstants;
import com.adventnet.zoho.websheet.model.util.RangeJsonUtil;
import com.adventnet.zoho.websheet.model.util.RangeUtil;
import sheet.json.RangeChange;
import command.Command;
import provider.ActionProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * Builds one CellListCommand of row spans tagged ADD or REMOVE. The column slots of every change
 * are -1.
 */
public class HiddenStateParser implements  ActionProvider {

    List<Command> commands = new ArrayList<>();

    public HiddenStateParser( JSONObject actionObj, SheetChangeSet sheetChanges) {


        // When "a" is absent, case -1 runs and reads asn, sc and ec directly from the action.
        int action =-1;
        if(actionObj.has("a")){
            action =actionObj.getInt("a");
        }
        List<RangeChange> changesList = new ArrayList<>();
        // Parsed for every action, though only 324 and 325 use it.
        List<CellRange> rawRangeList = RangeJsonUtil.getRangeInfoList(actionObj, false);
        CommandConstants.OperationType operationType= null;
        // Only the presence of "fromundo" counts, so even a false value inverts the operation.
        Boolean fromUndo = actionObj.has("fromundo");
        switch (action)
        {

            case 324 :
             // Undoing 324 removes what it added. Case 325 mirrors this.
             operationType = fromUndo ? CommandConstants.OperationType.REMOVE :CommandConstants.OperationType.ADD;
             if (rawRangeList == null)
             {
                break;
             }
            for (CellRange range : RangeUtil.sortRangesByRow(rawRangeList)) {
                changesList.add(new RangeChange(range.getSheetName(),-1,range.getStartRow(),-1,range.getEndRow(),operationType));
            }
            break;

            case 325 :
                operationType = fromUndo ? CommandConstants.OperationType.ADD :CommandConstants.OperationType.REMOVE;
             if (rawRangeList == null)
             {
                break;
             }
            for (CellRange range : RangeUtil.sortRangesByRow(rawRangeList)) {
                changesList.add(new RangeChange(range.getSheetName(),-1,range.getStartRow(),-1,range.getEndRow(),operationType));
            }

            break;

            case -1:
            // Here sc and ec fill the positions the other cases use for start and end row.
            changesList.add(new RangeChange(actionObj.getString("asn"),-1,actionObj.getInt("sc"),-1,actionObj.getInt("ec"),CommandConstants.OperationType.GENERATE_LIST));
            break;

            case 181 : case 182 : if(sheetChanges!=null){
                List<CellRange> styleRangeList = new ArrayList<>();
                JSONArray styleArray  = sheetChanges.getStyleArray();
                    JSONObject metaObj;

                    // the last entry's hidden flag decides the operation for all collected ranges
                    for(int i=0;i<styleArray.size();i++){
                            metaObj = styleArray.getJSONObject(i);
                            boolean  isHidden= metaObj.getBoolean("isHidden");
                            operationType = isHidden ? CommandConstants.OperationType.ADD :CommandConstants.OperationType.REMOVE;
                            JSONArray rangeArray = metaObj.getJSONArray("rangeList");
                            for(int j=0;j<rangeArray.size();j++){
                                JSONObject range = rangeArray.getJSONObject(j);
                                // This CellRange constructor takes asn, sr, sc, er, ec in that
                                // order.
                                styleRangeList.add(new CellRange(range.getString("asn"),range.getInt("sr"),range.getInt("sc"),range.getInt("er"),range.getInt("ec")));
                            }
                    }
            // Ranges from all style entries are merged before sorting. If styleArray is empty,
            // nothing is added.
            for (CellRange range : RangeUtil.sortRangesByColumn(styleRangeList)) {
            changesList.add(new RangeChange(range.getSheetName(),-1,range.getStartRow(),-1,range.getEndRow(),operationType));
                }
            }
            break;

        }

        CellListCommand cellListCommand = new CellListCommand(changesList);
        commands.add(cellListCommand);
    }

    @Override public Iterator<Command> iterator()
    {
        return this.commands.iterator();
    }


}
