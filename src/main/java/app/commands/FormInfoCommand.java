/*
 * Wraps a single RangeChange of form information and hands it to a FormInfoTarget through
 * setFormInfo when execute is called. toString returns a fixed label.
 */
package app.commands;

import target.CommandTarget;
import target.FormInfoTarget;
import sheet.json.RangeChange;
import command.Command;

public class FormInfoCommand implements Command {
    RangeChange formInfo;
    public FormInfoCommand(RangeChange fi) {
        formInfo = fi;
    }

    @Override
    public void execute(CommandTarget t) {
        ((FormInfoTarget)t).setFormInfo(formInfo);
    }

    @Override
    public String toString()
    {
        return "FormInfoCommand";
    } 
}
