package sheet.functions;
import values.BlankValue;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellArray;
import com.adventnet.zoho.websheet.model.CellMatrix;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.NonScalarObjectIterator;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;

import app.formula.ast.FormulaNode;
import app.sheet.CellReferenceUtils;
import evaluation.EvalContext;
import evaluation.FormulaException;
import formula.BaseFunction;
import formula.Evaluable;
import params.ArgFlagProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

/**
 * Shared implementation of the trend and growth fits. Mode 0 predicts linearly and mode 1
 * exponentially; evaluate rejects any other mode.
 */
public class TrendGrowth extends BaseFunction implements Evaluable,ArgumentPredicate,ArgFlagProvider {
	
    protected int mode;

    public TrendGrowth( int mode){
	this.mode=mode;
	this.argCount=-1;
    }
	
    /**
     * The first parameter goes to fitSeries as the known y values and the second as the known x
     * values, whatever their names. evaluate relies on this order.
     */
    public static CellArray growth(CellMatrix X_Set , CellMatrix Y_set , CellMatrix XNew , int degree, Locale formulaLocale) throws FormulaException{
	return fitSeries(X_Set,Y_set,XNew,degree,1,formulaLocale);
    }
	
    public static CellArray trend(CellMatrix X_set,CellMatrix Y_set,CellMatrix XNew,int degree, Locale formulaLocale) throws FormulaException{
	return fitSeries(X_set,Y_set,XNew,degree,0,formulaLocale);
    }
	
    public static CellArray trendWithNewX(CellMatrix X_Set , CellMatrix Y_set,CellMatrix XNew , Locale formulaLocale) throws FormulaException{
	return trend(X_Set,Y_set,XNew,1,formulaLocale);
    }
	
    public static CellArray trendWithKnownX(CellMatrix X_Set , CellMatrix Y_set , Locale formulaLocale) throws FormulaException{
	return trendWithNewX(X_Set,Y_set,null,formulaLocale);
    }
	
    /**
     * The single argument becomes the known y values. x and new x stay null, so fitSeries fills in
     * both defaults.
     */
    public static CellArray trendSingle(CellMatrix Y_set , Locale formulaLocale) throws FormulaException{
	return trendWithKnownX(Y_set,null,formulaLocale);
    }
	
    private static CellArray fitSeries(CellMatrix Y_Set ,  CellMatrix X_Set , CellMatrix XNew ,  int degree , int mode , Locale formulaLocale) throws FormulaException{
		
	if( Y_Set == null ){
	    throw new FormulaException( CellReferenceUtils.errorString( Cell.Error.VALUE ) );
	}
	final int noOfColY = Y_Set.getColumnCount();
	final int noOfRowY = Y_Set.getRowCount();
		
	// A lone y value with no x arguments is returned as its own prediction. Growth rejects it with
	// #NUM! unless it is positive.
	if( Y_Set.getSize() == 1 && X_Set == null && XNew == null ){
	    List prediction = new ArrayList();
	    Object yValueObj = Y_Set.getValue(0, 0);
				
	    if( yValueObj == null || yValueObj instanceof String || yValueObj instanceof Throwable || yValueObj instanceof Boolean ){
		throw new FormulaException( CellReferenceUtils.errorString( Cell.Error.VALUE ) );
	    }
	    double yValue = ValueConverter.toNumber(yValueObj).doubleValue();
	    if( mode ==1 && yValue <= 0  ){
		throw new FormulaException( CellReferenceUtils.errorString( Cell.Error.NUM ) );
	    }
	    prediction.add(yValue);
	    return new CellArray(prediction,1,1);
	}
		
		
		
	// The default known x is 1..n in Y's shape, filled row by row. For example, a 2x3 Y gets the
	// values 1..6.
	if ( X_Set == null ){
	    List xValuesList = new ArrayList();
	    for (int i = 1; i <=  ( noOfColY * noOfRowY ); ++  i) {
		xValuesList.add( new Double( i ) );
	    }
	    X_Set = new CellArray( xValuesList, noOfRowY, noOfColY);
	}
	// Without new x, predictions are made for the known x. This uses a fresh range over the same
	// cells, or an array built from X's value list.
	if ( XNew == null ){
	    if( X_Set instanceof CellRange ){
		CellRange  xCellranx = (CellRange)X_Set;
		XNew  = new CellRange(xCellranx.getSheet(),xCellranx.getTopRow(),xCellranx.getLeftColumn(),xCellranx.getBottomRow(),xCellranx.getRightColumn()) ;
	    }else{
		List  xlist =  new ArrayList();
		xlist.addAll( ((CellArray) X_Set).getValues() );
		XNew =  new CellArray( xlist, X_Set.getRowCount(), X_Set.getColumnCount() );
	    }
	}
		
		
		
	final int noOfColX = X_Set.getColumnCount();
	final int noOfRowX  = X_Set.getRowCount();
	final int noOfColXNew = XNew.getColumnCount();
	final int noOfRowXNew = XNew.getRowCount();
	CellArray coeffCA  = null;

	if(mode == 0){
	    coeffCA = Regression.fitLinear(Y_Set,X_Set,degree,0,formulaLocale);
	}
	else{
	    coeffCA = Regression.fitExponential(Y_Set,X_Set,degree,0,formulaLocale);
	}
	final List coeff = coeffCA.getValues();
	// After reversing, element 0 is the starting value: the intercept for trend, the base factor
	// for growth. Each later element pairs with one x value of a row.
	Collections.reverse(coeff);
	final int noOfColSolnCArray = coeffCA.getColumnCount();
	final int noOfRowSolnCArray = coeffCA.getRowCount();
	final CellArray coeffCAReverse = new CellArray(coeff,noOfColSolnCArray,noOfRowSolnCArray);
		
	boolean COLUMN = true; //false when the new x values were transposed

	//to handle row and column vector in xValCA
	if ( noOfColY ==1 || noOfRowY==1 ){
	    // With a single-row or single-column Y, X's orientation must agree with new x, else #REF!.
	    // New x is then turned so each row holds the x values of one prediction. A 1x5 new x
	    // becomes 5x1, and COLUMN=false swaps the result back to 1x5.
	    if( noOfColX >= noOfRowX && noOfRowX != noOfRowXNew && noOfRowX != 1  || noOfColX < noOfRowX && noOfColX !=  noOfColXNew && noOfColX != 1  ){
		throw new FormulaException( CellReferenceUtils.errorString( Cell.Error.REF ) );
	    }
			
			
	    if( noOfColXNew >= noOfRowXNew ){
		XNew = Transpose.transpose(XNew);
		COLUMN = false;
	    }
	    else{
		COLUMN = true;
	    }
	}
		
	double value = 0;
	int k = 0;
	final List lst = new ArrayList();
		
	// Each prediction consumes coeff.size()-1 x values from the row. That is why j advances inside
	// the inner loop, while k counts predictions per row.
	for (int i = 0; i < XNew.getRowCount(); ++  i) {
	    k = 0;
	    int j = 0;
	    while (j < XNew.getColumnCount()) {
		// trend
		value = (Double) coeff.get(0);
		// each further coefficient takes the next x value of the row
		for (int m = 1; m < coeff.size(); ++  m) {
		    Object xValObj = XNew.getValue(i, j);
		    if ( xValObj ==null || xValObj instanceof String || xValObj instanceof Throwable || xValObj instanceof Boolean ){
			throw new FormulaException( CellReferenceUtils.errorString( Cell.Error.VALUE ) );
		    }
		    double xVal = ValueConverter.toNumber(xValObj).doubleValue();
		    if( mode == 0){
			value = value + (Double) coeff.get(m)* xVal; 
		    }
		    else if( mode == 1){
			// growth 
			value = value* Math.pow((Double) coeff.get(m),xVal);
		    }
		    ++  j;
		}
		lst.add(value);
		++  k;
	    }
	}
		
	if(COLUMN){
	    return new CellArray(lst,XNew.getRowCount(),k);
	}
	else{
	    return new CellArray(lst,k,XNew.getRowCount());
	}
		
    }
	
	
	

	
    @Override
    public Object evaluate(FormulaNode exNode, Object cRef , EvalContext context) throws FormulaException {
	int arrSize = exNode.getChildCount();
	if (arrSize < 1) {
	    throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NAME));
	}
		
	final Cell cref = ((Cell) cRef);
	CellFormulaEvaluator evaluator = ( CellFormulaEvaluator ) context ;  
	CellMatrix yValues = null,xValues = null,xNewValues = null;
	int degree = 1;
		
	final Locale formulaLocale = ((Cell) cRef).getLocale();
	FormulaNode expres = null;
		

		
	// Blank arguments are skipped and keep their defaults: null matrices and degree 1.
	for (int index = 0; index < arrSize; ++  index) {
	    expres = exNode.getChild(index);
	    if ( expres instanceof BlankValue ){
		continue;
	    }
	    Object  retObj  =  null;
	    // The first three arguments become matrices. A single value is wrapped as 1x1, and a
	    // non-matrix result holding more than one value is #VALUE!.
	    if( index < 3 ){
		retObj = evaluator.evaluateWithFlags( expres, cref,acceptsArgCount(index),true  );
		CellMatrix argArr = null;
		if( retObj  instanceof CellMatrix ){
		    argArr = (CellMatrix)retObj;
		}
		else{
		    NonScalarObjectIterator noi =  new NonScalarObjectIterator( retObj  );
		    int size = noi.totalCount();
		    if( size != 1 ){
			throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
		    }
		    Object obj=noi.next();
					
		    if( obj instanceof CellValue ){
			obj = ((CellValue)obj).getValueObject();
		    }
		    List<Object> lst = new ArrayList<>();
		    lst.add(obj);
		    argArr = new CellArray(lst, 1, 1);
		}
				
		if( index == 0 ){
		    yValues = argArr ;
		}else if( index == 1 ){
		    xValues = argArr ;
		}
		else if( index == 2 ){
		    xNewValues = argArr;
		}
	    }else{
		// The fourth argument is read as degree. An empty value counts as 0, and the number is
		// truncated to int.
		retObj = evaluator.evaluateWithFlags( expres, cref,acceptsArgCount(index),false  );
		NonScalarObjectIterator noi =  new NonScalarObjectIterator( retObj  );
		Object obj=noi.next();
		if( obj instanceof CellValue ){
		    obj = ((CellValue)obj).getValueObject();
		}
		if( obj == null ){
		    obj = 0;
		}
		if ( obj instanceof Throwable || obj instanceof String ){
		    throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
		}
		degree  = ValueConverter.toNumber(obj).intValue();      
	    }
	}
		
	switch ( mode ) {
	case 0:
	    return trend( yValues,xValues,xNewValues, degree,formulaLocale);
	case 1:
	    return growth( yValues,xValues,xNewValues, degree,formulaLocale);
	default:
	    throw new FormulaException( "ILLEGAL ID IN TRENDGROWTH......" );
	}
    }
	
	
	
	
    @Override
    public boolean acceptsArgCount( int cnt ){
	if( cnt ==3  ){
	    return true;
	}
	return false;
    }
    @Override
    public boolean isRangeParameter( int cnt ,int pcnt){
	// Only the first three parameters are ranges.
	if( cnt >= 0 &&  cnt < 3 ){
	    return true;
	}
	return false;
    }
    
    @Override
    public void run(Stack<Object> formulaStack, Locale formulaLocale) throws FormulaException {    
	// Only evaluate is supported; stack evaluation always fails.
	String text = "Trend: should not call run.";
	throw new FormulaException( text );
    }
	
}
