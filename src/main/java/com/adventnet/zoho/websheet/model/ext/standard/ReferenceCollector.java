/*
 * Gathers the cell references and ranges a formula depends on by walking its tree without
 * evaluating it. collectReferences marks the instance busy and visits each node with the formula's
 * cell as the value. It returns the gathered set, and reset then swaps in a new set so the
 * returned one keeps its contents. Named ranges are followed into their own formulas, guarded by
 * their visited flag. OFFSET and INDIRECT are evaluated to find the range they point at.
 */
package com.adventnet.zoho.websheet.model.ext.standard;
import formula.SheetRefName;
import values.BlankValue;
import formula.FormulaEngine;
import formula.EvalException;
import evaluation.EvalContext;
import evaluation.FormulaException;

import formula.FormulaFunction;
import formula.ExpressionVisitor;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellImpl;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.CellReference;
import com.adventnet.zoho.websheet.model.NamedRange;
import com.adventnet.zoho.websheet.model.Sheet2;

import app.formula.ast.ConstantNode;
import app.formula.ast.FormulaNode;
import app.formula.ast.FunctionNode;
import app.formula.ast.OperatorNode;
import app.formula.ast.VariableNode;

import nodes.CompositeNode;
import nodes.ErrorNode;
import nodes.TableNode;

import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.sheet.CellReferenceUtils;

import sheet.functions.UnsupportedFunction;

public class ReferenceCollector implements EvalContext,ExpressionVisitor{

	public static final Logger logger = Logger.getLogger(ReferenceCollector.class.getName());

	/**
	 * Holds CellReference and CellRange objects; duplicates collapse according to their equals.
	 */
	private Set<Object> referenceSet = new HashSet<Object>();
	private boolean collecting=false;
	private boolean fresh = true;

	/**
	 * Replaces the set instead of clearing it, so a set already returned to a caller is not
	 * emptied.
	 */
	private void reset(){
		referenceSet = new HashSet<Object>();
		this.fresh = true;
		this.collecting=false;
	}

	private void visitNamedRange(NamedRange nr,Object val){
		// The flag stays set while the range's formula is walked, so a range that refers back to
		// itself is not re-entered. finally clears it even when an exception occurs.
		nr.visited =true;
		try {
			nr.getNode().accept(this, (Cell) val);
		}catch(EvalException e ){
		}finally{
			nr.visited = false;
		}
	}

	/**
	 * For now only refs are collected
	 */

	@Override
	public Object eval(FormulaNode node, Object val) throws FormulaException {
		// Evaluation is not supported here: the call logs and throws a NAME error.
		logger.log(Level.INFO,"WRONG API CALL : EVAL is dummy here.");
		throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NAME));
	}

	@Override
	public Object visitBlank(BlankValue blank, Object val) {
		return val;
	}

	@Override
	public Object visitFunction(FunctionNode function, Object val) {
		collectFromFunction(function, val);
		return null;
	}

	@Override
	public Object visitOperator(OperatorNode op, Object val) {
		collectFromFunction(op, val);
		return null;
	}

	@Override
	public Object visitVariable(VariableNode node, Object val) {
		SheetRefName eval = node.getReference();
		if(eval.hasDirectValue()) {
			return val;
		}
		// The visitor value must be a Cell; its sheet and position anchor relative references.
		com.adventnet.zoho.websheet.model.Cell fr = (com.adventnet.zoho.websheet.model.Cell) val;
		Sheet2 sheet = fr.getRow().getSheet();
		NamedRange nr = sheet.getWorkbook().findNamedRange(eval.getName());
		// A named range contributes the references inside its formula, not itself.
		if(nr!=null) {
			// skip named ranges already being visited to avoid cycles
			if(!nr.visited && nr!=val) {
				visitNamedRange(nr, val);
			}
			return val;
		}
		try{
			// A reference that fails to convert is skipped.
			CellReference cf = node.toCellReference(sheet, fr.getRowIndex(),fr.getColumnIndex());
			this.referenceSet.add(cf);
		}catch(FormulaException e){
		}
		return val;
	}

	@Override
	public Object visitError(ErrorNode node, Object val) {
		return val;
	}

	@Override
	public Object visitConstant(ConstantNode node, Object val) {
		return null;
	}

	@Override
	public Object visitComposite(CompositeNode node, Object val) {
		Cell fr = (Cell) val;
		try {
			// A range that fails to resolve is skipped.
			CellRange res = CellReferenceUtils.resolveRangeOfNodes(node,fr.getRow().getSheet() , fr.getRowIndex(), fr.getColumnIndex());
			this.referenceSet.add(res);
		} catch (FormulaException e) {
		}
		return val;
	}

	@Override
	public Object visitTable(TableNode node, Object val) {
		// Table elements are not visited, so nothing inside an inline array is collected.
		return val;
	}

	@Override
	public void setFormulaEngine(FormulaEngine eng) {
	}

	/*API's for collection */

	public Set collectReferences(FormulaNode node, Cell fr) {
		// A nested call while collecting uses a new collector, so the outer set is not mixed with
		// or reset by the inner walk.
		if (collecting) {
			return new ReferenceCollector().collectReferences(node, fr);
		}

		try {
			collecting = true;
			try {
				node.accept(this, fr);
			} catch (EvalException e) {
			}
			return referenceSet;
		}finally {
			reset();
		}

	}

	/**
	 * Handles both functions and operators: each argument is visited, and then OFFSET and INDIRECT
	 * are evaluated.
	 */
	protected void collectFromFunction(FunctionNode fun, Object val) {
		FormulaFunction tmp = fun.getFunction();
		String funName = fun.getName().toUpperCase();
		Cell fr = (Cell) val;
		// Arguments of unsupported functions are not visited.
		if(tmp instanceof UnsupportedFunction) {
			return;
		}
		int scnt = fun.getChildCount();

		for (int i = 0; i < scnt; i++) {
			FormulaNode fn = fun.getChild(i);
			try {
				// An EvalException skips only the current argument.
				fn.accept(this, val);
			}catch(EvalException e )
			{
			}
		}
		
		if(funName.equals("OFFSET") || funName.equals("INDIRECT")) {
			try {
				// The cell must be a CellImpl; its merged state configures the evaluator, and only
				// a CellRange result is added.
				Object res = new CellFormulaEvaluator(((CellImpl)val).isMerged()).evaluateWithFlags(fun, fr,false,true);
				if(res instanceof CellRange){
					this.referenceSet.add(res);
				} else {
					throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
				}
			}catch(EvalException e) {
			}
		}
	}
}
