package sheet.functions;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import app.formula.ast.FormulaNode;
import app.sheet.CellReferenceUtils;
import evaluation.EvalContext;
import evaluation.FormulaException;
import formula.BaseFunction;
import formula.Evaluable;
import values.BlankValue;
import org.apache.commons.math.complex.Complex;

import java.util.Locale;
import java.util.Stack;

/** This class computes arithmetic operations on two complex numbers, returns with a complex number with
 * suffix i or j same as the input.
 */
public class ComplexArithmetic extends BaseFunction implements ArgCountCheckable, Evaluable {

    private int operation;

    /**
     * operation picks which combining call joins the two operands: 1, 2 or 3. Any other value
     * leaves the second operand unconverted by any call, and that operand is returned.
     */
    public ComplexArithmetic(int op) {
        this.operation = op;
        argCount = 2;
    }

    /**
     * Children are evaluated in order. The first becomes the left operand and is held in dividend.
     * The second is converted, checked, combined with it, and sets the suffix.
     */
    @Override
    public Object evaluate(FormulaNode fn, Object cell, EvalContext evalcontext) throws FormulaException {

        int argCount = fn.getChildCount();
        if (2 != argCount) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
        }
        Complex complex = null;
        Complex dividend = null;
        // The result suffix defaults to "i". In this path only the second argument's text can
        // change it, so "3+4j" given as the first argument still yields "i".
        String suffix = "i";
        for (int i = 0; i < argCount; i++) {
            FormulaNode node = fn.getChild(i);
            Object val = ((CellFormulaEvaluator) evalcontext).evaluateWithFlags(node, (Cell) cell, true, false);
            val = val instanceof CellValue ? ((CellValue) val).getValueObject() : val;
            val = val == null ? "" : val;
            if (val instanceof BlankValue) {
                throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
            }
            if (i == 1) {
                complex = ValueConverter.toComplex(val);
                // operation 3 accepts only a second operand without imaginary part.
                if (this.operation == 3 && complex.h() != 0.0d) {
                    throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
                }
                //checks the second number for suffix.
                if ((val instanceof String && (((String) val).endsWith("i") || ((String) val).endsWith("j")))
                        || (val instanceof String && (((String) val).endsWith("i") || ((String) val).endsWith("j")))) {
                    suffix = String.valueOf(((String) val).charAt(((String) val).length() - 1));
                }
                switch (this.operation) {
                    case 1:
                        // dividend was set when i was 0, so it is already filled by the time the
                        // second child arrives.
                        complex = dividend.t(complex);
                        break;
                    case 2:
                        complex = dividend.f(complex);
                        break;
                    case 3:
                        complex = dividend.o(complex);
                        break;
                    default:
                        break;// dummy operation, do nothing
                }

            } else {
                dividend = ValueConverter.toComplex(val);
            }
        }
        // a NaN or infinite result is a number error.
        if (complex.k() || complex.l()) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NUM));
        }
        // The result is rebuilt from the rounded values in real and im, so the string is formatted
        // from the rounded values.
        double real = CellValue.roundNumber(complex.j());
        double im = CellValue.roundNumber(complex.h());
        complex = new Complex(real, im);

        String cmplex = ValueConverter.toComplexString(complex, suffix);
        return CellValue.of(Cell.Type.STRING, cmplex);
    }

    @Override
    public void run(Stack<Object> stack, Locale locale) throws FormulaException {
        // Only exactly two operands are accepted; any other count is #VALUE!.
        if (this.actualArgCount != 2) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
        }

        checkStack(stack);
        Complex complex = null;
        String suffix = "i";
        for (int i = 0; i < actualArgCount; i++) {
            // The top of the stack is the last argument. The first pop therefore gets the second
            // operand, and the operation 3 check applies to it as in evaluate.
            Object val = stack.pop();
            val = val instanceof CellValue ? ((CellValue) val).getValueObject() : val;
            val = val == null ? "" : val;
            if (val instanceof BlankValue) {
                throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
            }
            if (i == 0) {
                complex = ValueConverter.toComplex(val);
                if (this.operation == 3 && complex.h() != 0.0d) {
                    throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
                }
            } else {
                Complex complex2 = ValueConverter.toComplex(val);
                switch (this.operation) {
                    case 1:
                        // complex2 is the first argument, so the operand order matches evaluate:
                        // first argument on the left.
                        complex = complex2.t(complex);
                        break;
                    case 2:
                        complex = complex2.f(complex);
                        break;
                    case 3:
                        complex = complex2.o(complex);
                        break;
                    default:
                        break;// dummy operations, do nothing
                }

            }
            // Both popped values are checked here. The first argument is popped last, so its
            // suffix wins when both operands end in i or j, unlike evaluate.
            if (val instanceof String && (((String) val).endsWith("i") || ((String) val).endsWith("j"))) {
                suffix = String.valueOf(((String) val).charAt(((String) val).length() - 1));
                continue;
            }
            if (val instanceof String && (((String) val).endsWith("i") || ((String) val).endsWith("j"))) {
                suffix = String.valueOf(((String) val).charAt(((String) val).length() - 1));
            }
        }
        if (complex.k() || complex.l()) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NUM));
        }
        double real = CellValue.roundNumber(complex.j());
        double im = CellValue.roundNumber(complex.h());
        complex = new Complex(real, im);

        String cmplex = ValueConverter.toComplexString(complex, suffix);
        stack.push(CellValue.of(Cell.Type.STRING, cmplex));
    }
}
