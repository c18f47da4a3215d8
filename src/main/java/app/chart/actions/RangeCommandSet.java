/*
 * Turns one JSON operation into a single CheckBoxCommand holding a list of RangeChanges tagged
 * ADD, REMOVE, MODIFY or GENERATE_LIST. Ranges come from RangeJsonUtil twice: once with false
 * (rangeInfos) and once with true (rangeInfosAlt); only codes 53, 123 and 124 read the second
 * list. The "fromundo" flag swaps ADD and REMOVE for several codes. Some codes emit a REMOVE
 * followed by an ADD over the same ranges. Unlisted codes produce the command with an empty list.
 */
package app.chart.actions;

import provider.ActionProvider;
import command.Command;
import app.commands.CheckBoxCommand;
import com.adventnet.zoho.websheet.model.util.CommandConstants;
import com.adventnet.zoho.websheet.model.util.RangeJsonUtil;
import app.sheet.RangeAddress;
import sheet.json.RangeChange;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.json.JSONObject;

public class  RangeCommandSet implements ActionProvider {
    List<Command> commands = new ArrayList<>();

    public RangeCommandSet(JSONObject currentOp) {
        int op = -1;
        if(currentOp.has("a")) {
            op = currentOp.getInt("a");
        }
        // Without "fromundo", the operation is treated as a forward action.
        boolean fromUndo = false;
        if(currentOp.has("fromundo")) {
            fromUndo = currentOp.getBoolean("fromundo");
        }

        List<RangeChange> rangeChanges = new ArrayList<>();
        List<RangeAddress> rangeInfos = RangeJsonUtil.getRangeInfoList(currentOp, false);
        // Holds the second range list that codes 53, 123 and 124 pair with rangeInfos.
        List<RangeAddress> rangeInfosAlt = RangeJsonUtil.getRangeInfoList(currentOp, true);

        // Reassigned per branch; within some branches it changes between the REMOVE and ADD
        // passes.
        CommandConstants.OperationType opType = null;

        if (op == -1) {
            // For listing, the operation must supply "asn" and all four coordinate keys.
            String sheetName = currentOp.getString("asn");
            int frCol = currentOp.getInt("sc");
            int frRow = currentOp.getInt("sr");
            int tillCol = currentOp.getInt("ec");
            int tillRow = currentOp.getInt("er");
            opType = CommandConstants.OperationType.GENERATE_LIST;
            rangeChanges.add(new RangeChange(sheetName, frCol, frRow, tillCol, tillRow, opType));
        }
        else if(op == 321){
            // Code 321 normally adds; on undo it removes.
            opType = fromUndo ? CommandConstants.OperationType.REMOVE : CommandConstants.OperationType.ADD;
            if(rangeInfos != null){
                for(RangeAddress cellRangeInfo : rangeInfos){
                    rangeChanges.add(new RangeChange(cellRangeInfo.getSheetName(), cellRangeInfo.getStartColumn(), cellRangeInfo.getStartRow(), cellRangeInfo.getEndColumn(), cellRangeInfo.getEndRow(), opType));
                }
            }
        }
        else if(op == 322){
            // Code 322 is MODIFY whether or not the operation comes from undo.
            opType = CommandConstants.OperationType.MODIFY;
            if(rangeInfos != null){
                for(RangeAddress cellRangeInfo : rangeInfos){
                    rangeChanges.add(new RangeChange(cellRangeInfo.getSheetName(), cellRangeInfo.getStartColumn(), cellRangeInfo.getStartRow(), cellRangeInfo.getEndColumn(), cellRangeInfo.getEndRow(), opType));
                }
            }
        }
        else if(op == 323){
            // Code 323 is the inverse of 321: it removes normally and adds on undo.
            opType = fromUndo ? CommandConstants.OperationType.ADD : CommandConstants.OperationType.REMOVE;
            if(rangeInfos != null){
                for(RangeAddress cellRangeInfo : rangeInfos){
                    rangeChanges.add(new RangeChange(cellRangeInfo.getSheetName(), cellRangeInfo.getStartColumn(), cellRangeInfo.getStartRow(), cellRangeInfo.getEndColumn(), cellRangeInfo.getEndRow(),opType));
                }
            }
        }
        else if ((op == 61) || (op == 32))
        {
            // Codes 61 and 32 follow the same mapping as 323.
            opType = fromUndo ?  CommandConstants.OperationType.ADD : CommandConstants.OperationType.REMOVE;
            if(rangeInfos != null){
                for(RangeAddress cellRangeInfo : rangeInfos){
                    rangeChanges.add(new RangeChange(cellRangeInfo.getSheetName(), cellRangeInfo.getStartColumn(), cellRangeInfo.getStartRow(), cellRangeInfo.getEndColumn(), cellRangeInfo.getEndRow(), opType));
                }
            }
        } else if(op == 52 || op == 53 || op == 54){
            // For code 53 only, the alternate ranges are added first, as REMOVE (ADD on undo).
            // Then, for all three codes, the primary ranges are added as ADD (REMOVE on undo).
            if(op == 53){

                opType = fromUndo ? CommandConstants.OperationType.ADD : CommandConstants.OperationType.REMOVE;
                if(rangeInfosAlt != null){
                    for(RangeAddress cellRangeInfo : rangeInfosAlt){
                        rangeChanges.add(new RangeChange(cellRangeInfo.getSheetName(), cellRangeInfo.getStartColumn(), cellRangeInfo.getStartRow(), cellRangeInfo.getEndColumn(), cellRangeInfo.getEndRow(),opType));
                    }
                }
            }
            opType = fromUndo ? CommandConstants.OperationType.REMOVE : CommandConstants.OperationType.ADD;
            if(rangeInfos != null){
                for(RangeAddress cellRangeInfo : rangeInfos){
                    rangeChanges.add(new RangeChange(cellRangeInfo.getSheetName(), cellRangeInfo.getStartColumn(), cellRangeInfo.getStartRow(), cellRangeInfo.getEndColumn(), cellRangeInfo.getEndRow(),opType));
                }
            }
        }else if(op == 673 || op == 674 || op == 675 || op == 676) {
            // Each range is emitted twice, as REMOVE and then ADD, with one end widened. Codes 673
            // and 675 set endRow to 256, while 674 and 676 set endColumn to 65536. For example,
            // code 673 on columns 2 to 4 and rows 10 to 12 gives (2, 10, 4, 256) for both passes.
            opType = CommandConstants.OperationType.REMOVE;
            if (rangeInfos != null) {
                for (RangeAddress cellRangeInfo : rangeInfos) {
                    int endRow = cellRangeInfo.getEndRow();
                    int endColumn = cellRangeInfo.getEndColumn();
                    if (op == 673 || op == 675) {
                        endRow = 256;
                    } else {
                        endColumn = 65536;
                    }
                    rangeChanges.add(new RangeChange(cellRangeInfo.getSheetName(), cellRangeInfo.getStartColumn(), cellRangeInfo.getStartRow(), endColumn, endRow, opType));
                }
            }
            opType = CommandConstants.OperationType.ADD;
            if (rangeInfos != null) {
                for (RangeAddress cellRangeInfo : rangeInfos) {
                    int endRow = cellRangeInfo.getEndRow();
                    int endColumn = cellRangeInfo.getEndColumn();
                    if (op == 673 || op == 675) {
                        endRow = 256;
                    } else {
                        endColumn = 65536;
                    }
                    rangeChanges.add(new RangeChange(cellRangeInfo.getSheetName(), cellRangeInfo.getStartColumn(), cellRangeInfo.getStartRow(), endColumn, endRow, opType));
                }
            }
        } else if(op == 42){

            if(rangeInfos != null){
                for(RangeAddress cellRangeInfo : rangeInfos){
                    // Code 42 keeps the columns but fixes the rows to 0 through 255; it ignores
                    // "fromundo".
                    rangeChanges.add(new RangeChange(cellRangeInfo.getSheetName(), cellRangeInfo.getStartColumn(), 0, cellRangeInfo.getEndColumn(), 255, CommandConstants.OperationType.ADD));
                }
            }
        } else if(op == 43){
            if(rangeInfos != null){
                for(RangeAddress cellRangeInfo : rangeInfos){
                    // Code 43 keeps the rows but fixes the columns to 0 through 65535; it also
                    // ignores "fromundo".
                    rangeChanges.add(new RangeChange(cellRangeInfo.getSheetName(), 0, cellRangeInfo.getStartRow(), 65535, cellRangeInfo.getEndRow(), CommandConstants.OperationType.ADD));
                }
            }
        }else if(op == 121 || op == 122){
            if(rangeInfos != null){
                for(RangeAddress cellRangeInfo : rangeInfos){
                    // Codes 121 and 122 add each range unchanged, with no undo handling.
                    rangeChanges.add(new RangeChange(cellRangeInfo.getSheetName(), cellRangeInfo.getStartColumn(), cellRangeInfo.getStartRow(), cellRangeInfo.getEndColumn(), cellRangeInfo.getEndRow(), CommandConstants.OperationType.ADD));
                }
            }
        }else if(op == 123 || op == 124){
            // Without "iss", no shifting is applied and, on undo, nothing is added.
            boolean iss = false;
            if(currentOp.has("iss")) {
                iss = currentOp.getBoolean("iss");
            }
            int redoStartCol, redoEndCol, redoStartRow, redoEndRow, undoStartCol, undoEndCol, undoStartRow, undoEndRow;
            String redoSheetName, undoSheetName;

            // Reads the first entry of both lists without a null or size check, so both must hold
            // at least one range.
            redoStartCol = rangeInfos.get(0).getStartColumn();
            redoEndCol = rangeInfos.get(0).getEndColumn();
            redoStartRow = rangeInfos.get(0).getStartRow();
            redoEndRow = rangeInfos.get(0).getEndRow();
            redoSheetName = rangeInfos.get(0).getSheetName();

            undoStartCol = rangeInfosAlt.get(0).getStartColumn();
            undoEndCol = rangeInfosAlt.get(0).getEndColumn();
            undoStartRow = rangeInfosAlt.get(0).getStartRow();
            undoEndRow = rangeInfosAlt.get(0).getEndRow();
            undoSheetName = rangeInfosAlt.get(0).getSheetName();


            // Forward case. When iss is false, the alternate range is removed before the primary
            // range is added. When iss is true, nothing is removed; instead the primary range is
            // moved back by the alternate range's width if it starts after it (columns for 123,
            // rows for 124). For example, code 123 with alternate columns 2 to 3 and primary
            // columns 6 to 8 gives an offset of 2, so the primary becomes 4 to 6.
            if (!fromUndo) {
                if (!iss) {
                    rangeChanges.add(new RangeChange(undoSheetName, undoStartCol, undoStartRow, undoEndCol, undoEndRow, CommandConstants.OperationType.REMOVE));
                } else {
                    if (op == 123 && redoStartCol > undoStartCol) {
                        int offset = undoEndCol - undoStartCol + 1;
                        redoStartCol -= offset;
                        redoEndCol -= offset;
                    }
                    if (op == 124 && redoStartRow > undoStartRow) {
                        int offset = undoEndRow - undoStartRow + 1;
                        redoStartRow -= offset;
                        redoEndRow -= offset;
                    }
                }
                rangeChanges.add(new RangeChange(redoSheetName, redoStartCol, redoStartRow, redoEndCol, redoEndRow, CommandConstants.OperationType.ADD));
            } else {
                // Undo case, which adds something only when iss is true. The alternate range is
                // moved back by the primary range's size if it starts after it. For example, code
                // 124 with primary rows 5 to 9 (offset 5) and alternate rows 20 to 21 gives rows
                // 15 to 16, which is then added.
                if (iss) {
                    if (op == 123 && undoStartCol > redoStartCol) {
                        int offset = redoEndCol - redoStartCol + 1;
                        undoStartCol -= offset;
                        undoEndCol -= offset;
                    }
                    if (op == 124 && undoStartRow > redoStartRow) {
                        int offset = redoEndRow - redoStartRow + 1;
                        undoStartRow -= offset;
                        undoEndRow -= offset;
                    }
                    rangeChanges.add(new RangeChange(undoSheetName, undoStartCol, undoStartRow, undoEndCol, undoEndRow, CommandConstants.OperationType.ADD));
                }
            }
        } else if(op == 149 || op == 152 || op == 151 || op == 150 || op == 37){
            // Removes all ranges and then adds them back in the same order, regardless of
            // "fromundo".
            if(rangeInfos != null){
                opType = CommandConstants.OperationType.REMOVE;
                for(RangeAddress cellRangeInfo : rangeInfos){
                    rangeChanges.add(new RangeChange(cellRangeInfo.getSheetName(), cellRangeInfo.getStartColumn(), cellRangeInfo.getStartRow(), cellRangeInfo.getEndColumn(), cellRangeInfo.getEndRow(), opType));
                }
            }
            opType = CommandConstants.OperationType.ADD;
            if(rangeInfos != null){
                for(RangeAddress cellRangeInfo : rangeInfos){
                    rangeChanges.add(new RangeChange(cellRangeInfo.getSheetName(), cellRangeInfo.getStartColumn(), cellRangeInfo.getStartRow(), cellRangeInfo.getEndColumn(), cellRangeInfo.getEndRow(), opType));
                }
            }
        }
        // Exactly one command is created, even when no ranges were added.
        CheckBoxCommand chartCommand = new CheckBoxCommand(rangeChanges);
        commands.add(chartCommand);
    }

    /**
     * Yields the single command.
     */
    @Override
    public Iterator<Command> iterator() {
        return commands.iterator();
    }
}
