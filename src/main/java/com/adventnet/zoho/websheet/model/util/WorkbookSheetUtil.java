package com.adventnet.zoho.websheet.model.util;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.WorkbookContainer;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.MacroLibrary;
import com.adventnet.zoho.websheet.model.MacroModule;
import com.zoho.sheet.chart.ChartUtils;

import java.util.List;
import java.util.logging.Logger;

public class WorkbookSheetUtil
{
    public static final Logger LOGGER = Logger.getLogger(WorkbookSheetUtil.class.getName());
    /**
     * Returns without change when the source workbook has no macro library. Otherwise it creates a
     * destination library with the source name if needed. When the module or its source is
     * missing, a "REM Sheet Module" line with the platform line separator is used.
     */
    public static void copySheetModule(Workbook srcWkb, String srcSheetName, Workbook destwkb, String destSheetName)
    {
        MacroLibrary srcLib = srcWkb.getMacroProject();
        MacroLibrary destLib = null;
        
        if (srcLib == null){
            return;
        }
        if (destwkb.getMacroProject() != null)
            destLib = destwkb.getMacroProject();
        else
        {
            destLib = new MacroLibrary(srcLib.getLibraryName());
            destwkb.addMacroLibrary(destLib);
        }
        Sheet2 srcSheet = srcWkb.getSheet(srcSheetName);
        Sheet2 destSheet = destwkb.getSheet(destSheetName);
        MacroModule srcModule = srcLib.findModule(srcSheet.getDefaultSheetName());
        MacroModule destModule = new MacroModule(destSheet.getDefaultSheetName());
        String macroStr = null;
        if (srcModule != null)
        {
            macroStr = srcModule.getSource();
        }
        if (macroStr == null)
        {
            macroStr = "REM Sheet Module" + System.getProperty("line.separator");
        }
        destModule.setSource(macroStr);
        destLib.addModule(destModule);
        // Marks the destination workbook modified so the added module is kept.
        destwkb.setChanged(true);
    }
    
    public static Sheet2 createSheet(WorkbookContainer container, String afterSheetId, String sheetId, int draggedIndex, boolean isDuplicateSheet)
            throws Exception
    {
        Workbook workbook = container.getWorkbookByName(null);
        Sheet2 newSheet = workbook.createSheet(afterSheetId, sheetId, draggedIndex, isDuplicateSheet);
        container.getDocumentId();
        container.getOwnerName();
            
        return newSheet;
    }
    
    /**
     * True only for these three codes, ignoring case. "iw" is Java's legacy code for Hebrew.
     */
    public static boolean isRtlLanguage(String lang)
    {
        return "ar".equalsIgnoreCase(lang)
                || "iw".equalsIgnoreCase(lang)
                || "ur".equalsIgnoreCase(lang);
    }
    
    /**
     * Chart data ranges are removed before the sheet itself, and the container value for the id is
     * removed afterwards. Returns the cells from removeSheet.
     */
    public static List<Cell> getSheetCells(WorkbookContainer container, String sheetId) throws Exception
    {
        Workbook workbook = container.getWorkbookByName(null);
        container.getDocumentId();
        container.getOwnerName();
        ChartUtils.removeDataRange(container, sheetId);
        List<Cell> cellList = workbook.removeSheet(sheetId);
        container.removeValue(sheetId);
        return cellList;
    }

}
