package com.adventnet.zoho.websheet.model.ext.functions;
import evaluation.EvalContext;
import evaluation.FormulaException;

import app.formula.ast.FormulaNode;
import app.sheet.CellReferenceUtils;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import formula.BaseFunction;
import formula.Evaluable;

import java.util.List;
import java.util.Locale;
import java.util.Stack;
import java.util.logging.Logger;

/**
 * COUNTBLANK: counts the blank cells of a single argument that is a range or a list of ranges.
 */
public class CountBlankFunction extends BaseFunction implements Evaluable {
    
    public static Logger logger = Logger.getLogger(CountBlankFunction.class.getName());
    
    public CountBlankFunction() {
        this.argCount=-1;
    }
    
    /**
     * Counts the blank cells of the single range argument.
     *
     * @param node the function node whose children are the arguments
     * @param arg the cell being evaluated
     * @param ec the evaluator
     * @return the count as a FLOAT cell value
     * @throws FormulaException if there is not exactly one argument or it is not a range
     */
    @Override
    public Object evaluate(FormulaNode node, Object arg, EvalContext ec) throws FormulaException {
        int len=node.getChildCount();
        int sum=0;

        // COUNTBLANK takes exactly one argument; zero or several arguments give the NAME error.
        if(len!=1){
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NAME));
        }
        for(int ii=0;ii<len;ii++) {
            FormulaNode n = node.getChild(ii);
            CellFormulaEvaluator eval = (CellFormulaEvaluator) ec;
            Object obj = eval.evaluateWithFlags(n, (Cell)arg, false, true);
            if(obj instanceof CellRange) {
                Number c = (Number)RangeFunctions.evaluateRange((CellRange)obj, RangeFunctions.RangeValType.COUNTBLANK);
                sum +=  c.intValue();
            }
            else if (obj instanceof List){
                for(Object cr : (List<CellRange>)obj){
                    Number c = (Number)RangeFunctions.evaluateRange((CellRange)cr, RangeFunctions.RangeValType.COUNTBLANK);
                    sum +=  c.intValue();
                }
            }
            else {
                // A literal or a computed scalar is rejected with the NAME error instead of
                // counting as 0.
                throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NAME));
            }
        }

        return CellValue.of(Cell.Type.FLOAT, sum);
    }
    
    /**
     * Not supported for this function; always throws.
     * @param os the object stack
     * @throws FormulaException always
     */
    @Override
    public void run(Stack<Object> os, Locale locale) throws FormulaException {
        throw new FormulaException("CountBlank: run methods should not have been called");
    }
}
