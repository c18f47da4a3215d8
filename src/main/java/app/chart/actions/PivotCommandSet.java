/*
 * Turns one JSON operation into zero or more PivotCommands, each wrapping a CommandOperation made
 * of an operation type and a pivot id. Some codes read lists of ids from "pivotinfo" under numeric
 * keys and add one command per id. Other codes read a single "id" and set operationType, which
 * adds one command after the switch. With no "a" key, one GENERATE_LIST command with a null id is
 * produced. Codes that match no case produce no commands, so the iterator can be empty.
 */
package app.chart.actions;

import provider.ActionProvider;
import command.Command;
import app.commands.PivotCommand;
import com.adventnet.zoho.websheet.model.response.data.CommandOperation;
import com.adventnet.zoho.websheet.model.util.CommandConstants;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class  PivotCommandSet implements ActionProvider {
    List<Command> commands = new ArrayList<>();
    public PivotCommandSet(JSONObject currentOp) {
        // Stays null for the list-reading cases and for unmatched codes, which keeps the trailing
        // single command from being added.
        CommandConstants.OperationType operationType=null;
        String pivotId = null;

        int op = -1;
        if (currentOp.has("a"))
            op = currentOp.getInt("a");

        // The result of this check is discarded, so "fromundo" has no effect here.
        currentOp.has("fromundo");

        if (op == -1) // List
            operationType = CommandConstants.OperationType.GENERATE_LIST;

        else {
            switch (op) {

                // Codes 99 and 768 turn each id under key "45" of "pivotinfo" into an ADD command.
                // If "pivotinfo" or that key is missing, nothing is added.
                case 99:
                case 768:
                    if (currentOp.has("pivotinfo")) {
                        JSONObject pivotInfo = currentOp.getJSONObject("pivotinfo");
                        if (pivotInfo.has(Integer.toString(45))) {
                            JSONArray cacheJson = pivotInfo.getJSONArray(Integer.toString(45));
                            for (int i = 0; i < cacheJson.size(); i++) {
                                pivotId = cacheJson.getString(i);
                                CommandOperation commandOperation = new CommandOperation(CommandConstants.OperationType.ADD, pivotId);
                                PivotCommand pivotCommand = new PivotCommand(commandOperation);
                                commands.add(pivotCommand);
                            }
                        }
                    }
                    break;
                // For these codes, DELETE commands for ids under "49" are added first, followed by
                // UPDATE commands for ids under "265".
                case 43:
                case 44:
                case 45:
                case 675:
                case 676:
                    if (currentOp.has("pivotinfo")) {
                        JSONObject pivotInfo = currentOp.getJSONObject("pivotinfo");
                        if (pivotInfo.has(Integer.toString(49))) {
                            JSONArray cache = pivotInfo.getJSONArray(Integer.toString(49));
                            for (int j = 0; j < cache.size(); j++) {
                                pivotId = cache.getString(j);
                                CommandOperation commandOperation = new CommandOperation(CommandConstants.OperationType.DELETE, pivotId);
                                PivotCommand pivotCommand = new PivotCommand(commandOperation);
                                commands.add(pivotCommand);
                            }
                        }
                        if (pivotInfo.has(Integer.toString(265))) {
                            JSONArray updateJson = pivotInfo.getJSONArray(Integer.toString(265));
                            for (int i = 0; i < updateJson.size(); i++) {
                                pivotId = updateJson.getString(i);
                                CommandOperation commandOperation = new CommandOperation(CommandConstants.OperationType.UPDATE, pivotId);
                                PivotCommand pivotCommand = new PivotCommand(commandOperation);
                                commands.add(pivotCommand);
                            }
                        }

                        // Removes "pivotinfo" from the caller's JSONObject itself, so anything
                        // that reads the same operation afterwards won't find it.
                        currentOp.remove("pivotinfo");
                    }
                    break;

                // These codes, like the two case groups after them, require an "id" string and
                // yield one command after the switch.
                case 681:
                case 682:
                case 684:
                case 686:
                case 687:
                case 691:
                case 694:
                case 1695:
                case 1696:
                    pivotId = currentOp.getString("id");
                    operationType = CommandConstants.OperationType.MODIFY;
                    break;
                case 680:
                case 1602:
                    pivotId = currentOp.getString("id");
                    operationType = CommandConstants.OperationType.ADD;
                    break;
                // Code 683 is the last case, so reaching the end of the switch needs no break.
                case 683:
                    pivotId = currentOp.getString("id");
                    operationType = CommandConstants.OperationType.DELETE;
            }
        }

        // Only GENERATE_LIST and the single-"id" cases reach this point with a non-null type.
        if (operationType != null) {
            CommandOperation commandOperation = new CommandOperation(operationType, pivotId);
            PivotCommand pivotCommand = new PivotCommand(commandOperation);
            commands.add(pivotCommand);
        }
    }

    /**
     * Yields commands in the order they were appended.
     */
    public Iterator<Command> iterator() {
        return commands.iterator();
    }
}
