/*
 * Moves a cut range onto a new top-left cell and rewrites everything in the workbook that refers
 * to the moved cells. The constructor sizes the target from the cut's visible rows and its column
 * count. beginPaste rewrites dependent formulas, named ranges, conditional formats, content
 * validations and sparklines through adjustFormula, which walks a formula tree and shifts each
 * single reference or range pair via adjustFormulaOperands. Cell and range contents are pasted
 * through PasteAction's paste types, and afterPaste reapplies validations and sizes. endPaste
 * notifies the dependents collected in beginPaste, captures overlap borders, clears the part of
 * the source outside the target and lays the borders back, so the updatedCells state filled by
 * beginPaste is read there.
 */
package com.adventnet.zoho.websheet.model.paste;
import com.adventnet.zoho.websheet.model.util.ActionConstants.PasteSpecialEnum;
import nodes.CompositeNode;
import evaluation.FormulaException;

import formula.EvalException;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellImpl;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.CellReference2;
import com.adventnet.zoho.websheet.model.Column;
import com.adventnet.zoho.websheet.model.ConditionalFormatBase;
import com.adventnet.zoho.websheet.model.ConditionalFormatEntry;
import com.adventnet.zoho.websheet.model.RangeList2;
import com.adventnet.zoho.websheet.model.ConditionalStyleObject;
import com.adventnet.zoho.websheet.model.ConditionalStyleRule;
import com.adventnet.zoho.websheet.model.ContentValidation;
import com.adventnet.zoho.websheet.model.FormulaExpression;
import com.adventnet.zoho.websheet.model.NamedRange;
import com.adventnet.zoho.websheet.model.RangeIterator;
import com.adventnet.zoho.websheet.model.Row;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.SheetNodeHolder;
import com.adventnet.zoho.websheet.model.SparklinesGroup;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.paste.pastetype.Paste;
import com.adventnet.zoho.websheet.model.util.CellWriter;
import com.adventnet.zoho.websheet.model.util.ConditionalFormatOperator;
import com.adventnet.zoho.websheet.model.util.FormulaUtil;
import com.adventnet.zoho.websheet.model.util.RangeUtil;
import com.google.common.collect.Table;
import com.google.common.collect.HashBasedTable;

import app.formula.ast.ConstantNode;
import app.formula.ast.FormulaNode;
import app.formula.ast.VariableNode;


import app.sheet.paste.CellPasteOperation;
import app.sheet.paste.RangePasteOperation;

import app.sheet.CellReferenceUtils;
import app.sheet.RangeAddress;
import app.sheet.VisibleRowIndex;

import app.style.CellStyle2;
import app.style.StyleConditionalFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.UUID;
import java.util.logging.Level;
import java.util.stream.Collectors;

/**
 * Paste action with move semantics: pasteSpecial is fixed to ALL, and the constructor sets exactly
 * one source range and one target range.
 */
public class CutPaste extends PasteAction {
    
    /**
     * Cells whose formulas adjustCutReferences rewrote; beginPaste fills it and endPaste calls
     * updateDependents on each. It starts empty, so endPaste notifies nobody if beginPaste never
     * assigned it.
     */
    List<Cell> updatedCells = new ArrayList<>();
    /**
     * Side of the source/target overlap whose border is recorded by collectBorders before the
     * source is cleared, then reapplied by applyBorders.
     */
    private enum BorderType {TOP,BOTTOM,LEFT,RIGHT};
    
    public CutPaste(CellRange cut, Cell topleft) {
        // The target height is derived from the number of visible rows in the cut rather than its
        // raw row span, counted again from the top-left row on the target sheet, so hidden rows
        // there can make the target taller than the cut.
        int targetEnd = RangeUtil.findRowEndByVisibleCount(topleft.getRow().getSheet(), topleft.getRowIndex(), RangeUtil.countVisibleRows(cut.getSheet(), cut.getTopRow(), cut.getBottomRow()));
        // Width is copied one-to-one, e.g. a 3-column cut pasted at column index 5 ends at column
        // index 7 (5 + 3 - 1).
        int targetRightCol = topleft.getColumnIndex() + cut.getColumnCount() - 1;

        currentSource = cut;
        currentTarget = new CellRange(topleft.getRow().getSheet(), topleft.getRowIndex(), topleft.getColumnIndex(), targetEnd, targetRightCol);
        sourceRanges = Arrays.asList(currentSource);
        targetRanges = Arrays.asList(currentTarget);

        pasteSpecial = PasteSpecialEnum.ALL;
        // lookupContext is built from the target sheet and sizeContext from the cut's sheet; both
        // are handed to RangePasteOperation in copyRangeStyles.
        lookupContext = VisibleRowIndex.fromSheet(currentTarget.getSheet());
        sizeContext = VisibleRowIndex.fromSheet(cut.getSheet());
        
    }

    /**
     * Rewrites every workbook object that refers to the moved cells and returns the cells whose
     * formulas were touched. The work runs in order: dependent formulas, named ranges, conditional
     * formats on every sheet, then the source sheet's content validations, whose changed pieces
     * are registered on the target sheet.
     */
    public static List<Cell> adjustCutReferences(CellRange source, CellRange target, boolean isCut) {
        Sheet2 sourceSheet = source.getSheet();
        Sheet2 targetSheet = target.getSheet();
        List<Cell> updatedCells = new ArrayList<>();
        // Each dependent is adjusted with insideCut set to true when the cell lies outside the
        // source and false when it lies inside; the same convention is used by adjustSparklines
        // and adjustConditionalFormat.
        Collection<Cell> formulaCells = Sheet2.collectDependents(source, target);
        for (Iterator<Cell> itr = formulaCells.iterator(); itr.hasNext();) {
            Cell cell = itr.next();
            try {
                SheetNodeHolder formula = cell.getExpression();
                formula = adjustFormula(formula, cell, source, target, source.contains(cell) ? false : true, isCut);
                // Sheet index and column span are read before setExpression and restored with
                // setSpan right after it, so swapping the expression keeps the cell's span values.
                int sheetIndex = cell.getSheetIndex();
                int columnSpan = cell.getColumnSpan();
                cell.setExpression(formula, false);
                cell.setSpan(sheetIndex, columnSpan);
            } catch(EvalException e) {
                // A formula that fails to adjust is logged and kept as it was; the loop goes on
                // with the next cell.
                logger.log(Level.INFO,"################ JepException in formula : ",e);
            }
        }
        // Every collected dependent is reported, including any whose adjustment failed above.
        updatedCells.addAll(formulaCells);

        // adjust named range
        List<NamedRange> updatedNameRanges = new ArrayList<>();
        // Named ranges are re-read from the workbook on each pass; read-only names are skipped and
        // a new NamedRange is built only when adjustFormula returns a different holder than the
        // name itself.
        for (int i = 0; i < sourceSheet.getWorkbook().getNamedRanges().size(); i++) {
            NamedRange nr = sourceSheet.getWorkbook().getNamedRanges().get(i);
            if(!nr.isReadOnly()) {
                try {
                    // Treat its an absolute reference, so new CellImpl with zero location as reference
                    CellImpl zeroCell = new CellImpl(new Row(sourceSheet, 0), new Column(sourceSheet, 0));
                    SheetNodeHolder formula = adjustFormula(nr, zeroCell, source, target, true, isCut);
                    if(formula != nr) {
                        updatedNameRanges.add(new NamedRange(nr.getName(), formula.getNode()));
                    }
                } catch(EvalException e) {
                    logger.log(Level.INFO,"################ JepException in formula : ",e);
                }
            }
        }
        // get cell with created named range
        for(NamedRange i : updatedNameRanges) {
            // Check withinsource range 
            for(Cell cell : sourceSheet.getWorkbook().replaceNamedRange(i, i, false)) {
                // e.g cut the A1 and paste the value on B1 then =SUM(NR1) will be adjusted one cell
                // so here avoid the source cell is already added time 
                if(target.contains(cell) && !source.contains(cell)) {}
                else {
                    updatedCells.add(cell);
                }
            }
        }
        //adjust conditional formatting
        Sheet2[] sheets = sourceSheet.getWorkbook().getSheets();

        // Every sheet is scanned, since a conditional format on any sheet can point into the moved
        // or target area.
        for(Sheet2 sheet : sheets) {
            
            Map<ConditionalFormatBase, List<CellRange>> newConditionFormats = new HashMap<>();
            for(ConditionalStyleObject csObject : sheet.getConditionalStyles().values()) {
                ConditionalStyleRule conditionalFormat = csObject.getConditionalStyle();
                if(conditionalFormat instanceof ConditionalFormatBase) {
                    // For rule-based formats the applied ranges are split along the source and
                    // target bounds, so each piece lies wholly inside or outside them and can be
                    // adjusted relative to its own top-left cell.
                    List<CellRange> allRanges=csObject.getSpecialRange().getRanges();
                    List<RangeAddress> ranges = allRanges.stream().map(CellRange::toRangeKey).collect(Collectors.toList());
                    ranges = RangeUtil.splitByRange(ranges, source.toRangeKey());
                    ranges = RangeUtil.splitByRange(ranges, target.toRangeKey());

                    Map<ConditionalFormatBase, List<CellRange>> map = new HashMap<>();
                    try {
                        for(RangeAddress tRange : ranges) {
                            // Pieces are grouped by their adjusted format in a HashMap, so pieces
                            // whose results are equal share one range list;
                            // adjustConditionalFormat returns the original object for pieces that
                            // need no change.
                            map.computeIfAbsent(adjustConditionalFormat((ConditionalFormatBase)conditionalFormat, tRange.toModelRange(sheet.getWorkbook()).getStart().getCell(), source, target, isCut), x -> newConditionGroup(x)).add(tRange.toModelRange(sheet.getWorkbook()));
                        }
                    } catch (EvalException e) {
                        logger.log(Level.INFO,"################ JepException in condition : ",e);
                        // If any piece fails, this style object is left untouched and the scan
                        // moves to the next one.
                        continue; //formula cannot be adjusted
                    }
                    // The group that comes first in the HashMap's iteration order (not necessarily
                    // the first piece) stays in the existing style object, replacing its ranges
                    // and rule; every other group is collected in newConditionFormats.
                    Map.Entry<ConditionalFormatBase, List<CellRange>> first = map.entrySet().iterator().next();
                    ConditionalFormatBase theDamnSpecialOne = first.getKey();
                    List<CellRange> theDamnSpecialRanges = first.getValue();
                    csObject.setSpecialRange(new RangeList2(theDamnSpecialRanges, true));
                    csObject.setConditionalStyle((StyleConditionalFormat)theDamnSpecialOne); //only setConditionalStyle
                    map.remove(theDamnSpecialOne); //the new format should be added to sheet and not in old object
                    for(Map.Entry<ConditionalFormatBase, List<CellRange>> splitEntry : map.entrySet()) {
                        ConditionalFormatBase summaBitchFormat = splitEntry.getKey();
                        List<CellRange> ranges1 = splitEntry.getValue();
                        newConditionFormats.computeIfAbsent(summaBitchFormat, key -> newValidationGroup(key)).addAll(ranges1);
                    }
                } else {
                    // Other rule types keep one formula per entry: only formula entries are
                    // adjusted, each anchored at row 0 column 0, and the adjusted text is written
                    // back into the entry, so their ranges are never split.
                    for(ConditionalFormatEntry formatEntry : conditionalFormat.getEntries()) {
                        if(formatEntry.isFormula()) {
                            ConditionalFormatBase tempRule = formatEntry.toRule(sheet);
                            try {
                                // Treat its an absolute reference, so new CellImpl with zero location as reference
                                CellImpl zeroCell = new CellImpl(new Row(sourceSheet, 0), new Column(sourceSheet, 0));
                                ConditionalFormatBase adjustedRule = adjustConditionalFormat(tempRule, zeroCell, source, target, isCut);
                                formatEntry.setFormula(sheet.getWorkbook(), adjustedRule.getFormulaText(sheet.getWorkbook()));
                            } catch (EvalException e) {
                                logger.log(Level.INFO,"################ JepException in condition : ", e);
                            }
                        }
                    }
                }
            }
            // The split-off groups are added as new styles only after the sheet's styles have been
            // scanned, which keeps the collection being iterated unchanged during the loop.
            for(Map.Entry<ConditionalFormatBase, List<CellRange>> newSplits : newConditionFormats.entrySet()) {
                sheet.addConditionalStyle(newSplits.getValue(), (StyleConditionalFormat)newSplits.getKey());
            }
        }
        // adjust content validations
        Map<ContentValidation, List<CellRange>> sheetValidations = sourceSheet.getValidationRanges();
        Map<ContentValidation, List<CellRange>> newValidations = new HashMap<>();
        for(ContentValidation validation : sheetValidations.keySet()) {
            List<CellRange> currentRanges = new ArrayList<>();
            List<RangeAddress> allRanges=sheetValidations.get(validation).stream().map(CellRange::toRangeKey).collect(Collectors.toList());
            List<RangeAddress> ranges = RangeUtil.splitByRange(allRanges, source.toRangeKey());
            ranges = RangeUtil.splitByRange(ranges, target.toRangeKey());
            try {
                for(RangeAddress tRange : ranges) {
                    ContentValidation adjustedRule = adjustConditionalFormat(validation, tRange.toModelRange(sourceSheet.getWorkbook()).getStart().getCell(), source, target, isCut);
                    // The identity check works because adjustConditionalFormat hands back the very
                    // same object when nothing needs to change.
                    if(validation == adjustedRule) {
                        currentRanges.add(tRange.toModelRange(sourceSheet.getWorkbook()));
                    } else {
                        // Each changed rule gets a random temporary name before the map lookup, so
                        // the key is looked up and stored with its final name.
                        adjustedRule.setName("temp"+UUID.randomUUID());
                        List<CellRange> rangesForList = null;
                        if((rangesForList = newValidations.get(adjustedRule)) == null) {
                            rangesForList = new ArrayList<>();
                            newValidations.put(adjustedRule, rangesForList);
                        }
                        rangesForList.add(tRange.toModelRange(sourceSheet.getWorkbook()));
                    }
                }
            } catch(EvalException e) {
                logger.log(Level.INFO,"################ JepException in condition for Content Validation : ",e);
                // On failure this validation keeps its current ranges in sheetValidations.
                continue;
            }
            if(!currentRanges.isEmpty()) {
                // Unchanged pieces are merged back into fewer ranges and replace the validation's
                // range list.
                sheetValidations.put(validation, RangeUtil.mergeRanges(currentRanges));
            }
        }
        // Each changed rule's pieces are merged and set on the target sheet's cells; the rule is
        // registered in the target sheet's range map and in the workbook only when the merge
        // leaves at least one range.
        for(ContentValidation validation : newValidations.keySet()) {
            List<CellRange> applyingValidations = RangeUtil.mergeRanges(newValidations.get(validation));
            RangeUtil.setValidationOnRanges(targetSheet, applyingValidations, validation);
            if(!applyingValidations.isEmpty()) {
                targetSheet.getValidationRanges().put(validation, applyingValidations);
                targetSheet.getWorkbook().addValidation(validation);
            }
        }
        return updatedCells;
    }
    /**
     * Adjust references in sparklines.
     */
    public static void adjustSparklines(CellRange source, CellRange target, boolean isCut) {
        Sheet2 sheet = source.getSheet();
        source.toRangeKey();

        // Each binding holds one formula for its whole range; the formula is adjusted once per
        // cell, walking from the top-left, and consecutive cells with equal results form one run
        // that becomes its own binding. E.g. range A1:A3 where only A3's result differs yields
        // A1:A2 with the first result and A3:A3 with the second.
        for (SparklinesGroup group : sheet.getSparklineGroups()) {
            List<SparklinesGroup.SparklineBinding> newSparklines = new ArrayList<>();

            for (SparklinesGroup.SparklineBinding binding : group.getSparklines()) {
                CellRange range = binding.getRange();
                SheetNodeHolder formula = binding.getNode();

                int top = range.getTopRow();
                int left = range.getLeftColumn();
                Iterator<CellReference2> it = new RangeIterator(sheet, range.getTopRow(), range.getLeftColumn(),
                        range.getBottomRow(), range.getRightColumn(), RangeIterator.IterationStartPositionEnum.TOP_LEFT, false, false, false, false, true);

                SheetNodeHolder topFormula = null;
                CellReference2 previous = null;
                while (it.hasNext()) {
                    try {
                        CellReference2 cur = it.next();
                        // insideCut is true for cells outside the source, matching the convention
                        // in adjustCutReferences.
                        SheetNodeHolder adjusted = adjustFormula(formula, sheet.getCell(cur.getRow(), cur.getColumn()), source, target, source.contains(sheet, cur.getRow(), cur.getColumn()) == false, isCut);
                        if (topFormula == null) {
                            topFormula = adjusted;
                        }
                        if (!topFormula.equals(adjusted)) {
                            // close the run of cells sharing the same adjusted formula
                            CellRange subRange = new CellRange(source.getSheet(), top, left, previous.getRow(), previous.getColumn());
                            newSparklines.add(new SparklinesGroup.SparklineBinding(topFormula, subRange, binding.getOrientation(), binding.getCrossOrientation()));
                            top = cur.getRow();
                            left = cur.getColumn();
                            topFormula = adjusted;
                        }
                        previous = cur;
                    } catch (EvalException e) {
                        logger.log(Level.INFO,"################ JepException in sparkline formula : ",e);
                    }
                }
                // The final run always extends to the binding's bottom-right corner, closing the
                // last piece even when no change in formula was seen.
                CellRange lastRow = new CellRange(source.getSheet(), top, left, binding.getRange().getBottomRow(), binding.getRange().getRightColumn());
                newSparklines.add( new SparklinesGroup.SparklineBinding(topFormula, lastRow, binding.getOrientation(), binding.getCrossOrientation()));
            }
            // A group's bindings are replaced only when it produced at least one new binding.
            if (!newSparklines.isEmpty()) {
                group.setSparklines(newSparklines);
            }
        }
    }

    private void clearSourceRanges() {
        // Only the part of the cut lying outside the target is cleared, so cells that now hold
        // pasted content survive; e.g. cut A1:A4 pasted at A3 (target A3:A6) clears just A1:A2.
        List<CellRange> toClear = Sheet2.splitRangesExcluding(Arrays.asList(currentSource), currentTarget.toRangeKey());
        for (CellRange sr: toClear) {
            RangeUtil.resetRangeAttribute53(sr.getSheet(), sr.getTopRow(), sr.getLeftColumn(), sr.getBottomRow(), sr.getRightColumn());
            CellWriter.clearCells(sr.getSheet(), sr.toRangeKey());
        }
    }

    /**
     * Trims a range reference away from the features range: for each edge that getRangeEdges
     * reports, that edge is moved to just outside the features. E.g. a reference over row indices
     * 4–10 whose top edge is hit by features over rows 2–6 gets a shift of 6 - 4 + 1 = 3, so its
     * top becomes row 7.
     */
    private static void adjustRangeEdges(CompositeNode sheet, Cell currentCell, CellRange features) throws FormulaException {
        int top = RangeUtil.getMinRowStart(sheet, currentCell.getRowIndex());
        int bottom = RangeUtil.getMaxRowEndIndex(sheet, currentCell.getRowIndex());
        int left = RangeUtil.getMinColumnStart(sheet, currentCell.getColumnIndex());
        int right = RangeUtil.getMaxColumnEndIndex(sheet, currentCell.getColumnIndex());
        Set<RangeUtil.RangeEdge> edge = RangeUtil.getRangeEdges(sheet, currentCell, features);

        // A reference hit on two or more edges cannot be trimmed on one side, so it becomes #REF!;
        // adjustFormulaNode and adjustFormula turn that message into an error constant.
        if (edge.size() > 1) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.REF));
        }

        if (edge.contains(RangeUtil.RangeEdge.TOP)) {
            // The shift arguments follow the signs used in adjustSameSheetEdges: a positive amount
            // moves a min edge down or right and moves a max edge up or left.
            RangeUtil.shiftMinRowNodeRows(sheet, currentCell.getRowIndex(), features.getBottomRow() - top + 1);
        }
        if (edge.contains(RangeUtil.RangeEdge.BOTTOM)) {
            RangeUtil.shiftMaxRowNodeRows(sheet, currentCell.getRowIndex(), bottom - features.getTopRow() + 1);
        }
        if (edge.contains(RangeUtil.RangeEdge.LEFT)) {
            RangeUtil.shiftMinColNodeCols(sheet, currentCell.getColumnIndex(), features.getRightColumn() - left + 1);
        }
        if (edge.contains(RangeUtil.RangeEdge.RIGHT)) {
            RangeUtil.shiftMaxColNodeCols(sheet, currentCell.getColumnIndex(), right - features.getLeftColumn() + 1);
        }
    }

    /**
     * Returns the same format object when nothing changes and an adjusted clone otherwise, so
     * callers tell the cases apart by identity. List rules whose list text starts with a double
     * quote are literal lists and are returned untouched, as are formats with no formula value
     * holding a reference.
     */
    @SuppressWarnings("unchecked")  //safe
    private static<C extends ConditionalFormatBase> C adjustConditionalFormat(C format, Cell currentCell, CellRange source, CellRange target, boolean isCut) throws EvalException {
        Sheet2 sheet = source.getSheet();
        ConditionalFormatOperator.ConditionType type = format.getConditionType();
        if(!(type == ConditionalFormatOperator.ConditionType.LIST && format.getListText(sheet.getWorkbook()) != null && format.getListText(sheet.getWorkbook()).startsWith("\""))) { //no adjustment for strings
            if (!hasFormulaReference(format)) {
                return format; //nothing needs to be adjusted
            }

            FormulaNode condnode = format.getExpression().getNode();
            // The condition is copied and its relative references are resolved against currentCell
            // before the move adjustment, so the adjustment sees the positions this particular
            // piece refers to.
            condnode = Workbook.getNodeCopyVisitor().copyNode(condnode);
            FormulaUtil.adjustRelativeRefs(condnode, currentCell.getRow().getSheet(), currentCell.getColumnIndex(), currentCell.getRowIndex());
            FormulaExpression condformula = new FormulaExpression(condnode);

            // True when currentCell lies outside the source, the same convention
            // adjustCutReferences uses.
            boolean insideCut = !RangeUtil.containsPointInSheet(source.getSheet().getSheetId(), source.getTopRow(), source.getLeftColumn(), source.getBottomRow(), source.getRightColumn(), currentCell.getRow().getSheet().getSheetId(), currentCell.getRowIndex(), currentCell.getColumnIndex());
            SheetNodeHolder adjustedCondFormula = adjustFormula(condformula, currentCell, source, target, insideCut, isCut);

            //adjustedCondFormula specifies if there's any change made to the conditional formula
            if (adjustedCondFormula != condformula) {
                //adjusted
                ConditionalFormatBase copy = format.clone();
                copy.setExpression(adjustedCondFormula);
                // A list rule whose first value is not a formula keeps its values as they are;
                // only its expression is replaced.
                if(format.getConditionType() == ConditionalFormatOperator.ConditionType.LIST && !(copy.getValues().get(0) instanceof SheetNodeHolder))
                    return (C)copy;
                //adjust the values too
                List<Object> values = copy.getValues();
                List<Object> adjusted = new ArrayList<>();
                // Only SheetNodeHolder values are adjusted; other values are kept as they are.
                for (Object valid : values) {
                    adjusted.add(valid instanceof SheetNodeHolder ? adjustFormula((SheetNodeHolder)valid, currentCell, source, target, insideCut, isCut) : valid);
                }
                copy.setValues(adjusted);
                return (C)copy;
            }
        }
        return format;
    }

    /**
     * Returns the input holder when no adjustment applies, and otherwise a new FormulaExpression
     * around the adjusted result of copyNode; callers rely on this identity. Adjustment runs when
     * insideCut is true or when isNodeBlocked reports the node for this cell and source. A #REF!
     * failure when the root is a range node, or any FormulaException when the root is a single
     * variable, turns the whole formula into a #REF! constant; other failures keep the partly
     * adjusted copy.
     */
    public static SheetNodeHolder adjustFormula(SheetNodeHolder formula, Cell currentCell, CellRange source, CellRange target, boolean insideCut, boolean isCut) throws EvalException {
        if (insideCut || RangeUtil.isNodeBlocked(formula.getNode(), currentCell, source)) {
            Sheet2 sheet = currentCell.getRow().getSheet();
            FormulaNode node = sheet.getWorkbook().getNodeCopyVisitor().copyNode(formula.getNode());
            try {
                adjustFormulaNode(node, currentCell, source, target, insideCut, isCut);
            } catch (FormulaException fe) {
                if((CellReferenceUtils.errorString(Cell.Error.REF).equals(fe.getMessage()) && node instanceof CompositeNode) || node instanceof VariableNode) {
                    ConstantNode cNode = new ConstantNode(8);
                    cNode.setValue(CellReferenceUtils.errorString(Cell.Error.REF));
                    node = cNode;
                }
            }
            formula = new FormulaExpression(node);
        }
        return formula;
    }

    //specifies if any of the formula node requires formula adjustment
    private static boolean hasFormulaReference(ConditionalFormatBase base) {
        return base.getValues().stream().anyMatch(node -> isReferenceFormula(node));
    }

    /**
     * computeIfAbsent mapping functions: the format argument is not read and each new key gets an
     * empty list.
     */
    @SuppressWarnings("unused")
    private static List<CellRange> newConditionGroup(ConditionalFormatBase conditionFormat) {
        return new ArrayList<>();
    }

    @SuppressWarnings("unused")
    private static List<CellRange> newValidationGroup(ConditionalFormatBase conditionFormat) {
        return new ArrayList<>();
    }

    /**
     * Values that are not formula holders, such as plain constants, never count as references.
     */
    private static boolean isReferenceFormula(Object val) {
        if (val instanceof SheetNodeHolder) {
            return FormulaUtil.containsReference(((SheetNodeHolder)val).getNode());
        }
        return false;
    }

    /** A move of one source range onto one target range. */
    private boolean isSingleCellMove() {
        // The constructor sets one range in each list, so this holds for a CutPaste built there.
        return sourceRanges.size() == 1 && targetRanges.size() == 1;
    }

    /**
     * Records borders along one line of the overlap before clearSourceRanges wipes the source
     * cells. Nothing is recorded unless source and target overlap without the overlap being the
     * whole source. Each movement direction scans one line: moving down, the overlap's top row and
     * its top borders; moving up, its bottom row; moving right, its left column; moving left, its
     * right column. Results are grouped by side and border string, e.g. source rows 0–3 moved to
     * rows 2–5 scans row 2.
     */
    private Table<BorderType, String, Collection<CellReference2>> collectBorders() {
        Table<BorderType,String, Collection<CellReference2>> map = HashBasedTable.create();
        boolean singleCellMove = isSingleCellMove();
        if (singleCellMove) {
            RangeAddress intersection = RangeUtil.intersectRanges(currentSource.toRangeKey(), currentTarget.toRangeKey());
            if (intersection != null && !intersection.equalsRange(currentSource.toRangeKey())) {
                Sheet2 sheet = currentSource.getSheet();
                if (currentTarget.getTopRow() > currentSource.getTopRow()) {
                    RangeIterator iterator = new RangeIterator(sheet, intersection.getStartRow(), intersection.getStartColumn(), intersection.getStartRow(), intersection.getEndColumn() , RangeIterator.IterationStartPositionEnum.TOP_LEFT, false, false, false, false, false);
                    while (iterator.hasNext()) {
                        CellReference2 ref = iterator.next();
                        Cell cell = ref.getCell();
                        CellStyle2 style = (cell == null ? null : ((CellImpl) cell).getCellStyleRef());
                        // A cell's general border, when set, takes precedence over the
                        // side-specific border; a cell with no style yields a null border.
                        String border = style == null ? null : style.getBorder() == null ? style.getTopBorder() : style.getBorder();
                        // Borders that isNoneStyle reports as none are not recorded, including
                        // whatever it decides for null.
                        if (!RangeUtil.isNoneStyle(border)) {
                            Collection<CellReference2> cells = map.get(BorderType.TOP, border);
                            if (cells == null) {
                                cells = new LinkedList<>();
                                map.put(BorderType.TOP, border, cells);
                            }
                            cells.add(ref);
                        }
                    }
                }
                if (currentTarget.getBottomRow() < currentSource.getBottomRow()) {
                    RangeIterator iterator = new RangeIterator(sheet, intersection.getEndRow(), intersection.getStartColumn(), intersection.getEndRow(), intersection.getEndColumn(), RangeIterator.IterationStartPositionEnum.TOP_LEFT, false, false, false, false, false);
                    while (iterator.hasNext()) {
                        CellReference2 ref = iterator.next();
                        Cell cell = ref.getCell();
                        CellStyle2 style = (cell == null ? null : ((CellImpl) cell).getCellStyleRef());
                        String border = style == null ? null : style.getBorder() == null ? style.getBottomBorder() : style.getBorder();
                        if (!RangeUtil.isNoneStyle(border)) {
                            Collection<CellReference2> cells = map.get(BorderType.BOTTOM, border);
                            if (cells == null) {
                                cells = new LinkedList<>();
                                map.put(BorderType.BOTTOM, border, cells);
                            }
                            cells.add(ref);
                        }
                    }
                }
                if (currentTarget.getLeftColumn() > currentSource.getLeftColumn()) {
                    RangeIterator iterator = new RangeIterator(sheet, intersection.getStartRow(), intersection.getStartColumn(), intersection.getEndRow(), intersection.getStartColumn(), RangeIterator.IterationStartPositionEnum.TOP_LEFT, false, false, false, false, false);
                    while (iterator.hasNext()) {
                        CellReference2 ref = iterator.next();
                        Cell cell = ref.getCell();
                        CellStyle2 style = (cell == null ? null : ((CellImpl) cell).getCellStyleRef());
                        String border = style == null ? null : style.getBorder() == null ? style.getLeftBorder() : style.getBorder();
                        if (!RangeUtil.isNoneStyle(border)) {
                            Collection<CellReference2> cells = map.get(BorderType.LEFT, border);
                            if (cells == null) {
                                cells = new LinkedList<>();
                                map.put(BorderType.LEFT, border, cells);
                            }
                            cells.add(ref);
                        }
                    }
                }
                if (currentTarget.getRightColumn() < currentSource.getRightColumn()) {
                    RangeIterator iterator = new RangeIterator(sheet, intersection.getStartRow(), intersection.getEndColumn(), intersection.getEndRow(), intersection.getEndColumn(), RangeIterator.IterationStartPositionEnum.TOP_LEFT, false, false, false, false, false);
                    while (iterator.hasNext()) {
                        CellReference2 ref = iterator.next();
                        Cell cell = ref.getCell();
                        CellStyle2 style = (cell == null ? null : ((CellImpl) cell).getCellStyleRef());
                        String border = style == null ? null : style.getBorder() == null ? style.getRightBorder() : style.getBorder();
                        if (!RangeUtil.isNoneStyle(border)) {
                            Collection<CellReference2> cells = map.get(BorderType.RIGHT, border);
                            if (cells == null) {
                                cells = new LinkedList<>();
                                map.put(BorderType.RIGHT, border, cells);
                            }
                            cells.add(ref);
                        }
                    }
                }
            }
        }
        return map;
    }
    /**
     * Lays each recorded border back on the target sheet after the source clear. The switch maps
     * each BorderType to the numeric side code that applyBorder takes, and an unexpected type
     * fails fast.
     */
    private void applyBorders(Table<BorderType, String, Collection<CellReference2>> collectBorders) {
        for (Table.Cell<BorderType, String, Collection<CellReference2>> entry : collectBorders.cellSet()) {
            BorderType key = entry.getRowKey();
            int border;
            switch (key) {
                case BOTTOM:
                    border = 17;
                    break;
                case LEFT:
                    border = 13;
                    break;
                case RIGHT:
                    border = 14;
                    break;
                case TOP:
                    border = 16;
                    break;
                default:
                    throw new IllegalStateException();
            }

            String style = entry.getColumnKey();
            for (CellReference2 ref : entry.getValue()) {
                // The area passed to applyBorder starts at the reference's cell and spans getIndex
                // rows and getCount columns.
                RangeUtil.applyBorder(this.currentTarget.getSheet(), ref.getRow(), ref.getColumn(), ref.getRow()+ ref.getIndex() -1,  ref.getColumn() + ref.getCount() -1, border, style);
            }
            
        }
        
    }
    
    /**
     * Moves an edge of a range reference that touches the source edge when the move stays on one
     * sheet; a move to another sheet, or a reference touching no source edge, falls back to
     * adjustRangeEdges against the target. Only one edge is handled, tested in the order bottom,
     * top, right, left. Row edges change only on a purely vertical move and column edges only on a
     * purely horizontal one, and whole-column or whole-row spans are left alone.
     */
    private static void adjustSameSheetEdges(CompositeNode sheet, Cell currentCell, CellRange source, CellRange target, boolean isCut) throws FormulaException {
        if (source.getSheet() != target.getSheet()) {
            //diff sheet
            adjustRangeEdges(sheet, currentCell, target);
            return;
        }

        int currentTop = RangeUtil.getMinRowStart(sheet, currentCell.getRowIndex());
        int currentBottom = RangeUtil.getMaxRowEndIndex(sheet, currentCell.getRowIndex());
        int currentLeft = RangeUtil.getMinColumnStart(sheet, currentCell.getColumnIndex());
        int currentRight = RangeUtil.getMaxColumnEndIndex(sheet, currentCell.getColumnIndex());

        // Offsets are target minus source top-left, e.g. source at row 8 moved to row 10 gives a
        // verticalOffset of 2.
        int verticalOffset = target.getTopRow() - source.getTopRow();
        int horizontalOffset = target.getLeftColumn() - source.getLeftColumn();

        Set<RangeUtil.RangeEdge> edge = RangeUtil.getRangeEdges(sheet, currentCell, source);

        if (edge.contains(RangeUtil.RangeEdge.BOTTOM)) {
            // E.g. a reference over rows 2–9 whose bottom touches a source over rows 8–11 moved
            // down 2: the bottom becomes 11 and follows the moved rows. Moved up 3 with isCut, the
            // bottom would be 6 but is clamped to 7, the row above the source.
            if (!(currentTop == 0 && currentBottom == 65535) && horizontalOffset == 0) {
                int newBottom = currentBottom + verticalOffset;
                if (newBottom >= currentTop) { //if it is going upside-down, just ignore this move. e.g. A1 => A2
                    if (newBottom < currentBottom) { //moving up
                        // When the bottom moves up, the top is pulled up to the target's top if
                        // that lies higher, so the reference still reaches the moved block; the
                        // shift is zero or negative.
                        int minTop = Math.min(currentTop, target.getTopRow());
                        RangeUtil.shiftMinRowNodeRows(sheet, currentCell.getRowIndex(), minTop - currentTop);
                    }
                    if(isCut) {
                        // For a cut the bottom never rises above the row just above the source's
                        // top.
                        newBottom = Math.max(newBottom, source.getTopRow() - 1);
                    }
                    RangeUtil.shiftMaxRowNodeRows(sheet, currentCell.getRowIndex(), currentBottom - newBottom);
                }
            }
        } else if (edge.contains(RangeUtil.RangeEdge.TOP)) {
            if (!(currentTop == 0 && currentBottom == 65535) && horizontalOffset == 0) {
                // Mirror of the bottom case: the top follows the move, and when it moves down the
                // bottom is first stretched to the target's bottom if that lies lower.
                int newTop = currentTop + verticalOffset;
                if (newTop <= currentBottom) { //if going beyond the bottom edge, by moving down, just ignore this move
                    if (newTop > currentTop) { //moving down
                        int maxBottom = Math.max(currentBottom, target.getBottomRow());
                        RangeUtil.shiftMaxRowNodeRows(sheet, currentCell.getRowIndex(), currentBottom - maxBottom);
                    }
                    if(isCut) {
                        // For a cut the top never sinks below the row just after the source's
                        // bottom.
                        newTop = Math.min(newTop, source.getBottomRow() + 1);
                    }
                    RangeUtil.shiftMinRowNodeRows(sheet, currentCell.getRowIndex(), newTop - currentTop);
                }
            }
        } else if (edge.contains(RangeUtil.RangeEdge.RIGHT)) {
            // The column cases mirror the row cases: the right edge clamps at the column before
            // the source's left, and the left edge clamps at the column after the source's right.
            if (!(currentLeft == 0 && currentRight == 255) && verticalOffset == 0) {
                int newRight = currentRight + horizontalOffset;
                if (newRight >= currentLeft) { //if it is going negative, just ignore this move. e.g. A1 => B1
                    if (newRight < currentRight) { //moving left
                        int minRight = Math.min(currentLeft, target.getLeftColumn());
                        RangeUtil.shiftMinColNodeCols(sheet, currentCell.getColumnIndex(), minRight - currentLeft);
                    }
                    if(isCut) {
                        newRight = Math.max(newRight, source.getLeftColumn() - 1);
                    }
                    RangeUtil.shiftMaxColNodeCols(sheet, currentCell.getColumnIndex(), currentRight - newRight);
                }
            }
        } else if (edge.contains(RangeUtil.RangeEdge.LEFT)) {
            if (!(currentLeft == 0 && currentRight == 255) && verticalOffset == 0) {
                int newLeft = currentLeft + horizontalOffset;
                if (newLeft <= currentRight) { //if going beyond the right edge, by moving right, just ignore this move
                    if (newLeft > currentLeft) { //moving right
                        int maxLeft = Math.max(currentRight, target.getRightColumn());
                        RangeUtil.shiftMaxColNodeCols(sheet, currentCell.getColumnIndex(), currentRight - maxLeft);
                    }
                    if(isCut) {
                        newLeft = Math.min(newLeft, source.getRightColumn() + 1);
                    }
                    RangeUtil.shiftMinColNodeCols(sheet, currentCell.getColumnIndex(), newLeft - currentLeft);
                }
            }
        } else {
            //does not contain any edges
            adjustRangeEdges(sheet, currentCell, target);
        }
    }

    /**
     * Shifts every reference in the node that matches matchSheet by the offsets and points it at
     * newRef; absRow and absColumn go straight to shiftReferences. The isCut parameter receives
     * the keepFullSpans flag from adjustFormulaOperands, not the caller's cut flag.
     */
    private static void applyRangeShift(CompositeNode sheet, Cell targetCell, boolean isCut, String matchSheet
            , String newRef, int verticalOffset, int horizontalOffset, boolean absRow, boolean absColumn) throws FormulaException {
        int currentTop = RangeUtil.getMinRowStart(sheet, targetCell.getRowIndex());
        int currentBottom = RangeUtil.getMaxRowEndIndex(sheet, targetCell.getRowIndex());
        int currentLeft = RangeUtil.getMinColumnStart(sheet, targetCell.getColumnIndex());
        int currentRight = RangeUtil.getMaxColumnEndIndex(sheet, targetCell.getColumnIndex());
        // A span from row 0 to 65535 keeps its rows, and a span from column 0 to 255 keeps its
        // columns.
        if (isCut) { // do not move when entire row / col is selected i.e permanently absolute
            if (currentTop == 0 && currentBottom == 65535)
                verticalOffset = 0;
            if (currentLeft == 0 && currentRight == 255)
                horizontalOffset = 0;
        }
        sheet.shiftReferences(matchSheet, newRef, verticalOffset, horizontalOffset, absRow, absColumn);
    }

    /**
     * Handles a range reference that may chain more than two references. Its leaves are first
     * overwritten with references resolved against targetCell. The first and last leaves are then
     * adjusted together as one range, and each middle leaf is adjusted paired with a copy of
     * either the original start or the original end.
     */
    public static void adjustCompositeFormula(CompositeNode sheet, Cell targetCell, CellRange source, CellRange target, boolean insideCut, boolean isCut) throws EvalException {
        List<VariableNode> refs = RangeUtil.collectLeafNodes(sheet);
        List<VariableNode> actualRefs = CellReferenceUtils.toCellRefs(sheet, targetCell.getRow().getSheet(), targetCell.getRowIndex(), targetCell.getColumnIndex());
        // Leaves and resolved references are matched by position, so both lists are expected to
        // have the same length and order.
        for (int i = 0; i < refs.size(); i++) {
            //override refs with actual refs
            refs.get(i).copyFrom(actualRefs.get(i));
        }
        VariableNode startRef = refs.remove(0);
        // Copies are taken before adjustment so that isSameReference can later tell whether the
        // start reference moved.
        VariableNode startCopy = (VariableNode)source.getSheet().getWorkbook().getNodeCopyVisitor().copyNode(startRef);
        VariableNode endRef = refs.remove(refs.size()-1);
        VariableNode endCopy = (VariableNode)source.getSheet().getWorkbook().getNodeCopyVisitor().copyNode(endRef);
        
        // A temporary two-child node holding the formula's own start and end leaves lets
        // adjustFormulaOperands treat them as one range.
        CompositeNode active = new CompositeNode(6);
        active.setChild(startRef, 0);
        active.setChild(endRef, 1);
        adjustFormulaOperands(active, targetCell, source, target, insideCut, isCut);
        Stack<VariableNode> activeRefs = new Stack<>();
        // The middle leaves are pushed in list order and popped from the end, so they are adjusted
        // last-to-first.
        activeRefs.addAll(refs);

        // when the start reference was changed, the remaining references are paired with the end reference
        adjustReferenceStack(!FormulaUtil.isSameReference(startRef, startCopy) ? endCopy : startCopy, activeRefs, targetCell, source, target, insideCut, isCut);
    }

    /**
     * Decides how one start/end reference pair changes. countBlockedNodes greater than zero
     * selects edge handling through adjustSameSheetEdges; otherwise the pair is shifted by the
     * offsets from the source top-left to the target top-left, e.g. B2 to D5 gives 3 rows and 2
     * columns.
     */
    private static void adjustFormulaOperands(CompositeNode featuredSheet, Cell current, CellRange source, CellRange dest, boolean inCut, boolean isCut) throws FormulaException {
        String sourceRef = source.getSheet().getSheetId();
        String targetRef = dest.getSheet().getSheetId();
        int verticalOffset = dest.getTopRow() - source.getTopRow();
        int horizontalOffset = dest.getLeftColumn() - source.getLeftColumn();

        int result = RangeUtil.countBlockedNodes(featuredSheet, current, source);
        boolean outsideSheet = result > 0;
        boolean keepFullSpans;
        boolean absRow;
        boolean absColumn;
        String matchSheet;
        String newRef;
        if (!inCut) {
            // insideCut false and blocked: after the edge adjustment, references on the target
            // sheet are shifted back by the negated offsets onto the source sheet, with absRow
            // false, absColumn true and no full-span protection.
            if (outsideSheet) {
                adjustSameSheetEdges(featuredSheet, current, source, dest, isCut);
                keepFullSpans = false;
                verticalOffset = -verticalOffset;
                horizontalOffset = -horizontalOffset;
                absRow = false;
                absColumn = true;
                matchSheet = targetRef;
                newRef = sourceRef;
            } else {
                // insideCut false and not blocked: references on the target sheet are shifted by
                // the offsets and stay there, with absRow true, absColumn false and full spans
                // kept.
                keepFullSpans = true;
                absRow = true;
                absColumn = false;
                matchSheet = targetRef;
                newRef = targetRef;
            }
        } else {
            if (outsideSheet) {
                // insideCut true and blocked: only the edge adjustment applies and no shift
                // follows.
                adjustSameSheetEdges(featuredSheet, current, source, dest, isCut);
                return;
            }
            // insideCut true and not blocked: references on the source sheet are shifted by the
            // offsets and moved to the target sheet, with both abs flags true and full spans kept.
            keepFullSpans = true;
            absRow = true;
            absColumn = true;
            matchSheet = sourceRef;
            newRef = targetRef;
        }
        applyRangeShift(featuredSheet, current, keepFullSpans, matchSheet, newRef, verticalOffset, horizontalOffset, absRow, absColumn);
    }

    /**
     * Adjust the formula nodes like ranges, single references [e.g: A1] and,
     * through their children, all other nodes based on the source range and target range.
     *
     * @param node the formula node, adjusted in place
     * @param current the cell holding the formula
     * @param source the source range
     * @param target the target range
     * @throws EvalException
     */
    public static void adjustFormulaNode(FormulaNode node, Cell current, CellRange source, CellRange target, boolean insideCut, boolean isCut) throws EvalException {
        
        // A CompositeNode that is not a range and a VariableNode that is not a cell reference are
        // left as they are, without visiting their children; only nodes of other kinds recurse
        // into their children.
        if (node instanceof CompositeNode) {

            CompositeNode composite = (CompositeNode) node;
            if (composite.isRangeReference()) {
                adjustCompositeFormula(composite, current, source, target, insideCut, isCut);
            }
        } else if (node instanceof VariableNode) {
            VariableNode cellRef = (VariableNode) node;
            if (cellRef.isCellReference()) {
               adjustSingleReference(cellRef, current, source, target, insideCut, isCut);
            }
        } else {
            // adjust each child; a child reference that cannot be adjusted becomes #REF!
            for (int i = 0; i < node.getChildCount(); i++) {
                FormulaNode child = node.getChild(i);
                try {
                    adjustFormulaNode(child, current, source, target, insideCut, isCut);
                } catch (FormulaException fe) {
                    // Only a #REF! failure on a range or reference child is swapped for a #REF!
                    // constant attached to this parent; any other failure leaves the child as it
                    // is, and the loop continues with the next child.
                    if(CellReferenceUtils.errorString(Cell.Error.REF).equals(fe.getMessage()) && (child instanceof CompositeNode || child instanceof VariableNode)) {
                        ConstantNode errorNode = new ConstantNode(8);
                        errorNode.setValue(CellReferenceUtils.errorString(Cell.Error.REF));
                        errorNode.setParent(node);
                        node.setChild(errorNode, i);
                    }
                }
            }
        }
    }

    public static void adjustSingleReference(VariableNode refNode, Cell targetCell, CellRange source, CellRange target, boolean insideCut, boolean isCut) throws EvalException {
        // The copy at child 0 serves as the start of a one-cell range and is discarded afterwards;
        // refNode at child 1 is the node that stays in the formula.
        CompositeNode active = new CompositeNode(6);
        FormulaNode variableNode = source.getSheet().getWorkbook().getNodeCopyVisitor().copyNode(refNode);
        active.setChild(variableNode, 0);
        active.setChild(refNode, 1);
        adjustFormulaOperands(active, targetCell, source, target, insideCut, isCut);
    }

    private static void adjustReferenceStack(VariableNode startRef, Stack<VariableNode> activeRefs, Cell targetCell, CellRange source, CellRange target
            , boolean insideCut, boolean isCut) throws EvalException {

        // Each middle leaf becomes the end of a fresh pair whose start is a new copyNode result of
        // startRef, so adjusting one leaf does not alter the start used for the next.
        while (!activeRefs.isEmpty()) {
            VariableNode newStartRef = activeRefs.pop();
            CompositeNode active = new CompositeNode(6);
            FormulaNode variableNode = source.getSheet().getWorkbook().getNodeCopyVisitor().copyNode(startRef);
            active.setChild(variableNode, 0);
            active.setChild(newStartRef, 1);
            adjustFormulaOperands(active, targetCell, source, target, insideCut, isCut);
        }
    }
    /**
     * Pastes one cell through the paste type for pasteSpecial; cells with a format string are
     * recorded in cells so afterPaste can reapply validations to them.
     */
    @Override
    protected void applyCellPaste(CellReference2 target, Cell cell) {
        
        PasteAction.createPasteType(pasteSpecial, new CellPasteOperation(target, cell)).apply();
        if (cell.getFormatString() != null) {
            cells.add(cell);
        }
        pasteFillCell(target, cell);
        
    }
    /**
     * Range-level paste uses the visible-row contexts set in the constructor: sizeContext from the
     * cut's sheet and lookupContext from the target's.
     */
    @Override
    protected void copyRangeStyles(List<CellRange> sourceRanges, List<CellRange> targetRanges) {
        PasteAction.createPasteType(pasteSpecial, new RangePasteOperation(sourceRanges, targetRanges, false, true, sizeContext, lookupContext)).apply();
    }
    
    /**
     * References are rewritten right after the superclass setup, and the touched cells are kept
     * for endPaste. Sparklines are adjusted only on the source sheet, the sheet adjustSparklines
     * reads its groups from.
     */
    @Override
    protected  void beginPaste() {
        super.beginPaste();
        updatedCells = adjustCutReferences(currentSource, currentTarget, true);
        adjustSparklines(currentSource, currentTarget, true);
    }

    /**
     * Re-applies validations on the pasted area when validations are pasted.
     * 
     * @param source source range
     * @param sheet the sheet of the target range
     * @param row represents the top row for the target range
     * @param column represents the left column for the target range 
     */
    @Override
    protected  void afterPaste(CellRange source, Sheet2 sheet, int row, int column) {
        
        // calculate the target range since the source range is moved
        CellRange rangeToAdjustColSize = new CellRange(sheet, row, column, RangeUtil.getRowEndWithFilter(sheet, row, getRowCount(source), lookupContext), getColumnCount(source) + column -1);

        //add validation
        RangePasteOperation operation = new RangePasteOperation(Arrays.asList(source), Arrays.asList(rangeToAdjustColSize), false, true);
        // Validations on the computed target area are removed first, so that the ones reapplied to
        // the recorded cells replace them rather than add to them.
        if (PasteAction.createPasteType(pasteSpecial, operation).isEnabled(Paste.PasteEntitiesEnum.VALIDATION)) {
            sheet.removeFromValidations(rangeToAdjustColSize);
            if (!cells.isEmpty()) {
                sheet.applyValidations(cells);
            }
        }
        applyPendingSizes();
    }

    /**
     * Order matters here: dependents are notified first, borders are captured while the source
     * cells still carry their styles, the uncovered part of the source is cleared, and the
     * captured borders are laid on the target sheet before the superclass finishes.
     */
    @Override
    protected void endPaste() {
        // Each entry is cast to CellImpl, so every cell returned by adjustCutReferences must be a
        // CellImpl.
        for (Cell observable : updatedCells) {
            ((CellImpl) observable).updateDependents();
        }
        
        Table<BorderType, String, Collection<CellReference2>> collectBorders = collectBorders();
        clearSourceRanges();
        applyBorders(collectBorders);
        super.endPaste();
    }
    
}
