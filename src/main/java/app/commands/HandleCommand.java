/*
 * Holds no data; it casts its target to HandleTarget and calls handle. Each instance also creates
 * its own empty map from strings to command lists.
 */
package app.commands;

import target.CommandTarget;
import target.HandleTarget;
import command.Command;

import java.util.ArrayList;
import java.util.HashMap;

public class HandleCommand implements Command {
    public HandleCommand() {}

    @Override
    public void execute(CommandTarget t) {
        ((HandleTarget)t).handle();
    }

    HashMap<String,ArrayList<Command>> callbacks = new HashMap<String,ArrayList<Command>>();
}
