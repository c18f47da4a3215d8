/*
 * Holds a tab's name and type, fixed at construction, and a ViewFilter attached later through
 * setTabData; tabData stays null until then. UserProfile creates these lazily and collects their
 * names.
 */
package com.adventnet.zoho.websheet.model;

import com.adventnet.zoho.websheet.model.response.data.ViewFilter;

import java.util.logging.Logger;

@SuppressWarnings("unused")
public class TabInfo{

    public static final Logger logger = Logger.getLogger(TabInfo.class.getName());
     private String name;
     private ViewFilter tabData = null;
     private final TabType type;
    
    public TabInfo(String name,TabType type){
        this.name = name;
        this.type = type;
    }
    public ViewFilter getTabData()
    {
        return tabData;
    }
   
	public String getName()
    {
        return name;
    }
    public void setTabData(ViewFilter tabData)
    {
        this.tabData = tabData;
    }
    public static enum TabType{
        NON_CACHED,
        CACHED
    }
}
