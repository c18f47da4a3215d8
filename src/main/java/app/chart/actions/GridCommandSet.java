/*
 * Builds named-range commands from one JSON operation and from any pending operations held by the
 * given SheetChangeSet. The operation code under "a" picks an operation type and, for some codes,
 * the "nor" value or range details, which go into a CommandRequest wrapped by a NamedRangeCommand.
 * Each pending operation then adds one more NamedRangeCommand built the same way. Every request
 * shares the same details list. The commands are returned through iterator() in the order they
 * were created.
 */
package app.chart.actions;

import provider.ActionProvider;
import command.Command;
import app.commands.NamedRangeCommand;
import com.adventnet.zoho.websheet.model.util.CommandConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.sheet.SheetChangeSet;

import net.sf.json.JSONObject;

import sheet.json.CommandRequest;
import sheet.json.RangeChange;

/**
 * Action for handling NamedRange commands
 */
public class GridCommandSet implements ActionProvider {
    /**
     * Holds the command for currentOp first, followed by one command per pending operation, in
     * that order.
     */
    ArrayList<Command> commands = new ArrayList<>();
    /**
     * Its only entry is "gridCommand", and it points at the same commands list, so later additions
     * to commands show up here too.
     */
    HashMap<String, ArrayList<Command>> commandsByKey = new HashMap<>();
    CommandConstants.OperationType operationType;
    /**
     * Always refers to the most recently appended command, which is the last pending one when
     * pending operations exist.
     */
    Command lastCommand;

    public GridCommandSet(JSONObject currentOp, SheetChangeSet sheet) {
        String nor = null;

        // -1 stands for an operation with no "a" key and selects GENERATE_LIST below.
        int op = -1;
        if (currentOp.has("a")){
            op = currentOp.getInt("a");
        }
        String sheetName = null;
        if (currentOp.has("sn"))
            sheetName = currentOp.getString("sn");

        String sourceSheetName = null;

        if(currentOp.has("ssn"))
            sourceSheetName = currentOp.getString("ssn");
        // Operation detail object
        List<RangeChange> details = new ArrayList<>();

        if(op == -1){
            operationType = CommandConstants.OperationType.GENERATE_LIST;
        }
        else {
            // Codes 137, 139 and 138 read "nor"; an unlisted code leaves operationType null, nor
            // null and details empty.
            switch (op){
                case 137:
                    operationType = CommandConstants.OperationType.ADD;
                    nor = currentOp.getString("nor");
                    break;

                case 139:
                    operationType = CommandConstants.OperationType.DELETE;
                    nor = currentOp.getString("nor");
                    break;
                case 138:
                    operationType = CommandConstants.OperationType.MODIFY;
                    nor = currentOp.getString("nor");
                    break;
                // Code 100 adds one RangeChange for sheet "sn" with every coordinate set to -1.
                case 100:
                    operationType = CommandConstants.OperationType.REMOVE;
                    details.add(new RangeChange(sheetName,-1,-1,-1,-1,operationType));
                    break;
                // Code 53 adds two RangeChanges: first the range from sr/sc/er/ec on sheet "sn",
                // then the range from ssr/ssc/ser/sec on sheet "ssn".
                case 53:
                    operationType = CommandConstants.OperationType.MODIFY;
                    details.add(new RangeChange(sheetName, currentOp.getInt("sr"), currentOp.getInt("sc"), currentOp.getInt("er"), currentOp.getInt("ec"), operationType));
                    details.add(new RangeChange(sourceSheetName,currentOp.getInt("ssr"), currentOp.getInt("ssc"), currentOp.getInt("ser"), currentOp.getInt("sec"), operationType));
                    break;
                default:
                    break;
            }
        }

        // Passes details by reference, so this request and every pending request below see the
        // same list.
        CommandRequest request = new CommandRequest(details, operationType, nor);
        lastCommand = new NamedRangeCommand(request);
        commands.add(lastCommand);

        // A null or empty SheetChangeSet means only the single command above is produced.
        if(sheet != null && !sheet.isEmpty()){
            ArrayList<JSONObject> ops = sheet.getPendingOps();
            for(int i=0,len=ops.size();i<len;++i){
                JSONObject staleOp = ops.get(i);
                // Pending operations carry their name under "n" rather than "nor". For any other
                // code, operationType and nor keep whatever values the previous step left.
                switch (staleOp.getInt("a")){
                    case 137:
                        operationType = CommandConstants.OperationType.ADD;
                        nor = staleOp.getString("n");
                        break;
                    case 138:
                        operationType = CommandConstants.OperationType.MODIFY;
                        nor = staleOp.getString("n");
                        break;

                    case 139:
                        operationType = CommandConstants.OperationType.DELETE;
                        nor = staleOp.getString("n");
                        break;

                    default:
                        break;
                }
                request = new CommandRequest(details, operationType, nor);
                lastCommand = new NamedRangeCommand(request);
                commands.add(lastCommand);
            }
        }

        // Runs last so the map entry points at the complete list.
        commandsByKey.put("gridCommand", commands);
    }
    /**
     * Yields commands in creation order.
     */
    public Iterator<Command> iterator() {
        return commands.iterator();
    }
}
