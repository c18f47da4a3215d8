package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zoho.sheet.android.reader.ReaderActivity;
import com.zoho.sheet.android.reader.feature.print.DownloadDialogFragment;
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView;
import com.zoho.sheet.android.viewer.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Print (PrintView) shows its download dialog while the workbook is exported as PDF; the device turns meanwhile and
 * the reader is made again.
 */
@RunWith(RobolectricTestRunner.class)
public class SpreadsheetPrintTurnTest {

    @Rule
    public final SpreadsheetReaderSupport.SheetHost host = new SpreadsheetReaderSupport.SheetHost();

    @Test
    public void turningTheDeviceKeepsNoViewOfTheOldScreen() throws Exception {
        ReaderActivity reader = SpreadsheetReaderSupport.open("sheet1", "Orchard harvest");
        SpreadsheetReaderSupport.await(() -> reader.workbook.getActiveSheet() != null);
        SpreadsheetReaderSupport.awaitLoaded(reader);
        reader.findViewById(R.id.more_options_touch).performClick();
        ToolbarView toolbar = reader.documentStateHandler.toolbarView;
        SpreadsheetReaderSupport.await(() -> toolbar.getOverflowMenu() != null && toolbar.getOverflowMenu().isShowing());
        toolbar.appbarMenuView.findViewById(R.id.option_print).performClick();
        reader.getSupportFragmentManager().executePendingTransactions();
        DownloadDialogFragment download = (DownloadDialogFragment) reader.getSupportFragmentManager().findFragmentByTag("Task_Fragment");
        assertTrue(download.getDialog().isShowing());

        reader.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(download.isAdded());
        assertFalse(download.getContentView().isAttachedToWindow());
    }
}
