/*
 * Stores a private list of CommandEntry values, taken from a parameter named sheetNameList, and
 * passes it to setSheetZoom on a SheetZoomTarget when execute runs.
 */
package app.commands;

import target.CommandTarget;
import target.SheetZoomTarget;
import sheet.json.CommandEntry;
import command.Command;

import java.util.List;

public class SheetZoomCommand implements Command {
    private List<CommandEntry> sheets;

    public SheetZoomCommand(List<CommandEntry> sheetNameList) {
        this.sheets = sheetNameList;
    }

    @Override
    public void execute(CommandTarget t) {
        ((SheetZoomTarget)t).setSheetZoom(sheets);
    }

    @Override
    public String toString()
    {
        return "SheetZoomCommand";
    }
}
