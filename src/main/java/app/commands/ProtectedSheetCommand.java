/*
 * Passes a list of CommandEntry sheets to setProtectedSheets on a ProtectedSheetTarget when
 * execute runs. Besides that list, each instance owns its own empty map from strings to command
 * lists, created at construction.
 */
package app.commands;

import target.CommandTarget;
import target.ProtectedSheetTarget;
import sheet.json.CommandEntry;
import command.Command;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProtectedSheetCommand implements Command {
    HashMap<String,ArrayList<Command>> callbacks = new HashMap<String,ArrayList<Command>>();
    List<CommandEntry> sheets;

    public ProtectedSheetCommand(List<CommandEntry> sheets) {
        this.sheets = sheets;
    }

    @Override
    public void execute(CommandTarget t) {
        ((ProtectedSheetTarget)t).setProtectedSheets(sheets);
    }

    @Override
    public String toString() {
        return "ProtectedSheetCommand";
    }
}
