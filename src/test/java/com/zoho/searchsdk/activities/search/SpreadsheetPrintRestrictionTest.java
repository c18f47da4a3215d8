package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.WindowManager;

import com.zoho.sheet.android.integration.SheetReaderOffline;
import com.zoho.sheet.android.reader.ReaderActivity;
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView;
import com.zoho.sheet.android.viewer.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host app's print switch (SheetReaderOffline.setPrintRestriction) takes effect: in a spreadsheet opened from the
 * drive's results, the reader's overflow menu offers no print option, while export stays. With its screenshot switch
 * (setScreenShotRestriction) on as well, the reader shows the document in a secure window.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpreadsheetPrintRestrictionTest {

    @Rule
    public final SpreadsheetReaderSupport.SheetHost host = new SpreadsheetReaderSupport.SheetHost();

    @After
    public void liftPrintRestriction() {
        SheetReaderOffline.INSTANCE.setPrintRestriction(false);
        SheetReaderOffline.INSTANCE.setScreenShotRestriction(false);
    }

    @Test
    public void printRestrictionHidesThePrintOption() throws Exception {
        SheetReaderOffline.INSTANCE.setPrintRestriction(true);
        SheetReaderOffline.INSTANCE.setScreenShotRestriction(true);

        ReaderActivity reader = SpreadsheetReaderSupport.open("sheet1", "Orchard harvest");
        assertTrue("FLAG_SECURE not set", (reader.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        SpreadsheetReaderSupport.await(() -> reader.workbook.getActiveSheet() != null);
        SpreadsheetReaderSupport.awaitLoaded(reader);
        reader.findViewById(R.id.more_options_touch).performClick();

        ToolbarView toolbar = reader.documentStateHandler.toolbarView;
        View print = toolbar.appbarMenuView.findViewById(R.id.option_print);
        SpreadsheetReaderSupport.await(() -> toolbar.getOverflowMenu() != null && toolbar.getOverflowMenu().isShowing()
                && print.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, toolbar.appbarMenuView.findViewById(R.id.option_export).getVisibility());
    }
}
