/*
 * Maps a JSON action payload to exactly one sparkline command. It resolves the sheet name, the
 * cell ranges and an OperationType from the action code, then packs them with the sparkline groups
 * and flags into a CellDataRequest. A tracked code replayed through undo or redo becomes UNDO and
 * re-reads its ranges. Code 4005 with a non-null cell range uses that range alone. Every other
 * case goes through the switch.
 */
package app.chart.actions;

import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.SparklinesGroup;
import com.adventnet.zoho.websheet.model.response.data.CellDataRequest;
import com.adventnet.zoho.websheet.model.util.CommandConstants.OperationType;
import com.adventnet.zoho.websheet.model.util.RangeJsonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import command.Command;
import app.commands.SparklineCommand;
import provider.ActionProvider;
import app.sheet.RangeAddress;

import net.sf.json.JSONObject;

public class OperationTypeCommandList implements ActionProvider {
    List<Command> commands = new ArrayList<>();
    
    public OperationTypeCommandList (JSONObject jsonObject, List<SparklinesGroup> sparklinesGroups, CellRange cellRange){
        
        int seq;
        // A missing "a" gives -1, which is not tracked and so reaches the switch as GENERATE_LIST.
        seq = jsonObject.has("a")?jsonObject.getInt("a"):-1;
        OperationType opType;
        // && binds tighter than ||, so the flag is true when either fromundo or fromredo is
        // present and true.
        boolean isUndoSequence = jsonObject.has("fromundo") && jsonObject.getBoolean("fromundo")
                                        ||jsonObject.has("fromredo") && jsonObject.getBoolean("fromredo");
        boolean isViewChange = jsonObject.has("is_vc") && jsonObject.getBoolean("is_vc");
        
        
        // "asn" takes priority, and the name derived by RangeJsonUtil is used only when it is
        // absent.
        String sheetName = jsonObject.has("asn")? 
                                                    jsonObject.getString("asn")
                                                  : RangeJsonUtil.getSheetName(jsonObject);
        
        List cellRanges = RangeJsonUtil.getRangeInfoList(jsonObject,true);

        // The undo test runs first, so an undo of 4005 becomes UNDO even when cellRange is given.
        // An untracked code replayed from undo falls through to the switch yet still passes
        // isUndoSequence as true.
        if(isUndoSequence && isTrackedOperation(seq)) {
            opType = OperationType.UNDO;
            cellRanges = RangeJsonUtil.getRangeInfoList(jsonObject,false);
        }
        else if(seq == 4005 && cellRange !=null) {
                   // This replaces the parsed ranges with a one-element list holding the range key
                   // of cellRange.
                   cellRanges = Arrays.<RangeAddress>asList(cellRange.toRangeKey());
                   opType = OperationType.EDIT;
        }else {
            switch (seq) {
            case -1:
                opType = OperationType.GENERATE_LIST;
                break;
            case 61:
            case 4003:
                opType = OperationType.REMOVE;
                break;
            case 42:
            case 43:
            case 44:
            case 45:
            case 149:
            case 150:
            case 151:
            case 152:
            case 673:
            case 674:
            case 675:
            case 676:
                opType = OperationType.INSERT;
                break;
            case 52:
            case 53:
            case 54:
            case 121:
            case 122:
            case 123:
            case 124:
                opType = OperationType.PASTE;
                break;
            case 4000:
            case 4007:
                opType = OperationType.ADD;
                break;
            case 4001 :
                opType = OperationType.UNGROUP;
                break;
            case 4002 :
                opType = OperationType.GROUP;
                break;
            case 4004 :
                opType = OperationType.REMOVE_GROUP;
                break;
            // Reached only when cellRange is null, so the ranges parsed from the payload are kept.
            case 4005 :
            	opType = OperationType.EDIT;
            	break;
            case 4006 :
            	opType = OperationType.EDIT_GROUP;
            	break;
            case 4008 :
            	opType = OperationType.MODIFY;
            	break;
            // Any unlisted code, for example 291, is treated as PUBLISH.
            default:
                opType = OperationType.PUBLISH;
                break;
            }
        }
        // isTrackedOperation is evaluated again here and passed as the last flag, independent of
        // which branch chose opType.
        CellDataRequest dataRequest = new CellDataRequest(sparklinesGroups, cellRanges, sheetName, opType, isViewChange, isUndoSequence, isTrackedOperation(seq));
        SparklineCommand sparklineCommand = new SparklineCommand(dataRequest);
        commands.add(sparklineCommand);
    }

    /**
     * Returns true for every code in the switch except -1 and 149 to 152. For example, 150 maps to
     * INSERT but is untracked, so an undo of 150 is not turned into UNDO.
     */
    private boolean isTrackedOperation(int seq) {
        return seq == 4000 || seq == 4004 || seq == 4002 || seq == 4003 || seq == 4001 || seq == 4008 || seq == 4007 ||
                seq == 4005 || seq == 4006 || seq == 52 || seq == 54 || seq == 53 || seq == 42 || seq == 43 ||
                seq == 123 || seq == 124 || seq == 121 || seq == 122 || seq == 674 || seq == 673 || seq == 676 ||
                seq == 675 || seq == 44 || seq == 45 || seq == 61;
    }

    
    @Override
    public Iterator<Command> iterator() {
        return this.commands.iterator();
    }
    
}
