/*
 * Keeps a private list of CommandEntry sheet views and hands it to setSheetViews on a
 * SheetViewTarget when execute is called. Any other target type makes the cast throw.
 */
package app.commands;

import target.CommandTarget;
import target.SheetViewTarget;
import sheet.json.CommandEntry;
import command.Command;

import java.util.List;

public class SheetViewCommand implements Command {
    private List<CommandEntry> sheets;
    
    public SheetViewCommand(List<CommandEntry> sheets) {
        this.sheets = sheets;
    }

    @Override
    public void execute(CommandTarget t) {
        ((SheetViewTarget)t).setSheetViews(sheets);
    }

    @Override
    public String toString()
    {
        return "SheetViewCommand";
    }
    
}
