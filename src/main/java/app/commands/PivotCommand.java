/*
 * Holds a CommandOperation describing a pivot and passes it to setPivot on a PivotTarget when
 * execute runs. toString returns a fixed label.
 */
package app.commands;

import com.adventnet.zoho.websheet.model.response.data.CommandOperation;
import target.CommandTarget;
import target.PivotTarget;
import command.Command;

public class PivotCommand implements Command {
    CommandOperation pivot;

    public PivotCommand(CommandOperation pOp) {
        pivot = pOp;
    }

    @Override
    public void execute(CommandTarget t) {
        ((PivotTarget)t).setPivot(pivot);
    }

    @Override
    public String toString() {
        return "PivotCommand";
    }
}
