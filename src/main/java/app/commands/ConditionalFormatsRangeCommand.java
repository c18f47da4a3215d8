/*
 * Delivers stored RangeChange entries for conditional formats to a ConditionalFormatsTarget
 * through setConditionalFormats. The list is the caller's own reference, kept without copying, and
 * toString returns a constant label.
 */
package app.commands;

import target.CommandTarget;
import target.ConditionalFormatsTarget;
import sheet.json.RangeChange;
import command.Command;

import java.util.List;

public class ConditionalFormatsRangeCommand implements Command {
    List<RangeChange> formatRanges;

    public ConditionalFormatsRangeCommand(List<RangeChange> formatRanges) {
        this.formatRanges = formatRanges;
    }

    @Override
    public void execute(CommandTarget t) {
        ((ConditionalFormatsTarget)t).setConditionalFormats(formatRanges);
    }

    @Override
    public String toString()
    {
        return "ConditionalFormatsRangeCommand";
    }
}
