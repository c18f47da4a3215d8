package com.adventnet.zoho.websheet.model;

import app.formula.ast.FormulaNode;

/**
 * A parsed formula held for a cell, a validation, a conditional format or a name: the node tree
 * and its dirty and modified marks. The static parse methods read formula text through the
 * workbook's formula engine (FormulaObj.parse); text that does not parse gives an ErrorNode.
 */
public class FormulaExpression implements SheetNodeHolder {

    private final FormulaNode node;
    private boolean dirty;
    private boolean modified;

    public FormulaExpression(FormulaNode node) {
        this.node = node;
    }

    /** Parses formula as entered at (row, column) with references read in the given mode. */
    public FormulaExpression(Workbook workbook, String formula, int row, int column, boolean isAbsolute,
                             CellReference.ReferenceMode mode) {
        this(parse(workbook, formula, row, column, isAbsolute, false, mode));
    }

    public static FormulaNode parse(Workbook workbook, String formula, int row, int column, boolean isAbsolute,
                                    boolean isSimplified, CellReference.ReferenceMode mode) {
        return FormulaObj.parse(workbook, formula, row, column, isAbsolute, isSimplified, mode);
    }

    /** Parsed without qualifying references or preprocessing the tree. */
    public static FormulaExpression parseSimple(Workbook workbook, String formula, int row, int column,
                                                CellReference.ReferenceMode mode) {
        return new FormulaExpression(parse(workbook, formula, row, column, false, true, mode));
    }

    /** Parsed as entered in the given cell (at A1 when there is none). */
    public static FormulaExpression parseWithReference(Workbook workbook, String formula, Cell cell,
                                                       CellReference.ReferenceMode mode) {
        int row = cell == null ? 0 : cell.getRowIndex();
        int column = cell == null ? 0 : cell.getColumnIndex();
        return new FormulaExpression(parse(workbook, formula, row, column, false, false, mode));
    }

    @Override
    public FormulaNode getNode() {
        return node;
    }

    @Override
    public boolean isAvailable() {
        return node != null;
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public boolean isEditable() {
        return true;
    }

    @Override
    public boolean isDirty() {
        return dirty;
    }

    @Override
    public void setDirty(boolean dirty) {
        this.dirty = dirty;
        if (dirty) {
            this.modified = true;
        }
    }

    @Override
    public boolean isModified() {
        return modified;
    }

    @Override
    public String toString() {
        return String.valueOf(node);
    }
}
