package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;

import androidx.fragment.app.DialogFragment;

import com.zoho.sheet.android.reader.ReaderActivity;
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView;
import com.zoho.sheet.android.viewer.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * Export: the reader's export item opens the format dialog, and its export button hands the system's download
 * manager the spreadsheet server's export of the document, in the chosen format, into Downloads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpreadsheetExportTest {

    @Rule
    public final SpreadsheetReaderSupport.SheetHost host = new SpreadsheetReaderSupport.SheetHost();

    @Test
    public void exportHandsTheDownloadManagerTheServersExport() throws Exception {
        ReaderActivity reader = SpreadsheetReaderSupport.open("sheet1", "Orchard harvest");
        SpreadsheetReaderSupport.await(() -> reader.workbook.getActiveSheet() != null);
        SpreadsheetReaderSupport.awaitLoaded(reader);
        SpreadsheetReaderSupport.grantDeclaredPermissions();

        reader.findViewById(R.id.more_options_touch).performClick();
        ToolbarView toolbar = reader.documentStateHandler.toolbarView;
        SpreadsheetReaderSupport.await(() -> toolbar.getOverflowMenu() != null && toolbar.getOverflowMenu().isShowing());
        toolbar.appbarMenuView.findViewById(R.id.option_export).performClick();
        SpreadsheetReaderSupport.await(() -> reader.getSupportFragmentManager().findFragmentByTag("Export") != null
                && ((DialogFragment) reader.getSupportFragmentManager().findFragmentByTag("Export")).getDialog() != null);
        AlertDialog dialog = (AlertDialog) ((DialogFragment) reader.getSupportFragmentManager().findFragmentByTag("Export")).getDialog();
        dialog.findViewById(R.id.export_csv_layout).performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        ShadowDownloadManager downloads = shadowOf((DownloadManager) reader.getSystemService(Context.DOWNLOAD_SERVICE));
        SpreadsheetReaderSupport.await(() -> downloads.getRequestCount() > 0);
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(downloads.getRequestCount() - 1)); // ids count from 0
        String url = request.getUri().toString();
        assertTrue(url, url.startsWith(System.getProperty("sheet.server.url")) && url.contains("ftype=csv") && url.contains("doc=sheet1"));
        assertTrue(request.getDestination().toString(), request.getDestination().toString().endsWith(".csv"));
        assertEquals("Download", request.getDestination().getPathSegments().get(request.getDestination().getPathSegments().size() - 2));
    }
}
