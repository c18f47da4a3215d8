/*
 * Builds at most one user notification command that carries format-state data taken from a sheet
 * change set. Undo replays are skipped entirely. Only action codes 0, 104, 177, 181 and 182 read
 * the change set. Their row changes and active cell each become a two-element [tag, payload]
 * array. These arrays are gathered into one array and wrapped in an IndexedValue keyed 235. Every
 * other code leaves the list empty, so no command is built.
 */
package app.chart.actions;

import com.adventnet.zoho.websheet.model.response.data.IndexedValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import command.Command;
import app.commands.UserNotificationCommand;
import info.ResponseFormatUtil;
import provider.ActionProvider;
import app.sheet.SheetChangeSet;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class FormatSyncCommandList implements ActionProvider {
    
    public static final Logger logger=Logger.getLogger(FormatSyncCommandList.class.getName());
    List<Command> commands = new ArrayList<>();

    public FormatSyncCommandList (JSONObject jsonObject, SheetChangeSet changeSet) {
        boolean isUndo = jsonObject.has("fromundo") && jsonObject.getBoolean("fromundo");
        // Returning here leaves commands empty, so an undo yields an empty iterator.
        if(isUndo){
            return;
        }

        // There is no -1 fallback here as in sibling classes, so the payload must carry "a" or
        // getInt throws.
        int seq = jsonObject.getInt("a");
        List<IndexedValue> indexedValues = new ArrayList<>();
        switch(seq){
            case 0:
            case 104:
            case 177:
            case 181:
            case 182:
                if(changeSet!=null) {
                    JSONArray rowSizeChanges = changeSet.getRowChanges();
                    JSONArray formatDataArray= new JSONArray();
                    // The row entry is added only when there is at least one row change, converted
                    // by toTripleArray.
                    if (rowSizeChanges != null && !rowSizeChanges.isEmpty()) {
                        JSONArray rowSizeTripleArray = ResponseFormatUtil.toTripleArray(rowSizeChanges);
                        JSONArray rowSizeArray = new JSONArray();
                        // The numeric tag goes first and the converted payload second.
                        rowSizeArray.element(232);
                        rowSizeArray.element(rowSizeTripleArray);
                        formatDataArray.element(rowSizeArray);
                    }

                    JSONObject activeCellChanges = changeSet.getActiveCell();
                    if(activeCellChanges!=null) {
                        // The active cell is converted by toPositionArray and becomes a second
                        // [tag, payload] pair after the row entry.
                        JSONArray activeCellPositionArray = ResponseFormatUtil.toPositionArray(activeCellChanges);
                        JSONArray activeCellArray = new JSONArray();
                        activeCellArray.element(233);
                        activeCellArray.element(activeCellPositionArray);
                        formatDataArray.element(activeCellArray);
                    }

                    // If neither rows nor active cell were present, nothing is recorded, and the
                    // check below then skips the command.
                    if (!formatDataArray.isEmpty()) {
                        IndexedValue formatstateIndexedValue = new IndexedValue(235, formatDataArray);
                        indexedValues.add(formatstateIndexedValue);
                    }
                }
                break;
            case 52: {
                boolean isFormatApply = jsonObject.has("isFormatApply") && jsonObject.getBoolean("isFormatApply");
                JSONArray formatDataArray =  new JSONArray();
                break;
            }
            case 53:
            case 54:
            case 767: {
                JSONArray insertedRowArray = new JSONArray();
                JSONArray deletedRowArray = new JSONArray();
                break;
            }
            default:
                break;
            }
            // For example, code 52 never adds an indexed value, so no notification command is
            // created for it.
            if(!indexedValues.isEmpty()){
                UserNotificationCommand notificationCommand = new UserNotificationCommand(indexedValues);
                commands.add(notificationCommand);
            }
        }

    @Override
    public Iterator<Command> iterator() {
        return this.commands.iterator();
    }
    
}
