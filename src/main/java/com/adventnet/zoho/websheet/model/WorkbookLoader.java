/*
 * Loads an XLSX workbook: openWorkbook gets the document path from the container, readWorkbook
 * reads the whole file into memory, parses it with the XLSX parser into a new Workbook set to US
 * and English locales, and the result is registered in the container. The input source is the path
 * unless the container reports a file name, in which case the shared static override stream is
 * read instead. Exceptions pass through openWorkbook unchanged, and other throwables are wrapped
 * in an Exception.
 */
package com.adventnet.zoho.websheet.model;

import com.adventnet.zoho.websheet.model.xlsxaparser_.XLSXException;
import com.adventnet.zoho.websheet.model.xlsxaparser_.XlsxArchive;
import com.adventnet.zoho.websheet.model.xlsxaparser_.XlsxWorkbookParser;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

public class WorkbookLoader implements SheetObject {

    /**
     * Static, so a stream set on any loader instance is seen by every loader.
     */
    static InputStream overrideStream;

    private static Workbook readWorkbook(String fileName, WorkbookContainer book) throws Throwable {
        String filePath = book.getFileName();
        InputStream inputStream =null;
        // When the container names a file, the stream set through setOverrideStream is read instead of the path
        try (FileInputStream resource = (filePath != null) ? (FileInputStream) overrideStream : new FileInputStream(fileName)) {
            inputStream = resource;
            // The buffer is sized from the file channel, so the whole file is read into memory
            // before parsing starts.
            byte[] byteArray = new byte[(int) resource.getChannel().size()];
            resource.read(byteArray);

            Workbook workBook = new Workbook();
            // Locales are set before parsing so the parser runs against a workbook already
            // configured for US formatting and English language.
            workBook.setLocale(Locale.US);
            workBook.setLanguageLocale(Locale.ENGLISH);
            try (ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArray)) {
                // Parsing works on the in-memory copy, not the file stream itself.
                XlsxArchive xlsxArchive = new XlsxArchive(byteArrayInputStream);

                final ArrayList<XLSXException> xlsxWarnings = new ArrayList<>();
                XlsxWorkbookParser xwp = new XlsxWorkbookParser(xlsxArchive, workBook,xlsxWarnings);
                xwp.parse();

            }
            return workBook;
        }
        catch (Throwable th){
            if(th instanceof XLSXException){
                XLSXException e = (XLSXException)th;
                if(e.getCauseType()!=null){
                    e.getCauseType().ordinal();
                }              
            }
            // The original throwable is rethrown unchanged, so callers see the parser's own
            // exception type.
            throw th;
        }
        finally{
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    public Workbook openWorkbook(WorkbookContainer book, String password, boolean toDecrypt) throws Exception {
        Workbook workBook;
        try {
            String fileName = book.getDocumentPath();
            workBook = readWorkbook(fileName, book);
            // The workbook is registered only after a successful parse; a failure leaves the
            // container untouched.
            book.putWorkbook(Book.BookType.WORKBOOK, workBook);
            return workBook;

        } catch (Exception e) {
            throw e;
        } catch (Throwable th) {
            // Errors and other non-Exception throwables are wrapped so the method only throws
            // Exception.
            throw new Exception(th);
        }

    }

    /**
     * Writes the static field, changing the source for all later loads by any instance.
     */
    public void setOverrideStream(InputStream overrideStream) {
        this.overrideStream = overrideStream;
    }

}
