/*
 * Holds no fields; execute casts the target to OleTarget and calls containsOleObj, and toString
 * gives a fixed label.
 */
package app.commands;

import target.CommandTarget;
import target.OleTarget;
import command.Command;

public class IsContainsOleObjCommand implements Command {
    public IsContainsOleObjCommand() {}
    @Override
    public void execute(CommandTarget t) {
       ((OleTarget)t).containsOleObj();
    }
    @Override
    public String toString()
    {
        return "IsContainsOleObjCommand";
    }
}
