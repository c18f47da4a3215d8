/*
 * Mutable description of one pivot field: an index list, an aggregate function (COUNT by default),
 * a reference type (NONE by default), a single index (-1 by default) and a holder kind (RowOrCol
 * by default). clone gives a copy whose index list can change without touching the original's.
 */
package com.adventnet.zoho.websheet.model.pivot;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

 public class PivotFieldSpec implements Cloneable {
     public static Logger logger = Logger.getLogger(PivotFieldSpec.class.getName());
    public List<Integer> indexes = null;
    public PivotField.Function function = PivotField.Function.COUNT;
    public PivotFieldReference.PivotFieldReferenceType referenceType= PivotFieldReference.PivotFieldReferenceType.NONE;
    public int index = -1;
    public PivotUtil.HolderType holderType = PivotUtil.HolderType.RowOrCol;

    @Override
    public PivotFieldSpec clone() {
        PivotFieldSpec pivotFieldSpec = null;
        try {
            // Object.clone already copies every field. Only indexes is then replaced by a new
            // ArrayList, so adding to the copy's list leaves the original's list unchanged. A null
            // list stays null.
            pivotFieldSpec = (PivotFieldSpec) super.clone();
        } catch (CloneNotSupportedException ex) {
            return null;
        }
        pivotFieldSpec.setIndex(index);
        pivotFieldSpec.setFunction(function);
        pivotFieldSpec.setReferenceType(referenceType);
        if (indexes != null) {
            pivotFieldSpec.indexes = new ArrayList<>(indexes);
        }
        return pivotFieldSpec;
    }
    
    public void setIndex(int index) {
		this.index=index;		
	}
    
    public void setFunction(PivotField.Function function) {
		this.function=function;		
	}
    
    public void setReferenceType(PivotFieldReference.PivotFieldReferenceType referenceType) {
		this.referenceType=referenceType;
	}
    
}
