/*
 * Turns one JSON operation into a single ProtectedSheetCommand holding a list of CommandEntry
 * items, each tagged with a sheet-protection operation type. The code under "a" decides whether
 * entries come from "prObj", from the unique sheet names found by RangeJsonUtil, or from "nsn" or
 * "psn". With no "a" key, one GENERATE_LIST entry with null strings is added. Any other code
 * produces the command with an empty list.
 */
package app.chart.actions;

import provider.ActionProvider;
import command.Command;
import com.adventnet.zoho.websheet.model.util.CommandConstants;
import com.adventnet.zoho.websheet.model.util.RangeJsonUtil;
import sheet.json.CommandEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import app.commands.ProtectedSheetCommand;

public class LockSheetCommandSet implements ActionProvider {

    List<Command> commands = new ArrayList<>();
    public LockSheetCommandSet(JSONObject currentOp) {
        int op = -1;
        if (currentOp.has("a")){
            op = currentOp.getInt("a");
        }
        List<CommandEntry> details = new ArrayList<>();
        // Computed up front but read only by codes 284 and 285.
        List<String> sheetNames = RangeJsonUtil.getUniqueSheetNames(currentOp, false);

        if(op == -1) {
            details.add( new CommandEntry(null, null, false, CommandConstants.OperationType.GENERATE_LIST));

        } else if (op == 288) {
            // Read before isSheet is checked, so "prObj" is required for every 288 operation.
            JSONArray protConfig = currentOp.getJSONArray("prObj");
            // Entries are added only when isSheet is true; otherwise the list stays empty.
            if(currentOp.getBoolean("isSheet")){
                for(int i=0;i < protConfig.size(); ++i) {
                    JSONObject object = protConfig.getJSONObject(i);
                    String range = object.getString("pr");
                    // Passes the raw "pr" string as the first argument. A true "isAllUnlocked"
                    // gives REMOVE_SHEET_PROTECTION; otherwise the entry gets MODIFY_LOCK_SHEET.
                    if(object.has("isAllUnlocked") && object.getBoolean("isAllUnlocked")){
                        details.add( new CommandEntry(range, null, false, CommandConstants.OperationType.REMOVE_SHEET_PROTECTION));
                    } else {
                        details.add( new CommandEntry(range, null, false, CommandConstants.OperationType.MODIFY_LOCK_SHEET));
                    }
                }
            }
        } else {
            // Codes 284 and 285 add one entry per unique sheet name, with the name in the second
            // argument rather than the first.
            if(op == 284){
                for(String ele : sheetNames) {
                    details.add(new CommandEntry(null, ele, false, CommandConstants.OperationType.LOCK_SHEET));
                }
            } else if (op == 285){
                for(String ele : sheetNames) {
                    details.add(new CommandEntry(null, ele, false, CommandConstants.OperationType.UNLOCK_SHEET));
                }
            } else if (op == 768) {
                // Uses toString(), so the "nsn" value is accepted whatever JSON type it holds.
                String sheetNameexpected = currentOp.get("nsn").toString();
                details.add(new CommandEntry(sheetNameexpected, null, false, CommandConstants.OperationType.CLONE));

            } else if (op == 762) {
                // Adds one CLONE entry per name in "psn", keeping the array's order.
                JSONArray protectedSheetNames = currentOp.getJSONArray("psn");
                for(int i = 0; i < protectedSheetNames.size(); i++) {
                    List<String> psns = new JSONArray();
                    String psn = protectedSheetNames.getString(i);
                    details.add(new CommandEntry(psn, null, false, CommandConstants.OperationType.CLONE));
                }
            }
        }
        // Exactly one command is created per operation.
        ProtectedSheetCommand chartCommand = new ProtectedSheetCommand(details);
        commands.add(chartCommand);
    }
    public Iterator<Command> iterator() {
        return commands.iterator();
    }

}
