package sheet.functions;

import app.formula.ast.FormulaNode;
import evaluation.EvalContext;
import evaluation.FormulaException;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.NonScalarObjectIterator;
import com.adventnet.zoho.websheet.model.ext.functions.RangeFunctions;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import formula.BaseFunction;
import formula.Evaluable;
import org.apache.commons.math.complex.Complex;
import org.apache.commons.math.complex.ComplexFormat;
import values.BlankValue;

import java.util.Locale;
import java.util.Stack;
import java.util.logging.Logger;

/**
 * Covers the 2 functions <br><br>
 * 1. IMSUM <br>2. IMPRODUCT <br><br>
 * The operation id is 1 for IMSUM and 2 for IMPRODUCT.
 */
public class ComplexAggregateFunction extends BaseFunction implements Evaluable {

    public static Logger logger = Logger.getLogger(ComplexAggregateFunction.class.getName());
    /**
     * Any value other than 1 or 2 combines nothing, so sumOrProd stays null and takes the default
     * at the end.
     */
    private int operation;

    public ComplexAggregateFunction(int operation) {
        this.argCount = -1;
        this.operation = operation;
    }

    @Override
    public Object evaluate(FormulaNode node, Object target, EvalContext context) throws FormulaException {
        int argCount = node.getChildCount();
        Complex sumOrProd = null;
        String suffix = null;

        for (int argNum = 0; argNum < argCount; argNum++) {
            FormulaNode childNode = node.getChild(argNum);
            CellFormulaEvaluator cfEvaluator = (CellFormulaEvaluator) context;
            // A range reference arrives as a CellRange and is folded in by a single RangeFunctions
            // call. Any other value is walked element by element below.
            Object value = cfEvaluator.evaluateWithFlags(childNode, (Cell) target, false, true);
            if (value instanceof CellRange) {
                CellRange rangeValue = (CellRange) value;
                // Each range gets its own formatter, which may supply the result's suffix once the
                // range is processed.
                ComplexFormat formatter = new ComplexFormat();
                switch (operation) {
                    case 1:
                        // The first operand seeds the running result directly. Later ones are
                        // combined into it.
                        if (sumOrProd == null) {
                            sumOrProd = RangeFunctions.complexSum(rangeValue, formatter);
                        } else {
                            sumOrProd = sumOrProd.b(RangeFunctions.complexSum(rangeValue, formatter));
                        }
                        break;
                    case 2:
                        if (sumOrProd == null) {
                            sumOrProd = RangeFunctions.complexProduct(rangeValue, formatter);
                        } else {
                            sumOrProd = sumOrProd.n(RangeFunctions.complexProduct(rangeValue, formatter));
                        }
                        break;
                }
                // The suffix is taken from the first argument. If that set none, it comes from the
                // first later argument that supplies one.
                if (argNum == 0 || suffix == null) {
                    suffix = formatter.m();
                }
            } else {

                NonScalarObjectIterator nsoIterator = new NonScalarObjectIterator(value);
                while (nsoIterator.hasNext()) {
                    value = nsoIterator.next();
                    if (value instanceof CellValue) {
                        CellValue valueCv = (CellValue) value;
                        value = valueCv.getValueObject();
                    }

                    // Blank cells are skipped, so they take no part in either a sum or a product.
                    if (value instanceof BlankValue) {
                        continue;
                    }
                    if (argNum == 0 || suffix == null) {
                        if (value instanceof String) {
                            String str = (String) value;
                            // Only text ending in j or i sets the suffix. A plain number leaves it
                            // unset, so a later argument can still choose it.
                            if (str.endsWith("j") || str.endsWith("i")) {
                                int index = str.length() - 1;
                                suffix = String.valueOf(str.charAt(index));
                            }
                        }
                    }
                    Complex operand = OperandUtil.toComplex(value);
                    switch (operation) {
                        case 1:
                            if (sumOrProd == null) {
                                sumOrProd = Complex.t;
                            }
                            sumOrProd = sumOrProd.b(operand);
                            break;
                        case 2:
                            if (sumOrProd == null) {
                                sumOrProd = Complex.s;
                            }
                            sumOrProd = sumOrProd.n(operand);
                            break;
                    }
                }
            }
        }
        // With no operands at all, the default value is used. Otherwise both parts are rounded
        // with the cell number rounding before formatting.
        if (sumOrProd == null) {
            sumOrProd = Complex.t;
        } else {
            double real = CellValue.roundNumber(sumOrProd.j());
            double imaginary = CellValue.roundNumber(sumOrProd.h());
            sumOrProd = new Complex(real, imaginary);
        }
        // Falls back to i when no argument fixed a suffix.
        String sumOrProdString = OperandUtil.toComplexString(sumOrProd, suffix == null ? "i" : suffix);
        return CellValue.of(Cell.Type.STRING, sumOrProdString);
    }

    @Override
    public void run(Stack<Object> oprdStack, Locale loc) throws FormulaException {
        logger.info("IMSUM | IMPRODUCT : should not call run.");
    }
}
