/*
 * Turns formula text into a resolved FormulaNode tree and wraps it as a SheetNodeHolder. parse
 * strips a leading "=" and runs the shared engine. Unless the parse is simplified, it also widens
 * ambiguous bare row and column references and clears formula caches. resolveNode then resolves
 * references for A1 or R1C1 and marks composites invalid when a child fails or children name
 * different sheets, and a parse failure yields an ErrorNode holding the text. Formula traits are
 * read once by analyzeFormula on the first call to any of the four trait getters, while the flag
 * set by setDirty is separate and read by isModified.
 */
package com.adventnet.zoho.websheet.model;
import app.formula.ast.FormulaNode;
import formula.FormulaEngine;
import evaluation.FormulaException;

import app.formula.ast.ConstantNode;
import app.formula.ast.VariableNode;

import com.adventnet.zoho.websheet.model.ext.standard.FormulaPrinter;
import com.adventnet.zoho.websheet.model.util.FormulaUtil;
import com.adventnet.zoho.websheet.model.util.Utility;

import engine.FormulaParseException;

import nodes.CompositeNode;
import nodes.ErrorNode;

import app.sheet.CellReferenceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

public class FormulaObj implements SheetNodeHolder {

	public static final Logger LOG = Logger.getLogger(FormulaObj.class.getName());

	final private FormulaNode node;
	/**
	 * The five trait fields below are meaningful only once this is true.
	 */
	private boolean analyzed = false;
	private boolean dynamic, filter;
	private boolean relative, stock, dynamicDependent;
	/**
	 * Independent of the analyzed traits: isDirty reports the relative trait, not this flag.
	 */
	private boolean flagged = false;

	public FormulaObj(Workbook book, String str, int row, int column, boolean locationInfoAvailable, CellReference.ReferenceMode style) {

		// Parentheses are balanced first, then function names and argument separators are
		// localized to the workbook's locale before parsing.
		str = Utility.localizeFormulaSeparators(Utility.localizeFunctionNames(Utility.balanceParentheses(str), book.getLocale()), book.getLocale());
		FormulaNode node = parse(book, str, row, column, locationInfoAvailable, false, style);
		this.node = node;
	}

	public FormulaObj(FormulaNode node) {
		this.node = node;
	}

	// Sorts bare column references (A) and bare row references (1) into separate lists
	private static void collectReferences(FormulaNode node, List<FormulaNode> cells, List<FormulaNode> columns) {

		String name;
		if (node instanceof VariableNode) {

			name = ((VariableNode) node).getReferenceName();

			// The part after the first dot is kept and upper-cased, so "Sheet1.$b" becomes "$B"
			// and lands in columns; a name with letters and digits, such as "A1", matches neither
			// pattern and is skipped.
			name = name.substring(name.indexOf(".") + 1).toUpperCase();

			boolean isColumn = name.matches("[$]?[A-Z]+");
			boolean isRow = name.matches("[$]?[0-9]+");
			if (isColumn) {
				columns.add(node);
			} else if (isRow) {
				cells.add(node);
			}
		} else if (node instanceof ConstantNode) {

			name = ((ConstantNode) node).getValue().toString();
			// The text is cut at its last dot, so it must contain one; the rest is kept only when
			// rowIndexOf finds a row in it.
			name = name.substring(0, name.lastIndexOf("."));
			if (!isInvalidCellRef(name)) {
				cells.add(node);
			}
		} else if (node instanceof CompositeNode) {

			int count = node.getChildCount();
			for (int i = 0; i < count; i++) {

				FormulaNode child = node.getChild(i);
				collectReferences(child, cells, columns);
			}
		}
	}

	public static FormulaNode parse(Workbook book, String str, int row, int column, boolean isAbsolute, boolean isSimplified, CellReference.ReferenceMode style) {

		// The engine is the static one shared through Workbook.
		final FormulaEngine engine = Workbook.getFormulaEngine();

		FormulaNode node;
		try {

			if (str.startsWith("=")) { // No I18N
				str = str.substring(1);
			}

			node = engine.parse(str);

			// Simplified parses skip reference widening and cache clearing.
			if (!isSimplified) {
				qualifyReferences(book, node);
				FormulaUtil.clearFormulaCache(node, book);
			}

			// The returned invalid flag is not used here; validity survives only through setValid
			// on composite nodes.
			resolveNode(node, book, row, column, isAbsolute, isSimplified, style);
		}
		catch (FormulaParseException ex) {
			node = new ErrorNode(str); // NO I18N
			((ErrorNode) node).setFormula(str);
		}
		return node;
	}

	private static void qualifyReferences(Workbook book, FormulaNode node) {

		// Non-composite nodes are only walked through; the first composite reached is handed whole
		// to collectReferences, which recurses into nested composites itself.
		if (!(node instanceof CompositeNode)) {

			for (int i = 0; i < node.getChildCount(); i++) {
				qualifyReferences(book, node.getChild(i));
			}
		}
		else {

			List<FormulaNode> cells = new ArrayList<>();
			List<FormulaNode> columns = new ArrayList<>();
			collectReferences(node, cells, columns);
			disambiguateNames(book, cells, columns);
		}
	}

	private static void disambiguateNames(Workbook book, List<FormulaNode> cells, List<FormulaNode> columns) {

		int columnsSize = columns.size();
		int cellsSize = cells.size();

		// For example, two column references plus one row reference leave all three unchanged.
		if ((columnsSize == 1) || (cellsSize == 1)) { // Nothing to widen when either list holds a single reference
			return;
		}

		// The first column reference gets row $1 and every later one gets row $65536, so "A" and
		// "C" become "A$1" and "C$65536".
		if (columnsSize > 1) {
			for (int i = 0; i < columnsSize; i++) {
				VariableNode node = (VariableNode) columns.get(i);
				String name = node.getReferenceName();

				String reference; // No I18N
				if (i == 0) {
					reference = name + "$1"; // No I18N
				}
				else {

					reference = name + "$" + 65536; // No I18N
				}
				replaceNode(book, node, reference);
			}
		}

		if (cellsSize > 1) {

			int i = 0;
			for (i = 0; i < cellsSize; i++) {
				FormulaNode node = cells.get(i);
				String name, sheetname = null; // No I18N
				if (node instanceof VariableNode) {

					name = ((VariableNode) node).getReferenceName();
					// Only the first two dot-separated parts are used, as sheet name and
					// reference.
					String[] parts = name.split("\\."); // No I18N

					if (parts.length > 1) {
						sheetname = parts[0];
						name = parts[1];
					}
				}
				else {

					name = ((ConstantNode) node).getValue().toString();
					// Unlike collectReferences, this cuts the constant's text at its first dot.
					name = name.substring(0, name.indexOf(".")); // No I18N
				}

				String prefix = (sheetname == null) ? "" : sheetname + "."; // NO I18N
				String column = null;

				// The first row reference is anchored to column $A and the rest to the column from
				// columnToLetters(255), keeping any sheet prefix, so "1" becomes "$A1".
				if (i == 0) {
					column = "$A";
				}
				else {
					// Last column
					column = "$" + CellReferenceUtils.columnToLetters(255); // No I18N
				}
				replaceNode(book, node, prefix + column + name);
			}
		}
	}

	// Returns the row and column index of a cell reference
	public static int[] parseOffsets(String pos) {

		if (pos.contains(".")) { // NO I18N

			// The substring starts at the dot itself, so "Sheet1.B3" passes ".B3" to the index
			// lookups.
			pos = pos.substring(pos.indexOf(".")); // NO I18N
		}

		int[] offsets = new int[2];
		// Slot 0 holds the row index and slot 1 holds the column index.
		offsets[0] = CellReferenceUtils.rowIndexOf(pos);
		offsets[1] = CellReferenceUtils.columnIndexOf(pos);
		return offsets;
	}

	public static SheetNodeHolder parseSimple(Workbook book, String str, int row, int column, CellReference.ReferenceMode style) {

		// isAbsolute is false and simplified is true, so references resolve relative to row and
		// column without widening.
		FormulaNode node = parse(book, str, row, column, false, true, style);
		return new FormulaObj(node);
	}
	
	public static SheetNodeHolder parseWithReference(Workbook book, String str, String ref, CellReference.ReferenceMode style) {

		// A null ref resolves relative to row 0, column 0; isAbsolute and simplified are both
		// passed as true.
		int[] offsets = {0, 0};
		if(ref != null) {
			 offsets = parseOffsets(ref);
		}
		FormulaNode node =  parse(book, str, offsets[0], offsets[1], true, true, style);
		return new FormulaObj(node);
	}
	

	private void analyzeFormula() {

		// One metadata pass fills all five traits, so later getter calls are plain field reads.
		Set<FormulaUtil.FormulaMetaData> metaData = FormulaUtil.getFormulaMetaData(getNode());
		this.dynamic = metaData.contains(FormulaUtil.FormulaMetaData.DYNAMIC_FORMULA);
		this.filter = metaData.contains(FormulaUtil.FormulaMetaData.FILTER_FORMULA);
		this.relative = metaData.contains(FormulaUtil.FormulaMetaData.RELATIVE_FORMULA);
		this.stock = metaData.contains(FormulaUtil.FormulaMetaData.STOCK_FORMULA);
		this.dynamicDependent = metaData.contains(FormulaUtil.FormulaMetaData.DYNAMIC_DEPENDENT_FORMULA);
		this.analyzed =  true;
	}

	private static void replaceNode(Workbook book, FormulaNode node, String newName) {

		FormulaEngine engine = Workbook.getFormulaEngine();
		try {
			// The replacement is built from the name text. Its children are copied by index from
			// the old node, and it is placed into every parent slot that holds the old node by
			// identity.
			FormulaNode varnode = engine.getNodeFactory().createNode(newName);

			for (int i = 0; i < node.getChildCount(); i++) {
				varnode.setChild(node.getChild(i), i);
			}

			// Requires a parent; if the new name fails to parse, the catch below leaves the tree
			// untouched.
			FormulaNode parentNode = node.getParent();

			for (int i = 0; i < parentNode.getChildCount(); i++) {

				FormulaNode child = parentNode.getChild(i);
				if (child == node) {
					parentNode.setChild(varnode, i);
				}
			}
			varnode.setParent(parentNode);
		}
		catch (FormulaParseException ex) {
		}
	}

	private static boolean isInvalidCellRef(String name) {
		// rowIndexOf returns -1 when no row is found, which marks the name invalid.
		return (CellReferenceUtils.rowIndexOf(name) == -1);
	}

	private static boolean resolveNode(FormulaNode node, Workbook book, int row, int column, boolean isAbsolute, boolean isSimplified, CellReference.ReferenceMode style) {

		// Returns true when the node is invalid.
		boolean isInvalid = true;
		if (node instanceof VariableNode) {

			try {

				VariableNode var = (VariableNode) node;

				// Any style other than R1C1 or A1 skips resolution but still reads var.isValid().
				switch (style) {
					case R1C1 :
						var.parse(book, isAbsolute);
						break;

					case A1 :
						var.resolve(book, row, column, isAbsolute, isSimplified);
						break;

					default :
						break;
				}

				isInvalid = !var.isValid();
			}
			catch (FormulaException ex) {
				isInvalid = true;
			}
		}
		else if (!(node instanceof ConstantNode)) {

			isInvalid = false;
			// Sheet 0 is the base against which every child's sheet is resolved.
			Sheet2 currentSheet = book.getSheet(0);
			Sheet2 firstSheet = null;
			Sheet2 sheet = null;
			for (int i = 0; i < node.getChildCount(); i++) {

				FormulaNode child = node.getChild(i);
				// The OR keeps isInvalid sticky: later children are still resolved, but once one
				// fails the result stays true.
				isInvalid = resolveNode(child, book, row, column, isAbsolute, isSimplified, style) || isInvalid;
				if (isInvalid) {
					sheet = null;
				}
				else {

					if (child instanceof VariableNode) {

						VariableNode cVar = (VariableNode) child;
						if (cVar.isSheetless()) {

							sheet = null;
						}
						else {
							try {
								sheet = cVar.resolveSheet(currentSheet);
							}
							catch (FormulaException ex) {
								// invalid
								isInvalid = true;
								sheet = null;
							}
						}
					}
					else if (!(child instanceof CompositeNode)) {

						sheet = null;
					}
					else {
						CompositeNode pChild = (CompositeNode) child;
						if (pChild.isSheetless()) {

							sheet = null;
						}
						else {
							try {
								sheet = pChild.resolveSheet(currentSheet);
							}
							catch (FormulaException ex) {
								// invalid
								isInvalid = true;
								sheet = null;
							}
						}
					}
				}

				// All resolved children must refer to the same sheet
				if (sheet != null) {

					// Sheets are compared by identity; a later resolved child on a different sheet
					// invalidates the node.
					if (firstSheet == null) {
						firstSheet = sheet;
					}
					else if (sheet != firstSheet) {

						// invalid
						isInvalid = true;
					}
				}

				if (isInvalid) {

					// setValid only ever receives false here; a composite that resolves cleanly is
					// not touched.
					if (node instanceof CompositeNode) {

						((CompositeNode) node).setValid(!isInvalid);
					}
				}
			}
		}
		return isInvalid;
	}

	/**
	 * Returns the dynamic trait, running the one-time analysis first if it has not run yet.
	 */
	@Override
	public boolean isAvailable() {

		if(!analyzed) {
			analyzeFormula();
		}
		return this.dynamic;
	}

	/**
	 * Returns the filter trait, analyzing first if needed.
	 */
	@Override
	public boolean isSelected() {

		if(!analyzed) {
			analyzeFormula();
		}
		return this.filter;
	}

	/**
	 * Returns the dynamic-dependent trait, analyzing first if needed.
	 */
	@Override
	public boolean isEditable() {

		if(!analyzed) {
			analyzeFormula();
		}
		return this.dynamicDependent;
	}

	@Override
	public SheetNodeHolder clone() {
		SheetNodeHolder clone = null;
		try {
			// Object.clone makes a shallow copy that shares the node and copies the trait and flag
			// fields. If the class is not Cloneable, it throws and null is returned after logging.
			clone = (SheetNodeHolder) super.clone();
		}
		catch (CloneNotSupportedException exp) {
			LOG.severe("Column can't clone");
		}
		return clone;
	}

	@Override
	public boolean equals(Object obj) {

		if (this == obj) {
			return true;
		}

		if (!(obj instanceof FormulaObj)) {
			return false;
		}

		FormulaObj oth = (FormulaObj) obj;
		boolean result = true;
		if (node == null) {

			if (oth.node != null) {
				result = false;
			}
		}
		else {
			// Only the node is compared; the trait and flag fields are ignored.
			result = node.equals(oth.node);
		}
		return result;
	}

	@Override
	public final FormulaNode getNode() {
		return node;
	}

	@Override
	public int hashCode() {
		// Built from the node's hash alone, matching equals.
		return (91 + node.hashCode());
	}
	
	@Override
	public boolean isDirty() {

		if(!analyzed) {
			analyzeFormula();
		}
		return this.relative;
	}

	@Override
	public String toString() {

		FormulaPrinter printer = new FormulaPrinter(false);
		return "EXPRESSION --> " + printer.print(node); // NO I18N
	}

	@Override
	public void setDirty(boolean value) {

		// Touches only the flag read by isModified; ExpressionPool sets it for every holder it
		// returns.
		this.flagged = value;
	}

	@Override
	public boolean isModified() {

		return this.flagged;
	}
}
