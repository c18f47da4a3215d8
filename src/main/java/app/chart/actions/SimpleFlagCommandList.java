/*
 * Always yields exactly one FlagCommand built with true, whatever payload is given.
 */
package app.chart.actions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import command.Command;
import app.commands.FlagCommand;
import provider.ActionProvider;

import net.sf.json.JSONObject;

public class SimpleFlagCommandList  implements ActionProvider {

    List<Command> commands = new ArrayList<>();

    /**
     * jsonObject is never read, so any payload gives the same command.
     */
    public SimpleFlagCommandList (JSONObject jsonObject) {
        FlagCommand flagCommand = new FlagCommand(true);
        this.commands.add(flagCommand);
    }

    @Override
    public Iterator<Command> iterator() {
       return this.commands.iterator();
    }

    
    
}
