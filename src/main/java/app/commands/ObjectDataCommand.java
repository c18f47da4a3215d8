/*
 * Wraps one ObjectData value and passes it to setObjectData on an ObjectDataTarget when execute is
 * called. The value is kept by reference.
 */
package app.commands;

import com.adventnet.zoho.websheet.model.response.data.ObjectData;
import target.CommandTarget;
import target.ObjectDataTarget;
import command.Command;

public class ObjectDataCommand implements Command {
    ObjectData objectData;
    public ObjectDataCommand(ObjectData data) {
        this.objectData = data;
    }

    @Override
    public void execute(CommandTarget t) {
        ((ObjectDataTarget)t).setObjectData(objectData);
    }
}
