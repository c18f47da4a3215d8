/*
 * Imports delimited text into the first sheet of the container's workbook. importCsv reads the
 * whole source into memory, inserts a sheet named after the file, and sets default column widths
 * and row heights. It then parses records with CsvReader and writes each field through CellWriter,
 * which also receives the date order from parseDateFormat. Reading stops when the reader throws
 * EOFException, and only that path finalizes rows, columns and recalculation. Any other exception,
 * including the size-limit failures, is logged and rethrown. When a separator argument is passed,
 * setInputStream must already have supplied the stream.
 */
package com.adventnet.zoho.websheet.model.parser;

import com.adventnet.zoho.websheet.model.CellImpl;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.WorkbookContainer;
import com.adventnet.zoho.websheet.model.util.CellWriter;
import com.adventnet.zoho.websheet.model.util.DateUtil;
import com.adventnet.zoho.websheet.model.util.TextUtil;

import app.style.CellStyle2;
import app.style.ColumnModel;
import app.style.TableRowStyle;
import app.sheet.CsvReader;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CsvWorkbookImporter 
{
    private WorkbookContainer container;
    private InputStream inputStream;
    private String delimiter;
    private String dateFormat;
    private String fileName;
    public static Logger logger;
    
    static {
        CsvWorkbookImporter.logger = Logger.getLogger(CsvWorkbookImporter.class.getName());
    }
    
    public CsvWorkbookImporter(final WorkbookContainer container, final String fileName) {
        this.delimiter = null;
        this.dateFormat = null;
        this.container = container;
        this.fileName = fileName;
    }
    
    /**
     * Maps the date-order code to the DateUtil type that CellWriter uses to read date text. A null
     * or unrecognized code gives null.
     */
    private DateUtil.DateFormatType parseDateFormat() {
        if (this.dateFormat != null) {
            switch (this.dateFormat) {
                case "MDY": {
                    return DateUtil.DateFormatType.MDY;
                }
                case "DMY": {
                    return DateUtil.DateFormatType.DMY;
                }
                case "YMD": {
                    return DateUtil.DateFormatType.YMD;
                }
                default: {
                    return null;
                }
            }
        }
        else {
            return null;
        }
    }
    
    /**
     * Sizes the buffer from available() and reads until the buffer is full: read with zero
     * remaining length returns 0, which ends the loop. It also ends if read returns -1 early. A
     * null stream, or any exception while reading, gives null, and the exception is logged.
     */
    private byte[] readBytes(final InputStream is) {
        byte[] arr = null;
        if (is == null) {
            return arr;
        }
        int off = 0;
        try {
            final int size = is.available();
            arr = new byte[size];
            int len = 0;
            while ((len = is.read(arr, off, size - off)) > 0) {
                off += len;
            }
        }
        catch (Exception ex) {
            CsvWorkbookImporter.logger.log(Level.WARNING, null, ex);
            return null;
        }
        return arr;
    }
    
    /**
     * The separator argument only chooses the source; it is not used to split fields. If it is
     * non-null, the stream from setInputStream is used and must be a FileInputStream, or the cast
     * fails. Otherwise the file path + separator + name + "." + ext is opened.
     */
    public Workbook importCsv(final String path, final String name, final String ext, final String separator) throws Exception {
        final long start = System.currentTimeMillis();
        FileInputStream is = null;
        if (separator != null) {
            is = (FileInputStream)this.inputStream;
        }
        else {
            final File file = new File(path + File.separator + name + "." + ext);
            is = new FileInputStream(file);
        }
        // The whole content is buffered before parsing, so the stream can be closed right away.
        final byte[] arr = this.readBytes((InputStream)is);
        if (is != null) {
            is.close();
        }
        final Workbook wb = this.container.getWorkbookByName(null);
        wb.insertSheet(name, 0);
        final CellStyle2 style = CellStyle2.DEFAULT_STYLE.clone();
        style.setStyleName("Default");
        // All existing column styles get the same width string, built from 80, which is also the
        // default column width set below.
        final String width = TextUtil.formatInches(String.valueOf(80), 90);
        for (final ColumnModel model : wb.getColumnStyles().values()) {
            model.setWidth(width);
        }
        // Row height is the line height of a cell painted with the default style, so each row fits
        // one line of default text.
        final int lineHeight = CellImpl.lineHeight(CellImpl.createCellPaint(wb, style));
        final String row_height = TextUtil.formatInches(Integer.toString(lineHeight), 100);
        for (final TableRowStyle model2 : wb.getRowStyles().values()) {
            model2.setRowHeight(row_height);
        }
        wb.setDefaultColumnWidth(80);
        wb.addCellStyle(style);
        final Sheet2 sheet = wb.getSheet(0);
        final BufferedReader reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(arr)));
        // Stays '\0' when no delimiter is set and the file name ends in neither "csv" nor "tsv".
        char separator_char = '\0';
        if (this.delimiter != null) {
            // Both the option names ("Comma", "Tab", "Space", "Semi-colon") and the literal
            // symbols are accepted. Any other string uses its first character: "#x" gives '#', and
            // an empty string throws StringIndexOutOfBoundsException.
            switch (this.delimiter) {
                case "Comma":
                case ",": {
                    separator_char = ',';
                    break;
                }
                case "Tab":
                case "\t": {
                    separator_char = '\t';
                    break;
                }
                case "Space": {
                    separator_char = ' ';
                    break;
                }
                case "^": {
                    separator_char = '^';
                    break;
                }
                case "Semi-colon":
                case ";": {
                    separator_char = ';';
                    break;
                }
                case "~": {
                    separator_char = '~';
                    break;
                }
                case "|": {
                    separator_char = '|';
                    break;
                }
                default: {
                    separator_char = this.delimiter.charAt(0);
                    break;
                }
            }
        }
        else if (this.fileName.endsWith("csv")) {
            separator_char = ',';
        }
        else if (this.fileName.endsWith("tsv")) {
            separator_char = '\t';
        }
        final CsvReader r = new CsvReader(reader, separator_char, '\"', true, false);
        final DateUtil.DateFormatType dateFormat = this.parseDateFormat();
        int col_index = 0;
        int row_index = 0;
        int max_col = 0;
        try {
            try {
                // The loop has no normal exit. It ends when readRecord throws EOFException at the
                // end of the data, or when a limit below throws.
                while (true) {
                    final Iterator<?> iterator = r.readRecord().iterator();
                    col_index = 0;
                    while (iterator.hasNext()) {
                        final String txt = (String) iterator.next();
                        CellWriter.setCellValue(sheet.getCell(row_index, col_index), txt, null, dateFormat);
                        ++col_index;
                    }
                    ++row_index;
                    if (col_index > max_col) {
                        max_col = col_index;
                    }
                    // Limits are checked after the whole record is written, so a record with 257
                    // fields is stored before the import fails.
                    if (max_col > 256) {
                        CsvWorkbookImporter.logger.log(Level.INFO, "Import Failed,MAX col limit exceeded");
                        throw new Exception("Import Failed,MAX col limit exceeded");
                    }
                    if (row_index > 65536) {
                        CsvWorkbookImporter.logger.log(Level.INFO, "Import Failed,MAX row limit exceeded");
                        throw new Exception("Import Failed,MAX row limit exceeded");
                    }
                    // The cell limit uses the widest row seen so far. For example, 10,000 rows ×
                    // 201 columns = 2,010,000 fails, while 65,536 × 30 = 1,966,080 passes.
                    if (row_index * max_col > 2000000) {
                        CsvWorkbookImporter.logger.log(Level.INFO, "Import Failed,MAX cell limit exceeded");
                        throw new Exception("Import Failed,MAX cell limit exceeded");
                    }
                }
            }
            catch (EOFException ex2) {
                // the reader signals the end of the data with an EOFException
                CsvWorkbookImporter.logger.log(Level.INFO, "CSV Reader finished reading");
                // Rows and columns are refreshed over the sheet's whole current extent once all
                // data is in.
                CellWriter.updateRows(sheet, 0, sheet.getRowCount());
                CellWriter.updateColumns(sheet, 0, sheet.getColumnCount(), true);
                // the rows after the data: one empty row repeated to the end of the sheet
                if (row_index < 65536) {
                    // Example: after 100 records, row 100 is repeated 65,436 times, so the sheet
                    // reaches 65,536 rows.
                    sheet.getOrCreateRow(row_index).setRepeated(65536 - row_index);
                }
                // Formulas are recalculated before finishLoading marks the workbook as loaded.
                wb.recalculate();
                wb.finishLoading();
            }
        }
        catch (Exception e) {
            CsvWorkbookImporter.logger.log(Level.WARNING, "Problem  in copying data from file ", e);
            throw e;
        }
        finally {
            try {
                r.close();
                if (is != null) {
                    is.close();
                }
            }
            catch (Exception e2) {
                CsvWorkbookImporter.logger.log(Level.WARNING, "Error is closing CSVReader Stream", e2);
            }
        }
        return wb;
    }
    
    /**
     * Must be called before importCsv with a FileInputStream whenever importCsv is given a
     * non-null separator.
     */
    public void setInputStream(final InputStream is) {
        this.inputStream = is;
    }
}
