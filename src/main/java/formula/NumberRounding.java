package formula;

import app.formula.ast.FormulaNode;
import app.sheet.CellReferenceUtils;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import evaluation.EvalContext;
import evaluation.FormulaException;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * ROUND (mode 0), ROUNDDOWN (1), ROUNDUP (2), TRUNC (3) and MROUND (4). The digits argument may
 * be negative (tens, hundreds, ...) and is 0 when left out; a half rounds away from zero. MROUND
 * rounds to the nearest multiple, and a number and multiple of opposite signs give #NUM!.
 */
public class NumberRounding extends BaseFunction implements Evaluable {

    private final int mode;

    public NumberRounding() {
        this(0);
    }

    public NumberRounding(int mode) {
        this.mode = mode;
        this.argCount = mode == 4 ? 2 : -1;
    }

    @Override
    public boolean acceptsArgCount(int count) {
        return mode == 4 ? count == 2 : (count == 1 || count == 2);
    }

    /** value rounded half away from zero to digits places. */
    public static Double round(Number value, int digits) {
        return roundToDigits(value.doubleValue(), digits);
    }

    public static double roundToDigits(double value, int digits) {
        return scale(value, digits, RoundingMode.HALF_UP);
    }

    private static double scale(double value, int digits, RoundingMode rounding) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        return BigDecimal.valueOf(value).setScale(digits, rounding).doubleValue();
    }

    public double compute(double value, double second) throws FormulaException {
        switch (mode) {
            case 1:
            case 3:
                return scale(value, (int) second, RoundingMode.DOWN);
            case 2:
                return scale(value, (int) second, RoundingMode.UP);
            case 4:
                if (second == 0 || value == 0) {
                    return 0;
                }
                if ((value < 0) != (second < 0)) {
                    throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NUM));
                }
                BigDecimal multiple = BigDecimal.valueOf(second);
                BigDecimal times = BigDecimal.valueOf(value).divide(multiple, 0, RoundingMode.HALF_UP);
                return times.multiply(multiple).doubleValue();
            default:
                return scale(value, (int) second, RoundingMode.HALF_UP);
        }
    }

    @Override
    public Object evaluate(FormulaNode node, Object source, EvalContext context) throws FormulaException {
        int count = node.getChildCount();
        if (!acceptsArgCount(count)) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
        }
        Cell cell = (Cell) source;
        Locale locale = cell == null ? Locale.getDefault() : cell.getLocale();
        CellFormulaEvaluator evaluator = (CellFormulaEvaluator) context;
        double value = number(evaluator.evaluateWithFlags(node.getChild(0), cell, true, false), locale);
        double second = count > 1 ? number(evaluator.evaluateWithFlags(node.getChild(1), cell, true, false), locale) : 0;
        return compute(value, second);
    }

    private static double number(Object value, Locale locale) throws FormulaException {
        if (value instanceof CellValue) {
            value = ((CellValue) value).getValueObject();
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1 : 0;
        }
        return DivideOperator.toNumber(value, locale).doubleValue();
    }
}
