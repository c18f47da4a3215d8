/*
 * Returns the name of the first pivot whose source range is on the sheet with this name and whose
 * range string equals rangeAddress exactly; returns null if none matches or the workbook has no
 * pivot list.
 */
package com.adventnet.zoho.websheet.model.pivot;

import com.adventnet.zoho.websheet.model.Workbook;

import java.util.List;
import java.util.logging.Logger;

public class PivotTableFinder {
    private static final Logger logger = Logger.getLogger(PivotTableFinder.class.getName());
    
    public static String findPivotTableName(Workbook wb,String rangeAddress,String sheetName) {
      List<PivotTable> list = wb.getPivotTables();
      if(list!=null) {
    	  for(PivotTable table:list) {
    		  if(table.getSourceRange().getSheet().getName().equals(sheetName)&& (table.getSourceRange().getRangeString().equals(rangeAddress)))
    		   return table.getName();  
    	  }
      }
      return null;
    }
}
