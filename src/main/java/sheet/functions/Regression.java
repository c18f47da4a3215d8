package sheet.functions;

import app.sheet.CellReferenceUtils;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellArray;
import com.adventnet.zoho.websheet.model.CellMatrix;
import com.adventnet.zoho.websheet.model.CellValue;
import evaluation.FormulaException;
import org.apache.commons.math.linear.Array2DRowRealMatrix;
import org.apache.commons.math.linear.ArrayRealVector;
import org.apache.commons.math.linear.LUDecompositionImpl;
import org.apache.commons.math.linear.RealMatrix;
import org.apache.commons.math.linear.RealVector;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Least-squares fits of known y on known x (TREND, GROWTH, LINEST, LOGEST). The coefficients come back as one row
 * in LINEST's order: the slope of the last x variable first, the constant last. With one x variable and a degree
 * above 1, the variables are x, x^2, ... x^degree. noConstant 0 fits a constant, any other value forces it to 0
 * (1 for the exponential fit).
 */
public final class Regression {

    private Regression() {
    }

    public static CellArray fitLinear(CellMatrix y, CellMatrix x, int degree, int noConstant, Locale locale) throws FormulaException {
        return fit(y, x, degree, noConstant == 0, false);
    }

    /** Fits ln(y) linearly and gives back the factors e^m and e^b (y = b * m1^x1 * ...). */
    public static CellArray fitExponential(CellMatrix y, CellMatrix x, int degree, int noConstant, Locale locale) throws FormulaException {
        return fit(y, x, degree, noConstant == 0, true);
    }

    private static double value(CellMatrix matrix, int row, int column) throws FormulaException {
        Object value = matrix.getValue(row, column);
        if (value instanceof CellValue) {
            value = ((CellValue) value).getValueObject();
        }
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Throwable) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
        }
        return ValueConverter.toNumber(value).doubleValue();
    }

    private static CellArray fit(CellMatrix y, CellMatrix x, int degree, boolean constant, boolean exponential) throws FormulaException {
        int rows = y.getRowCount(), columns = y.getColumnCount();
        int n = rows * columns;
        double[] ys = new double[n];
        for (int i = 0; i < n; i++) {
            ys[i] = value(y, i / columns, i % columns);
            if (exponential) {
                if (ys[i] <= 0) {
                    throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NUM));
                }
                ys[i] = Math.log(ys[i]);
            }
        }
        double[][] xs;
        if (x == null) {
            xs = new double[n][1];
            for (int i = 0; i < n; i++) {
                xs[i][0] = i + 1;
            }
        } else if (x.getRowCount() == rows && x.getColumnCount() == columns) {
            xs = new double[n][1];
            for (int i = 0; i < n; i++) {
                xs[i][0] = value(x, i / columns, i % columns);
            }
        } else if (columns == 1 && x.getRowCount() == n) {
            xs = new double[n][x.getColumnCount()];
            for (int i = 0; i < n; i++) {
                for (int j = 0; j < x.getColumnCount(); j++) {
                    xs[i][j] = value(x, i, j);
                }
            }
        } else if (rows == 1 && x.getColumnCount() == n) {
            xs = new double[n][x.getRowCount()];
            for (int i = 0; i < n; i++) {
                for (int j = 0; j < x.getRowCount(); j++) {
                    xs[i][j] = value(x, j, i);
                }
            }
        } else {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.REF));
        }
        if (degree > 1 && xs[0].length == 1) {
            double[][] powers = new double[n][degree];
            for (int i = 0; i < n; i++) {
                for (int d = 0; d < degree; d++) {
                    powers[i][d] = Math.pow(xs[i][0], d + 1);
                }
            }
            xs = powers;
        }
        int k = xs[0].length;
        int p = constant ? k + 1 : k;
        RealMatrix design = new Array2DRowRealMatrix(n, p);
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < k; j++) {
                design.setEntry(i, j, xs[i][j]);
            }
            if (constant) {
                design.setEntry(i, k, 1);
            }
        }
        RealVector beta;
        try {
            RealMatrix transposed = design.transpose();
            beta = new LUDecompositionImpl(transposed.multiply(design)).getSolver().solve(transposed.operate(new ArrayRealVector(ys)));
        } catch (RuntimeException e) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NUM));
        }
        List<Object> coefficients = new ArrayList<>();
        for (int j = k - 1; j >= 0; j--) {
            coefficients.add(exponential ? Math.exp(beta.getEntry(j)) : beta.getEntry(j));
        }
        double b = constant ? beta.getEntry(k) : 0;
        coefficients.add(exponential ? Math.exp(b) : b);
        return new CellArray(coefficients, 1, k + 1);
    }
}
