/*
 * Finds the display pattern a formula's result should take by walking its tree and picking up the
 * pattern of a cell it references. All state lives in resultPattern. Once it is set, later
 * reference and range visits return without looking further, so the first pattern captured wins,
 * except for operators whose isComparison() is true, which combine the patterns of both operands
 * through a ranking. Function arguments are visited only for ParameterAware or ArgFlagProvider
 * functions. resolvePattern is the entry point; it returns the found pattern and clears the field
 * so the instance can be reused.
 */
package com.adventnet.zoho.websheet.model.ext.standard;
import formula.SheetRefName;
import params.ArgFlagProvider;
import params.ParameterAware;
import nodes.TableNode;
import nodes.ErrorNode;
import nodes.CompositeNode;
import values.BlankValue;
import formula.FormulaEngine;
import formula.EvalException;
import evaluation.EvalContext;
import evaluation.FormulaException;

import formula.FormulaFunction;
import formula.ExpressionVisitor;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellImpl;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.CellReference;
import com.adventnet.zoho.websheet.model.NamedRange;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.ext.ZSDate;
import com.adventnet.zoho.websheet.model.style.Pattern;

import app.formula.ast.ConstantNode;
import app.formula.ast.FormulaNode;
import app.formula.ast.FunctionNode;
import app.formula.ast.OperatorNode;
import app.formula.ast.VariableNode;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.sheet.CellReferenceUtils;

import sheet.functions.UnsupportedFunction;



public class CellPatternResolver implements EvalContext, ExpressionVisitor {

    public static final Logger LOGGER = Logger.getLogger(CellPatternResolver.class.getName());

    
    /**
     * Pattern found so far; null means none has been captured yet.
     */
    private Pattern resultPattern = null;

    public CellPatternResolver() {
        
    }
    /**
     * The operand with the higher rank wins; for example, PERCENTAGE (0) against FLOAT (1) picks
     * FLOAT, and FRACTION (2) against FLOAT keeps FRACTION. Equal ranks keep the first pattern,
     * unless both are date-like: two DATE patterns give the locale's default FLOAT pattern, and
     * any other date-like pair gives a duration-style TIME pattern.
     */
    private void choosePattern(Pattern fpattern, Pattern spattern, Cell cell){
        Pattern resultpattern = fpattern;
        int firstPatternRank = patternRank(fpattern);
        int secondPatternRank = patternRank(spattern);
        
        if(firstPatternRank == secondPatternRank ){
            if(isDateLike(fpattern.getType())&& isDateLike(spattern.getType())){
               if(fpattern.getType() == Cell.Type.DATE && spattern.getType() ==  Cell.Type.DATE){
                   resultpattern = Pattern.getDefaultPattern(Cell.Type.FLOAT,cell.getLocale(),null);  
               }
               else{
                   resultpattern = Pattern.createRegionalPattern(Cell.Type.TIME,cell.getLocale(),null,false,false,true,ZSDate.TimeType.DURATION);  
               }
            }
        }else if(firstPatternRank<=secondPatternRank){
            resultpattern = spattern;
        }
        this.resultPattern = resultpattern;
    }
    /**
     * Orders pattern types: PERCENTAGE lowest, then FLOAT and UNDEFINED, then SCIENTIFIC and
     * FRACTION, and every other type, including the date and time types, highest.
     */
    private int patternRank(Pattern pattern){
        Cell.Type type = pattern.getType();
        switch(type){
            case PERCENTAGE:
                return 0;
            case FLOAT:
            case UNDEFINED:
                return 1;
            case SCIENTIFIC:
            case FRACTION:
                return 2;
            default:
                return 3;
        }
    }
    private boolean isDateLike(Cell.Type type){
        return (type == Cell.Type.DATE || type == Cell.Type.TIME || type == Cell.Type.DATETIME);
    }
        
    /**
     * Null patterns and UNDEFINED patterns are ignored, leaving resultPattern unset so later
     * references can still supply one.
     */
    private void captureCellPattern(Cell cell){
        if(cell != null){
            Pattern cellPattern = ((CellImpl)cell).resolvePattern(2);
            if(cellPattern != null && cellPattern.getType() != Cell.Type.UNDEFINED){
                this.resultPattern = cellPattern;
            }
        
        }
        
    }
    private void captureReferencePattern(CellReference cellRef){
        captureCellPattern(cellRef.getCell());
    }
    
    /**
     * Only the range's start cell decides the pattern.
     */
    private void captureRangePattern(CellRange range){
        captureCellPattern(range.getStart().getCell());
    }
    /**
     * Marks the name as visited while its node is walked, so visitVariable skips the name if it
     * refers back to itself. The flag is cleared in finally, and evaluation failures are ignored.
     */
    private void evaluateNamedRange(NamedRange namedRange, Object context){
        try{
            namedRange.visited = true;
            namedRange.getNode().accept(this,(Cell)context);
            
        }catch(EvalException ee){
            //Ignore if name cannot be evaluated
        }finally{
            namedRange.visited = false;
        }
    }
    
    
    @Override
    public Object eval(FormulaNode fn, Object context) throws FormulaException {
        LOGGER.log(Level.INFO,"WRONG API CALL : EVAL is dummy here.");
        throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NAME));
    }

    @Override
    public Object visitBlank(BlankValue blank, Object context) {
        return context;
    }
    
    @Override
    public Object visitFunction(FunctionNode fn, Object context) {
        visitArguments(fn, context);                
        return null;
    }
    
    
    @Override
    public Object visitOperator(OperatorNode fn, Object context) {
        
            // Visits exactly the first two children, clearing resultPattern after each one so that
            // the second child's lookup is not blocked by the first's capture. A child with no
            // pattern counts as Pattern.DEFAULT.
            if(fn.getOperator().isComparison()){
                List<Pattern> arg = new ArrayList<Pattern>();
                for(int i = 0;i<2;i++){
                    FormulaNode node = fn.getChild(i);
                    try{
                        node.accept(this, context);
                    }catch(EvalException ee){
                        //Ignore if the children cannot be evaluated
                    }
                    Pattern p = this.resultPattern;
                    p = p == null ? Pattern.DEFAULT : p;
                    arg.add(p);
                    this.resultPattern = null;
                }
                choosePattern(arg.get(0),arg.get(1),(Cell)context);
            }else{
                visitArguments(fn, context);
            }
            return null;
    }
    
    @Override
    public Object visitVariable(VariableNode fn, Object context) {
        // A pattern has already been captured, so this reference cannot change the result.
        if(this.resultPattern != null){
            return context;
        }
        
        SheetRefName ref = fn.getReference(); 

        if(ref.isSheetless())
            return context;
        
        Cell cell=(Cell)context;
        Sheet2 sheet = cell.getRow().getSheet();
        
        NamedRange namedRange = sheet.getWorkbook().findNamedRange(ref.getName());
        if (namedRange != null){
            // A name that is already being walked is skipped, which stops self-reference from
            // recursing.
            if(namedRange.visited == false)
                evaluateNamedRange(namedRange, context);
            return context;
        }
        try{
            CellReference cellRef = fn.toCellReference(sheet, cell.getRowIndex(), cell.getColumnIndex());
            captureReferencePattern(cellRef);
        }catch(FormulaException formulaException){
            //Ignore if node cannot be accessed
        }
        return context;
    }
    
    @Override
    public Object visitError(ErrorNode fn, Object context){
        return context;
    }
    
    @Override
    public Object visitConstant(ConstantNode cn, Object context){
        return null;
    }
    
    @Override
    public Object visitComposite(CompositeNode cn, Object context){
        
        if(this.resultPattern != null){
            return context;
        }
        
        Cell cell=(Cell)context;
        
        try{

        CellRange range = CellReferenceUtils.resolveRangeOfNodes(cn, cell.getRow().getSheet(), cell.getRowIndex(),cell.getColumnIndex());
        captureRangePattern(range);
        }catch(FormulaException fe){
            //Ignore if range cannot be evaluated
        }
       return context;
    }
    
    @Override
    public Object visitTable(TableNode tn, Object context){
        return context;
    }
    
    @Override
    public void setFormulaEngine(FormulaEngine fe) {
    }

    /**
     * Evaluation failures still return whatever pattern was captured before them, and null when
     * nothing was found. Any other throwable clears the field before it is rethrown, so the next
     * call starts clean.
     */
    public Pattern resolvePattern(FormulaNode node,Cell cell){
        try{
            node.accept(this, cell);
        }catch(EvalException ee){
            //Ignore if node cannot be evaluated
        }catch(Throwable e){
            this.resultPattern = null;
            throw e;
        }
        Pattern result = this.resultPattern;
        this.resultPattern=null;
        return result;
    }
    
    /**
     * Unsupported functions, and functions that are neither ParameterAware nor ArgFlagProvider,
     * contribute nothing. An ArgFlagProvider limits the walk to the positions its isRangeArg
     * accepts. Arguments are walked in order, so the earliest one that yields a pattern wins.
     */
    protected void visitArguments(FunctionNode fn, Object context){
        FormulaFunction lsf = fn.getFunction();
        if(lsf instanceof UnsupportedFunction) return;
        
        if((lsf instanceof ParameterAware)||(lsf instanceof ArgFlagProvider)){
            
            int count = fn.getChildCount();
            
            for(int i=0;i<count;++i){
        
                if(lsf instanceof ArgFlagProvider){
                    
                    ArgFlagProvider cs = (ArgFlagProvider)lsf;
                    
                    if(!cs.isRangeArg(i, count)){
                        
                        continue;
                        
                    }
                }
                FormulaNode child = fn.getChild(i);
                try{
                    child.accept(this, context);
                }catch(EvalException ee){
                    //Ignore if the children cannot be evaluated
                }
            }
        }
    }
}
