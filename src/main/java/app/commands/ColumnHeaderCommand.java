/*
 * Passes a stored list of RangeChange column headers to a ColumnHeaderTarget through
 * setColumnHeaders. The target must implement ColumnHeaderTarget, or the cast in execute fails.
 */
package app.commands;

import target.ColumnHeaderTarget;
import target.CommandTarget;
import sheet.json.RangeChange;
import command.Command;

import java.util.List;

public class ColumnHeaderCommand implements Command {
    List<RangeChange> headers;

    public ColumnHeaderCommand(List<RangeChange> headers) {
        this.headers = headers;
    }

    @Override
    public void execute(CommandTarget t) {
        ((ColumnHeaderTarget)t).setColumnHeaders(headers);
    }

    @Override
    public String toString()
    {
        return "ColumnHeaderCommandImpl";
    }
}
