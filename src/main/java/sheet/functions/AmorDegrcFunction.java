/*
 * Computes a per-period degressive depreciation amount for a spreadsheet function that takes six
 * or seven arguments. evaluate evaluates each argument node and unwraps cell values. It parses
 * literal text with the cell's locale, converts the results to numbers and dates, and passes them
 * to calculate. calculate checks the inputs, scales the rate by a coefficient chosen from 1/rate,
 * and charges a prorated first amount. It then steps through the periods on the declining
 * remaining cost.
 */
package sheet.functions;
import params.ArgFlagProvider;
import evaluation.EvalContext;
import evaluation.FormulaException;

import app.formula.ast.FormulaNode;
import app.sheet.CellReferenceUtils;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import formula.BaseFunction;
import formula.Evaluable;
import formula.NumberRounding;
import values.BlankValue;

import java.util.Date;
import java.util.Locale;
import java.util.Stack;
import java.util.logging.Logger;

public class AmorDegrcFunction extends BaseFunction implements Evaluable,SheetFunction,ArgFlagProvider {
    public static Logger logger = Logger.getLogger(AmorDegrcFunction.class.getName());
    private static NumberRounding helper = new NumberRounding();

    public AmorDegrcFunction() {
        this.argCount = -1;
    }

    public static double calculate(double cost, Date purDate, Date firstPerEnd, double salvage, int period, double rate, int base) throws FormulaException {
        // Any of these gives a NUM error: basis 2, salvage above cost, a rate of zero or below, or
        // a purchase date after the end of the first period.
        if (base == 2 || cost < salvage || rate <= 0.0 || purDate.after(firstPerEnd)) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NUM));
        }
        // depreciation coefficient depends on the asset's life (1 / rate)
        double life2 = 1.0 / rate;
        // The coefficient depends on the life 1/rate: below 3 gives 1.0, below 5 gives 1.5, up to
        // 6 gives 2.0, and anything longer gives 2.5; e.g. rate 0.2 gives life 5.0, coefficient
        // 2.0 and scaled rate 0.4.
        double salv = 2.5;
        if (life2 < 3.0) {
            salv = 1.0;
        } else if (life2 < 5.0) {
            salv = 1.5;
        } else if (life2 <= 6.0) {
            salv = 2.0;
        }
        double rate2 = salv * rate;
        double yearFrac = YearFrac.yearFraction(purDate, firstPerEnd, base);
        // The first amount is prorated by the year fraction from purchase to the end of the first
        // period; e.g. cost 1000, scaled rate 0.4 and fraction 0.5 give 200, leaving a remaining
        // cost of 800.
        double pkt = Double.valueOf(NumberRounding.round(Double.valueOf(yearFrac * rate2 * cost), 0)).doubleValue();
        double remainCost = cost - pkt;
        double remainAboveSalvage = remainCost - salvage;
        int i = 0;
        // Each pass charges the scaled rate on the current remaining cost; continuing the example
        // with salvage 100, period 1 charges 320, leaves 380 above salvage and returns 320, while
        // period 0 skips the loop and returns the first amount, 200.
        while (i < period) {
            pkt = Double.valueOf(NumberRounding.round(Double.valueOf(rate2 * remainCost), 0)).doubleValue();
            remainAboveSalvage -= pkt;
            // Once a charge would take the value below salvage, the result is half the remaining
            // cost if this is the final pass (period minus i is 1), and 0 if the requested period
            // lies further out.
            if (remainAboveSalvage < 0.0) {
                // Handling the edge case for final depreciations
                int life = period - i;
                if (!(life == 0 || life == 1)) return 0.0;
                return Double.valueOf(NumberRounding.round(Double.valueOf(remainCost * 0.5), 0)).doubleValue();
            } else {
                i++;
                remainCost -= pkt;
            }
        }
        return pkt;
    }

    @Override
    public Object evaluate(FormulaNode formulaNode, Object ref, EvalContext cellFormulaEvaluator) throws FormulaException {
        Object valueObj;
        int defaultBasis = 0;

        int nParam = formulaNode.getChildCount();
        if (nParam < 6 || nParam > 7) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NAME));
        }
        Object objs[] = new Object[nParam];
        Cell cell = ((Cell) ref);
        for (int i = 0; i < nParam; i++) {
            FormulaNode n = formulaNode.getChild(i);
            valueObj = ((CellFormulaEvaluator) cellFormulaEvaluator).evaluateWithFlags(n, cell, true, false);
            if (valueObj instanceof CellValue) {
                valueObj = ((CellValue) valueObj).getValueObject();
            }
            if (valueObj instanceof Throwable) {
                throw new FormulaException(((Throwable) valueObj).getMessage());
            }
            // salvage (3) and basis (6) may be empty
            if (!((i == 6 || i == 3) || (valueObj != null && !(valueObj instanceof BlankValue)))) {
                throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
            }
            if (valueObj instanceof String) {
                // Text must parse with the cell's locale to a value that is neither text nor an
                // error.
                valueObj = CellValue.parse2(((String) valueObj), cell.getLocale()).getValueObject();
                if (valueObj == null || valueObj instanceof String || valueObj instanceof Throwable) {
                    throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
                }
                objs[i] = valueObj;
            } else {
                objs[i] = valueObj;
            }
        }
        double cost = ValueConverter.toNumber(objs[0]).doubleValue();
        Date purDate = ValueConverter.toDate(objs[1]);
        Date firstPerEnd = ValueConverter.toDate(objs[2]);
        int period = ValueConverter.toNumber(objs[4]).intValue();
        double rate = ValueConverter.toNumber(objs[5]).doubleValue();
        // A blank salvage counts as 0, and basis defaults to 0 when it is omitted or blank.
        double salvage = objs[3] == null || objs[3] instanceof BlankValue ? 0.0 : ValueConverter.toNumber(objs[3]).doubleValue();
        int base = nParam == 7 && objs[6] != null && !(objs[6] instanceof BlankValue) ? ValueConverter.toNumber(objs[6]).intValue() : defaultBasis;
        return CellValue.of(Cell.Type.FLOAT, calculate(cost, purDate, firstPerEnd, salvage, period, rate, base));
    }

    @Override
    public void run(Stack<Object> stk, Locale loc) throws FormulaException {
    }

    @Override
    public boolean isRangeArg(int Arg, int nArg) {
        // Only the cost and salvage positions are reported as range arguments.
        if (Arg == 0 || Arg == 3) {
            return true;
        }
        return false;
    }
}
