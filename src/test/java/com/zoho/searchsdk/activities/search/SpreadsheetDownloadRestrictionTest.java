package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;

import android.view.View;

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
 * The host app's download switch (SheetReaderOffline.setDownloadRestriction) takes effect: in a spreadsheet opened from
 * the drive's results, the reader's overflow menu offers neither export nor print (a print is an export too).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpreadsheetDownloadRestrictionTest {

    @Rule
    public final SpreadsheetReaderSupport.SheetHost host = new SpreadsheetReaderSupport.SheetHost();

    @After
    public void liftDownloadRestriction() {
        SheetReaderOffline.INSTANCE.setDownloadRestriction(false);
    }

    @Test
    public void downloadRestrictionHidesExportAndPrint() throws Exception {
        SheetReaderOffline.INSTANCE.setDownloadRestriction(true);

        ReaderActivity reader = SpreadsheetReaderSupport.open("sheet1", "Orchard harvest");
        SpreadsheetReaderSupport.await(() -> reader.workbook.getActiveSheet() != null);
        SpreadsheetReaderSupport.awaitLoaded(reader);
        reader.findViewById(R.id.more_options_touch).performClick();

        ToolbarView toolbar = reader.documentStateHandler.toolbarView;
        View export = toolbar.appbarMenuView.findViewById(R.id.option_export);
        SpreadsheetReaderSupport.await(() -> toolbar.getOverflowMenu() != null && toolbar.getOverflowMenu().isShowing()
                && export.getVisibility() == View.GONE);
        assertEquals(View.GONE, toolbar.appbarMenuView.findViewById(R.id.option_print).getVisibility());
    }
}
