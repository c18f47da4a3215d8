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

public class Dec2HexFunction extends BaseFunction implements Evaluable, SheetFunction
{
    public static final Logger logger = Logger.getLogger(Dec2HexFunction.class.getName());

    public Dec2HexFunction()
    {
        super();
        argCount = -1;
    }

    @Override
    public void run(Stack<Object> stack, Locale locale) throws FormulaException
    {
        logger.info("DEC2HEX : should not call run.");
    }

    @Override
    public Object evaluate(FormulaNode n, Object currentObject, EvalContext ctx) throws FormulaException
    {
        int argCount =   n.getChildCount();
        // Fewer than one or more than two arguments is #NAME.
        if (argCount > 2 || argCount < 1) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NAME));
        }
        Object[] args = new Object[argCount];
        for(int i=0; i < argCount; i++) {
            FormulaNode argNode= n.getChild(i);
            Object arg = ((CellFormulaEvaluator) ctx).evaluateWithFlags(argNode, (Cell) currentObject, true,false);
            if( arg instanceof CellValue) {
                arg = ((CellValue) arg).getValueObject();
            }
            // An empty places argument is #NUM, while an empty number counts as 0.
            if (i == 1 && arg == null) {//For the Second param
                throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NUM));
            }
            if (arg instanceof Throwable) {
                throw new FormulaException(((Throwable)arg).getMessage());
            }
            // Text in either argument is parsed in the cell's locale; anything that does not
            // become a non-text, non-error value is #VALUE.
            if(arg instanceof String) {
                CellValue argCv = CellValue.parse2((String) arg, ((Cell) currentObject).getLocale());
                arg = argCv.getValueObject();
                if ( arg == null || arg instanceof String || arg instanceof Throwable ) {
                    throw new FormulaException (CellReferenceUtils.errorString(Cell.Error.VALUE));
                }
            }
            args[i] = arg;
        }

        long decNum = 0;
        // longValue truncates fractions, so 255.9 is converted as 255.
        decNum = args[0] == null ? 0 : ValueConverter.toNumber(args[0]).longValue();
        Integer places = null;
        if ( argCount == 2 ) {
            places = ValueConverter.toNumber(args[1]).intValue();
        }
        String result;
        try {
            result = toHexString(decNum, places);
        } catch (IllegalArgumentException e) {
            throw new FormulaException(e.getMessage());
        }
        return CellValue.of(Cell.Type.STRING, result);
    }

    public static String toHexString(long number, Integer places)
    {
        // The number must lie in -2^39 .. 2^39-1, the span of ten hex digits split evenly around
        // zero, and places, when given, must be positive.
        if(!(number >= -549755813888L && number <= 549755813887L && (places == null || places > 0))) {
            throw new IllegalArgumentException(CellReferenceUtils.errorString(Cell.Error.NUM));
        }
        String result;
        // Negative numbers always come out as ten digits; places up to 10 is accepted but not
        // used, and more than 10 is #NUM.
        if ( number < 0) {
            if(places != null && places > 10){
                throw new IllegalArgumentException(CellReferenceUtils.errorString(Cell.Error.NUM));
            }
            result = BaseConverter.toBaseString(Math.abs(number)-1, 16, 10);
            result = ValueConverter.shiftChars(result, 16);
        } else {
            int size = places == null ? 0 : places;
            String resultHex =  BaseConverter.toBaseString(number, 16, size);
            // If the digits do not fit in places, the result is #NUM; for example 256 needs "100",
            // so places 2 fails.
            if ( places != null && places < resultHex.length()) {
                throw new IllegalArgumentException(CellReferenceUtils.errorString(Cell.Error.NUM));
            }
            result = resultHex;
        }
        return result;
    }
}
