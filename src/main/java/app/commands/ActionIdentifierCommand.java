/*
 * Carries one CellInfo to an ActionIdTarget. The constructor stores it, and execute casts the
 * target and passes the value to setActionId, so any other target type throws ClassCastException.
 */
package app.commands;

import com.adventnet.zoho.websheet.model.response.data.CellInfo;
import target.ActionIdTarget;
import target.CommandTarget;
import command.Command;

public class ActionIdentifierCommand implements Command {
    CellInfo actionId;
    public ActionIdentifierCommand(CellInfo aId) {
        actionId = aId;
    }

    @Override
    public void execute(CommandTarget t) {
        ((ActionIdTarget)t).setActionId(actionId);
    }

    @Override
    public String toString()
    {
        return "ActionIdentifierCommand";
    }
}
