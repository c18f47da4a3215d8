/*
 * Holds display options for pivot members: a hidden flag, a label, a position, an index and a mode
 * for counting members from the top or the bottom. clone copies all of them, since each field is a
 * primitive, a String or an enum.
 */
package com.adventnet.zoho.websheet.model.pivot;

import java.util.logging.Level;
import java.util.logging.Logger;

public class PivotDisplayInfo implements Cloneable
{
    public static Logger logger = Logger.getLogger(PivotDisplayInfo.class.getName());
    private boolean hidden = false;
    private String label = ""; 
    private int position = 0; 
    private DisplayMemberMode memberMode = DisplayMemberMode.FROM_TOP; 
    /**
     * index stays -1 until setIndex is called.
     */
    private int index = -1;

    @Override
    public PivotDisplayInfo clone()
    {
        try
        {
            return (PivotDisplayInfo) super.clone();
        }
        catch (Exception e)
        {
            PivotDisplayInfo.logger.log(Level.WARNING,"Error in cloning {0}",e);
        }
        return null;
    }
    
    public int getPosition()
    {
        return this.position;
    }
    
    public boolean isHidden()
    {
        return hidden;
    }
    
    public void setLabel(String val)
    {
        this.label = val;
    }
    
    public void setIndex(int val)
    {
        this.index = val;
    }
    
    public void setMemberMode(String val)
    {
        if ( val != null )
        {
            // Matching ignores case. Any other non-null text, such as "from-bottom" or a
            // misspelling, selects FROM_BOTTOM, and null leaves the current mode.
            this.memberMode = "from-top".equalsIgnoreCase(val) ? DisplayMemberMode.FROM_TOP : DisplayMemberMode.FROM_BOTTOM;
        }
    }
    
    public void setHidden(boolean val)
    {
        this.hidden = val;
    }
    
    public void setPosition(int val)
    {
        this.position = val;
    }
    
    public enum DisplayMemberMode
    {

        FROM_TOP, 
        FROM_BOTTOM;
    }
}
