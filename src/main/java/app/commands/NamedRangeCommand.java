/*
 * Holds one CommandRequest for a named range and passes it to setNamedRange on a NamedRangeTarget
 * when execute runs. Other target types make the cast throw.
 */
package app.commands;

import target.CommandTarget;
import target.NamedRangeTarget;
import sheet.json.CommandRequest;
import command.Command;

public class NamedRangeCommand implements Command {
    CommandRequest namedRange;

    public NamedRangeCommand(CommandRequest namedRange) {
        this.namedRange = namedRange;
    }

    @Override
    public void execute(CommandTarget t) {
        ((NamedRangeTarget)t).setNamedRange(namedRange);
    }

    @Override
    public String toString() {
        return "NamedRangeCommand";
    }
}
