/*
 * Emits one DataCommand wrapping a Label built from the "ver" string. This happens only when the
 * payload has no action code.
 */
package app.chart.actions;

import com.adventnet.zoho.websheet.model.response.data.Label;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import command.Command;
import app.commands.DataCommand;
import provider.ActionProvider;

import net.sf.json.JSONObject;

public class VersionCommandList implements ActionProvider {
    List<Command> commands = new ArrayList<>();

    public VersionCommandList (JSONObject jsonObject) {

        // Only an absent "a" reaches case -1; any present code, including an explicit -1, takes
        // the same path, and all others produce no command.
        int seq = jsonObject.has("a")? jsonObject.getInt("a"):-1;
        
        switch (seq) {
            case -1:
                String version = jsonObject.getString("ver");
                if(version!=null) {
                    Label data = new Label(version);
                    DataCommand dataCommand = new DataCommand(data);
                    commands.add(dataCommand);
                }
                break;
            default:
                break;
        }

        
    }

    @Override
    public Iterator<Command> iterator() {
        return this.commands.iterator();
    }
    
}
