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

import java.util.Locale;
import java.util.Stack;

/**
 * Divides its single argument by 100 and returns the result as a FLOAT. For example, 25 gives
 * 0.25, and the text "12" gives 0.12.
 */
public class PercentFunction extends BaseFunction implements SheetFunction,Evaluable {
    public PercentFunction() {
        argCount = 1;
    }

    @Override
    public Object evaluate(FormulaNode ast, Object contextObj, EvalContext context) throws FormulaException {
        // Exactly one argument is allowed; any other count is a VALUE error.
        if(ast.getChildCount()!=1) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
        }
        FormulaNode child =ast.getChild(0);
        CellFormulaEvaluator evaluator = (CellFormulaEvaluator) context;
        Cell cell = (Cell) contextObj;
        Object obj = evaluator.evaluateWithFlags(child,cell,true,false);
        if(obj instanceof CellValue){
            obj = ((CellValue) obj).getValueObject();
        }

        if(obj instanceof Throwable){
            throw new FormulaException(((Throwable) obj).getMessage());
        }
        // An empty argument counts as 0, so the result is 0 rather than an error.
        if(obj==null){
            obj = 0;
        }
        else if(obj instanceof String){
            // Text is parsed in the cell's locale. If the result is still text, nothing, or an
            // error, it is a VALUE error.
            obj = CellValue.parse2((String) obj, cell.getLocale()).getValueObject();
            if(obj==null || obj instanceof String || obj instanceof Throwable){
                throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
            }
        }

        Double value = (OperandUtil.toNumber(obj).doubleValue())/ 100 ;//NOSONAR
        return CellValue.of(Cell.Type.FLOAT,value);
    }

    @Override
    public void run(Stack<Object> stack, Locale locale) throws FormulaException {

        checkStack(stack);
        if(actualArgCount!=1) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
        }
        Object obj = stack.pop();
        if(obj instanceof CellValue){
            obj = ((CellValue) obj).getValueObject();
        }

        if(obj instanceof Throwable){
            throw new FormulaException(((Throwable) obj).getMessage());
        }
        if(obj==null){
            obj = 0;
        }
        else if(obj instanceof String){
            // This is the same parsing as in evaluate, but it uses the locale passed in rather
            // than the cell's.
            obj = CellValue.parse2((String) obj, locale).getValueObject();
            if(obj==null || obj instanceof String || obj instanceof Throwable){
                throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
            }
        }

        Double value = (OperandUtil.toNumber(obj).doubleValue())/ 100 ; //NOSONAR
        stack.push(CellValue.of(Cell.Type.FLOAT,value));
    }
}
