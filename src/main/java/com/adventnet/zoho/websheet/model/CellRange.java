/*
 * Represents a rectangular block of cells on one sheet, bounded by a top-left and a bottom-right
 * CellReference. Every row and column bound, count, containment test and string form is read from
 * those two corner cells on each call. Ranges are built from indices, from two cells, or by
 * parsing a range string, where a composite node or a single-cell variable node is resolved
 * against an anchor sheet. Static helpers copy a formula's tree and shift its references when a
 * cell is pasted between ranges, and fold partial results for aggregate functions. Instance
 * helpers walk the range with RangeIterator to push values, build chart cell properties, flag
 * charts for regeneration and gather dependent cells.
 */
package com.adventnet.zoho.websheet.model;
import formula.EvalException;
import evaluation.FormulaException;


import com.adventnet.zoho.websheet.model.ext.functions.RangeFunctions;
import com.adventnet.zoho.websheet.model.paste.CutPaste;
import com.adventnet.zoho.websheet.model.paste.pastetype.EverythingPaste;
import com.adventnet.zoho.websheet.model.util.DatePatterns;
import com.adventnet.zoho.websheet.model.util.RangeUtil;
import com.zoho.sheet.chart.CellProperties;
import com.zoho.sheet.chart.Chart;
import com.zoho.sheet.chart.ChartUtils;

import app.formula.ast.FormulaNode;
import app.formula.ast.VariableNode;

import app.sheet.CellReferenceUtils;
import app.sheet.RangeAddress;

import app.sheet.paste.CellPasteOperation;
import app.sheet.paste.CellStyleCopyOperation;

import formula.AddFunction;
import formula.BinaryOperation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;


import nodes.CompositeNode;

import sheet.functions.ValueConverter;

/**
 * Equality compares the sheet and the four bounds, and hashing mixes the sheet and the two corner
 * cells, so a range can serve as a map key, as addListener does.
 */
public class CellRange implements CellMatrix, Iterable<CellReference2>
{
    public static final Logger LOGGER = Logger.getLogger(CellRange.class.getName());

    /**
     * Numeric bounds set only through setBounds; this class stores and returns them but never
     * reads them itself.
     */
    private Double lowerBound;
    private Double upperBound;
    private Sheet2 sheet;
    private CellReference topLeft = null;
    private CellReference bottomRight = null;
    /**
     * Cached evaluation context, rebuilt by getReEvaluator whenever its owner is not the
     * workbook's current re-evaluator.
     */
    private ReEvaluate.RangeEvalContext reEvaluator;
    /**
     * Cells added through registerCell; being a HashSet, registering the same cell twice keeps a
     * single entry.
     */
    private Set<Cell> cellSet = new HashSet<Cell>();
    protected boolean modified = false;

    /**
     * Both corners are wrapped as references with both absolute flags true; the second pair of
     * indices goes straight to getCell as the bottom-right position.
     */
    public CellRange(Sheet2 sheet, int row, int column, int rowsInRange, int columnsInRange)
    {
        this.sheet = sheet;
        this.topLeft = new CellReference(sheet.getCell(row,column),true,true);
        this.bottomRight = new CellReference(sheet.getCell(rowsInRange,columnsInRange),true,true);
    }

    public CellRange(Sheet2 sheet, Cell topLeftCell, Cell bottomRightCell)
    {
        this(sheet, new CellReference(topLeftCell, true, true), new CellReference(bottomRightCell, true,true));
    }

    /**
     * The references are stored as given with no ordering check, so callers must pass the top-left
     * corner first or the count methods can go to zero or below.
     */
    public CellRange(Sheet2 sheet, CellReference topLeft, CellReference bottomRight)
    {
        this.sheet = sheet;
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
    }
    
    /**
     * Delegates with excludeRange true, so cells lying inside this range are left out of the
     * result unless already flagged.
     */
    public List<Cell> getCells(boolean skipHidden)
    {
        return getCellsWithDependents(true, skipHidden);
    }
    
    /**
     * Builds a row-major array of cells, clipping the bottom and right edges to the sheet's row
     * and column count, or to its maximum used indices when bounded is true. forceInit picks
     * findCell instead of getCell for each slot. Example: rows 2..10 on a sheet whose limit is row
     * 5 become rows 2..5.
     */
    private Cell[] collectCells(boolean forceInit, boolean bounded)
    {
        int startRow = getTopRow();
        int startCol = getLeftColumn();
        int endRow = getBottomRow();
        int endCol = getRightColumn();
        int targetEndRow = getSheet().getRowCount() -1;
        int targetEndCol = getSheet().getColumnCount() -1;
        if(bounded) {
            targetEndRow = getSheet().getMaxRowIndex();
            targetEndCol = getSheet().getMaxColumnIndex();
        }
        if(endRow > targetEndRow) {
            endRow = targetEndRow;
        }
        if(endCol > targetEndCol) {
            endCol = targetEndCol;
        } 
        // Clipping can leave the start past the end, for example a range that begins below the
        // last used row, and then an empty array is returned instead of a negative size.
        if(startRow > endRow || startCol > endCol) { 
            return new Cell[0];
        }
        // One slot per cell, for example rows 2..5 and columns 1..3 give 4 * 3 = 12 slots, filled
        // row by row through cursor.
        Cell[] cells = new Cell[(endRow - startRow + 1) * (endCol - startCol + 1)];
        int cursor = 0;
        for (int r = startRow; r <= endRow; r++) {
            for (int c = startCol; c <= endCol; c++) {
                Sheet2 s = sheet;
                if(forceInit) {
                    cells[cursor++] = s.findCell(r,c);
                } else {
                    cells[cursor++] = s.getCell(r,c);
                }
            }
        }
        return cells;
    }

    public boolean contains(Cell c)
    {
        return contains(c.getRow().getSheet(),c.getRowIndex(), c.getColumnIndex());
    }

    /**
     * The sheet is compared with ==, so only the very same sheet object matches; all four bounds
     * are inclusive.
     */
    public boolean contains(Sheet2 targetSheet, int row, int col)
    {
        return targetSheet == getSheet() && row >= getTopRow() && row <= getBottomRow()
                && col >= getLeftColumn() && col <= getRightColumn();
    }

    public CellReference getStart()
    {
        return topLeft;
    }

    public CellReference getEnd()
    {
        return bottomRight;
    }

    public Sheet2 getSheet()
    {
        return sheet;
    }

    /**
     * Only the sheet instance and the four bounds count; the corner references' absolute flags are
     * not compared.
     */
    @Override
    public boolean equals(Object other)
    {
        if(this == other) return true;
        if(other == null || !(other instanceof CellRange))
        {
            return false;
        }
        CellRange r = (CellRange)other;
        if(getSheet() != r.getSheet() || getTopRow() != r.getTopRow() || getLeftColumn() != r.getLeftColumn() ||
                getBottomRow() != r.getBottomRow() || getRightColumn() != r.getRightColumn())
        {
            return false;
        }
        return true;
    }

    @Override
    public int getColumnCount()
    {
        // Bounds are inclusive, so columns 2..4 give 4 - 2 + 1 = 3.
        return (getRightColumn()  - getLeftColumn() + 1);
    }

    @Override
    public int getRowCount()
    {
        return (getBottomRow() - getTopRow() + 1);
    }

    @Override
    public int getSize()
    {
        return getColumnCount() * getRowCount();
    }

    /**
     * row and col are offsets from the top-left corner, turned into absolute positions and checked
     * against the inclusive bounds. Example: a range on rows 1..3 with row offset 3 gives absolute
     * row 4, which fails, as does any negative offset.
     */
    @Override
    public boolean isValidIndex(int row,int col)
    {
        int actRow = getTopRow() + row;
        int actCol = getLeftColumn() + col;
        return (actCol >= getLeftColumn() && actCol <= getRightColumn())
                && (actRow >= getTopRow() && actRow <= getBottomRow());
    }
    
    /**
     * An offset outside the range yields an error CellValue carrying the VALUE error string, not
     * null. An offset inside the range but past the sheet's last used row or column returns null
     * without resolving a slot, as does a slot that has no cell.
     */
    @Override
    public Object getValue(int rowIndex,int colIndex)
    {
        if (isValidIndex(rowIndex, colIndex))
        {
            int actualRow = getTopRow() + rowIndex;
            int actualCol = getLeftColumn() + colIndex;
            Object value = null;
            if(actualRow > getSheet().getMaxRowIndex() || actualCol > getSheet().getMaxColumnIndex()) { 
                return value; 
            }
            CellReference2 resolved = getSheet().resolveCellSlot(actualRow, actualCol);
            Cell c = resolved.getCell();
            if (c != null)
            {
                value = c.getValue().getValueObject();
            }
            return value;
        }
        return CellValue.of(Cell.Type.ERROR, new Throwable(CellReferenceUtils.errorString(Cell.Error.VALUE)));
    }
    /**
     * Takes absolute sheet indices and turns them into offsets before calling getValue.
     */
    public Object getValueAt(int row,int col)
    {
        return getValue(row - getTopRow(),col - getLeftColumn());
    }

    /**
     * These four forward to the corner-based getters below.
     */
    public int getStartRow() { return getTopRow(); }

    public int getStartColumn() { return getLeftColumn(); }

    public int getEndRow() { return getBottomRow(); }

    public int getEndColumn() { return getRightColumn(); }

    /**
     * Bounds are read from the corner cells' current indices on every call rather than stored as
     * numbers, so they follow whatever those cells report.
     */
    public int getLeftColumn()
    {
        return topLeft.getCell().getColumnIndex();
    }

    public int getBottomRow()
    {
        return bottomRight.getCell().getRowIndex();
    }

    public int getRightColumn()
    {
        return bottomRight.getCell().getColumnIndex();
    }

    public int getTopRow()
    {
        return topLeft.getCell().getRowIndex();
    }

    /**
     * Unlike contains, the sheet is not checked; only the absolute row and column are tested
     * against the bounds.
     */
    public boolean containsAbsolute(int rowIndex,int colIndex)
    {
        return isValidIndex(rowIndex - getTopRow(), colIndex - getLeftColumn());
    }

    public boolean isRangeValid()
    {
        return RangeUtil.isRangeEmpty(getSheet(), getTopRow(), getLeftColumn(),
                                      getBottomRow(), getRightColumn(), true);
    }

    public String toKey()
    {
        // Joins the four bounds with colons, for example rows 1..3 and columns 0..2 give
        // "1:0:3:2"; the sheet is not part of the key.
        return getTopRow() + ":" + getLeftColumn() + ":" + getBottomRow() + ":" + getRightColumn();
    }

    public String toAbsoluteString()
    {
        // The string is "$", the quoted sheet name, a dot, the start's toString, then ":." and the
        // end's toString.
        return "$" + CellReferenceUtils.quoteSheetName(getSheet().getName()) + "." + getStart().toString() + ":." + getEnd().toString();
    }
    
    public String getSheetQualifiedString() {
        return CellReferenceUtils.quoteSheetName(sheet.getName())+"."+getRangeAddress();
    }
    
    @Override
    public String toString() {
        return getStart().toA1String() + ":" + getEnd().toA1String();
    }
    
    /**
     * Rows 0 through 0xffff are written as a whole-column range using only column references, and
     * columns 0 through 0xff as a whole-row range using only row references. The column test runs
     * first, so a range covering both limits is written with columns. Otherwise the whole A1
     * address follows the sheet name.
     */
    public String toReferenceString() {
        StringBuilder result = new StringBuilder();
        result.append(CellReferenceUtils.quoteSheetName(sheet.getName()));
        result.append(".");
        String endToString = null;
        if(getTopRow() == 0 && getBottomRow() == 0xffff) {
            result.append(getStart().getColumnReference());
            result.append(":");
            endToString = getEnd().getColumnReference();
        } else if (getLeftColumn() == 0 && getRightColumn() == 0xff) {
            result.append(getStart().getRowReference());
            result.append(":");
            endToString = getEnd().getRowReference();
        } else {
            endToString = getRangeAddress();
        }
        result.append(endToString);
        return result.toString();
    }
    
    /**
     * Qualifies both corners with the sheet name: the name, a dot and the start, then a colon, the
     * name, a dot and the end.
     */
    public String toFormulaString() {
        String sheetName = CellReferenceUtils.quoteSheetName(sheet.getName());
        return sheetName +"."+ getStart().toA1String() 
        		+ ":" + sheetName +"."+getEnd().toA1String();
    }
    
    public String getRangeAddress() {
        return getStart().toA1String() + ":" + getEnd().toA1String();
    }
    
    public CellRange(Workbook wb, String rangeString, String topLeft) throws FormulaException
    {
        // Parses in A1 mode with text evaluation turned off.
        this(wb, rangeString, topLeft, CellReference.ReferenceMode.A1, false);
    }

    /**
     * When topLeft is given it is a sheet-qualified cell whose sheet becomes the anchor sheet and
     * whose row and column anchor relative references. A composite node is resolved through
     * resolveRangeOfNodes, and a single variable node gives a one-cell range. Any other node
     * throws FormulaException, and a RangeFormatException is wrapped in one.
     */
    public CellRange(Workbook wb, String rangeString, String topLeft, 
                     CellReference.ReferenceMode rangeParseMode,
                     boolean forTextEval) throws FormulaException
    {
        Sheet2 anchorSheet = null;
        int anchorRow = 0;
        int anchorCol = 0;
        try 
        {
            if (topLeft != null)
            {
                String top[] = CellReferenceUtils.splitSheetAndRange(topLeft);
                anchorSheet = wb.getSheetByName(top[0]);
                topLeft = top[1];
                anchorRow = CellReferenceUtils.rowIndexOf(topLeft);
                anchorCol = CellReferenceUtils.columnIndexOf(topLeft);
            }
            String[] refs = CellReferenceUtils.splitSheetAndRange(rangeString);
            String sheetNameString=refs[0];
            String rangeWithoutSheet=refs[1];
            // Apostrophes in the sheet name are doubled before quoting, so a name with one
            // apostrophe is written with two and the parser reads it back as the original name.
            if(sheetNameString != null) { //sheet ref in range add value
                rangeString = CellReferenceUtils.quoteSheetName(sheetNameString.replace("'", "''"))+"."+rangeWithoutSheet;
            } else {
                rangeString = rangeWithoutSheet;
            }
            FormulaNode node = FormulaExpression.parse(wb, rangeString, anchorRow, anchorCol, false,
                                                       forTextEval, rangeParseMode);
            if (node instanceof CompositeNode)
            {
                CellRange cellRange = null;
                // With no anchor given, a reference that names its own sheet uses the first sheet
                // only as a fallback anchor, while a sheetless one cannot be placed and is
                // rejected.
                if (anchorSheet == null)
                {
                    if (!(((CompositeNode) node).isSheetless()))
                    {
                        anchorSheet = wb.getSheet(0);
                    }
                    else
                    {
                        LOGGER.log(Level.INFO, "The specified sheet in range is invalid : sheetName : {0}", rangeString);
                        throw new FormulaException("The specified sheet in range is invalid : sheetName : " + rangeString);
                    }
                }
                cellRange = CellReferenceUtils.resolveRangeOfNodes((CompositeNode)node, anchorSheet, anchorRow, anchorCol);
                this.sheet = cellRange.getSheet();
                this.topLeft = cellRange.topLeft;
                this.bottomRight = cellRange.bottomRight;
                return;
            }
            else if (node instanceof VariableNode)
            {
                VariableNode var = (VariableNode)node;
                if(anchorSheet == null)
                {
                    if (!var.isSheetless())
                    {
                        anchorSheet = wb.getSheet(0);
                    }
                    else
                    {
                        LOGGER.log(Level.INFO, "The specified sheet in range is invalid : sheetName : {0}", rangeString);
                        throw new FormulaException("The specified sheet in range is invalid : sheetName : " + rangeString);
                    }
                }
                this.sheet = var.resolveSheet(anchorSheet);
                this.topLeft = var.toCellReference(this.sheet, anchorRow, anchorCol);
                // Both corners point at the same reference object, so the row and column counts
                // are both 1.
                this.bottomRight = this.topLeft;
                return;
            }
            else
            {
                throw new FormulaException("Invalid range address"+rangeString);
            }
        }
        catch(FormulaException fe)
        {
            throw fe;
        }
        catch (range.RangeFormatException e)
        {
            throw new FormulaException("Invalid range expression "+rangeString, e);
        }
    }
    
    /**
     * The tree is copied before adjusting, so the source cell's own formula is left untouched;
     * only the copy is shifted and wrapped in a new FormulaExpression.
     */
    public static SheetNodeHolder relocateFormula(SheetNodeHolder expr, CellRange oldRange, CellRange newRange, Cell oldCell, Cell newCell) throws EvalException
    {
        FormulaNode formula = expr.getNode();
        FormulaNode clonedNodes = Workbook.getNodeCopyVisitor().copyNode(formula);
        relocateExpression(clonedNodes, oldRange, newRange, oldCell, newCell);
        return new FormulaExpression(clonedNodes);
    }

    /**
     * Pastes everything from source to target, then copies the column's style when the source has
     * no style name or no resolved pattern. A formula is then set again with its references
     * relocated from oldRange to newRange. Relocation failures are logged at INFO and not
     * rethrown, so the target keeps what the first paste wrote.
     */
    public static void pasteCell(CellRange oldRange, CellRange newRange, Cell sourceCell, Cell targetCell)
    {
        // The source reference carries the row's repeat count and the cell's column repeat count.
        new EverythingPaste(new CellPasteOperation(new CellReference2(sourceCell.getRow().getSheet(), sourceCell,
                sourceCell.getColumnIndex(), sourceCell.getRowIndex(), sourceCell.getRow().getRepeated(),
                sourceCell.getColsRepeated()), targetCell)).apply();
        if (sourceCell.getStyleName() == null || ((CellImpl) sourceCell).resolvePattern(1) == null)
        {
            new EverythingPaste(new CellStyleCopyOperation(sourceCell.getRow().getSheet().getColumnAt(sourceCell.getColumnIndex()),
                    targetCell, sourceCell)).apply();
        }
        if (sourceCell.isFormula())
        {
            try
            {
                targetCell.setExpression(relocateFormula(sourceCell.getExpression(), oldRange, newRange, sourceCell, targetCell), true);
            }
            catch (Exception ex)
            {
                LOGGER.log(Level.INFO, "################ JepException in formula : ", ex);
            }
        }
    }
    
    /**
     * Walks the tree depth-first. Single references and composite range nodes are adjusted in
     * place by CutPaste, and their children are not visited; every other node recurses into each
     * child. newPastedCell is only passed down and never used directly.
     */
    public static void relocateExpression(FormulaNode current,
                                          CellRange oldPastedRange, CellRange newCopyRange, Cell oldPastedCell, Cell newPastedCell) throws EvalException
    {        
        if (current instanceof VariableNode)
        { 
            CutPaste.adjustSingleReference((VariableNode)current, oldPastedCell, oldPastedRange, newCopyRange, false, false);
        }
        else if (current instanceof CompositeNode)
        {
            CutPaste.adjustCompositeFormula((CompositeNode)current, oldPastedCell, oldPastedRange, newCopyRange, false, false);
        }
        else
        {
            for (int i = 0; i < current.getChildCount(); i++)
            {
                FormulaNode child = current.getChild(i);
                try
                {
                    relocateExpression(child, oldPastedRange,
                            newCopyRange, oldPastedCell,
                            newPastedCell);
                }
                catch (EvalException ee)
                {
                    throw ee;
                }
            }
        }
    }
    
    public Iterator<CellReference2> getIterator(RangeIterator.IterationStartPositionEnum startPosition,boolean topDown, boolean preLoad, boolean isCellLevel)
    {
        return new RangeIterator(this, startPosition, topDown, false, false, preLoad, isCellLevel);
    }
    
    void registerCell(Cell ce) {
        this.cellSet.add(ce);
    }
    
    void unregisterCell(Cell ce) {
        this.cellSet.remove(ce);
    }

    /**
     * The cached context is reused only while its owner is the workbook's current re-evaluator, so
     * a replaced re-evaluator never gets a stale context.
     */
    public ReEvaluate.RangeEvalContext getReEvaluator()
    {
        if (reEvaluator == null || reEvaluator.getOwner() == null || reEvaluator.getOwner() != getSheet().getWorkbook().getReEvaluator())
        {
            reEvaluator = new ReEvaluate.RangeEvalContext(getSheet().getWorkbook().getReEvaluator());
        }
        return reEvaluator;
    }
    
    /**
     * Listeners live in the sheet's range-format map keyed by this range through equals and
     * hashCode; the list is created on the first add.
     */
    public void addListener(FragmentRange listener)
    {
    	Map listeners = sheet.getRangeFormats();
        List<FragmentRange> l = (List) listeners.get(this);
        if(l == null) {
            l = new ArrayList<FragmentRange>();
            listeners.put(this, l);
        }
        l.add(listener);
    }
    /**
     * Scans every chart on every sheet and marks those whose data ranges include this range for
     * regeneration. When acceptHiddenValues is true, charts that include hidden cells are skipped.
     * Published charts are also updated through ChartUtils, with failures logged and not rethrown.
     */
    public void updateCharts(boolean acceptHiddenValues)
    {
    	Workbook workbook = getSheet().getWorkbook();
    	// A sheet with no workbook has no charts to update, so nothing happens.
    	if(workbook != null) {
	        String sheetId = null;
            Map<String, Map<String,Chart>> chartMap = workbook.getSheetCharts();
            if(chartMap != null){
            	RangeAddress range = this.toRangeKey();
            	Sheet2 [] sheets = workbook.getSheets();
            	for(Sheet2 presentSheet: sheets){
		    		sheetId = presentSheet.getSheetId();
		            Map<String,Chart> charts=chartMap.get(sheetId);
		            if(charts != null) {
			            Collection<Chart> collection = charts.values();
			            for(Chart chart:collection) {
			            	if(chart != null && chart.isInDataRanges(range)){
			            		if(!acceptHiddenValues || !chart.getisIncludeHiddenCells()) {
                                    chart.setReGenRequired(true);
                                    if(ChartUtils.isChartPublished(chart.getChartId()))
                                    {
                                        try {
                                            ChartUtils.updateChartsGodown(chart.getDocumentId(),chart.getSheetName(),chart.getChartId(),chart.getPublicChartName());
                                        } catch (Exception ex) {
                                            LOGGER.log(Level.INFO, "[CHART] Exception in updating charts godown {0}",ex);
                                        }
                                    }
			            		}
			            	}
		            	}
		            }
            	}
            }
            
        }
    }
    public void setBounds(Double lowerBound, Double upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    public Double getUpperBound() {
        return upperBound;
    }

    public Double getLowerBound() {
        return lowerBound;
    }

    @Override
    public Iterator<CellReference2> iterator()
    {
        // Starts at the top-left with topDown false and preLoad true.
        return getIterator(RangeIterator.IterationStartPositionEnum.TOP_LEFT, false, true, false);
    }

    //Returns a single value
    public static Object aggregate(RangeFunctions.RangeValType rvt, Object aggregateVal, Object val, Locale lc) throws evaluation.FormulaException {

    	// Folds one fragment's partial result val into the running aggregate. A null val keeps the
    	// aggregate, except that a CellValue aggregate whose value object is null becomes null.
    	// MIN and MAX return val itself when nothing has been aggregated yet, otherwise the double
    	// minimum or maximum; for example aggregate 5 and val 3 under MIN give 3.0.
    	if(val == null) {
    		return aggregateVal instanceof CellValue ? (((CellValue)aggregateVal).getValueObject() == null ? null : aggregateVal) : aggregateVal;
    	}
    	
        switch(rvt) {    
        case MIN:
        case MINA:

        	return aggregateVal == null ? val : Math.min(ValueConverter.toNumber(val).doubleValue(),ValueConverter.toNumber(aggregateVal).doubleValue());
        case MAX:
        case MAXA:
        	return aggregateVal == null ? val : Math.max(ValueConverter.toNumber(val).doubleValue(),ValueConverter.toNumber(aggregateVal).doubleValue());
        // Sums and counts add their parts, so fragments counting 4 and 6 give 10.
        case SUM:
        case COUNT:
        case COUNTA:
        case COUNTBLANK:        	
            AddFunction func =  new AddFunction();
	    return func.addValues(aggregateVal, val, lc);
        case SUMOFSQ:
            // Each fragment's value is already its sum of squares, so the parts are added.
            AddFunction func2 =  new AddFunction();
	    return func2.addValues(aggregateVal, val, lc);
        case PRODUCT:
            BinaryOperation op =  new BinaryOperation();
	    // The first value starts the product, and each later value is combined with
	    // BinaryOperation.operate.
	    return aggregateVal != null ? op.operate(aggregateVal, val, lc) : val;
        case GCD:
            com.adventnet.zoho.websheet.model.ext.functions.GcdLcmFunction gcd = new com.adventnet.zoho.websheet.model.ext.functions.GcdLcmFunction(1);
            // GCD and LCM fold their parts through GcdLcmFunction.combine.
            return gcd.combine(aggregateVal, val, lc);
        case LCM:
            com.adventnet.zoho.websheet.model.ext.functions.GcdLcmFunction lcm = new com.adventnet.zoho.websheet.model.ext.functions.GcdLcmFunction(2);
            return lcm.combine(aggregateVal, val, lc);
        }
        // Any type not listed above yields null.
        return null;
    }

    /**
     * Each iterator entry stands for a block of positions, so its value (null when there is no
     * cell) is pushed getIndex() times getCount() times; an entry with index 3 and count 2 pushes
     * six copies.
     */
    public void pushValues(Stack st)
    {
        RangeIterator itr = new RangeIterator(this, RangeIterator.IterationStartPositionEnum.TOP_LEFT, false, false, false, true, false);
        while (itr.hasNext())
        {
            CellReference2 r = itr.next();
            Cell c = r.getCell();
            CellValue val = (c == null) ? null : c.getValue();
            for (int i = 0; i < r.getIndex() ; i++)
            {
                for (int j = 0; j < r.getCount(); j++)
                {
                    st.push(val);
                }
            }
        }            
    }
    
    /**
     * Returns null when the range starts past the sheet's last used row or column. Hidden cells
     * are skipped when considerHiddenCells is false. Each cell yields properties for its value,
     * content, a "%" or currency-symbol suffix, a merged-rows flag, its row span, type and column
     * span. Slots without a cell share the empty properties constant.
     */
    public List<List<Object>> getCellProperties(boolean considerHiddenCells, boolean onlyValue)
    {
        int lastIndex=this.getTopRow()-1;
        if(this.getTopRow() > getSheet().getMaxRowIndex() || this.getLeftColumn() > getSheet().getMaxColumnIndex()) { return null; }
        List<List<Object>> cellprop=new ArrayList();
        int offset = 0;
        RangeIterator iterator = new RangeIterator(this, RangeIterator.IterationStartPositionEnum.TOP_LEFT, !considerHiddenCells, onlyValue, false, true,false);
        while(iterator.hasNext()){
            CellReference2 crd2 = iterator.next();
            // Gaps between entries are added to offset so list indices stay packed; lastIndex 4
            // followed by an entry at 7 adds 2.
            if(crd2.getColumn()-lastIndex > 1) {
                offset = offset + (crd2.getColumn()-lastIndex - 1);
            }
            lastIndex = crd2.getColumn()+crd2.getIndex() - 1;
            CellProperties cellProperties=CellProperties.EMPTYCELLPROPERTIES;
            Cell cell=crd2.getCell();
            if (cell != null)
            {
                int span[] = crd2.getSheet().getSpan(cell);
                int rowspan = span[0];
                int columnspan = span[1];
                cellProperties=new CellProperties();
                cellProperties.set(0, cell.getValue().getValueObject());
                cellProperties.set(1, cell.getContent());
                cellProperties.set(2,cell.getContentType()==Cell.Type.PERCENTAGE?"%" : (cell.getContentType()==Cell.Type.CURRENCY? DatePatterns.getCurrencySymbol(cell.getDisplayString()):""));
                cellProperties.set(3, (rowspan > 1));
                cellProperties.set(4, rowspan);
                cellProperties.set(5, cell.getContentType());
                cellProperties.set(6, columnspan);
            }
            int index = crd2.getColumn()-this.getTopRow()-offset;
            
            for(int i=0;i<crd2.getIndex();i++) {
                List<Object> rowList = new ArrayList<Object>();
                // An existing list at this index is appended to; a new list is added only when the
                // index is past the end.
                if(cellprop.size() > index && cellprop.get(index)!=null){
                    rowList = cellprop.get(index);
                }
                for(int j = 0; j < crd2.getCount(); j++) {
                    rowList.add(cellProperties);
                }
                if((cellprop.size() <= index))cellprop.add(rowList);
                index++;
            }
        }              
        return cellprop;
    }
    public Cell[] getCellArray()
    {
        // Unbounded and not forced, so slots are filled through getCell up to the sheet's row and
        // column count.
        return collectCells(false, false);
    }

    public RangeAddress toRangeKey()
    {
        // Identifies the sheet by its id rather than by the object.
        return new RangeAddress(getSheet().getSheetId(),getTopRow(), getLeftColumn(), getBottomRow(), getRightColumn());
    }

    @Override
    public int hashCode()
    {
        // Mixes the sheet and both corner cells with multiplier 53, starting from 7.
        int hash = 7;
        hash = 53 * hash + sheet.hashCode();
        hash = 53 * hash + this.topLeft.getCell().hashCode();
        hash = 53 * hash + this.bottomRight.getCell().hashCode();
        return hash;
    }

    Set<Cell> getCellSet(){
        return cellSet;
    }
    
    /**
     * Gathers the workbook's cells for this range, then the dependents of each existing cell
     * inside it. With excludeRange true, cells lying inside the range are dropped unless their
     * evaluatingPattern flag is already set. Each added cell is flagged while collecting.
     */
    public List<Cell> getCellsWithDependents(boolean excludeRange, boolean includeHidden)
    {
        List<Cell> res = new ArrayList<Cell>();
        for(Cell c1 : getSheet().getWorkbook().getCellsInRange(this)) { 
            CellImpl c = (CellImpl) c1;
            if (c.evaluatingPattern 
                    || !excludeRange
                    || !contains(c1)) //Cells within the range are excluded
            {
                c.evaluatingPattern = true;
                res.add(c1);
            }
        }
        int sr = getTopRow();
        int sc = getLeftColumn();
        int er = getBottomRow();
        int ec = getRightColumn();
        while(sr <= er) {
            int col = sc;
            while(col <= ec) {
                // getCellIfExists is used so that empty positions are not created just to be
                // scanned.
                Cell c = getSheet().getCellIfExists(sr, col);
                if(c != null) {
                    Collection<Cell> dependents = c.getDependents();
                    for(Cell c1:dependents) {
                        CellImpl ci = (CellImpl) c1;
                        if (ci.evaluatingPattern 
                                || !excludeRange
                                || !contains(c1)) //Cells within the range are excluded
                        {
                            ci.evaluatingPattern = true;
                            res.add(c1);
                        }
                    }
                }
                col++;
            }
            sr++;
        }
        // Flags are cleared on every returned cell so a later call does not see stale marks and
        // add cells it would otherwise drop.
        Iterator<Cell> itr = res.iterator();
        while(itr.hasNext())
        {//clear the evaluating pattern state for those which are in result
            CellImpl evaluatingCell = (CellImpl) itr.next();
            evaluatingCell.evaluatingPattern = false;
        }
        return res;
    }

    // The same bounds and address under the names other classes read them by.

    public CellReference getTopLeft() { return getStart(); }

    public CellReference getBottomRight() { return getEnd(); }

    public int getStartRowIndex() { return getTopRow(); }

    public int getStartColIndex() { return getLeftColumn(); }

    public int getEndRowIndex() { return getBottomRow(); }

    public int getEndColIndex() { return getRightColumn(); }

    public int getInitialRowIndex() { return getTopRow(); }

    public int getInitialColumnIndex() { return getLeftColumn(); }

    public int getRowSize() { return getRowCount(); }

    public int getColSize() { return getColumnCount(); }

    public String getSheetName() { return getSheet().getName(); }

    public String getRangeString() { return getRangeAddress(); }

    public boolean containsPosition(Sheet2 targetSheet, int row, int col) { return contains(targetSheet, row, col); }

    public RangeAddress toRangeAddress() { return toRangeKey(); }

    public RangeAddress toDataRange() { return toRangeKey(); }

    public RangeAddress getAddress() { return toRangeKey(); }
}
