package sheet.functions;

import app.formula.ast.FormulaNode;
import app.sheet.CellReferenceUtils;
import evaluation.EvalContext;
import evaluation.FormulaException;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import formula.BaseFunction;
import formula.Evaluable;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Stack;
import java.util.logging.Logger;

public class WeekdayFunction extends BaseFunction implements Evaluable,SheetFunction {
    public static Logger logger = Logger.getLogger(WeekdayFunction.class.getName());
    public WeekdayFunction(){
        // -1 means there is no fixed count; evaluate itself accepts one or two arguments.
        argCount = -1;
    }

    /**
     * Returns the day of the week corresponding to a date.
     * @param date date to calculate weekday
     * @param returnType A number that determines the type of return value.
     * @return the day of the week corresponding to a date as a number.
     */
    public static int weekday(Date date,int returnType)throws IllegalArgumentException{
        // The default calendar's time zone decides which weekday the date falls on.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int weekDay;
        switch (returnType) {
            case 1://Sunday(1), Monday(2), Tuesday(3) ... Saturday(7)
               weekDay = c.get(Calendar.DAY_OF_WEEK);
               return weekDay;
            case 2://Sunday(7), Monday(1), Tuesday(2) ... Saturday(6)
               weekDay = c.get(Calendar.DAY_OF_WEEK);
                // Calendar numbers run from Sunday 1 to Saturday 7. This shifts Monday to 1 and
                // moves Sunday from 1 to 7.
                return (weekDay>1) ? weekDay-1 : 7;
            default: //Monday(0), Tuesday(1) ... Sunday(6)
                // Any type other than 1 or 2, such as 0 or 3, counts Monday 0 through Sunday 6,
                // derived from type 2.
                return weekday(date,2)-1;

        }
    }
    @Override
    public Object evaluate(FormulaNode ast, Object contextObj, EvalContext context) throws FormulaException {
        int numArgs = ast.getChildCount(); //NOSONAR
        // Zero arguments, or more than two, give a NAME error.
        if(numArgs<1 || numArgs > 2) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NAME)); }
        Object[] operandArr = new Object[numArgs];
        for(int i =0;i<numArgs;i++){
            FormulaNode child =ast.getChild(i);
            CellFormulaEvaluator evaluator = (CellFormulaEvaluator) context;
            Cell cell = (Cell) contextObj;
            Object obj = evaluator.evaluateWithFlags(child,cell,true,false);
            if(obj instanceof CellValue){
                obj = ((CellValue) obj).getValueObject();
            }
            // An empty argument becomes 0 before the checks, so it reaches toDate or toNumber as
            // the number 0.
            if(obj==null){ obj= 0; }

            if(obj instanceof Throwable){
                throw new FormulaException(((Throwable) obj).getMessage());
            }
            else if(obj instanceof String){
                obj = CellValue.parse2((String) obj, cell.getLocale()).getValueObject();
                if(obj == null || obj instanceof String || obj instanceof Throwable){
                    throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
                }
            }
            operandArr[i] = obj;
        }
        Date date = OperandUtil.toDate(operandArr[0]);
        // Without a second argument the type is 1, which counts Sunday 1 through Saturday 7.
        int dayValue =1 ;
        if(numArgs==2){
            // A fractional type is truncated, so 2.9 acts as 2.
            dayValue =OperandUtil.toNumber(operandArr[1]).intValue();
        }
        try {
            return CellValue.of(Cell.Type.FLOAT,weekday(date,dayValue));
        } catch (IllegalArgumentException e) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NUM));
        }
    }

    @Override
    public void run(Stack<Object> stack, Locale locale) throws FormulaException {
        //should not call
        logger.info("WEEKDAY : should not call run.");
    }

}
