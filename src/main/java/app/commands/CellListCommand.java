/*
 * Delivers a stored list of RangeChange entries to a CellListTarget through setCellList. This
 * class keeps the default toString.
 */
package app.commands;

import target.CellListTarget;
import target.CommandTarget;
import sheet.json.RangeChange;
import command.Command;

import java.util.List;

public class CellListCommand implements Command {
    List<RangeChange> rangeList;

    public CellListCommand(List<RangeChange> rangeList) {
        this.rangeList = rangeList;
    }

    @Override
    public void execute(CommandTarget t) {
        ((CellListTarget)t).setCellList(rangeList);
    }
}
