/*
 * Turns a parsed formula tree back into formula text by visiting each node and appending to the
 * inherited buffer. formatFormulaIn sets the locale, the display flag and date patterns, resets
 * the buffer, then walks the tree. It passes the formula's cell as the visitor value, so
 * references and ranges are written relative to that cell. Binary operators add parentheses from
 * precedence and associativity. Function names are upper-cased and localized, and DRE functions
 * are renamed when deluge is disabled. Numbers and booleans go through CellValue in the current
 * locale, and each call overwrites the locale, forDisplay and buffer fields.
 */
package com.adventnet.zoho.websheet.model.ext.standard;
import formula.SheetRefName;
import formula.Operator;
import formula.ExpressionVisitor;
import formula.PrintVisitor;
import values.BlankValue;
import formula.EvalException;


import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.util.DatePatterns;
import com.zoho.sheet.deluge.DelugeUtils;

import app.formula.ast.ConstantNode;
import app.formula.ast.FormulaNode;
import app.formula.ast.FunctionNode;
import app.formula.ast.OperatorNode;
import app.formula.ast.VariableNode;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.sheet.CellReferenceUtils;
import app.sheet.ServerConfig2;

import nodes.CompositeNode;
import nodes.ErrorNode;
import nodes.TableNode;

import sheet.functions.DreFunction;

public class FormulaPrinter extends PrintVisitor {
	public static final Logger logger = Logger.getLogger(FormulaPrinter.class.getName());
	/**
	 * Set on every formatFormulaIn call and read by visitFunction for name localization and by
	 * appendValue for number and boolean formatting.
	 */
	private Locale locale;
	/**
	 * Passed to CellReferenceUtils when printing references and composite ranges.
	 */
	private boolean forDisplay = false;
	/**
	 * When false, names of DreFunction calls are looked up in the workbook and rewritten.
	 */
	private boolean delugeEnabled;

	public FormulaPrinter(boolean delugeEnabled) {
		this.delugeEnabled = delugeEnabled;
	}

	/**
	 * Used for binary operators whose child count is not two: the children are joined with the
	 * operator symbol, so a '+' node with children a, b, c prints a+b+c. Returns null.
	 */
	private Object printArguments(FunctionNode node, Operator oper, Object val) throws EvalException {
		int ncnt = node.getChildCount();
		for (int i = 0; i < ncnt; i++) {
			if (i > 0) {
				buffer.append(oper.getSymbol());
			}
			FormulaNode fn = node.getChild(i);
			if (needsParens(oper, fn)) {
				printParenthesized(fn, val);
			} else {
				printNode(fn, val);
			}
		}
		return null;
	}

	/**
	 * Under the same operator, parentheses are skipped only if it is both left and right
	 * associative or is non-associative. Under a different operator of equal precedence, the
	 * child's associativity decides the same way. Otherwise a child whose precedence number is
	 * equal or higher is parenthesized, so higher numbers bind more loosely here.
	 */
	private boolean needsLeftParens(Operator parent, FormulaNode child) {
		// bit 1 of flags forces parentheses
		if ((1 & flags) != 0) {
			return true;
		}

		if (child instanceof OperatorNode) {
			Operator childOper = ((OperatorNode) child).getOperator();
			if (parent == childOper) {
				if (parent.isLeftAssociative() && parent.isRightAssociative()) {
					return false;
				}
				return !parent.isNonAssociative();
			}
			if (parent.getPrecedence() == childOper.getPrecedence()) {
				if (childOper.isLeftAssociative() && childOper.isRightAssociative()) {
					return false;
				}
				return !childOper.isNonAssociative();
			}
			return parent.getPrecedence() <= childOper.getPrecedence();
		}
		return false;
	}

	/**
	 * Used only for n-ary argument lists, where a child with the same operator or equal precedence
	 * is never parenthesized.
	 */
	private boolean needsParens(Operator parent, FormulaNode child) {
		// bit 1 of flags forces parentheses
		if ((1 & flags) != 0) {
			return true;
		}

		if (child instanceof OperatorNode) {
			Operator childOper = ((OperatorNode) child).getOperator();
			if (parent == childOper) {
				return false;
			}
			if (parent.getPrecedence() == childOper.getPrecedence()) {
				return false;
			}
			return parent.getPrecedence() <= childOper.getPrecedence();
		}
		return false;
	}

	/**
	 * Under the same operator, the right child is parenthesized unless the operator is associative
	 * or right-associative. Under equal precedence, it is parenthesized unless the parent is both
	 * left and right associative.
	 */
	private boolean needsRightParens(Operator parent, FormulaNode child) {
		// bit 1 of flags forces parentheses
		if ((1 & flags) != 0) {
			return true;
		}

		if (child instanceof OperatorNode) {
			Operator childOper = ((OperatorNode) child).getOperator();
			if (parent == childOper) {
				return !parent.isAssociative() && !parent.isRightAssociative();
			}
			if (parent.getPrecedence() == childOper.getPrecedence()) {
				return !parent.isLeftAssociative() || !parent.isRightAssociative();
			}
			return parent.getPrecedence() <= childOper.getPrecedence();
		}
		return false;
	}

	/**
	 * Any operator child is parenthesized regardless of precedence, so a postfix operator over a+b
	 * prints (a+b) followed by its symbol.
	 */
	private Object printUnary(OperatorNode node, Object val) throws EvalException {
		FormulaNode child = node.getChild(0);

		if (node.getOperator().isPrefix()) {
			buffer.append(node.getOperator().getSymbol());
		}

		if (child instanceof OperatorNode) {
			printParenthesized(child, val);
		} else {
			printNode(child, val);
		}

		if (node.getOperator().isPostfix()) {
			buffer.append(node.getOperator().getSymbol());
		}

		return val;
	}

	private void printParenthesized(FormulaNode node, Object val) throws EvalException {
		buffer.append("(");
		printNode(node, val);
		buffer.append(")");
	}

	private void printNode(FormulaNode node, Object val) throws EvalException {
		node.accept(this, val);
	}
    /**
     * Prints with the US locale and forDisplay false.
     */
    public String formatFormula(FormulaNode node, Cell fr) {
        return formatFormulaIn(node,fr,ServerConfig2.usLocale,false);
    }
    
    public String formatFormulaIn(FormulaNode node, Cell fr, Locale locale,boolean forDisplay) {
        this.forDisplay =forDisplay;
        // A null locale falls back to US.
        if(locale ==null ){
            locale = ServerConfig2.usLocale;
        }
       this.locale = locale;
       // Date patterns for the chosen locale are installed on the inherited printer before the
       // walk starts.
       setDatePatterns(DatePatterns.forLocale(locale));
       // A new buffer per call discards text from any earlier call.
       buffer = new StringBuffer();
        try{
            // On EvalException the text appended so far is returned.
            node.accept(this,fr);
        }catch(EvalException e){
        }
        return buffer.toString();
    }
    
    /**
     * Like formatFormula but lets the caller choose the display form.
     */
    public String formatFormulaFlag(FormulaNode node, Cell fr,boolean forDisplay){
        return formatFormulaIn(node,fr,ServerConfig2.usLocale,forDisplay);
    }
	
	@Override
	public Object visitBlank(BlankValue blank, Object val) throws EvalException {
		// A blank argument adds nothing, so SUM(;1) keeps its empty slot.
		buffer.append("");
		return val;
	}

	@Override
	public Object visitFunction(FunctionNode function, Object val) throws EvalException {
		String name = function.getName().toUpperCase();
		// Names are localized only when the locale differs from US.
		if (!ServerConfig2.usLocale.equals(locale)) {
			name = DatePatterns.localize(name,locale);
		}
		if (!delugeEnabled && function.getFunction() instanceof DreFunction) {
			try {
				// The visitor value must be a Cell here, because its workbook resolves the
				// function's deluge name.
				String actualName = DelugeUtils.getDelugeFunctionNameForFormulaEvaluation(((Cell) val).getRow().getSheet().getWorkbook(), name);
				if (actualName == null) {
					// An unresolved name starting with DFID_ prints as the NAME error string;
					// other unresolved names print unchanged.
					if (name.startsWith("DFID_")) {
						logger.log(Level.SEVERE, "[Dre-Exception] Replacing {0} with #NAME!", name);
						name = Cell.Error.NAME.getErrorString();
					}
				}
				else {
					// A resolved name is printed with a leading underscore.
					buffer.append("_");
					name = actualName;
				}
			}
			catch(Throwable e) {
				// Any Throwable is logged and the original name is kept.
				logger.log(Level.SEVERE, "[Dre-Exception] while getting dre-fun-name for dre-fun-id - {0} - for Print", name);
				logger.log(Level.SEVERE, "[Dre-Exception] while getting dre-fun-name from dre-fun-id for Print", e);
			}
		}
		buffer.append(name).append("(");
		for (int i = 0; i < function.getChildCount(); ++i) {
			if (i > 0) {
				// Arguments are separated by ';'.
				buffer.append(";");
			}
			function.getChild(i).accept(this, val);
		}
		buffer.append(")");
		return val;
	}

	@Override
	public Object visitOperator(OperatorNode op, Object val) throws EvalException {
		// Printable nodes print themselves, and the visitor returns null.
		if (op instanceof ExpressionVisitor.Printable ) {
			((ExpressionVisitor.Printable ) op).printWith(op,this);
			return null;
		}
		if (op.getOperator() == null) {
			// formatFormulaIn catches this and returns the partial text.
			throw new EvalException("Null operator in print for " + op);
		}

		if (op.getOperator().isUnary()) {
			return printUnary(op, val);
		}

		if (op.getOperator().isBinary()) {
			Operator oper = op.getOperator();
			// Binary operators with other than two children go through printArguments.
			if (op.getChildCount() != 2) {
				return printArguments(op, oper, val);
			}
			FormulaNode leftChild = op.getChild(0);
			FormulaNode rightChild = op.getChild(1);

			if (needsLeftParens(oper, leftChild)) {
				printParenthesized(leftChild, val);
			} else {
				printNode(leftChild, val);
			}

			buffer.append(op.getOperator().getSymbol());

			if (needsRightParens(oper, rightChild)) {
				printParenthesized(rightChild, val);
			} else {
				printNode(rightChild, val);
			}
		}

		// Operators that are neither unary nor binary print nothing.
		return null;
	}

	@Override
	public Object visitVariable(VariableNode node, Object val) {
		SheetRefName eval = node.getReference();
		// A reference with a direct value prints that value rather than its name.
		if (eval != null && eval.hasDirectValue()) {
			Object value = eval.getDirectValue();
			appendValue((value instanceof CellValue) ? ((CellValue)value).getValueObject() : value, buffer);
		} else {
			String nodeText = node.getReferenceName();
			// Only when the value is a Cell and the name is not a named range is the reference
			// reformatted relative to that cell; otherwise the raw name is printed.
			if(val instanceof Cell) {
				Cell fr = (Cell) val;
				if(fr.getRow().getSheet().getWorkbook().findNamedRange(nodeText) ==null) {
					nodeText = CellReferenceUtils.formatNodeRef(node, fr.getRowIndex(), fr.getColumnIndex(), fr.getRow().getSheet(), this.forDisplay, this.delugeEnabled);
				}
			}
			buffer.append(nodeText);
		}
		return val;
	}

	@Override
	public Object visitError(ErrorNode node, Object val) throws EvalException {
		buffer.append(node.getText());
		return val;
	}

	@Override
	public Object visitConstant(ConstantNode node, Object val) throws EvalException {
		Object value = node.getValue();
		if (value instanceof CellValue) {
			value = ((CellValue) value).getValueObject();
		}
		if (value instanceof String) {
			// Quotes are backslash-escaped and the text wrapped in quotes, so say "hi" prints as
			// "say \"hi\"". Text containing the REF error string is left unquoted.
			String strVal = String.valueOf(value).replace("\"","\\\"");
			if(!strVal.contains(CellReferenceUtils.errorString(Cell.Error.REF))) {
				strVal = "\""+strVal+"\"";
			}
			buffer.append(strVal);
		} else {
			appendValue(value, buffer);
		}
		return val;
	}

	@Override
	public Object visitComposite(CompositeNode node, Object val) throws EvalException {
		// print passes a null cell, so composite ranges print nothing in that path.
		if(val instanceof Cell) { 
			Cell fr = (Cell) val;
			String res = CellReferenceUtils.toRangeString(node, fr.getRow().getSheet(), fr.getRowIndex(), fr.getColumnIndex(), this.delugeEnabled,forDisplay);
			buffer.append(res);
		}
		return val;
	}

	@Override
	public Object visitTable(TableNode node, Object val) throws EvalException {
		// Rows are separated by '|' and columns by ';', reading elements row-major at r*ccnt+c, so
		// a 2x2 table of 1, 2, 3, 4 prints {1;2|3;4}.
		buffer.append("{");
		int rcnt = node.getRowCount();
		int ccnt = node.getColumnCount();
		for (int r = 0; r < rcnt; r++) {
			if (r > 0) {
				buffer.append("|");
			}
			for (int c = 0; c < ccnt; c++) {
				if (c > 0) {
					buffer.append(";");
				}
				FormulaNode fn = node.getElement(r * ccnt + c);
				fn.accept(this, val);
			}
		}
		buffer.append("}");
		return val;
	}

	@Override
	public void appendValue(Object value, StringBuffer buffer) {
		Cell.Type vtype;
		// Numbers are formatted as FLOAT and booleans as BOOLEAN in the locale; any other value is
		// appended through StringBuffer.append, where null becomes "null".
		if (value instanceof Number) {
			vtype = Cell.Type.FLOAT;
		} else if (value instanceof Boolean) {
			vtype = Cell.Type.BOOLEAN;
		} else {
			buffer.append(value);
			return;
		}
		buffer.append(CellValue.of(vtype, value).getValueString(locale));
	}

	@Override
	public String print(FormulaNode node) {
		// Uses a null cell, so references print without being made relative.
		return formatFormula(node,null);
	}
}
