/*
 * Stores an ArrayList of RangeChange entries and passes it to setRanges on a RangeWrapperTarget.
 * Unlike RangeCommand, it takes an ArrayList and casts to a different target type.
 */
package app.commands;

import target.CommandTarget;
import target.RangeWrapperTarget;
import sheet.json.RangeChange;
import command.Command;

import java.util.ArrayList;

public class RangeWrapperCommand implements Command {
    ArrayList<RangeChange> ranges;

    public RangeWrapperCommand(ArrayList<RangeChange> aRanges) {
        ranges = aRanges;
    }

    @Override
    public void execute(CommandTarget t) {
        ((RangeWrapperTarget)t).setRanges(ranges);
    }

    @Override
    public String toString()
    {
        return "RangeWrapperCommand";
    }
}
