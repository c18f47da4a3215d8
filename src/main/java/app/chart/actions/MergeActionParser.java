package app.chart.actions;

import com.adventnet.zoho.websheet.model.util.CommandConstants.OperationType;
import com.adventnet.zoho.websheet.model.util.RangeJsonUtil;

import sheet.json.RangeChange;
import app.commands.MergeCellsCommand;
import command.Command;
import provider.ActionProvider;
import app.sheet.CellRange;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.json.JSONObject;

/**
 * Turns one merge-related action JSON into a single MergeCellsCommand holding the range changes in
 * the order they must be applied.
 */
public class MergeActionParser implements ActionProvider {

    List<Command> operations;

    public MergeActionParser(JSONObject json) {
        operations = new ArrayList<Command>();
        List<RangeChange> changes = new ArrayList<RangeChange>();
        int action = json.has("a") ? json.getInt("a") : -1;
        // false reads the primary ranges and true reads the second ranges. Either list may be
        // null, so every use below checks for null first.
        List<CellRange> mergeRange = RangeJsonUtil.getRangeInfoList(json, false);
        List<CellRange> secondRange = RangeJsonUtil.getRangeInfoList(json, true);
        boolean isUndo = json.has("fromundo") ? json.getBoolean("fromundo") : false;
        if (action == -1) {
            changes.add(new RangeChange(json.getString("asn"), json.getInt("sr"), json.getInt("sc"), json.getInt("er"), json.getInt("ec"), OperationType.GENERATE_LIST));
        } else if (action == 37 || action == 151 || action == 152 || action == 150 || action == 149) { //MERGE_SPLIT
            // Forward 37 maps to MERGE_SPLIT and forward 149–152 map to MERGE. On undo the mapping
            // is reversed.
            OperationType ope = (isUndo ? action == 37 : action != 37) ? OperationType.MERGE : OperationType.MERGE_SPLIT;
            if (mergeRange != null) {
                for (CellRange el : mergeRange) {
                    changes.add(new RangeChange(el.getSheetName(), el.getStartColumn(), el.getStartRow(), el.getEndColumn(), el.getEndRow(), ope));
                }
            }
            // Undo then adds the opposite type over the same ranges, so both operations are
            // recorded in sequence.
            if (isUndo) {
                ope = (ope == OperationType.MERGE) ? OperationType.MERGE_SPLIT : OperationType.MERGE;
                if (mergeRange != null) {
                    for (CellRange el : mergeRange) {
                        changes.add(new RangeChange(el.getSheetName(), el.getStartColumn(), el.getStartRow(), el.getEndColumn(), el.getEndRow(), ope));
                    }
                }
            }
        } else if (action == 54 || action == 52 || action == 767 || action == 53
                || action == 61 || action == 148 || action == 676 || action == 675 || action == 673 || action == 674
                || action == 42 || action == 43 || action == 123 || action == 124) {
            if (!isUndo) {
                // Actions 42, 43, 123 and 124 skip the initial split of the primary ranges.
                if (action != 42 && action != 43 && action != 123 && action != 124) {
                    if (mergeRange != null) {
                        for (CellRange o : mergeRange) {
                            changes.add(new RangeChange(o.getSheetName(), o.getStartColumn(), o.getStartRow(), o.getEndColumn(), o.getEndRow(), OperationType.MERGE_SPLIT));
                        }
                    }
                }
                // For these actions the second range is split as well.
                if (action == 53 || action == 123 || action == 124) {
                    if (secondRange != null) {
                        for (CellRange s : secondRange) {
                            changes.add(new RangeChange(s.getSheetName(), s.getStartColumn(), s.getStartRow(), s.getEndColumn(), s.getEndRow(), OperationType.MERGE_SPLIT));
                        }
                    }
                }
                // Only the first primary range is re-merged. It is shifted back by the second
                // range's size when it starts after it. For example, with action 123, columns
                // 10–12 and a second range of 2–4 give a width of 3, so the merge lands on 7–9. A
                // non-null but empty list would fail on get(0).
                if (action == 123 || action == 124) {
                    if (mergeRange != null) {
                        int sc = mergeRange.get(0).getStartColumn();
                        int sr = mergeRange.get(0).getStartRow();
                        int ec = mergeRange.get(0).getEndColumn();
                        int er = mergeRange.get(0).getEndRow();
                        String sheetName = mergeRange.get(0).getSheetName();
                        int secondStartColumn = secondRange != null ? secondRange.get(0).getStartColumn() : 0;
                        int secondStartRow = secondRange != null ? secondRange.get(0).getStartRow() : 0;
                        int secondEndColumn = secondRange != null ? secondRange.get(0).getEndColumn() : 65535;
                        int secondEndRow = secondRange != null ? secondRange.get(0).getEndRow() : 255;
                        if (action == 123) {
                            if (sc > secondStartColumn) {
                                int widthRange = secondEndColumn - secondStartColumn + 1;
                                sc = sc - widthRange;
                                ec = ec - widthRange;
                            }
                        }
                        if (action == 124) {
                            if (sr > secondStartRow) {
                                int widthRange = secondEndRow - secondStartRow + 1;
                                sr = sr - widthRange;
                                er = er - widthRange;
                            }
                        }
                        changes.add(new RangeChange(sheetName, sc, sr, ec, er, OperationType.MERGE));
                    }
                } else if (action != 61 && mergeRange != null) {
                    for (CellRange s : mergeRange) {
                        changes.add(new RangeChange(s.getSheetName(), s.getStartColumn(), s.getStartRow(), s.getEndColumn(), s.getEndRow(), OperationType.MERGE));
                    }
                }
            } else {
                if (action != 61 && action != 43 && action != 42 && mergeRange != null) {
                    for (CellRange s : mergeRange) {
                        changes.add(new RangeChange(s.getSheetName(), s.getStartColumn(), s.getStartRow(), s.getEndColumn(), s.getEndRow(), OperationType.MERGE_SPLIT));
                    }
                }
                // The second range is re-merged only when both lists are present.
                if ((action == 53 || action == 123 || action == 124) && mergeRange != null && secondRange != null) {
                    for (CellRange s : secondRange) {
                        changes.add(new RangeChange(s.getSheetName(), s.getStartColumn(), s.getStartRow(), s.getEndColumn(), s.getEndRow(), OperationType.MERGE));
                    }
                }
                // For 54, the split above and this merge both apply to the same ranges.
                if (action == 54 || action == 61 || action == 42 || action == 43) {
                    if (mergeRange != null) {
                        for (CellRange s : mergeRange) {
                            changes.add(new RangeChange(s.getSheetName(), s.getStartColumn(), s.getStartRow(), s.getEndColumn(), s.getEndRow(), OperationType.MERGE));
                        }
                    }
                }
            }
            // This runs on both forward and undo. Each range is stretched to a fixed end column
            // (676, 674) or end row (673, 675), and all of the splits are added before any of the
            // merges.
            if (action == 676 || action == 674 || action == 675 || action == 673) {
                if (mergeRange != null) {
                    for (CellRange s : mergeRange) {
                        int ec = s.getEndColumn();
                        int er = s.getEndRow();
                        if (action == 676 || action == 674) {
                            ec = 65536;
                        } else {
                            er = 256;
                        }
                        changes.add(new RangeChange(s.getSheetName(), s.getStartColumn(), s.getStartRow(), ec, er, OperationType.MERGE_SPLIT));
                    }
                }
                if (mergeRange != null) {
                    for (CellRange s : mergeRange) {
                        int ec = s.getEndColumn();
                        int er = s.getEndRow();
                        if (action == 676 || action == 674) {
                            ec = 65536;
                        } else {
                            er = 256;
                        }
                        changes.add(new RangeChange(s.getSheetName(), s.getStartColumn(), s.getStartRow(), ec, er, OperationType.MERGE));
                    }
                }
            }
        }
        // Always adds one command; it is empty when the action matched no branch.
        MergeCellsCommand cmd = new MergeCellsCommand(changes);
        operations.add(cmd);
    }

    @Override
    public Iterator<Command> iterator() {
        return operations.iterator();
    }
}
