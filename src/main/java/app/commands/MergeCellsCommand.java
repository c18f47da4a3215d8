/*
 * Stores a list of RangeChange merge ranges, taken from a constructor parameter named rows, and
 * hands it to mergeCells on a MergeCellsTarget when execute runs.
 */
package app.commands;

import target.CommandTarget;
import target.MergeCellsTarget;
import sheet.json.RangeChange;
import command.Command;

import java.util.List;

public class MergeCellsCommand implements Command {
    List<RangeChange> mergeRanges;

    public MergeCellsCommand(List<RangeChange> rows) {
        this.mergeRanges = rows;
    }

    @Override
    public void execute(CommandTarget t) {
        ((MergeCellsTarget)t).mergeCells(mergeRanges);
    }

    @Override
    public String toString()
    {
        return "MergeCellsCommand";
    }
}
