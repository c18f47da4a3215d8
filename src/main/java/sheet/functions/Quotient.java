package sheet.functions;
import evaluation.EvalContext;
import evaluation.FormulaException;

import app.formula.ast.FormulaNode;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import formula.BaseFunction;
import formula.Evaluable;
import params.ParameterAware;
import app.sheet.CellReferenceUtils;
import values.BlankValue;

import java.util.Locale;
import java.util.Stack;

public class Quotient extends BaseFunction implements SheetFunction, ParameterAware, Evaluable {

    public Quotient() {
        super.argCount = 2;
    }
    
    public static double divide(Number x,Number y){
        double doubleValue = x.doubleValue()/y.doubleValue();
        if(doubleValue < 0){
            return Math.ceil(doubleValue);
        }
        else{
            return Math.floor(doubleValue);
        }
    }

    @Override
    public Object evaluate(FormulaNode arg, Object cell, EvalContext context) throws FormulaException {
        int count = arg.getChildCount();
        if (count != 2) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
        }
        Object[] params = new Object[2];
        for (int i = 0; i < count; i++) {
            FormulaNode operand = arg.getChild(i);
            Object obj = ((CellFormulaEvaluator) context).evaluateWithFlags(operand, (Cell) cell, true, false);
            if (obj instanceof CellValue) {
                obj = ((CellValue) obj).getValueObject();
            }
            
            params[i] = obj;
        }
        Object quotient = quotient(params[0], params[1], ((Cell) cell).getLocale());
        return CellValue.of(Cell.Type.FLOAT, quotient);
    }

    public Object quotient(Object x, Object y, Locale l) throws FormulaException {
        for (int i = 0; i < 2; i++) {
            Object obj = i == 0 ? x : y;

            if (obj == null) {
                obj = 0;
            }

            if (obj instanceof BlankValue) {
                throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
            }
            if (obj instanceof Throwable) {
                throw new FormulaException(((Throwable) obj).getMessage());
            }

            if (obj instanceof String) {
                obj = CellValue.parse2((String) obj, l).getValueObject();
                if (obj == null || obj instanceof String || obj instanceof Throwable) {
                    throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
                }
            }
            obj = OperandUtil.toNumber(obj);

            if (i == 0) {
                x = obj;
            } else {
                y = obj;
            }
        }
        if (y instanceof Number && ((Number) y).doubleValue() == 0) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.DIV));
        }
        if (x instanceof Number && y instanceof Number) {
            return divide((Number)x, (Number)y);
        }
        throw new FormulaException("Invalid parameter type");
    }

    @Override
    public void run(Stack<Object> stack, Locale l) throws FormulaException {
        if (actualArgCount != 2) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
        }
        checkStack(stack);
        Object args[] = new Object[2];
        for (int index = actualArgCount; index > 0; index--) {
            Object obj = stack.pop();
            if (obj instanceof CellValue) {
                obj = ((CellValue) obj).getValueObject();
            }
            args[index - 1] = obj;
        }
        Object quotient = quotient(args[0], args[1], l);
        stack.push(CellValue.of(Cell.Type.FLOAT, quotient));
    }

}
