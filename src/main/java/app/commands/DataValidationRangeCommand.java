/*
 * Stores the RangeChange list that describes validation ranges and passes that same list to
 * setValidationRanges on a ValidationRangeTarget. toString returns a fixed name whatever the
 * contents.
 */
package app.commands;

import target.CommandTarget;
import target.ValidationRangeTarget;
import sheet.json.RangeChange;
import command.Command;

import java.util.List;

public class DataValidationRangeCommand implements Command {
    List<RangeChange> validationRanges;

    public DataValidationRangeCommand(List<RangeChange> validationRanges) {
        this.validationRanges = validationRanges;
    }

    @Override
    public void execute(CommandTarget t) {
        ((ValidationRangeTarget)t).setValidationRanges(validationRanges);
    }

    @Override
    public String toString() {
        return "DataValidationRangeCommand";
    }
}
