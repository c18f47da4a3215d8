/*
 * Pairs the elements of two arguments that have the same element count, keeps each pair where both
 * sides are usable numbers, and reduces those pairs to one statistic built from their deviations
 * about the means. evaluate checks the argument count and walks both iterators in step, so the
 * i-th elements always form a pair. It collects the two number lists in matching order for
 * correlation.
 */
package sheet.functions;
import params.ParameterAware;
import evaluation.EvalContext;
import evaluation.FormulaException;

import app.formula.ast.FormulaNode;
import app.sheet.CellReferenceUtils;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.NonScalarObjectIterator;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import formula.BaseFunction;
import formula.Evaluable;
import values.BlankValue;

import java.util.Locale;
import java.util.Stack;
import java.util.Vector;
import java.util.logging.Logger;

public class CorrelFunction extends BaseFunction implements Evaluable, ArrayOperator, ParameterAware {
    public static Logger logger = Logger.getLogger(CorrelFunction.class.getName());

    public CorrelFunction() {
        this.argCount = 2;
    }

    @Override
    public boolean acceptsArgCount(int nArgs) {
        return (nArgs == 2);
    }

    @Override
    public Object evaluate(FormulaNode formulaNode, Object ref, EvalContext formulaEvaluator)
            throws FormulaException {
        if (!acceptsArgCount(formulaNode.getChildCount())) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NAME));
        }

        FormulaNode formulaNode1 = formulaNode.getChild(0);
        FormulaNode formulaNode2 = formulaNode.getChild(1);
        CellFormulaEvaluator evluater = (CellFormulaEvaluator) formulaEvaluator;
        final NonScalarObjectIterator it1 = new NonScalarObjectIterator(evluater.evaluateWithFlags(formulaNode1, (Cell) ref, false, false));
        final NonScalarObjectIterator it2 = new NonScalarObjectIterator(evluater.evaluateWithFlags(formulaNode2, (Cell) ref, false, false));
        // Operands with different element counts give NA before any element is examined.
        if (it1.totalCount() != it2.totalCount()) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NA));
        }
        final Vector<Number> l1 = new Vector<Number>();
        final Vector<Number> l2 = new Vector<Number>();
        while (it1.hasNext()) {
            Object ob1 = it1.next();
            Object ob2 = it2.next();
            if (ob1 instanceof CellValue) {
                ob1 = ((CellValue) ob1).getValueObject();
            }
            if (ob2 instanceof CellValue) {
                ob2 = ((CellValue) ob2).getValueObject();
            }
            if (ob1 instanceof CellValue) {
                ob1 = ((CellValue) ob1).getValueObject();
            }
            if (ob2 instanceof CellValue) {
                ob2 = ((CellValue) ob2).getValueObject();
            }
            // A pair is dropped when either side is null or text; this check runs before the error
            // check, so an error paired with text is skipped rather than raised.
            if (ob1 == null || (ob1 instanceof String) ||
                    ob2 == null || (ob2 instanceof String)) {
                continue;
            }
            if (ob1 instanceof Throwable) {
                throw new FormulaException(((Throwable) ob1).getMessage());
            }
            if (ob2 instanceof Throwable) {
                throw new FormulaException(((Throwable) ob2).getMessage());
            }
            // A blank on either side stops evaluation with VALUE instead of skipping the pair.
            if ((ob1 instanceof BlankValue) || (ob2 instanceof BlankValue)) {
                throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
            }
            l1.add(ValueConverter.toNumber(ob1));
            l2.add(ValueConverter.toNumber(ob2));
        }
        try {
            return CellValue.of(Cell.Type.FLOAT, correlation(l1, l2, ((Cell) ref).getLocale()));
        } catch (IllegalArgumentException e) {
            throw new FormulaException(e.getMessage());
        }
    }

    public double correlation(Vector<Number> xArray, Vector<Number> yArray, Locale loc)
            throws FormulaException {
        // A single pair gives a DIV error.
        if (xArray.size() == 1) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.DIV));
        }
        // The means come from StatisticFunction.average over each list; the two lists have equal
        // size because values are always added in pairs.
        double avgX = StatisticFunction.average(xArray, loc),
                avgY = StatisticFunction.average(yArray, loc);
        double numr = 0.0;
        double dr1 = 0;
        double dr2 = 0;
        for (int i = 0; i < xArray.size(); i++) {
            final double x = xArray.get(i).doubleValue();
            final double y = yArray.get(i).doubleValue();
            final double x1 = x - avgX;
            final double y1 = y - avgY;
            numr += x1 * y1;
            dr2 += y1 * y1;
            dr1 += x1 * x1;
        }
        // Returns sqrt((Sxx - Sxy squared / Syy) / (n - 2)); e.g. x = 1,2,3 and y = 1,2,4 give Sxx
        // 2, Sxy 3 and Syy about 4.667, so sqrt((2 - 1.929) / 1) is about 0.267.
        return Math.sqrt((dr1 - ((numr * numr) / dr2)) / (xArray.size() - 2));
    }

    @Override
    public void run(Stack<Object> stack, Locale loc) throws FormulaException {
        // Only logs; this function is evaluated through evaluate.
        logger.info("CORREL or RSQ: should not call run.");
    }
}
