package com.adventnet.zoho.websheet.model.util;

import static org.junit.Assert.assertEquals;

import app.sheet.EngineTestSettings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Cell text made safe for the page: only the link anchor's own markup stays markup. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TextUtilTest {

    /** An anchor carrying an attribute of its own stays text; the plain anchor stays a link. */
    @Test
    public void anchorWithOtherAttributesIsEscaped() throws Exception {
        EngineTestSettings.load();
        String end = "text-decoration:underline;color:blue' target='_blank' >";
        assertEquals("&lt;a idx='link' title='y' style='" + end + "a</a><a idx='link' style='" + end + "b</a>",
                TextUtil.sanitizeHtml("<a idx='link' title='y' style='" + end + "a</a><a idx='link' style='" + end + "b</a>"));
    }
}
