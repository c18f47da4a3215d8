/*
 * Passes a list of RangeChange entries to an ArrayFormulaTarget through setFormulas. The list
 * reference is kept as given, so edits the caller makes before execute are visible to the target.
 */
package app.commands;

import target.ArrayFormulaTarget;
import target.CommandTarget;
import sheet.json.RangeChange;
import command.Command;

import java.util.List;

public class ArrayFormulaCommand implements Command {
    List<RangeChange> formulas;

    public ArrayFormulaCommand(List<RangeChange> formulas) {
        this.formulas = formulas;
    }

    @Override
    public void execute(CommandTarget t) {
        ((ArrayFormulaTarget)t).setFormulas(formulas);
    }

    @Override
    public String toString()
    {
        return "ArrayFormulaCommand";
    }
}
