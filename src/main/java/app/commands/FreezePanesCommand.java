/*
 * Holds a list of FreezeRow entries and gives it to setFreezeRows on a FreezePanesTarget when
 * execute is called. The list is stored, not copied.
 */
package app.commands;

import target.CommandTarget;
import target.FreezePanesTarget;
import response.FreezeRow;
import command.Command;

import java.util.List;

public class FreezePanesCommand implements Command {
    List<FreezeRow> rows;

    public FreezePanesCommand(List<FreezeRow> rows) {
        this.rows = rows;
    }

    @Override
    public void execute(CommandTarget t) {
        ((FreezePanesTarget)t).setFreezeRows(rows);
    }

    @Override
    public String toString()
    {
        return "FreezePanesCommand";
    }
}
