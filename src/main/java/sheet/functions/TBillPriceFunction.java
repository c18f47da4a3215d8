/*
 * Computes a treasury bill price per 100 of face value from a settlement date, a maturity date and
 * a discount rate. evaluate rejects null or blank arguments, parses text with the cell's locale,
 * converts the values and passes them to calculatePrice. Any IllegalArgumentException from
 * calculatePrice becomes a formula error with the same message.
 */
package sheet.functions;
import evaluation.EvalContext;
import evaluation.FormulaException;

import app.formula.ast.FormulaNode;
import app.sheet.CellReferenceUtils;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import formula.BaseFunction;
import formula.Evaluable;
import values.BlankValue;

import java.util.Date;
import java.util.Locale;
import java.util.Stack;
import java.util.logging.Logger;

/**
 * Usage   : TBILLPRICE(settlement, maturity, discount)
 * Explain : returns the price of a treasury bill for which you know the discount rate
 */
public class TBillPriceFunction extends BaseFunction implements Evaluable, SheetFunction {
    public static Logger logger = Logger.getLogger(TBillPriceFunction.class.getName());

    public TBillPriceFunction() {
        this.argCount = 3;
    }

    public static double calculatePrice(Date settlePeriodDate, Date maturePeriodDate, double discPercent) throws IllegalArgumentException {
        double price;
        // Settlement must be strictly before maturity and the discount must be positive; otherwise
        // the result is NUM.
        if (!settlePeriodDate.before(maturePeriodDate) || discPercent <= 0) {
            throw new IllegalArgumentException(CellReferenceUtils.errorString(Cell.Error.NUM));
        }
        int freq = 0;
        // YearsFunction.yearsBetween with frequency 0 must report 0 between the two dates;
        // otherwise the result is NUM.
        if (YearsFunction.yearsBetween(settlePeriodDate, maturePeriodDate, freq) != 0) {
            throw new IllegalArgumentException(CellReferenceUtils.errorString(Cell.Error.NUM));
        }
        // Actual days are divided by a 360-day year; e.g. a discount of 0.09 over 90 days gives
        // 100 * (1 - 0.0225) = 97.75.
        price = 100 * (1 - ((discPercent * DaysFunction.daysBetween(maturePeriodDate, settlePeriodDate)) / 360));
        return price;
    }

    @Override
    public Object evaluate(FormulaNode formulaNode, Object ref, EvalContext formulaEvaluator) throws FormulaException {
        Object valueObj;
        Date settlePeriodDate;
        Date maturePeriodDate;
        double discPercent;

        int nParam = formulaNode.getChildCount();
        Object objs[] = new Object[nParam];

        for (int i = 0; i < nParam; i++) {
            FormulaNode n = formulaNode.getChild(i);
            valueObj = ((CellFormulaEvaluator) formulaEvaluator).evaluateWithFlags(n, (Cell) ref, true, false);
            if (valueObj instanceof CellValue) {
                valueObj = ((CellValue) valueObj).getValueObject();
            }
            // An error value in any argument aborts with that error's message.
            if (valueObj instanceof Throwable) {
                throw new FormulaException(((Throwable) valueObj).getMessage());
            }
            // Unlike the other date functions here, a missing argument gives NUM rather than
            // falling back to a default date.
            if ((valueObj == null || valueObj instanceof BlankValue)) {
                throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NUM));
            }
            // Text must parse with the cell's locale to a value that is neither text nor an error;
            // otherwise the result is VALUE.
            if (valueObj instanceof String) {
                //valueObj is a constant string
                valueObj = CellValue.parse2(((String) valueObj), ((Cell) ref).getLocale()).getValueObject();
                if (valueObj == null || valueObj instanceof String || valueObj instanceof Throwable) {
                    throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
                }
            }
            objs[i] = valueObj;
        }
        settlePeriodDate = ValueConverter.toDate(objs[0]);
        maturePeriodDate = ValueConverter.toDate(objs[1]);
        discPercent = ValueConverter.toNumber(objs[2]).doubleValue();

        try {
            return CellValue.of(Cell.Type.FLOAT, calculatePrice(settlePeriodDate, maturePeriodDate, discPercent));
        } catch (IllegalArgumentException ie) {
            throw new FormulaException(ie.getMessage());
        }
    }

    @Override
    public void run(Stack<Object> stack, Locale loc) throws FormulaException {
        // Only logs; pricing happens in evaluate.
        logger.info("TBILLPRICE : Should not call run.");
    }

}
