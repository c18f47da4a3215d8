/*
 * Stores one CommandRecord describing sheets and passes it to setSheets on a FormSheetsTarget when
 * execute runs. toString returns a fixed label.
 */
package app.commands;

import com.adventnet.zoho.websheet.model.response.data.CommandRecord;
import target.CommandTarget;
import target.FormSheetsTarget;
import command.Command;

public class FormSheetsCommand implements Command {
    CommandRecord sheets;
    public FormSheetsCommand(CommandRecord s) {
        sheets = s;
    }

    @Override
    public void execute(CommandTarget t) {
        ((FormSheetsTarget)t).setSheets(sheets);
    }

    @Override
    public String toString()
    {
        return "FormSheetsCommandImpl";
    }
}
