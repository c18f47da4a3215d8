/*
 * Wraps the payload's "sn" sheet name, its "ranges" array and the caller's undo flag into one
 * SheetRangesCommand, the only item the iterator yields.
 */
package app.chart.actions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import command.Command;
import commands.SheetRangesCommand;
import provider.ActionProvider;

import net.sf.json.JSONObject;

public class SheetRangesCommandList implements ActionProvider {

    List<Command> commands = new ArrayList<>();

    public SheetRangesCommandList (JSONObject jsonObject, boolean isUndo) {

        // json-lib getString and getJSONArray throw when the key is absent, so both keys are
        // required.
        SheetRangesCommand sheetRangesCommand = new SheetRangesCommand(jsonObject.getString("sn"), jsonObject.getJSONArray("ranges"), isUndo);
        commands.add(sheetRangesCommand);
    }

    @Override
    public Iterator<Command> iterator() {
        return this.commands.iterator();
    }
    
}
