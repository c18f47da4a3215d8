package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintManager;

import com.zoho.sheet.android.reader.ReaderActivity;
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView;
import com.zoho.sheet.android.viewer.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Print to PDF: the reader's print item (PrintView) has the spreadsheet server export the workbook as PDF,
 * then hands SheetPrintAdapter to the system's PrintManager; the adapter the print service would drive lays the
 * document out and writes the sheet's page into the print destination.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = SpreadsheetPrintTest.PrintService.class)
public class SpreadsheetPrintTest {

    /** The system's print service, which Robolectric leaves out: keeps the adapter of the job it is handed. */
    @Implements(PrintManager.class)
    public static class PrintService {
        static PrintDocumentAdapter adapter;

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            adapter = documentAdapter;
            return null;
        }
    }

    @Rule
    public final SpreadsheetReaderSupport.SheetHost host = new SpreadsheetReaderSupport.SheetHost();

    @After
    public void forgetPrintJob() {
        PrintService.adapter = null;
    }

    @Test
    public void printWritesTheSheetAsPdf() throws Exception {
        ReaderActivity reader = SpreadsheetReaderSupport.open("sheet1", "Orchard harvest");
        SpreadsheetReaderSupport.await(() -> reader.workbook.getActiveSheet() != null);
        SpreadsheetReaderSupport.awaitLoaded(reader);

        reader.findViewById(R.id.more_options_touch).performClick();
        ToolbarView toolbar = reader.documentStateHandler.toolbarView;
        SpreadsheetReaderSupport.await(() -> toolbar.getOverflowMenu() != null && toolbar.getOverflowMenu().isShowing());
        toolbar.appbarMenuView.findViewById(R.id.option_print).performClick();
        SpreadsheetReaderSupport.await(() -> PrintService.adapter != null);

        PrintDocumentInfo[] layout = new PrintDocumentInfo[1];
        PrintService.adapter.onLayout(null, new PrintAttributes.Builder().build(), new CancellationSignal(),
                new PrintDocumentAdapter.LayoutResultCallback() {
                    @Override
                    public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                        layout[0] = info;
                    }
                }, null);
        assertEquals(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT, layout[0].getContentType());

        // The adapter reads the exported file only with the storage permission it asks for. The user allows it; the
        // system grants only the permissions the app's manifest declares.
        SpreadsheetReaderSupport.grantDeclaredPermissions();
        File out = File.createTempFile("print", ".pdf");
        PageRange[][] written = new PageRange[1][];
        try (ParcelFileDescriptor destination = ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_READ_WRITE)) {
            PrintService.adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, destination, new CancellationSignal(),
                    new PrintDocumentAdapter.WriteResultCallback() {
                        @Override
                        public void onWriteFinished(PageRange[] pages) {
                            written[0] = pages;
                        }
                    });
        }
        assertEquals(PageRange.ALL_PAGES, written[0][0]);
        String pdf = new String(Files.readAllBytes(out.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF-"));
        assertTrue(pdf.contains("(Apple)"));
    }
}
