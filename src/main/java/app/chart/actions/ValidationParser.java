package app.chart.actions;

import app.sheet.CellRange;
import app.commands.DataValidationMessageCommand;
import com.adventnet.zoho.websheet.model.response.data.CellListResult;
import com.adventnet.zoho.websheet.model.util.RangeJsonUtil;
import sheet.json.RangeChange;
import command.Command;
import provider.ActionProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.json.JSONObject;

/**
 * Unlike the other parsers, no command is added when the range list is null, so the iterator can
 * be empty.
 */
public class ValidationParser implements  ActionProvider {

    List<Command> commands = new ArrayList<>();

    public ValidationParser( JSONObject actionObj) {

        // Only the presence of dv_msg matters, not its value.
        boolean msgFlag =  actionObj.has("dv_msg");
        List<RangeChange> changesList = new ArrayList<>();

        List<CellRange> rawRangeList = RangeJsonUtil.getRangeInfoList(actionObj, false);


            if (rawRangeList == null)
            {
            }
            else{

            for (CellRange range : rawRangeList) {
           changesList.add(new RangeChange(range.getSheetName(),range.getStartColumn(),range.getStartRow(),range.getEndColumn(),range.getEndRow()));
            }
            CellListResult cellListResult = new CellListResult(changesList,msgFlag);
            DataValidationMessageCommand dataValidationMessageCommand = new DataValidationMessageCommand(cellListResult);
            commands.add(dataValidationMessageCommand);
            }
    }

    @Override public Iterator<Command> iterator()
    {
        return this.commands.iterator();
    }


}
