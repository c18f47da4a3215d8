package sheet.functions;
import params.ArgFlagProvider;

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

import java.util.Date;
import java.util.Locale;
import java.util.Stack;
import java.util.logging.Logger;

/**
 * Shared argument handling for four- or five-argument discount-security functions. Subclasses
 * supply the formula through compute.
 */
public abstract class DiscountSecurityFunction extends BaseFunction implements Evaluable, SheetFunction, ArgFlagProvider {

    public static Logger logger = Logger.getLogger(DiscountSecurityFunction.class.getName());

    /**
     * Get the PriceDisc
     *
     * @param settlement Date
     * @param maturity   Date
     * @param discount   double
     * @param redemption double
     * @param basis      int
     * @return double
     * @throws IllegalArgumentException on invalid arguments
     */
    public static double priceFromDiscount(final Date settlement, final Date maturity,
                                           final double discount, final double redemption, final int basis) {
        // Non-positive discount or redemption, a basis outside 0 to 4, or settlement not strictly
        // before maturity is #NUM!.
        if (discount <= 0 || redemption <= 0 || basis < 0 || basis > 4
                || !settlement.before(maturity)) {
            throw new IllegalArgumentException(CellReferenceUtils.errorString(Cell.Error.NUM));
        }
        // For example, redemption 100, discount 0.05 and year fraction 0.5 give 100 - 0.05*100*0.5
        // = 97.5.
        return redemption - discount * redemption * YearFrac.yearFraction(settlement, maturity, basis);
    }

    /**
     * Get the YieldDisc
     *
     * @param settlement Date
     * @param maturity   Date
     * @param price      double
     * @param redemption double
     * @param basis      int
     * @return double
     * @throws IllegalArgumentException on invalid arguments
     */
    public static double yieldFromDiscount(final Date settlement, final Date maturity,
                                           final double price, final double redemption, final int basis) {
        // Same checks as priceFromDiscount, with price in place of discount.
        if (price <= 0 || redemption <= 0 || basis < 0 || basis > 4
                || !settlement.before(maturity)) {
            throw new IllegalArgumentException(CellReferenceUtils.errorString(Cell.Error.NUM));
        }
        // For example, price 97.5, redemption 100 and year fraction 0.5 give (100/97.5 - 1)/0.5,
        // about 0.0513.
        return (redemption / price - 1) / YearFrac.yearFraction(settlement, maturity, basis);
    }

    @Override
    public Object evaluate(FormulaNode node, Object target, EvalContext context) throws FormulaException {

        int argCount = node.getChildCount();
        // Any count other than 4 or 5 is reported as #NAME!, like the other functions here.
        if (argCount < 4 || argCount > 5) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NAME));
        }
        Object[] oprds = new Object[argCount];
        int i = 0;
        for (int argNum = 0; argNum < argCount; argNum++) {
            final FormulaNode childNode = node.getChild(argNum);
            final CellFormulaEvaluator cfEvaluator = (CellFormulaEvaluator) context;
            Object value = cfEvaluator.evaluateWithFlags(childNode, (Cell) target, true, false);

            if (value instanceof CellValue) {
                value = ((CellValue) value).getValueObject();
            }

            // Blank or missing arguments become 0 before conversion to dates or numbers.
            if (value == null || value instanceof BlankValue) {
                value = 0;
            }

            if (value instanceof Throwable) {
                throw new FormulaException(((Throwable) value).getMessage());
            }

            // Text is parsed in the cell's locale. Text that does not parse to a non-text value is
            // #VALUE!.
            if (value instanceof String) {
                CellValue cv = CellValue.parse2((String) value, ((Cell) target).getLocale());
                value = cv.getValueObject();
                if (value == null || value instanceof String || value instanceof Throwable) {
                    throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
                }
            }
            oprds[i++] = value;
        }
        Date settlement = OperandUtil.toDate(oprds[0]);
        Date maturity = OperandUtil.toDate(oprds[1]);
        final double discountOrPriceDouble = OperandUtil.toNumber(oprds[2]).doubleValue();
        final double redemptionOrValueDouble = OperandUtil.toNumber(oprds[3]).doubleValue();

        int basisValue = 0;
        // basis defaults to 0 when omitted and is truncated to an int.
        if (argCount > 4 && oprds[4] != null) {
            basisValue = OperandUtil.toNumber(oprds[4]).intValue();
        }

        // compute reports bad arguments through IllegalArgumentException. Its message becomes the
        // formula error.
        try {
            return compute(settlement, maturity, discountOrPriceDouble, redemptionOrValueDouble, basisValue);
        } catch (IllegalArgumentException ex) {
            throw new FormulaException(ex.getMessage());
        }
    }

    public abstract double compute(Date settlement, Date maturity, double discountOrPriceDouble, double redemptionOrValueDouble, int basisValue);

    @Override
    public void run(Stack<Object> oprdStack, Locale loc) throws FormulaException {
        logger.info("YIELDDISC/PRICEDISC : should not call run.");
    }
}
