package app.ops;

import app.chart.actions.ActionObjectParser;
import app.chart.actions.AutoFilterParser;
import app.chart.actions.CellChangeParser;
import app.chart.actions.CellListParser;
import app.chart.actions.CellRangeSequence;
import app.chart.actions.CellShiftParser;
import app.chart.actions.ConditionalFormatParser;
import app.chart.actions.DrawingParser;
import app.chart.actions.FilterChangeSequence;
import app.chart.actions.FilterCommandList;
import app.chart.actions.FormControlParser;
import app.chart.actions.FormatParser;
import app.chart.actions.FormatSyncCommandList;
import app.chart.actions.GenerateListParser;
import app.chart.actions.GenerateListParser2;
import app.chart.actions.GridCommandSet;
import app.chart.actions.HeaderParser;
import app.chart.actions.HiddenStateParser;
import app.chart.actions.ImageCommandParser;
import app.chart.actions.IndexChangeBuilder;
import app.chart.actions.LockRangeCommandSet;
import app.chart.actions.LockSheetCommandSet;
import app.chart.actions.MergeActionParser;
import app.chart.actions.ModifyRangeParser;
import app.chart.actions.OperationTypeCommandList;
import app.chart.actions.PivotCommandSet;
import app.chart.actions.RangeChangeBuilder;
import app.chart.actions.RangeCommandSet;
import app.chart.actions.RangeOperationSequence;
import app.chart.actions.RangeSetCommandList;
import app.chart.actions.RangeVisibilitySequence;
import app.chart.actions.SheetAddCommandList;
import app.chart.actions.SheetCommandParser;
import app.chart.actions.SheetNameParser;
import app.chart.actions.SheetOperationSequence;
import app.chart.actions.SheetViewSequence;
import app.chart.actions.SheetZoomCommandList;
import app.chart.actions.SimpleFlagCommandList;
import app.chart.actions.SpreadsheetCommandParser;
import app.chart.actions.UserDocInfoSequence;
import app.chart.actions.ValidationParser;
import app.chart.actions.VersionCommandList;

import command.Command;

import app.commands.CellResponseCommand;
import app.commands.NewlyCreatedStylesCommand;
import app.commands.ReplaceAllCountCommand;
import app.commands.ReplaceCountCommand;
import app.commands.RevertVersionCommand;

import app.provider.ChangeProvider;

import app.queue.CommandQueue;
import app.queue.impl.ArrayCommandQueue;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.SparklinesGroup;
import com.adventnet.zoho.websheet.model.response.data.CellIndex;
import com.adventnet.zoho.websheet.model.util.RangeJsonUtil;
import com.zoho.sheet.util.FilterBean;

import sheet.json.DashboardsListAdapter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import app.sheet.RangeInfo;
import app.sheet.SheetChangeSet;

import net.sf.json.JSONObject;

/**
 * Builds the ordered operations for a change, modeled as three operation queues: preOps, mainOps,
 * and postOps.
 */
public class ChangeBuilder implements ChangeProvider {
  private static final Logger LOGGER = Logger.getLogger(ChangeBuilder.class.getName());

  private boolean undoable;
  private CommandQueue preOps = new ArrayCommandQueue();
  private CommandQueue mainOps = new ArrayCommandQueue();
  private CommandQueue postOps = new ArrayCommandQueue();

  public ChangeBuilder(JSONObject obj, FilterBean filterBean, CellRange selectedRange, List<Cell> pivotList,
      SheetChangeSet changes, HashSet<Cell> slicerSet, HashMap<String, Set<String>> srcMap,
      DashboardsListAdapter drawObj1, List<CellRange> lockList1, JSONObject actObj1,
      Map<String, List<CellRange>> condFormatMap, List<SparklinesGroup> sparklineGroups,
      JSONObject actObj2) {
    // readActionFlags must run first. Every add method below only reads the flags it sets on
    // drawObj1, and the order of the calls fixes the order of commands inside each queue.
    readActionFlags(obj, pivotList, slicerSet, drawObj1);
    // This runs after the opcode flags are read and can only switch flags on, never off. A
    // non-empty change set therefore adds work even for opcodes that cleared valueChanged.
    applyRecordFlags(changes, drawObj1);
    addDrawObjectOps(obj, drawObj1);
    addDrawOps(obj, drawObj1);
    addSheetOps(obj, drawObj1);
    updateUndoFlag(obj);
    addPictureOps(obj, drawObj1);
    addTextOps(obj, drawObj1);
    addSourceOps(obj, changes, drawObj1);
    addCommonOps(obj, drawObj1);
    addRangeRefOps(obj, drawObj1, changes);
    addAccessOps(obj, drawObj1);
    addValidationOps(srcMap, drawObj1);
    addCellListOps(obj, pivotList, slicerSet, filterBean, changes, drawObj1);
    addValueOps(obj, selectedRange, drawObj1, changes);
    addConditionOps(obj, drawObj1, changes);
    addFilterBeanOps(obj, filterBean, drawObj1, changes);
    addDataRangeOps(obj, drawObj1);
    addBorderOps(obj, drawObj1);
    addFormatOps(obj, drawObj1);
    addNoteOps(obj, drawObj1);
    addSelectionOps(obj, drawObj1);
    addLinkOps(obj, drawObj1);
    addRefreshOp(drawObj1);
    addFilterEntries(obj, filterBean);
    addPivotOps(obj, drawObj1);
    addSparklineOps(obj, drawObj1);
    addTableOps(obj, drawObj1);
    addFilterOps(obj, drawObj1, changes);
    addGroupOps(obj, drawObj1);
    addLockOps(obj, drawObj1);
    addHyperlinkOps(obj, drawObj1);
    addStyleOps(obj, drawObj1);
    addShapeOps(obj, drawObj1);
    addMapOps(obj, drawObj1, condFormatMap);
    addRangeOps(obj, drawObj1, changes);
    addCellRefOps(obj, drawObj1, changes);
    addCommentOps(obj, drawObj1);
    addChartOps(obj, drawObj1);
    addRangeOpsWith(obj, drawObj1, actObj1);
    addProtectOps(obj, drawObj1);
    addSizeOps(obj, drawObj1);
    addFreezeOps(obj, drawObj1);
    addRangeShiftOps(obj, changes, drawObj1);
    addViewOps(obj, changes, drawObj1);
    addSlicerOps(obj, drawObj1);
    addSparklineGroupOps(obj, drawObj1, sparklineGroups, selectedRange);
    applyFormatBack(obj, drawObj1, actObj2);
    applyCStyle(obj, drawObj1);
    addLayoutOps(obj, drawObj1);
    addDataOps(obj, drawObj1);
    finishFlags(drawObj1);
    addCountOps(obj, drawObj1);
  }

  private void addGroupOps(JSONObject obj, DashboardsListAdapter drawObj1) {
    if (drawObj1.sheetAddOps) {
      for (Command act : new SheetAddCommandList(obj)) {
        mainOps.add(act);
      }
    }
  }

  private void addLockOps(JSONObject obj, DashboardsListAdapter drawObj1) {
    if (drawObj1.formControlOps) {
      for (Command act : new FormControlParser(obj)) {
        preOps.add(act);
      }
    }
  }

  private void addBorderOps(JSONObject obj, DashboardsListAdapter drawObj1) {
    if (drawObj1.headerOps) {
      for (Command act : new HeaderParser(obj)) {
        mainOps.add(act);
      }
    }
  }

  private void addCellRefOps(JSONObject obj, DashboardsListAdapter drawObj1, SheetChangeSet changes) {
    if (drawObj1.hiddenStateOps) {
      for (Command act : new HiddenStateParser(obj, changes)) {
        mainOps.add(act);
      }
    }
  }

  private void addRangeOps(JSONObject obj, DashboardsListAdapter drawObj1, SheetChangeSet changes) {
    if (drawObj1.rangeVisibilityOps) {
      for (Command act : new RangeVisibilitySequence(obj, changes)) {
        mainOps.add(act);
      }
    }
  }

  private void addFormatOps(JSONObject obj, DashboardsListAdapter drawObj1) {
    if (drawObj1.formatOps) {
      for (Command act : new FormatParser(obj, drawObj1)) {
        mainOps.add(act);
      }
    }
  }

  private void addChartOps(JSONObject obj, DashboardsListAdapter drawObj1) {
    if (drawObj1.imageOps) {
      for (Command act : new ImageCommandParser(obj)) {
        mainOps.add(act);
      }
    }
  }

  private void addProtectOps(JSONObject obj, DashboardsListAdapter drawObj1) {
    if (drawObj1.spreadsheetOps) {
      for (Command act : new SpreadsheetCommandParser(obj)) {
        preOps.add(act);
      }
    }
  }

  private void addShapeOps(JSONObject obj, DashboardsListAdapter drawObj1) {
    if (drawObj1.cellShiftOps) {
      for (Command act : new CellShiftParser(obj)) {
        mainOps.add(act);
      }
    }
  }

  /**
   * Only opcodes 282, 283, 284, 285 and 288 touch undoable. Every other opcode, and input without
   * "a", leaves the current value. 283 is undoable only when "fromundo" is true.
   */
  private void updateUndoFlag(JSONObject obj) {
    if (obj == null || !obj.has("a")) return;
    int opCode = obj.getInt("a");
    switch (opCode) {
      case 282:
      case 284:
      case 285:
      case 288:
        this.undoable = true;
        break;
      case 283:
        if (obj.has("fromundo") && obj.getBoolean("fromundo")) {
          this.undoable = true;
        } else {
          this.undoable = false;
        }
        break;
    }
  }

  private void addCommentOps(JSONObject obj, DashboardsListAdapter drawObj1) {
    if (drawObj1.sheetNameOps) {
      for (Command act : new SheetNameParser(obj)) {
        mainOps.add(act);
      }
    }
  }

  private void addNoteOps(JSONObject obj, DashboardsListAdapter drawObj1) {
    if (drawObj1.mergeOps) {
      for (Command act : new MergeActionParser(obj)) {
        mainOps.add(act);
      }
    }
  }

  private void addFilterOps(JSONObject obj, DashboardsListAdapter drawObj1, SheetChangeSet changes) {
    if (drawObj1.gridOps) {
      for (Command act : new GridCommandSet(obj, changes)) {
        preOps.add(act);
      }
    }
  }

  /**
   * This is added unconditionally, before any flag-driven preOps from later calls.
   */
  private void addValidationOps(HashMap<String, Set<String>> srcMap, DashboardsListAdapter drawObj1) {
    NewlyCreatedStylesCommand styleAct = new NewlyCreatedStylesCommand(srcMap);
    this.preOps.add(styleAct);
  }

  private void addHyperlinkOps(JSONObject obj, DashboardsListAdapter drawObj1) {
    if (drawObj1.pivotOps) {
      for (Command act : new PivotCommandSet(obj)) {
        preOps.add(act);
      }
    }
  }

  private void addPivotOps(JSONObject obj, DashboardsListAdapter drawObj1) {
    if (drawObj1.lockRangeOps) {
      for (Command act : new LockRangeCommandSet(obj)) {
        postOps.add(act);
      }
    }
  }

  private void addSparklineOps(JSONObject obj, DashboardsListAdapter drawObj1) {
    if (drawObj1.lockSheetOps) {
      for (Command act : new LockSheetCommandSet(obj)) {
        postOps.add(act);
      }
    }
  }

  private void addRangeShiftOps(JSONObject obj, SheetChangeSet changes, DashboardsListAdapter drawObj1) {
    if (drawObj1.rangeShiftOps) {
      Iterable<Command> cmds = new RangeOperationSequence(obj, changes);
      for (Command cmd : cmds) {
        this.postOps.add(cmd);
      }
    }
  }

  private void addSizeOps(JSONObject obj, DashboardsListAdapter drawObj1) {
    if (drawObj1.replaceAllOps) {
      // "ma" must be present whenever "nom" is, or getInt throws. "nore" is optional and only sets
      // the pending index.
      if (obj.has("nom")) {
        CellIndex idx = new CellIndex(obj.getInt("nom"), obj.getInt("ma"));
        if (obj.has("nore")) {
          idx.setPendingIndex(obj.getInt("nore"));
        }
        ReplaceAllCountCommand replCmd = new ReplaceAllCountCommand(idx);
        this.postOps.add(replCmd);
      }
    }
  }

  private void readActionFlags(JSONObject obj, List<Cell> pivotCells, HashSet<Cell> slicerSet, DashboardsListAdapter drawObj1) {
    // parsed is set before any early return, so addRangeOpsWith adds the ActionObjectParser
    // commands for every input, opcode 207 included.
    drawObj1.parsed = true;
    int opCode = obj != null && obj.has("a") ? obj.getInt("a") : -1;
    // Opcode 207 stops here with only parsed and earlyExit set. None of the later overrides run,
    // finished stays unset, and addSheetOps queues a RevertVersionCommand.
    if (opCode == 207) {
      drawObj1.earlyExit = true;
      return;
    }
    drawObj1.valueChanged = obj.has("is_vc") ? obj.getBoolean("is_vc") : false;
    drawObj1.sheetCopy = obj.has("is_sc") ? obj.getBoolean("is_sc") : false;
    drawObj1.sheetNameOps = true;
    // A sheet copy counts as a value change. This is applied before the opcode switch, so a case
    // that clears valueChanged still wins.
    if (!drawObj1.valueChanged) drawObj1.valueChanged = drawObj1.sheetCopy;
    drawObj1.gridOps = obj.has("is_nrc") ? obj.getBoolean("is_nrc") : false;
    drawObj1.operationSeqOps = obj.has("is_calc_rh") ? obj.getBoolean("is_calc_rh") : false;
    drawObj1.rangeAdd = obj.has("is_ra") ? obj.getBoolean("is_ra") : false;
    drawObj1.cellAdd = obj.has("is_ca") ? obj.getBoolean("is_ca") : false;
    // This only sets the starting value. Several opcode cases below also force generateList2Ops
    // on.
    drawObj1.generateList2Ops = obj.has("cstylejson");
    if (obj.has("isCSE") && obj.getBoolean("isCSE")) {
      drawObj1.generateListOps = true;
    }
    // Many cases fall through into the next group on purpose, so one opcode collects the flags of
    // every case below it up to the next break. For example, 52 sets formatSyncOps,
    // indexChangeOps, operationTypeOps, validationOps, rangeOps, generateListOps and mergeOps,
    // clears gridOps, and takes rangeShiftOps from whether "mode" is present.
    switch (opCode) {
      case 0:
      case 256:
        drawObj1.replaceAllOps = true;
        drawObj1.formatSyncOps = true;
        // fall through
      case 51:
      case 255:
      case 783:
        drawObj1.sheetCopy = true;
        drawObj1.operationSeqOps = true;
        drawObj1.cellChangeOps = true;
        drawObj1.replaceAllOps = true;
        break;
      case 663:
      case 667:
        drawObj1.validationOps = true;
        drawObj1.conditionalFormatOps = true;
        // fall through
      case 3:
      case 4:
      case 5:
      case 6:
      case 9:
      case 36:
      case 56:
      case 57:
      case 167:
      case 168:
      case 169:
      case 170:
      case 171:
      case 172:
      case 173:
      case 608:
      case 609:
      case 692:
      case 905:
      case 4010:
        drawObj1.valueChanged = true;
        break;
      case 245:
      case 246:
        drawObj1.formatOps = true;
        // fall through
      case 10:
      case 73:
      case 74:
      case 75:
      case 650:
      case 652:
      case 653:
      case 654:
      case 1122:
      case 6001:
      case 6002:
      case 6004:
        drawObj1.valueChanged = false;
        break;
      case 41:
        drawObj1.indexChangeOps = true;
        drawObj1.operationSeqOps = true;
        drawObj1.valueChanged = false;
        break;
      case 275:
        drawObj1.valueChanged = true;
        drawObj1.userDocOps = true;
        // Only an explicit false "crsn" clears the value change. A missing key leaves it set.
        if (obj.has("crsn") && !obj.getBoolean("crsn")) {
          drawObj1.valueChanged = false;
        }
        break;
      case 109:
      case 110:
        drawObj1.rangeVisibilityOps = true;
        break;
      case 52:
        drawObj1.formatSyncOps = true;
        // fall through
      case 53:
        drawObj1.indexChangeOps = true;
        drawObj1.gridOps = false;
        // fall through
      case 61:
        drawObj1.operationTypeOps = true;
        // fall through
      case 54:
        // When entered from 52, 53 or 61, this overwrites any earlier rangeShiftOps with whether
        // "mode" is present.
        drawObj1.rangeShiftOps = obj.has("mode");
        drawObj1.validationOps = true;
        drawObj1.formatSyncOps = true;
        // fall through
      case 32:
        drawObj1.rangeOps = true;
        drawObj1.generateListOps = true;
        // fall through
      case 37:
      case 148:
      case 149:
      case 150:
      case 151:
      case 152:
        drawObj1.rangeOps = true;
        drawObj1.mergeOps = true;
        // fall through
      case 177:
        drawObj1.formatSyncOps = true;
        break;
      case 181:
      case 182:
        drawObj1.rangeShiftOps = true;
        drawObj1.formatSyncOps = true;
        break;
      case 44:
        drawObj1.valueChanged = false;
        // fall through
      case 42:
      case 121:
      case 123:
        drawObj1.rangeOps = true;
        drawObj1.mergeOps = true;
        drawObj1.operationSeqOps = true;
        drawObj1.validationOps = true;
        drawObj1.operationTypeOps = true;
        drawObj1.rangeShiftOps = true;
        break;
      case 45:
        drawObj1.valueChanged = false;
        // fall through
      case 43:
        drawObj1.pivotOps = true;
        // fall through
      case 122:
      case 124:
        drawObj1.rangeOps = true;
        drawObj1.mergeOps = true;
        drawObj1.indexChangeOps = true;
        drawObj1.modifyRangeOps = true;
        drawObj1.validationOps = true;
        drawObj1.operationTypeOps = true;
        drawObj1.rangeShiftOps = true;
        break;
      case 99:
      case 680:
      case 681:
      case 686:
      case 1602:
        // optBoolean gives false when "ins" is missing, unlike opcode 10011 below.
        drawObj1.sheetOperationOps = obj.optBoolean("ins");
        drawObj1.pivotOps = true;
        drawObj1.indexChangeOps = true;
        break;
      case 100:
        drawObj1.formControlOps = true;
        drawObj1.sheetNameOps = false;
        // fall through
      case 102:
      case 103:
      case 277:
        drawObj1.valueChanged = false;
        drawObj1.conditionalFormatOps = false;
        // fall through
      case 101:
      case 775:
        drawObj1.sheetOperationOps = true;
        break;
      case 104:
        drawObj1.formatSyncOps = true;
        drawObj1.sheetOperationOps = true;
        break;
      case 137:
      case 138:
      case 139:
        drawObj1.gridOps = true;
        break;
      case 162:
      case 196:
        drawObj1.headerOps = true;
        break;
      case 163:
      case 4000:
      case 4001:
      case 4002:
      case 4003:
      case 4004:
      case 4005:
      case 4006:
      case 4008:
        drawObj1.operationTypeOps = true;
        drawObj1.versionOps = true;
        break;
      case 200:
      case 201:
      case 202:
      case 203:
      case 204:
      case 214:
      case 217:
      case 218:
      case 249:
        drawObj1.imageOps = true;
        break;
      case 230:
      case 231:
      case 232:
      case 233:
      case 234:
      case 235:
      case 236:
        drawObj1.sheetCommandOps = true;
        break;
      case 238:
      case 240:
      case 241:
      case 242:
      case 243:
      case 752:
      case 780:
      case 781:
        drawObj1.generateList2Ops = true;
        drawObj1.conditionalFormatOps = true;
        break;
      case 261:
      case 262:
        drawObj1.operationSeqOps = false;
        break;
      case 282:
      case 283:
        drawObj1.lockRangeOps = true;
        break;
      case 284:
      case 285:
        drawObj1.lockSheetOps = true;
        break;
      case 288:
        if (obj.has("isSheet") && obj.getBoolean("isSheet")) {
          drawObj1.lockSheetOps = true;
        } else {
          drawObj1.lockRangeOps = true;
        }
        break;
      case 291:
        drawObj1.sheetZoomOps = true;
        break;
      case 321:
      case 322:
      case 323:
        drawObj1.rangeOps = true;
        break;
      case 324:
      case 325:
        drawObj1.hiddenStateOps = true;
        break;
      case 633:
      case 704:
        drawObj1.sheetOperationOps = true;
        drawObj1.formControlOps = true;
        drawObj1.sheetAddOps = true;
        break;
      case 638:
      case 640:
        drawObj1.indexChangeOps = true;
        drawObj1.sheetAddOps = true;
        break;
      case 641:
        drawObj1.operationSeqOps = true;
        drawObj1.sheetAddOps = true;
        break;
      case 642:
        drawObj1.formControlOps = true;
        drawObj1.sheetAddOps = true;
        break;
      case 673:
      case 674:
      case 675:
      case 676:
        drawObj1.cellShiftOps = true;
        drawObj1.valueChanged = true;
        drawObj1.rangeOps = true;
        drawObj1.mergeOps = true;
        drawObj1.lockRangeOps = true;
        drawObj1.generateListOps = true;
        drawObj1.validationOps = true;
        drawObj1.operationTypeOps = true;
        drawObj1.pivotOps = true;
        break;
      case 682:
      case 683:
      case 684:
      case 687:
      case 691:
      case 694:
      case 1695:
      case 1696:
        drawObj1.pivotOps = true;
        break;
      case 762:
      case 768:
        drawObj1.sheetOperationOps = true;
        drawObj1.lockSheetOps = true;
        drawObj1.pivotOps = true;
        break;
      case 767:
        drawObj1.mergeOps = true;
        drawObj1.rangeShiftOps = true;
        drawObj1.formatSyncOps = true;
        drawObj1.operationSeqOps = true;
        break;
      case 777:
      case 778:
      case 779:
        drawObj1.valueChanged = true;
        // fall through
      case 776:
        drawObj1.spreadsheetOps = true;
        break;
      case 920:
      case 921:
        drawObj1.sheetNameOps = false;
        drawObj1.formControlOps = true;
        break;
      case 1000:
      case 1001:
      case 1003:
      case 1004:
      case 1005:
      case 1006:
      case 1007:
      case 1008:
      case 1009:
      case 1010:
      case 1012:
      case 1013:
      case 1016:
        drawObj1.formatBackFlag = true;
        break;
      case 1281:
        drawObj1.sheetViewOps = true;
        break;
      case 10005:
        drawObj1.versionOps = true;
        break;
      case 10011:
        drawObj1.valueChanged = true;
        drawObj1.versionOps = true;
        // getBoolean throws when "ins" is absent, so this opcode requires the key.
        drawObj1.sheetOperationOps = obj.getBoolean("ins");
        break;
      default:
        break;
    }
    // a range from column 0 to column 65535 spans whole rows
    List<RangeInfo> rangeList = RangeJsonUtil.getRangeInfos(obj, false);
    boolean wholeRange = false;
    if (rangeList != null) {
      for (RangeInfo r : rangeList) {
        if (r.getStartColumn() == 0 && r.getEndColumn() == 65535) {
          wholeRange = true;
          break;
        }
      }
    }
    if (wholeRange) {
      switch (opCode) {
        case 148:
          drawObj1.indexChangeOps = true;
          break;
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
        case 9:
        case 36:
        case 38:
        case 77:
        case 905:
          drawObj1.modifyRangeOps = true;
          drawObj1.valueChanged = true;
          break;
        default:
          break;
      }
      // For 52 and 53 on whole rows, only a "t" of 1 adds the modify-range commands.
      if (opCode == 52 || opCode == 53) {
        if (obj.has("t")) {
          int newT = obj.getInt("t");
          if (newT == 1) drawObj1.modifyRangeOps = true;
        }
      }
    }

    // These overrides run in a fixed order, and each later one wins. Undo of 42 or 43 forces a
    // value change. Pivot or slicer cells only supply a value change when nothing has set one yet.
    // Undo or redo of 73, 74, 75, 650 or 652 then clears valueChanged again, even if pivot cells
    // set it.
    if (obj.has("fromundo") && obj.getBoolean("fromundo")) {
      if (opCode == 42 || opCode == 43) {
        drawObj1.valueChanged = true;
      }
    }
    if (opCode == 683 || opCode == 693) drawObj1.valueChanged = true;
    if (!drawObj1.valueChanged) {
      drawObj1.valueChanged = pivotCells != null && !pivotCells.isEmpty() || slicerSet != null && !slicerSet.isEmpty();
    }
    if (obj.has("fromundo") && obj.getBoolean("fromundo") || obj.has("fromredo") && obj.getBoolean("fromredo")) {
      if (opCode == 75 || opCode == 74 || opCode == 650 || opCode == 652 || opCode == 73) {
        drawObj1.valueChanged = false;
      }

      if (opCode == 680) {
        drawObj1.valueChanged = true;
      }
    }
    // This must come after valueChanged is settled. Conditional format work stays on if a case
    // enabled it, and otherwise follows valueChanged as of this point. applyRecordFlags runs later
    // and does not re-derive it.
    drawObj1.conditionalFormatOps = drawObj1.conditionalFormatOps ? true : drawObj1.valueChanged;
    drawObj1.finished = true;
  }

  private void applyRecordFlags(SheetChangeSet changes, DashboardsListAdapter drawObj1) {
    // A null change set leaves every flag as the opcode logic left it.
    if (changes != null) {
      if (!changes.computeRangeEntries().isEmpty() || !changes.getRemovedKeys().isEmpty() || !changes.getCellChanges().isEmpty()) {
        drawObj1.valueChanged = true;
      }

      if (!changes.getFormulaChanges().isEmpty()) {
        drawObj1.sheetOperationOps = true;
      }

      if (!changes.getStyleChanges().isEmpty()) {
        drawObj1.indexChangeOps = true;
      }

      if (!changes.getSheetChanges().isEmpty()) {
        drawObj1.operationSeqOps = true;
      }

      if (!changes.getPendingOps().isEmpty()) {
        drawObj1.gridOps = true;
      }

      if (!changes.getFormulaArray().isEmpty()) {
        drawObj1.rangeVisibilityOps = true;
      }

      if (!changes.getStyleArray().isEmpty()) {
        drawObj1.hiddenStateOps = true;
      }
    }
  }

  private void addSheetOps(JSONObject obj, DashboardsListAdapter drawObj1) {
    if (drawObj1.earlyExit) {
      RevertVersionCommand revAct = new RevertVersionCommand();
      this.preOps.add(revAct);
    }
  }

  private void addFilterBeanOps(JSONObject obj, FilterBean bean, DashboardsListAdapter drawObj1, SheetChangeSet changes) {
    if (drawObj1.operationSeqOps) {
      Iterable<Command> cmds = new FilterChangeSequence(obj, bean, changes);
      for (Command cmd : cmds) {
        this.mainOps.add(cmd);
      }
    }
  }

  private void addRangeRefOps(JSONObject obj, DashboardsListAdapter drawObj1, SheetChangeSet changes) {
    // This runs when the flag is set or when there are recorded changes, so a change set alone is
    // enough. The same rule applies to the value and index-change steps.
    if (drawObj1.sheetOperationOps || changes != null && !changes.isEmpty()) {
      Iterable<Command> cmds = new SheetOperationSequence(obj, changes);
      for (Command cmd : cmds) {
        this.preOps.add(cmd);
      }
    }
  }

  private void addDataOps(JSONObject obj, DashboardsListAdapter drawObj1) {
    if (drawObj1.sheetViewOps) {
      Iterable<Command> cmds = new SheetViewSequence(obj);
      for (Command cmd : cmds) {
        this.mainOps.add(cmd);
      }
    }
  }

  private void addLayoutOps(JSONObject obj, DashboardsListAdapter drawObj1) {
    if (drawObj1.sheetZoomOps) {
      Iterable<Command> cmds = new SheetZoomCommandList(obj);
      for (Command cmd : cmds) {
        this.mainOps.add(cmd);
      }
    }
  }

  private void addSparklineGroupOps(JSONObject obj, DashboardsListAdapter drawObj1, List<SparklinesGroup> s1, CellRange r1) {
    // This also runs for any value change, not only when operationTypeOps is set.
    if (drawObj1.operationTypeOps || drawObj1.valueChanged) {
      Iterable<Command> cmds = new OperationTypeCommandList(obj, s1, r1);
      for (Command cmd : cmds) {
        this.mainOps.add(cmd);
      }
    }
  }

  private void addViewOps(JSONObject obj, SheetChangeSet changes, DashboardsListAdapter drawObj1) {
    if (drawObj1.formatSyncOps) {
      Iterable<Command> cmds = new FormatSyncCommandList(obj, changes);
      for (Command cmd : cmds) {
        this.postOps.add(cmd);
      }
    }
  }

  private void addDrawOps(JSONObject obj, DashboardsListAdapter drawObj1) {
    if (drawObj1.rangeChangeOps) {
      Iterable<Command> cmds = new RangeChangeBuilder(obj);
      for (Command cmd : cmds) {
        this.preOps.add(cmd);
      }
    }
  }

  private void addValueOps(JSONObject obj, CellRange r1, DashboardsListAdapter drawObj1, SheetChangeSet changes) {
    if (drawObj1.valueChanged || changes != null && !changes.isEmpty()) {
      Iterable<Command> cmds = new CellRangeSequence(obj, r1, changes);
      for (Command cmd : cmds) {
        this.mainOps.add(cmd);
      }
    }
  }

  private void finishFlags(DashboardsListAdapter drawObj1) {
  }

  private void addCellListOps(JSONObject obj, List<Cell> p1, HashSet<Cell> p2, FilterBean bean, SheetChangeSet changes,
      DashboardsListAdapter drawObj1) {
    int opCode = obj != null && obj.has("a") ? obj.getInt("a") : -1;
    // Opcodes 207 and 288 get no cell-list commands. Every other opcode does, including input with
    // no "a", whose opcode is -1.
    if (207 != opCode && 288 != opCode) {
      Iterable<Command> cmds = new CellListParser(obj, p1, p2, bean, changes);
      for (Command cmd : cmds) {
        this.mainOps.add(cmd);
      }
    }
  }

  private void addCommonOps(JSONObject obj, DashboardsListAdapter drawObj1) {
    // The same command instance goes into both preOps and postOps, so any state it holds is shared
    // between the two.
    for (Iterator iterator = new AutoFilterParser(obj).iterator(); iterator.hasNext();) {
      Command act = (Command) iterator.next();
      this.preOps.add(act);
      this.postOps.add(act);
    }
  }

  private void addStyleOps(JSONObject obj, DashboardsListAdapter drawObj1) {
    if (drawObj1.drawingOps) {
      // Each drawing command is queued as one shared instance in both preOps and mainOps.
      for (Iterator iterator = new DrawingParser(obj).iterator(); iterator.hasNext();) {
        Command act = (Command) iterator.next();
        this.preOps.add(act);
        this.mainOps.add(act);
      }
    }
  }

  private void addMapOps(JSONObject obj, DashboardsListAdapter drawObj1, Map<String, List<CellRange>> condFormatMap) {
    if (drawObj1.conditionalFormatOps) {
      Iterable<Command> cmds = new ConditionalFormatParser(obj, condFormatMap);
      for (Command cmd : cmds) {
        this.mainOps.add(cmd);
      }
    }
  }

  private void addSelectionOps(JSONObject obj, DashboardsListAdapter drawObj1) {
    if (drawObj1.generateListOps) {
      Iterable<Command> cmds = new GenerateListParser(obj);
      for (Command cmd : cmds) {
        this.mainOps.add(cmd);
      }
    }
  }

  private void addSlicerOps(JSONObject obj, DashboardsListAdapter drawObj1) {
    if (drawObj1.sheetCommandOps) {
      Iterable<Command> cmds = new SheetCommandParser(obj);
      for (Command cmd : cmds) {
        this.mainOps.add(cmd);
      }
    }
  }

  private void addRefreshOp(DashboardsListAdapter drawObj1) {
    // By this point valueChanged includes record-driven changes from applyRecordFlags, so any
    // non-empty cell or range change queues the response command.
    if (drawObj1.valueChanged) {
      CellResponseCommand responseCmd = new CellResponseCommand();
      this.mainOps.add(responseCmd);
    }
  }

  private void addRangeOpsWith(JSONObject obj, DashboardsListAdapter drawObj1, JSONObject actObj1) {
    if (drawObj1.parsed) {
      Iterable<Command> cmds = new ActionObjectParser(obj, actObj1);
      for (Command cmd : cmds) {
        this.mainOps.add(cmd);
      }
    }
  }

  private void addTableOps(JSONObject obj, DashboardsListAdapter drawObj1) {
    if (drawObj1.rangeOps) {
      Iterable<Command> cmds = new RangeCommandSet(obj);
      for (Command cmd : cmds) {
        this.mainOps.add(cmd);
      }
    }
  }

  private void addConditionOps(JSONObject obj, DashboardsListAdapter drawObj1, SheetChangeSet changes) {
    if (drawObj1.indexChangeOps || changes != null && !changes.isEmpty()) {
      Iterable<Command> cmds = new IndexChangeBuilder(obj, changes);
      for (Command cmd : cmds) {
        this.mainOps.add(cmd);
      }
    }
  }

  private void addDataRangeOps(JSONObject obj, DashboardsListAdapter drawObj1) {
    if (drawObj1.modifyRangeOps) {
      Iterable<Command> cmds = new ModifyRangeParser(obj);
      for (Command cmd : cmds) {
        this.mainOps.add(cmd);
      }
    }
  }

  private void addTextOps(JSONObject obj, DashboardsListAdapter drawObj1) {
    if (drawObj1.generateList2Ops) {
      Iterable<Command> cmds = new GenerateListParser2(obj);
      for (Command cmd : cmds) {
        this.mainOps.add(cmd);
      }
    }
  }

  private void addCountOps(JSONObject obj, DashboardsListAdapter drawObj1) {
    // This is true when "is_vc" is true or versionOps is set. A missing or false "is_vc" falls
    // back to versionOps alone. obj must be non-null here.
    if (obj.has("is_vc") ? obj.getBoolean("is_vc") || drawObj1.versionOps : drawObj1.versionOps) {
      Iterable<Command> cmds = new VersionCommandList(obj);
      for (Command cmd : cmds) {
        this.mainOps.add(cmd);
      }
    }
  }

  private void addLinkOps(JSONObject obj, DashboardsListAdapter drawObj1) {
    if (drawObj1.cellChangeOps) {
      Iterable<Command> cmds = new CellChangeParser(obj);
      for (Command cmd : cmds) {
        this.postOps.add(cmd);
      }
    }
  }

  private void addPictureOps(JSONObject obj, DashboardsListAdapter drawObj1) {
    if (drawObj1.validationOps) {
      Iterable<Command> cmds = new ValidationParser(obj);
      for (Command cmd : cmds) {
        this.mainOps.add(cmd);
      }
    }
  }

  private void applyCStyle(JSONObject obj, DashboardsListAdapter drawObj1) {
    boolean b1 = drawObj1.cStyleFlag;
  }

  private void applyFormatBack(JSONObject obj, DashboardsListAdapter drawObj1, JSONObject actObj1) {
    boolean b1 = drawObj1.formatBackFlag;
  }

  private void addAccessOps(JSONObject obj, DashboardsListAdapter drawObj1) {
    if (drawObj1.userDocOps) {
      Iterable<Command> cmds = new UserDocInfoSequence(obj);
      for (Command cmd : cmds) {
        this.preOps.add(cmd);
      }
    }
  }

  private void addSourceOps(JSONObject obj, SheetChangeSet changes, DashboardsListAdapter drawObj1) {
    // These commands are added for every input, with no flag check.
    for (Iterator iterator = new RangeSetCommandList(obj, changes).iterator(); iterator.hasNext();) {
      Command act = (Command) iterator.next();
      this.mainOps.add(act);
    }
  }

  private void addFilterEntries(JSONObject obj, FilterBean b1) {
    // These commands are added for every input, including opcode 207.
    Iterable<Command> cmds = new FilterCommandList(obj, b1);
    for (Command cmd : cmds) {
      this.mainOps.add(cmd);
    }
  }

  private void addFreezeOps(JSONObject obj, DashboardsListAdapter drawObj1) {
    if (obj.has("frc")) {
      // A replace count is queued only for a direct action. If either "fromundo" or "fromredo" is
      // true, nothing is added.
      if ((!obj.has("fromundo") || !obj.getBoolean("fromundo")) && (!obj.has("fromredo") || !obj.getBoolean("fromredo"))) {
        ReplaceCountCommand act = new ReplaceCountCommand(obj.getInt("frc"));
        this.postOps.add(act);
      }
    }
  }

  private void addDrawObjectOps(JSONObject obj, DashboardsListAdapter drawObj1) {
    if (drawObj1.simpleFlagOps) {
      Iterable<Command> cmds = new SimpleFlagCommandList(obj);
      for (Command cmd : cmds) {
        this.preOps.add(cmd);
      }
    }
  }

  @Override
  public CommandQueue getPreOps() {
    return this.preOps;
  }

  @Override
  public CommandQueue getMainOps() {
    return this.mainOps;
  }

  @Override
  public CommandQueue getPostOps() {
    return this.postOps;
  }
}
