/*
 * Holds a private list of CommandEntry sheet operations and passes it to setOperations on a
 * SheetOperationTarget when execute runs. The list is shared with the caller, not copied.
 */
package app.commands;

import target.CommandTarget;
import target.SheetOperationTarget;
import sheet.json.CommandEntry;
import command.Command;

import java.util.List;

public class SheetOperationCommand implements Command {
    private List<CommandEntry> sheets;

    public SheetOperationCommand(List<CommandEntry> sheets) {
        this.sheets = sheets;
    }

    @Override
    public void execute(CommandTarget t) {
        ((SheetOperationTarget)t).setOperations(sheets);
    }

    @Override
    public String toString()
    {
        return "SheetOperationCommand";
    }
}
