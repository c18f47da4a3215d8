/*
 * Stores a list of RangeChange protected ranges and hands the same list to setProtectedRanges on a
 * ProtectedRangeTarget when execute is called. The cast fails for any other target.
 */
package app.commands;

import target.CommandTarget;
import target.ProtectedRangeTarget;
import sheet.json.RangeChange;
import command.Command;

import java.util.List;

public class ProtectedRangeCommand implements Command {
    List<RangeChange> ranges;
    public ProtectedRangeCommand(List<RangeChange> ranges) {
        this.ranges = ranges;
    }

    @Override
    public void execute(CommandTarget t) {
        ((ProtectedRangeTarget)t).setProtectedRanges(ranges);
    }

    @Override
    public String toString()
    {
        return "ProtectedRangeCommand";
    }
}
