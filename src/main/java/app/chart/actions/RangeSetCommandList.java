/*
 * Builds one FaultySheetsCommand from a set of locked sheet names plus a force flag. The set
 * starts from the change set's locked keys when the change set is non-empty. The action's sheet is
 * added when its first range spans the whole sheet, unless the code is 275 or 692, which set the
 * force flag and skip that test. Codes 777 to 779 always add the action's sheet.
 */
package app.chart.actions;

import com.adventnet.zoho.websheet.model.util.RangeJsonUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import command.Command;
import app.commands.FaultySheetsCommand;
import provider.ActionProvider;
import app.sheet.SheetChangeSet;

import net.sf.json.JSONObject;

public class RangeSetCommandList implements ActionProvider {
    
    List<Command> commands = new ArrayList<>();

    public RangeSetCommandList (JSONObject jsonObject, SheetChangeSet changeSet) {
        
        int actionNo;
        actionNo = jsonObject.has("a")?jsonObject.getInt("a"):-1;
        boolean isForceRowDeleteOrInsert = false;
        if(actionNo == 275 || actionNo == 692){
            isForceRowDeleteOrInsert = true;
        }
        HashSet<String> lockedSheets = new HashSet<>();
        // A null or empty change set leaves the set empty before the additions below.
        if(changeSet!=null && !changeSet.isEmpty()){
            lockedSheets = changeSet.getLockedKeys();
        }
        if (!isForceRowDeleteOrInsert) {
            String sheetName= RangeJsonUtil.getSheetName(jsonObject);
            JSONObject range = RangeJsonUtil.getFirstRange(jsonObject.optJSONArray("rangeList"));
            // The -1 defaults mean a missing first range can never pass the whole-sheet test.
            int sr=-1, sc=-1, er=-1, ec=-1;
            if (range != null) {
                sr = range.getInt("sr");
                sc = range.getInt("sc");
                er = range.getInt("er");
                ec = range.getInt("ec");
            }

            // All four bounds must match exactly: rows 0 to 65535 and columns 0 to 255. Stopping
            // at row 65534 does not count.
            if (sc == 0 && er == 65535 && ec == 255 && sr == 0) { //whole sheet selected
                lockedSheets.add(sheetName);
            }
        }
        // This runs whatever the force flag, and a sheet already in the set is not duplicated
        // because it is a HashSet.
        if(actionNo == 777 || actionNo == 778 || actionNo == 779){
            lockedSheets.add(RangeJsonUtil.getSheetName(jsonObject));
        }
        FaultySheetsCommand faultySheetsCommand = new FaultySheetsCommand(lockedSheets, isForceRowDeleteOrInsert);
        commands.add(faultySheetsCommand);
    }

    @Override
    public Iterator<Command> iterator() {
        return this.commands.iterator();
    }
    
}
