/*
 * Holds no data and calls clear on a ClearTarget. Each instance also holds its own empty map from
 * strings to command lists.
 */
package app.commands;

import target.ClearTarget;
import target.CommandTarget;
import command.Command;

import java.util.ArrayList;
import java.util.HashMap;

public class ClearCommand implements Command {
    public ClearCommand() {}

    @Override
    public void execute(CommandTarget t) {
        ((ClearTarget)t).clear();
    }

    HashMap<String,ArrayList<Command>> callbacks = new HashMap<String,ArrayList<Command>>();
}
