package sheet.functions;
import values.BlankValue;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import com.adventnet.zoho.websheet.model.util.DateUtil;

import app.formula.ast.FormulaNode;
import app.sheet.CellReferenceUtils;
import evaluation.EvalContext;
import evaluation.FormulaException;
import formula.BaseFunction;
import formula.Evaluable;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Stack;
import java.util.logging.Logger;

/**
 * Implementation of the YEARFRAC() function.
 *
 */
public class YearFrac extends BaseFunction implements Evaluable, SheetFunction{

    public static  Logger logger = Logger.getLogger(YearFrac.class.getName());

    /**
     * Default constructor
     */
    public YearFrac(){
	this.argCount = -1;
    }

    /**
     * Returns the year fraction according to given basis.
     *
     * @param startDate
     *   Start date
     * @param endDate
     *   End date
     * @param basis
     *   Day count basis
     *
     * @return YEARFRAC value
     *
     * @throws IllegalArgumentException
     *   if the basis is not between 0 and 4
     */
    public static double yearFraction(Date startDate, Date endDate, int basis)
	throws IllegalArgumentException{
        double yearFrac=0;
	if(basis<0||basis>4){
	    final String msg = CellReferenceUtils.errorString( Cell.Error.NUM );
	    throw new IllegalArgumentException(msg);
	}
        // Bases 0 and 4 use the 30/360 count, US when the flag is false and European when true.
        // The other bases use actual days, truncated to whole days.
        double days = (basis == 0) ? Days360.daysBetween360(startDate, endDate, false) :
		(basis == 4)? Days360.daysBetween360(startDate, endDate, true) :
		Double.valueOf(DaysFunction.daysBetween(endDate,startDate)).longValue();
        // Argument order does not matter here, since the count is made positive.
        days=Math.abs(days);

        // The same day, or less than one day apart, gives 0.
        if(days<1)
            return 0.0;

	double denom = 0;
        /* 0 - 30/360 (US)
         * 1 - Actual/actual
         * 2 - Actual/360
         * 3 - Actual/365
         * 4 - 30/360 (European)
         */
	if(basis==0||basis==2||basis==4){
	    yearFrac=days/360.0;
	} else if(basis==3){
	    yearFrac=days/365.0;
	}
	else{  /*
		* Actual/actual: days between start and end divided by the
		* average number of days per year over the years spanned.
		*/
		int startYear = Year.getYear(startDate);
		// Actual/actual divides by the mean length of the years spanned. An end on 1 January does
		// not count that year. A 2019 start ending 1 Jan 2021 averages the daysInYear values of
		// 2019 and 2020 only.
		int endYear = Year.getYear(endDate);
		GregorianCalendar greg = new GregorianCalendar();
		greg.setTime(endDate);

		if(greg.get(Calendar.DAY_OF_YEAR) == 1){
			endYear--;
		}
		for(int y=startYear;y<=endYear;y++){
		    // Only the year changes. The month and day of endDate are kept while each year's
		    // length is queried.
		    greg.set(Calendar.YEAR, y);
		    denom += DaysInYear.daysInYear(greg.getTime());
		}
		yearFrac = days / (denom /(endYear - startYear+1));
	}
	return Math.abs(yearFrac);
    }

    /**
     * Evaluates the YEARFRAC function.
     *
     *  YEARFRAC(start_date;end_date;basis)
     *              Value Day count basis
     *              0 (or omitted) US (NASD) 30/360
     *              1 Actual/actual
     *              2 Actual/360
     *              3 Actual/365
     *              4 European 30/360
     *
     * @param exNode
     *   function node that represents YEARFRAC
     * @param cRef
     *   cell reference
     * @param context
     *   Evaluation context
     *
     * @return YEARFRAC value
     *
     * @throws FormulaException
     */
    @Override
    public Object evaluate(FormulaNode exNode, Object cRef, EvalContext context) throws FormulaException {
	int arrSize = exNode.getChildCount();
	// Two or three arguments are required, else #NAME?.
	if((arrSize < 2)||(arrSize > 3)) {
	    final String msg = CellReferenceUtils.errorString( Cell.Error.NAME );
	    throw new FormulaException(msg);
	}

	final Object[] operands = new Object[arrSize];


	for (int index = 0; index < arrSize; ++  index) {
	    FormulaNode expres = exNode.getChild(index);
	    Cell cref =  ((Cell)cRef);
	    CellFormulaEvaluator evaluator = ( CellFormulaEvaluator ) context ;
	    Object ob = evaluator.evaluateWithFlags( expres, cref,true,false);
	    if ( ob instanceof CellValue) {
		ob = ((CellValue) ob).getValueObject();
	    }
	    if (ob instanceof Throwable) {
		throw new FormulaException( ((Throwable) ob).getMessage());
	    }
	    if (ob instanceof String) {
		// Text is parsed with the cell's locale and must yield a number, else #VALUE!.
		ob = CellValue.parse2( (String) ob, cref.getLocale()).getValueObject();
		if (ob == null || ob instanceof String || ob instanceof Throwable) {
		    final String errMsg = CellReferenceUtils.errorString( Cell.Error.VALUE );
		    throw new  FormulaException( errMsg );
		}
	    }
	    operands[index] = ob;
	}
	// Missing dates default to serial 0.
	Date startDate = DateUtil.toDate(0);
	Date endDate = DateUtil.toDate(0);
	if(operands[0]!=null){
	    // Serials are truncated to int, so any time of day is dropped.
	    startDate = ValueConverter.toDate(ValueConverter.toNumber( operands[0] ).intValue()); 
	}
	if(operands[1]!=null && !(operands[1] instanceof BlankValue))
	{
	    endDate = ValueConverter.toDate(ValueConverter.toNumber( operands[1] ).intValue());
	}
        // The dates are swapped so start never follows end.
        if(endDate.before(startDate))
        {
            Date tempDate= endDate;
            endDate=startDate;
            startDate =tempDate;
        }

        int basis =0;

        // Basis is truncated to int, and omitted or empty means 0. An out-of-range basis comes
        // back from yearFraction as a #NUM! message.
        if(arrSize==3 && operands[2]!=null)
            basis =ValueConverter.toNumber( operands[2]).intValue();

        try {
	    return CellValue.of(  Cell.Type.FLOAT, yearFraction(startDate,endDate,basis) );
	} catch (IllegalArgumentException e ) {
	    throw new FormulaException( e.getMessage() );
	}
    }

    @Override
    public void run(Stack<Object> formulaStack, Locale formulaLocale) throws FormulaException {
        String text = "YEARFRAC : should not call run.";
        logger.info(text);
    }
}
