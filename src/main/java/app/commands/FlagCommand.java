package app.commands;

import target.CommandTarget;
import target.FlagTarget;
import command.Command;

/**
 * execute passes the flag to applyFlag on a FlagTarget; the cast fails for any other target.
 */
public class FlagCommand implements Command {
    boolean flag;

    public FlagCommand(boolean flag) {
        this.flag = flag;
    }

    @Override
    public void execute(CommandTarget t) {
        ((FlagTarget)t).applyFlag(this.flag);
    }
}
