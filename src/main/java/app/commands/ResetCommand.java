/*
 * Holds no data and calls reset on a ResetTarget. Each instance also owns its own empty map from
 * strings to command lists.
 */
package app.commands;

import target.CommandTarget;
import target.ResetTarget;
import command.Command;

import java.util.ArrayList;
import java.util.HashMap;

public class ResetCommand implements Command {
    public ResetCommand() {}

    @Override
    public void execute(CommandTarget t) {
        ((ResetTarget)t).reset();
    }

    HashMap<String,ArrayList<Command>> callbacks = new HashMap<String,ArrayList<Command>>();
}
