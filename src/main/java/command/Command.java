package command;

import target.CommandTarget;

/** One step of a change response, applied to the target that builds it. */
public interface Command {
    void execute(CommandTarget t);
}
