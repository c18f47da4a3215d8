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

import java.util.Locale;
import java.util.Stack;
import java.util.logging.Logger;

/**
 * Function to convert octal number into Hex
 */
public class Oct2HexFunction extends BaseFunction implements Evaluable, ArgCountCheckable {

    public static Logger logger = Logger.getLogger(Oct2HexFunction.class.getName());

    {
        argCount = -1;
    }

    /**
     * The octal text is parsed first. places, which may be null, is then handed to
     * Dec2HexFunction.toHexString.
     */
    public static String octToHex(String s, Integer places) {
        return Dec2HexFunction.toHexString(OctToDecFunction.parseOctal(s), places);
    }

    @Override
    public Object evaluate(FormulaNode node, Object cellObj, EvalContext cctx) throws FormulaException {
        int count = node.getChildCount();
        // Only one or two arguments are accepted. Any other count gives #NAME?.
        if (count > 2 || count < 1) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NAME));
        }
        Stack<Object> stack = new Stack<>();

        // Arguments are pushed in order, so the optional places argument is popped first.
        for (int i = 0; i < count; i++) {
            FormulaNode arg = node.getChild(i);
            CellFormulaEvaluator evaluator = (CellFormulaEvaluator) cctx;
            Cell cell = (Cell) cellObj;
            Object object = evaluator.evaluateWithFlags(arg, cell, true, false);
            stack.push(object);
        }

        Object obj1 = null;
        if (count == 2) {
            obj1 = stack.pop();
            if (obj1 instanceof CellValue) {
                obj1 = ((CellValue) obj1).getValueObject();
            }
            if (obj1 instanceof Throwable) {
                throw new FormulaException(((Throwable) obj1).getMessage());
            }
            // An empty places argument is #NUM!.
            if (obj1 == null) {
                throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NUM));
            }
            if (obj1 instanceof String) {
                obj1 = CellValue.parse2((String) obj1, ((Cell) cellObj).getLocale()).getValueObject();
                if (obj1 == null || obj1 instanceof String || obj1 instanceof Throwable) {
                    throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
                }
            }
        }

        Object obj = stack.pop();
        if (obj instanceof CellValue) {
            obj = ((CellValue) obj).getValueObject();
        }

        if (obj instanceof Throwable) {
            throw new FormulaException(((Throwable) obj).getMessage());
        }
        Integer places = null;
        if (obj1 != null) {
            // The places value is truncated, so 3.7 gives 3.
            double val = ValueConverter.toNumber(obj1).intValue();

            places = (int) val;
        }

        String octal;
        // An empty number is treated as octal "0".
        if (obj == null) {
            obj = "0";
            octal = obj.toString();
        } else if (obj instanceof String) {
            // Text must parse as a number, otherwise the result is #NUM!.
            CellValue cv = CellValue.parse2((String) obj, ((Cell) cellObj).getLocale());
            if (cv.getType() == Cell.Type.FLOAT) {
                obj = cv.getValueObject();
                // The number is truncated to a long and its decimal digits are read as octal
                // digits: 17 means octal 17, which is decimal 15.
                octal = String.valueOf(ValueConverter.toNumber(obj).longValue());
            } else {
                logger.info("Should not give string arguments for Oct2Dec.");
                throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NUM));
            }
        } else {
            octal = String.valueOf(ValueConverter.toNumber(obj).longValue());
        }
        try {
            String hex1 = octToHex(octal, places);
            return CellValue.of(Cell.Type.STRING, hex1);
        } catch (IllegalArgumentException ex) {
            throw new FormulaException(ex.getMessage());
        }
    }

    @Override
    public void run(Stack<Object> stack, Locale locale) throws FormulaException {
        // This only logs. It neither pops nor pushes.
        logger.info("Oct2Hex : should not call run.");
    }

}
