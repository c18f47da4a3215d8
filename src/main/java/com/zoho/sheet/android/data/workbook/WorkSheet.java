package com.zoho.sheet.android.data.workbook;

import com.zoho.sheet.android.data.workbook.range.selection.ActiveInfo;
import com.zoho.sheet.android.data.workbook.sheet.Sheet;
import com.zoho.sheet.android.data.workbook.sheet.SheetProperties;
import java.util.ArrayList;

public interface WorkSheet {
    void create(String name, String id, int pos, String style, boolean isHiddenSheet);
    Sheet getSheetById(String sheetId);
    Sheet getSheetByName(String sheetName);
    Sheet getSheetByPosition(int position);
    Sheet createSheetObject(String sheetId);
    java.util.ArrayList<SheetProperties> getOrderedSheetList();
    java.util.List<String> getAllSheetNames();
    String getSheetNameFromId(String sheetId);
    String getWorksheetId(String sheetName);
    boolean isNameExists(String sheetName);
    boolean doesSheetInstanceExists(String sheetId);
    boolean doesSheetPropertyExists(String sheetId);
    String getSheetIdByName(String name);
    String getQuotedSheetNameFromId(String sheetId);
    int getSheetCount();
    int getSheetPositionById(String sheetId);
    java.util.Map<String, ActiveInfo> getActiveInfoMap();
    java.util.concurrent.CopyOnWriteArrayList<Sheet> getSheets();
    java.util.ArrayList<SheetProperties> getSheetList();
    java.util.Map<String, SheetProperties> getSheetPropertiesMap();
    boolean isSheetObjAvailable(String sheetId);
    void moveById(String sheetId, int newPosition);
    void renameById(String sheetId, String newName);
    void renameByPos(int sheetPos, String newName);
    void removeById(String sheetId);
    void removeByPos(int sheetPos);
    void setStyleById(String sheetId, String style);
    void clear();
    void setTabColor(String sheetId, String color);
}
