package sheet.functions;
import params.ParameterAware;
import values.BlankValue;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.NonScalarObjectIterator;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import com.adventnet.zoho.websheet.model.ext.functions.ProductFunction;
import app.formula.ast.ConstantNode;
import app.formula.ast.FormulaNode;
import app.sheet.CellReferenceUtils;
import evaluation.EvalContext;
import evaluation.FormulaException;
import formula.AddFunction;
import formula.BaseFunction;
import formula.DivideOperator;
import formula.Evaluable;
import formula.SumFunction;

import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

public abstract class StatisticFunction extends BaseFunction implements Evaluable, ParameterAware {

    protected int mode;
    /** The add function. */
    public static AddFunction addFunction = new AddFunction();
    /** The divide operator. */
    public static DivideOperator divideOperator = new DivideOperator();
    /** The sum function. */
    public static SumFunction sumFunction = new SumFunction();

    public abstract double evaluateValues(Vector<Number> nonScalarObjects, Locale locale) throws FormulaException;

    /**
     * <p>Get the average value for a vector of numeric values.</p>
     * @param values The numeric values.
     * @param locale The locale.
     * @return The average. 
     * @throws FormulaException
	 */

	public static double average(Vector values, Locale locale) throws FormulaException {
		return ValueConverter.toNumber(divideOperator.divideObjects(SumFunction.sumValues(values, locale),
				values.size(), locale)).doubleValue();
	}

    /**
     * <p>Get the geometric mean for a <tt>Vector</tt> of <tt>Double</tt> values.</p>
     * @param values The items of which to get the geometric mean.
     * @param locale The locale.
     * @return The geometric mean.
     * @throws FormulaException
     */

	public static double geometricMean(Vector<Number> values, Locale locale) throws FormulaException {
		return Math.pow(ValueConverter.toNumber(ProductFunction.productOf(values, locale)).doubleValue(),
				divideOperator.divideNumbers(1.0, values.size()));
	}

    /**
     * <p>Get the harmonic mean for a <tt>Vector</tt> of <tt>Double</tt> values.</p>
     * @param values The items of which to get the harmonic mean.
     * @return The harmonic mean.
     * @throws FormulaException
     */

	public static double harmonicMean(Vector<Number> values) throws FormulaException {
		double sum = 0.0;
		for (Number val : values) {
			sum = addFunction.addScalars(sum, divideOperator.divideNumbers(1.0, val.doubleValue()));
		}
		return divideOperator.divideNumbers(values.size(), sum);
	}

    /**
     * Evaluates every argument as a list of non-scalar objects and collects their numeric values,
     * then returns the result of calling evaluateValues() on that list.
     * Blank values count as zero. Strings in constant arguments are parsed as numbers; strings from
     * references are skipped, except in mode 2 where they count as zero. Unless the mode is 1 or 2,
     * every value must be positive.
     *
     * @param   tree The parse tree to evaluate.
     * @param   context The context of the evaluation.
     * @return  A scalar value (an <tt>Object</tt>).
     */
    @Override
    public Object evaluate(FormulaNode tree, Object context, EvalContext evalContext) throws FormulaException {
        int count = tree.getChildCount();
        if (count < 1) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NAME));
        }
        Cell cell = (Cell) context;
        Vector<Number> values = new Vector<Number>();
        for (int i = 0; i < count; i = i + 1) {
            FormulaNode param = tree.getChild(i);
            NonScalarObjectIterator it = new NonScalarObjectIterator(((CellFormulaEvaluator) evalContext)
				.evaluateWithFlags(param, cell, false, false));
            while (it.hasNext()) {
                Object o = it.next();
                if (o instanceof CellValue) {
                    o = ((CellValue) o).getValueObject();
                }
                if (o instanceof BlankValue) {
                    o = 0;
                } else if (o == null) {
                    continue;
                } else if (o instanceof Throwable) {
                    throw new FormulaException(((Throwable) o).getMessage());
                } else if (o instanceof String) {
                    if (param instanceof ConstantNode) {
                        o = CellValue.parse2((String) o, cell.getLocale()).getValueObject();
                        if (o == null || o instanceof String || o instanceof Throwable) {
                            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
                        }
                    } else { // references don't convert strings
                        if (mode != 2) {
                            continue;
                        }
                        o = 0;
                    }
                }
                Number value = ValueConverter.toNumber(o);
                if (mode != 2 && mode != 1 && value.doubleValue() <= 0.0) {
                    throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NUM));
                }
                values.add(value);
            }
        }
        return evaluateValues(values, cell.getLocale());
    }

    @Override
    public void run(Stack<Object> opStack, Locale locale) throws FormulaException {}
}
