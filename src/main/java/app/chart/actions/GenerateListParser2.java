package app.chart.actions;

import app.sheet.CellRange;
import app.commands.ConditionalFormatsRangeCommand;
import com.adventnet.zoho.websheet.model.util.CommandConstants;
import com.adventnet.zoho.websheet.model.util.RangeJsonUtil;
import sheet.json.RangeChange;
import command.Command;
import provider.ActionProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.json.JSONObject;

/**
 * Emits one ConditionalFormatsRangeCommand whose entries are all tagged GENERATE_LIST.
 */
public class GenerateListParser2 implements  ActionProvider {

    List<Command> commands = new ArrayList<>();

    public GenerateListParser2( JSONObject actionObj) {

        int action=-1;
        if(actionObj.has("a")){
            action = actionObj.getInt("a");
        }

        List<RangeChange> changesList = new ArrayList<>();

        // With no "a", a single range is built from top-level asn, sr, sc, er and ec, so all five
        // keys must be present.
        if(action==-1)
        {
            changesList.add(new RangeChange(actionObj.getString("asn"),actionObj.getInt("sr"),actionObj.getInt("sc"),actionObj.getInt("er"),actionObj.getInt("ec"),CommandConstants.OperationType.GENERATE_LIST));
        }
        else {
            List<CellRange> rangeList = RangeJsonUtil.getRangeInfoList(actionObj, false);
            // A null list still adds the command, just with no entries.
            if (rangeList == null)
            {
            }
            else{

            for (CellRange range : rangeList) {
           changesList.add(new RangeChange(range.getSheetName(),range.getStartColumn(),range.getStartRow(),range.getEndColumn(),range.getEndRow(),CommandConstants.OperationType.GENERATE_LIST));
            }
            }

        }

        ConditionalFormatsRangeCommand conditionalFormatsRangeCommand = new ConditionalFormatsRangeCommand(changesList);
        commands.add(conditionalFormatsRangeCommand);

    }

    @Override public Iterator<Command> iterator()
    {
        return this.commands.iterator();
    }


}
