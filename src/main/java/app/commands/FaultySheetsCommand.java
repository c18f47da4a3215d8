/*
 * Pairs a set of sheet names with a boolean and passes both, in that order, to setFaultySheets on
 * a FaultySheetsTarget when execute runs. The set is the caller's own instance, not a copy.
 */
package app.commands;

import target.CommandTarget;
import target.FaultySheetsTarget;
import command.Command;

import java.util.HashSet;

public class FaultySheetsCommand implements Command {
    private HashSet<String> sheetNames;
    private boolean faulty;

    public FaultySheetsCommand(HashSet<String> sheetNames, boolean faulty) {
        this.sheetNames = sheetNames;
        this.faulty = faulty;
    }

    @Override
    public void execute(CommandTarget t) {
        ((FaultySheetsTarget)t).setFaultySheets(sheetNames, faulty);
    }

    @Override
    public String toString()
    {
        return "FalultySheetsCommand";
    }
}
