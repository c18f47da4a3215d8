/*
 * Stores a list of RangeChange check-box entries and passes it unchanged to setCheckBoxes on a
 * CheckBoxTarget when execute is called. The list is kept by reference, not copied.
 */
package app.commands;

import target.CheckBoxTarget;
import target.CommandTarget;
import sheet.json.RangeChange;
import command.Command;

import java.util.List;

public class CheckBoxCommand implements Command {
    List<RangeChange> checkBoxes;

    public CheckBoxCommand(List<RangeChange> checkBoxes) {
        this.checkBoxes = checkBoxes;
    }

    @Override
    public void execute(CommandTarget t) {
        ((CheckBoxTarget)t).setCheckBoxes(checkBoxes);
    }

    @Override
    public String toString() {
        return "CheckBoxCommand";
    }
}
