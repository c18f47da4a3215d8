package com.adventnet.zoho.websheet.model.paste.clean;

import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.Workbook;

/**
 * Supplies the value to write into an empty cell.
 */

interface ValueSource {
  /**
   * startColumn is the segment's left edge; returning EMPTY leaves the cell unfilled.
   */
  CellValue valueFor(Workbook workbook, String sheetName, int startColumn, int column, int row);
}
