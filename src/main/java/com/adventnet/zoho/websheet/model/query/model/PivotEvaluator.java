/*
 * Groups the rows of a cell matrix into a tree by one or more row expressions, summarizes each
 * group, and then filters and sorts the groups level by level. Callers add RowSpecs with addRow,
 * run evaluateAll and read the tree from getRootNode. evaluateAll builds one tree level per
 * RowSpec, then walks the levels from the deepest up, computing summaries and then applying the
 * filter and sort for each level. Every formula is evaluated through evaluateToValue after
 * ExpressionsLibrary has bound its placeholders to a row or a group.
 */
package com.adventnet.zoho.websheet.model.query.model;
import com.adventnet.zoho.websheet.model.pivot.PivotSortInfo;
import engine.FormulaParseException;
import formula.EvalException;
import evaluation.FormulaException;

import calc.CalcException;

import app.formula.ast.FormulaNode;
import app.sheet.CellComparator;


import pivot.Config;
import pivot.GroupFormula;
import pivot.GroupMaps;
import pivot.RowGroups;
import pivot.RowSpec;

import com.adventnet.zoho.websheet.model.CellImpl;
import com.adventnet.zoho.websheet.model.CellMatrix;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.Column;
import com.adventnet.zoho.websheet.model.Row;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.SheetNodeHolder;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import com.google.common.collect.ImmutableList;

import java.util.Comparator;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

public class PivotEvaluator
{
    private final CellFormulaEvaluator cellEvaluator;

    private final Workbook workbook;
    private final CellMatrix sheet;

    private final List<Integer> rowIndices;
    private final List<Integer> colIndices;
    private final RowGroups rowGroups;
    private final GroupMaps groupMaps;

    private GroupNode rootNode;
    /**
     * Holds one summarize template per distinct operation, shared by every summary definition that
     * uses that operation.
     */
    private final EnumMap<ExpressionsLibrary.SummarizeOperation, SheetNodeHolder> summaryFormulas;

    private final List<SummaryDef> summaryDefs;

    public PivotEvaluator( Workbook workbook, CellMatrix sheet, 
                                    List<Integer> rowIndices, List<Integer> colIndices,
                                        Config config, SortCriteria colCriteria,
                                            List<SummaryDef> summaryDefs )
    {
        this.cellEvaluator = new CellFormulaEvaluator( false );

        this.workbook = workbook;
        this.sheet = sheet;
        this.rowIndices = ImmutableList.copyOf(rowIndices);
        this.colIndices = ImmutableList.copyOf(colIndices);
        this.rowGroups = new RowGroups( new LinkedList() );
        this.groupMaps = new GroupMaps( new HashMap<>(), new HashMap<>() );
        this.rootNode = null;
        this.summaryFormulas = new EnumMap(ExpressionsLibrary.SummarizeOperation.class);
        for ( SummaryDef summaryDef : summaryDefs )
        {
            ExpressionsLibrary.SummarizeOperation operation = summaryDef.getOperation();
            this.summaryFormulas.putIfAbsent(operation, ExpressionsLibrary.summarizeFormula( operation,workbook ));
        }
        this.summaryDefs = summaryDefs;
    }

    /**
     * Evaluates a bound formula in the context of a cell at row 0, column 0 of the workbook's
     * first sheet. Any exception from evaluation is kept as the result object and passed to
     * CellImpl.toValue. A range result is rejected with FormulaException, since a single value is
     * needed.
     */
    private CellValue evaluateToValue( FormulaNode node ) throws CalcException, FormulaException 
    {
        Object object;
        Sheet2 sheetr = workbook.getSheet(0);
        try
        {
            object = this.cellEvaluator.evaluateWithFlags(node, new CellImpl(new Row(sheetr, 0), new Column(sheetr, 0)), false, false);
        }
        catch ( Exception ex )
        {
            object = ex;
        }
        if ( object instanceof CellMatrix )
        {
            throw new FormulaException( "RANGE CANNOT BE CONVERTED TO VALUE" );
        }
        return CellImpl.toValue(object);
    }

    /**
     * The root holds every row index, starts expanded and has an empty key.
     */
    private void initRoot()
    {
        this.rootNode = new GroupNode( CellValue.EMPTY, this.rowIndices, 
                                new EnumMap(ExpressionsLibrary.SummarizeOperation.class), true);
    }

    /**
     * Each added RowSpec becomes one grouping level, in the order added, so all of them must be
     * added before evaluateAll.
     */
    public void addRow( RowSpec rowSpec ) 
    {
        this.rowGroups.add(rowSpec);
    }

    /**
     * Rebuilds the tree from scratch. Summaries and filters run deepest level first, because
     * filtering a level can collapse groups, and collapsed groups then drop out of the row sets
     * gathered for their ancestors' summaries at the next, shallower level. Summaries for a level
     * are computed before that level's sort step, because the filter and the group sort keys read
     * those summaries. With two RowSpecs, depth is 2 and levels 2, 1 and 0 are processed in turn.
     */
    public void evaluateAll() throws FormulaException, EvalException 
    {
        initRoot();
        new CacheClearer().clear();
        new StateResetter().reset();
        int depth = this.rowGroups.getRows().size();
        for ( int level=0;level<depth;level++ )
        {
            new GroupBuilder().buildLevel(level);
        }
        for (int level=depth; level>=0; level--)
        {
            new SummaryCalculator().computeAt(level);
            new SortApplier().sortAtLevel(level);
        }
    }

    public GroupNode getRootNode()
    {
        return this.rootNode;
    }
    
    private class SummaryCalculator 
    {
        private void computeAt(int level) throws FormulaException, EvalException
        {
            computeLevel(PivotEvaluator.this.rootNode, 0, level);
        }
        
        /**
         * Visits every node but computes summaries only for nodes whose depth equals targetDepth,
         * counting the root as depth 0.
         */
        private void computeLevel(GroupNode node, int currentDepth, int targetDepth) throws CalcException, FormulaParseException, EvalException, FormulaException 
        {
            if (targetDepth == currentDepth) 
            {
                List<Integer> indices = new LinkedList<>();
                collectIndices(node, indices);
                node.setSummaries(computeSummaries( indices ));
            }

            Iterator<GroupNode> childIterator = node.getChildren().iterator();

            while ( childIterator.hasNext() ) 
            {
                GroupNode child = childIterator.next();
                computeLevel(child, currentDepth + 1, targetDepth);
            }
        }

        /**
         * The operation argument is ignored; it is there only to match the function shape that
         * computeIfAbsent expects.
         */
        private static Map newSummaryMap( ExpressionsLibrary.SummarizeOperation s )
        {
            return new HashMap();
        }

        /**
         * For each summary definition, fills the operation's template with the definition's column
         * over the given rows, evaluates it and stores the result under that operation and column.
         * When the same operation and column pair appears twice, the last value is kept.
         */
        private EnumMap<ExpressionsLibrary.SummarizeOperation, Map<Integer, CellValue>> computeSummaries(List<Integer> indices) throws CalcException, FormulaParseException, EvalException, FormulaException 
        {
            EnumMap<ExpressionsLibrary.SummarizeOperation, Map<Integer, CellValue>> summaries = new EnumMap(ExpressionsLibrary.SummarizeOperation.class);

            for ( SummaryDef def : PivotEvaluator.this.summaryDefs )
            {
                ExpressionsLibrary.SummarizeOperation operation = def.getOperation();
                int column = def.getColumn();
                SheetNodeHolder summarizeFormula = PivotEvaluator.this.summaryFormulas.get(operation);
                SheetNodeHolder formula = ExpressionsLibrary.expandRange(PivotEvaluator.this.sheet, summarizeFormula, def.column, indices );
                CellValue value = PivotEvaluator.this.evaluateToValue( formula.getNode() );
                Map<Integer, CellValue> map = summaries.computeIfAbsent( operation, SummaryCalculator::newSummaryMap);  
                map.put( column, value);   
            }
            return summaries;
        }
        
        /**
         * Gathers the rows that count toward a summary. An expanded leaf adds its own indices,
         * while a collapsed node adds nothing and hides its whole subtree. For a parent with
         * leaves [1, 2] and [3] where the second leaf is collapsed, the result is [1, 2].
         */
        private void collectIndices( GroupNode node, List<Integer> indices )
        {
            if ( ( node.getChildren().isEmpty() && node.isExpanded() ) )
            {
                indices.addAll( node.getIndices() );
            }
            for( GroupNode child: node.getChildren() )
            {
                if ( node.isExpanded() )
                {
                    collectIndices( child, indices );
                }
            }
        }
    }

    /**
     * Describes one requested summary: the operation and the source column it applies to.
     */
    public static class SummaryDef 
    {
        private ExpressionsLibrary.SummarizeOperation operation;
        private int column;

        public int getColumn()
        {
            return this.column;
        }

        public ExpressionsLibrary.SummarizeOperation getOperation()
        {
            return this.operation;
        }
    }

    /**
     * Orders sibling groups by the SortSpec keys, evaluating each key against a group's key and
     * summaries.
     */
    private class GroupComparator implements Comparator<GroupNode>
    {
        private final SortSpec sortSpec;
        private final CellComparator comparator;

        public GroupComparator(SortSpec sortSpec)
        {
            this.sortSpec = sortSpec;
            this.comparator = new CellComparator(false, false);
        }

        @Override
        public int compare(GroupNode node1, GroupNode node2)
        {
            List<SortSpec.SortKey> levels = sortSpec.getLevels();
            for (SortSpec.SortKey key : levels)
            {   
                try {
                    SheetNodeHolder exp = key.getExpression();
                    SheetNodeHolder range1 = ExpressionsLibrary.summarizeRange(exp, node1);
                    SheetNodeHolder range2 = ExpressionsLibrary.summarizeRange(exp, node2);

                    CellValue cellValue1 = evaluateToValue(range1.getNode());
                    CellValue cellValue2 = evaluateToValue(range2.getNode());

                    // If both values are empty, this key is a tie and the next key decides. If
                    // both have values, res becomes compared, or -compared for DESCENDING. If only
                    // node1 has a value the result is -1, and if only node2 has one it is 1. Empty
                    // values therefore sort after filled ones in either order.
                    int res = ( CellValue.EMPTY.equals(cellValue1) && CellValue.EMPTY.equals(cellValue2) ) ? 0 : 1;


                    if (! CellValue.EMPTY.equals(cellValue1) && ! CellValue.EMPTY.equals(cellValue2))
                    {

                        int compared = comparator.compare(cellValue1, cellValue2);

                        if (key.getOrder().equals(PivotSortInfo.Order.DESCENDING) )
                        {
                            res = -1;
                        }
                        res *= compared;
                    }
                    else if ( ! CellValue.EMPTY.equals(cellValue1) )
                    {
                        res = -1;
                    }
                    if (res != 0)
                    {
                        return res;
                    }
                } catch (EvalException ex) {
                    // An evaluation failure is logged and the key is treated as a tie.
                    Logger.getLogger(IndexComparator.class.getName()).log(Level.SEVERE, "EXCEPTION YET TO BE HANDLED", ex);
                }
            }
            return 0;
        }
    }
    
    /**
     * Compares source rows by the SortCriteria criteria, binding each expression to one row with
     * resolveRange. Empty values, ties and failures follow the same rules as in GroupComparator.
     */
    private class IndexComparator implements Comparator<Integer>
    {
        private List<SortCriteria.SortCriterion> criteria;
        private CellComparator comparator;
        PivotEvaluator pivot;

        @Override
        public int compare(Integer rowA, Integer rowB)
        {
            for(SortCriteria.SortCriterion criterion : criteria)
            {
                try
                {
                    SheetNodeHolder exp = criterion.getExpression();
                    SheetNodeHolder r1 = ExpressionsLibrary.resolveRange(pivot.sheet, exp, rowA);
                    SheetNodeHolder r2 = ExpressionsLibrary.resolveRange(pivot.sheet, exp, rowB);

                    CellValue c1 = pivot.evaluateToValue(r1.getNode());
                    CellValue c2 = pivot.evaluateToValue(r2.getNode());
                    
                    int res = ( CellValue.EMPTY.equals(c1) && CellValue.EMPTY.equals(c2) ) ? 0 : 1;
                    
                    
                    if (! CellValue.EMPTY.equals(c1) && ! CellValue.EMPTY.equals(c2))
                    {
                    
                        int compared = comparator.compare(c1, c2);

                        if ( criterion.getOrder().equals( PivotSortInfo.Order.DESCENDING) )
                        {
                            res = -1;
                        }
                        res *= compared;
                    }
                    else if ( ! CellValue.EMPTY.equals(c1) )
                    {
                        res = -1;
                    }
                    if (res != 0)
                    {
                        return res;
                    }
                }
                catch( EvalException ex)
                {
                    Logger.getLogger(IndexComparator.class.getName()).log(Level.SEVERE, "EXCEPTION YET TO BE HANDLED", ex);
                }
            }

            return 0;
        }
    }

    private class CacheClearer
    {
        private void clear() throws FormulaParseException, CalcException, EvalException, FormulaException
        {
            return;
        }
    }

    private class StateResetter
    {
        private void reset()
        {
            return;
        }
    }

    /**
     * Applies a level's filter formula and sort spec, both taken from groupMaps for that level.
     */
    private class SortApplier
    {
        /**
         * Walks down from the root, with level counting the current node's depth. At depth - 1,
         * each node's children are reordered by the sort spec, which needs their summaries; at
         * depth, each node is tested by the filter formula. A collapsed node stays in the tree but
         * is marked as not expanded.
         */
        private void applySort(GroupNode node, SheetNodeHolder sorts, SortSpec subsorts, int level, int depth) throws EvalException, FormulaException
        {
            if (level == depth)
            {
                if (sorts != null)
                {
                    // a group stays expanded only while its filter formula yields 1 or TRUE
                    SheetNodeHolder sortSpecEx = ExpressionsLibrary.summarizeRange(sorts, node);
                    CellValue val = evaluateToValue( sortSpecEx.getNode() );
                    if ( !( val.getValueObject().equals( 1 ) || val.getValueObject().equals( Boolean.TRUE ) ) )
                    {
                        node.setExpanded( false );
                    }
                }

                return;
            }
            else
            {
                if (level + 1 == depth)
                {
                    if (subsorts != null)
                    {
                        List<GroupNode> children = node.getChildren();
                        children = children.stream()
                                .sorted( new GroupComparator( subsorts ) )
                                .collect( Collectors.toList() );

                        node.setChildren( children );
                    }
                }

                Iterator<GroupNode> iterator = node.getChildren().iterator();

                while (iterator.hasNext())
                {
                    GroupNode child = iterator.next();
                    applySort(child, sorts, subsorts, level + 1, depth);
                }
            }
        }

        /**
         * At level 0 only the root can be filtered, since there is no parent whose children could
         * be sorted. Nothing happens when the level has neither a filter formula nor a sort spec.
         */
        private void sortAtLevel(int level) throws FormulaException, EvalException
        {
            GroupFormula sortSpec = PivotEvaluator.this.groupMaps.getFormula(level);
            SortSpec sortHelperSpec = PivotEvaluator.this.groupMaps.getSortSpec( level );
            
            if ( ( sortSpec == null ) && ( sortHelperSpec == null ))
            {
                return;
            }
            SheetNodeHolder sorts = sortSpec != null ? (sortSpec.getExpression()) : null;  
            applySort(PivotEvaluator.this.rootNode, sorts, sortHelperSpec, 0, level);
        }
    }

    private class GroupBuilder
    {

        /**
         * Splits every current leaf under node by the value of expressions for each of its rows,
         * while inner nodes only pass the call down, so each call adds one level below each leaf
         * that has rows. Rows whose keys are equal CellValues share a group, and groups keep the
         * order in which their key first appeared: rows 4, 7, 9 with keys A, B, A give children A:
         * [4, 9] and B: [7].
         */
        private void buildGroups(GroupNode node, SheetNodeHolder expressions ) throws CalcException, FormulaParseException, EvalException, FormulaException
        {
            List<GroupNode> children = node.getChildren();
            if ( children.isEmpty() )
            {
                List<Integer> indices;
                LinkedHashMap<CellValue, List<Integer>> categorisedIndices = new LinkedHashMap();

                for (Integer i : node.getIndices())
                {
                    SheetNodeHolder range = ExpressionsLibrary.resolveRange(sheet, expressions, i);

                    CellValue key = evaluateToValue(range.getNode());

                    indices = categorisedIndices.computeIfAbsent(key, GroupBuilder::newIndexList);
                    indices.add(i);
                }

                for ( Map.Entry<CellValue, List<Integer>> entry : categorisedIndices.entrySet() )
                {
                    GroupNode newChild = new GroupNode(entry.getKey(), entry.getValue(), 
                                        new EnumMap(ExpressionsLibrary.SummarizeOperation.class), true);
                    node.addChild( newChild );
                }
            }
            else
            {
                for (GroupNode child : children)
                {
                    buildGroups( child, expressions );
                }

            }
        }

        /**
         * The key argument is ignored; it is there only to match the function shape that
         * computeIfAbsent expects.
         */
        private static List newIndexList( CellValue s )
        {
            return new LinkedList();
        }

        /**
         * Groups the tree by the RowSpec added at position level.
         */
        private void buildLevel(int level) throws FormulaException, CalcException, FormulaParseException, EvalException
        {
            RowSpec row = PivotEvaluator.this.rowGroups.getRows().get(level);
            SheetNodeHolder expression = row.getExpression();
            buildGroups( PivotEvaluator.this.rootNode, expression );
        }
    }
}
