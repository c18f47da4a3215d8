package sheet.functions;
import values.BlankValue;

import app.formula.ast.FormulaNode;
import app.sheet.CellReferenceUtils;
import evaluation.EvalContext;
import evaluation.FormulaException;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import formula.BaseFunction;
import formula.Evaluable;

import java.util.Locale;
import java.util.Stack;
import java.util.logging.Logger;

public class SydFunction extends BaseFunction implements Evaluable , SheetFunction{
    public static Logger logger =Logger.getLogger(SydFunction.class.getName());
    public SydFunction() {
        argCount = 4;
    }

    /**
     * Returns the sum of digits method (SYD) depreciation of an asset for a specified period.
     * @param cost  the cost of the asset
     * @param salvage the salvage value at the end of the depreciation (sometimes called the salvage value of the asset)
     * @param life the number of periods over which the asset is depreciated
     * @param per The period, must use the same units as life
     * @return SYD
     */
    public static double sydDepreciation(double cost, double salvage, double life, double per)throws IllegalArgumentException {
        // Life and period must both be at least 1, the period may not exceed life, and salvage may
        // not be negative; otherwise the result is NUM.
        if(life<1 || per<1 || per>life || salvage<0 )
            throw new IllegalArgumentException(CellReferenceUtils.errorString(Cell.Error.NUM));
        // Example: cost 30000, salvage 7500, life 10, per 1 gives 22500 * 10 * 2 / (10 * 11) =
        // 4090.91. For whole-number periods, the shares sum to cost minus salvage.
        double x = (cost - salvage) * (life - per + 1) * 2;//NOSONAR
        return  (x) / (life * (1 + life));
    }
    @Override
    public Object evaluate(FormulaNode ast, Object contextObj, EvalContext context) throws FormulaException {
        int numArgs = ast.getChildCount(); //NOSONAR
        Object[] operandArr = new Object[numArgs];
        for(int i =0;i<numArgs;i++){
            FormulaNode child =ast.getChild(i);
            CellFormulaEvaluator evaluator = (CellFormulaEvaluator) context;
            Cell cell = (Cell) contextObj;
            Object obj = evaluator.evaluateWithFlags(child,cell,true,false);
            if(obj instanceof CellValue){
                obj = ((CellValue) obj).getValueObject();
            }
            if(obj instanceof Throwable){
                throw new FormulaException(((Throwable) obj).getMessage());
            }
            else if(obj instanceof String){
                obj = CellValue.parse2((String) obj, cell.getLocale()).getValueObject();
                if(obj ==null || obj instanceof String || obj instanceof Throwable){
                    throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
                }
            }
            // Blank or empty arguments count as 0, so a blank life fails the life check with NUM.
            if(obj==null || obj instanceof BlankValue){ //NOSONAR
                obj = 0 ;
            }
            operandArr[i] = obj ;
        }
        // Arguments arrive in formula order: cost, salvage, life, per. That puts salvage at index
        // 1, not 3.
        double cost = OperandUtil.toNumber(operandArr[0]).doubleValue();
        double life = OperandUtil.toNumber(operandArr[2]).doubleValue();
        // The period is truncated to a whole number, so 2.7 acts as 2, while life keeps its
        // fraction.
        int per = OperandUtil.toNumber(operandArr[3]).intValue();
        double salvage = OperandUtil.toNumber(operandArr[1]).doubleValue();

        try {
            return CellValue.of(Cell.Type.CURRENCY,sydDepreciation(cost,salvage,life,per));
        } catch (IllegalArgumentException e) {
            throw new FormulaException(e.getMessage());
        }
    }

    /**
     * All evaluation goes through evaluate; this method only logs.
     */
    @Override
    public void run(Stack<Object> stack, Locale locale) throws FormulaException {
        //should not call
        logger.info("SYD : should not call run.");
    }
}
