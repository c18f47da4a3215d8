/*
 * Packs a sheet name, a JSONArray and a reload flag for one fetchData call on a FetchDataTarget.
 * execute passes them in constructor order, and the array reference stays shared with the caller.
 */
package app.commands;

import target.CommandTarget;
import target.FetchDataTarget;
import net.sf.json.JSONArray;
import command.Command;

public class FetchDataCommand implements Command {
    String sheetName;
    JSONArray data;
    boolean reload;
    public FetchDataCommand(String sheetName, JSONArray data, boolean reload){
        this.sheetName = sheetName;
        this.data = data;
        this.reload = reload;
    }
    
    @Override
    public void execute(CommandTarget t){
         ((FetchDataTarget)t).fetchData(sheetName, data, reload);
    }
    
    @Override
    public String toString()
    {
        return "FetchDataCommand";
    }
}
