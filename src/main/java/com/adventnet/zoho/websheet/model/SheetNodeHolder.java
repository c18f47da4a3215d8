package com.adventnet.zoho.websheet.model;

import app.formula.ast.FormulaNode;

/**
 * Holds a formula node together with its availability, selection, edit and dirty state.
 */
public interface SheetNodeHolder extends Cloneable
{
    public boolean isAvailable();

    public boolean isSelected();

    public boolean isEditable();

    public FormulaNode getNode();

    public boolean isDirty();

    public void setDirty(boolean dirty);

    public boolean isModified();

    /** False for a holder whose references are still to be bound to the workbook. */
    default boolean isResolved() {
        return true;
    }
}
