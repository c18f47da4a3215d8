/*
 * Turns a drawing anchor into a CellInfo that holds its row, column, offsets, pixel position and
 * pixel size. getCellInfo picks a path by anchor kind. Where the start is given in pixels, it uses
 * getRowAndOffset and getColumnAndOffset to find the cell. Where the start is given as cells, it
 * uses getRowPosition and getColumnPosition to find pixels. createCellInfo then pulls the drawing
 * back inside the total size of the sheet's row and column runs. All methods are static and share
 * no state; they only read the sheet's run-length column formats and rows.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import com.adventnet.zoho.websheet.model.ColumnHeader;
import com.adventnet.zoho.websheet.model.Row;
import com.adventnet.zoho.websheet.model.Sheet2;

import java.util.List;

// Converts drawing anchors (in EMU, 9525 EMU per pixel) into cell positions and pixel sizes.
class AnchorGeometry
{
   // Returns the column index holding the given x position and the offset inside that column.
   static long[] getColumnAndOffset(Sheet2 sheet, long x) {
      List<ColumnHeader> columns = sheet.getColumnFormats();
      long offset = 0L;
      ColumnHeader column = null;
      long index = 0L;
      long start = 0L;

      // Each non-null entry stands for getRepeatCount() columns of one width. The loop jumps index
      // over the whole run and moves start to the run's right edge. A null entry adds no width and
      // covers one index.
      for(; index < columns.size(); ++index) {
         column = columns.get((int)index);
         if (column != null) {
            long end = column.getWidth() * column.getRepeatCount() + start;
            // Because the test is >=, a position exactly on a run's right edge stays in that run
            // and resolves below to the next column with offset 0; for one column of width 64, x =
            // 64 gives index 1 and offset 0.
            if (end >= x) {
               break;
            }

            index += (long)(column.getRepeatCount() - 1);
            start = end;
         }
      }

      // Splits the remaining distance into whole columns of the run's width; with width 64, start
      // 0 and x = 150, count is 2, so the result is index 2 with offset 22. If x lies past every
      // run, index starts at the list size and the leftover is measured in the last entry's width,
      // unless that entry was null.
      if (column != null) {
         long count = (x - start) / column.getWidth();
         index += count;
         offset = x - (start + count * column.getWidth());
      }

      return new long[]{index, offset};
   }

   // Returns the first column from the sheet's last column (255) back that leaves room for the given width.
   static long getColumnFromEnd(Sheet2 sheet, long width) {
      List<ColumnHeader> columns = sheet.getColumnFormats();
      int lastColumn = 255;

      // Walks runs backward, treating the last entry as ending at column 255 whatever the list
      // size, and subtracts each whole run from the width still to place. A final run of width 64
      // with width 200 returns 255 - 3 = 252. A result of -1 means the width exceeds all runs
      // together, and createCellInfo turns that into column 0.
      for(int index = columns.size() - 1; index >= 0; --index) {
         ColumnHeader column = columns.get(index);
         if (column != null) {
            long span = column.getWidth() * column.getRepeatCount();
            if (span >= width) {
               return lastColumn - (int)(width / column.getWidth());
            }

            width -= span;
            lastColumn -= column.getRepeatCount();
         }
      }

      return -1L;
   }

   /**
    * The sum of width times repeat count over non-null entries; createCellInfo uses it as the
    * sheet's right edge.
    */
   private static long getTotalColumnWidth(Sheet2 sheet) {
      List<ColumnHeader> columns = sheet.getColumnFormats();
      long total = 0L;

      for(int index = 0; index < columns.size(); ++index) {
         ColumnHeader column = columns.get(index);
         if (column != null) {
            total += (long)(column.getWidth() * column.getRepeatCount());
         }
      }

      return total;
   }

   // Returns the x position of the given column plus the offset; columns past 256 use the default width.
   static long getColumnPosition(Sheet2 sheet, int column, long offset) {
      int index = 0;
      long position = 0L;

      // Headers are looked up by column index instead of by walking the list, and the last run is
      // clipped at the target. A header at 0 with width 64 and repeat 3 gives 128 for column 2.
      // Columns without a header advance one at a time and add nothing.
      while(index < column) {
         if (index >= 256) {
            return position + ((column - 256) * sheet.getWorkbook().getDefaultColumnWidth() + offset);
         }

         ColumnHeader header = sheet.getColumnFormat(index);
         if (header != null) {
            int count;
            if (header.getRepeatCount() + index >= column) {
               count = column - index;
            } else {
               count = header.getRepeatCount();
            }

            position += (long)(header.getWidth() * count);
            index += count;
            continue;
         }

         index++;
      }

      return position + offset;
   }

   // Returns the row index holding the given y position and the offset inside that row.
   static long[] getRowAndOffset(Sheet2 sheet, long y) {
      List<Row> rows = sheet.getRows();
      long offset = 0L;
      Row row = null;
      long index = 0L;
      long start = 0L;

      // Same run-length walk as getColumnAndOffset, using each row's height and getRepeated()
      // count; null rows add no height.
      for(; index < rows.size(); ++index) {
         row = rows.get((int)index);
         if (row != null) {
            long end = row.getHeight() * row.getRepeated() + start;
            if (end >= y) {
               break;
            }

            index += (long)(row.getRepeated() - 1);
            start = end;
         }
      }

      if (row != null) {
         long count = (y - start) / row.getHeight();
         index += count;
         offset = y - (start + count * row.getHeight());
      }

      return new long[]{index, offset};
   }

   // Returns the first row from the sheet's last row (65535) back that leaves room for the given height.
   static long getRowFromEnd(Sheet2 sheet, long height) {
      List<Row> rows = sheet.getRows();
      int lastRow = 65535;

      // Mirrors getColumnFromEnd for rows, treating the last row entry as ending at row 65535; -1
      // means the height exceeds all rows together.
      for(int index = rows.size() - 1; index >= 0; --index) {
         Row row = rows.get(index);
         if (row != null) {
            long span = row.getHeight() * row.getRepeated();
            if (span >= height) {
               return lastRow - (int)(height / row.getHeight());
            }

            height -= span;
            lastRow -= row.getRepeated();
         }
      }

      return -1L;
   }

   private static long getTotalRowHeight(Sheet2 sheet) {
      List<Row> rows = sheet.getRows();
      long total = 0L;

      for(int index = 0; index < rows.size(); ++index) {
         Row row = rows.get(index);
         if (row != null) {
            total += (long)(row.getHeight() * row.getRepeated());
         }
      }

      return total;
   }

   // Returns the y position of the given row plus the offset; rows past 65536 use the default height.
   static long getRowPosition(Sheet2 sheet, int row, long offset) {
      int index = 0;
      long position = 0L;

      while(index < row) {
         if (index >= 65536) {
            return position + ((row - 65536) * sheet.getWorkbook().getDefaultStyleIndex() + offset);
         }

         // Rows are fetched with getRowIfExists, so a missing row moves the walk on by one and
         // adds no height; the last run is clipped at the target row as in getColumnPosition.
         Row current = sheet.getRowIfExists(index);
         if (current != null) {
            int count;
            if (current.getRepeated() + index >= row) {
               count = row - index;
            } else {
               count = current.getRepeated();
            }

            position += (long)(current.getHeight() * count);
            index += count;
            continue;
         }

         index++;
      }

      return position + offset;
   }

   /**
    * Which values come from cells and which from pixel positions depends on the path taken. Every
    * path ends in createCellInfo for clamping.
    */
   static CellInfo getCellInfo(DrawingAnchor anchor) {
      long y;
      long columnOffset;
      long x;
      long row;
      long rowOffset;
      long column;
      long width;
      long height;
      // When the anchor's own anchor is not its parent, its offset and extent give the position
      // and size, and the row and column are derived from that pixel position.
      if (anchor.getAnchor() != anchor.getParent()) {
         y = anchor.getOffset().getY() / 9525L;
         x = anchor.getOffset().getX() / 9525L;
         long[] rowAndOffset = getRowAndOffset(anchor.getSheet(), anchor.getOffset().getY() / 9525L);
         row = rowAndOffset[0];
         rowOffset = rowAndOffset[1];
         long[] columnAndOffset = getColumnAndOffset(anchor.getSheet(), anchor.getOffset().getX() / 9525L);
         column = columnAndOffset[0];
         columnOffset = columnAndOffset[1];
         width = anchor.getExtent().getCx() / 9525L;
         height = anchor.getExtent().getCy() / 9525L;
      } else {
         // From here the parent is read as a DrawingShape. For two-cell and one-cell anchors, the
         // start cell and its offsets are turned into a pixel position.
         if (((DrawingShape)anchor.getParent()).getAnchorType() == XLSXMLDefaults.AnchorType.TWOCELLANCHOR || ((DrawingShape)anchor.getParent()).getAnchorType() == XLSXMLDefaults.AnchorType.ONECELLACNCHOR) {
            row = ((DrawingShape)anchor.getParent()).getFrom().getRow();
            rowOffset = ((DrawingShape)anchor.getParent()).getFrom().getRowOffset() / 9525L;
            y = getRowPosition(anchor.getSheet(), (int)row, rowOffset);
            column = ((DrawingShape)anchor.getParent()).getFrom().getColumn();
            columnOffset = ((DrawingShape)anchor.getParent()).getFrom().getColumnOffset() / 9525L;
            x = getColumnPosition(anchor.getSheet(), (int)column, columnOffset);
            // A two-cell anchor's size is the pixel distance between its from and to corners.
            if (((DrawingShape)anchor.getParent()).getAnchorType() == XLSXMLDefaults.AnchorType.TWOCELLANCHOR) {
               long toRow = ((DrawingShape)anchor.getParent()).getTo().getRow();
               long toRowOffset = ((DrawingShape)anchor.getParent()).getTo().getRowOffset() / 9525L;
               long toColumn = ((DrawingShape)anchor.getParent()).getTo().getColumn();
               long toColumnOffset = ((DrawingShape)anchor.getParent()).getTo().getColumnOffset() / 9525L;
               long toY = getRowPosition(anchor.getSheet(), (int)toRow, toRowOffset);
               width = getColumnPosition(anchor.getSheet(), (int)toColumn, toColumnOffset) - x;
               height = toY - y;
            } else {
               // One-cell sizes are zeroed here only to be replaced from the extent below.
               height = 0L;
               width = 0L;
            }
         } else {
            // Any other anchor type starts at the origin with zero size; of these, only an
            // absolute anchor gets values below.
            y = 0L;
            columnOffset = 0L;
            height = 0L;
            x = 0L;
            row = 0L;
            rowOffset = 0L;
            column = 0L;
            width = 0L;
         }

         // One-cell and absolute anchors take their size from the shape's extent; an absolute
         // anchor also takes its pixel position and derives its cell from it.
         if (((DrawingShape)anchor.getParent()).getAnchorType() == XLSXMLDefaults.AnchorType.ONECELLACNCHOR || ((DrawingShape)anchor.getParent()).getAnchorType() == XLSXMLDefaults.AnchorType.ABSOLUTEANCHOR) {
            width = ((DrawingShape)anchor.getParent()).getExtent().getCx() / 9525L;
            height = ((DrawingShape)anchor.getParent()).getExtent().getCy() / 9525L;
            if (((DrawingShape)anchor.getParent()).getAnchorType() == XLSXMLDefaults.AnchorType.ABSOLUTEANCHOR) {
               y = ((DrawingShape)anchor.getParent()).getPosition().getY() / 9525L;
               x = ((DrawingShape)anchor.getParent()).getPosition().getX() / 9525L;
               long[] rowAndOffset = getRowAndOffset(anchor.getSheet(), y);
               row = rowAndOffset[0];
               rowOffset = rowAndOffset[1];
               long[] columnAndOffset = getColumnAndOffset(anchor.getSheet(), x);
               column = columnAndOffset[0];
               columnOffset = columnAndOffset[1];
            }
         }
      }

      return createCellInfo(anchor.getSheet(), row, column, width, height, rowOffset, columnOffset, x, y);
   }

   // Clamps the drawing to the sheet's used area before building the result.
   private static CellInfo createCellInfo(Sheet2 sheet, long row, long column, long width, long height, long rowOffset, long columnOffset, long x, long y) {
      // A drawing that runs past the total column width is pulled left so its right edge meets the
      // sheet's right edge; with a total of 1000, x of 900 and width of 200, x becomes 800 and the
      // column is found from the end.
      long totalWidth = getTotalColumnWidth(sheet);
      if (x + width > totalWidth) {
         column = getColumnFromEnd(sheet, width);
         x = totalWidth - width;
      }

      long totalHeight = getTotalRowHeight(sheet);
      if (y + height > totalHeight) {
         row = getRowFromEnd(sheet, height);
         y = totalHeight - height;
      }

      // When the drawing is wider than all columns, getColumnFromEnd returns -1 and x goes
      // negative, so both are reset to the first column at position 0; rows get the same treatment
      // below.
      if (column < 0L) {
         x = 0L;
         column = 0L;
      }

      if (row < 0L) {
         y = 0L;
         row = 0L;
      }

      CellInfo cellInfo = new CellInfo();
      cellInfo.setRow(row);
      cellInfo.setColumn(column);
      cellInfo.setWidth(width);
      cellInfo.setHeight(height);
      cellInfo.setRowOffset(rowOffset);
      cellInfo.setColumnOffset(columnOffset);
      cellInfo.setX(x);
      cellInfo.setY(y);
      return cellInfo;
   }
}
