/*
 * Static helpers that walk a formula syntax tree recursively through getChildCount and getChild.
 * They shift relative cell references by a row and column offset, compare references, find or
 * rename sheet and defined names, print a formula as text from a given cell, and collect
 * classification flags. The two convert methods test the tree first and change only what
 * mapper.copyNode returns. They hand back the tree they were given when nothing matches or the
 * copy throws EvalException. No state is kept apart from the logger.
 */
package com.adventnet.zoho.websheet.model.util;
import evaluation.FormulaException;

import formula.EvalException;
import formula.FormulaEngine;

import app.formula.ast.FormulaNode;
import app.formula.ast.FunctionNode;
import app.formula.ast.VariableNode;
import app.sheet.CellReferenceUtils;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellImpl;
import com.adventnet.zoho.websheet.model.Column;
import com.adventnet.zoho.websheet.model.Row;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.ext.standard.FormulaPrinter;
import com.adventnet.zoho.websheet.model.ext.standard.NodeCopyVisitor;

import nodes.CompositeNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

public final class FormulaUtil {

    /**
     * Private, so the class can't be instantiated from outside; every member is static.
     */
    private FormulaUtil() {
    }

    public static final Logger logger = Logger.getLogger(FormulaUtil.class.getName());

    /**
     * Walks the tree and rewrites the stored column and row of each valid cell reference that
     * resolves to the same Sheet2 object as sheet, but only where columnIndex or rowIndex
     * disagrees with the plain shifted value. References to other sheets, invalid ones and named
     * references are left alone. CompositeNode subtrees are skipped entirely unless
     * containsReferences reports a reference.
     */
    public static void adjustRelativeRefs(FormulaNode n, Sheet2 sheet, int nColDiff, int nRowDiff) throws FormulaException {
        if (n instanceof CompositeNode) {
            final CompositeNode compositeNode = (CompositeNode) n;
            if (compositeNode.containsReferences()) {
                for (int i = 0; i < compositeNode.getChildCount(); i++) {
                    adjustRelativeRefs(compositeNode.getChild(i), sheet, nColDiff, nRowDiff);
                }
            }
        } else if (n instanceof VariableNode) {
            final VariableNode variableNode = (VariableNode) n;
            if (variableNode.isCellReference() && variableNode.isValid()) {
                Sheet2 refSheet = variableNode.resolveSheet(sheet);
                // Identity comparison: only the very same Sheet2 instance counts as this sheet.
                if (refSheet == sheet) {
                    // rCol is the stored column plus nColDiff when relative, and rStartCol is what
                    // columnIndex yields for that offset. When they differ, a relative column is
                    // stored as rStartCol minus nColDiff so that adding the offset lands on
                    // rStartCol again. For example, stored 2 with offset 3 gives rCol 5, and if
                    // columnIndex returns 4 the column becomes 1. An absolute column is stored as
                    // rStartCol itself.
                    int rCol = getAdjustedStartCol(variableNode, nColDiff);
                    int rStartCol = variableNode.columnIndex(nColDiff);
                    if (rCol != rStartCol) {
                        variableNode.setColumn(variableNode.isColumnRelative() ? rStartCol - nColDiff : rStartCol);
                    }

                    // Rows follow the same rule with nRowDiff, independently of the column.
                    int rRow = getAdjustedStartRow(variableNode, nRowDiff);
                    int rStartRow = variableNode.rowIndex(nRowDiff);
                    if (rRow != rStartRow) {
                        variableNode.setRow(variableNode.isRowRelative() ? rStartRow - nRowDiff : rStartRow);
                    }
                }
            }
        } else {
            for (int i = 0; i < n.getChildCount(); i++) {
                adjustRelativeRefs(n.getChild(i), sheet, nColDiff, nRowDiff);
            }
        }
    }

    /**
     * Equal only when all seven properties match: cell-reference kind, sheet name, column, row,
     * sheetless flag and both relative flags. Sheet names compare with equals, and two null names
     * count as equal. The reference name itself is not compared.
     */
    public static boolean isSameReference(VariableNode referenceA, VariableNode referenceB) {
        boolean isSame = referenceA.isCellReference() == referenceB.isCellReference();
        isSame &= referenceA.getSheetName() == null ? referenceB.getSheetName() == null : referenceA.getSheetName().equals(referenceB.getSheetName());
        isSame &= referenceA.getColumn() == referenceB.getColumn();
        isSame &= referenceA.getRow() == referenceB.getRow();
        isSame &= referenceA.isSheetless() == referenceB.isSheetless();
        isSame &= referenceA.isColumnRelative() == referenceB.isColumnRelative();
        isSame &= referenceA.isRowRelative() == referenceB.isRowRelative();
        return isSame;
    }

    /**
     * Gathers the sheet name of every VariableNode in depth-first order, skipping null names and
     * keeping duplicates, so two references to one sheet yield its name twice. A VariableNode's
     * own children are not visited.
     */
    public static Collection<String> collectSheetNames(FormulaNode node) {
        final List<String> sheetNames = new ArrayList<String>();
        if (node instanceof VariableNode) {
            VariableNode v = (VariableNode) node;
            String sheetName = v.getSheetName();
            if (sheetName != null) {
                sheetNames.add(sheetName);
            }
        } else {
            for (int index = 0; index < node.getChildCount(); index++) {
                final Collection<String> childSheetNames = collectSheetNames(node.getChild(index));
                sheetNames.addAll(childSheetNames);
            }
        }
        return sheetNames;
    }

    /**
     * Like collectSheetNames, but gathers each reference name that is contained in names, again
     * with duplicates and in tree order.
     */
    public static Collection<String> collectMatchingNames(FormulaNode node, Collection<String> names) {
        final List<String> matched = new ArrayList<String>();
        if (node instanceof VariableNode) {
            VariableNode namedRef = (VariableNode) node;
            String refName = namedRef.getReferenceName();
            if (names.contains(refName)) {
                matched.add(refName);
            }
        } else {
            for (int index = 0; index < node.getChildCount(); index++) {
                final Collection<String> childSheetNames = collectMatchingNames(node.getChild(index), names);
                matched.addAll(childSheetNames);
            }
        }
        return matched;
    }

    /**
     * Prints as seen from row 0, column 0 with fullColRowFormat off.
     */
    public static String formatFormula(FormulaNode formula, Workbook book) {
        return formatFormula(formula, book, false);
    }

    public static String formatFormulaAt(FormulaNode formula, Workbook book, int row, int col) {
        return formatFormulaAt(formula, book, row, col, false);
    }

    /**
     * Builds a temporary CellImpl at row and col over fresh Sheet2 objects for the book, so the
     * evaluation engine's printer can render relative references from that position. No locale is
     * passed, unlike formatLocalFormulaAt.
     */
    public static String formatFormulaAt(FormulaNode formula, Workbook book, int row, int col, boolean fullColRowFormat) {
        FormulaPrinter printer = Workbook.getEvalEngine().getFormulaPrinter();
        CellImpl ref = new CellImpl(new Row(new Sheet2(book), row), new Column(new Sheet2(book), col));
        String formatted = printer.formatFormulaFlag(formula, ref, fullColRowFormat);
        return formatted;
    }

    public static String formatFormula(FormulaNode formula, Workbook book, boolean fullColRowFormat) {
        return formatFormulaAt(formula, book, 0, 0, fullColRowFormat);
    }

    public static String formatLocalFormulaAt(FormulaNode formula, Workbook book, int row, int col) {
        return formatLocalFormulaAt(formula, book, row, col, false);
    }

    /**
     * Same anchoring as formatFormulaAt, but takes the printer from Workbook.getFormulaEngine()
     * and passes the book's locale to formatFormulaIn.
     */
    public static String formatLocalFormulaAt(FormulaNode formula, Workbook book, int row, int col, boolean fullColRowFormat) {
        CellImpl ref = new CellImpl(new Row(new Sheet2(book), row), new Column(new Sheet2(book), col));
        final FormulaPrinter printer = Workbook.getFormulaEngine().getFormulaPrinter();
        final String formatted = printer.formatFormulaIn(formula, ref, book.getLocale(), fullColRowFormat);
        return formatted;
    }

    /**
     * When any reference name in the tree is in sheetNames, copies the tree and marks each
     * matching reference in the copy invalid with setValid(false). If copyNode throws
     * EvalException, the exception is dropped and the input tree is returned, just as when nothing
     * matches.
     */
    public static FormulaNode convertFormulaIfNeeded(NodeCopyVisitor mapper, FormulaNode result, Collection<String> sheetNames) {
        if (hasNamedReference(result, sheetNames)) {
            try {
                result = mapper.copyNode(result);
                resetMatchingFlags(result, sheetNames);
            } catch (EvalException e) {
            }
        }
        return result;
    }

    /**
     * Renames defined names only: the sheet map passed on is a new empty HashMap, so no sheet name
     * matches.
     */
    public static FormulaNode convertFormulaWithNames(NodeCopyVisitor mapper, FormulaEngine engine, FormulaNode result, Map<String, String> namesMap) {
        return FormulaUtil.convertFormula(mapper, engine, result, new HashMap(), namesMap);
    }

    /**
     * Copies and renames only when some reference name is a key of namesMap or some sheet name is
     * a key of sheetsMap. On EvalException from the copy, the input tree comes back unchanged.
     */
    public static FormulaNode convertFormula(NodeCopyVisitor mapper, FormulaEngine engine, FormulaNode result, Map<String, String> sheetsMap, Map<String, String> namesMap) {
        if (hasNamedReference(result, namesMap.keySet()) || hasSheetReference(result, sheetsMap.keySet())) {
            try {
                result = mapper.copyNode(result);
                renameReferences(engine, result, sheetsMap, namesMap);
            } catch (EvalException e) {
            }
        }
        return result;
    }

    /**
     * Start row after shifting by nRowDiff: the stored row plus the offset when the row is
     * relative, otherwise the stored row, so row 4 with offset 2 gives 6 if relative and 4 if
     * absolute. Anything but a cell reference throws FormulaException carrying the NAME error
     * text.
     */
    public static int getAdjustedStartRow(VariableNode vNode, int nRowDiff) throws FormulaException {
        if (!vNode.isCellReference()) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NAME));
        }
        int rRow = vNode.getRow();
        return vNode.isRowRelative() ? rRow + nRowDiff : rRow;
    }

    /**
     * Column counterpart of getAdjustedStartRow, with the same NAME error for non-cell references.
     */
    public static int getAdjustedStartCol(VariableNode vNode, int nColDiff) throws FormulaException {
        if (!vNode.isCellReference()) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NAME));
        }
        int rCol = vNode.getColumn();
        return vNode.isColumnRelative() ? rCol + nColDiff : rCol;
    }
    
    /**
     * Marks invalid every VariableNode whose non-null reference name is in names; its children are
     * not visited.
     */
    private static void resetMatchingFlags(FormulaNode node, Collection<String> names) {
        if (node instanceof VariableNode) {
            VariableNode namedRef = (VariableNode) node;
            String refName = namedRef.getReferenceName();
            if ( (refName != null) && names.contains(refName)) {
                namedRef.setValid(false);
            }
        } else {
            for (int index = 0; index < node.getChildCount(); index++) {
                resetMatchingFlags(node.getChild(index), names);
            }
        }
    }

    /**
     * True when this node or any descendant is a VariableNode whose isRowRelative() is true; the
     * search stops at the first hit.
     */
    public static boolean hasColumnRelativeRef(FormulaNode node) {
        if (node instanceof VariableNode && ((VariableNode) node).isRowRelative()) {
            return true;
        } else {
            for (int index = 0; index < node.getChildCount(); index++) {
                if (hasColumnRelativeRef(node.getChild(index))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when this node or any descendant is a VariableNode whose isColumnRelative() is true;
     * the search stops at the first hit.
     */
    public static boolean hasRowRelativeRef(FormulaNode node) {
        if (node instanceof VariableNode && ((VariableNode) node).isColumnRelative()) {
            return true;
        } else {
            for (int index = 0; index < node.getChildCount(); index++) {
                if (hasRowRelativeRef(node.getChild(index))) {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * True as soon as any VariableNode appears at any depth, whether it is a cell reference or a
     * named one.
     */
    public static boolean containsReference(FormulaNode node) {
        if (node instanceof VariableNode) {
            return true;
        }
        else {
            for (int i=0; i<node.getChildCount(); i++) {
                if (containsReference(node.getChild(i))) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * True when some VariableNode has a non-null sheet name in names; convertFormula uses it to
     * decide whether a copy is needed.
     */
    public static boolean hasSheetReference(FormulaNode node, Collection<String> names) {
        if (node instanceof VariableNode) {
            VariableNode v = (VariableNode) node;
            String sheet = v.getSheetName();
            return (sheet != null && names.contains(sheet));
        } else {
            for (int index = 0; index < node.getChildCount(); index++) {
                if (FormulaUtil.hasSheetReference(node.getChild(index), names)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Matches FunctionNode names against names instead of VariableNode sheet names. Unlike the
     * other searches, it checks the children of every node, including a FunctionNode whose name
     * didn't match.
     */
    public static boolean hasSheetNameReference(FormulaNode node, Collection<String> names) {
        if (node instanceof FunctionNode) {
            FunctionNode functionNode = (FunctionNode) node;
            String functionName = functionNode.getName();
            if (names.contains(functionName)) {
                return true;
            }
        }
        for (int index = 0; index < node.getChildCount(); index++) {
            if (FormulaUtil.hasSheetNameReference(node.getChild(index), names)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when some VariableNode's reference name is in names; reaching a VariableNode ends its
     * branch without its children being checked.
     */
    public static boolean hasNamedReference(FormulaNode node, Collection<String> names) {
        if (node instanceof VariableNode) {
            VariableNode namedRef = (VariableNode) node;
            String refName = namedRef.getReferenceName();
            return names.contains(refName);
        } else {
            for (int index = 0; index < node.getChildCount(); index++) {
                if (FormulaUtil.hasNamedReference(node.getChild(index), names)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Visits each VariableNode. A reference name found as a key of namesMap has its reference
     * replaced by the name table's lookup of the mapped name, and a sheet name found in sheetsMap
     * is replaced by its value. One node may take both changes, and names missing from a map are
     * left as they are.
     */
    private static void renameReferences(FormulaEngine engine, FormulaNode node, Map<String, String> sheetsMap, Map<String, String> namesMap) {
        if (node instanceof VariableNode) {
            VariableNode namedRef = (VariableNode) node;
            String oldName = namedRef.getReferenceName();
            String refName = namesMap.get(oldName);
            if (refName != null) {
                namedRef.setReference(engine.getNameTable().lookup(refName));
            }
            String sheetName = namedRef.getSheetName();
            sheetName = sheetsMap.get(sheetName);
            if (sheetName != null){
                namedRef.setSheetName(sheetName);
            }
        } else {
            for (int index = 0; index < node.getChildCount(); index++) {
                renameReferences(engine, node.getChild(index), sheetsMap, namesMap);
            }
        }
    }
    /**
     * Collects flags as an EnumSet. A VariableNode adds RELATIVE_FORMULA when it is sheetless or
     * relative in row or column, and a CompositeNode adds it when isRelative is true or a relative
     * reference lies below it; both return at once without visiting children. A FunctionNode adds
     * one flag per property of its function, then its children's flags are merged in, so a
     * volatile function over a relative reference gives DYNAMIC_FORMULA and RELATIVE_FORMULA.
     */
    public static Set<FormulaMetaData> getFormulaMetaData(FormulaNode f) {
        final Set<FormulaMetaData> metaData = EnumSet.noneOf(FormulaMetaData.class);
        if (f instanceof VariableNode) {
            VariableNode vNode = (VariableNode) f;
            if (vNode.isSheetless() || vNode.isColumnRelative() || vNode.isRowRelative()) {
                metaData.add(FormulaMetaData.RELATIVE_FORMULA);
            }
            return metaData;
        } else if (f instanceof CompositeNode) {
            CompositeNode cNode = (CompositeNode) f;
            if (cNode.isRelative() || hasRowRelativeRef(cNode) || hasColumnRelativeRef(cNode)) {
                metaData.add(FormulaMetaData.RELATIVE_FORMULA);
            }
            return metaData;
        } else if (f instanceof FunctionNode) {
            FunctionNode fNode = (FunctionNode) f;
            if (((fNode.getFunction()).isVolatile())) {
                metaData.add(FormulaMetaData.DYNAMIC_FORMULA);
            }
            if (((fNode.getFunction()).isArrayFunction())) {
                metaData.add(FormulaMetaData.STOCK_FORMULA);
            }
            if (((fNode.getFunction()).isHidden())) {
                metaData.add(FormulaMetaData.FILTER_FORMULA);
            }
            if (((fNode.getFunction()).isNonScalar())) {
                metaData.add(FormulaMetaData.DYNAMIC_DEPENDENT_FORMULA);
            }            
        }
        for (int index = 0; index < f.getChildCount(); index++) {
            metaData.addAll(getFormulaMetaData(f.getChild(index)));
        }
        return metaData;
    }

    /**
     * Flags set by getFormulaMetaData: volatile functions give DYNAMIC_FORMULA, array functions
     * STOCK_FORMULA, hidden ones FILTER_FORMULA, non-scalar ones DYNAMIC_DEPENDENT_FORMULA, and
     * relative references RELATIVE_FORMULA.
     */
    public enum FormulaMetaData {

        DYNAMIC_FORMULA,
        FILTER_FORMULA,
        RELATIVE_FORMULA,
        STOCK_FORMULA,
        DYNAMIC_DEPENDENT_FORMULA;
    }

    public static void clearFormulaCache(FormulaNode f, Workbook book) {
    }
}
