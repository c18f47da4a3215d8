/*
 * Wraps one Label2 value and passes it to setLabel on a LabelTarget when execute is called.
 */
package app.commands;

import com.adventnet.zoho.websheet.model.response.data.Label2;
import target.CommandTarget;
import target.LabelTarget;
import command.Command;

public class DataCommand implements Command {
    Label2 data;
    public DataCommand(Label2 data) {
        this.data = data;
    }

    @Override
    public void execute(CommandTarget t) {
        ((LabelTarget)t).setLabel(data);
    }
}
