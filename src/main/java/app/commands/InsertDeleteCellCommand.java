/*
 * Carries a list of RangeChange cells and passes it to insertDeleteCells on an InsertDeleteTarget
 * when execute runs. The list reference is the caller's own. Each instance also owns a separate
 * empty map from strings to command lists.
 */
package app.commands;

import target.CommandTarget;
import target.InsertDeleteTarget;
import sheet.json.RangeChange;
import command.Command;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InsertDeleteCellCommand implements Command {
    List<RangeChange> cells;

    public InsertDeleteCellCommand(List<RangeChange> cells) {
        this.cells = cells;
    }

    @Override
    public void execute(CommandTarget t) {
        ((InsertDeleteTarget)t).insertDeleteCells(cells);
    }

    @Override
    public String toString() 
    {
        return "InsertDeleteCellCommand";
    }

    HashMap<String,ArrayList<Command>> callbacks = new HashMap<String,ArrayList<Command>>();
}
