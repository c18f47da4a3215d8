package app.chart.actions;

import com.adventnet.zoho.websheet.model.util.CommandConstants;
import com.adventnet.zoho.websheet.model.util.CommandConstants.OperationType;
import com.adventnet.zoho.websheet.model.util.RangeJsonUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import command.Command;
import app.commands.DataValidationRangeCommand;
import sheet.json.RangeChange;
import provider.ActionProvider;
import app.sheet.CellRange;

import net.sf.json.JSONObject;

/**
 * The RangeRemovalSequence class collects all the actions on range removal or generate list.
 */
public class RangeRemovalSequence implements ActionProvider {
    
    List<Command> actions = new ArrayList<>();

    public RangeRemovalSequence(JSONObject actionObject) {
        int action = -1;
        if(actionObject.has("a")) {
            action = actionObject.getInt("a");
        }
        // Here undo requires "fromundo" to be both present and true.
        boolean isFromUndo = (actionObject.has("fromundo") && actionObject.getBoolean("fromundo"));

        List<RangeChange> entries = new ArrayList<>();
        List<CellRange> ranges = RangeJsonUtil.getRangeInfoList(actionObject, false);
        // A fresh 667 only removes the full ranges, rows and columns included. An undo of 667
        // falls to the else branch and only regenerates lists.
        if(!isFromUndo && action == 667) {
            if(ranges != null) {
                for(CellRange info : ranges) {
                    RangeChange entry = new RangeChange(info.getSheetName(),
                            info.getStartColumn(),info.getStartRow(),
                            info.getEndColumn(),info.getEndRow(), CommandConstants.OperationType.REMOVE);
                    entries.add(entry);
                }
            }
        }
        else {
            // Without "a", the result is one GENERATE_LIST for sheet "asn" with all bounds -1.
            if(action == -1) {
                RangeChange entry = new RangeChange(actionObject.getString("asn"), -1, -1, -1, -1,
                        CommandConstants.OperationType.GENERATE_LIST);
                entries.add(entry);
            }
            else {
                // Other actions remove the ranges unless undoing. They then always add one
                // sheet-level GENERATE_LIST per range, after every REMOVE.
                if(!isFromUndo) {
                    if(ranges != null) {
                        for(CellRange info : ranges) {
                            RangeChange entry = new RangeChange(info.getSheetName(), info.getStartColumn(), info.getStartRow(),
                                    info.getEndColumn(), info.getEndRow(), CommandConstants.OperationType.REMOVE);
                            entries.add(entry);
                        }
                    }
                }
                if(ranges != null) {
                    for(CellRange info : ranges) {
                        RangeChange entry = new RangeChange(info.getSheetName(), -1, -1, -1, -1, CommandConstants.OperationType.GENERATE_LIST);
                        entries.add(entry);
                    }
                }
            }
        }
        // One command is added even if entries is empty.
        DataValidationRangeCommand command = new DataValidationRangeCommand(entries);
        actions.add(command);
    }
    
    @Override
    public Iterator<Command> iterator() {
        return actions.iterator();
    }    
}
