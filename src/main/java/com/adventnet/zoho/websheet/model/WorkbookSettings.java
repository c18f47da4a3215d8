/*
 * Keeps view settings as a list of named ConfigItemMap entries, one per sheet (table) name plus a
 * null-named entry for workbook-wide items such as ActiveTable and ViewId. Every setter funnels
 * into setSettingValue, which creates the entry and item on demand, stores the value as a string
 * and marks the settings dirty. Getters look up the same entry by name and parse the stored
 * string, falling back to a default when the entry or item is missing. Entry names are expected to
 * be unique, since addEntry replaces an entry that has the same name.
 */
package com.adventnet.zoho.websheet.model;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class WorkbookSettings implements Cloneable{
    
    private static Logger LOGGER = Logger.getLogger(WorkbookSettings.class.getName());
    private String viewsName = null;
    private String tablesName = null;
    private List<ConfigItemMap> entries;
    private String name;
    /**
     * Set by the mutators; addEntry and the split and cursor helpers rely on setSettingValue to
     * raise it, while addEntry alone does not.
     */
    private transient boolean dirty;
    
    public WorkbookSettings(String settingName) {
        this.entries = new ArrayList<>();
        this.dirty = false;
        this.name = settingName;
    }

    /**
     * Returns the first entry whose name matches, with null matching only a null name; returns
     * null when none does.
     */
    private ConfigItemMap findEntry(String name)
    {
        for (ConfigItemMap entry : entries) {
            
            String itemName = entry.getName();
            if ((itemName == null) ? name == null : itemName.equals(name)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * The null-named entry created here is the one the workbook-wide getters and setActiveTable
     * use.
     */
    public static WorkbookSettings createDefault() {
        WorkbookSettings settings = new WorkbookSettings("ooo:view-settings");
        settings.setViewsName("Views");
        settings.setTablesName("Tables");
        
        ConfigItemMap entry = new ConfigItemMap(null);
        entry.addItem(new ConfigItem("ViewId", "string", "View1"));
        settings.addEntry(entry);
        return settings;
    }

    private int getHorizontalSplitMode(String tableName)
    {
        ConfigItemMap entry = findEntry(tableName);
        // A missing entry or item counts as mode 0; a stored value that is not an integer throws
        // NumberFormatException.
        return ((entry == null)||(entry.findItem("HorizontalSplitMode")==null)) ? 0 : Integer.parseInt(entry.findItem("HorizontalSplitMode").getValue());
    }

    /**
     * The type is used only when the item is created; an existing item keeps its original type and
     * just gets the new value.
     */
    private void setSettingValue(String tableName, String settingName, String type, String value) {
        
        ConfigItemMap entry = findEntry(tableName);
        if (entry == null) {
            entry = new ConfigItemMap(tableName);
            addEntry(entry);
        }
        ConfigItem item = entry.findItem(settingName);
        if (item == null) {
            item = new ConfigItem(settingName, type, value);
            entry.addItem(item);
        }
        item.setValue(value);
        setDirty(true);
    }
    public void setView(String tableName, Workbook.View view) {
        if (view == null) {
            throw new IllegalArgumentException("sheetName: " + tableName + "view: " + view);
        }
        setSettingValue(tableName, "View", "string", view.toString());
    }
    public void setShowGrid(String tableName, boolean showGrid) {
        setSettingValue(tableName, "ShowGrid", "boolean", String.valueOf(showGrid));
    }
    public void resetHorizontalSplit(String tableName) {
        
        setSettingValue(tableName, "PositionLeft", "int", "0");
        setSettingValue(tableName, "HorizontalSplitPosition", "int", "0");
        setSettingValue(tableName, "HorizontalSplitMode", "short", "0");
    }
    public void resetVerticalSplit(String tableName) {
        setSettingValue(tableName, "PositionTop", "int", "0");
        setSettingValue(tableName, "VerticalSplitPosition", "int", "0");
        setSettingValue(tableName, "VerticalSplitMode", "short", "0");
    }
    public void setTablesName(String tablesName) {
        this.tablesName = tablesName;
    }
    /**
     * Replaces any entry with the same name and moves it to the end; when none exists, remove gets
     * null, which matches nothing because null entries are never added.
     */
    public void addEntry(ConfigItemMap entry){
        if(entry != null){
            entries.remove(findEntry(entry.getName()));
            entries.add(entry);
        }
    }
    @Override
    public WorkbookSettings clone() {
        WorkbookSettings wsSettings = null;
        try {
            wsSettings = (WorkbookSettings) super.clone();
        } catch (CloneNotSupportedException ex) {
            LOGGER.info("WorkbookSettings can't clone");
        }
        // Entries are deep-copied so edits to the clone do not reach this object; the other fields
        // come from the shallow copy.
        wsSettings.entries = new ArrayList<>();
        for (ConfigItemMap entry : entries) {
            wsSettings.entries.add(entry.clone());
        }

        return wsSettings;
    }

    /**
     * A missing source entry is a no-op; an existing target entry with toName is replaced by the
     * copy.
     */
    public void copyEntryAs(String fromName, String toName) {
        ConfigItemMap fromEntry = findEntry(fromName);
        if (fromEntry != null) {
            ConfigItemMap entry = fromEntry.clone();
            entry.setName(toName);
            addEntry(entry);
            setDirty(true);
        }
    }
    public String getActiveTable() {
        ConfigItemMap item = findEntry(null);
        return (item == null || item.findItem("ActiveTable") == null) ? null : item.findItem("ActiveTable").getValue();
    }
    public Workbook.View getView(String tableName) {
        ConfigItemMap item = findEntry(tableName);
        // A stored string that names no View constant throws IllegalArgumentException.
        return (item == null || item.findItem("View") == null) ? null: Workbook.View.valueOf(item.findItem("View").getValue());
    }
    /** The sheet's cursor cell as {row, column} (CursorPositionY/X), or null when unset. */
    public int[] getCursorPosition(String tableName) {
        ConfigItemMap item = findEntry(tableName);
        if (item == null || item.findItem("CursorPositionX") == null || item.findItem("CursorPositionY") == null) {
            return null;
        }
        return new int[] { Integer.parseInt(item.findItem("CursorPositionY").getValue()), Integer.parseInt(item.findItem("CursorPositionX").getValue()) };
    }
    public int getZoomValue(String tableName) {
        ConfigItemMap item = findEntry(tableName);
        // Defaults to 100 when unset; a non-numeric value throws NumberFormatException.
        return (item == null || item.findItem("ZoomValue") == null) ? 100 : Integer.valueOf(item.findItem("ZoomValue").getValue());
    }
    public boolean isShowGrid(String tableName) {
        ConfigItemMap item = findEntry(tableName);
        // Defaults to true when unset; any stored text other than true, in any case, reads as
        // false.
        return (item == null || item.findItem("ShowGrid") == null) ? true : Boolean.valueOf(item.findItem("ShowGrid").getValue());
    }
    /**
     * Removes only the first matching entry and marks dirty only if one was removed; a null
     * tableName throws NullPointerException.
     */
    public void removeEntry(String tableName) {
        for(int i=0;i<entries.size();i++) {
            if(tableName.equals(entries.get(i).getName())) {
                entries.remove(i);
                setDirty(true);
                break;
            }
        }
    }
    /**
     * Renames the sheet's entry and also moves ActiveTable if it pointed at the old name; an
     * existing entry already named newName is not merged, and findEntry then returns whichever
     * comes first.
     */
    public void renameTable(String oldName, String newName) {
        
        ConfigItemMap item = findEntry(oldName);
        if (item != null) {
            item.setName(newName);
            setDirty(true);
        }

        String item1 = getActiveTable();
        if ((item1 != null) && item1.equals(oldName)) {
            setActiveTable(newName);
        }

    }

    /**
     * x is stored as CursorPositionY and y as CursorPositionX, and getCursorPosition returns {Y,
     * X}, so setCursorPosition(t, 5, 2) reads back as {5, 2}.
     */
    public void setCursorPosition(String tableName, int x, int y) {
        setSettingValue(tableName, "CursorPositionY", "int", String.valueOf(x));
        setSettingValue(tableName, "CursorPositionX", "int", String.valueOf(y));
    }
    public void setActiveTable(String tableName) {
        setSettingValue(null, "ActiveTable", "string", tableName);
    }
    public void setViewsName(String viewsName) {
        this.viewsName = viewsName;
    }
    /**
     * The position is stored as wordOffset + 1 and the mode is 2 only for a non-negative offset:
     * offset 3 stores position 4 and mode 2, offset -1 stores position 0 and mode 0.
     */
    public void setHorizontalSplit(String tableName, int left, int wordOffset) {
        setSettingValue(tableName, "PositionLeft", "int", String.valueOf(left));
        setSettingValue(tableName, "HorizontalSplitPosition", "int", String.valueOf(wordOffset + 1));
        setSettingValue(tableName, "HorizontalSplitMode", "short", (wordOffset < 0) ? "0" : "2");
    }
    /**
     * Same encoding as setHorizontalSplit, applied to the top position and the vertical split
     * keys.
     */
    public void setVerticalSplit(String tableName, int top, int wordOffset) {
        setSettingValue(tableName, "PositionTop", "int", String.valueOf(top));
        setSettingValue(tableName, "VerticalSplitPosition", "int", String.valueOf(wordOffset + 1));
        setSettingValue(tableName, "VerticalSplitMode", "short", (wordOffset < 0) ? "0" : "2");
    }
    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    /**
     * top goes to PositionBottom; left goes to PositionRight when a horizontal split mode is set,
     * otherwise to PositionLeft.
     */
    public void setBottomRightPosition(String tableName, int top, int left){
        setSettingValue(tableName, "PositionBottom", "int", String.valueOf(top));
        // Read after the first write, which creates the entry if needed; a missing mode item
        // counts as 0, so left then lands in PositionLeft.
        int result = (getHorizontalSplitMode(tableName) == 0) ? 0 : 1;
        setSettingValue(tableName, result == 1 ? "PositionRight" : "PositionLeft", "int", String.valueOf(left));
    }
}
