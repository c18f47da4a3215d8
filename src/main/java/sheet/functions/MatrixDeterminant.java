package sheet.functions;
import evaluation.EvalContext;
import evaluation.FormulaException;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellArray;
import com.adventnet.zoho.websheet.model.CellMatrix;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.CellValueIterator;
import com.adventnet.zoho.websheet.model.RangeIterator;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;

import app.formula.ast.FormulaNode;
import app.sheet.CellReferenceUtils;
import formula.BaseFunction;
import formula.Evaluable;
import params.ParameterAware;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Stack;
import java.util.logging.Logger;

public class MatrixDeterminant extends BaseFunction implements Evaluable,ArrayOperator,ParameterAware {

    public static final Logger logger = Logger.getLogger(MatrixDeterminant.class.getName());

    public MatrixDeterminant() {
        argCount = 1;
    }


    /**
     * @param matrix   the input matrix
     * @param columnToRemove the column to be removed
     * @return Returns a matrix without the first row and the given column of the input matrix
     */
    private static CellArray minor(CellArray matrix, int columnToRemove) {
        // Builds the (n-1)×(n-1) minor row by row from rows 1 to n-1. Once j reaches the removed
        // column, offset becomes 1 and later columns shift left by one. Example: for n = 3 and
        // columnToRemove = 1, each row takes columns 0 and 2. Only the row count is read, so a
        // square input is assumed.
        int n = matrix.getRowCount();
        List<Object> objectList = new ArrayList<Object>();
        for (int i = 1; i < n; i++) {
            int offset = 0;
            for (int j = 0; j < n - 1; j++) {
                if (j == columnToRemove)	{
                    offset = 1;
                }
                    objectList.add(matrix.getValue(i, j + offset));
            }
        }
        return new CellArray(objectList, n - 1, n - 1);
    }

    /**
     * @param matrix the input square matrix
     * @return the determinant of the input matrix
     */
    public static double determinant(CellArray matrix) throws FormulaException {
		// Each recursive call records its own start time. The 2000 ms limit is therefore measured
		// against time spent in the current call and checked after each term of its expansion, and
		// exceeding it raises a TIMEOUT error.
		long srt = System.currentTimeMillis();
        int n = matrix.getRowCount();
        // An empty or non-square array skips this block and reaches the VALUE error at the end.
        if (n > 0 && n == matrix.getColumnCount()) {
            if (n == 1) {
                return toDouble(matrix.getValue(0, 0));
            }		
            double result = 0;
            for (int i = 0; i < n; i++) {
                double val = toDouble(matrix.getValue(0, i));
                CellArray m = minor(matrix, i);
                // Math.pow(-1, i) gives the cofactor signs +, -, +, ... along the first row.
                // Because each of the n terms recurses on an (n-1)-sized minor, the work grows
                // with the factorial of n.
                result += (Math.pow(-1, i) * val) * determinant(m);
				if (System.currentTimeMillis() - srt > 2000) {
					throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.TIMEOUT));
				}
            }
            return result;			
        }
        throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
    }

    public static double matrixDeterminant(CellMatrix matrix) throws FormulaException {
        // A non-square matrix is rejected here before any entry is read.
        if (matrix.getRowCount() != matrix.getColumnCount()) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
        }
        if (matrix instanceof CellRange) {
            CellRange cellRange = (CellRange) matrix;
            List<Object> values = new ArrayList<Object>();
            CellValueIterator cellValueIterator= new CellValueIterator(cellRange, RangeIterator.IterationStartPositionEnum.TOP_RIGHT, false,false,true);	
            while (cellValueIterator.hasNext()) {
                Object o = cellValueIterator.next();
				// Every cell is converted as it is read, so a blank, text or error cell fails
				// before the expansion starts.
				values.add(toDouble(o));
            }
            CellArray array = new CellArray(values, cellRange.getRowCount(), cellRange.getColumnCount());
            return determinant(array);

        }
        // Any CellMatrix that is not a CellRange is cast to CellArray here.
        return determinant((CellArray) matrix);
    }

    private static double toDouble(Object obj) throws FormulaException {
        Object d = obj;
        if (d instanceof CellValue) {
            d = ((CellValue)d).getValueObject();
        }
        if (d instanceof Throwable) {
            throw new FormulaException((((Throwable) d).getMessage()));
        }
        if (d == null || d instanceof String) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
        }
        return (ValueConverter.toNumber(d).doubleValue());
    }

    @Override
    public Object evaluate(FormulaNode formulaST, Object parent, EvalContext context) throws FormulaException {
         // Exactly one argument is required, and the message names the function rather than a
         // sheet error code.
         if (formulaST.getChildCount() !=1) {
             throw new FormulaException("MDeterm function must have 1 arguments.");
         }
         FormulaNode arg1 = formulaST.getChild(0);


         Object o= ((CellFormulaEvaluator) context).evaluateWithFlags(arg1,(Cell)parent,false,false);

         Double d = null;

         if(o instanceof CellMatrix) {
             d = matrixDeterminant((CellMatrix)o);
         }
         else {
             // A scalar argument is treated as a 1×1 matrix, whose determinant is the value
             // itself.
             d= toDouble(o);
         }
         return CellValue.of(Cell.Type.FLOAT, d);
    }

    @Override
    public void run(Stack<Object> operandStack,Locale locale) throws FormulaException {
        throw new FormulaException("MDETERM: run methods should not have been called");
    }
}
