/*
 * Passes a list of OperationCommand entries to setDataList on a DataListTarget.
 */
package app.commands;

import com.adventnet.zoho.websheet.model.response.data.OperationCommand;
import target.CommandTarget;
import target.DataListTarget;
import command.Command;

import java.util.ArrayList;
import java.util.List;

public class DataListCommand implements Command {
    /**
     * The constructor always replaces this empty list with its argument, so a null argument leaves
     * the field null.
     */
    private List<OperationCommand> dataList = new ArrayList<OperationCommand>();
    public DataListCommand(List<OperationCommand> dataList){
        this.dataList = dataList;
    }
    @Override
    public void execute(CommandTarget t) {
        ((DataListTarget)t).setDataList(dataList);
    }
    
}
