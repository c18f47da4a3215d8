package app.chart.actions;

import com.adventnet.zoho.websheet.model.util.CommandConstants;
import com.adventnet.zoho.websheet.model.util.RangeJsonUtil;

import app.commands.InsertDeleteCellCommand;
import sheet.RangeInfo;
import sheet.json.RangeChange;
import command.Command;
import provider.ActionProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.json.JSONObject;

public class CellShiftParser implements ActionProvider
{
    List<Command> operations = new ArrayList<>();
    public CellShiftParser(JSONObject obj)
    {
        int action = -1;
        if(obj.has("a"))
        {
            action = obj.getInt("a");
        }
        Command command;
        CommandConstants.OperationType operationType = null;
        // Unlisted actions leave operationType null, and that null is still passed into each
        // RangeChange.
        switch(action)
        {
            case 673:
            {
                operationType = CommandConstants.OperationType.INSERT_CELL_LEFT;
                break;
            }
            case 674:
            {
                operationType = CommandConstants.OperationType.INSERT_CELL_TOP;
                break;
            }
            case 676 :
            {
                operationType = CommandConstants.OperationType.DELETE_CELL_BOTTOM;
                break;
            }
            case 675 :
            {
                operationType = CommandConstants.OperationType.DELETE_CELL_RIGHT;
                break;
            }
        }
        List<RangeChange> rangeChange = new ArrayList<>();
        List<RangeInfo> rangeInfoList = RangeJsonUtil.getRangeInfoList(obj, false);
        if(rangeInfoList != null)
        {
            for(RangeInfo cellRange : rangeInfoList)
            {
                // Arguments go in as start column, start row, end column, end row, in that order.
                rangeChange.add(new RangeChange(cellRange.getSheetName(), cellRange.getStartColumn(), cellRange.getStartRow(), cellRange.getEndColumn(), cellRange.getEndRow() , operationType));
            }
        }
        else
        {
            // Without a range list, one GENERATE_LIST change is made for "asn", whatever the
            // action.
            rangeChange.add(new RangeChange(obj.getString("asn"), -1, -1 , -1, -1, CommandConstants.OperationType.GENERATE_LIST));
        }
        // Exactly one InsertDeleteCellCommand is added on every path.
        command =new InsertDeleteCellCommand(rangeChange);
        operations.add(command);
    }
    @Override
    public Iterator<Command> iterator()
    {
        return operations.iterator();
    }
}
