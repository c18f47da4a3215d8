/*
 * Holds one command for a response: a name, a value, a count and a CommandConstants.OperationType,
 * optionally with an index, a tag and an enabled flag. Fields are set only by the constructors and
 * read through the getters.
 */
package com.adventnet.zoho.websheet.model.response.data;

import com.adventnet.zoho.websheet.model.util.CommandConstants;

public class CommandInfo
{
    String label;
    String  name;
    String  value;
    int count;
    CommandConstants.OperationType operation;
    int     index;
    String  tag;
    boolean enabled;

    /**
     * Leaves index at 0, tag at null and enabled at false, the Java defaults, so callers of this
     * form get those values from the getters.
     */
    public CommandInfo(String name, String value, int count, CommandConstants.OperationType operation)
    {
        this.name      = name;
        this.value     = value;
        this.count     = count;
        this.operation = operation;
    }
  
    public CommandInfo(String name, String value, int count, CommandConstants.OperationType operation, int index, String tag, boolean enabled)
    {
        this.name      = name;
        this.value     = value;
        this.count     = count;
        this.operation = operation;
        this.index     = index;
        this.tag       = tag;
        this.enabled   = enabled;
    }
    
    public int getCount()
    {
      return count;
    }

    public String getValue()
    {
      return value;
    }

    public CommandConstants.OperationType getOperation()
    {
      return operation;
    }

    public String getName()
    {
      return name;
    }
    
    public int getIndex()
    {
      return index;
    }
    
    public String getTag()
    {
      return tag;
    }
    
    public String getLabel()
    {
      return tag;
    }
    
    public boolean isEnabled()
    {
      return enabled;
    }
}
