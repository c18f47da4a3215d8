/*
 * Collects conditional style objects in a set created on first add. getConditionalStyles returns
 * null before any add, and duplicates are rejected.
 */
package com.adventnet.zoho.websheet.model;

import java.util.HashSet;
import java.util.Set;

public class ConditionalStyleSet {
    private Set<ConditionalStyleObject> conditionalStyles;
    public boolean addConditionalStyle(ConditionalStyleObject cso){
         if(conditionalStyles == null) conditionalStyles = new HashSet<>();
         return conditionalStyles.add(cso);
    }
    public Set<ConditionalStyleObject> getConditionalStyles(){
        return conditionalStyles;
    }
}
