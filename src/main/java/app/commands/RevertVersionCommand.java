/*
 * Holds no fields; it casts its target to RevertVersionTarget and calls revert, and toString
 * returns a fixed label.
 */
package app.commands;

import target.CommandTarget;
import target.RevertVersionTarget;
import command.Command;

public class RevertVersionCommand implements Command {
	public RevertVersionCommand() {
	}

	@Override
	public void execute(CommandTarget t) {
		((RevertVersionTarget)t).revert();
	}

	@Override
	public String toString()
	{
		return "RevertVersionCommand";
	}
}
