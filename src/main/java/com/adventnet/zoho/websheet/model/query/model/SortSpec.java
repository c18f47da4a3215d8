/*
 * Lists group sort keys in priority order. Each SortKey pairs an expression, bound to a group's
 * key and summaries when compared, with its order, and later keys only break ties left by earlier
 * ones.
 */
package com.adventnet.zoho.websheet.model.query.model;

import com.adventnet.zoho.websheet.model.pivot.PivotSortInfo;
import com.adventnet.zoho.websheet.model.SheetNodeHolder;

import java.util.List;

public class SortSpec
{
    
    public static class SortKey
    {
        private SheetNodeHolder expression;
        
        private PivotSortInfo.Order order;
        
        public SheetNodeHolder getExpression()
        {
            return this.expression;
        }
        
        public PivotSortInfo.Order getOrder()
        {
            return this.order;
        }
    }
    
    private List<SortKey> levels;
            
    public List<SortKey> getLevels()
    {
        return this.levels;
    }
}
