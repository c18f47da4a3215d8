package sheet.functions;
import evaluation.EvalContext;
import evaluation.FormulaException;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import com.adventnet.zoho.websheet.model.util.DateUtil;

import app.formula.ast.FormulaNode;
import app.sheet.CellReferenceUtils;
import formula.BaseFunction;
import formula.Evaluable;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Stack;
import java.util.logging.Logger;

public class SecondFunction extends BaseFunction implements ArgCountCheckable, Evaluable{
	
	 public static Logger log = Logger.getLogger(SecondFunction.class.getName());
	public SecondFunction(){
		argCount=1;
	}
	
	 @Override
	 public Object evaluate(FormulaNode formulaNode, Object cc, EvalContext ce) throws FormulaException{
		FormulaNode arg;
		int nArgs = formulaNode.getChildCount();
		if(nArgs!=1){
			throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
		}
		arg = formulaNode.getChild(0);
		Object result = ( (CellFormulaEvaluator) ce ).evaluateWithFlags( arg, (Cell) cc, true,false);
		
		if ( result instanceof CellValue ) {
            result = ( (CellValue) result ).getValueObject();
        }
        if ( result instanceof Throwable ) {
            throw new FormulaException( ( (Throwable) result ).getMessage() );
        }
        // An empty or null argument keeps this default date, DateUtil.getDate(0), instead of
        // failing.
        Date dateValue = DateUtil.getDate(0);
    	if ( result != null ) {
    		if( result instanceof String){
    			// Text is parsed with the cell's locale here but with currLang on the stack path.
    			// Text that stays text, or parses to null or an error, gives #VALUE!.
    			result = CellValue.parse2( (String) result, ((Cell)cc).getLocale()).getValueObject();
                if ( result == null || result instanceof String || result instanceof Throwable ){
                    throw new FormulaException( CellReferenceUtils.errorString(Cell.Error.VALUE));
                }
   			}
	    	dateValue=OperandUtil.toDate(result);
    	}
	
	    return CellValue.of(Cell.Type.FLOAT,this.roundSecond(dateValue));
	}
	
	/**
	 * Rounds to the nearest second from the milliseconds: 12.500 s gives 13 and 12.499 s gives 12.
	 * Since 59.5 s or more gives 60, the result ranges from 0 to 60. The calendar uses the default
	 * time zone.
	 */
	public int roundSecond(Date dateValue){
		Calendar instance = Calendar.getInstance();
		instance.setTime(dateValue);
		int second=instance.get(Calendar.SECOND);
		long millsecond =instance.get(Calendar.MILLISECOND);
		if(millsecond>=500){
			return ++second;
		}
		else{
			return second;
		}
	}
	@Override
	public void run( Stack<Object> x2, Locale currLang ) throws FormulaException{
		// The argument count is checked before anything is popped, so a wrong count leaves the
		// stack untouched.
		if(this.actualArgCount!=1){
			throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
		}
	    checkStack( x2 );
        Object result = x2.pop();
        if ( result instanceof CellValue ) {
            result = ( (CellValue) result ).getValueObject();
        }
        if ( result instanceof Throwable ) {
             throw new FormulaException( ( (Throwable) result ).getMessage() );
        }
		Date dateValue = DateUtil.getDate(0);
    	if ( result != null ) {
    		if( result instanceof String){
    			result = CellValue.parse2( (String) result,currLang ).getValueObject();
                if ( result == null || result instanceof String || result instanceof Throwable ){
                    throw new FormulaException( CellReferenceUtils.errorString(Cell.Error.VALUE));
                }
   			}

			dateValue = OperandUtil.toDate(result);	
    	}
	
	   x2.push(CellValue.of(Cell.Type.FLOAT,this.roundSecond(dateValue)));
	}
}
