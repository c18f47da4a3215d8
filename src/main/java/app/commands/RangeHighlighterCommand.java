/*
 * Keeps RangeChange highlight entries and hands the same list to setHighlights on a
 * RangeHighlighterTarget when execute is called. Other targets make the cast throw
 * ClassCastException.
 */
package app.commands;

import target.CommandTarget;
import target.RangeHighlighterTarget;
import sheet.json.RangeChange;
import command.Command;

import java.util.List;

public class RangeHighlighterCommand implements Command {
    List<RangeChange> highlights;

    public RangeHighlighterCommand(List<RangeChange> highlights) {
        this.highlights = highlights;
    }

    @Override
    public void execute(CommandTarget t) {
        ((RangeHighlighterTarget)t).setHighlights(highlights);
    }

    @Override
    public String toString()
    {
        return "RangeHighlighterCommand";
    }
}
