package com.adventnet.zoho.websheet.model;

import app.formula.ast.FormulaNode;
import formula.EvalException;

/**
 * Makes the formula holders the model keeps (FormulaObj) from formula text or parsed trees.
 */
public class ExpressionFactory {

    /** Parses text as entered at (row, column), references read in the given mode. */
    public SheetNodeHolder parse(Workbook book, String text, int row, int column, boolean isAbsolute,
                                 boolean isSimplified, CellReference.ReferenceMode mode) {
        return new FormulaObj(FormulaObj.parse(book, text, row, column, isAbsolute, isSimplified, mode));
    }

    /** A holder for a parsed tree. */
    public SheetNodeHolder resolve(FormulaNode node) {
        return new FormulaObj(node);
    }

    /** A copy of the tree that the caller may change without touching the holder it came from. */
    public FormulaNode resolveNode(FormulaNode node) throws EvalException {
        return Workbook.getNodeCopyVisitor().copyNode(node);
    }
}
