package com.adventnet.zoho.websheet.model.query.model;

import com.adventnet.zoho.websheet.model.SheetNodeHolder;

/**
 * Each criterion is evaluated against one source row at a time.
 */
public class SortCriteria
{
    public static class SortCriterion
    {
        private SheetNodeHolder expression;
        
        private SortOrder order;
        
        public SheetNodeHolder getExpression()
        {
            return this.expression;
        }
        
        public SortOrder getOrder()
        {
            return this.order;
        }
    }
    
}
