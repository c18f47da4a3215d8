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
import java.util.logging.Logger;

public class CodeFunction extends BaseFunction implements SheetFunction,Evaluable
{
    public static Logger logger = Logger.getLogger(CodeFunction.class.getName());

    public CodeFunction()
    {
        argCount = 1;
    }

    /**
     * Returns the UTF-16 code unit of the first character, so a character outside the BMP gives
     * its high surrogate. An empty string gives 0.
     */
    static public int firstCharCode(String str)
    {
        if("".equals(str))
            return 0;
        return (int)str.charAt(0);
    }

    @Override
    public Object evaluate(FormulaNode node, Object gridObject, EvalContext context) throws FormulaException
    {
        int Number = 0;
        if (node.getChildCount() != 1)
        {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
        }
        FormulaNode argNode = node.getChild(0);
        Cell currentCell = (Cell) gridObject;
        CellFormulaEvaluator charCtx = (CellFormulaEvaluator) context;
        Object firstCharObject = charCtx.evaluateWithFlags(argNode, currentCell, true, false);
        Object firstCharValue = null;

        if (firstCharObject instanceof CellValue)
        {
            firstCharValue = ((CellValue) firstCharObject).getValueObject();
        }
        else
        {
            firstCharValue = firstCharObject;
        }

        if(firstCharValue instanceof Throwable)
        {
            throw new FormulaException(((Throwable) firstCharValue).getMessage());
        }

        // An empty argument (null) leaves 0. Non-text goes through OperandUtil.toNumber and is
        // then printed, so a number yields the code of the first character of its printed form.
        if(firstCharValue != null)
            Number = firstCharCode(String.valueOf(firstCharValue instanceof String ? firstCharValue : OperandUtil.toNumber(firstCharValue)));
        return CellValue.of(Cell.Type.FLOAT, Number);
    }

    @Override
    public void run(Stack<Object> stack, Locale locale) throws FormulaException
    {
        int Number = 0;
        checkStack(stack);

        Object firstCharValue = stack.pop();
        if(firstCharValue instanceof CellValue)
        {
            firstCharValue = ((CellValue)firstCharValue).getValueObject();
        }

        if(firstCharValue instanceof Throwable)
        {
            // Error values from the argument are thrown with their message rather than pushed as a
            // result.
            throw new FormulaException(((Throwable) firstCharValue).getMessage());
        }

        if(firstCharValue != null)
            Number = firstCharCode(String.valueOf(firstCharValue instanceof String ? firstCharValue : OperandUtil.toNumber(firstCharValue)));
        stack.push(CellValue.of(Cell.Type.FLOAT, Number));
    }
}
