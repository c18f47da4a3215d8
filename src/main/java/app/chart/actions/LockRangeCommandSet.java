/*
 * Turns one JSON operation into a single ProtectedRangeCommand holding a list of RangeChanges,
 * each tagged with a lock-related operation type. With no "a" key, one GENERATE_LIST change for
 * sheet "asn" is added, with all coordinates set to -1. Code 288 parses cell references from the
 * "prObj" entries. Codes 282, 283 and 673 to 676 map every range returned by RangeJsonUtil. Any
 * other code still produces the command, but with an empty list.
 */
package app.chart.actions;

import provider.ActionProvider;
import command.Command;
import app.commands.ProtectedRangeCommand;
import com.adventnet.zoho.websheet.model.util.CommandConstants;
import com.adventnet.zoho.websheet.model.util.RangeJsonUtil;
import app.sheet.CellReferenceUtils;
import app.sheet.RangeAddress;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import sheet.json.RangeChange;

public class LockRangeCommandSet implements ActionProvider {

    List<Command> commands = new ArrayList<>();

    public LockRangeCommandSet(JSONObject currentOp) {
        int op = -1;
        if (currentOp.has("a")){
            op = currentOp.getInt("a");
        }

        List<RangeChange> rangeChanges = new ArrayList<>();
        // Computed before the branch, even for cases that don't use it; every branch that reads it
        // checks for null first.
        List<RangeAddress> rangeInfos = RangeJsonUtil.getRangeInfoList(currentOp, false);

        if(op == -1) {
            String sheetName = currentOp.getString("asn");
            int frCol = -1;
            int frRow = -1;
            int tillCol = -1;
            int tillRow = -1;
            // The -1 values mean no specific cells are given for the listing.
            rangeChanges.add(new RangeChange(sheetName, frCol, frRow, tillCol, tillRow, CommandConstants.OperationType.GENERATE_LIST));
        } else if (op == 288) {
            // When isSheet is true, this branch adds nothing, so the command ends up with an empty
            // list.
            boolean isSheet = currentOp.getBoolean("isSheet");
            if(!isSheet){
                JSONArray protConfig = currentOp.getJSONArray("prObj");
                for(int i=0;i < protConfig.size(); ++i) {
                    JSONObject object = protConfig.getJSONObject(i);
                    String range = object.getString("pr");
                    // Strips "$" and splits on "." and then ":". For example, "$S1.$A$1:$C$5"
                    // becomes "S1.A1:C5", then ["S1", "A1:C5"], then ["A1", "C5"]. Each "pr" must
                    // contain both separators, or the array index below fails.
                    String[] rangeArr = range.replace("$", "").split("[.]");
                    String sheetName = rangeArr[0];
                    String[] cellRangeArr = rangeArr[1].split("[:]");
                    // Row and column indices are derived from each corner reference by
                    // CellReferenceUtils.
                    int startRow = CellReferenceUtils.rowIndexOf(cellRangeArr[0]);
                    int startCol = CellReferenceUtils.columnIndexOf(cellRangeArr[0]);
                    int endRow = CellReferenceUtils.rowIndexOf(cellRangeArr[1]);
                    int endCol = CellReferenceUtils.columnIndexOf(cellRangeArr[1]);
                    // The sheet comes from the entry's own "asn". A true "isAllUnlocked" gives
                    // REMOVE_RANGE_PROTECTION; a missing or false value gives MODIFY_LOCK_RANGE.
                    if(object.has("isAllUnlocked") && object.getBoolean("isAllUnlocked")){
                        rangeChanges.add(new RangeChange(object.getString("asn"), startCol, startRow, endCol, endRow, CommandConstants.OperationType.REMOVE_RANGE_PROTECTION));
                    } else {
                        rangeChanges.add(new RangeChange(object.getString("asn"), startCol, startRow, endCol, endRow, CommandConstants.OperationType.MODIFY_LOCK_RANGE));
                    }
                }
            }
        } else {
            // Code 282 tags every range LOCK_RANGE, and code 283 tags every range UNLOCK_RANGE;
            // their coordinates are copied unchanged.
            if(op == 282){
                if(rangeInfos != null){
                    for(RangeAddress cellRangeInfo : rangeInfos){
                        rangeChanges.add(new RangeChange(cellRangeInfo.getSheetName(), cellRangeInfo.getStartColumn(), cellRangeInfo.getStartRow(), cellRangeInfo.getEndColumn(), cellRangeInfo.getEndRow(), CommandConstants.OperationType.LOCK_RANGE));
                    }
                }
            } else if (op == 283){
                if(rangeInfos != null){
                    for(RangeAddress cellRangeInfo : rangeInfos){
                        rangeChanges.add(new RangeChange(cellRangeInfo.getSheetName(), cellRangeInfo.getStartColumn(), cellRangeInfo.getStartRow(), cellRangeInfo.getEndColumn(), cellRangeInfo.getEndRow(), CommandConstants.OperationType.UNLOCK_RANGE));
                    }
                }
            } else if (op == 673 || op == 674 || op == 675 || op == 676) {
                if(rangeInfos != null){
                    for(RangeAddress cellRangeInfo : rangeInfos){
                        rangeChanges.add(new RangeChange(cellRangeInfo.getSheetName(), cellRangeInfo.getStartColumn(), cellRangeInfo.getStartRow(), cellRangeInfo.getEndColumn(), cellRangeInfo.getEndRow(), CommandConstants.OperationType.GENERATE_LIST));
                    }
                }
            }
        }
        // Exactly one command is created per operation, whatever the code.
        ProtectedRangeCommand chartCommand = new ProtectedRangeCommand(rangeChanges);
        commands.add(chartCommand);
    }
    public Iterator<Command> iterator() {
        return commands.iterator();
    }

}
