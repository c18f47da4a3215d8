package sheet.functions;

import app.formula.ast.FormulaNode;
import app.sheet.CellReferenceUtils;
import evaluation.EvalContext;
import evaluation.FormulaException;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.Cell.Error;
import com.adventnet.zoho.websheet.model.Cell.Type;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import formula.BaseFunction;
import formula.Evaluable;

import java.util.Locale;
import java.util.Stack;

public class BaseConverterFunction extends BaseFunction implements SheetFunction, Evaluable {

    /**
     * Input is upper-cased and trimmed. If parseLong rejects it, bases 8, 10 and 16 get a second
     * try with Long.decode, which also accepts prefixed forms such as 0x or #.
     */
    public static long parseBase(String num, int base) throws IllegalArgumentException {
        num = num.toUpperCase().trim();
        // Drop a trailing binary "B" or hexadecimal "H" suffix
        if (base == 2 && num.endsWith("B") || base == 16 && num.endsWith("H")) {
            num = num.substring(0, num.length() - 1);
        }
        try {
            return Long.parseLong(num, base);
        } catch (NumberFormatException e) {
            // An invalid base, such as 0 from a blank or text second argument, lands here and
            // gives #NUM.
            if (base == 10 || base == 16 || base == 8) {
                try {
                    // A leading zero makes Long.decode read the digits as octal.
                    if (base == 8 && !num.startsWith("0")) {
                        num = "0" + num;
                    }
                    return Long.decode(num).longValue();
                } catch (NumberFormatException e2) {
                    throw new IllegalArgumentException(CellReferenceUtils.errorString(Error.NUM));
                }
            }
            throw new IllegalArgumentException(CellReferenceUtils.errorString(Error.NUM));
        }
    }

    public BaseConverterFunction() {
        this.argCount = 2;
    }

    @Override
    public Object evaluate(FormulaNode node, Object ctx, EvalContext evalContext) throws FormulaException {
        if (node.childCount() != 2) {
            throw new FormulaException(CellReferenceUtils.errorString(Error.VALUE));
        }
        Object op1 = ((CellFormulaEvaluator) evalContext).evaluateWithFlags(node.child(0), (Cell) ctx, true, false);
        Object op2 = ((CellFormulaEvaluator) evalContext).evaluateWithFlags(node.child(1), (Cell) ctx, true, false);
        if (op1 instanceof CellValue) {
            op1 = ((CellValue) op1).getValueObject();
        }
        if (op2 instanceof CellValue) {
            op2 = ((CellValue) op2).getValueObject();
        }
        if (op1 instanceof Throwable) {
            throw new FormulaException(((Throwable) op1).getMessage());
        } else if (op2 instanceof Throwable) {
            throw new FormulaException(((Throwable) op2).getMessage());
        } else {
            int opb2 = 0;
            String opb1 = null;
            // A blank or text base stays 0, which parseBase rejects with #NUM.
            if (!(op2 == null || (op2 instanceof String))) {
                opb2 = OperandUtil.toNumber(op2).intValue();
            }
            if (op1 != null) {
                // A numeric first argument is truncated to int and its decimal digits are read in
                // the given base. For example, 11 with base 2 gives 3.
                opb1 = op1 instanceof String ? (String) op1 : String.valueOf(OperandUtil.toNumber(op1).intValue());
            } else {
                // A blank value is read as "0".
                opb1 = "0";
            }
            try {
                return CellValue.of(Type.FLOAT, Long.valueOf(parseBase(opb1, opb2)));
            } catch (IllegalArgumentException e) {
                throw new FormulaException(e.getMessage());
            }
        }
    }

    /**
     * The base was pushed last, so it is popped before the value.
     */
    @Override
    public void run(Stack<Object> params, Locale locale) throws FormulaException {
        checkStack(params);
        if (this.actualArgCount != 2) {
            throw new FormulaException(CellReferenceUtils.errorString(Error.VALUE));
        }
        Object op2 = params.pop();
        Object op1 = params.pop();
        if (op1 instanceof CellValue) {
            op1 = ((CellValue) op1).getValueObject();
        }
        if (op2 instanceof CellValue) {
            op2 = ((CellValue) op2).getValueObject();
        }
        if (op1 instanceof Throwable) {
            throw new FormulaException(((Throwable) op1).getMessage());
        } else if (op2 instanceof Throwable) {
            throw new FormulaException(((Throwable) op2).getMessage());
        } else {
            int opb2 = 0;
            String opb1 = null;
            if (!(op2 == null || (op2 instanceof String))) {
                opb2 = OperandUtil.toNumber(op2).intValue();
            }
            if (op1 != null) {
                opb1 = op1 instanceof String ? (String) op1 : String.valueOf(OperandUtil.toNumber(op1).intValue());
            } else {
                opb1 = "0";
            }
            try {
                params.push(CellValue.of(Type.FLOAT, Long.valueOf(parseBase(opb1, opb2))));
            } catch (IllegalArgumentException e) {
                throw new FormulaException(e.getMessage());
            }
        }
    }
}
