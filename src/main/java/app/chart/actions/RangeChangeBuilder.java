/*
 * Builds one RangeWrapperCommand from a JSON action description, an optional Range and an optional
 * SheetChangeSet. The constructor runs a chain of independent blocks, each gated on the action id
 * ("a"), the iss flag and the presence of "fromundo". Each block appends RangeChange entries
 * (sheet, start column, start row, end column, end row) to one shared list. One block, for a group
 * of copy-style actions, discards everything collected so far and starts the list anew. Later
 * blocks add entries for invalid ranges, change-set ranges and cells, and formula cells on undo,
 * and two private helpers add clear and split ranges before the list is wrapped once and exposed
 * through iterator().
 */
package app.chart.actions;

import app.commands.RangeWrapperCommand;
import app.sheet.CellReferenceUtils;
import app.sheet.RangeAddress;
import app.sheet.SheetChangeSet;
import com.adventnet.zoho.websheet.model.Range;
import com.adventnet.zoho.websheet.model.util.CommandConstants;
import com.adventnet.zoho.websheet.model.util.RangeJsonUtil;
import com.adventnet.zoho.websheet.model.util.RangeUtil;
import sheet.json.RangeChange;
import sheet.json.SheetJsonUtils;
import command.Command;
import provider.ActionProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * The {@link RangeChangeBuilder} computes {@linkplain RangeWrapperCommand RangeWrapperCommands} from
 * {@linkplain RangeAddress ranges} and {@link SheetChangeSet SheetChangeSets}
 */
public class RangeChangeBuilder implements ActionProvider {

    /**
     * Holds exactly one command once the constructor returns.
     */
    List<Command> changes;

    public RangeChangeBuilder(JSONObject json, Range range, SheetChangeSet changes) {
        this.changes = new ArrayList<>();
        // -1 when the JSON has no "a" key.
        int actionId = json != null && json.has("a") ? json.getInt("a") : -1;
        List<RangeChange> rangeDiff = new ArrayList<>();

        List<RangeAddress> affectedRanges = RangeJsonUtil.getRangeInfoList(json, false);
        List<RangeAddress> rangeTargets = RangeJsonUtil.getRangeInfoList(json, true);
        // The sheet comes from "s", or else from the first name in "sheetList". A null sheet skips
        // the main block and the target block below.
        String sheet = json.has("s") ? json.getString("s") : RangeJsonUtil.getFirstSheetName(json.optJSONArray("sheetList"));
        boolean iss = json.has("iss") ? json.getBoolean("iss") : false;

        // Actions 156 and 275 skip this block entirely. It is also skipped when there is no sheet,
        // or when action 123 or 124 arrives with iss set and from undo.
        if(actionId != 156 && actionId != 275) {
            if(sheet != null && !(iss && json.has("fromundo") && (actionId == 124 || actionId == 123))) {
                int sc, sr, ec, er;
                // Whole-line extensions: actions 673/675 force the end row to 256, and 674/676
                // force the end column to 65536. For example, columns 2..5 and rows 1..3 under
                // action 673 become rows 1..256.
                if((actionId == 673 || actionId == 675 || actionId == 674 || actionId== 676) && affectedRanges != null) {
                    for(RangeAddress r : affectedRanges) {
                        int erValue = r.getEndRow(), ecValue = r.getEndColumn();
                        int scValue = r.getStartColumn(), srValue = r.getStartRow();
                        if (actionId == 673 || actionId == 675) {
                            erValue = 256;
                        }
                        else if (actionId == 674 || actionId == 676) {
                            ecValue = 65536;
                        }
                        rangeDiff.add(new RangeChange(r.getSheetName(), scValue, srValue, ecValue, erValue));
                    }
                }
                // Only the first source range is used here, so a non-null list must be non-empty.
                // With no source ranges, all bounds are 0 and the sheet from "s"/"sheetList" is
                // kept.
                sc = affectedRanges != null ? affectedRanges.get(0).getStartColumn() : 0;
                sr = affectedRanges != null ? affectedRanges.get(0).getStartRow() : 0;
                ec = affectedRanges != null ? affectedRanges.get(0).getEndColumn() : 0;
                er = affectedRanges != null ? affectedRanges.get(0).getEndRow() : 0;
                sheet = affectedRanges != null ? affectedRanges.get(0).getSheetName() : sheet;
                int tsc, tsr, tec, ter;
                // When there are no targets, the defaults are 0, 0, 65536 and 256.
                tsc = rangeTargets != null ? rangeTargets.get(0).getStartColumn() : 0;
                tsr = rangeTargets != null ? rangeTargets.get(0).getStartRow() : 0;
                tec = rangeTargets != null ? rangeTargets.get(0).getEndColumn() : 65536;
                ter = rangeTargets != null ? rangeTargets.get(0).getEndRow() : 256;

                boolean computeRangeDiff = true;
                // For action 123 with iss, a source that starts right of the target shifts left by
                // the target's width. Target columns 2..4 (width 3) move source columns 7..8 to
                // 4..5. The flag then suppresses the per-range loop, so only the single entry
                // added further down records this case.
                if(actionId == 123 && iss) {
                    if(sc > tsc) {
                        int dc = tec - tsc + 1;
                        sc -= dc;
                        ec -= dc;
                    }
                    computeRangeDiff = false;
                }
                // This is the row counterpart for action 124: the source rows shift up by the
                // target's height when they start below it.
                if (actionId == 124 && iss) {
                    if (sr > tsr) {
                        int dr = ter - tsr + 1;
                        sr -= dr;
                        er -= dr;
                    }
                    computeRangeDiff = false;
                }
                // Actions 44 and 45 add nothing from this block.
                if (actionId != 44 && actionId != 45) {
                    if(computeRangeDiff) {
                        if (affectedRanges != null) {
                            // For action 42, ranges are sorted by column, and each is pushed right
                            // by the total width of the ranges before it. The push is skipped on
                            // undo or when the range does not start beyond the previous range's
                            // original start. Ranges 2..3 and 6..6 give 2..3 and then 8..8.
                            if (actionId == 42) {
                                affectedRanges = RangeUtil.sortRangesByColumn(affectedRanges);
                                int d = 0, lastColumn = 0;
                                for(RangeAddress affected : affectedRanges) {
                                    int width = (affected.getEndColumn() - affected.getStartColumn() ) + 1;
                                    int s=affected.getStartColumn(), e=affected.getEndColumn();
                                    if(!json.has("fromundo") && lastColumn < s) {
                                        s += d;
                                        e += d;
                                    }
                                    // The shifted span is passed in the start-row and end-row
                                    // argument positions, with 0 and 255 in the two column
                                    // positions.
                                    rangeDiff.add(new RangeChange(affected.getSheetName(), 0, s, 255, e));
                                    lastColumn = affected.getStartColumn();
                                    d += width;
                                }
                            } else if (actionId == 43) {
                                affectedRanges = RangeUtil.sortRangesByRow(affectedRanges);
                                int d = 0, lastRow = 0;
                                for(RangeAddress affected : affectedRanges) {
                                    int height = (affected.getEndRow() - affected.getStartRow() ) + 1;
                                    int s=affected.getStartRow(), e=affected.getEndRow();
                                    if(!json.has("fromundo") && lastRow < s) {
                                        s += d;
                                        e += d;
                                    }
                                    rangeDiff.add(new RangeChange(affected.getSheetName(), s, 0, e, 65535));
                                    lastRow = affected.getStartRow();
                                    d += height;
                                }
                            } else {
                                // Any other action copies each source range unchanged.
                                for (RangeAddress r : affectedRanges) {
                                    rangeDiff.add(new RangeChange(r.getSheetName(), r.getStartColumn(), r.getStartRow(),
                                        r.getEndColumn(), r.getEndRow()));
                                }
                            }
                        }
                    } else {
                        // Only reached for action 123 or 124 with iss set and not from undo, after
                        // the shift above.
                        rangeDiff.add(new RangeChange(sheet, sc, sr, ec, er));
                    }
                }
            }
        }
        // Action 10011 adds its first target only when the required "operationType" string
        // contains "copy" or "move".
        if(actionId == 10011) {
            String optionType = json.getString("operationType");
            if(optionType.contains("copy") || optionType.contains("move")) {
                if (rangeTargets != null) {
                    RangeAddress r = rangeTargets.get(0);
                    if (r != null) {
                        rangeDiff.add(new RangeChange(r.getSheetName(), r.getStartColumn(), r.getStartRow(), r.getEndColumn(), r.getEndRow()));
                    }
                }
            }
        }
        // Adds the first target range for actions 53, 123, 124 and 686, using defaults 0, 0, 65536
        // and 256 when there are no targets. For 123 and 124 with iss set, this happens only from
        // undo. Here the roles are swapped relative to the block above: the target is shifted by
        // the source's width or height.
        if((actionId == 53 || actionId == 124 || actionId == 123 || actionId==686) && sheet != null) {
            if(!iss || json.has("fromundo") || (actionId != 124 && actionId != 123)) {
                int sc, sr, ec, er;
                sc = rangeTargets != null ? rangeTargets.get(0).getStartColumn() : 0;
                sr = rangeTargets != null ? rangeTargets.get(0).getStartRow() : 0;
                ec = rangeTargets != null ? rangeTargets.get(0).getEndColumn() : 65536;
                er = rangeTargets != null ? rangeTargets.get(0).getEndRow() : 256;
                String targetSheet = rangeTargets != null ? rangeTargets.get(0).getSheetName() : sheet;
                int tsc, tsr, tec, ter;
                tsc = affectedRanges != null ? affectedRanges.get(0).getStartColumn() : 0;
                tsr = affectedRanges != null ? affectedRanges.get(0).getStartRow() : 0;
                tec = affectedRanges != null ? affectedRanges.get(0).getEndColumn() : 0;
                ter = affectedRanges != null ? affectedRanges.get(0).getEndRow() : 0;
                if (actionId == 123 && iss && sc > tsc) {
                    int dc = tec - tsc + 1;
                    sc -= dc;
                    ec -= dc;
                } else if (actionId == 124 && iss && sr > tsr) {
                    int dr = ter - tsr + 1;
                    sr -= dr;
                    er -= dr;
                }
                // Action 686 widens the target by one cell on each side. Starts already at 0 stay
                // put, and ends at 0, 65536 or 256 stay put, so columns 3..5 become 2..6.
                if (actionId == 686) {
                    if (sc != 0) {
                        sc--;
                    }
                    if (sr != 0) {
                        sr--;
                    }
                    if (ec != 0 && ec != 65536) {
                        ec++;
                    }
                    if (er != 0 && er != 256) {
                        er++;
                    }
                }
                if (actionId != 121 && actionId != 122) {
                    rangeDiff.add(new RangeChange(targetSheet, sc, sr, ec, er));
                }
            }
        }

        // The copy-style actions listed below replace rangeDiff with a new list, discarding every
        // entry added so far. This happens only when iss is unset or the action comes from undo.
        if(affectedRanges != null && sheet != null) {
            if(!iss || json.has("fromundo")) {
                if (actionId == 687 || actionId == 691 || actionId == 693 || actionId == 694 || actionId == 1695 || actionId == 1696 ||
                        actionId == 681 || actionId == 682 || actionId == 683 || actionId == 684) {
                    rangeDiff = new ArrayList<>();
                    // The copied range comes from "oldTarget", or else from the first entry of
                    // "rangeList". Its "sr"/"er" values are compared with the first source range's
                    // columns, and its "sc"/"ec" values with its rows.
                    JSONObject jSCopiedRange = json.has("oldTarget") ? json.getJSONObject("oldTarget") : RangeJsonUtil.getFirstRange(json.optJSONArray("rangeList"));
                    RangeAddress iScr = affectedRanges.get(0);
                    // The overlap box is the maximum of the starts and the minimum of the ends; an
                    // end below its start means there is no overlap.
                    int csc = Math.max(jSCopiedRange.getInt("sr"), iScr.getStartColumn()), csr = Math.max(jSCopiedRange.getInt("sc"), iScr.getStartRow()),
                            cec = Math.min(jSCopiedRange.getInt("er"), iScr.getEndColumn()), cer = Math.min(jSCopiedRange.getInt("ec"), iScr.getEndRow());
                    // With no overlap, the copied range is added as-is in addition to the source
                    // entry added at the end.
                    if (cec < csc || cer < csr) {
                        rangeDiff.add(new RangeChange(iScr.getSheetName(), jSCopiedRange.getInt("sc"), jSCopiedRange.getInt("sr"), jSCopiedRange.getInt("ec"), jSCopiedRange.getInt("er")));
                    } else if (jSCopiedRange.getInt("er") >= iScr.getEndColumn() && jSCopiedRange.getInt("ec") >= iScr.getEndRow()) {
                        iScr = new RangeAddress(iScr.getSheetName(), jSCopiedRange.getInt("sr"), jSCopiedRange.getInt("sc"), jSCopiedRange.getInt("er"), jSCopiedRange.getInt("ec"));
                    } else {
                        // Otherwise, a copied range reaching more than one line past the source
                        // adds a strip starting two past the source's end, expanded by one cell.
                        // The column case is checked first, and the row case is used only when the
                        // column case does not apply.
                        if (jSCopiedRange.getInt("er") > iScr.getEndColumn() + 1) {
                            int startRow = jSCopiedRange.getInt("sc"), endRow = jSCopiedRange.getInt("er");
                            if (startRow != 0) {
                                startRow--;
                            }
                            if (endRow != 0 && endRow != 65536) {
                                endRow++;
                            }
                            int endColumn = jSCopiedRange.getInt("ec");
                            if (endColumn != 0 && endRow != 256) {
                                endColumn++;
                            }
                            rangeDiff.add(new RangeChange(iScr.getSheetName(), iScr.getEndColumn() + 2, startRow, endColumn, endRow));
                        } else if (jSCopiedRange.getInt("ec") > iScr.getEndRow() + 1) {
                            int startColumn = jSCopiedRange.getInt("sr"), endColumn = jSCopiedRange.getInt("er");
                            if (startColumn != 0) {
                                startColumn--;
                            }
                            if (endColumn != 0 && endColumn != 65536) {
                                endColumn++;
                            }
                            int endRow = jSCopiedRange.getInt("ec");
                            if (endRow != 0 && endColumn != 256) {
                                endRow++;
                            }
                            rangeDiff.add(new RangeChange(iScr.getSheetName(), startColumn, iScr.getEndRow() + 2, endColumn, endRow));
                        }
                    }
                    // The final entry is the (possibly replaced) source, grown by one cell per
                    // side. Source columns 3..5 and rows 2..4 become columns 2..6 and rows 1..5.
                    int startColumn = iScr.getStartColumn(), startRow = iScr.getStartRow();
                    int endColumn = iScr.getEndColumn(), endRow = iScr.getEndRow();
                    if (endColumn != 0 && endColumn != 65536) {
                        endColumn++;
                    }
                    if (endRow != 0 && endColumn != 256) {
                        endRow++;
                    }
                    if (startColumn != 0) {
                        startColumn--;
                    }
                    if (startRow != 0) {
                        startRow--;
                    }
                    rangeDiff.add(new RangeChange(iScr.getSheetName(), startColumn, startRow, endColumn, endRow));
                }
            }
        }

        // An invalid Range adds its own bounds as MODIFY, except for actions 44 and 45. For action
        // 681, each source range is also stretched to the larger of its ends and the Range's ends:
        // a source ending in column 4 against a right column of 7 ends in column 7.
        if(range != null && !range.isRangeValid() && actionId != 45 && actionId != 44) {
            rangeDiff.add(new RangeChange(range.getSheet().getName(), range.getLeftColumn(), range.getTopRow(), range.getRightColumn(), range.getBottomRow(), CommandConstants.OperationType.MODIFY));
            if(actionId == 681 && affectedRanges != null) {
                for(RangeAddress r1 : affectedRanges) {
                    int bc = r1.getEndColumn() > range.getRightColumn()?r1.getEndColumn():range.getRightColumn();
                    int rc = r1.getEndRow() > range.getBottomRow()?r1.getEndRow() : range.getBottomRow();
                    rangeDiff.add(new RangeChange(r1.getSheetName(), r1.getStartColumn(), r1.getStartRow(), bc, rc));
                }
            }
        }

        // Each computed range entry gives the first sheet of the first "sheetList" array and the
        // first range of the first "rangeList" array.
        if(changes != null && !changes.isEmpty()) {
            ArrayList<JSONObject> jsRanges = changes.computeRangeEntries();
            for(int i=0,size = jsRanges.size(); i < size; i++) {
                JSONObject jOaM = jsRanges.get(i);
                JSONArray sheets = jOaM.getJSONArray("sheetList");
                JSONObject ranges = jOaM.getJSONArray("rangeList").getJSONArray(0).getJSONObject(0);
                rangeDiff.add(new RangeChange(sheets.getJSONArray(0).getString(0), ranges.getInt("sc"), ranges.getInt("sr"), ranges.getInt("ec"), ranges.getInt("er")));
            }
            ArrayList<JSONObject> cellChanges = changes.getCellChanges();
            for(int i=0, size=cellChanges.size(); i< size; i++) {
                JSONObject cmchange =cellChanges.get(i);
                int cellActionId = cmchange.getInt("a");
                RangeChange r = null;
                // A cell change with action 112 covers its whole sc..er span. Any other action
                // covers only the single cell at sc,sr.
                if(cellActionId == 112) {
                    r = new RangeChange(cmchange.getString("asn"), cmchange.getInt("sc"), cmchange.getInt("sr"), cmchange.getInt("ec"), cmchange.getInt("er"), CommandConstants.OperationType.MODIFY);
                } else {
                    r = new RangeChange(cmchange.getString("asn"), cmchange.getInt("sc"), cmchange.getInt("sr"), cmchange.getInt("sc"), cmchange.getInt("sr"), CommandConstants.OperationType.MODIFY);
                }
                rangeDiff.add(r);
            }
        }
        // For action 55 from undo, every formula cell (r, c) is added once per source range, on
        // that range's sheet. Two source ranges with three formulas therefore give six entries.
        if(actionId == 55) {
            if (json.has("fromundo")) {
                JSONArray formulas = json.getJSONArray("formulas_and_cells");
                if (affectedRanges != null) {
                    for (RangeAddress range1 : affectedRanges) {
                        for (int i = 0; i < formulas.size(); i++) {
                            JSONObject formula = formulas.getJSONObject(i);
                            int row = formula.getInt("r");
                            int col = formula.getInt("c");
                            rangeDiff.add(new RangeChange(range1.getSheetName(), col, row, col, row));
                        }
                    }
                }
            }
        }
        // The helpers run last, so their entries follow all the others, including any list reset
        // by the copy-style block.
        addClearRanges(json, affectedRanges, actionId, rangeDiff);
        addSplitRanges(json, affectedRanges, actionId, rangeDiff);
        // All collected entries, possibly none, go into this single command.
        RangeWrapperCommand change = new RangeWrapperCommand(rangeDiff);
        this.changes.add(change);
    }

    /**
     * For the listed actions, and only when "cstylejson" exists, two sets of ranges are added. The
     * first is the "clearranges" text parsed against the sheet named by cstylejson's "s" or its
     * first "sheetList" entry. The second comes from each source range, turned into "start:end"
     * address text and parsed back against its own sheet.
     */
    private void addClearRanges(JSONObject jSON, List<RangeAddress> affectedRanges, int actionId, List<RangeChange> rangeChanges) {
        if ((actionId == 781 || actionId == 780 || actionId == 752
                || actionId == 238 || actionId == 239 || actionId == 753 || actionId == 240) && jSON.has("cstylejson")) {
            JSONObject cstylejson = jSON.getJSONObject("cstylejson");
            String sheetName = cstylejson.has("s") ? cstylejson.getString("s") : RangeJsonUtil.getFirstSheetName(cstylejson.optJSONArray("sheetList"));
            if (cstylejson.has("clearranges")) {
                rangeChanges.addAll(SheetJsonUtils.parseRanges(sheetName, cstylejson.getString("clearranges")));
            }
            if (affectedRanges != null) {
                for (RangeAddress cell : affectedRanges) {
                    String clearRange = CellReferenceUtils.toA1Address(cell.getStartRow(), cell.getStartColumn()) + ":" + CellReferenceUtils.toA1Address(cell.getEndRow(), cell.getEndColumn());
                    rangeChanges.addAll(SheetJsonUtils.parseRanges(cell.getSheetName(), clearRange));
                }
            }
        }
    }

    /**
     * Actions 663 and 667 add each source range through the same address-text round trip. The loop
     * dereferences affectedRanges, so these actions need source ranges in the JSON.
     */
    private void addSplitRanges(JSONObject jSON, List<RangeAddress> affectedRanges, int actionId, List<RangeChange> rangeChanges) {
        if (actionId == 663 || actionId == 667) {
            for (RangeAddress cell : affectedRanges) {
                String clearRange = CellReferenceUtils.toA1Address(cell.getStartRow(), cell.getStartColumn()) + ":" + CellReferenceUtils.toA1Address(cell.getEndRow(), cell.getEndColumn());
                rangeChanges.addAll(SheetJsonUtils.parseRanges(cell.getSheetName(), clearRange));
            }
        }
    }

    @Override
    public Iterator<Command> iterator() {
        // Yields the single RangeWrapperCommand built by the constructor.
        return changes.iterator();
    }
}
