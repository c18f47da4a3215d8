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
}
