/*
 * Keeps a list of RangeChange column-level formats and hands the same list to
 * setColumnLevelFormats on a ColumnLevelFormatTarget when execute runs. A null list is passed
 * through as null.
 */
package app.commands;

import target.ColumnLevelFormatTarget;
import target.CommandTarget;
import sheet.json.RangeChange;
import command.Command;

import java.util.List;

public class ColumnLevelFormatActionsCommand implements Command {
    List<RangeChange> formats;

    public ColumnLevelFormatActionsCommand(List<RangeChange> formats) {
        this.formats = formats;
    }

    @Override
    public void execute(CommandTarget t) {
        ((ColumnLevelFormatTarget)t).setColumnLevelFormats(formats);
    }

    @Override
    public String toString() {
        return "ColumnLevelFormatActionsCommand";
    }
}
