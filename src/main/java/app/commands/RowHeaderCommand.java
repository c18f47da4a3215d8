/*
 * Keeps a list of RangeChange row headers and passes it to setRowHeaders on a RowHeaderTarget when
 * execute is called. toString returns a fixed text ending in a space.
 */
package app.commands;

import target.CommandTarget;
import target.RowHeaderTarget;
import sheet.json.RangeChange;
import command.Command;

import java.util.List;

public class RowHeaderCommand implements Command {
    List<RangeChange> rowHeaders;

    public RowHeaderCommand(List<RangeChange> rowHeaders) {
        this.rowHeaders = rowHeaders;
    }

    @Override
    public void execute(CommandTarget t) {
        ((RowHeaderTarget)t).setRowHeaders(rowHeaders);
    }

    @Override
    public String toString() {
    	return "row Header Command ";
    }
}
