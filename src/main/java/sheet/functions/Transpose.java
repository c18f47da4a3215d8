package sheet.functions;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellArray;
import com.adventnet.zoho.websheet.model.CellMatrix;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.ext.NonScalarObjectIterator;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import app.formula.ast.FormulaNode;
import app.sheet.CellReferenceUtils;
import evaluation.EvalContext;
import evaluation.FormulaException;
import formula.BaseFunction;
import formula.Evaluable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

/**
 * TRANSPOSE(array) Swaps the rows and columns of a range or array.
 */
public class Transpose extends BaseFunction implements Evaluable {

    public Transpose() {
        this.argCount = 1;
    }
    
    /**
     * Transposes the rows and columns of the given two dimensional matrix.
     * @param mat The two dimensional matrix to transpose.
     * @return The return value will always have swapped row and column length
     * from the input parameter.
     */
    public static CellArray transpose(CellMatrix mat) {
        int rows = mat.getRowCount();
        int cols = mat.getColumnCount();
        
        List vec = new ArrayList();
        
        // A CellRange is refreshed before its values are read through getValue.
        if( mat instanceof CellRange )
        {
            CellRange range = (CellRange)mat;
            com.adventnet.zoho.websheet.model.ReEvaluate.reEvaluate(java.util.Collections.singletonList(range), new ArrayList<>(), false);
            range.getLeftColumn();
        }
        
        // The list is filled column by column, so each input column becomes an output row. A 2x3
        // input [a b c; d e f] gives a, d, b, e, c, f, and the counts are passed swapped as cols,
        // rows.
        for (int c = 0; c < cols; c++) {
            for (int r = 0; r < rows; r++) {
                vec.add(mat.getValue(r, c));
            }
        }
        return new CellArray(vec, cols, rows);
    }

    @Override
    public Object evaluate(FormulaNode node, Object src, EvalContext ctxt)
            throws FormulaException {
        FormulaNode dep = node.getChild(0);
        Object ret = ((CellFormulaEvaluator)ctxt).evaluateWithFlags(dep, (Cell)src, false, true);
        CellMatrix input;
        // Matrices are used as they are. Any other result must hold exactly one value, else VALUE.
        // That value is wrapped as a 1x1 array, so the result is the same single value.
        if (ret instanceof CellMatrix) {
            input = (CellMatrix) ret;
        } else {
            NonScalarObjectIterator it = new NonScalarObjectIterator( ret ) ;
            int totCnt = it.totalCount() ;
            
            if( totCnt != 1 )
            {
                throw new FormulaException(CellReferenceUtils.errorString( Cell.Error.VALUE ));
            }
            
            Object rval = it.next();

            List vec = new ArrayList() ;

            vec.add( rval ) ;
            input = new CellArray(vec, 1, 1);
        }
        return Transpose.transpose(input);
    }
    
    /**
     * NOT SUPPORTED. This method should never be called for this function
     *
     * @param resultStack <code>Stack</code> object to put result in.
     */
    @Override
    public void run(Stack<Object> resultStack, Locale locale) throws FormulaException {
        throw new FormulaException("TRANSPOSE: run methods should not have been called");
    }
}
