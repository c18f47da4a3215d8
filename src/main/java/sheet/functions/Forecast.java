/*
 * Predicts a y value at a given x using an ordinary least squares line fitted to paired known y
 * and x values. evaluate evaluates the three formula children and turns x into a double. It then
 * checks that a range of y values is matched by an x range of the same shape, and walks both
 * collections in step to collect numeric pairs. forecast computes the means, the slope Sxy/Sxx and
 * the intercept, and returns the line's value at x. run only logs a message and leaves the stack
 * untouched.
 */
package sheet.functions;
import evaluation.EvalContext;
import evaluation.FormulaException;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellMatrix;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.NonScalarObjectIterator;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;

import app.formula.ast.FormulaNode;
import app.sheet.CellReferenceUtils;
import formula.BaseFunction;
import formula.DivideOperator;
import formula.Evaluable;
import params.ParameterAware;
import values.BlankValue;

import java.util.Locale;
import java.util.Stack;
import java.util.Vector;
import java.util.logging.Logger;

public class Forecast extends BaseFunction implements Evaluable, ArgumentPredicate, ArrayOperator, ParameterAware {

    public static Logger logger = Logger.getLogger(Forecast.class.getName());

    public Forecast() {
        argCount = 3;
    }
	
    @Override
    public boolean acceptsArgCount(int n) {
        // Only a count of three is accepted, and evaluate reports any other count as a NAME error.
        return (n == 3);
    }
	
	
    /* MS EXCEL FORECAST(x, yCollection, xCollection) */

    @Override
    public Object evaluate(FormulaNode formulaST, Object objCell, EvalContext context) throws FormulaException {

        int nCount = formulaST.getChildCount();

        if(!acceptsArgCount(nCount))
        {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NAME));
        }

        /*  X  */
        FormulaNode referenceX = formulaST.getChild(0);

        CellFormulaEvaluator formulaEvaluator = (CellFormulaEvaluator) context;
        // The x argument is evaluated with acceptsCount(0), which is true, while the two
        // collections below are evaluated with false.
        Object objX = formulaEvaluator.evaluateWithFlags(referenceX,(Cell) objCell,this.acceptsCount(0),false);

        double dX = 0;
        {
            if(objX instanceof CellValue)
            {
                objX = ((CellValue)objX).getValueObject();
            }
            if(objX instanceof Throwable)
            {
                throw new FormulaException(((Throwable)objX).getMessage());
            }
            // A BlankValue for x is a VALUE error, while a plain null falls through and becomes 0
            // below.
            if(objX instanceof BlankValue) 
            {
                throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
            }
            if(objX instanceof String)
            {
                objX = CellValue.parse2((String)objX, ((Cell)objCell).getLocale()).getValueObject();
                if(objX == null || objX instanceof String || objX instanceof Throwable)
                {
                    throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
                }
            }
            // At this point objX cannot be text, so only null takes the 0 branch.
            dX = ((objX == null || objX instanceof String) ? 0 : ValueConverter.toNumber(objX).doubleValue());
        }

        /*  Known Y values */
        FormulaNode referenceKnownYValues = formulaST.getChild(1);

        Object objKnownYValues = formulaEvaluator.evaluateWithFlags(referenceKnownYValues,(Cell) objCell,this.acceptsCount(1),false);

        /*  Known X values */
        FormulaNode referenceKnownXValues = formulaST.getChild(2);

        Object objKnownXValues = formulaEvaluator.evaluateWithFlags(referenceKnownXValues,(Cell) objCell,this.acceptsCount(2),false);


        // The shape check applies only when y is a CellMatrix. A y range paired with a non-range
        // x, or two ranges with different row or column counts, give NA. Other forms of y go
        // straight to pairing.
        if(objKnownYValues instanceof CellMatrix)
        {
            /* If Y values is cell range then X values should be cell range */
            if(!(objKnownXValues instanceof CellMatrix))
            {
                throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NA));
            }
			
            /*  If Both KnownYValue and KnownXValue size are different then returning Not Available */
            CellMatrix objKnownYValue_Range = (CellMatrix) objKnownYValues;
            int iRow = objKnownYValue_Range.getRowCount();
            int iColumn = objKnownYValue_Range.getColumnCount();

            CellMatrix objKnownXValue_Range = (CellMatrix) objKnownXValues;
            if( iRow != objKnownXValue_Range.getRowCount() || iColumn != objKnownXValue_Range.getColumnCount())
            {
                throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NA));
            }
        }

        Vector<Number> velYValues = new Vector<Number>();
        Vector<Number> velXValues = new Vector<Number>();

        {
            NonScalarObjectIterator objKnownYValuesIterator = new NonScalarObjectIterator(objKnownYValues);
            NonScalarObjectIterator objKnownXValuesIterator = new NonScalarObjectIterator(objKnownXValues);

            // The loop is driven by the y iterator alone, and each step also takes one x element.
            // The two collections are therefore consumed pairwise in the same order.
            while(objKnownYValuesIterator.hasNext())
            {
                Object objYValue = objKnownYValuesIterator.next();
                Object objXValue = objKnownXValuesIterator.next();

                if(objYValue instanceof CellValue)
                {
                    objYValue = ((CellValue)objYValue).getValueObject();
                }
                if(objXValue instanceof CellValue)
                {
                    objXValue = ((CellValue)objXValue).getValueObject();
                }

                if(objYValue == null || objYValue instanceof String || objXValue == null || objXValue instanceof String)// the whole pair is skipped if either value is missing or text
                {
                    continue;
                }
				
                // Null and text are tested before errors, so an error value whose partner is null
                // or text is skipped instead of raised. Otherwise, an error in either value stops
                // the function with that error's message.
                if(objYValue instanceof Throwable)
                {
                    throw new FormulaException(((Throwable)objYValue).getMessage());
                }
                if(objXValue instanceof Throwable)
                {
                    throw new FormulaException(((Throwable)objXValue).getMessage());
                }
                // A BlankValue in either position is a VALUE error rather than a skipped pair.
                if(objYValue instanceof BlankValue || objXValue instanceof BlankValue)
                {
                    throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
                }

                velYValues.add(ValueConverter.toNumber(objYValue));
                velXValues.add(ValueConverter.toNumber(objXValue));
            }
        }
        
        
        double dForecastValue = 0;
        try
        {
            // The formula cell's locale is passed along so that forecast can hand it to the
            // averaging.
            dForecastValue = forecast(dX, velYValues, velXValues,((Cell)objCell).getLocale());
        }
        catch (IllegalArgumentException ex) {
            throw new FormulaException(ex.getMessage());
        }

        return ((CellValue.of(Cell.Type.FLOAT, dForecastValue)));
    }

    /**
     * Gives the flag that evaluateWithFlags receives for argument position argCount, which is true
     * only for position 0. The parameter shadows the inherited argCount field.
     */
    public boolean acceptsCount(int argCount) {

        if( argCount == 0) {
            //Giving X Value as static
            return true;
        }
        else {
            return false;
        }
    }

    /*
        Ordinary least square method for linear regression

            y = ((Sxy/Sxx)*x) + (y* - (x*(Sxy/Sxx)))        ....  eq(1)

            Here,
                y - Forecast value,
                x - X value to forecast for,
                Sxy = Summation(((xi-x*)*(yi-y*))),         ...  [i from 1 to n]
                Sxx = Sumation((xi-x*)*(xi-x*)),            ...  [i from 1 to n]
                y* -Y Bar value
                x* -X Bar value
    */
    public double forecast(double dXValue, Vector<Number> velYValues, Vector<Number> velXValues,Locale locale) throws FormulaException {

        // Lists of different sizes give NA. An empty list, for example when every pair was
        // skipped, gives VALUE.
        if(velYValues.size() != velXValues.size()) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NA));
        }
        if(velYValues.isEmpty()) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
        }

        /*
            Y Bar and X Bar
         */
        double YBar = StatisticFunction.average(velYValues,locale);
        double XBar = StatisticFunction.average(velXValues,locale);

        /*
                Temporary values for eq(1)
         */
        double dSummationXY =   0;
        double dSummationXX =   0;

        DivideOperator dOperatorObj = new DivideOperator();

        // Accumulates Sxy and Sxx in one pass around the means. Example: x = 1, 2, 3 and y = 2, 4,
        // 6 give XBar 2 and YBar 4. Then Sxy = 2 + 0 + 2 = 4 and Sxx = 1 + 0 + 1 = 2.
        for(int count = 0; count < velYValues.size(); count++)
        {
            double dYValue = velYValues.get(count).doubleValue();
            double dKnownXValue = velXValues.get(count).doubleValue();

            double dXMinusXBar = (dKnownXValue - XBar);
            dSummationXY += (dYValue - YBar)*(dXMinusXBar);
            dSummationXX += (dXMinusXBar)*(dXMinusXBar);
        }

        // Sxx is 0 when all x values are equal, which includes a single pair. In that case the
        // slope is undefined, and a DIV error is raised before any division.
        if(dSummationXX == 0)
        {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.DIV));
        }

        double dSlope = dOperatorObj.divideNumbers(dSummationXY, dSummationXX);
        // The intercept is YBar - XBar·slope. In the example above, slope 2 gives intercept 4 -
        // 2·2 = 0, so x = 4 forecasts 8.
        return ((YBar - (XBar*dSlope))) + (dSlope*dXValue);
    }
    

    @Override
    public void run(Stack<Object> operandStack, Locale locale) throws FormulaException {
        // Only evaluate produces a result, and this method pushes nothing.
        logger.info("FORECAST: should not call run.");
    }
}
