/*
 * Holds no data; it casts its target to NoArgTarget and calls run.
 */
package app.commands;

import target.CommandTarget;
import target.NoArgTarget;
import command.Command;

public class NoArgCommand implements Command {
    public NoArgCommand() {}

    @Override
    public void execute(CommandTarget t) {
        ((NoArgTarget)t).run();
    }
}
