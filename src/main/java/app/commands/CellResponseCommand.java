/*
 * Carries no data: execute only casts the target to CellResponseTarget and calls
 * handleCellResponse. Each instance also owns a separate, initially empty map from strings to
 * command lists.
 */
package app.commands;

import target.CellResponseTarget;
import target.CommandTarget;
import command.Command;

import java.util.ArrayList;
import java.util.HashMap;

public class CellResponseCommand implements Command {
    public CellResponseCommand() {}

    @Override
    public void execute(CommandTarget t) {
        ((CellResponseTarget)t).handleCellResponse();
    }

    @Override
    public String toString()
    {
        return "CellResponseCommand";
    }

    HashMap<String,ArrayList<Command>> callbacks = new HashMap<String,ArrayList<Command>>();
}
