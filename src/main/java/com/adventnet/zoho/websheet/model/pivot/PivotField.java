/*
 * Holds the settings of one pivot field: its orientation, summary function, sort config,
 * reference, source range, per-item data and subtotals, mostly filled from text by the parse and
 * set methods. setOrientation or setOrientationName must run before setFunction, because a
 * function is stored only for DATA fields. deepCopy builds a copy bound to another workbook.
 * PivotTable reads orientation, name, layoutIndex and the sort config to place label cells and to
 * build layout JSON.
 */
package com.adventnet.zoho.websheet.model.pivot;

import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.Workbook;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import core.PivotFieldSortConfig;
import core.PivotItemSpec;

import net.sf.json.JSONArray;

public class PivotField implements Cloneable
{
    public static Logger logger = Logger.getLogger(PivotField.class.getName());

    private Orientation orientation;
    private String expression;
    
    private String name;
    private Function function;
    
    private PivotFieldSortConfig sortInfo;
    private PivotFieldReference reference;
    
    /**
     * Defaults to 0. PivotTable.toLayoutJson skips any field whose value is -1.
     */
    private int layoutIndex;
    
    /**
     * Stays -1 until setItemIndex is called.
     */
    private int itemIndex = -1;
    
    private CellRange range = null;
    
    private Map<String, PivotItemSpec> itemMap = new HashMap<>();
    private List<String> itemNames = new ArrayList<>();
    private List<Integer> memberIds = new ArrayList<>();
    private List<Integer> orderIds = new ArrayList<>();

    private List<String> labels = new ArrayList<>();
    private ArrayList<Integer> sortedIds = new ArrayList<>();
    private Map<String, PivotFieldSpec> subtotals = new HashMap<>();
    private JSONArray jsonCache = null;
    
    public PivotField() {}
    
    /**
     * Matching is exact and case-sensitive. null gives null, and any other non-null text,
     * including "" or "Sum", gives AUTO. For example, "stdevp" gives STDEVP, but "STDEVP" gives
     * AUTO.
     */
    public static Function parseFunction(String val)
    {
        if ( val != null )
        {
            if ( "average".equals(val) )
            {
                return Function.AVERAGE;
            }
            if ( "count".equals(val) )
            {
                return Function.COUNT;
            }
            if ( "countnums".equals(val) )
            {
                return Function.COUNTNUMS;
            }
            if ( "max".equals(val) )
            {
                return Function.MAX;
            }
            if ( "median".equals(val) )
            {
                return Function.MEDIAN;
            }
            if ( "min".equals(val) )
            {
                return Function.MIN;
            }
            if ( "product".equals(val) )
            {
                return Function.PRODUCT;
            }
            if ( "stdev".equals(val) )
            {
                return Function.STDEV;
            }
            if ( "stdevp".equals(val) )
            {
                return Function.STDEVP;
            }
            if ( "sum".equals(val) )
            {
                return Function.SUM;
            }
            if ( "var".equals(val) )
            {
                return Function.VAR;
            }
            if ( "varp".equals(val) )
            {
                return Function.VARP;
            }
            return Function.AUTO;
        }
        return null;
    }

    /**
     * Starts from a shallow super.clone and then replaces each mutable part. sortInfo and
     * reference are cloned. range is rebuilt on the given workbook's sheet with the same sheet id.
     * Each item goes through its own deepCopy, the lists are copied into new lists, and each
     * subtotal is cloned. jsonCache and the scalar fields are kept as super.clone left them. Any
     * exception is logged and null is returned.
     */
    public PivotField deepCopy(Workbook workbook)
    {
        try
        {
            PivotField pf = (PivotField) super.clone();
            if(this.sortInfo != null)
            {
                pf.sortInfo = this.sortInfo.clone();
            }
            if(this.reference != null)
            {
                pf.reference = this.reference.clone();
            }
            if(this.range != null)
            {
                // Looking the sheet up by id in the target workbook ties the copied range to that
                // workbook, while the row and column bounds stay the same.
                pf.range = new CellRange(workbook.getSheetById(this.range.getSheet().getSheetId()), this.range.getTopRow(), this.range.getLeftColumn(), this.range.getBottomRow(), this.range.getRightColumn());
            }
            if(this.itemMap != null)
            {
                // Keys are reused because Strings are immutable; only the values are copied.
                pf.itemMap = new HashMap<>();
                for(String key : this.itemMap.keySet())
                {
                    pf.itemMap.put(key, this.itemMap.get(key).deepCopy(workbook));
                }
            }
            if(this.itemNames != null)
            {
                pf.itemNames = new ArrayList<>(this.itemNames);
            }
            if(this.memberIds != null)
            {
                pf.memberIds = new ArrayList<>(this.memberIds);
            }
            if(this.orderIds != null)
            {
                pf.orderIds = new ArrayList<>(this.orderIds);
            }
            if(this.labels != null)
            {
                pf.labels = new ArrayList<>(this.labels);
            }
            if(this.sortedIds != null)
            {
                pf.sortedIds = new ArrayList<>(this.sortedIds);
            }
            if(this.subtotals != null)
            {
                pf.subtotals = new HashMap<>();
                for(String subtotal : this.subtotals.keySet())
                {
                    pf.subtotals.put(subtotal, this.subtotals.get(subtotal).clone());
                }
            }
            return pf;
        }
        catch (Exception e)
        {
            PivotField.logger.log(Level.WARNING,"Error in cloning {0}",e);
        }
        return null;
    }
    
    public int getLayoutIndex()
    {
        return this.layoutIndex;
    }
    
    public Function getFunction()
    {
        return this.function;
    }
    
    public String getExpression()
    {
        return this.expression;
    }
    
    public Orientation getOrientation()
    {
        return this.orientation;
    }
    
    public PivotFieldReference getReference()
    {
        return this.reference;
    }
    
    public PivotFieldSortConfig getSortInfo()
    {
        return this.sortInfo;
    }
    
    public String getName()
    {
        return this.name;
    }
    
    public int getItemIndex()
    {
        return this.itemIndex;
    }
    
    public void setLayoutIndex(int varIndex)
    {
        this.layoutIndex = varIndex;
    }
    
    public void setFunction(String val)
    {
        // The value is ignored for any orientation other than DATA, including while orientation is
        // still null, so callers must set the orientation first.
        if ( this.orientation == Orientation.DATA )
        {
            this.function = parseFunction(val);
        }
    }
    
    public void setExpression(String val)
    {
        this.expression = val;
    }
    
    public void setOrientation(Orientation or)
    {
        this.orientation = or;
    }
    
    public void setOrientationName(String val)
    {
        if ( val != null )
        {
            // Exact, case-sensitive match. Any other non-null text, such as "Row", becomes HIDDEN,
            // and null leaves the orientation unchanged.
            this.orientation = "row".equals(val) ? Orientation.ROW
                    : ( "column".equals(val) ? Orientation.COLUMN
                    : ( "data".equals(val) ? Orientation.DATA : ( "page".equals(val) ? Orientation.PAGE : Orientation.HIDDEN ) ) );
        }
    }
    
    public void setReference(PivotFieldReference ref)
    {
        this.reference = ref;
    }
    
    public void setSortInfo(PivotFieldSortConfig info)
    {
        this.sortInfo = info;
    }
    
    public void setName(String name)
    {
        this.name = name;
    }
    
    public void setItemIndex(int index)
    {
        this.itemIndex = index;
    }

    
    public enum Orientation
    {

        ROW, 
        COLUMN, 
        DATA, 
        PAGE, 
        HIDDEN;
    }
    
    public enum Function
    {

        AUTO, 
        AVERAGE, 
        COUNT, 
        COUNTNUMS, 
        MAX, 
        MIN, 
        PRODUCT, 
        STDEV, 
        STDEVP, 
        SUM, 
        VAR, 
        VARP, 
        MEDIAN;
    }

}
