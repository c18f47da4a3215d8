/*
 * A workbook-level name paired with a formula tree held by FormulaObj. findDependentCells collects
 * this name plus every name whose formula refers to it, directly or through other names. It then
 * refreshes the dirty cells that use any of them. toListRange turns a composite or single-cell
 * tree into a CellRange.
 */
package com.adventnet.zoho.websheet.model;
import nodes.CompositeNode;

import com.adventnet.zoho.websheet.model.util.FormulaUtil;

import app.formula.ast.VariableNode;
import app.formula.ast.FormulaNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.sheet.CellReferenceUtils;


public class NamedRange extends FormulaObj {

    public static Logger logger = Logger.getLogger(NamedRange.class.getName());
    public boolean visited = false;
    private String name;
    private boolean readOnly = false;

    public NamedRange(Workbook workbook, String name, String formula, String curCellAddress, boolean isEnableApi, CellReference.ReferenceMode referenceMode) {
        // Each backslash in the formula text is doubled before parsing, so a\b is parsed as a\\b.
        // The sheet-based constructor does the same.
        super(FormulaObj.parseWithReference(workbook, formula.replace("\\", "\\\\"), curCellAddress, referenceMode).getNode());
        this.name = name;
    }
    public NamedRange(String name,FormulaNode node){
        super(node);
        this.name = name;
    }

    public NamedRange(String name, String formula, Sheet2 sheet, int rowIndex, int columnIndex, CellReference.ReferenceMode referenceMode){

        super(sheet.getWorkbook(), formula.replace("\\", "\\\\"), rowIndex, columnIndex, true, referenceMode);
        this.name = name;
    }
	
    /**
     * Depth-first walk. visited marks names on the current path, so a cyclic reference cannot
     * recurse forever. It is cleared on the way out, so a name reached by two separate paths can
     * be added twice. Results are appended to the caller's list, and that list is returned.
     */
    private List<String> collectDependentNames(Workbook workbook, List<String> list) {
	this.visited = true;
	for (NamedRange name : workbook.getNamedRanges()) {
	    if (name.visited) {
		continue;
	    }
	    List<String> names = Arrays.asList(this.getName());
		if(FormulaUtil.hasNamedReference(name.getNode(), names)){
		    list.add(name.getName());
		    name.collectDependentNames(workbook, list);
		}
	}
	this.visited = false;
	return list;
    }

    @Override
    public boolean equals(Object obj) {

        // Equal only when the FormulaObj parts are equal and the names match exactly, case
        // included.
        return obj != null
                && obj instanceof NamedRange
                && super.equals(obj)
                && this.name.equals(((NamedRange) obj).getName());
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {

        // For example, a super hash of 2 gives 2 * 23 * 23 = 1058, then the name's hash is added;
        // a null name adds 0.
        int hash = super.hashCode() * 23 * 23;
        hash += name != null ? name.hashCode() : 0;

        return hash;
    }

    @Override
    public NamedRange clone() {

        NamedRange namedRange = (NamedRange) super.clone();
        if (namedRange != null) {
            namedRange.name = this.name;
        }
        return namedRange;
    }

    /** A read-only name keeps its formula when the cells it refers to move. */
    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public boolean isListRangeValid() {
        
        FormulaNode cplxTree = this.getNode();
        return cplxTree instanceof CompositeNode || CellReferenceUtils.isSingleCellNode(cplxTree);
    }

    public static CellRange toListRange(NamedRange range, Sheet2 sheet, int rowIndex, int columnIndex) {
        // Returns null when the tree is neither shape or when resolving it throws. A single cell
        // becomes a one-cell range on that cell's own sheet.
        if (range.isListRangeValid()) {
	    try {
            	FormulaNode cplxTree = range.getNode();
           	if (cplxTree instanceof CompositeNode) {
			return CellReferenceUtils.resolveRangeOfNodes((CompositeNode)cplxTree,sheet,rowIndex,columnIndex);
            	}
	        CellReference reference = CellReferenceUtils.resolveCellReference((VariableNode)cplxTree,sheet,rowIndex, columnIndex);
	        return new CellRange(reference.getCell().getRow().getSheet(), reference, reference);

	    } catch (Exception e) {
		LOG.log(Level.WARNING, "Exception while getting the list range :", e.getMessage());
	    }
	}
	return null;
    }

    protected List<Cell> findDependentCells(Workbook workbook) {

        String name = this.getName();
        // The list starts with this name, so a cell matches if it refers to it or to any dependent
        // name. Only cells each sheet reports as dirty are scanned. Each match is cast to CellImpl
        // and has its dependents updated.
        List<String> names = new ArrayList<>();
        names.add(name);
        collectDependentNames(workbook,names);
        List<Cell> dependentCells = new ArrayList<>();

        Sheet2[] sheets = workbook.getSheets();
        for (Sheet2 sheet : sheets) {
            Collection<Cell> cells = sheet.getDirtyCells();
            for (Cell cell : cells) {
                SheetNodeHolder expression = cell.getExpression();
                FormulaNode fn = expression.getNode();
		if (FormulaUtil.hasNamedReference(fn, names)) {
		    CellImpl cellImpl = (CellImpl) cell;
		    cellImpl.updateDependents();
		    dependentCells.add(cell);
		}
            }
        }

        return dependentCells;
    }

    @Override
    public String toString() {
        return this.name + " = " + super.toString();
    }
}
