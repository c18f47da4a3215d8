/*
 * A node of the grouping tree. It holds the key shared by its rows, the source row indices of
 * those rows, its child groups, its summaries and a flag telling whether the group is expanded.
 * PivotEvaluator builds the tree by adding children, then fills in summaries and may collapse
 * nodes or reorder children. The getters for children and indices hand out immutable copies.
 */
package com.adventnet.zoho.websheet.model.query.model;
import evaluation.FormulaException;

import com.adventnet.zoho.websheet.model.CellValue;
import com.google.common.collect.ImmutableList;


import java.util.EnumMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class GroupNode 
{

    private final CellValue value;
    private List<Integer> indices;
    private List<GroupNode> children;
    /**
     * Maps an operation, then a column number, to the computed value.
     */
    private EnumMap<ExpressionsLibrary.SummarizeOperation, Map<Integer, CellValue>> summaries;

    private boolean expanded;

    public GroupNode( CellValue value, List<Integer> indices, 
                                EnumMap<ExpressionsLibrary.SummarizeOperation, Map<Integer, CellValue>> summaries,
                                    boolean expanded )
    {
        this.value = value;
        this.indices = indices;
        this.children = new LinkedList();
        this.summaries = summaries;
        this.expanded = expanded;
    }

    protected void addChild( GroupNode node )
    {
        this.children.add( node );
    }

    /**
     * Returns a snapshot copy, so callers may iterate over it while setChildren replaces the
     * underlying list.
     */
    public ImmutableList<GroupNode> getChildren()
    {
        return ImmutableList.copyOf(children);
    }

    public ImmutableList<Integer> getIndices()
    {
        return ImmutableList.copyOf( indices );
    }

    /**
     * Throws when the operation was never summarized for this node, and returns null when the
     * operation was summarized but the column was not.
     */
    public CellValue getSummary( ExpressionsLibrary.SummarizeOperation operation, int column ) throws FormulaException
    {
        Map<Integer, CellValue> summarized = this.summaries.get(operation);
        
        if ( summarized == null )
        {
            throw new FormulaException( operation + " Operation not yet Performed" );
        }
        
        return summarized.get(column);
    }
    
    public CellValue getValue()
    {
        return this.value;
    }

    public boolean hasChildren()
    {
        return this.children.isEmpty() ? false : true; 
    }
    
    public boolean isExpanded()
    {
        return this.expanded;
    }

    protected void setChildren( List<GroupNode> children )
    {
        this.children = children;
    }

    protected void setSummaries( EnumMap<ExpressionsLibrary.SummarizeOperation, Map<Integer, CellValue>> summaries)
    {
        this.summaries = summaries;
    }

    protected void setExpanded( boolean expanded )
    {
        this.expanded = expanded;
    }
}
