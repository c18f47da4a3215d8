package sheet.functions;
import evaluation.EvalContext;
import evaluation.FormulaException;

import app.formula.ast.FormulaNode;
import app.sheet.CellReferenceUtils;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import com.adventnet.zoho.websheet.model.util.DateUtil;
import formula.BaseFunction;
import formula.Evaluable;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Stack;

/**
 * Returns 365 or 366, the number of days in the year that contains the given date.
 */
public class DaysInYear extends BaseFunction implements ArgCountCheckable, Evaluable {
  public DaysInYear() {
    argCount = 1;
  }
  
  /**
   * Uses the default Calendar, with the default time zone and locale. A leap year gives 366 for
   * DAY_OF_YEAR.
   */
  public static int daysInYear(Date date) { 
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    int days = cal.getActualMaximum(Calendar.DAY_OF_YEAR); 
    return days; 
  }

  @Override
  public Object evaluate(FormulaNode currentNode, Object param, EvalContext context) throws FormulaException {   
    if(currentNode.getChildCount() != 1) {
      throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
    } 

    FormulaNode childNode = currentNode.getChild(0);
    Object operand = ((CellFormulaEvaluator) context).evaluateWithFlags(childNode, 
        (Cell) param, true, false);
    if(operand instanceof CellValue) {
      operand = ((CellValue) operand).getValueObject();
    }

    if(operand instanceof Throwable) {
      throw new FormulaException(((Throwable) operand).getMessage());
    }
    else if(operand == null) {
      // A blank argument is treated as serial 0 and converted to a date like any other number.
      operand = 0;
    }
    
    Date date = DateUtil.toDate(0);
    if(operand != null) {
      if(operand instanceof String) {
        // Text is parsed with the cell's locale. It must yield a non-text value, otherwise
        // #VALUE!.
        operand = CellValue.parse2((String) operand, ((Cell) param).getLocale()).getValueObject();
        if(operand == null || operand instanceof String || operand instanceof Throwable) {
          throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
        }
      }
      date = OperandUtil.toDate(operand);
    }

    return CellValue.of(Cell.Type.FLOAT, daysInYear(date));
  }

  /**
   * Same rules as evaluate, but the operand is popped from the stack and parsed with the given
   * locale.
   */
  @Override
  public void run(Stack<Object> stack, Locale locale) throws FormulaException {
    checkStack(stack);
    if(actualArgCount != 1) {
      throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
    }
    Object operand = stack.pop();
    if(operand instanceof CellValue) {
      operand = ((CellValue) operand).getValueObject();
    }
    if(operand instanceof Throwable) {
      throw new FormulaException(((Throwable) operand).getMessage());
    }
    else if(operand == null) {
      operand = 0;
    }
    
    Date date = DateUtil.toDate(0);
    if(operand != null) {
      if(operand instanceof String) {
        operand = CellValue.parse2((String) operand, locale).getValueObject();
        if(operand == null || operand instanceof String || operand instanceof Throwable) {
          throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
        }
      }
      date = OperandUtil.toDate(operand);
    }
    
    stack.push(CellValue.of(Cell.Type.FLOAT, daysInYear(date)));
  }
}
