/*
 * Turns one JSON action description and an optional sheet change set into column-header commands.
 * The constructor reads the action id ("a"), the type ("t") and the "fromundo" flag. It collects
 * RangeChange entries whose row span comes from the source or target ranges, with an operation
 * type chosen per action id, and wraps them into a first command. If the change set carries style
 * changes, a second command with MODIFY entries for their sc/ec spans is appended. All work
 * happens in the constructor; iterator() only walks the resulting list.
 */
package app.chart.actions;

import app.commands.ColumnHeaderCommand;
import app.sheet.RangeAddress;
import app.sheet.SheetChangeSet;
import com.adventnet.zoho.websheet.model.util.CommandConstants;
import com.adventnet.zoho.websheet.model.util.RangeJsonUtil;
import sheet.json.RangeChange;
import command.Command;
import provider.ActionProvider;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * The {@link IndexChangeBuilder} computes {@linkplain ColumnHeaderCommand ColumnHeaderCommands} from
 * {@linkplain RangeAddress ranges}/JSON-Objects and {@link SheetChangeSet SheetChangeSets}
 */
public class IndexChangeBuilder implements ActionProvider {
    /**
     * Filled once by the constructor: the range-diff command always comes first, followed by the
     * style-change command when there is one.
     */
    List<Command> changes;
    public IndexChangeBuilder(JSONObject json, SheetChangeSet changes) {
        this.changes = new ArrayList<>();

        // -1 means the JSON has no action id; it routes control to the else branch that builds a
        // single ADD entry from "asn", "sc" and "ec".
        int actionId = -1;
        if(json != null && json.has("a")) {
            actionId = json.getInt("a");
        }
        int type = json != null && json.has("t") ? json.getInt("t") : -1;
        // Undo is true whenever the key "fromundo" is present, whatever its value.
        boolean undo = json.has("fromundo");
        List<RangeChange> rangeDiff;

        rangeDiff = new ArrayList<>();

        // Source ranges (flag false) and target ranges (flag true) of the action; either list may
        // be null, which every loop below checks before use.
        List<RangeAddress> affectedRanges = RangeJsonUtil.getRangeInfoList(json, false);
        List<RangeAddress> affectedTargetRanges = RangeJsonUtil.getRangeInfos(json, true);

        // For type 1, each source range yields a MODIFY entry over its row span, and action 53
        // adds its targets as well. These entries come before any that the switch adds, so a
        // type-1 action can contribute twice for the same range.
        if(type == 1) {
            if (affectedRanges != null) {
                for (RangeAddress range : affectedRanges) {
                    // The row bounds go in the third and fifth arguments, and -1 fills the second
                    // and fourth.
                    rangeDiff.add(new RangeChange(range.getSheetName(), -1, range.getStartRow(), -1, range.getEndRow(), CommandConstants.OperationType.MODIFY));
                }
            }
            if(actionId == 53 && affectedTargetRanges != null) {
                for(RangeAddress range : affectedTargetRanges) {
                    rangeDiff.add(new RangeChange(range.getSheetName(), -1, range.getStartRow(), -1, range.getEndRow(), CommandConstants.OperationType.MODIFY));
                }
            }
        }
        if(actionId != -1) {
            switch (actionId) {

                case 41:
                case 640:
                    // Actions 41 and 640 share this case. Action 640 emits DELETE entries only
                    // when "frmcoldel" is true (getBoolean needs the key to exist), while 41 emits
                    // MODIFY entries.
                    if (actionId == 640) {
                        if(json.getBoolean("frmcoldel") && affectedRanges != null) {
                            for (RangeAddress range : affectedRanges) {
                                rangeDiff.add(new RangeChange(range.getSheetName(), -1, range.getStartRow(), -1, range.getEndRow(), CommandConstants.OperationType.DELETE));
                            }
                        }
                    } else if (affectedRanges != null) {
                        for (RangeAddress range : affectedRanges) {
                            rangeDiff.add(new RangeChange(range.getSheetName(), -1, range.getStartRow(), -1, range.getEndRow(), CommandConstants.OperationType.MODIFY));
                        }
                    }
                    break;
                case 122:
                case 638:
                    if (affectedRanges != null) {
                        for (RangeAddress range : affectedRanges) {
                            rangeDiff.add(new RangeChange(range.getSheetName(), -1, range.getStartRow(), -1, range.getEndRow(), CommandConstants.OperationType.INSERT));
                        }
                    }
                    break;
                case 686:
                case 680:
                case 1602:
                case 681:

                    if (affectedRanges != null) {
                        for (RangeAddress range : affectedRanges) {
                            rangeDiff.add(new RangeChange(range.getSheetName(), -1, range.getStartRow(), -1, range.getEndRow(), CommandConstants.OperationType.MODIFY));
                        }
                    }
                    break;
                case 124:
                    // A missing "iss" counts as false.
                    boolean iss = json.has("iss")?json.getBoolean("iss") : false;
                    // Source spans become INSERT normally and DELETE on undo.
                    CommandConstants.OperationType operationType = !undo ? CommandConstants.OperationType.INSERT : CommandConstants.OperationType.DELETE;
                    if (affectedRanges != null) {
                        for (RangeAddress range : affectedRanges) {
                            rangeDiff.add(new RangeChange(range.getSheetName(), -1, range.getStartRow(), -1, range.getEndRow(), operationType));
                        }
                    }
                    // Target spans with iss set are the reverse of the sources: INSERT on undo and
                    // DELETE otherwise. Without iss they become MODIFY.
                    operationType = iss ? (json.has("fromundo") ? CommandConstants.OperationType.INSERT : CommandConstants.OperationType.DELETE):CommandConstants.OperationType.MODIFY;
                    if (affectedTargetRanges != null) {
                        for (RangeAddress range : affectedTargetRanges) {
                            rangeDiff.add(new RangeChange(range.getSheetName(), -1, range.getStartRow(), -1, range.getEndRow(), operationType));
                        }
                    }
                    break;
                case 45: {
                    // "indices" becomes a map from sheet name to (start index → count), and each
                    // inner entry covers key..key+value-1. For example, key 4 with value 3 gives
                    // the span 4..6.
                    JSONArray indices = json.optJSONArray("indices");
                    if(indices != null) {
                        Map<String, Map<Integer,Integer>> pMap = RangeJsonUtil.toPositionMap(indices);
                        Iterator<Map.Entry<String, Map<Integer, Integer>>> it = pMap.entrySet().iterator();
                        // On undo the spans are emitted in ascending start order; otherwise they
                        // are emitted in descending order. Starts {2, 7} give 2 then 7 on undo,
                        // and 7 then 2 otherwise. Every entry is a DELETE.
                        if(undo) {
                            while (it.hasNext()) {
                                Map.Entry<String, Map<Integer, Integer>> e = it.next();
                                String asn = e.getKey();
                                List<Map.Entry<Integer, Integer>> eList = e.getValue().entrySet().stream().sorted(Comparator.comparingInt(IndexChangeBuilder::ascendingIndex)).collect(Collectors.toList());
                                for(Map.Entry<Integer, Integer> rE : eList) {
                                    rangeDiff.add(new RangeChange(asn, -1, rE.getKey(), -1, rE.getKey() + rE.getValue() - 1, CommandConstants.OperationType.DELETE));
                                }
                            }
                        } else {
                            while (it.hasNext()) {
                                Map.Entry<String, Map<Integer, Integer>> e = it.next();
                                String asn = e.getKey();
                                List<Map.Entry<Integer, Integer>> eList = e.getValue().entrySet().stream().sorted(Comparator.comparingInt(IndexChangeBuilder::descendingIndex)).collect(Collectors.toList());
                                for(Map.Entry<Integer, Integer> rE : eList) {
                                    rangeDiff.add(new RangeChange(asn, -1, rE.getKey(), -1, rE.getKey()+rE.getValue()-1, CommandConstants.OperationType.DELETE));
                                }
                            }
                        }
                    }
                }
                break;
                case 43: {
                    // Mirrors action 45, with the same ordering rule by undo, but every span is an
                    // INSERT.
                    JSONArray indices = json.optJSONArray("indices");
                    if(indices != null) {
                        Map<String, Map<Integer,Integer>> pMap = RangeJsonUtil.toPositionMap(indices);
                        Iterator<Map.Entry<String, Map<Integer, Integer>>> it = pMap.entrySet().iterator();
                        if(undo) {
                            while (it.hasNext()) {
                                Map.Entry<String, Map<Integer, Integer>> e = it.next();
                                String asn = e.getKey();
                                List<Map.Entry<Integer, Integer>> eList = e.getValue().entrySet().stream().sorted(Comparator.comparingInt(IndexChangeBuilder::ascendingKey)).collect(Collectors.toList());
                                for(Map.Entry<Integer, Integer> rE : eList) {
                                    rangeDiff.add(new RangeChange(asn, -1, rE.getKey(), -1, rE.getKey()+rE.getValue()-1, CommandConstants.OperationType.INSERT));
                                }
                            }
                        } else {
                            while (it.hasNext()) {
                                Map.Entry<String, Map<Integer, Integer>> e = it.next();
                                String asn = e.getKey();
                                List<Map.Entry<Integer, Integer>> eList = e.getValue().entrySet().stream().sorted(Comparator.comparingInt(IndexChangeBuilder::descendingKey)).collect(Collectors.toList());
                                for(Map.Entry<Integer, Integer> rE : eList) {
                                    rangeDiff.add(new RangeChange(asn, -1, rE.getKey(), -1, rE.getKey() + rE.getValue()-1, CommandConstants.OperationType.INSERT));
                                }
                            }
                        }
                    }
                }
                break;
                default:
                    break;
            }
        } else {
            // Without an action id, "asn", "sc" and "ec" must all be present. The sc/ec values are
            // placed in the row-bound argument slots.
            rangeDiff.add(new RangeChange(json.getString("asn"), -1, json.getInt("sc"), -1, json.getInt("ec"), CommandConstants.OperationType.ADD));
        }
        // The command is added even when rangeDiff is empty, for example for an action id the
        // switch does not list.
        ColumnHeaderCommand command = new ColumnHeaderCommand(rangeDiff);
        this.changes.add(command);
        if(changes != null && !changes.isEmpty()) {
            ArrayList<JSONObject> scM = changes.getStyleChanges();
            if(scM != null && !scM.isEmpty()) {
                int len = scM.size();
                List<RangeChange> rangeDiffSC = new ArrayList<>();
                for(int i=0; i < len; i++) {
                    JSONObject styleChange = scM.get(i);
                    // A style change that has "a" lists its spans in an array stored under the key
                    // "41", each with sc/ec. Without "a", the change carries sc/ec itself. The
                    // sheet name always comes from the change's own "asn".
                    if(styleChange.has("a")) {
                        JSONArray rges = styleChange.getJSONArray(String.valueOf(41));
                        int size = rges.size();
                        for(int j=0; j< size; j++) {
                            JSONObject range = (JSONObject)rges.get(j);
                            rangeDiffSC.add(new RangeChange(styleChange.getString("asn"), -1, range.getInt("sc"), -1, range.getInt("ec"), CommandConstants.OperationType.MODIFY));
                        }
                    } else {
                        rangeDiffSC.add(new RangeChange(styleChange.getString("asn"), -1, styleChange.getInt("sc"), -1, styleChange.getInt("ec"), CommandConstants.OperationType.MODIFY));
                    }
                }
                // Only reached when the change set has at least one style change, so this second
                // command never wraps an empty list.
                ColumnHeaderCommand command1 = new ColumnHeaderCommand(rangeDiffSC);
                this.changes.add(command1);
            }
        }
    }
    /**
     * Sort keys for the action 45 and 43 orderings. The ascending variants return the start index
     * unchanged. The descending variants negate it so comparingInt puts the largest first: starts
     * 3 and 9 map to -3 and -9, giving 9 then 3.
     */
    private static int ascendingIndex(Map.Entry<Integer, Integer> entry) {
        return entry.getKey();
    }
    private static int descendingIndex(Map.Entry<Integer, Integer> entry) {
        return (-1 * entry.getKey());
    }
    private static int ascendingKey(Map.Entry<Integer, Integer> entry) {
        return entry.getKey();
    }
    private static int descendingKey(Map.Entry<Integer, Integer> entry) {
        return (-1 * entry.getKey());
    }

    @Override
    public Iterator<Command> iterator() {
        // Yields the range-diff command first, then the style command if present.
        return changes.iterator();
    }
}
