/*
 * Wraps one RangeChange holding max-used cell information and passes it to setMaxUsedCells on a
 * MaxUsedCellsTarget when execute is called. toString returns a fixed label.
 */
package app.commands;

import target.CommandTarget;
import target.MaxUsedCellsTarget;
import sheet.json.RangeChange;
import command.Command;

public class MaxUsedCellsCommand implements Command {
    RangeChange cellInfo;

    public MaxUsedCellsCommand(RangeChange cInfo) {
        cellInfo = cInfo;
    }

    @Override
    public void execute(CommandTarget t) {
        ((MaxUsedCellsTarget)t).setMaxUsedCells(cellInfo);
    }

    @Override
    public String toString() {
        return "MaxUsedCellsCommand";
    }
}
