/*
 * Holds a field reference made of a reference type, a member type and a field name, with the two
 * types parsed from text by their setters. Every field is an enum or a String, so the shallow copy
 * made by clone is an independent copy. clone returns null after logging if cloning fails.
 */
package com.adventnet.zoho.websheet.model.pivot;

import java.util.logging.Level;
import java.util.logging.Logger;

public class PivotFieldReference implements Cloneable {

    public static Logger logger = Logger.getLogger(PivotFieldReference.class.getName());

    private PivotFieldReferenceType referenceType;
    private MemberType memberType;
    private String fieldName;

    public PivotFieldReference() {
    }

    @Override
    public PivotFieldReference clone() {
        try {
            return (PivotFieldReference) super.clone();
        }
        catch (Exception e) {
            PivotFieldReference.logger.log(Level.WARNING, "Error in cloning {0}", e);
        }
        return null;
    }
    
    public PivotFieldReferenceType getReferenceType()
    {
        return this.referenceType;
    }
    
    public void setFieldName(String val)
    {
        this.fieldName = val;
    }
    
    /**
     * Exact match only. Null or unrecognised text keeps the previous member type, which stays null
     * if this was never given a known value.
     */
    public void setMemberType(String val)
    {
        if ( val != null )
        {
            if ( "named".equals(val) )
            {
                this.memberType = MemberType.NAMED;
            }
            else if ( "next".equals(val) )
            {
                this.memberType = MemberType.NEXT;
            }
            else if ( "previous".equals(val) )
            {
                this.memberType = MemberType.PREVIOUS;
            }
        }
    }
    
    public void setReferenceType(String val)
    {
        if ( val != null )
        {
            // Exact, case-sensitive match. Unrecognised non-null text becomes NONE, while null
            // leaves the type unchanged. A new reference therefore reports null from
            // getReferenceType until this runs with a non-null value.
            this.referenceType = "member-difference".equals(val) ? PivotFieldReferenceType.MEMBER_DIFFERENCE
                    : ( "member-percentage".equals(val) ? PivotFieldReferenceType.MEMBER_PERCENTAGE
                    : ( "member-percentage-difference".equals(val) ? PivotFieldReferenceType.MEMBER_PERCENTAGE_DIFFERENCE
                    : ( "running-total".equals(val) ? PivotFieldReferenceType.RUNNING_TOTAL
                    : ( "row-percentage".equals(val) ? PivotFieldReferenceType.ROW_PERCENTAGE
                    : ( "column-percentage".equals(val) ? PivotFieldReferenceType.COLUMN_PERCENTAGE
                    : ( "total-percentage".equals(val) ? PivotFieldReferenceType.TOTAL_PERCENTAGE
                    : ( "index".equals(val) ? PivotFieldReferenceType.INDEX : PivotFieldReferenceType.NONE ) ) ) ) ) ) );
        }
    }

    public enum PivotFieldReferenceType {

        NONE,
        MEMBER_DIFFERENCE,
        MEMBER_PERCENTAGE,
        MEMBER_PERCENTAGE_DIFFERENCE,
        RUNNING_TOTAL,
        ROW_PERCENTAGE,
        COLUMN_PERCENTAGE,
        TOTAL_PERCENTAGE,
        INDEX;
    }

    public enum MemberType {

        NAMED,
        PREVIOUS,
        NEXT;
    }
}
