/*
 * Stores a list of RangeChange entries and passes it to setRanges on a RangeTarget when execute
 * runs. This class has no toString override.
 */
package app.commands;

import target.CommandTarget;
import target.RangeTarget;
import sheet.json.RangeChange;
import command.Command;

import java.util.List;

public class RangeCommand implements Command {
    List<RangeChange> ranges;

    public RangeCommand(List<RangeChange> rangeList) {
        this.ranges = rangeList;
    }

    @Override
    public void execute(CommandTarget t) {
        ((RangeTarget)t).setRanges(ranges);
    }
}
