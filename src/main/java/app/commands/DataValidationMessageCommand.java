/*
 * Carries one CellListResult validation message and gives it to a ValidationMessageTarget through
 * setValidationMessage when execute runs. Any other target type makes the cast throw
 * ClassCastException.
 */
package app.commands;

import com.adventnet.zoho.websheet.model.response.data.CellListResult;
import target.CommandTarget;
import target.ValidationMessageTarget;
import command.Command;

public class DataValidationMessageCommand implements Command {
    CellListResult message;

    public DataValidationMessageCommand(CellListResult message) {
        this.message = message;
    }

    @Override
    public void execute(CommandTarget t) {
        ((ValidationMessageTarget)t).setValidationMessage(message);
    }

    @Override
    public String toString() {
        return "DataValidationMessageCommand";
    }
}
