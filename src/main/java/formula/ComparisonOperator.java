package formula;

import com.adventnet.zoho.websheet.model.util.DateUtil;
import evaluation.FormulaException;

/**
 * A comparison between two cell values, chosen by its code: 0 less than, 1 greater than, 2 less
 * than or equal, 3 greater than or equal, 4 not equal, 5 equal. Values order as the sheet orders
 * them: numbers (a boolean counts as 1 or 0, as MINA/MAXA take it) before text; text compares
 * without regard to case. An error value as either operand is raised as a FormulaException.
 */
public class ComparisonOperator {

    private final int operator;

    public ComparisonOperator(int operator) {
        this.operator = operator;
    }

    public int getOperator() {
        return operator;
    }

    public int getType() {
        return operator;
    }

    /** Whether {@code a <op> b} holds. */
    public boolean compare(Object a, Object b) throws FormulaException {
        return holds(order(a, b));
    }

    public boolean compare(double a, Object b) throws FormulaException {
        return compare((Object) a, b);
    }

    public boolean compare(Object a, double b) throws FormulaException {
        return compare(a, (Object) b);
    }

    public boolean test(Object a, Object b) throws FormulaException {
        return compare(a, b);
    }

    /** As compare, but a failed comparison (an error operand) is simply no match. */
    public boolean matches(Object a, Object b) {
        try {
            return compare(a, b);
        } catch (FormulaException e) {
            return false;
        }
    }

    /** Equality that also tells text from numbers and compares text with its case. */
    public boolean compareExact(Object a, Object b) {
        if (a instanceof String && b instanceof String) {
            return holds(((String) a).compareTo((String) b));
        }
        return matches(a, b);
    }

    /** For MIN/MAX: whether candidate is to replace best. */
    public boolean isBetter(Object candidate, Object best) {
        return matches(candidate, best);
    }

    private boolean holds(int c) {
        switch (operator) {
            case 0:
                return c < 0;
            case 1:
                return c > 0;
            case 2:
                return c <= 0;
            case 3:
                return c >= 0;
            case 4:
                return c != 0;
            default:
                return c == 0;
        }
    }

    private static int rank(Object v) {
        if (v == null || v instanceof Number || v instanceof java.util.Date || v instanceof Boolean) {
            return 0;
        }
        return 1;
    }

    private static double number(Object v) {
        if (v == null) {
            return 0;
        }
        if (v instanceof java.util.Date) {
            return DateUtil.toSerialNumber((java.util.Date) v).doubleValue();
        }
        if (v instanceof Boolean) {
            return ((Boolean) v) ? 1 : 0;
        }
        return ((Number) v).doubleValue();
    }

    static int order(Object a, Object b) throws FormulaException {
        if (a instanceof Throwable) {
            throw new FormulaException(((Throwable) a).getMessage());
        }
        if (b instanceof Throwable) {
            throw new FormulaException(((Throwable) b).getMessage());
        }
        if (a == null && b instanceof String) {
            a = "";
        } else if (b == null && a instanceof String) {
            b = "";
        } else if (a == null && b instanceof Boolean) {
            a = Boolean.FALSE;
        } else if (b == null && a instanceof Boolean) {
            b = Boolean.FALSE;
        }
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) {
            return ra < rb ? -1 : 1;
        }
        switch (ra) {
            case 0:
                return Double.compare(number(a), number(b));
            default:
                return a.toString().compareToIgnoreCase(b.toString());
        }
    }
}
