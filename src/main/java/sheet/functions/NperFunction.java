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
import values.BlankValue;

import java.util.Locale;
import java.util.Stack;
import java.util.logging.Logger;

public class NperFunction extends BaseFunction implements Evaluable, SheetFunction {

    public static Logger logger = Logger.getLogger(NperFunction.class.getName());

    public NperFunction() {
        this.argCount = -1;
    }

    /**
     * Number of periods for a loan or investment. A type of 1 means payments at the start of each
     * period, so each payment earns one more period of rate. Any other type is treated as end of
     * period.
     */
    public static double nper(final double rate, final double pmt,
                              final double pv, final double fv, final int type)
            throws IllegalArgumentException {
        double ret;

        // With no interest, the periods are the amount to cover divided by the payment. For
        // example, pmt -100, pv 1000 and fv 0 give 10.
        if (rate == 0) {
            ret = ((-1) * (fv + pv)) / pmt;
        } else {
            double dps = (pmt * (type == 1 ? (1 + rate) : 1) / rate);
            double df = dps - fv;

            // When df is negative, both log arguments are negated; their ratio is unchanged, but
            // they can turn positive. For example, rate 0.01, pmt -100, pv 1000, fv 0, type 0
            // gives dps -10000. That yields ln(10000/9000)/ln(1.01), about 10.59.
            ret = ((df < 0 ? Math.log(fv - dps) : Math.log(df))
                    - (df < 0 ? Math.log(-pv - dps) : Math.log(pv + dps)))
                    / Math.log(1 + rate);
        }

        return ret;
    }

    @Override
    public boolean acceptsArgCount(int count) {
        return (count == 3 || count == 4 || count == 5);
    }

    @Override
    public Object evaluate(FormulaNode node, Object targetCell, EvalContext context) throws FormulaException {
        int noOfArgs = node.getChildCount();
        if (!acceptsArgCount(noOfArgs)) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NAME));
        }
        Object[] oprds = new Object[noOfArgs];
        int i = 0;
        for (int argNum = 0; argNum < noOfArgs; argNum++) {
            final FormulaNode childNode = node.getChild(argNum);
            final CellFormulaEvaluator cfEvaluator = (CellFormulaEvaluator) context;
            Object value = cfEvaluator.evaluateWithFlags(childNode, (Cell) targetCell, true, false);
            if (value instanceof CellValue) {
                value = ((CellValue) value).getValueObject();
            }

            // Blank or missing arguments count as 0.
            if (value == null || value instanceof BlankValue) {
                value = 0;
            }

            if (value instanceof Throwable) {

                throw new FormulaException(((Throwable) value).getMessage());
            }

            // Text is parsed in the cell's locale. Text that does not parse to a non-text value is
            // #VALUE!.
            if (value instanceof String) {
                CellValue cv = CellValue.parse2((String) value, ((Cell) targetCell).getLocale());

                value = cv.getValueObject();
                if (value == null || value instanceof String || value instanceof Throwable) {
                    throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
                }
            }

            oprds[i++] = value;
        }

        double rate = OperandUtil.toNumber(oprds[0]).doubleValue();
        double pmt = OperandUtil.toNumber(oprds[1]).doubleValue();
        double pv = OperandUtil.toNumber(oprds[2]).doubleValue();
        // fv defaults to 0 and type to 0 (end of period) when omitted. type is truncated to an
        // int.
        double fv = 0;
        int type = 0;
        if (noOfArgs > 3) {
            fv = OperandUtil.toNumber(oprds[3]).doubleValue();
            if (noOfArgs > 4) {
                type = OperandUtil.toNumber(oprds[4]).intValue();
            }
        }

        try {
            return CellValue.of(Cell.Type.FLOAT, nper(rate, pmt, pv, fv, type));
        } catch (IllegalArgumentException ex) {
            throw new FormulaException(ex.getMessage());
        }
    }

    @Override
    public void run(Stack<Object> oprdStack, Locale loc) throws FormulaException {
        logger.info("NPER : should not call run.");
    }
}
