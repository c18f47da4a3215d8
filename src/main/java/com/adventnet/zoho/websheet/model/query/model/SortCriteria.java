/*
 * Holds row sort criteria. Each SortCriterion pairs an expression, bound to one source row when
 * compared, with an ascending or descending order.
 */
package com.adventnet.zoho.websheet.model.query.model;

import com.adventnet.zoho.websheet.model.pivot.PivotSortInfo;
import com.adventnet.zoho.websheet.model.SheetNodeHolder;

public class SortCriteria
{
    public static class SortCriterion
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
    
}
