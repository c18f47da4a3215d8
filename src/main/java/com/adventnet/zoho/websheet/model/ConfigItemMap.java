/*
 * Holds a named, ordered list of ConfigItem entries that can be appended, looked up by name and
 * deep-copied.
 */
package com.adventnet.zoho.websheet.model;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class ConfigItemMap implements Cloneable
{
    private static Logger LOGGER = Logger.getLogger(ConfigItemMap.class.getName());
    private String name;
    private List<ConfigItem> items = new ArrayList<>();
    public ConfigItemMap(String name)
    {
        this.setName(name);
    }
    public void addItem(ConfigItem item)
    {
        this.items.add(item);
    }
    /**
     * Replaces the shallow-copied list with a new list of cloned items, so the copy shares neither
     * the list nor the items with the original.
     */
    @Override
    public ConfigItemMap clone() 
    {
        ConfigItemMap result= null;
        try
        {
            result = (ConfigItemMap) super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            LOGGER.info("ConfigItemMap can't clone");
        }
        result.items = new ArrayList<>();
        for (ConfigItem i:this.items)
        {
            result.items.add(i.clone());
        }
        return result;
    }
    /**
     * Linear scan returning the first item whose name matches exactly, or null; a later item with
     * the same name is never returned.
     */
    public ConfigItem findItem(String itemName)
    {
        for (ConfigItem item:this.items)
        {
            if (item.getName().equals(itemName))
            {
                return item;
            }
        }
        return null;
    }
    public String getName()
    {
        return this.name;
    }
    public void setName(String name)
    {
        this.name = name;
    }
}
