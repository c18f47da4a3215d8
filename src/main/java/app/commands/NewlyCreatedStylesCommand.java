/*
 * Keeps a map from string keys to sets of style names and passes the same map to setNewStyles on a
 * NewlyCreatedStylesTarget when execute is called. The map is shared with the caller, not copied.
 */
package app.commands;

import target.CommandTarget;
import target.NewlyCreatedStylesTarget;
import command.Command;

import java.util.HashMap;
import java.util.Set;

public class NewlyCreatedStylesCommand implements Command {
    HashMap<String, Set<String>> styleNames;
    public NewlyCreatedStylesCommand(HashMap<String,Set<String>> strings) {
        this.styleNames = strings;
    }

    @Override
    public void execute(CommandTarget t) {
        ((NewlyCreatedStylesTarget)t).setNewStyles(styleNames);
    }

    @Override
    public String toString()
    {
        return "NewlyCreatedStylesCommand";
    }
}
