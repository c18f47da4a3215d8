/*
 * Builds formula templates that use reserved variable names as placeholders, and fills those
 * placeholders with concrete values before evaluation. Template builders parse formula text into a
 * SheetNodeHolder. Each range method takes a template's node, passes it through the workbook's
 * expression factory and then walks the tree. expandRange puts in a column's values over chosen
 * rows, resolveRange puts in one row's cell values, and summarizeRange puts in a GroupNode's key
 * and stored summaries. The walks change the resolved tree in place, and the result is wrapped in
 * a new FormulaExpression.
 */
package com.adventnet.zoho.websheet.model.query.model;
import engine.FormulaParseException;
import formula.EvalException;
import evaluation.FormulaException;

import calc.SheetGridMeta;

import com.adventnet.zoho.websheet.model.CellMatrix;
import com.adventnet.zoho.websheet.model.CellReference;
import com.adventnet.zoho.websheet.model.FormulaExpression;
import com.adventnet.zoho.websheet.model.SheetNodeHolder;
import com.adventnet.zoho.websheet.model.Workbook;

import app.formula.ast.FormulaNode;
import app.formula.ast.VariableNode;


import nodes.TableNode;

import java.util.List;

public class ExpressionsLibrary
{    
    /**
     * Searches the tree for a node whose first child is the values placeholder. It replaces that
     * child with a table of indices.size() rows by one column, holding the matrix values at each
     * listed row in the given column, in list order. For rows [4, 9] and column 2, the table holds
     * the values at (4, 2) and then (9, 2). Only the first child is tested. When it is a variable
     * with another name, nothing under that node is searched; when it is not a variable, every
     * child is searched.
     */
    private static void wrapCvsArguments( FormulaNode node, CellMatrix matrix, int column, List<Integer> indices ) throws FormulaParseException
    {
        if ( node.getChild(0) instanceof VariableNode )
        {
            VariableNode varNode = (VariableNode)( node.getChild(0) );
            String name = varNode.getReferenceName();
            if ( ExpressionsLibrary.SUMMARIZE_VALUES.equals( name ) )
            {
                TableNode tableNode = new TableNode( 7 );
                tableNode.setParent(node);
                tableNode.setDimensions(indices.size(), 1);
                SheetGridMeta meta = new SheetGridMeta();
                for ( int j = 0; j < indices.size(); j++ )
                {
                    tableNode.setChild(meta.toNode(matrix.getValue( indices.get(j), column) ), j);
                }
                node.setChild( tableNode,0 );
            }
        }
        else
        {
            for ( int j = 0; j < node.getChildCount(); j++ )
            {
                wrapCvsArguments( node.getChild(j), matrix, column ,indices );
            }
        }
    }
             
    /**
     * Returns the node to use in place of the given one. A variable named with the column prefix
     * followed by a number n becomes a literal of the matrix value at (row, n), so a name ending
     * in C3 with row 7 reads the value at (7, 3). Children are resolved recursively and replaced,
     * with their parent reset, only when a different node comes back, so untouched subtrees keep
     * their identity.
     */
    private static FormulaNode resolveCellReferences(CellMatrix matrix, FormulaNode node, int row) throws FormulaParseException
    {  
        if( node instanceof VariableNode )
        {
            VariableNode varNode = (VariableNode) node;
            String name = varNode.getReferenceName();
            if( name.startsWith(ExpressionsLibrary.COLUMN_REFERENCE_PREFIX) )
            {
                int index = Integer.valueOf(name.substring(ExpressionsLibrary.COLUMN_REFERENCE_PREFIX.length() ));
                node = new SheetGridMeta().toNode( matrix.getValue(row, index) );
            }
        }
        for( int i=0;i<node.getChildCount();i++ )
        {
            FormulaNode child = node.getChild(i);
            FormulaNode resolvedChild = resolveCellReferences(matrix, child, row);
            if( child != resolvedChild )
            {
                node.setChild(resolvedChild, i);
                resolvedChild.setParent(node);
            }
        }
        return node;
    }
    
    /**
     * Uses the same walk as resolveCellReferences, but the values come from the group: the
     * parent-value name becomes the group's key, and a summary name becomes the stored summary for
     * its operation and column. A missing summary raises FormulaException instead of yielding an
     * empty literal.
     */
    private static FormulaNode evaluateSummaries(FormulaNode node, GroupNode group) throws FormulaParseException, FormulaException
    {   
        if( node instanceof VariableNode )
        {
            VariableNode varNode = (VariableNode) node;
            String name = varNode.getReferenceName();
            SheetGridMeta meta = new SheetGridMeta();
            
            if( ExpressionsLibrary.PARENT_VALUE.equals(name) )
            {
                Object object = group.getValue().getValueObject();
                node = meta.toNode(object);
            }
            else
            {
                // name holds the summary prefix, the operation name and the column reference
                int summaryIndex = name.indexOf( ExpressionsLibrary.SUMMARY_REFERENCE_PREFIX);
                int columnIndex = name.indexOf(COLUMN_REFERENCE_PREFIX);
                // The name is read as summary prefix, one character, operation name, one
                // character, column prefix and column number. For a name such as
                // zs_builtin_S_SUM_zs_builtin_C3, summaryIndex is 0, columnIndex is 17 and index
                // is 3; summaryIndex then becomes 12 and columnIndex 16, so substring(13, 16)
                // gives SUM. An operation name that is not in SummarizeOperation makes valueOf
                // throw IllegalArgumentException.
                if ( summaryIndex != -1 && columnIndex != -1 )
                {
                    int index = Integer.valueOf(name.substring( columnIndex + COLUMN_REFERENCE_PREFIX.length(), name.length() ));
                    summaryIndex += ExpressionsLibrary.SUMMARY_REFERENCE_PREFIX.length();
                    columnIndex--;
                    String operationString = name.substring( summaryIndex+1, columnIndex );
                    ExpressionsLibrary.SummarizeOperation operation = ExpressionsLibrary.SummarizeOperation.valueOf(operationString);
                    Object object = group.getSummary(operation, index) == null ? null : group.getSummary(operation, index).getValueObject();
                    if ( object == null )
                    {
                        throw new FormulaException(operationString +" Operation not yet Performed" );
                    }
                    node = meta.toNode(object);
                }
            }
        }
        
        for( int i=0;i<node.getChildCount();i++ )
        {
            FormulaNode child = node.getChild(i);
            FormulaNode resolvedChild = evaluateSummaries(child, group);
            if( child != resolvedChild )
            {
                node.setChild(resolvedChild, i);
                resolvedChild.setParent(node);
            }
        }
        return node;
    }
    
    public static enum SummarizeOperation
    {
        SUM, AVERAGE, MAX, MIN, COUNT, MEDIAN
    }
    
    public static enum DateOperationType
    {
        NONE, YEAR, QUARTER, MONTH, DAY, WEEKDAY, MONTH_BY_YEAR, QUATER_BY_YEAR
    }
    
    /**
     * Reserved variable names: the column prefix plus a number refers to that column of the
     * current row, the values name stands for one column's values across a group, the summary
     * prefix marks a stored summary, and the parent-value name stands for a group's own key.
     */
    public static final String COLUMN_REFERENCE_PREFIX = "zs_builtin_C";
    public static final String SUMMARIZE_VALUES = "zs_builtin_CVS";
    public static final String SUMMARY_REFERENCE_PREFIX = "zs_builtin_S";
    public static final String PARENT_VALUE = "zs_builtin_V";
    
    
    /**
     * Builds a template that reads column index of the current row; resolveRange later replaces it
     * with that row's cell value.
     */
    public static SheetNodeHolder cellReference( int index ) throws FormulaParseException
    {
        SheetGridMeta meta = new SheetGridMeta();
        return new FormulaExpression( meta.parse( ExpressionsLibrary.COLUMN_REFERENCE_PREFIX+ index ) );
    }
    
    /**
     * Builds the grouping expression for a date column, with arguments separated by semicolons.
     * QUARTER rounds month/3 up, so month 5 gives 1.67 and then 2. MONTH_BY_YEAR and
     * QUATER_BY_YEAR join the year, a dash and the month or quarter into one text value.
     */
    public static SheetNodeHolder dateFormula(DateOperationType dateOperation, int index, Workbook workbook)
    {
        String columnReference = ExpressionsLibrary.COLUMN_REFERENCE_PREFIX + index;
        String formula;
        switch ( dateOperation )
        {
            case NONE:
                formula = "="+columnReference;
                break;
            case YEAR:
                formula = "=YEAR("+columnReference+")";
                break;
            case QUARTER:
                formula = "=CEILING(MONTH("+columnReference+")/3; 1)";
                break;
            case MONTH:
                formula = "=MONTH("+columnReference+")";
                break;
            case DAY:
                formula = "=DAY("+columnReference+")";
                break;
            case WEEKDAY:
                formula = "=WEEKDAY("+columnReference+")";
                break;
            case MONTH_BY_YEAR:
                formula = "=CONCATENATE(YEAR("+columnReference+");\" - \";"+"MONTH("+columnReference+"))";
                break;
            case QUATER_BY_YEAR:
                formula = "=CONCATENATE(YEAR("+columnReference+");\" - \";"+"CEILING(MONTH("+columnReference+")/3; 1))";
                break;
            default:
                throw new IllegalArgumentException( "dateOperation: " + dateOperation );
        }
        return fromFormula(formula, workbook);
    }
    
    /**
     * Builds the template for one operation over the values placeholder, which expandRange later
     * fills with a group's column values. AVERAGE divides the SUMPRODUCT total by the COUNTA count
     * of non-empty values, so values 2, 4 and 9 give 15 / 3 = 5.
     */
    public static SheetNodeHolder summarizeFormula( SummarizeOperation summarizeOperation, Workbook workbook )
    {
        String formula;
        switch ( summarizeOperation )
        {
            case SUM:
                formula = "=SUMPRODUCT("+ExpressionsLibrary.SUMMARIZE_VALUES+")";
                break;
            case AVERAGE:
                formula = "=SUMPRODUCT("+ExpressionsLibrary.SUMMARIZE_VALUES+")/"+"COUNTA("+ExpressionsLibrary.SUMMARIZE_VALUES+")";
                break;
            case MAX:
                formula = "=MAXA("+ExpressionsLibrary.SUMMARIZE_VALUES+")";
                break;
            case MIN:
                formula = "=MINA("+ExpressionsLibrary.SUMMARIZE_VALUES+")";
                break;
            case COUNT:
                formula = "=COUNTA("+ExpressionsLibrary.SUMMARIZE_VALUES+")";
                break;
            case MEDIAN:
                formula =  "=MEDIAN("+ExpressionsLibrary.SUMMARIZE_VALUES+")";
                break;
            default:
                throw new IllegalArgumentException( "summarizeOperation: " + summarizeOperation );
        }
        
        return fromFormula(formula, workbook);
    }
    
    /**
     * Parses the formula text as if it were placed at row 0, column 0, in R1C1 reference mode.
     */
    public static SheetNodeHolder fromFormula(String formula, Workbook workbook)
    {
        return FormulaExpression.parseSimple(workbook, formula, 0, 0, CellReference.ReferenceMode.R1C1);
    }

    protected static SheetNodeHolder expandRange(CellMatrix matrix, SheetNodeHolder operand, int index, List<Integer> indices) throws FormulaParseException, EvalException
    {
        FormulaNode node = operand.getNode();
        node = Workbook.getExpressionFactory().resolveNode(node);

        wrapCvsArguments(node, matrix, index, indices);
        
        return new FormulaExpression(node);
    }
    
    /**
     * Binds a template to one source row, giving the per-row value used for grouping and row
     * sorting.
     */
    protected static SheetNodeHolder resolveRange( CellMatrix matrix, SheetNodeHolder operand, int row ) throws FormulaParseException, EvalException 
    {
        FormulaNode node = operand.getNode();
        node = Workbook.getExpressionFactory().resolveNode(node);
        
        node = resolveCellReferences(matrix, node , row);
        
        return new FormulaExpression(node);
    }
    
    
    /**
     * Binds a template to a group so that filters and group sort keys can read its key and
     * summaries. It fails when a referenced summary has not yet been computed for that group.
     */
    protected static SheetNodeHolder summarizeRange( SheetNodeHolder operand, GroupNode group ) throws FormulaParseException, EvalException, FormulaException 
    {
        FormulaNode node = operand.getNode();
        node = Workbook.getExpressionFactory().resolveNode(node);
        
        node = evaluateSummaries(node , group);
        
        return new FormulaExpression(node);
    }
}
