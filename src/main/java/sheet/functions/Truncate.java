package sheet.functions;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import app.formula.ast.FormulaNode;
import app.sheet.CellReferenceUtils;
import evaluation.EvalContext;
import evaluation.FormulaException;
import formula.BaseFunction;
import formula.Evaluable;

import java.util.Locale;
import java.util.Stack;
import java.util.logging.Logger;

public class Truncate extends BaseFunction implements ArgCountCheckable, Evaluable {
    
    public static Logger logger = Logger.getLogger(Truncate.class.getName());

    public Truncate() {
        this.argCount = 2;
    }
    
    /**
     * Evaluates the function with the FormulaNode and source. Returns a NUMBER
     * type object which can be directly passed on as the formula result
     *
     * @param node <code>FormulaNode</code> object which defines the parameters.
     * @param src <code>Object</code> source (usually a Cell) from where the
     * function is called or null.
     * @param ctxt <code>Object</code> context from where the function is called
     * or null.
     * @return <code>Object</code> The evaluated result.
     */
    @Override
    public Object evaluate(FormulaNode node, Object src, EvalContext ctxt)
            throws FormulaException {
        int cnt = node.getChildCount();
        Object res0 = null, res1 = null;
        
        if (cnt != 2) {
            throw new FormulaException(CellReferenceUtils.errorString( Cell.Error.VALUE ));
        }
        
        final int INDEX_FOR_X = 0;
        
        for (int i = 0; i < cnt; i++) {
            FormulaNode depNode = node.getChild(i);
            Object ret = ((CellFormulaEvaluator)ctxt).evaluateWithFlags(depNode, (Cell)src, true, false);
            if (ret instanceof CellValue) {
                ret = ((CellValue) ret).getValueObject();
            }
            // An empty argument counts as 0. As numDigits, that leads to DIV in truncate.
            if (ret == null) {
                ret = 0;
            }
            
            if (ret instanceof Throwable) {
                throw new FormulaException(((Throwable) ret).getMessage());
            }
            
            if (ret instanceof String) {
                CellValue cellVal = CellValue.parse2((String) ret, ((Cell)src).getLocale() );
                ret = cellVal.getValueObject();
                if (ret == null || ret instanceof String ||  ret instanceof Throwable ) {
                    throw new FormulaException( CellReferenceUtils.errorString( Cell.Error.VALUE ));
                }
            }
            if( i == INDEX_FOR_X ) {
                res0 = ret;
            } else {
                res1 = ret;
            }
        }
        
        double x = ValueConverter.toNumber( res0).doubleValue();
        // intValue drops any fraction of numDigits, so 0.5 becomes 0 and gives DIV.
        int numDigits = ValueConverter.toNumber( res1).intValue();
        double out;
        try {
            out = truncate( x, numDigits) ;
        } catch (IllegalArgumentException ex) {
            throw new FormulaException(ex.getMessage());
        }
        
        return CellValue.of(Cell.Type.FLOAT, out);
    }
    
    /**
     * Reads the decimal part of <code>x</code> as the numerator of a fraction
     * with denominator <code>numDigits</code> and adds its decimal value to the
     * integer part of <code>x</code>
     * @param x The number to convert
     * @param numDigits The denominator of the fraction
     */
    public double truncate( double x, int numDigits ) throws IllegalArgumentException {
        // Example: x = 1.5 and numDigits = 16. decimalPlace goes 16, 1.6, 0.16, and the result is
        // 1 + 0.5 / 0.16 = 4.125. numDigits of 1, 10 or 100 makes decimalPlace 1 and returns x
        // unchanged.
        double valTrunc = 0.0f;

        // Negative numDigits gives NUM and zero gives DIV. Past this point numDigits is positive,
        // so the division loop below always ends.
        if( numDigits < 0 ) {
            throw new IllegalArgumentException(CellReferenceUtils.errorString( Cell.Error.NUM ));
        } else if( numDigits == 0 ) {
            throw new IllegalArgumentException(CellReferenceUtils.errorString( Cell.Error.DIV ));
        }
        
        // The cast truncates toward zero, so for negative x the fractional part is negative too.
        // For -1.5 with 16: -1 + (-0.5 / 0.16) = -4.125.
        valTrunc = (long)x;
        double valDecimal = 0.0f;
        valDecimal = x - valTrunc ;
        double decimalPlace = numDigits;
        
        // Divides by 10 until the value lies in (0, 1]: 16 becomes 0.16, 100 becomes 1.
        while( ! ( decimalPlace > 0 && decimalPlace <= 1 ) ) {
            decimalPlace /= 10;
        }

        valTrunc = valTrunc + ( valDecimal / decimalPlace );
        
        return valTrunc;
    }
    
    
    /**
     * Pops the argument object from the resultStack and pushes back the
     * function result
     *
     * @param resultStack <code>Stack</code> object to put result in.
     */
    @Override
    public void run(Stack<Object> resultStack, Locale locale) throws FormulaException {
        
        checkStack(resultStack);
        if (actualArgCount != 2) {
            throw new FormulaException(CellReferenceUtils.errorString( Cell.Error.NAME ));
        }
        
        Object res0 = null, res1 = null;
        
        // Arguments come off the stack in reverse order, so the first pop is numDigits and the
        // second is x.
        final int STACK_ORDER_FOR_NUMDIGITS = 0;
        for (int i = 0; i < actualArgCount; i++) {
            Object obj = resultStack.pop();
            
            if (obj instanceof CellValue) {
                obj = ((CellValue) obj).getValueObject();
            }
            
            //Supporting empty, blank cell display as 0
            if( obj == null ) {
                obj = 0;
            }
            
            if (obj instanceof Throwable) {
                throw new FormulaException(((Throwable) obj).getMessage());
            }
            
            if (obj instanceof String) {

                CellValue value = CellValue.parse2((String) obj, locale );
                obj = value.getValueObject();
                if (obj == null || obj instanceof String
                        || obj instanceof Throwable) {
                    throw new FormulaException(
                            CellReferenceUtils.errorString( Cell.Error.VALUE ));
                }
            }

            if( i == STACK_ORDER_FOR_NUMDIGITS ) {
                res0 = obj;
            } else {
                res1 = obj;
            }
        }
        
        double x = ValueConverter.toNumber( res1).doubleValue();
        int numDigits = ValueConverter.toNumber( res0).intValue();
        
        double out;
        try {
            out = truncate( x, numDigits) ;
        } catch (IllegalArgumentException ex) {
            throw new FormulaException(ex.getMessage());
        }
        
        resultStack.push(CellValue.of(Cell.Type.FLOAT, out) );
    }
}
