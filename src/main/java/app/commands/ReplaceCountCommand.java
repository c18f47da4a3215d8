/*
 * Holds an int count, final and set once in the constructor, and passes it to setCount on a
 * ReplaceCountTarget when execute runs.
 */
package app.commands;

import target.CommandTarget;
import target.ReplaceCountTarget;
import command.Command;

public class ReplaceCountCommand implements Command {
    private final int count;

    public ReplaceCountCommand(int count) {
        this.count = count;
    }

    @Override
    public void execute(CommandTarget t) {
        ((ReplaceCountTarget)t).setCount(count);
    }
    @Override
    public String toString()
    {
        return "ReplaceAllCountCommand";
    }

}
